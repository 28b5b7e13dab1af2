package com.fenlerix.dayi;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 生成 API 所需的应用模块
 */
public class MyAppGlideModule extends AppGlideModule {

}
