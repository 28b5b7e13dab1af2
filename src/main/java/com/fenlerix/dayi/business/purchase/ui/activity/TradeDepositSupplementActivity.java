/*
 * Screen that shows the current top-up amount and the available balance for a record passed in the
 * intent, and lets the user confirm or cancel. Confirm sends the type string and the record id to
 * the presenter, which reports back through supplementSuccess. That callback opens the success
 * screen with this screen's extras and closes this one with result 100.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.business.purchase.presenter.TradeDepositSupplementPresenterImpl;
import com.fenlerix.dayi.business.purchase.ui.view.TradeDepositSupplementView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 交易保证金补仓
 */

public class TradeDepositSupplementActivity extends BaseAct<TradeDepositSupplementPresenterImpl>
        implements TradeDepositSupplementView {
    @BindView(R.id.tv_current_replenishment)
    TextView mTvCurrentReplenishment;
    @BindView(R.id.tv_available_balance)
    TextView mtvAvailableBalance;
    /**
     * Both are set only when the intent carries the entity; mType comes from the STRING_KEY extra.
     */
    private String mId;
    private String mType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trad_deposit_supplement;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TradeDepositSupplementPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.trade_deposit_deal);
    }

    @Override
    protected void initData() {
        ShortEntity entity = (ShortEntity) getIntent().getSerializableExtra("OBJECT_KEY");
        // A missing OBJECT_KEY extra shows a system error toast and closes the screen.
        if (entity != null) {
            mId = entity.getMlId();
            mType = getIntent().getStringExtra("STRING_KEY");
            // Both amounts are formatted by DoubleUtil and prefixed with the yuan sign.
            mTvCurrentReplenishment.setText("¥" + DoubleUtil.doubleFormatStr(entity.getMlAmount()));
            mtvAvailableBalance.setText("¥" + DoubleUtil.doubleFormatStr(entity.getUseable()));
        } else {
            ToastUtil.show(this, getString(R.string.sys_err));
            finish();
        }
    }

    @Override
    public void supplementSuccess() {
        // The whole extras bundle is passed on through IntentUtil.jump, so the success screen
        // receives the same keys this screen was started with.
        IntentUtil.jump(this, TradeDepositSupplementSuccessActivity.class, getIntent().getExtras());
        setResult(100);
        finish();
    }

    @OnClick({R.id.btn_sure, R.id.btn_cancel})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_sure:
                mPresenter.dealShort(mType, mId);
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }
}
