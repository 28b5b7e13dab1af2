/*
 * Fills one row per logistics track entry with the dispatch number, a status colour from the order
 * status, and key-value views for the driver's name and phone. Each driver field is checked on its
 * own. When it is empty, it shows "--" in grey. Otherwise, it shows the value in dark text.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.StatusColorUtil;
import com.fenlerix.dayi.business.entity.LogisticsFeeStatisticsEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.widget.KeyValueView;

import java.util.List;

public class LogisticsTrackListAdapter extends BaseRVAdapter<LogisticsFeeStatisticsEntity>{


    public LogisticsTrackListAdapter(Context context, List<LogisticsFeeStatisticsEntity> list) {
        super(context, list);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_logistics_track;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        final TextView mTvStatus = holder.getView(R.id.tv_status);
        final TextView mTvShipmentNumber = holder.getView(R.id.tv_shipment_number);
        final KeyValueView mKVDriver = holder.getView(R.id.key_value_driver);
        final KeyValueView mKVDriverNumber = holder.getView(R.id.key_value_driver_mobile);
        LogisticsFeeStatisticsEntity entity = getItme(position);
        // The dispatch number is shown with its "派车单号:" label, even when the number itself is
        // null.
        mTvShipmentNumber.setText("派车单号:" + entity.getExpressNumber());
        StatusColorUtil.setStautsColor(mContext, entity.getYhOrderStatus(), mTvStatus);
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the grey "--".
        if(TextUtils.isEmpty(entity.getDriverName())){
            // The colour is set in both branches. Without that, a recycled row showing grey "--"
            // would keep grey for a real name.
            mKVDriver.setRightColor(mContext.getResources().getColor(R.color.color_gray_999));
            mKVDriver.setRightValueText("--");
        }else {
            mKVDriver.setRightColor(mContext.getResources().getColor(R.color.color_black_222));
            mKVDriver.setRightValueText(entity.getDriverName());
        }
        // The phone follows the same rule as the name. It is checked separately, so a row can show
        // a name with "--" for the phone.
        if(TextUtils.isEmpty(entity.getDriverPhone())){
            mKVDriverNumber.setRightColor(mContext.getResources().getColor(R.color.color_gray_999));
            mKVDriverNumber.setRightValueText("--");
        }else {
            mKVDriverNumber.setRightColor(mContext.getResources().getColor(R.color.color_black_222));
            mKVDriverNumber.setRightValueText(entity.getDriverPhone());
        }
    }

}
