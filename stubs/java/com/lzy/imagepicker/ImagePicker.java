/*
 * Stand-in for the com.lzy image picker's ImagePicker (com.lzy.imagepicker.ImagePicker), which is not served by any
 * registry. It holds the selection limit, the result code and extra that ImageGridActivity returns, and an image
 * loader (Glide) for thumbnails.
 */
package com.lzy.imagepicker;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImagePicker {

    /** ImageGridActivity 返回选中图片时的结果码与 extra（ArrayList<ImageItem>） */
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private int mSelectLimit = 9;
    private final ImageLoader mImageLoader = new ImageLoader();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setSelectLimit(int selectLimit) {
        mSelectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return mSelectLimit;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /** 按给定尺寸加载本地图片 */
    public static class ImageLoader {
        public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
            Glide.with(activity).load(path).apply(new RequestOptions().override(width, height)).into(imageView);
        }
    }
}
