package com.fenlerix.dayi;

import com.bumptech.glide.request.RequestOptions;

/**
 * GlideRequests 所用的请求选项（Glide 生成 API 的对应类）
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
