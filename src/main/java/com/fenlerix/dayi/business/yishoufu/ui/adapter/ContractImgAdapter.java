/*
 * Shows contract images in a grid of square cells whose side is about a third of the screen width.
 * When mIsAdded is true, the last cell is drawn as an add-picture tile with no delete icon. A cell
 * click reports the image's position, or -1 for the add tile. A delete tap asks for confirmation,
 * then reports -2 with the position stored in the item's width. Both go through the shared item
 * click listener.
 */
package com.fenlerix.dayi.business.yishoufu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ContractImgAdapter extends BaseRVAdapter<ImageItem> {

    /**
     * Callers set this to turn the last cell into the add tile. The list must then end with a
     * placeholder item, because that item's image is not drawn. setImages resets it to false.
     */
    public boolean mIsAdded;

    /**
     * The cell side in pixels, computed once from the display metrics when the adapter is built.
     */
    private int mImageSize;

    public ContractImgAdapter(Context context, List<ImageItem> imgs) {
        super(context, imgs);
        mImageSize = getImageItemWidth(mContext);
    }


    @Override
    protected int getItemLayout() {
        return R.layout.item_contract_img;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final int position) {
        // -1 stays as the reported position for the add tile. Real images overwrite it with their
        // own position.
        int mClickPosition = -1;
        RoundedImageView imageView = holder.getView(R.id.iv_contract);
        ImageView ivDelete = holder.getView(R.id.ic_delete);

        // The height is fixed to the computed size and the width fills the column, giving square
        // cells when the column is the same width.
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mImageSize));

        final ImageItem item = getItme(position);

        if (mIsAdded && position == getItemCount() - 1) {
            imageView.setImageResource(R.drawable.ic_add_pic);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ivDelete.setVisibility(View.GONE);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // mContext must be an Activity, or this cast throws.
            ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, imageView, mImageSize, mImageSize);
            ivDelete.setVisibility(View.VISIBLE);

            mClickPosition = position;
        }

        final int finalMClickPosition = mClickPosition;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Without a listener, taps on a cell do nothing.
                if (mItemClickListener != null) {
                    mItemClickListener.onItmeClick(finalMClickPosition, item);
                }
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The confirm dialog is shown only when a listener exists to receive the removal.
                if (mItemClickListener != null) {
                    new AlertDialog.Builder(mContext).setTitle("是否移除?")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    // the removed item's position travels in its width field
                                    item.width = position;
                                    // -2 marks a removal, unlike -1 for the add tile or a real
                                    // position for a plain click.
                                    mItemClickListener.onItmeClick(-2, item);
                                }
                            })
                            .show();
                }
            }
        });

    }

    /**
     * 获得图片的宽度
     */
    private int getImageItemWidth(Context context) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        // screenWidth / densityDpi is integer division. For example, 1080 px at 480 dpi gives 1080
        // / 480 = 2, then 2 * 90 = 180 and 1080 - 180 = 900. The cell side is then 900 / 3 = 300.
        int realWidth = screenWidth - screenWidth / densityDpi * 90;
        return realWidth / 3;
    }

    public void setImages(List<ImageItem> imageItems) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        mDataList = new ArrayList<>(imageItems);
        // A new set of images starts without an add tile. Callers must set mIsAdded again if they
        // want one.
        mIsAdded = false;
        notifyDataSetChanged();
    }
}
