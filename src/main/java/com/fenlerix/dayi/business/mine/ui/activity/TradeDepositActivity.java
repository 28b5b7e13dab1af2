/*
 * Lists trade deposit records in pages of three with pull-to-refresh and load-more, and each row
 * opens a supplement screen. TradeDepositPresenterImpl answers getMoreLess through onMoreLess,
 * which clears the rows on a refresh, appends each non-empty page, advances mPage and sets the
 * recycler's no-more state. The usable amount passed in under STRING_KEY is attached to every
 * supplement request. Easy-pay rows go to the YiShouFu supplement screen and the others to
 * TradeDepositSupplementActivity. When either returns result code 100, the list reloads and this
 * screen reports IntentUtil.RESULT_CODE to its caller.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.MoreLessEntity;
import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.business.mine.presenter.TradeDepositPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.adapter.TradeDepositAdapter;
import com.fenlerix.dayi.business.mine.ui.view.TradeDepositView;
import com.fenlerix.dayi.business.purchase.ui.activity.TradeDepositSupplementActivity;
import com.fenlerix.dayi.business.yishoufu.ui.activity.YiShouFuTradeDepositSupplementActivity;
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

/**
 * @describes 交易保证金界面
 */

public class TradeDepositActivity extends BaseAct<TradeDepositPresenterImpl>
        implements TradeDepositView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerViewContract;
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;

    private TradeDepositAdapter mAdapter;
    private List<MoreLessEntity> mDataList;
    /**
     * Next page to ask for; onRefresh resets it to 1, and only a non-empty page advances it.
     */
    private int mPage = 1;
    /**
     * True from onRefresh until the next response is handled; it gates both the row clearing in
     * onMoreLess and refreshComplete in hideLoading.
     */
    private boolean mIsRefresh;
    private View mViewNoData;
    /**
     * Usable amount from the launching Intent, copied into each ShortEntity; it is null if the
     * caller sent none.
     */
    private String mUserAble;

    @Override
    protected void initPresenter() {
        mPresenter = new TradeDepositPresenterImpl(this, this);
    }

    @Override
    protected void loginBack() {
        onRefresh();
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.trade_deposit));
        // The stub is inflated once up front and hidden, so mViewNoData exists before any response
        // arrives.
        mViewNoData = mViewStubNoData.inflate();
        mViewNoData.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mUserAble=getIntent().getStringExtra("STRING_KEY");
        mDataList = new ArrayList<>();
        mAdapter = new TradeDepositAdapter(this, mDataList);
        mAdapter.setOnClickListener(new BaseRVAdapter.onItmeClickListener<MoreLessEntity>() {
            @Override
            public void onItmeClick(int pos, MoreLessEntity obj) {
                // Sale rows are labelled "sale" and all others "purchase"; only the non-easy-pay
                // screen receives the label.
                String type = (obj.isSale() ? "sale" : "purchase");
                // The id and amount go in as their string forms, along with mUserAble.
                ShortEntity shortEntity = new ShortEntity(obj.getId() + "", obj.getMlAmount() + "",mUserAble);
                if( obj.isEasyPay() ){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OBJECT_KEY",shortEntity);
                    // Easy-pay rows are sent with mode 8 and no sale/purchase label.
                    bundle.putInt("INT_KEY", 8);
                    IntentUtil.jumpFroResult(TradeDepositActivity.this, YiShouFuTradeDepositSupplementActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("STRING_KEY", type);
                    bundle.putSerializable("OBJECT_KEY",shortEntity);
                    IntentUtil.jumpFroResult(TradeDepositActivity.this, TradeDepositSupplementActivity.class, bundle);
                }
            }
        });
        mAdapter.setShowFooter(false);
        mRecyclerViewContract.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewContract.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerViewContract.setOnRefreshListener(this);
        mRecyclerViewContract.setOnLoadMoreListener(this);
        // The dialog is shown here directly, before the first refresh request.
        mDialog.showLoading(mMsg);
        onRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mIsRefresh) {
            // 3 matches the page size used by onLoadMore and onRefresh.
            mRecyclerViewContract.refreshComplete(3);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trade_deposit;
    }

    @Override
    public void onLoadMore() {
        // mPage is not changed here; onMoreLess advances it when the page is non-empty.
        mPresenter.getMoreLess(mPage, 3);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mIsRefresh = true;
        mPresenter.getMoreLess(mPage, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 from a supplement screen reloads from page 1 and passes RESULT_CODE on
        // to this screen's caller.
        if (100==resultCode) {
            onRefresh();
            this.setResult(IntentUtil.RESULT_CODE);
        }
    }

    @Override
    public void onMoreLess(BasePageEntity<MoreLessEntity> data) {
        List<MoreLessEntity> list = data.getItems();
        // A refresh replaces the old rows, even when it returns an empty page.
        if (mIsRefresh) {
            mDataList.clear();
            mIsRefresh = false;
        }
        // Example: a refresh yielding 3 rows with isHasNext true moves mPage from 1 to 2 and
        // leaves load-more on.
        if (list != null && list.size() > 0) {
            mPage ++;
            mViewNoData.setVisibility(View.GONE);
            mDataList.addAll(list);
            //isHasNext表示是否还有更多数据，false表示没有，true表示还有，可以上拉加载
            if (!data.isHasNext()) {
                mRecyclerViewContract.setNoMore(true);
            } else {
                mRecyclerViewContract.setNoMore(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // The adapter is notified here too, because a refresh may just have emptied mDataList.
            mAdapter.notifyDataSetChanged();
            if (mViewStubNoData.getParent() != null) {
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerViewContract.setEmptyView(mViewNoData);
            } else {
                // The placeholder shows only when no rows remain; an empty load-more page after
                // earlier rows keeps it hidden.
                mViewNoData.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
