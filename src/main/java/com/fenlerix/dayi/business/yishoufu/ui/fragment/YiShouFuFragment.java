/*
 * Shows the landing screen for yishoufu, switching between a permission prompt and a data panel.
 * initData looks up the stored "TOKEN" preference. If it is empty, it inflates the permission stub
 * with an apply button; otherwise it asks the presenter for index data and turns on
 * pull-to-refresh. The presenter answers through showIndexInfo, which chooses the prompt or the
 * data panel, fills in amounts and counts, and sets which rows are visible from the entity's
 * flags. The same request is sent again on pull refresh, on return from login, and when a launched
 * activity returns the matching IntentUtil codes.
 */
package com.fenlerix.dayi.business.yishoufu.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.YiShouFuIndexEntity;
import com.fenlerix.dayi.business.main.ui.activity.MainActivity;
import com.fenlerix.dayi.business.yishoufu.presenter.YiShouFuPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.activity.AddContractActiviy;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ApplyPermissionActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ContractListActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.LogisticsFeeStatisticsActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.OrderListActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.YiShouFuAgencySalesActivity;
import com.fenlerix.dayi.business.yishoufu.ui.view.YiShouFuView;
import com.fenlerix.dayi.framework.base.BaseFragment;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.fenlerix.dayi.framework.widget.pullRefresh.PullScrollView;
import com.growingio.android.sdk.collection.GrowingIO;

public class YiShouFuFragment extends BaseFragment<YiShouFuPresenterImpl> implements YiShouFuView, View.OnClickListener, PullScrollView.RefreshListener {

    @BindView(R.id.pull_scrollview)
    PullScrollView mPullScrollView;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;
    @BindView(R.id.tv_agency_payment)
    TextView mTvAgencyPayment;
    @BindView(R.id.tv_pending_pay_payment)
    TextView mTvPendingPayPayment;
    @BindView(R.id.tv_pending_income_payment)
    TextView mTvPendingIncomePayment;
    @BindView(R.id.tv_logistics_costs)
    TextView mTvLogisticsCosts;
    @BindView(R.id.item_add_contract)
    ItemView mItemAddContract;
    @BindView(R.id.item_contract_list)
    ItemView mItemContractList;
    @BindView(R.id.item_order_list)
    ItemView mItemOrderList;
    @BindView(R.id.item_yishoufu_agency_sales)
    ItemView mItemYiShouFuAgencySales;
    @BindView(R.id.item_yishoufu_agency_purchase)
    ItemView mItemYiShouFuAgencyPurchase;
    @BindView(R.id.item_logistics_fee_statistics)
    ItemView mItemLogisticsFeeStatistics;
    @BindView(R.id.viewstub_permission)
    ViewStub mViewStubPermission;
    @BindView(R.id.fl_loading)
    FrameLayout mFlLoading;
    /**
     * The inflated permission layout, null until the stub is first inflated. A ViewStub can be
     * inflated only once, so showIndexInfo shows this view again instead of inflating a second
     * time.
     */
    private View mViewStub;

    /**
     * Stays 0 until initData or showIndexInfo sets it, and setStatusBarColor reads it.
     */
    private int mStatus; // 1：未申请状态 2：可查看数据状态

    @Override
    protected void initPresenter() {
        mPresenter = new YiShouFuPresenterImpl(getContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Casts the host to MainActivity and recolours its status bar only when tab 0 is current.
     * Status 1 gets solid blue, status 2 gets the same gradient as the scroll view background, and
     * any other value (such as the initial 0) leaves the bar unchanged.
     */
    private void setStatusBarColor() {
        if (1 == mStatus) {
            if (((MainActivity) getActivity()).getCurrentTab() == 0) {
                ((MainActivity) getActivity()).getStatusBarView().setBackgroundResource(R.color.color_blue_2074fb);
            }
        } else if (2 == mStatus) {
            if (((MainActivity) getActivity()).getCurrentTab() == 0) {
                ((MainActivity) getActivity()).getStatusBarView().setBackgroundResource(R.drawable.bg_gradient_blue_shape);

            }
        }
    }

    @Override
    protected void initUI() {
        mItemAddContract.setOnClickListener(this);
        mItemContractList.setOnClickListener(this);
        mItemOrderList.setOnClickListener(this);
        mItemYiShouFuAgencySales.setOnClickListener(this);
        mItemYiShouFuAgencyPurchase.setOnClickListener(this);
        mItemLogisticsFeeStatistics.setOnClickListener(this);
        mPullScrollView.setBackground(R.drawable.bg_gradient_blue_shape);
        // Records an appearance event with GrowingIO analytics each time the UI is set up.
        GrowingIO.getInstance().track("EasyPayDidAppear");

    }

    @Override
    protected void initData() {
        // TextUtils.isEmpty is true for both null and "". In that branch no index request is sent
        // and no refresh listener is attached, so pull-to-refresh has nothing to call.
        if (TextUtils.isEmpty(SharedPreUtil.getString(getContext(), "TOKEN"))) {
            mLlData.setVisibility(View.GONE);
            // Clears the loading overlay here because no request will arrive to clear it.
            hideLoading();
            mStatus = 1;
            mViewStub = mViewStubPermission.inflate();
            TextView btnApplyNow = mViewStub.findViewById(R.id.btn_apply_now);
            btnApplyNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.jump(getContext(), ApplyPermissionActivity.class, 1);
                }
            });
        } else {
            // The result comes back through showIndexInfo. The refresh listener is attached only
            // in this branch.
            mPresenter.getYiShouFuIndex();
            mPullScrollView.setRefreshListener(this);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The overlay is only ever hidden in this class, so after the first response only the
        // pull-refresh header shows progress.
        if (mFlLoading.getVisibility() == View.VISIBLE) {
            mFlLoading.setVisibility(View.GONE);
        }

        // Ends the pull-refresh animation on every hideLoading call, whether or not a refresh was
        // in progress.
        mPullScrollView.setRefreshCompleted();
    }

