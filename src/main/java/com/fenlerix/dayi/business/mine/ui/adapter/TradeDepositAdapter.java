/*
 * Lists trade entries, one MoreLessEntity per row: the category, an identifying number labeled by
 * deal type, two formatted money amounts and the creation date. A tap anywhere on the row goes to
 * the adapter's item click listener along with the position, so the hosting screen decides the
 * action.
 */
package com.fenlerix.dayi.business.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.MoreLessEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class TradeDepositAdapter extends BaseRVAdapter<MoreLessEntity> {
    public TradeDepositAdapter(Context mContext, List<MoreLessEntity> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_trade_deposit;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        TextView contractNo = holder.getView(R.id.tv_contract_no);
        TextView status = holder.getView(R.id.tv_status);
        TextView principal = holder.getView(R.id.tv_principal);
        TextView product = holder.getView(R.id.tv_product);
        TextView contractMoney = holder.getView(R.id.tv_contract_money);
        TextView deliveryDate = holder.getView(R.id.tv_delivery_date);

        MoreLessEntity entity=getItme(position);
        contractNo.setText(entity.getCategoryName());
        // Uses the same label order as the deadline list: easy-pay wins over sale, and only with
        // neither flag does the contract number replace the pledge number.
        if (entity.isEasyPay()) {
            principal.setText("订单号:" + entity.getPledgeNumber());
        } else {
            if (entity.isSale()) {
                principal.setText("仓单号:" + entity.getPledgeNumber());
            } else {
                principal.setText("合同号:" + entity.getContractNumber());

            }
        }
        // The view ids differ from the values here: the product view carries the agent amount and
        // the contract-money view carries the ml amount.
        product.setText(StringUtil.moneyFormat(entity.getAgentAmount()));
        contractMoney.setText(StringUtil.moneyFormat(entity.getMlAmount()));
        // The creation date fills the dead_line string. It is formatted by timeStamp2Date2's
        // default pattern, since no pattern is passed.
        deliveryDate.setText(mContext.getString(R.string.dead_line, DateUtil.timeStamp2Date2(entity.getCreateDate(), null)));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without a registered listener, taps on the row are ignored.
                if (mItemClickListener != null) {
                    mItemClickListener.onItmeClick(position,entity);
                }
            }
        });


    }
}
