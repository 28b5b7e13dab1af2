/*
 * Shows one order's header values and a paged list of its protocol items, and loads the pages
 * through ProtocolListPresenterImpl. initData reads the intent extras, wires the adapter to
 * mDataList and the pull-to-refresh list, then shows a loading dialog and calls onRefresh.
 * onRefresh and onLoadMore both send the current page to the presenter. The presenter answers
 * through showProtoclList and hideLoading. mPage and mIsRefresh carry state between these calls:
 * only onRefresh sets the refresh flag and resets the page, and only a non-empty response advances
 * the page or clears the flag.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.ProtocolEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.ProtocolListPresenterImpl;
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

public class ProtocolListActivity extends BaseAct<ProtocolListPresenterImpl> implements ProtocolListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.kv_view_order_number)
    KeyValueView mKeyViewOrderNumber;
    @BindView(R.id.kv_view_agency_payment)
    KeyValueView mKeyViewAgencyPayment;
    @BindView(R.id.kv_view_supplement_payment)
    KeyValueView mKeyViewSupplementPayment;
    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerViewContract;    //该界面列表
    @BindView(R.id.viewstub_no_data)
    ViewStub mViewStubNoData;//无数据界面

    /**
     * The adapter holds this same list instance, which is changed in place, so
     * notifyDataSetChanged is enough to show each change.
     */
    private List<ProtocolEntity.Page.Items> mDataList;  //列表数据
    private ProtocolListAdapter mAdapter;  //列表适配器
    /**
     * The next page to request. For example, a refresh asks for page 1 and a non-empty answer
     * makes this 2, so the next load-more asks for page 2 and a non-empty answer makes it 3.
     */
    private int mPage = 1;  //当前页码
    /**
     * Set true by onRefresh. hideLoading and showProtoclList read it to decide whether to end the
     * refresh animation and whether to replace the rows or append to them.
     */
    private boolean mIsRefresh; //是否刷新列表
    private int mId;    //传递过来的id
    private String mType;   //身份
    private View mViewNoData;   //无数据图片和文字


    @Override
    protected void initPresenter() {
        mPresenter = new ProtocolListPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText("协议列表");
    }

    @Override
    protected void loginBack() {
        super.loginBack();
        // After returning from login, the list is reloaded from page 1 so it matches the new
        // session.
        onRefresh();
    }

    @Override
    protected void initData() {
        // A missing extra gives id 0 and a null type, and both are passed unchanged to every
        // presenter request.
        mId = getIntent().getIntExtra("INT_KEY", 0);
        mType = getIntent().getStringExtra("STRING_KEY");

        mKeyViewOrderNumber.setRightValueText(getIntent().getStringExtra("number"));
        // The agency payment string passes through DoubleUtil.moneyFormat, while the order number
        // is shown as given.
        mKeyViewAgencyPayment.setRightValueText(DoubleUtil.moneyFormat(getIntent().getStringExtra("agencyPayment")));

        mDataList = new ArrayList<ProtocolEntity.Page.Items>();
        mAdapter = new ProtocolListAdapter(this, mDataList);
        mAdapter.setShowFooter(false);
        mRecyclerViewContract.setLayoutManager(new LinearLayoutManager(this));
        // LRecyclerView is given the wrapper, not the plain adapter, and the wrapper adds the
        // refresh header and load-more support around ProtocolListAdapter.
        mRecyclerViewContract.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerViewContract.setOnRefreshListener(this);
        mRecyclerViewContract.setLoadMoreEnabled(true);
        mRecyclerViewContract.setOnLoadMoreListener(this);

        // The dialog is shown before the first request, and onRefresh sets mIsRefresh, so
        // hideLoading will also end the pull-refresh state.
        mDialog.showLoading(mMsg);
        onRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // A plain load-more never sets the flag, so only a refresh, or a refresh whose answer has
        // not yet cleared the flag, reaches refreshComplete.
        if (mIsRefresh) {
            mRecyclerViewContract.refreshComplete(3);
        }
    }

    @Override
    public void showProtoclList(ProtocolEntity entity) {

        // The supplement row appears only when mlAmount parses above zero. For example, "0.00"
        // hides it, while "12.5" shows it with the raw string, not formatted as money.
        if (0 >= DoubleUtil.toDouble(entity.getMlAmount())) {
            mKeyViewSupplementPayment.setVisibility(View.GONE);
        } else {
            //补充尾款
            mKeyViewSupplementPayment.setVisibility(View.VISIBLE);
            mKeyViewSupplementPayment.setRightValueText(entity.getMlAmount());

        }

        ProtocolEntity.Page page = entity.getPage();
        // A refresh that returns nothing empties the rows left from the earlier load, so the old
        // data does not sit behind the no-data view.
        if (mIsRefresh && (page == null || page.getItems() == null || page.getItems().isEmpty())) {
            mDataList.clear();
            mAdapter.notifyDataSetChanged();
        }

        //协议没有生成
        if (page == null) {
            if (mViewStubNoData.getParent() != null) {//免得inflate() 多次报错
                mViewNoData = mViewStubNoData.inflate();
                // Once the empty view is handed to the list, the list can decide on its own when
                // to show it.
                mRecyclerViewContract.setEmptyView(mViewNoData);

            } else {
                // On later empty answers the stub is gone, and the view inflated earlier is shown
                // again.
                mViewNoData.setVisibility(View.VISIBLE);
            }

        } else {

            List<ProtocolEntity.Page.Items> list = page.getItems();
            if (list != null && list.size() > 0) {
                mPage++;
                // Old rows are cleared only once the refresh response has arrived, so the list stays filled
                // while a refresh is running. mIsRefresh is reset only here. A null or empty
                // refresh result leaves it true.
                if (mIsRefresh) {
                    mDataList.clear();
                    mIsRefresh = false;
                }
                mDataList.addAll(list);
                // When the server reports no next page, setNoMore(true) stops further load-more
                // calls until a later page reports more.
                if (!page.isHasNext()) {
                    mRecyclerViewContract.setNoMore(true);
                } else {
                    mRecyclerViewContract.setNoMore(false);
                }
                mAdapter.notifyDataSetChanged();

            } else {

                //协议没有生成
                if (mViewStubNoData.getParent() != null) {//免得inflate() 多次报错
                    mViewNoData = mViewStubNoData.inflate();
                    mRecyclerViewContract.setEmptyView(mViewNoData);

                } else {
                    mViewNoData.setVisibility(View.VISIBLE);
                }

            }
        }


    }


    @Override
    public void onRefresh() {
        mIsRefresh = true;
        mPage = 1;
        // The page is reset before the request, so a refresh always asks for the first page
        // whatever was loaded before.
        mPresenter.getProtocolList(mType, mId, mPage, 3);
    }

    @Override
    public void onLoadMore() {
        // mPage is not changed here, so a failed or empty load-more leaves it as it was and the
        // next attempt asks for the same page again.
        mPresenter.getProtocolList(mType, mId, mPage, 3);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_protocl_list;
    }
}
