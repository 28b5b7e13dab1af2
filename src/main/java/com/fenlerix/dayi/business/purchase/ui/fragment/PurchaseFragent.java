/*
 * Drives the purchase home screen, which shows either the agent figures panel (mLlData) or a
 * permission view inflated from a ViewStub with an apply button. initData checks for a stored
 * TOKEN: without one it shows the permission view straight away, and with one it attaches
 * pull-to-refresh and requests the index. showPurchaseIndex then chooses the panel (mStatus 2) or
 * the permission view (mStatus 1) from the membership flags. The three rows open activities for a
 * result and pass along the last available-quota value. A return with IntentUtil's request and
 * result codes reloads the index, and hideLoading hides the loading frame and ends the pull
 * refresh.
 */
package com.fenlerix.dayi.business.purchase.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.PurchaseIndexEntity;
import com.fenlerix.dayi.business.main.ui.activity.MainActivity;
import com.fenlerix.dayi.business.purchase.presenter.PurchasePresenterImpl;
import com.fenlerix.dayi.business.purchase.ui.activity.AgencyPurchaseContractActivity;
import com.fenlerix.dayi.business.purchase.ui.activity.AgencySalesActivity;
import com.fenlerix.dayi.business.purchase.ui.view.PurchaseView;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ApplyPermissionActivity;
import com.fenlerix.dayi.framework.base.BaseFragment;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.fenlerix.dayi.framework.widget.pullRefresh.PullScrollView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class PurchaseFragent extends BaseFragment<PurchasePresenterImpl> implements PurchaseView,
        View.OnClickListener, PullScrollView.RefreshListener {

    @BindView(R.id.pull_scrollview)
    PullScrollView mPullScrollView;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;
    @BindView(R.id.tv_available_agent_quota)
    TextView mTvAvailableAgentQuota;
    @BindView(R.id.tv_agent_payment)
    TextView mTvAgentPayment;
    @BindView(R.id.tv_total_agent)
    TextView mTvTotalAgent;
    @BindView(R.id.item_agency_sales)
    ItemView mItemAgencySalse;
    @BindView(R.id.item_agency_purchase)
    ItemView mItemAgencyPurchase;
    @BindView(R.id.item_agency_purchase_contract)
    ItemView mItemAgencyPurchaseContract;
    @BindView(R.id.viewstub_permission)
    ViewStub mViewStubPermission;
    @BindView(R.id.fl_loading)
    FrameLayout mFlLoading;


    /**
     * Holds the inflated permission layout rather than the stub, and stays null until the first
     * inflation. A ViewStub can be inflated only once, so each later use shows or hides this view
     * instead.
     */
    private View mViewStub;
    /**
     * 1 means the permission view is showing and 2 means the data panel is showing;
     * setStatusBarColor reads it.
     */
    private int mStatus;
    /**
     * The raw getCanPrice value from the last panel render, turned into a String. It stays null
     * until the panel has been shown once and is sent as STRING_KEY by both agency rows.
     */
    private String mCurrentPayment;

    public void onResume() {
        super.onResume();
    }


    /**
     * Changes the status bar only when the hosting MainActivity reports current tab 1, and any
     * mStatus other than 1 or 2 changes nothing. The cast requires the fragment to be hosted by
     * MainActivity.
     */
    private void setStatusBarColor() {
        if (1 == mStatus) {
            if (1 == ((MainActivity) getActivity()).getCurrentTab()) {
                ((MainActivity) getActivity()).getStatusBarView().setBackgroundResource(R.drawable.bg_gradient_purchase_no_per_shape);
            }
        } else if (2 == mStatus) {
            if (1 == ((MainActivity) getActivity()).getCurrentTab()) {
                ((MainActivity) getActivity()).getStatusBarView().setBackgroundResource(R.drawable.bg_gradient_purchase_shape);
            }
        }
    }

    protected int getContentViewLayoutID() {
        return R.layout.fragent_purchase;
    }

    protected void initPresenter() {
        mPresenter = new PurchasePresenterImpl(getContext(), this);
    }

    protected void initUI() {
        mItemAgencySalse.setOnClickListener(this);
        mItemAgencyPurchase.setOnClickListener(this);
        mItemAgencyPurchaseContract.setOnClickListener(this);
        mPullScrollView.setBackground(R.drawable.bg_gradient_purchase_shape);
        GrowingIO.getInstance().track("PurchaseAndSaleDidAppear");
    }

    @Override
    protected void initData() {
        // Without a stored token no index request is made and no refresh listener is attached. The
        // apply button here opens with code 2, the purchase application.
        if (TextUtils.isEmpty(SharedPreUtil.getString(getContext(), "TOKEN"))) {
            mLlData.setVisibility(View.GONE);
            // No request is made in this branch, so the loading frame and refresh state are
            // cleared here directly.
            hideLoading();
            mStatus = 1;
            mViewStub = mViewStubPermission.inflate();

            TextView btnApply = mViewStub.findViewById(R.id.btn_apply_now);
            btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    IntentUtil.jump(getContext(), ApplyPermissionActivity.class, 2);
                }
            });
        } else {
            // The refresh listener is attached only when a token exists, so the logged-out screen
            // has no pull-to-refresh.
            mPullScrollView.setRefreshListener(this);
            onRefresh();
        }
    }

    @Override
    protected void loginBack() {
        super.loginBack();
        // Once login returns, the index is fetched again, and the reply can swap the permission
        // view for the data panel.
        mPresenter.getPurchaseIndex();
    }

    @Override
    public void onRefresh() {
        mPresenter.getPurchaseIndex();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mFlLoading.getVisibility() == View.VISIBLE) {
            mFlLoading.setVisibility(View.GONE);
        }
        mPullScrollView.setRefreshCompleted();
    }

    @Override
    public void showPurchaseIndex(PurchaseIndexEntity purchaseIndexEntity) {
        // The panel shows only for a VIP member whose isPurchase flag is false. For example, VIP
        // true with purchase false shows the panel, while VIP true with purchase true, or VIP
        // false, shows the permission view.
        if (purchaseIndexEntity.isVipMember() && !purchaseIndexEntity.isPurchase()) {
            mStatus = 2;
            mLlData.setVisibility(View.VISIBLE);
            // The permission view exists only if an earlier pass inflated it, so it is hidden only
            // when present.
            if (mViewStub != null) {
                mViewStub.setVisibility(View.GONE);
            }
            // The contract row and its count appear only for sellers flagged by isDhSeller.
            if (purchaseIndexEntity.isDhSeller()) {
                mItemAgencyPurchaseContract.setVisibility(View.VISIBLE);
                mItemAgencyPurchaseContract.setRightText("共" + purchaseIndexEntity.getAgentContractCount() + "份合同");
            } else {
                mItemAgencyPurchaseContract.setVisibility(View.GONE);
            }
            mItemAgencyPurchase.setRightText("代理中" + purchaseIndexEntity.getAgentPurchaseCount() + "笔");
            mTvAvailableAgentQuota.setText(DoubleUtil.doubleFormatStr(purchaseIndexEntity.getCanPrice()));
            // The screen shows the DoubleUtil-formatted text, but what is kept for the next
            // activity is the unformatted value concatenated to a String.
            mCurrentPayment = purchaseIndexEntity.getCanPrice() + "";
            mTvAgentPayment.setText(DoubleUtil.doubleFormatStr(purchaseIndexEntity.getAlreadyPrice()));
            mTvTotalAgent.setText(DoubleUtil.doubleFormatStr(purchaseIndexEntity.getHighestPrice()));
            mItemAgencySalse.setRightText("代理中" + purchaseIndexEntity.getAgentSaleCount() + "笔");
        } else {
            mStatus = 1;
            // The first inflation also wires the apply button; after that the same view is only
            // made visible again.
            if (mViewStub == null) {
                mViewStub = mViewStubPermission.inflate();
                TextView btnApply = mViewStub.findViewById(R.id.btn_apply_now);
                btnApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        IntentUtil.jump(getContext(), ApplyPermissionActivity.class, 2);
                    }
                });
            } else {
                mViewStub.setVisibility(View.VISIBLE);
            }
            mLlData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair triggers a reload, and any other result leaves
        // the screen as it is.
        if (requestCode == IntentUtil.REQUEST_CODE && resultCode == IntentUtil.RESULT_CODE) {
            onRefresh();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.item_agency_sales:
                Bundle bundle1 = new Bundle();
                // Both agency rows open the same activity and differ only in INT_KEY: 1 for the
                // sales row and 2 for the purchase row.
                bundle1.putInt("INT_KEY", 1);
                bundle1.putString("STRING_KEY", mCurrentPayment);
                IntentUtil.jumpFroResult(this, AgencySalesActivity.class, bundle1);
                break;
            case R.id.item_agency_purchase:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("INT_KEY", 2);
                bundle2.putString("STRING_KEY", mCurrentPayment);
                IntentUtil.jumpFroResult(this, AgencySalesActivity.class, bundle2);
                break;
            case R.id.item_agency_purchase_contract:
                // The contract screen gets 0 as its third argument instead of a Bundle, so no
                // quota value is passed to it.
                IntentUtil.jumpFroResult(this, AgencyPurchaseContractActivity.class, 0);
                break;
            default:
                break;
        }
    }
}
