/*
 * Shows the applied and the available agency prepayment for the id in INT_KEY and lets the user
 * confirm it. initData loads the info through ConfirmAgencyPresneterImpl, whose result comes back
 * in showConfirmAgencyInfo, and loginBack repeats that load. The btn_sure click calls
 * confirmAgency. success opens YiShouFuSuccessActivity with INT_KEY 1 and the applied amount under
 * STRING_KEY, then closes.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.ConfirmAgencyEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.ConfirmAgencyPresneterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.view.ConfirmAgencyView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ConfirmAgencyActivity extends BaseAct<ConfirmAgencyPresneterImpl> implements ConfirmAgencyView{

    @BindView(R.id.item_apply_prepayment)
    ItemView mItemApplyPrepayment;
    @BindView(R.id.item_enable_prepayment)
    ItemView mItemEnablePrepayment;
    private int mId;
    /**
     * Set only by showConfirmAgencyInfo. If success runs before the info arrives, null is what
     * goes into the bundle.
     */
    private String mApplyPrepayment;

    @Override
    protected void initPresenter() {
        mPresenter=new ConfirmAgencyPresneterImpl(this,this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm_agency;
    }

    @Override
    protected void initUI() {
       initTitleView();
    }

    @Override
    protected void loginBack() {
        super.loginBack();
        // Reloads with the mId stored by initData to refresh the figures after login.
        mPresenter.getConfirmAgencyInfo(mId);
    }

    @Override
    protected void initData() {


        // mTvTitle is prepared by initTitleView in initUI, so this line needs initUI to have run
        // first.
        mTvTitle.setText(R.string.confirm_agency_payment);

        mId=getIntent().getIntExtra("INT_KEY",0);
        if (mId==0){
            ToastUtil.show(this,getString(R.string.sys_err));
            finish();
        }else {
            mPresenter.getConfirmAgencyInfo(mId);
        }

        // btn_sure has no bound field, so its listener is attached through a direct lookup.
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mPresenter.confirmAgency(mId);
            }
        });
    }

    @Override
    public void showConfirmAgencyInfo(ConfirmAgencyEntity confirmAgencyEntity) {
        mApplyPrepayment = confirmAgencyEntity.getApplyFund();
        // Both amounts are formatted and then given the 元 suffix.
        mItemApplyPrepayment.setRightText(DoubleUtil.doubleFormatStr(mApplyPrepayment)+"元");
        mItemEnablePrepayment.setRightText(DoubleUtil.doubleFormatStr(confirmAgencyEntity.getAgentFund())+"元");
    }

    @Override
    public void success() {
        Bundle bundle = new Bundle();
        bundle.putInt("INT_KEY",1);
        bundle.putString("STRING_KEY", mApplyPrepayment);
        IntentUtil.jump(this, YiShouFuSuccessActivity.class, bundle);
        finish();
    }
}