    @Override
    public void showIndexInfo(YiShouFuIndexEntity entity) {
        // isYhNull selects the permission prompt. Otherwise the data panel is filled and mStatus
        // becomes 2.
        if (entity.isYhNull()) {
            // Inflates on first need. After that, it only makes the existing view visible again,
            // because the stub cannot be inflated twice.
            if (mViewStub == null) {
                mStatus = 1;
                mViewStub = mViewStubPermission.inflate();
                TextView btnApplyNow = mViewStub.findViewById(R.id.btn_apply_now);
                btnApplyNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.jump(getContext(), ApplyPermissionActivity.class, 1);
                    }
                });
            } else {
                mViewStub.setVisibility(View.VISIBLE);
            }
            mLlData.setVisibility(View.GONE);
        } else {
            mStatus = 2;
            mLlData.setVisibility(View.VISIBLE);
            if (mViewStub != null) {
                mViewStub.setVisibility(View.GONE);
            }
            // Each amount goes through DoubleUtil.doubleFormatStr before display.
            mTvAgencyPayment.setText(DoubleUtil.doubleFormatStr(entity.getAgentFund()));
            mTvPendingPayPayment.setText(DoubleUtil.doubleFormatStr(entity.getBuyAmount()));
            mTvPendingIncomePayment.setText(DoubleUtil.doubleFormatStr(entity.getSellerAmount()));
            mTvLogisticsCosts.setText(DoubleUtil.doubleFormatStr(entity.getRealAmount()));
            // Counts are joined into fixed label text. For example, a contract count of 5 is shown
            // with the number 5 between the prefix and suffix.
            mItemContractList.setRightText("共"+entity.getContractCnt()+"份合同");
            mItemOrderList.setRightText("共"+entity.getOrderCnt()+"笔订单");

            // When isYhAll is true, both the sales and purchase rows show. When only one of
            // isYhSell or isYhBuy is true, only its row shows, and when neither is true, both rows
            // are hidden.
            if (entity.isYhAll()||entity.isYhSell()){
                mItemYiShouFuAgencySales.setVisibility(View.VISIBLE);
                mItemYiShouFuAgencySales.setRightText("已代理"+entity.getSellerCnt()+"笔");
            }else {
                mItemYiShouFuAgencySales.setVisibility(View.GONE);
            }
            if (entity.isYhAll()||entity.isYhBuy()){
                mItemYiShouFuAgencyPurchase.setVisibility(View.VISIBLE);
                mItemYiShouFuAgencyPurchase.setRightText("已代理"+entity.getBuyCnt()+"笔");
            }else {
                mItemYiShouFuAgencyPurchase.setVisibility(View.GONE);
            }

            // When isPuchas is true, the logistics row is hidden. Otherwise it is shown with the
            // pending express-fee count.
            if (entity.isPuchas()) {
                mItemLogisticsFeeStatistics.setVisibility(View.GONE);
            } else {
                mItemLogisticsFeeStatistics.setVisibility(View.VISIBLE);
                mItemLogisticsFeeStatistics.setRightText("共"+entity.getExpressFeeCnt()+"笔物流订单待结算");
            }
        }
    }

    @Override
    protected void loginBack() {
        super.loginBack();
        // Fetches the index again after the user returns from login.
        mPresenter.getYiShouFuIndex();
    }

    @Override
    public void onRefresh() {
        mPresenter.getYiShouFuIndex();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying both IntentUtil codes trigger a reload; any other result is
        // ignored.
        if (requestCode == IntentUtil.REQUEST_CODE && resultCode == IntentUtil.RESULT_CODE) {
            onRefresh();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_yishoufu;
    }

    @Override
    public void onClick(View v) {
        // Every row except the contract list starts its activity for result, so returning from it
        // can reload the data through onActivityResult. Returning from the contract list never
        // triggers a reload.
        switch (v.getId()) {
            case R.id.item_add_contract: // 新建合同
                IntentUtil.jumpFroResult(YiShouFuFragment.this,AddContractActiviy.class,0);
                break;
            case R.id.item_contract_list: // 合同列表
                IntentUtil.jump(getContext(), ContractListActivity.class);
                break;
            case R.id.item_order_list: // 订单列表
                IntentUtil.jumpFroResult(YiShouFuFragment.this,OrderListActivity.class,0);
                break;
            case R.id.item_yishoufu_agency_sales: // 代理售货款
                // Opens the same activity for both the sales and purchase rows, told apart only by
                // the "seller" or "buyer" argument.
                IntentUtil.jumpFroResult(YiShouFuFragment.this,YiShouFuAgencySalesActivity.class,"seller");
                break;
            case R.id.item_yishoufu_agency_purchase: // 代理付货款
                IntentUtil.jumpFroResult(YiShouFuFragment.this,YiShouFuAgencySalesActivity.class,"buyer");
                break;
            case R.id.item_logistics_fee_statistics: // 物流费用统计
                IntentUtil.jumpFroResult(YiShouFuFragment.this,LogisticsFeeStatisticsActivity.class,0);
                break;
        }
    }
}
