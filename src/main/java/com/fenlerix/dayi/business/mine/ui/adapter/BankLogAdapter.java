/*
 * Binds one bank transaction record per list row. BaseRVAdapter takes the row layout from
 * getItemLayout, and for each position bindItem reads the BankLogEntity and writes its amounts,
 * serial number, counterparty details, branch and trade date into text views. No click handling is
 * attached to the rows.
 */
package com.fenlerix.dayi.business.mine.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.BankLogEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;

import java.util.List;

public class BankLogAdapter extends BaseRVAdapter<BankLogEntity> {
    public BankLogAdapter(Context mContext, List<BankLogEntity> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_bank_log;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        // The view ids do not name the values they receive: workCategoryValue gets the trade
        // amount and foundTime the counterparty name. Follow the setText calls, not the ids, when
        // changing the layout.
        TextView contractNo = holder.getView(R.id.tv_contract_no);
        TextView foundSum = holder.getView(R.id.tv_found_sum);
        TextView workCategoryValue = holder.getView(R.id.tv_work_category_value);
        TextView commerceTradeValue = holder.getView(R.id.tv_commerce_trade_value);
        TextView numValue = holder.getView(R.id.tv_num_value);
        TextView foundTime = holder.getView(R.id.tv_found_time);
        TextView foundTimeValue = holder.getView(R.id.tv_found_time_value);
        TextView categoryDetail = holder.getView(R.id.tv_category_detail);
        TextView categoryDetailValue = holder.getView(R.id.tv_category_detail_value);
        BankLogEntity bankLogEntity = getItme(position);
        //交易金额
        workCategoryValue.setText(bankLogEntity.getTranAmt());
        //流水号
        contractNo.setText(mContext.getString(R.string.dyn_number,bankLogEntity.getHostSeq()));
        //冻结
        commerceTradeValue.setText(bankLogEntity.getOfflineConfirmAmt());
        //可用
        numValue.setText(bankLogEntity.getOfflineUseableAmt());
        // 收入方户名
        foundTime.setText(bankLogEntity.getOppAccName());
        //收入方账号
        foundTimeValue.setText(bankLogEntity.getOppAccNo());

        // The trade date goes through DateUtil.dateFormat with its default pattern, and the
        // counterparty's branch name fills the category-detail label.
        categoryDetailValue.setText(DateUtil.dateFormat(bankLogEntity.getTradeDate()));
        categoryDetail.setText(bankLogEntity.getOppBranchName());




    }
}
