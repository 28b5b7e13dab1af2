/*
 * Shows a paged, pull-to-refresh list of purchase contracts that the presenter fetches, and sends
 * a tapped item's id to the presenter's checkShort. onRefresh resets mPage to 1 and sets
 * mIsRefresh, so the next non-empty page replaces the list, while onLoadMore requests mPage and
 * appends to it. Every result arrives in showPurchaseContractList, which advances mPage, sets the
 * no-more state from hasNext, or shows the no-data view when the page is empty. hideLoading ends
 * the pull-refresh animation while a refresh is pending. Returning from another screen with result
 * code 100 passes IntentUtil.RESULT_CODE back to the caller and reloads from page 1.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.ContractEntity;
import com.fenlerix.dayi.business.purchase.presenter.AgencyPurchaseContractPresentImpl;
import com.fenlerix.dayi.business.purchase.ui.adapter.AgencyPurchaseContractAdapter;
import com.fenlerix.dayi.business.purchase.ui.view.AgencyPurchaseContractView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AgencyPurchaseContractActivity extends BaseAct<AgencyPurchaseContractPresentImpl> implements AgencyPurchaseContractView,OnLoadMoreListener,OnRefreshListener {

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerViewContract;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;
    /**
     * Inflated from mViewStubNoData in initUI and hidden there, then registered as the list's
     * empty view in initData.
     */
    private View mViewNoData;

    /**
     * 页码
     */
    private int mPage = 1;
    /**
     * 合同数据
     */
    private List<ContractEntity> mDataList;
    private AgencyPurchaseContractAdapter mAdapter;
    /**
     * Set by onRefresh and cleared only when a non-empty page arrives, so after an empty refresh
     * it stays true and the next non-empty page clears the list before adding.
     */
    private boolean mIsRefresh;


    @Override
    protected void initPresenter() {
        mPresenter = new AgencyPurchaseContractPresentImpl(this,this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_agency_purchase_contract;
    }

    @Override
    protected void loginBack() {
        onRefresh();
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.agency_purchase_contract));
        // Inflating here detaches the stub from its parent, so the getParent() check in
        // showPurchaseContractList normally takes the branch that only makes this view visible.
        mViewNoData = mViewStubNoData.inflate();
        mViewNoData.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new AgencyPurchaseContractAdapter(this,mDataList);
        mAdapter.setOnClickListener(new BaseRVAdapter.onItmeClickListener<ContractEntity>() {
            @Override
            public void onItmeClick(int itemType, ContractEntity item) {
                // Only the item's id goes to the presenter; the other item fields are not passed
                // on.
                mPresenter.checkShort(item.getId());
            }
        });
        mAdapter.setShowFooter(false);

        mRecyclerViewContract.setLayoutManager(new LinearLayoutManager(this));
        // LRecyclerView takes the wrapping LRecyclerViewAdapter rather than the list adapter
        // itself, so mAdapter is wrapped before it is set.
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerViewContract.setAdapter(adapter);
        mRecyclerViewContract.setEmptyView(mViewNoData);
        mRecyclerViewContract.setOnRefreshListener(this);
        mRecyclerViewContract.setOnLoadMoreListener(this);
        /** 获取网络数据*/
        mDialog.showLoading(mMsg);
        // The first load goes through onRefresh, so mPage starts at 1 and mIsRefresh is set before
        // the presenter is called.
        onRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Outside a refresh (a load-more), the pull-refresh indicator is left alone.
        if(mIsRefresh){
            mRecyclerViewContract.refreshComplete(3);
        }
    }

    @Override
    public void onLoadMore() {
        // mPage already points at the next page, because each non-empty result adds one to it;
        // after page 1 loads, mPage is 2 and this requests page 2.
        mPresenter.getPurchaseContractList(mPage,3);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mIsRefresh = true;
        mPresenter.getPurchaseContractList(mPage,3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started from here that finishes with result code 100 makes this list reload
        // from page 1 and report RESULT_CODE to the screen that opened it.
        if(100 == resultCode){
            setResult(IntentUtil.RESULT_CODE);
            onRefresh();
        }
    }

    /**
     * 展示采购合同列表
     * @param entity 采购合同列表
     */
    @Override
    public void showPurchaseContractList(BasePageEntity<ContractEntity> entity) {
        List<ContractEntity> list = entity.getItems();
        if(list!=null&&list.size()>0){
            // Advancing only on a non-empty page means an empty load-more asks for the same page
            // again next time.
            mPage += 1;
            if(mIsRefresh){
                // A refresh replaces the old rows instead of appending to them.
                mDataList.clear();
                mIsRefresh = false;
            }
            mDataList.addAll(list);
            // hasNext drives the no-more footer, so a later refresh whose result has more pages
            // turns load-more back on.
            if(!entity.isHasNext()) {
                mRecyclerViewContract.setNoMore(true);
            }else{
                mRecyclerViewContract.setNoMore(false);
            }
            mAdapter.notifyDataSetChanged();
        }else{
            // A null or empty page leaves mPage unchanged, clears mDataList on a refresh and
            // shows the no-data view.
            if(mIsRefresh){
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
            }
            // The stub has a parent only if it has not been inflated yet; after an inflate the
            // field is re-pointed and re-registered as the empty view.
            if(mViewStubNoData.getParent() != null){
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerViewContract.setEmptyView(mViewNoData);
            }else{
                mViewNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
