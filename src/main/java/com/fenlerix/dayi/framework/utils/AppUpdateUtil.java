/*
 * Hands a downloaded APK to the system package installer by firing an ACTION_VIEW intent from the
 * given Activity. On Android 7.0 and later the file goes out as a FileProvider content URI; before
 * that it goes out as a plain file URI.
 */
package com.fenlerix.dayi.framework.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 安装下载好的更新包
 */
public class AppUpdateUtil {

    public static void installApk(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer screen start as its own task rather than inside this
        // Activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0 起经 UpdateFileProvider（AndroidManifest 中声明的 authority）授权读取
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            // Without this grant the installer has no permission to read the content URI built
            // above.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
