/*
 * Lists the user's goods addresses in a pull-to-refresh list and tells its caller on exit whether
 * an address was added. Pull-to-refresh, load-more, returning from login and returning from the
 * add screen all call the presenter's getAddressList. The presenter's reply lands in
 * onAddressBack, which replaces the whole backing list. mIsRefresh links a refresh request to
 * hideLoading, so only refresh-driven loads finish the pull header. mNeedBackUpdate remembers an
 * addition until the back press turns it into a result.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.AddressEntity;
import com.fenlerix.dayi.business.mine.presenter.GoodAddressPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.adapter.GoodAddressAdapter;
import com.fenlerix.dayi.business.mine.ui.view.GoodAddressView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class GoodAddressActivity extends BaseAct<GoodAddressPresenterImpl> implements GoodAddressView,
        OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;
    /**
     * Inflated from the stub in initUI, so it exists before any response arrives; onAddressBack
     * then only toggles its visibility.
     */
    private View mViewNoData;

    private GoodAddressAdapter mAdapter;
    /**
     * Backing list shared with the adapter by reference; it is changed in place and followed by
     * notifyDataSetChanged, never swapped for a new list.
     */
    private List<AddressEntity> mDataList;
    private boolean mIsRefresh;
    /**
     * Set once an added address comes back and never reset while this screen lives.
     */
    private boolean mNeedBackUpdate;

    @Override
    protected void initPresenter() {
        mPresenter = new GoodAddressPresenterImpl(this, this);
    }

    @Override
    protected void loginBack() {
        // After a login the list is reloaded as a refresh, so the pull header is completed as
        // well.
        onRefresh();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_address;
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.goods_address);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_add), null);
        mTvRight.setPadding(0, 0, 40, 0);

        // INVISIBLE keeps the empty view out of sight until a response shows the list is empty.
        mViewNoData = mViewStubNoData.inflate();
        mViewNoData.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new GoodAddressAdapter(this, mDataList);
        mAdapter.setActivity(this);
        mAdapter.setShowFooter(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        // The first fetch runs under the loading dialog and counts as a refresh, so hideLoading
        // also settles the pull header.
        mDialog.showLoading(mMsg);
        this.onRefresh();
    }

    @OnClick(R.id.tv_right)
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.tv_right) {
            // Opened for a result so onActivityResult can reload once an address has been added.
            IntentUtil.jumpFroResult(this, AddGoodAddressActivity.class);
        }
    }

    @Override
    public void onRefresh() {
        mIsRefresh = true;
        mPresenter.getAddressList();
    }

    @Override
    public void onLoadMore() {
        // Requests the same full list without setting mIsRefresh; because onAddressBack replaces
        // rather than appends, a load-more yields the whole list again.
        mPresenter.getAddressList();
    }

    @Override
    public void onAddressBack(List<AddressEntity> addressEntities) {
        // Runs on every reply, so load-more stays off whether or not entries came back.
        mRecyclerView.setNoMore(true);
        mIsRefresh = false;
        // A null or empty response clears the previous entries and reveals the no-data view.
        if (addressEntities != null && addressEntities.size() > 0) {
            mDataList.clear();
            mDataList.addAll(addressEntities);
            mAdapter.notifyDataSetChanged();

            if (mViewNoData.getVisibility() == View.VISIBLE) {
                mViewNoData.setVisibility(View.GONE);
            }
        } else if (mViewStubNoData.getParent() != null) {
            mViewNoData = mViewStubNoData.inflate();
            mRecyclerView.setEmptyView(mViewNoData);
        } else {
            mDataList.clear();
            mAdapter.notifyDataSetChanged();
            mViewNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The pull header is completed only while mIsRefresh is set; load-more and result-driven
        // reloads leave it alone.
        if (mIsRefresh) {
            mRecyclerView.refreshComplete(8);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled add, leaves the list unchanged.
        if (resultCode == IntentUtil.RESULT_CODE) {
            mNeedBackUpdate = true;
            mPresenter.getAddressList();
        }
    }

    @Override
    public void onBackPressed() {
        // The extra tells the caller that the list changed; with no additions, no result is set
        // here before closing.
        if (mNeedBackUpdate) {
            Intent intent = new Intent();
            intent.putExtra("INT_KEY", 1);
            setResult(IntentUtil.RESULT_CODE, intent);
            hideLoading();
        }
        super.onBackPressed();
    }
}
