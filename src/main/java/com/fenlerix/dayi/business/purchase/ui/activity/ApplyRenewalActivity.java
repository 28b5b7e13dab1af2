/*
 * Shows renewal details for one record, identified by the int extra, and lets the user apply to
 * renew it. initData and loginBack both ask the presenter for the renewal info, which returns
 * through showRenewalInfo. Confirming sends applyRenewal, and applySuccess then opens
 * CommissionSuccessActivity and closes this screen.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.RenewalInfoEntitiy;
import com.fenlerix.dayi.business.purchase.presenter.ApplyRenewalPresenterImpl;
import com.fenlerix.dayi.business.purchase.ui.view.ApplyRenewalView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 申请续约
 */
public class ApplyRenewalActivity extends BaseAct<ApplyRenewalPresenterImpl> implements
        ApplyRenewalView, View.OnClickListener {

    @BindView(R.id.tv_shot_notice)
    TextView mTvShotNotice;
    @BindView(R.id.tv_enable_renewal)
    TextView mTvEnableRenewal;
    @BindView(R.id.itemview_expiration_will_expire)
    ItemView mItemViewExpirationWillExpire;
    @BindView(R.id.tv_to_be_replenished)
    TextView mTvToBerelenished;
    @BindView(R.id.tv_account_available_funds)
    TextView mTvAccountAvailableFounds;
    @BindView(R.id.cl_to_be_replenished)
    ConstraintLayout mClToBeReplenished;
    @BindView(R.id.cl_account_availabe_fouds)
    ConstraintLayout mClAccountAvailableFounds;
    /**
     * 0 is the default for a missing extra and is treated as invalid.
     */
    private int mId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_renewal;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ApplyRenewalPresenterImpl(this, this);
    }

    @Override
    protected void loginBack() {
        mPresenter.getRenewalInfo(mId);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.apply_renewal);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mId = getIntent().getIntExtra("INT_KEY", 0);
        // An invalid id shows a system-error toast and closes the screen before any request is
        // made.
        if (mId == 0) {
            ToastUtil.show(this, getString(R.string.sys_err));
            finish();
        } else {
            mPresenter.getRenewalInfo(mId);
        }
    }

    @Override
    public void applySuccess() {         //申请成功
        IntentUtil.jump(this, CommissionSuccessActivity.class, 3);
        finish();
    }

    @Override
    public void showRenewalInfo(RenewalInfoEntitiy info) {          //设置续约详情数据
        // Concatenating with an empty string turns the value into text, so setText never treats a
        // number as a resource id.
        mTvEnableRenewal.setText("" + info.getRenewDays());
        mItemViewExpirationWillExpire.setRightText(info.getRenewDeadTime());
        // The notice and the amount-to-top-up rows appear only when the info carries a non-empty
        // moreLessId. Otherwise they keep the visibility set in the layout.
        if (!TextUtils.isEmpty(info.getMoreLessId())) {
            mTvShotNotice.setVisibility(View.VISIBLE);
            mClAccountAvailableFounds.setVisibility(View.VISIBLE);
            mClToBeReplenished.setVisibility(View.VISIBLE);
            mTvToBerelenished.setText(DoubleUtil.doubleFormatStr(info.getMlAmount()));
            mTvAccountAvailableFounds.setText(DoubleUtil.doubleFormatStr(info.getUseable()));
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_sure:
                // The stored id is submitted. Nothing on this screen checks whether the info has
                // loaded first.
                mPresenter.applyRenewal(mId);
                break;
        }
    }
}
