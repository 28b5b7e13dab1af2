/*
 * Downloads a file over HTTP and saves it to disk, reporting progress of the job through a
 * DownloadCallBack. The constructor builds one Retrofit instance on an OkHttp client; the listener
 * is also handed to a DownloadInterceptor. download() calls onStartDownload, requests the URL
 * through DownloadServiceApi on the io scheduler, and streams the body into the target file. It
 * then reports onFinishDownload with mFlag, or onFail. cancelDownlaod disposes the most recent
 * request.
 */
package com.fenlerix.dayi.framework.http;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fenlerix.dayi.framework.http.callback.DownloadCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadClient {

    public static final String APK_FILE_NAME = "dayi.apk";
    private static final String TAG = "DownloadUtils";
    /**
     * Seconds; only the connect timeout is set from it.
     */
    private static final int DEFAULT_TIMEOUT = 15;

    private Retrofit mRetrofit;
    private DownloadCallBack mListener;
    private String mBaseUrl;
    /**
     * Set in onSubscribe by the most recent download and used only by cancelDownlaod; it stays
     * null until a download subscribes.
     */
    private Disposable mDisposable;
    private String mDownloadUrl;

    /**
     * Passed unchanged to onFinishDownload, and read on the io thread when writing ends, so set it
     * before the download finishes.
     */
    private String mFlag;

    public DownloadClient(String baseUrl, DownloadCallBack listener) {
        mBaseUrl = baseUrl;
        mListener = listener;
        DownloadInterceptor interceptor = new DownloadInterceptor(mListener);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public void setFlag(String flag) {
        mFlag = flag;
    }

    /**
     * onStartDownload runs on the caller's thread. There is no observeOn, so the request, the file
     * write, and onFinishDownload or onFail all run on an io thread.
     */
    public void download(@NonNull String url, final String filePath, final String fileName) {
        mListener.onStartDownload();
        // Retrofit resolves a relative url against mBaseUrl and uses an absolute url as is.
        mRetrofit.create(DownloadServiceApi.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Success is reported from inside writeFile, not from onComplete.
                        writeFile(responseBody.byteStream(), filePath, fileName);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // The message passed on may be null.
                        mListener.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A null fileName makes writeFile save to APK_FILE_NAME.
     */
    public void download(@NonNull String url, String filePath) {
        download(url, filePath, null);
    }

    /**
     * Does nothing before the first download has subscribed.
     */
    public void cancelDownlaod() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void writeFile(InputStream is, String filePath) {
       writeFile(is, filePath, null);
    }

    /**
     * Example: filePath "/sdcard/dl" with a null or empty fileName gives "/sdcard/dl/dayi.apk".
     * The stream is copied in chunks of up to 1024 bytes.
     */
    private void writeFile(InputStream is, String filePath, String fileName) {
        File file_sdcard = new File(filePath);
        if (!file_sdcard.exists()) {
            file_sdcard.mkdirs();
        } else if (!file_sdcard.isDirectory()) {
            file_sdcard.delete();
            file_sdcard.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            File node;
            if (TextUtils.isEmpty(fileName)) {
                node = new File(filePath, APK_FILE_NAME);
            } else {
                node = new File(filePath, fileName);
            }
            // FileOutputStream then opens node and creates the file if it is absent.
            if (node.exists()) {
                node.delete();
            } else {
                node.createNewFile();
            }
            fos = new FileOutputStream(node);
            byte[] buf = new byte[1024];
            int ch;
            // read returns -1 at end of stream; only ch bytes are written because the last chunk
            // may be partial.
            while ((ch = is.read(buf)) != -1) {
                fos.write(buf, 0, ch);
            }
            is.close();
            fos.close();
            // Reached only when the copy and both closes succeed.
            mListener.onFinishDownload(mFlag);
        } catch (Exception e) {
           mListener.onFail(e.getMessage());
        } finally {
            // Closing again here is harmless; closeQuietly swallows any IOException so that it
            // cannot replace the reported result.
            closeQuietly(is);
            closeQuietly(fos);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
