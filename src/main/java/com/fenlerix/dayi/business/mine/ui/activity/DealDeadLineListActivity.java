/*
 * Shows a pull-to-refresh, load-more list of FinishProtocolEntity rows that the presenter fetches
 * page by page. onResume, loginBack and a result code of 100 all go through onRefresh, which
 * resets mPage to 1 and sets mIsRefresh before asking for that page. onLoadMore asks for the
 * current mPage as it stands. The presenter answers through onProtocolList, which appends rows,
 * advances mPage and toggles the no-more footer and the empty view, while hideLoading closes the
 * refresh header. Tapping a row sends one of three checks to the presenter, chosen by the row's
 * kind.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.FinishProtocolEntity;
import com.fenlerix.dayi.business.mine.presenter.DealDeadLinePresenterImpl;
import com.fenlerix.dayi.business.mine.ui.adapter.DealDeadLineAdapter;
import com.fenlerix.dayi.business.mine.ui.view.DealDeadLineView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DealDeadLineListActivity extends BaseAct<DealDeadLinePresenterImpl>
        implements DealDeadLineView, OnLoadMoreListener, OnRefreshListener {

    /**
     * Next page to request. It starts at 1, is reset by onRefresh, and goes up by one only after a
     * non-empty page arrives.
     */
    private int mPage = 1;
    /**
     * Backing list handed to the adapter in initData. It is changed in place and each change is
     * followed by notifyDataSetChanged; the list object is never replaced.
     */
    private List<FinishProtocolEntity> mDataList;
    /**
     * Set by onRefresh so the next page replaces the list instead of appending. It is
     * cleared once that response is applied; an empty load-more page ends paging instead.
     */
    private boolean mIsRefresh;
    private DealDeadLineAdapter mAdapter;

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerViewContract;

    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;

    private View mViewNoData;


    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from page 1 each time the screen comes to the foreground, including the first
        // start.
        onRefresh();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trade_deposit;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DealDeadLinePresenterImpl(this, this);
    }

    @Override
    protected void loginBack() {
        onRefresh();
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.dead_line_remind));

        // Inflated up front and hidden, so onProtocolList can later show the existing view instead
        // of inflating it.
        mViewNoData = mViewStubNoData.inflate();
        mViewNoData.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new DealDeadLineAdapter(this, mDataList);
        // Easy-pay rows are checked by contract id, sale rows by pledge number, and every other
        // row as a purchase by contract id.
        mAdapter.setOnClickListener(new BaseRVAdapter.onItmeClickListener<FinishProtocolEntity>() {
            @Override
            public void onItmeClick(int position, FinishProtocolEntity bean) {
                // 易收付
                if (bean.isEasyPay()) {
                    mPresenter.yishoufuCheckShot(bean.getContractId());
                } // 销售
                else if (bean.isSale()) {
                    mPresenter.checkSaleShort(bean.getPledgeNumber());
                } // 采购
                else {
                    mPresenter.checkShort("purchase", bean.getContractId());
                }
            }
        });
        mAdapter.setShowFooter(false);

        mRecyclerViewContract.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewContract.setAdapter(new LRecyclerViewAdapter(mAdapter));

        mRecyclerViewContract.setOnRefreshListener(this);
        mRecyclerViewContract.setOnLoadMoreListener(this);
        mDialog.showLoading(mMsg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mIsRefresh) {
            mRecyclerViewContract.refreshComplete(3);
        }
    }

    @Override
    public void onLoadMore() {
        // No reset here: mPage already points past the last non-empty page received.
        mPresenter.getProtocolList(mPage, 3);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mIsRefresh = true;
        mPresenter.getProtocolList(mPage, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code qualifies; only result code 100 triggers a reload from page 1.
        if (100 == resultCode) {
            onRefresh();
        }
    }

    @Override
    public void onProtocolList(BasePageEntity<FinishProtocolEntity> entity) {
        // Example: a refresh whose page holds 10 items with hasNext true sets mPage to 2, replaces
        // the old rows with the 10 new ones and keeps load-more open. A later load-more that
        // returns nothing leaves mPage at 2 and switches to no-more.
        List<FinishProtocolEntity> items = entity.getItems();
        // Null or empty items do not advance the page. A pending refresh clears the list, otherwise
        // it is left untouched. The empty view is shown only when the list is empty.
        if (items != null && items.size() > 0) {
            mPage++;
            if (mIsRefresh) {
                mDataList.clear();
                mIsRefresh = false;
            }

            mDataList.addAll(items);
            if (!entity.isHasNext()) {
                mRecyclerViewContract.setNoMore(true);
            } else {
                mRecyclerViewContract.setNoMore(false);
            }

            mAdapter.notifyDataSetChanged();
            if (mViewNoData != null) {
                mViewNoData.setVisibility(View.GONE);
            }
        } else {
            if (mIsRefresh) {
                mDataList.clear();
                mIsRefresh = false;
                mAdapter.notifyDataSetChanged();
            } else {
                mRecyclerViewContract.setNoMore(true);
            }
            // The stub is inflated here only while it still sits in a layout. Once it has been
            // inflated, as initUI does, the existing view is shown if the list has been left
            // empty.
            if (mViewStubNoData.getParent() != null) {
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerViewContract.setEmptyView(mViewNoData);
            } else if (mDataList.isEmpty()) {
                mViewNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
