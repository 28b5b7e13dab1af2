/*
 * Shows an image-upload slot whose placeholder image, caption, caption colour and background come
 * from XML attributes. setIvCenterImage loads a picture into the slot and shows a delete icon.
 * Tapping that icon restores the placeholder, hides the icon and notifies the OnDeleteListener.
 * The two private helpers switch the center ImageView between these states by changing its layout
 * size and scale type. centerImg is kept in a field so the placeholder can be put back after a
 * delete.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.utils.ImageLoaderUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SelectImageUploadView extends FrameLayout implements View.OnClickListener {

    private ImageView mIvDel;
    private TextView mTvContent;
    private ImageView mIvCenter;
    private RelativeLayout mViewGroup;
    private int centerImg;
	private OnDeleteListener mListener;

	public ImageView getIvCenter() {
		return mIvCenter;
	}

	public SelectImageUploadView(@NonNull Context context) {
        this(context, null);
    }

    public SelectImageUploadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectImageUploadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.cus_select_image_upload, this);

        mIvCenter = findViewById(R.id.iv_image);
        mTvContent = findViewById(R.id.tv_text);
        mViewGroup = findViewById(R.id.rl_parent);
        mIvDel = findViewById(R.id.iv_del);

        //获取自定义属性的值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectImageUploadView);
        typedArray.getDimensionPixelOffset(1, 0);
        // A missing colour attribute yields the nonzero default, so the caption colour is set in
        // that case too; only an explicit 0 skips the colour change below.
        int color = typedArray.getColor(3, -14540254);
        // Stored because setEmptyProperty reuses it on delete; 0 means no placeholder image was
        // given.
        centerImg = typedArray.getResourceId(2, 0);
        int bgId = typedArray.getResourceId(0, 0);
        String content = typedArray.getString(4);

        if (!TextUtils.isEmpty(content)) {
        	mTvContent.setText(content);
		}

        //设置中间图片
        if (centerImg != 0) {
            mIvCenter.setImageResource(centerImg);
        }

        if (bgId != 0) {
            //设置背景
            mViewGroup.setBackgroundResource(bgId);
        }

        if (color != 0) {
            //中间的字符颜色
            mTvContent.setTextColor(color);
        }

        //设置点击事件
		setListener();
        typedArray.recycle();
    }

	private void setListener() {
		mIvDel.setOnClickListener(this);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// The slot is emptied and the icon hidden before the listener runs, so onDelete sees the
		// slot already reset.
		if (v.getId() == R.id.iv_del) {
			//设置空属性
			setEmptyProperty();
			//隐藏删除按钮
			hideDeleView();
			if (mListener != null) {
				mListener.onDelete(this);
			}
		}
	}

	/**
     * 显示删除布局
     */
    public void showDeleView() {
        mIvDel.setVisibility(VISIBLE);
    }

	/**
	 * 隐藏删除布局
	 */
	public void hideDeleView() {
		mIvDel.setVisibility(GONE);
	}

	/**
	 * 设置图片
	 * @param url
	 */
    public void setIvCenterImage(String url) {
        //设置全属性
        setFullProperty();
        ImageLoaderUtil.loadImageView(getContext(), url, mIvCenter);
        //显示删除布局
		showDeleView();
    }

	public void setOnDeleteListener(OnDeleteListener listener) {
		this.mListener = listener;
	}

    public interface OnDeleteListener{
		void onDelete(View view);
	}

	/**
	 * Puts back the placeholder, or clears the image when there is none, and shrinks the ImageView
	 * to its content with CENTER_INSIDE so the placeholder is not stretched.
	 */
	private void setEmptyProperty() {
		//设置中间图片
		if (centerImg != 0) {
			mIvCenter.setImageResource(centerImg);
		} else {
			mIvCenter.setImageDrawable(null);
		}
		// This cast requires the ImageView's parent in the inflated layout to be a RelativeLayout;
		// any other parent type throws ClassCastException here.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvCenter.getLayoutParams();
		layoutParams.width = LayoutParams.WRAP_CONTENT;
		layoutParams.height = LayoutParams.WRAP_CONTENT;
		mIvCenter.setLayoutParams(layoutParams);
		mIvCenter.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
	}

	/**
	 * Makes the ImageView fill its parent with FIT_XY, so a loaded picture covers the whole slot
	 * regardless of its aspect ratio; setIvCenterImage calls this before loading the picture.
	 */
	private void setFullProperty() {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvCenter.getLayoutParams();
		layoutParams.width = LayoutParams.MATCH_PARENT;
		layoutParams.height = LayoutParams.MATCH_PARENT;
		mIvCenter.setScaleType(ImageView.ScaleType.FIT_XY);
		mIvCenter.setLayoutParams(layoutParams);

	}
}
