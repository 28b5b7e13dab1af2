/*
 * Confirms cancelling a commission for the trade id passed in INT_KEY. The confirm button asks the
 * presenter to cancel, and on success the presenter calls applySuccess, which opens the shared
 * success screen with code 1. The cancel button just closes the screen.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.purchase.presenter.ApplyCommissionPresenterImpl;
import com.fenlerix.dayi.business.purchase.ui.view.ApplyCommissionView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CancelCommissionActivity extends BaseAct<ApplyCommissionPresenterImpl> implements ApplyCommissionView {
    private int mId;

    @Override
    protected void initPresenter() {
        mPresenter = new ApplyCommissionPresenterImpl(this, this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cancel_commission;
    }

    @Override
    protected void initUI() {
        initTitleView();
    }

    @Override
    protected void initData() {
        mTvTitle.setText(R.string.cancel_commission);
        mId = getIntent().getIntExtra("INT_KEY", 0);
        // An id of 0 means the extra was missing; the screen closes and no request can be sent.
        if (mId == 0) {
            ToastUtil.show(this, getString(R.string.sys_err));
            finish();
        }
    }

    /**
     * 显示日服务费
     */
    @Override
    public void showDailyServiceFee(String serviceFee) {

    }

    /**
     * 取消委托代理成功
     */
    @Override
    public void applySuccess() {
        //页面跳转
        IntentUtil.jump(this, CommissionSuccessActivity.class, 1);
        finish();
    }

    @OnClick({R.id.btn_sure, R.id.btn_cancel})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_sure://取消委托代理
                // The presenter reports success through applySuccess.
                mPresenter.cancelCommission(mId);
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

}
