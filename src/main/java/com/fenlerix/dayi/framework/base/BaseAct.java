/*
 * Base activity for the presenter-and-view screens: onCreate registers the activity with
 * BaseApplication, sets the subclass layout, binds views, sets up the title bar and loading
 * dialog, creates the presenter, and finally calls initUI then initData. The presenter follows
 * onResume and onDestroy, and the BaseView callbacks drive the loading dialog and error toasts. A
 * login-intercept result leads to loginBack, and storage permission results go to a listener the
 * subclass sets.
 */
package com.fenlerix.dayi.framework.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.StatusBarUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.PromptDialog;

/**
 * 页面基类：子布局直接作为内容，标题栏来自 layout_title（tv_title / iv_left / tv_right），
 * 加载中用 PromptDialog，出错时提示信息。
 */
public abstract class BaseAct<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Passed to the listener on both grant and deny, so one listener can tell this request from
     * others.
     */
    public static final int EXTERNAL_STORAGE_CODE = 3;

    protected P mPresenter;
    protected PromptDialog mDialog;
    /**
     * Read on each showLoading call, so a subclass can change the text after onCreate sets the
     * default.
     */
    protected String mMsg;

    protected TextView mTvTitle;
    protected ImageView mIvLeft;
    protected TextView mTvRight;

    /**
     * Used with no null check, so it must be set before requestExternalStrogePermission or any
     * permission result.
     */
    private PermissionResultListener mPermissionResultListener;

    public interface PermissionResultListener extends BaseActivity.PermissionResultListener {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().addActivity(this);
        // The layout must be set first, because ButterKnife.bind and initTitleView both look up
        // views in it.
        setContentView(getContentViewLayoutID());
        StatusBarUtil.setLightModel(this, R.color.color_white);
        ButterKnife.bind(this);
        initTitleView();
        // Created before initPresenter, so the presenter's onCreate can already call showLoading.
        mDialog = new PromptDialog(this);
        mMsg = "加载中..";
        // initPresenter is expected to assign mPresenter; if it stays null, every presenter
        // callback is skipped.
        initPresenter();
        if (mPresenter != null) {
            mPresenter.onCreate();
        }
        initUI();
        initData();
    }

    /**
     * 找到标题栏控件（布局中没有的保持 null），返回键默认同系统返回键（onBackPressed）
     */
    protected void initTitleView() {
        mTvTitle = findViewById(R.id.tv_title);
        mIvLeft = findViewById(R.id.iv_left);
        mTvRight = findViewById(R.id.tv_right);
        if (mIvLeft != null) {
            mIvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // 先通知 presenter（会关闭加载框），再销毁页面
        if (mPresenter != null) {
            mPresenter.onDestroy();
            // After destroy the reference is cleared, so the presenter is not called again.
            mPresenter = null;
        }
        BaseApplication.getInstance().remove(this);
        super.onDestroy();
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
    public void onSuccess() {
        // Only hides the dialog; subclasses override this to show results.
        hideLoading();
    }

    @Override
    public void showDataView() {
    }

    @Override
    public void showNoDataView() {
    }

    @Override
    public void showErrorView(String message) {
        hideLoading();
        ToastUtil.show(this, message);
    }

    @Override
    public void loginInterceptor() {
        IntentUtil.loginIntercepte(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result code from the login screen skips loginBack.
        if (IntentUtil.LOGIN_INTERCEPT_REQUEST_CODE == requestCode && IntentUtil.LOGIN_BACK_RESULT_CODE == resultCode) {
            loginBack();
        }
    }

    /**
     * 登录拦截后登录成功返回时调用，子类重写以重新获取数据
     */
    protected void loginBack() {
    }

    // 请求外部存储权限
    public void requestExternalStrogePermission() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Below Android 6.0 (API 23) there is no runtime request, so the listener is told granted
        // at once, just as when the permission is already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, EXTERNAL_STORAGE_CODE);
        } else {
            mPermissionResultListener.onGranted(EXTERNAL_STORAGE_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, and it counts as denied.
        if (grantResults.length == 0) {
            mPermissionResultListener.onDenied(requestCode);
            return;
        }
        // One refused permission denies the whole request; results [GRANTED, DENIED] call onDenied
        // once and never onGranted.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                mPermissionResultListener.onDenied(requestCode);
                return;
            }
        }
        mPermissionResultListener.onGranted(requestCode);
    }

    public void setPermissionResultListener(PermissionResultListener permissionResultListener) {
        mPermissionResultListener = permissionResultListener;
    }
}
