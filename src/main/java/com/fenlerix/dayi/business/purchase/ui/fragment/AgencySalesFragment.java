/*
 * Shows one paged list of PurchaseEntity rows for a single type and status pair, with
 * pull-to-refresh and load-more both requesting pages through the presenter. onRefresh sets
 * mIsRefresh and resets mPage to 1, while onLoadMore asks for whatever mPage currently holds.
 * showAgencyPurchaseList is the view callback that receives a page: it advances mPage after each
 * non-empty page, drops the old rows only when a refresh result arrives, and sets the no-more
 * state from hasNext. Tapping a row passes the type and the row's id to the presenter's
 * checkShort.
 */
package com.fenlerix.dayi.business.purchase.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.PurchaseEntity;
import com.fenlerix.dayi.business.purchase.presenter.AgencyPurchasePresenterImpl;
import com.fenlerix.dayi.business.purchase.ui.adapter.AgencySalesAdapter;
import com.fenlerix.dayi.business.purchase.ui.view.AgencyPurchaseView;
import com.fenlerix.dayi.framework.base.BaseFragment;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AgencySalesFragment extends BaseFragment<AgencyPurchasePresenterImpl> implements AgencyPurchaseView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;
    /**
     * The adapter is built over this exact list in initData, and later code changes it in place
     * and then calls notifyDataSetChanged, so assigning a new list here would detach it from the
     * adapter.
     */
    private List<PurchaseEntity> mDataList;
    private AgencySalesAdapter mAdapter;

    private View mViewNoData;

    private String mType;
    private String mStatus;
    /**
     * Holds the next page to request: 1 after a refresh, then one more after each non-empty page.
     * For example, a refresh asks for page 1, a non-empty reply makes it 2, and the next load-more
     * asks for page 2.
     */
    private int mPage = 1;
    /**
     * Set by onRefresh and cleared only when a non-empty page arrives, so after an empty refresh
     * result it stays true.
     */
    private boolean mIsRefresh;

    @Override
    protected void loginBack() {
        // After login returns, the list reloads from page 1.
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mType comes from newInstance's arguments. With a type present, every resume reloads from page 1.
        if (!TextUtils.isEmpty(mType)) {
            onRefresh();
        }
    }

    /**
     * Fields are assigned directly on the instance and also kept in the arguments Bundle.
     */
    public static AgencySalesFragment newInstance(String type, String status) {
        AgencySalesFragment fragment = new AgencySalesFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("status", status);
        fragment.setArguments(args);
        fragment.mType = type;
        fragment.mStatus = status;
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_contract_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AgencyPurchasePresenterImpl(getContext(), this);
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initData() {
        // The arguments Bundle holds type and status for the case where the fragment instance is
        // created without newInstance's direct field assignment.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            mStatus = getArguments().getString("status");
        }
        mDataList = new ArrayList<>();
        mAdapter = new AgencySalesAdapter(getContext(), mDataList);
        mAdapter.setOnClickListener(new BaseRVAdapter.onItmeClickListener<PurchaseEntity>() {
            @Override
            public void onItmeClick(int i, PurchaseEntity purchaseEntity) {
                mPresenter.checkShort(mType, purchaseEntity.getId());
            }
        });

        // The sign of fromType separates "sale" from every other type, and 1, 2 and 3 stand for
        // ready, over and end. For example, "sale" with "over" gives 2, while any other type with
        // "over" gives -2. Any other status leaves fromType unset.
        if ("sale".equals(mType)) {
            switch (mStatus) {
                case "ready":
                    mAdapter.setFromType(1);
                    break;
                case "over":
                    mAdapter.setFromType(2);
                    break;
                case "end":
                    mAdapter.setFromType(3);
                    break;
            }
        } else {
            switch (mStatus) {
                case "ready":
                    mAdapter.setFromType(-1);
                    break;
                case "over":
                    mAdapter.setFromType(-2);
                    break;
                case "end":
                    mAdapter.setFromType(-3);
                    break;
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter's own footer is switched off before it is wrapped in LRecyclerViewAdapter.
        mAdapter.setShowFooter(false);
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));

        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(this);

        // The loading dialog opens here, but no request is made in this method; with a non-empty
        // type, the first request comes from onResume.
        mDialog.showLoading(mMsg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // refreshComplete runs only while mIsRefresh is still true, and a non-empty page clears
        // that flag in showAgencyPurchaseList.
        if (mIsRefresh) {
            mRecyclerView.refreshComplete(3);
        }
    }

    @Override
    public void showAgencyPurchaseList(BasePageEntity<PurchaseEntity> purchaseEntityBasePageEntity) {
        List<PurchaseEntity> items = purchaseEntityBasePageEntity.getItems();
        // A null or empty page leaves mPage unchanged, clears the list on a refresh and shows the
        // no-data view when the list is empty.
        if (items != null && items.size() > 0) {

            // The page counter goes up before the clear check, so a refresh that returns page 1
            // leaves mPage at 2.
            mPage++;
            if (mIsRefresh) {
                mDataList.clear();
                mIsRefresh = false;
            }
            mDataList.addAll(items);
            if (!purchaseEntityBasePageEntity.isHasNext()) {
                mRecyclerView.setNoMore(true);
            } else {
                mRecyclerView.setNoMore(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            if (mIsRefresh) {
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
            }
            // A ViewStub still has a parent only until it is inflated. The first empty result
            // inflates it and registers it as the list's empty view, and later empty results only
            // make that inflated view visible again.
            if (mDataList.isEmpty() && mViewStubNoData.getParent() != null) {
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerView.setEmptyView(mViewNoData);
            } else if (mDataList.isEmpty()) {
                mViewNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        mIsRefresh = true;
        mPage = 1;
        // Load-more sends the same type, status and fixed last argument, and differs only in not
        // resetting the page or setting the refresh flag.
        mPresenter.getAgencyPurchasePageList(mType, mStatus, mPage, 3);
    }

    @Override
    public void onLoadMore() {
        mPresenter.getAgencyPurchasePageList(mType, mStatus, mPage, 3);
    }
}
