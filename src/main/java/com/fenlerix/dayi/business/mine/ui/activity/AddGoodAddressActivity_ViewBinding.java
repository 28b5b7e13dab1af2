/*
 * Connects AddGoodAddressActivity's annotated fields to views in a layout and sends clicks on the
 * region item, delete text and submit button to its onClick. The constructor looks up each view by
 * id, failing if one is missing or has the wrong type, and keeps the three clickable views so
 * unbind can detach their listeners. unbind nulls the activity's view fields and the kept
 * references, and a second call throws.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.fenlerix.dayi.framework.widget.ItemView;

public class AddGoodAddressActivity_ViewBinding implements Unbinder {
  private AddGoodAddressActivity target;

  /**
   * This field and the next two hold the region item, delete text and submit button, so that
   * unbind can remove their click listeners.
   */
  private View view2131230943;

  private View view2131231301;

  private View view2131230775;

  @UiThread
  public AddGoodAddressActivity_ViewBinding(AddGoodAddressActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodAddressActivity_ViewBinding(final AddGoodAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", ClearEditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", ClearEditText.class);
    target.mEtAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'mEtAddressDetail'", ClearEditText.class);
    target.mCbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'mCbDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.item_select_region, "field 'mItemSelectRegion' and method 'onClick'");
    target.mItemSelectRegion = Utils.castView(view, R.id.item_select_region, "field 'mItemSelectRegion'", ItemView.class);
    view2131230943 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to onClick, so a
    // quick double tap on submit does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompany'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'mTvDel' and method 'onClick'");
    target.mTvDel = Utils.castView(view, R.id.tv_del, "field 'mTvDel'", TextView.class);
    view2131231301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'mLlDel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131230775 = view;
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
    AddGoodAddressActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtMobile = null;
    target.mEtAddressDetail = null;
    target.mCbDefault = null;
    target.mItemSelectRegion = null;
    target.mEtCompany = null;
    target.mTvDel = null;
    target.mLlDel = null;
    target.mBtnNext = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view2131230943.setOnClickListener(null);
    view2131230943 = null;
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131230775.setOnClickListener(null);
    view2131230775 = null;
  }
}
