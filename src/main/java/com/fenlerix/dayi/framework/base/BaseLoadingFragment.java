/*
 * Fragment counterpart of BaseActivity's shell: it inflates activity_base, adds the subclass
 * layout to the LoadingLayout below the title bar, and switches it between loading, data, error
 * and no-data states. The mIsCurrentShowDataView flag decides whether showDataView must call
 * loadSucess; it is reset on view creation, on error, no data and retry, and on detach and
 * destroy, so a recreated view switches to data again on its first success. There is no
 * isUseLoadingLayout opt-out, and the dialog exists before initPresenter runs.
 */
package com.fenlerix.dayi.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.LoadingLayout;
import com.fenlerix.dayi.framework.widget.PromptDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 统一 Fragment 加载布局，loading布局、错误布局、无数据布局
 */
@Instrumented
public abstract class BaseLoadingFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected PromptDialog mDialog;
    protected String mMsg;

    private View mDataLayout;
    private LoadingLayout mLoadingLayout;
    // 当前是否显示数据页
    protected boolean mIsCurrentShowDataView = false;
    protected P mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 加载子布局
        View parentView = inflater.inflate(R.layout.activity_base, container, false);
        // Inflated without a parent; the layout params set below decide its size and its place
        // inside the LoadingLayout.
        mDataLayout = LayoutInflater.from(getContext()).inflate(getContentViewLayoutID(), null);
        mLoadingLayout = parentView.findViewById(R.id.load_layout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.title_bar);
        mLoadingLayout.addView(mDataLayout,params);
        mDataLayout.setVisibility(View.INVISIBLE);
        // A fragment instance can get a new view, so the flag is cleared for this fresh layout;
        // otherwise the first showDataView would skip loadSucess.
        mIsCurrentShowDataView = false;
        // Bound against the data layout, so bound fields must live in the subclass layout.
        ButterKnife.bind(this, mDataLayout);
        // Created before initPresenter, so the presenter hooks and initUI may already call
        // showLoading.
        mDialog = new PromptDialog(getActivity());
        mMsg = "加载中..";
        initPresenter();
        if (mPresenter!=null){
            mPresenter.onCreate();
        }
        initUI();
        initData();
        return parentView;
    }

    /**
     * Delegates to the LoadingLayout; call it only after onCreateView, because mLoadingLayout is
     * still null before then.
     */
    protected void setNoTitle(){
        mLoadingLayout.setNoTitle();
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
        // Closes the dialog at once, while onSuccess uses the regular dismiss.
        mDialog.dismissImmediately();
    }

    @Override
    public void onSuccess() {
        mDialog.dismiss();
    }

    @Override
    public void showDataView() {
        hideLoading();
        // Repeated successes only close the dialog; loadSucess runs once for each reset of the
        // flag.
        if (!mIsCurrentShowDataView){
            mIsCurrentShowDataView = true;
            mLoadingLayout.loadSucess(mDataLayout);
        }

    }

    @Override
    public void showErrorView(String message) {
        hideLoading();
        mIsCurrentShowDataView = false;
        // Always switches to the error state; unlike BaseActivity, a subclass cannot opt out.
        mLoadingLayout.loadError(mDataLayout, message);
        // The listener is replaced on each error; a tap shows loading, clears the flag and calls
        // reload.
        mLoadingLayout.setOnRefreshListener(new LoadingLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                mLoadingLayout.loading(mDataLayout);
                mIsCurrentShowDataView = false;
                reload();
            }
        });
    }
    // 对获取数据重新加载时调用
    protected abstract void reload();

    @Override
    public void showNoDataView() {
        // The dialog is left as it is here, unlike in showErrorView.
        mIsCurrentShowDataView = false;
        mLoadingLayout.noDate(mDataLayout);
    }

    @Override
    public void loginInterceptor() {
        IntentUtil.loginIntercepte(this);
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        if (mPresenter!=null){
            mPresenter.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 11 together with resultCode 22 calls loginBack; other results reach
        // super alone.
        if (11==requestCode && 22==resultCode){
            // 获取数据
            loginBack();
        }
    }

    protected void loginBack() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a later reattach starts from the not-shown state.
        mIsCurrentShowDataView = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPresenter!=null){
            mPresenter.onDestroy();
            // Nulled so the destroyed presenter is not forwarded to again.
            mPresenter = null;
        }
        mIsCurrentShowDataView = false;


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
