/*
 * Fills one logistics fee row per LogisticsFeeStatisticsEntity: order number, dispatch number,
 * driver, driver phone, the real amount as a price, and the operation time. The status view is
 * coloured by StatusColorUtil from the entity's order status. The pay button is shown only when
 * the adapter's mFromType is 0. Clicking it opens PayLogisticsFeeActivity with the row's id.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.StatusColorUtil;
import com.fenlerix.dayi.business.entity.LogisticsFeeStatisticsEntity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.PayLogisticsFeeActivity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * @ desc 物流费统计
 */

public class LogisticsFeeStatisticsAdapter extends BaseRVAdapter<LogisticsFeeStatisticsEntity> {


    public LogisticsFeeStatisticsAdapter(Context context, List<LogisticsFeeStatisticsEntity> list) {
        super(context, list);
    }


    @Override
    protected int getItemLayout() {
        return R.layout.item_logistics_fee_statistics;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        final TextView mTvOrderNo = holder.getView(R.id.tv_order_no);
        final TextView mTvStatus = holder.getView(R.id.tv_status);
        final TextView mTvShipmentNumber = holder.getView(R.id.tv_shipment_number);
        final TextView mTvDriver = holder.getView(R.id.tv_driver);
        final TextView mTvDriverNumber = holder.getView(R.id.tv_driver_mobile);
        final TextView mTvLogisticsFee = holder.getView(R.id.tv_logistics_fee);
        final TextView mTvTime = holder.getView(R.id.tv_time);
        final Button mBtnPayLogisticsFee = holder.getView(R.id.btn_pay_logistics_fee);
        final LogisticsFeeStatisticsEntity entity= getItme(position);
        mTvOrderNo.setText("订单号:" + entity.getOrderNumber());
        // Only the colour of the status view is set here, from the order status string.
        StatusColorUtil.setStautsColor(mContext, entity.getYhOrderStatus(), mTvStatus);
        mTvShipmentNumber.setText(entity.getExpressNumber());
        mTvDriver.setText(entity.getDriverName());
        mTvDriverNumber.setText(entity.getDriverPhone());
        // The real amount is formatted by DoubleUtil and prefixed with "¥".
        mTvLogisticsFee.setText("¥" + DoubleUtil.doubleFormatStr(entity.getRealAmount()));
        // The one-argument dateFormat is used here, so the time uses DateUtil's default pattern,
        // not the explicit one used for contracts.
        mTvTime.setText("操作时间:" + DateUtil.dateFormat(entity.getModifyDate()));
        // Visibility is set in both branches, because recycled rows would otherwise keep the
        // previous row's state.
        if(mFromType == 0){
            mBtnPayLogisticsFee.setVisibility(View.VISIBLE);
        }else {
            mBtnPayLogisticsFee.setVisibility(View.GONE);
        }
        mBtnPayLogisticsFee.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The entity is captured per bind, so each button pays the fee of its own row.
                IntentUtil.jump(mContext, PayLogisticsFeeActivity.class,entity.getId());
            }
        });
    }
}
