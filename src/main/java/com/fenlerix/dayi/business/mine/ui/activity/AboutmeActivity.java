/*
 * Shows the about page: version text, web pages for the registration agreement and privacy policy,
 * a dial shortcut for the hotline, and an in-app update flow. initData asks the presenter to check
 * for a newer version. showVersion stores the download URL and update flag. A tap on the update
 * row then requests storage permission, but only when both allow it. The permission listener
 * starts the APK download, and the finished file is installed only if its package name and signer
 * set match the running app; otherwise it is deleted.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.commonAct.WebViewActivity;
import com.fenlerix.dayi.business.entity.VersionEntity;
import com.fenlerix.dayi.business.mine.presenter.AboutPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.AboutView;
import com.fenlerix.dayi.business.welcome.ui.activity.GuideActivity;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.http.DownloadClient;
import com.fenlerix.dayi.framework.http.callback.DownloadCallBack;
import com.fenlerix.dayi.framework.utils.AppUpdateUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SDUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class AboutmeActivity extends BaseAct<AboutPresenterImpl> implements AboutView {
    @BindView(R.id.item_agreenment)
    ItemView mItemAgreenment;
    @BindView(R.id.item_phone)
    ItemView mItemPhone;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.item_scroe)
    ItemView mItemScroe;
    @BindView(R.id.item_new_version)
    ItemView mItemNewVersion;
    /**
     * Both stay unset until showVersion receives a non-null entity; the update row acts only when
     * the URL is non-empty and mUpdateBtn is 1.
     */
    private String mVersionDownloadUrl;
    private int mUpdateBtn;

    @Override
    protected void initPresenter() {
        mPresenter = new AboutPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.about_me);
    }


    @Override
    protected void initData() {
        // The readable version name is shown here, while the numeric version code on the next line
        // is what goes to the presenter for the update check.
        mTvVersion.setText("示例商城 for android" + "\n Version " + ScreenUtils.getVersion(this));
        mPresenter.checkUpdateVersion(ScreenUtils.getVersionCode(this));
        // Registered once here: every granted result, whatever its request code, starts a
        // download, and a denial does nothing.
        setPermissionResultListener(new BaseAct.PermissionResultListener() {
            @Override
            public void onGranted(int requestCode) {
                startDownlaod();
            }

            @Override
            public void onDenied(int requestCode) {
            }
        });
    }
    @OnClick({R.id.item_agreenment, R.id.item_new_version,R.id.item_scroe, R.id.item_phone, R.id.item_privacy})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.item_agreenment:
                Bundle extra=new Bundle();
                extra.putString("title","注册协议");
                extra.putString("url", "https://spot.shop.example/m/agreement.html");
                IntentUtil.jump(this, WebViewActivity.class,extra);
                break;
            case R.id.item_phone:
                dial(getString(R.string.consumer_hotline));
                break;
            case R.id.item_scroe:
                // Both conditions come from the last showVersion call, so taps before the check
                // returns, or when no update was found, are ignored.
                if (!TextUtils.isEmpty(mVersionDownloadUrl)&&1==mUpdateBtn)
                requestExternalStrogePermission();
                break;
            case R.id.item_new_version:
                // Opens the guide screen with the int extra 1.
                IntentUtil.jump(this, GuideActivity.class,1);
                break;
            case R.id.item_privacy:
                Bundle extras=new Bundle();
                extras.putString("title","隐私政策");
                extras.putString("url", "https://www.shop.example/privacy/m.html");
                IntentUtil.jump(this, WebViewActivity.class,extras);
                break;

        }
    }
    private void startDownlaod() {
        // The file is fetched from mVersionDownloadUrl into SDUtil's directory; the callbacks
        // below report start, finish and failure, and progress is ignored.
        new DownloadClient("https://spot.shop.example", new DownloadCallBack() {
            @Override
            public void onStartDownload() {
                ToastUtil.show(AboutmeActivity.this,"后台正在下载");

            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinishDownload(String path) {
                // The work is posted to the UI thread because it shows toasts and launches the
                // installer.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The file checked is dayi.apk inside the same directory that was passed
                        // to download().
                        File apk = new File(SDUtil.createDir().getPath()+"/dayi.apk");
                        // An archive that fails the package and signer check is deleted and
                        // reported as a failed download instead of being installed.
                        if (isSignedLikeThisApp(apk)) {
                            AppUpdateUtil.installApk(AboutmeActivity.this, apk);
                        } else {
                            apk.delete();
                            ToastUtil.show(AboutmeActivity.this,"下载失败");
                        }
                    }
                });
            }

            @Override
            public void onFail(final String errorInfo) {


                // errorInfo is final so the posted Runnable can append it to the failure toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(AboutmeActivity.this,"下载失败"+":"+errorInfo);
                    }
                });
            }
        }).download(mVersionDownloadUrl, SDUtil.createDir().getPath());

    }

    /**
     * 安装包与当前应用的包名及签名是否一致
     */
    private boolean isSignedLikeThisApp(File apk) {
        // Reads the archive's signatures without installing it; a null result means the file could
        // not be parsed as a package.
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        // An archive for a different package, or one with no signatures, is rejected before the
        // installed app is queried.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Signatures are compared as sets, so order does not matter but the signers must match
            // exactly: installed {A} against archive {A, B} fails.
            return installed.signatures != null
                    && new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // If the running package cannot be looked up, the archive is rejected.
            return false;
        }
    }

    /**
     * 拨号
     */
    private boolean dial(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // Guards startActivity, which throws ActivityNotFoundException when nothing handles the
        // intent; the caller ignores the boolean result.
        if (isIntentAvailable(intent)) {
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        return false;
    }

    /**
     * 检查隐式意图是否可用
     */
    private boolean isIntentAvailable(Intent intent) {
        final PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
        // MATCH_DEFAULT_ONLY limits the query to activities that accept implicit intents in the
        // default category, which is how startActivity resolves this intent.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    @Override
    public void showVersion(VersionEntity entity) {
        // A null entity is shown as already up to date and leaves any earlier URL and flag
        // untouched.
        if (entity == null) {
            mItemScroe.setRightText("当前已是最新版本");
        } else {
            mItemScroe.setRightText("检查到新版本:"+entity.getVersionName());
            mVersionDownloadUrl = entity.getUrl();
            mUpdateBtn = entity.getUpdateBtn();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_me;
    }
}
