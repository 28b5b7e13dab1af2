/*
 * Shows a paged, pull-to-refresh list of protocols for one trade, with header rows filled from
 * intent extras. onRefresh and onLoadMore both call the presenter with the type, id and the
 * current page in mPage, and the presenter answers through showProtoclList and hideLoading.
 * mIsRefresh and mPage are the shared state that decide whether an answer replaces or extends
 * mDataList, which the adapter displays directly.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.ProtocolEntity;
import com.fenlerix.dayi.business.purchase.presenter.PurchaseProtocolPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.ProtocolListAdapter;
import com.fenlerix.dayi.business.yishoufu.ui.view.ProtocolListView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.widget.KeyValueView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnLoadMoreListener;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PurchaseProtocolListActivity extends BaseAct<PurchaseProtocolPresenterImpl> implements ProtocolListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerViewContract;

    @BindView(R.id.kv_view_order_number)
    KeyValueView mKeyViewOrderNumber;

    @BindView(R.id.kv_view_agency_payment)
    KeyValueView mKeyViewAgencyPayment;

    @BindView(R.id.kv_view_supplement_payment)
    KeyValueView mKeyViewSupplementPayment;

    /**
     * The same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<ProtocolEntity.Page.Items> mDataList;

    private ProtocolListAdapter mAdapter;

    private int mId;

    private String mType;

    // 代表数据是否在刷新
    private boolean mIsRefresh;

    /**
     * Next page to request; reset to 1 on refresh and advanced only when a non-empty page arrives.
     */
    private int mPage = 1;

    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;

    /**
     * Null until the stub is first inflated; later empty results reuse it.
     */
    private View mViewNoData;


    @Override
    protected void initPresenter() {
        mPresenter = new PurchaseProtocolPresenterImpl(this, this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_protocl_list;
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText("协议列表");
    }

    @Override
    protected void loginBack() {
        // After a login the list is reloaded from the first page.
        super.loginBack();
        onRefresh();
    }

    @Override
    protected void initData() {
        mId = getIntent().getIntExtra("INT_KEY", 0);

        mType = getIntent().getStringExtra("STRING_KEY");

        // Types other than "sale" and "purchase" keep the label set in the layout.
        if ("sale".equals(mType)) {
            mKeyViewOrderNumber.setLeftKeyText("仓单号");
        } else if ("purchase".equals(mType)) {
            mKeyViewOrderNumber.setLeftKeyText("合同号");
        }

        mKeyViewOrderNumber.setRightValueText(getIntent().getStringExtra("number"));

        // The payment extra is formatted by DoubleUtil.moneyFormat before display.
        mKeyViewAgencyPayment.setRightValueText(DoubleUtil.moneyFormat(getIntent().getStringExtra("agencyPayment")));

        mDataList = new ArrayList<>();

        mAdapter = new ProtocolListAdapter(this, mDataList);

        mAdapter.setShowFooter(false);

        mRecyclerViewContract.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerViewContract.setAdapter(new LRecyclerViewAdapter(mAdapter));

        mRecyclerViewContract.setOnRefreshListener(this);

        mRecyclerViewContract.setLoadMoreEnabled(true);

        mRecyclerViewContract.setOnLoadMoreListener(this);

        // The loading dialog is shown for the first load only; pull-to-refresh and load-more rely
        // on the list's own indicators.
        mDialog.showLoading(mMsg);

        onRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends the pull-to-refresh animation only while mIsRefresh is still set.
        if (mIsRefresh) {
            mRecyclerViewContract.refreshComplete(3);
        }
    }

    @Override
    public void showProtoclList(ProtocolEntity entity) {
        // An mlAmount of zero or less hides the supplement row; a positive one shows it again.
        if (0 >= DoubleUtil.toDouble(entity.getMlAmount())) {
            mKeyViewSupplementPayment.setVisibility(View.GONE);
        } else {
            mKeyViewSupplementPayment.setVisibility(View.VISIBLE);
            mKeyViewSupplementPayment.setRightValueText(entity.getMlAmount());
        }

        ProtocolEntity.Page page = entity.getPage();
        if (page == null) {
            //设置暂无数据
            if (mViewStubNoData.getParent() != null) {
                mViewNoData = mViewStubNoData.inflate();
                mRecyclerViewContract.setEmptyView(mViewNoData);

            } else {
                mViewNoData.setVisibility(View.VISIBLE);
            }
        } else {
            List<ProtocolEntity.Page.Items> protocolList = page.getItems();
            // An empty page does not advance mPage. It clears mDataList only during a refresh.
            if (protocolList == null || protocolList.size() <= 0) {
                if (mIsRefresh) {
                    mDataList.clear();
                    mIsRefresh = false;
                    mAdapter.notifyDataSetChanged();
                }
                if (mViewStubNoData.getParent() != null) {
                    mViewNoData = mViewStubNoData.inflate();
                    mRecyclerViewContract.setEmptyView(mViewNoData);
                } else {
                    mViewNoData.setVisibility(View.VISIBLE);
                }
            } else {
                // With mPage at 1, a non-empty first page makes it 2, so the next onLoadMore
                // fetches page 2.
                mPage++;
                if (mIsRefresh) {
                    // Old rows are cleared when a refresh's first page arrives, so they stay
                    // visible until then.
                    mDataList.clear();
                    mIsRefresh = false;
                }
                mDataList.addAll(protocolList);
                // When hasNext is false, further load-more requests stop until a later page sets
                // it back.
                if (!page.isHasNext()) {
                    mRecyclerViewContract.setNoMore(true);
                } else {
                    mRecyclerViewContract.setNoMore(false);
                }

                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Setting the flag before requesting lets showProtoclList replace the rows rather than
        // append them.
        mIsRefresh = true;
        mPage = 1;
        mPresenter.getProtoclList(mType, mId, mPage, 3);
    }

    @Override
    public void onLoadMore() {
        // mPage already points one past the last loaded page, so it is sent unchanged.
        mPresenter.getProtoclList(mType, mId, mPage, 3);
    }
}
