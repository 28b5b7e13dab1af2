/*
 * Lighter fragment base with no LoadingLayout: the subclass layout is inflated straight into the
 * container, errors surface as a toast, and the data and no-data hooks do nothing. onCreateView
 * fixes the order of the hooks: presenter first, then the dialog, then initUI and initData. Resume
 * and destroy are forwarded to the presenter, and lifecycle and visibility changes are reported to
 * VdsAgent.
 */
package com.fenlerix.dayi.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.PromptDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Fragment基类
 */
@Instrumented
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected PromptDialog mDialog;
    protected String mMsg;
    protected P mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 加载子布局
        View parentView = inflater.inflate(getContentViewLayoutID(), container,false);
        // Binding uses the inflated root, so the bound views are ready when initPresenter and
        // initUI run.
        ButterKnife.bind(this, parentView);
        // initPresenter runs before mDialog exists, so it must not call showLoading.
        initPresenter();
        if (mPresenter!=null){
            mPresenter.onCreate();
        }
        mDialog = new PromptDialog(getActivity());
        mMsg = "加载中..";
        initUI();
        initData();
        return parentView;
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
        // Closes the dialog at once through dismissImmediately, whereas onSuccess goes through the
        // ordinary dismiss.
        mDialog.dismissImmediately();
    }

    @Override
    public void onSuccess() {
        mDialog.dismiss();
    }

    @Override
    public void showDataView() {
    }

    @Override
    public void showErrorView(String message) {
        hideLoading();

        // Unlike BaseLoadingFragment, no retry listener is installed; the message is only shown as
        // a toast once the dialog is closed.
        ToastUtil.show(getContext(),message);
    }

    @Override
    public void showNoDataView() {

    }

    @Override
    public void loginInterceptor() {
        IntentUtil.loginIntercepte(this);
    }

    @Override
    public void onResume() {
        // VdsAgent is told before super.onResume, while pause and hidden changes below are
        // reported after the super call.
        VdsAgent.onFragmentResume(this);
        super.onResume();
        if (mPresenter!=null){
            mPresenter.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of requestCode 11 and resultCode 22 calls loginBack; every other result
        // reaches super alone.
        if (11==requestCode && 22==resultCode){
            // 获取数据
            loginBack();
        }
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    protected void loginBack() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter!=null){
            mPresenter.onDestroy();
            // Dropped after onDestroy, so the presenter is not reached again through this
            // fragment.
            mPresenter = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
