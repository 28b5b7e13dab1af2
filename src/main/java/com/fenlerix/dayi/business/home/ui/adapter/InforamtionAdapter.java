/*
 * Binds information rows (cover image, title, abstract, time) into RecyclerView items through the
 * BaseRVAdapter template, which inflates getItemLayout and calls bindItem for each position.
 * Tapping a row opens WebViewActivity. The inherited mFromType is read when the tap happens, and
 * it picks both the detail URL and the page title, so those two always agree.
 */
package com.fenlerix.dayi.business.home.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.InformationUrlUtil;
import com.fenlerix.dayi.business.commonAct.WebViewActivity;
import com.fenlerix.dayi.business.entity.InformationEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.ImageLoaderUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.CircularCornerImageView;

import java.util.List;

public class InforamtionAdapter extends BaseRVAdapter<InformationEntity> {

    public InforamtionAdapter(Context context, List<InformationEntity> list) {
        super(context, list);
    }


    @Override
    protected int getItemLayout() {
        return R.layout.item_information;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final int position) {
        CircularCornerImageView civInformationImg = holder.getView(R.id.civ_img);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvTime = holder.getView(R.id.tv_time);
        // Declared final so the anonymous click listener can capture the entity bound at this
        // position.
        final InformationEntity entity = getItme(position);
        ImageLoaderUtil.loadImageView(mContext, entity.getSurfaceImage(), civInformationImg);
        tvTitle.setText(entity.getTitle());
        tvContent.setText(entity.getAbstractText());
        tvTime.setText(entity.getAddtime());
        // A new listener is set on every bind and replaces the one on a recycled holder, so a tap
        // always opens the entity most recently bound to this view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The same mFromType goes into getDetialUrl and into the title choice below. A
                // value of 1 uses the dynamic title, and any other value, such as 2 or 0, uses the
                // industry-information title.
                bundle.putString("url", InformationUrlUtil.getDetialUrl(mFromType, entity.getId()));
                if (1 == mFromType) {
                    bundle.putString("title", mContext.getString(R.string.dayi_dynamic));
                } else {
                    bundle.putString("title", mContext.getString(R.string.industry_information));
                }
                IntentUtil.jump(mContext, WebViewActivity.class, bundle);
            }
        });
    }
}
