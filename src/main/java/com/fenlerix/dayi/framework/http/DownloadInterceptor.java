/*
 * OkHttp interceptor for downloads that first lets the parent host interceptor rewrite the address
 * and send the request, then wraps the response body so each read from it reports percent progress
 * to the given DownloadCallBack. Progress is reported only as the body is consumed, so the
 * callback runs on whichever thread reads the stream.
 */
package com.fenlerix.dayi.framework.http;

import com.fenlerix.dayi.framework.http.callback.DownloadCallBack;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 下载拦截器：按 dayi.host 改写地址，并把下载进度（百分比）报给 DownloadCallBack
 */
public class DownloadInterceptor extends RetrofitClient.HostInterceptor {

    private final DownloadCallBack mCallBack;

    public DownloadInterceptor(DownloadCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = super.intercept(chain);
        return response.newBuilder().body(new ProgressBody(response.body())).build();
    }

    private class ProgressBody extends ResponseBody {
        private final ResponseBody mBody;
        private BufferedSource mSource;

        ProgressBody(ResponseBody body) {
            mBody = body;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The buffered source is built once and reused, so the running byte count survives
            // repeated source() calls.
            if (mSource == null) {
                mSource = Okio.buffer(new ForwardingSource(mBody.source()) {
                    long mRead;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // End of stream returns -1, which must not lower the running total; that
                        // last read still reports the current percentage again.
                        mRead += read == -1 ? 0 : read;
                        long total = contentLength();
                        if (total > 0) {
                            // Example: 512 of 2048 bytes read gives 512 * 100 / 2048 = 25; an
                            // unknown or zero length reports nothing.
                            mCallBack.onProgress((int) (mRead * 100 / total));
                        }
                        return read;
                    }
                });
            }
            return mSource;
        }
    }
}
