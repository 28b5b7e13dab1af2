/*
 * Returns the public Downloads directory on external storage.
 */
package com.fenlerix.dayi.framework.utils;

import android.os.Environment;

import java.io.File;

/**
 * 外部存储目录
 */
public class SDUtil {

    /**
     * 下载目录（外部存储的 Download），不存在时创建
     */
    public static File createDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // mkdirs does nothing when the directory already exists, so repeated calls are harmless.
        dir.mkdirs();
        return dir;
    }
}
