/*
 * Helpers for uploads and file lists. saveBitmap writes a bitmap as a JPEG in the app cache
 * directory and returns the file's absolute path, or null on failure. The other two methods format
 * a file's byte size in binary units and its modification time for display.
 */
package com.fenlerix.dayi.business.Utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenlerix.dayi.framework.utils.DateUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 文件工具：上传前另存图片，文件大小与修改时间的显示
 */
public class FileUtil {

    /**
     * 图片压缩成 JPEG 存入缓存目录，返回文件路径，失败时返回 null
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // The current time in milliseconds names the file, so each call normally gets its own
        // file.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 80 out of 100; compress returns false if the bitmap could not be written.
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            // The stream is closed whether or not compress succeeded, before the result is
            // checked.
            out.close();
            // A failed compress can leave a partial file, so it is deleted before null is
            // returned.
            if (!ok) {
                file.delete();
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 文件大小，如 512B、1.50KB、2.00MB
     */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Below 1024 the byte count is shown without decimals, e.g. 512 gives 512B.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // 1536 bytes gives 1536 / 1024.0 = 1.5, formatted as 1.50KB.
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        // Anything from 1024^3 bytes up is shown in GB; 1024 * 1024 * 1024 still fits in an int.
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * 文件最后修改时间，格式 yyyy-MM-dd HH:mm
     */
    public static String getFileLastModifiedTime(File file) {
        // lastModified returns 0 for a file that does not exist, which formats as the epoch time.
        return DateUtil.timeStamp2Date2(file.lastModified(), "yyyy-MM-dd HH:mm");
    }
}
