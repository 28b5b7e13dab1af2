/*
 * Drives the about screen: the version check, downloading a newer APK once the storage permission
 * is granted and handing it to the installer, and the rows for the agreements, the dialer and the
 * guide. downloadTheNewVersion brings a screen to the point where the permission is granted. The
 * first download test gives the installed package and the archive the same signature; the second
 * leaves them unset, and its file is deleted instead of installed.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.commonAct.WebViewActivity;
import com.fenlerix.dayi.business.welcome.ui.activity.GuideActivity;
import com.fenlerix.dayi.framework.utils.SDUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

public class AboutmeActivityTest extends AppTestBase {

    /**
     * The one permission the download asks for, used both to grant it and as the result's
     * permission list.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void downloadsUnderExternalStorage() {
        // 真机上公共 Download 目录在外部存储根下（FileProvider 的 external-path 依此）
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @Test
    public void aNewerVersionIsDownloadedAfterThePermissionAndHandedToTheInstaller() {
        // The file the download is expected to write, inside SDUtil.createDir().
        File apk = new File(SDUtil.createDir(), "dayi.apk");
        // A made-up signature set on both the installed package and the archive, so the two match.
        Signature[] ours = {new Signature("0a0b")};
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = ours;
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = ours;
        // The archive info is keyed by this file's path, so a check on the downloaded file sees
        // it.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);

        downloadTheNewVersion();
        waitFor("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = nextStarted();
        // The installer gets the APK MIME type and a content URI rather than a file path, and the
        // file must hold bytes.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void aDownloadNotSignedLikeThisAppIsDeletedAndNotInstalled() {
        // No signatures are set up here, so the archive does not match the app.
        downloadTheNewVersion();
        waitFor("the refusal", () -> "下载失败".equals(toast()));
        // The rejected file is removed and no installer is started.
        assertFalse(new File(SDUtil.createDir(), "dayi.apk").exists());
        assertEquals(null, nextStarted());
    }

    @Test
    public void theCurrentVersionShowsUpToDateAndItsRowDownloadsNothing() {
        // A version code of 200 makes the installed app count as current.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 200;
        AboutmeActivity about = start(AboutmeActivity.class);
        waitForText(about, "当前已是最新版本");
        click(about, R.id.item_scroe);
        // Tapping the version row then asks for no permission.
        assertEquals(null, shadowOf(about).getLastRequestedPermission());
    }

    @Test
    public void theRowsOpenTheAgreementPrivacyTheDialerAndTheGuide() {
        AboutmeActivity about = start(AboutmeActivity.class);
        click(about, R.id.item_agreenment);
        assertEquals("注册协议", started(WebViewActivity.class).getStringExtra("title"));
        click(about, R.id.item_privacy);
        assertEquals("隐私政策", started(WebViewActivity.class).getStringExtra("title"));
        // The dial intent uses the hotline string; a resolve entry is registered so that
        // ACTION_DIAL finds an activity.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + app.getString(R.string.consumer_hotline)));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        click(about, R.id.item_phone);
        // The started intent carries the same tel URI.
        assertEquals(dial.getData(), nextStarted().getData());
        click(about, R.id.item_new_version);
        // The guide is opened with INT_KEY set to 1.
        assertEquals(1, started(GuideActivity.class).getIntExtra("INT_KEY", 0));
    }

    private void downloadTheNewVersion() {
        AboutmeActivity about = start(AboutmeActivity.class);
        // The screen must first report the new version 2.0.0.
        waitForText(about, "检查到新版本:2.0.0");
        click(about, R.id.item_scroe);
        // Tapping the row asks for the storage permission before downloading anything.
        assertEquals(STORAGE[0], shadowOf(about).getLastRequestedPermission().requestedPermissions[0]);
        // Takes one entry off the started-activity queue, so the installer check later sees a
        // fresh queue.
        nextStarted();
        shadowOf(app).grantPermissions(STORAGE);
        // The result callback is invoked directly, with the screen's own request code and a
        // granted result, to begin the download.
        about.onRequestPermissionsResult(AboutmeActivity.EXTERNAL_STORAGE_CODE, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED});
    }
}
