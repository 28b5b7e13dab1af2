/*
 * Callbacks for a download's start, its finish with a result string, its failure message, and its
 * progress.
 */
package com.fenlerix.dayi.framework.http.callback;

/**
 * 文件下载回调
 */

public interface DownloadCallBack {

    void onStartDownload();
    void onFinishDownload(String result);
    void onFail(String msg);
    void onProgress(int progrss);

}
