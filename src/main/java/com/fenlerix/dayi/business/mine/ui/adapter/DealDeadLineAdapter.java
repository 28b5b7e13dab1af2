/*
 * Shows, per row, an agreement's category, its remaining days, an identifying number labeled by
 * deal type, the amount still owed and the deadline. It also wires the repayment button to the
 * adapter's item click listener, so the hosting screen decides what repaying does.
 */
package com.fenlerix.dayi.business.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.FinishProtocolEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class DealDeadLineAdapter extends BaseRVAdapter<FinishProtocolEntity> {
    public DealDeadLineAdapter(Context mContext, List<FinishProtocolEntity> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_deal_dead_line;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        TextView contractNo = holder.getView(R.id.tv_contract_no);
        TextView status = holder.getView(R.id.tv_status);
        TextView principal = holder.getView(R.id.tv_principal);
        TextView product = holder.getView(R.id.tv_product);
        TextView contractMoney = holder.getView(R.id.tv_contract_money);
        TextView deliveryDate = holder.getView(R.id.tv_delivery_date);
        Button repayment = holder.getView(R.id.btn_repayment);

        FinishProtocolEntity entity = getItme(position);
        contractNo.setText(entity.getCategoryName());
        // The remaining day count is inserted into the surplus_day string resource, so the wording
        // around the number lives in resources.
        status.setText(mContext.getString(R.string.surplus_day, entity.getSurplusDay()));
        // isEasyPay is checked first, so an entity flagged as both easy-pay and sale is labeled as
        // an order number. Only entities with neither flag show the contract number instead of the
        // pledge number.
        if (entity.isEasyPay()) {
            principal.setText("订单号:" + entity.getPledgeNumber());
        } else {
            if (entity.isSale()) {
                principal.setText("仓单号:" + entity.getPledgeNumber());
            } else {
                principal.setText("合同号:" + entity.getContractNumber());

            }
        }
        product.setText(StringUtil.moneyFormat(entity.getNeedBackAmount()));
        // Passing null as the pattern leaves the formatting of the deadline timestamp to
        // DateUtil.timeStamp2Date2's own default.
        deliveryDate.setText(mContext.getString(R.string.dead_line, DateUtil.timeStamp2Date2(entity.getDeadlineTime(), null)));

        repayment.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the tap to the GrowingIO tracking agent before the app's own handling
                // runs.
                VdsAgent.onClick(this, v);
                // With no listener registered the button does nothing. The listener receives the
                // position and entity captured when the row was bound.
                if (mItemClickListener != null) {
                    mItemClickListener.onItmeClick(position, entity);
                }
            }
        });
    }
}
