/*
 * Connects MineFragment to the views of its layout and sends taps on them to the fragment. The
 * only constructor takes the root view of the layout, finds each view by id, stores most of them
 * in the fragment's fields, and gives eleven of them a listener that calls the fragment's single
 * onClick. The constructor must run before the fragment uses those fields. unbind must run only
 * once afterwards, and it returns the fragment's fields and the kept views to null.
 */
package com.fenlerix.dayi.business.mine.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.fenlerix.dayi.framework.widget.pullRefresh.PullScrollView;

/**
 * Looks up views by id, stores MineFragment's views in its fields and sends clicks on iv_news,
 * iv_avatar, item_trade_amount, item_deal_date, item_logistics_cost, ll_available_sum,
 * ll_account_sum, ll_deal_date, ll_trade_amount, item_setting, ll_logistics_cost to
 * MineFragment.onClick. unbind() reverses this.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; its null value is what the guard
   * against a second unbind reads.
   */
  private MineFragment target;

  /**
   * These eleven fields keep the views that received a click listener, solely so unbind can remove
   * it. Four of these views have no field on the fragment, so this is the only reference that
   * reaches them.
   */
  private View ivNewsView;
  private View ivAvatarView;
  private View itemTradeAmountView;
  private View itemDealDateView;
  private View itemLogisticsCostView;
  private View llAvailableSumView;
  private View llAccountSumView;
  private View llDealDateView;
  private View llTradeAmountView;
  private View itemSettingView;
  private View llLogisticsCostView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has another view type.
    target.mPullScrollView = Utils.findRequiredViewAsType(source, R.id.pull_scrollview, "field 'mPullScrollView'", PullScrollView.class);
    // mIvSettings is bound as a field only; taps on it are not routed to onClick by this class.
    target.mIvSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'mIvSettings'", ImageView.class);
    // Clicked views are kept so that unbind() can detach their listeners; rapid repeat taps
    // collapse into a single call.
    view = Utils.findRequiredView(source, R.id.iv_news, "field 'mIvNews' and method 'onClick'");
    // The view is looked up once without a type so it can be kept for the listener, then checked
    // as an ImageView for the field; a view of another type throws and the message names the
    // field.
    target.mIvNews = Utils.castView(view, R.id.iv_news, "field 'mIvNews'", ImageView.class);
    ivNewsView = view;
    // Every listener calls the same target.onClick and passes the tapped view as p0, so onClick
    // must tell the eleven sources apart by that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'mTvRelation'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvTradeAmount = Utils.findRequiredViewAsType(source, R.id.tv_trade_amount, "field 'mTvTradeAmount'", TextView.class);
    target.mTvDealDate = Utils.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'mTvDealDate'", TextView.class);
    // The field type here is the custom ItemView, so the layout must declare item_trade_amount
    // with that class or a subclass.
    view = Utils.findRequiredView(source, R.id.item_trade_amount, "field 'mItemViewTradeAmount' and method 'onClick'");
    target.mItemViewTradeAmount = Utils.castView(view, R.id.item_trade_amount, "field 'mItemViewTradeAmount'", ItemView.class);
    itemTradeAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_deal_date, "field 'mItemViewDealDate' and method 'onClick'");
    target.mItemViewDealDate = Utils.castView(view, R.id.item_deal_date, "field 'mItemViewDealDate'", ItemView.class);
    itemDealDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_logistics_cost, "field 'mItemViewLogisticsCost' and method 'onClick'");
    target.mItemViewLogisticsCost = Utils.castView(view, R.id.item_logistics_cost, "field 'mItemViewLogisticsCost'", ItemView.class);
    itemLogisticsCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvYiShouFu = Utils.findRequiredViewAsType(source, R.id.tv_yishoufu, "field 'mTvYiShouFu'", TextView.class);
    target.mTvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics_cost, "field 'mTvLogistics'", TextView.class);
    target.mTvAvailableSum = Utils.findRequiredViewAsType(source, R.id.tv_available_sum, "field 'mTvAvailableSum'", TextView.class);
    target.mTvAccountSum = Utils.findRequiredViewAsType(source, R.id.tv_account_sum, "field 'mTvAccountSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_available_sum, "field 'mLlAvailableSum' and method 'onClick'");
    target.mLlAvailableSum = Utils.castView(view, R.id.ll_available_sum, "field 'mLlAvailableSum'", LinearLayout.class);
    llAvailableSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_sum, "field 'mLlAccountSum' and method 'onClick'");
    target.mLlAccountSum = Utils.castView(view, R.id.ll_account_sum, "field 'mLlAccountSum'", LinearLayout.class);
    llAccountSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mFlLoading is stored but gets no listener.
    target.mFlLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'mFlLoading'", FrameLayout.class);
    // From here on the views are found only for their clicks. The description names just the
    // method, and the fragment gets no field for ll_deal_date, ll_trade_amount, item_setting or
    // ll_logistics_cost.
    view = Utils.findRequiredView(source, R.id.ll_deal_date, "method 'onClick'");
    llDealDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trade_amount, "method 'onClick'");
    llTradeAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_setting, "method 'onClick'");
    itemSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logistics_cost, "method 'onClick'");
    llLogisticsCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because this.target is nulled before the fragment's fields are
    // cleared through it.
    MineFragment target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 18 fields set in the constructor is cleared here, so fragment code that runs
    // after unbind sees null in all of them.
    target.mPullScrollView = null;
    target.mIvSettings = null;
    target.mIvNews = null;
    target.mIvAvatar = null;
    target.mTvRelation = null;
    target.mTvCompanyName = null;
    target.mTvTradeAmount = null;
    target.mTvDealDate = null;
    target.mItemViewTradeAmount = null;
    target.mItemViewDealDate = null;
    target.mItemViewLogisticsCost = null;
    target.mTvYiShouFu = null;
    target.mTvLogistics = null;
    target.mTvAvailableSum = null;
    target.mTvAccountSum = null;
    target.mLlAvailableSum = null;
    target.mLlAccountSum = null;
    target.mFlLoading = null;

    // Removing the listeners drops the views' references to the fragment.
    ivNewsView.setOnClickListener(null);
    // The kept reference is nulled as well, so after unbind this object holds no views or
    // fragment.
    ivNewsView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    itemTradeAmountView.setOnClickListener(null);
    itemTradeAmountView = null;
    itemDealDateView.setOnClickListener(null);
    itemDealDateView = null;
    itemLogisticsCostView.setOnClickListener(null);
    itemLogisticsCostView = null;
    llAvailableSumView.setOnClickListener(null);
    llAvailableSumView = null;
    llAccountSumView.setOnClickListener(null);
    llAccountSumView = null;
    // For the four views with no fragment field, this is the only place their listener is
    // released.
    llDealDateView.setOnClickListener(null);
    llDealDateView = null;
    llTradeAmountView.setOnClickListener(null);
    llTradeAmountView = null;
    itemSettingView.setOnClickListener(null);
    itemSettingView = null;
    llLogisticsCostView.setOnClickListener(null);
    llLogisticsCostView = null;
  }
}
