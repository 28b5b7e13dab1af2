/*
 * Lets a buyer settle a trade deposit shortfall. initData reads a ShortEntity from the OBJECT_KEY
 * extra and shows its amount and usable balance. It keeps the entity's id. The confirm button
 * sends that id to the presenter's dealShort. After a successful request, supplementSuccess opens
 * the success page and closes this screen with result code 100. Cancel simply closes the screen.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.business.purchase.ui.view.TradeDepositSupplementView;
import com.fenlerix.dayi.business.yishoufu.presenter.YiShouFuTradeDepositSupplementPresenterImpl;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * @ desc 买家交易补充页
 */

public class YiShouFuTradeDepositSupplementActivity extends BaseAct<YiShouFuTradeDepositSupplementPresenterImpl> implements TradeDepositSupplementView {


    @BindView(R.id.tv_current_replenishment)
    TextView mTvCurrentReplenishment;
    @BindView(R.id.tv_available_balance)
    TextView mtvAvailableBalance;
    /**
     * The id is taken from the ShortEntity in initData. It stays null if no entity was passed, but
     * then the screen finishes right away.
     */
    private String mId;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trad_deposit_supplement;
    }

    @Override
    protected void initPresenter() {
        // The activity acts as both the context and the TradeDepositSupplementView, so the
        // presenter can call supplementSuccess back.
        mPresenter = new YiShouFuTradeDepositSupplementPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.trade_deposit_deal);
    }


    @Override
    protected void initData() {
        ShortEntity entity = (ShortEntity) getIntent().getSerializableExtra("OBJECT_KEY");
        // A missing or wrong-type extra leaves the entity null. A system error toast is then shown
        // and the screen closes, before any button can send a request.
        if (entity != null) {
            mId = entity.getMlId();
            mTvCurrentReplenishment.setText("¥" + DoubleUtil.doubleFormatStr(entity.getMlAmount()));
            mtvAvailableBalance.setText("¥" + DoubleUtil.doubleFormatStr(entity.getUseable()));
        } else {
            ToastUtil.show(this, getString(R.string.sys_err));
            finish();
        }
    }

    @Override
    public void supplementSuccess() {
        // Forwarding the same extras lets the success page pick its title and message from the
        // INT_KEY given to this screen.
        IntentUtil.jump(this, YiShouFuSuccessActivity.class, getIntent().getExtras());
        setResult(100);
        finish();
    }

    @OnClick({R.id.btn_sure, R.id.btn_cancel})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_sure:
                // Only the id goes to the presenter. The displayed amounts are not sent back.
                mPresenter.dealShort(mId);
                break;
            default:
                break;
        }
    }
}
