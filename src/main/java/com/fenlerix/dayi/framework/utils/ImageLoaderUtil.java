/*
 * Loads an image into an ImageView through Glide, rewriting network URLs before the load.
 */
package com.fenlerix.dayi.framework.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenlerix.dayi.framework.http.RetrofitClient;

import okhttp3.HttpUrl;

/**
 * 图片加载（Glide），url 可以是网络地址或本地路径；网络地址按 RetrofitClient.redirect 改写
 */
public class ImageLoaderUtil {

    public static void loadImageView(Context context, String url, ImageView imageView) {
        // HttpUrl.parse gives null for anything that is not an http or https URL, such as a local
        // path. Those values, and a null url, reach Glide unchanged; only parsed URLs pass through
        // RetrofitClient.redirect.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        Glide.with(context).load(httpUrl == null ? url : RetrofitClient.redirect(httpUrl).toString()).into(imageView);
    }
}
