/*
 * Lists saved delivery addresses with the consignee name, phone and address, marking the default
 * one green and the rest gray. Tapping a row starts AddGoodAddressActivity through
 * IntentUtil.jumpFroResult, passing that address's id.
 */
package com.fenlerix.dayi.business.mine.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.AddressEntity;
import com.fenlerix.dayi.business.mine.ui.activity.AddGoodAddressActivity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class GoodAddressAdapter extends BaseRVAdapter<AddressEntity> {

    /**
     * Holds the Activity that jumpFroResult needs, since the adapter's own mContext is only a
     * Context. Call setActivity before any row can be clicked, because the click handler passes
     * this field as it is.
     */
    private Activity mActivity;

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public GoodAddressAdapter(Context mContext, List<AddressEntity> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_address_list;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        TextView name = holder.getView(R.id.tv_name);
        TextView tel = holder.getView(R.id.tv_tel);
        TextView address = holder.getView(R.id.tv_address);
        ImageView defAddreess = holder.getView(R.id.iv_def_address);
        final AddressEntity entity = getItme(position);
        name.setText(entity.getCneePerson());
        tel.setText(entity.getCneeMobile());
        address.setText(entity.getAddress());
        // Only a default status of 1 gets the green marker; every other value, such as 0, gets the
        // gray one. Both branches set the background, so a rebound row never keeps the previous
        // entity's color.
        if (Integer.valueOf(entity.getDefaultStatus()) == 1) {
            defAddreess.setBackgroundResource(R.drawable.cir_green_shape_12_address_item);
        } else {
            defAddreess.setBackgroundResource(R.drawable.cir_gray_shape_12_address_item);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IntentUtil.jumpFroResult(mActivity, AddGoodAddressActivity.class, entity.getId());
            }
        });
    }
}
