/*
 * Shows an order-confirmation screen that reads an int id from the launching intent and passes it
 * to the presenter's confirmOrder when the sure button is tapped, while cancel just closes the
 * screen. When the presenter reports back through the success callback, the activity opens the
 * success screen and finishes itself.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.yishoufu.presenter.ConfirmOrderPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.view.ConfirmOrderView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;

public class ConfirmOrderActivity extends BaseAct<ConfirmOrderPresenterImpl> implements ConfirmOrderView {
    private int mId;

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmOrderPresenterImpl(this, this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.confirm_order);
    }

    @Override
    protected void initData() {
        // A missing "INT_KEY" extra gives 0, and that 0 is later passed to confirmOrder unchanged.
        mId = getIntent().getIntExtra("INT_KEY", 0);
    }

    @Override
    public void success() {
        IntentUtil.jump(ConfirmOrderActivity.this, YiShouFuSuccessActivity.class, 2);
        // Finishing after the jump removes this screen from the back stack, so going back from the
        // success screen does not return here.
        finish();
    }

    /**
     * Both buttons share one handler that tells them apart by view id; the generated binding class
     * attaches it to each button.
     */
    @OnClick({R.id.btn_sure, R.id.btn_cancel})
    public void onClikc(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.btn_sure) {
            mPresenter.confirmOrder(mId);
        }
    }
}
