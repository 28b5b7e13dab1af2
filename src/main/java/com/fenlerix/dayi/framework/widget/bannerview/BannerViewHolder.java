/*
 * One banner page that shows an advert image. createView builds a center-cropped ImageView kept in
 * a field, and onBind loads the item's image URL into it through ImageLoaderUtil. BannerView
 * creates a new holder per page, so each holder's field refers to its own view.
 */
package com.fenlerix.dayi.framework.widget.bannerview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenlerix.dayi.business.entity.AdvertiseEntity;
import com.fenlerix.dayi.framework.utils.ImageLoaderUtil;

/**
 * 首页广告图一页
 */
public class BannerViewHolder implements VPViewHolder<AdvertiseEntity> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, AdvertiseEntity data) {
        // Relies on createView having run first, since that is what sets mImageView.
        ImageLoaderUtil.loadImageView(context, data.getImgUrl(), mImageView);
    }
}
