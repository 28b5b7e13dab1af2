/*
 * Wires an AddContractActiviy to its layout. The constructor looks up each required view under a
 * source view and stores it, cast to the field's type, in the matching target field. For six of
 * those views it installs a DebouncingOnClickListener that forwards to target.onClick. unbind
 * reverses this: it nulls the target's fields, detaches the six listeners and drops the held
 * views. It must follow the constructor and may run only once, because a second call finds target
 * already null and throws IllegalStateException.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;

public class AddContractActiviy_ViewBinding implements Unbinder {
  private AddContractActiviy target;

  /**
   * Each view that receives a click listener is held in its own field, one per listener. tv_right
   * has no target field at all, and the others' target fields are nulled first, so unbind relies
   * on these references to detach the listeners.
   */
  private View view2131230956;

  private View view2131230914;

  private View view2131230896;

  private View view2131230930;

  private View view2131230765;

  private View view2131231376;

  @UiThread
  public AddContractActiviy_ViewBinding(AddContractActiviy target) {
    // Searches from the activity's window decor view, so the content view must already be set.
    // Otherwise the required lookups below fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContractActiviy_ViewBinding(final AddContractActiviy target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the raw view is also needed for the
    // listener. The description string names both the field and the method, so a missing or
    // wrongly typed view yields an exception that says what was expected.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view2131230956 = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been released on the main thread, so a rapid double tap reaches onClick once. All six
    // listeners call the same onClick, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlPage = Utils.findRequiredViewAsType(source, R.id.ll_page, "field 'mLlPage'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mLlPageIndicator = Utils.findRequiredViewAsType(source, R.id.ll_page_indicator, "field 'mLlPageIndicator'", LinearLayout.class);
    target.mConstrainLayoutPDF = Utils.findRequiredViewAsType(source, R.id.constraintLayout_pdf, "field 'mConstrainLayoutPDF'", ConstraintLayout.class);
    target.mTvPDFName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mTvPDFName'", TextView.class);
    target.mTvPDFSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvPDFSize'", TextView.class);
    target.mTvPDFDate = Utils.findRequiredViewAsType(source, R.id.tv_file_date, "field 'mTvPDFDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_contract_type, "field 'mItemContractType' and method 'onClick'");
    target.mItemContractType = Utils.castView(view, R.id.item_contract_type, "field 'mItemContractType'", ItemView.class);
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtAdvancePayment = Utils.findRequiredViewAsType(source, R.id.et_advance_payment, "field 'mEtAdvancePayment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_agency_prduct, "field 'mItemAgencyProduct' and method 'onClick'");
    target.mItemAgencyProduct = Utils.castView(view, R.id.item_agency_prduct, "field 'mItemAgencyProduct'", ItemView.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_logistics_pay_type, "field 'mItemLogisticsPayType' and method 'onClick'");
    target.mItemLogisticsPayType = Utils.castView(view, R.id.item_logistics_pay_type, "field 'mItemLogisticsPayType'", ItemView.class);
    view2131230930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // item_payment_pay_type is bound only as a field, with no click listener, unlike the other
    // ItemView rows.
    target.mItemPaymentPayType = Utils.findRequiredViewAsType(source, R.id.item_payment_pay_type, "field 'mItemPaymentPayType'", ItemView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131230765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right gets only a listener and no target field, so view2131231376 is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131231376 = view;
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
    AddContractActiviy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so the binding counts as released even if a
    // later step throws.
    this.target = null;

    target.mIvAdd = null;
    target.mLlPage = null;
    target.mViewPager = null;
    target.mLlPageIndicator = null;
    target.mConstrainLayoutPDF = null;
    target.mTvPDFName = null;
    target.mTvPDFSize = null;
    target.mTvPDFDate = null;
    target.mItemContractType = null;
    target.mEtAdvancePayment = null;
    target.mItemAgencyProduct = null;
    target.mItemLogisticsPayType = null;
    target.mItemPaymentPayType = null;
    target.mBtnCommit = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, each of which captures target.
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131230765.setOnClickListener(null);
    view2131230765 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
  }
}
