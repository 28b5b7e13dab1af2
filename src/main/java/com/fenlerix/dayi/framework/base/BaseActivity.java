/*
 * Wraps each subclass layout in a shared shell: activity_base supplies a title bar and a
 * LoadingLayout, and the subclass content is added below the title bar and switched between
 * loading, data, error and no-data states. onCreate fixes the order of the subclass hooks: the
 * presenter is created and its onCreate runs before initUI and initData, and resume and destroy
 * are then forwarded to it. The runtime permission helpers report every outcome to one
 * PermissionResultListener, which must be set before any helper is called.
 */
package com.fenlerix.dayi.framework.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.StatusBarUtil;
import com.fenlerix.dayi.framework.widget.LoadingLayout;
import com.fenlerix.dayi.framework.widget.PromptDialog;
import com.fenlerix.dayi.framework.widget.TitleBar;

/**
 * 基类页面
 * 实现视图基类方法，页面加载loading页，没网络状态页。
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Shared loading dialog, created in onCreate before any subclass hook runs, so showLoading
     * works from initPresenter onward.
     */
    protected PromptDialog mDialog;
    /**
     * Text shown by showLoading; onCreate sets it to the default, so a subclass changes it only
     * after super.onCreate.
     */
    protected String mMsg;

    /**
     * Subclass content view, inflated without a parent and kept INVISIBLE until it is handed to
     * the LoadingLayout state calls.
     */
    private View mDataLayout;
    private LoadingLayout mLoadingLayout;

    // 当前是否显示数据页
    protected boolean mIsCurrentShowDataView = false;
    protected TitleBar mTitleBar;
    /**
     * Request codes the helpers pass to requestPermissions and hand back to the listener, so a
     * single listener can tell the requests apart.
     */
    public static final int LOCATION_CODE = 1;
    public static final int CAMERA_CODE = 2;
    public static final int EXTERNAL_STORAGE_CODE = 3;

    protected P mPresenter;
    /**
     * Receives every permission outcome; the helpers and onRequestPermissionsResult call it
     * without a null check, so it must be set first.
     */
    private PermissionResultListener mPermissionResultListener;

    /**
     * Outcome callback, keyed by the request code the caller supplied.
     */
    public interface PermissionResultListener {
        void onGranted(int requestCode);

        void onDenied(int requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with the application here and removed again in onDestroy, so the two calls
        // stay paired.
        BaseApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_base);
        StatusBarUtil.setLightModel(this, R.color.color_white);
        // 加载子布局
        mDataLayout = LayoutInflater.from(this).inflate(getContentViewLayoutID(), null);
        mLoadingLayout = findViewById(R.id.load_layout);
        mTitleBar = findViewById(R.id.title_bar);
        // Fills the shell and sits below the title bar, so the content never covers it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.title_bar);
        mLoadingLayout.addView(mDataLayout,params);
        mDataLayout.setVisibility(View.INVISIBLE);
        // Views are bound against the data layout, so bound fields must live in the subclass
        // layout, not in activity_base.
        ButterKnife.bind(this, mDataLayout);
        mDialog = new PromptDialog(this);
        mMsg = "加载中..";
        // initPresenter must assign mPresenter; if it stays null, the lifecycle forwarding here
        // and in onResume and onDestroy is skipped rather than failing.
        initPresenter();
        if (mPresenter!=null){
            mPresenter.onCreate();
        }
        initUI();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter!=null){
            mPresenter.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter!=null){
            mPresenter.onDestroy();
            // Cleared after onDestroy, so the destroyed presenter is not reached again through
            // this activity.
            mPresenter = null;
        }
        BaseApplication.getInstance().remove(this);
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initPresenter();

    protected abstract void initUI();

    protected abstract void initData();

    @Override
    public void showLoading() {
        mDialog.showLoading(mMsg);
    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    @Override
    public void loginInterceptor() {
        IntentUtil.loginIntercepte(this);
    }

    @Override
    public void showDataView() {
        hideLoading();
        // The guard limits loadSucess to the first success after a reset; later successes only
        // dismiss the dialog.
        if (!mIsCurrentShowDataView){
            mIsCurrentShowDataView = true;
            mLoadingLayout.loadSucess(mDataLayout);
        }
    }

    @Override
    public void showErrorView(String message) {
        hideLoading();
        // The flag is reset first, so the next showDataView switches the layout back even when the
        // loading layout is skipped below.
        mIsCurrentShowDataView = false;
        // A subclass that returns false from isUseLoadingLayout gets only the dialog dismissed and
        // the flag reset.
        if (!isUseLoadingLayout()) return;
        mLoadingLayout.loadError(mDataLayout, message);
        // The listener is replaced on every error; a tap shows the loading state, clears the flag
        // and asks the subclass to fetch again through reload.
        mLoadingLayout.setOnRefreshListener(new LoadingLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                mLoadingLayout.loading(mDataLayout);
                mIsCurrentShowDataView = false;
                reload();
            }
        });
    }

    // 是否使用loading页装载
    protected boolean isUseLoadingLayout(){ return true;}
    // 对获取数据重新加载时调用
    protected abstract void reload();

    @Override
    public void showNoDataView() {
        // Unlike showErrorView, this method leaves the dialog as it is.
        mIsCurrentShowDataView = false;
        if (!isUseLoadingLayout()) return;
        mLoadingLayout.noDate(mDataLayout);
    }

    @Override
    public void onSuccess() {
        hideLoading();
    }

    // 请求相机权限
    public void requestCameraPermissiono(){
        // Runtime permissions start at API 23 (M); below that they are granted at install, so
        // onGranted is reported at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, BaseActivity.CAMERA_CODE);
            }else {
                // Already granted: no system dialog appears, and onGranted is reported
                // synchronously inside this call.
                mPermissionResultListener.onGranted(BaseActivity.CAMERA_CODE);
            }
        }else {
            mPermissionResultListener.onGranted(BaseActivity.CAMERA_CODE);
        }
    }

    // 请求外部存储权限
    public void requestExternalStrogePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, BaseActivity.EXTERNAL_STORAGE_CODE);
            }else {
                mPermissionResultListener.onGranted(BaseActivity.EXTERNAL_STORAGE_CODE);
            }
        }else {
            mPermissionResultListener.onGranted(BaseActivity.EXTERNAL_STORAGE_CODE);
        }
    }

    // 请求多个权限
    public void requestNeedPermissions(String[] permissionArr, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasAll = true;
            // A single missing permission is enough to request the whole array again; for example,
            // CAMERA granted and storage missing asks for both, and the answer arrives in
            // onRequestPermissionsResult.
            for (String permission : permissionArr) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    hasAll = false;
                    break;
                }
            }
            if (hasAll) {
                mPermissionResultListener.onGranted(requestCode);
            }else{
                requestPermissions(permissionArr, requestCode);
            }
        } else {
            mPermissionResultListener.onGranted(requestCode);
        }
    }

    // 请求单个权限
    public void requestNeedPermission(String permission, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission}, requestCode);
            }else{
                mPermissionResultListener.onGranted(requestCode);
            }
        } else {
            mPermissionResultListener.onGranted(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any single denial reports onDenied for the whole request; an empty grantResults leaves
        // granted false and reports onDenied.
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        // Example: grantResults {GRANTED, DENIED} sets granted to false at the second entry and
        // reports onDenied with the original requestCode.
        if (granted) {
            mPermissionResultListener.onGranted(requestCode);
        }else {
            mPermissionResultListener.onDenied(requestCode);
        }
    }

    /**
     * Replaces any earlier listener; one listener serves every request code of this activity.
     */
    public void setPermissionResultListener(PermissionResultListener permissionResultListener) {
        mPermissionResultListener = permissionResultListener;
    }
}
