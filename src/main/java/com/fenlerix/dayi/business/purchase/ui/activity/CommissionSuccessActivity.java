/*
 * Shows a success message for one of several commission actions, chosen by the INT_KEY code the
 * caller passes. On start it calls SBUtil.send with the updateUserCenter action string. The
 * confirm button and the back key both set result 100 and close the screen, and code 5
 * additionally reopens ApplyTerminationActivity.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SBUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CommissionSuccessActivity extends BaseAct {

    @BindView(R.id.tv_success_item)
    TextView mTvSuccessItem;

    // 0:申请委托代理；1：取消委托代理；2：申请终止；3：申请续期；4:代还款终止
    private int mFromType;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commission_successs;
    }

    @Override
    protected void initUI() {
        initTitleView();
    }

    @Override
    protected void initData() {
        SBUtil.send(this, "com.fenlerix.dayiupdateUserCenter");
        mFromType = getIntent().getIntExtra("INT_KEY", 0);
        // Codes 0 to 4 map to a title and message; any other code, 5 included, leaves the layout's
        // defaults.
        switch (mFromType) {
            case 0:
                mTvTitle.setText(getString(R.string.apply_for_agency));
                mTvSuccessItem.setText("申请委托代理成功");
                break;
            case 1:
                mTvTitle.setText(getString(R.string.cancel_commission));
                mTvSuccessItem.setText("取消委托代理成功");
                break;
            case 2:
                mTvTitle.setText(getString(R.string.apply_termination));
                mTvSuccessItem.setText("申请终止成功");
                break;
            case 3:
                mTvTitle.setText(getString(R.string.apply_renewal));
                mTvSuccessItem.setText("申请续期成功");
                break;
            case 4:
                mTvTitle.setText(getString(R.string.repayment));
                mTvSuccessItem.setText("代还款终止成功");
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_sure)
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.btn_sure) {
            // onBackPressed finishes the screen first, yet the jump below still runs, because
            // finishing does not stop this method.
            onBackPressed();
            if (5 == mFromType) {
                Bundle bundle = getIntent().getExtras();
                // Copies the "id" extra into INT_KEY, the key ApplyTerminationActivity reads its
                // trade id from.
                bundle.putInt("INT_KEY", bundle.getInt("id"));
                IntentUtil.jump(this,ApplyTerminationActivity.class,bundle);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Result 100 is set before the back handling so the caller receives it whichever way the
        // screen is left.
        setResult(100);
        super.onBackPressed();
        finish();
    }
}
