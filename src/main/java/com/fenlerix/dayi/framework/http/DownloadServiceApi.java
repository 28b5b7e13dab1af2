/*
 * Retrofit GET to a URL the caller gives; @Streaming lets the body be read as a stream rather than
 * buffered whole.
 */
package com.fenlerix.dayi.framework.http;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载请求接口
 */

public interface DownloadServiceApi {
    @Streaming
    @GET
    public Observable<ResponseBody> download(@Url String mBaseUrl);
}
