/*
 * Binds the about screen: a version TextView plus five clickable rows, four of which are also
 * stored as ItemView fields on AboutmeActivity. Every row forwards its clicks through a debounced
 * listener to the activity's single onClick, which receives the clicked view. The binder keeps its
 * own reference to each clickable view, so unbind can detach the listeners after the activity's
 * fields are nulled.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;

public class AboutmeActivity_ViewBinding implements Unbinder {
  private AboutmeActivity target;

  /**
   * Held apart from the target's fields so that unbind can remove each listener; item_privacy has
   * no field on the activity, only this reference.
   */
  private View itemPhoneClick;
  private View itemScroeClick;
  private View itemAgreenmentClick;
  private View itemNewVersionClick;
  private View itemPrivacyClick;

  @UiThread
  public AboutmeActivity_ViewBinding(AboutmeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutmeActivity_ViewBinding(final AboutmeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // findRequiredView only checks that the id exists; castView then enforces the ItemView type
    // and throws IllegalStateException with the given description on a mismatch.
    view = Utils.findRequiredView(source, R.id.item_phone, "field 'mItemPhone' and method 'onClick'");
    target.mItemPhone = Utils.castView(view, R.id.item_phone, "field 'mItemPhone'", ItemView.class);
    itemPhoneClick = view;
    // Repeat clicks on any debounced view are dropped until a runnable posted by the listener
    // re-enables clicking; the accepted click is passed to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_scroe, "field 'mItemScroe' and method 'onClick'");
    target.mItemScroe = Utils.castView(view, R.id.item_scroe, "field 'mItemScroe'", ItemView.class);
    itemScroeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_agreenment, "field 'mItemAgreenment' and method 'onClick'");
    target.mItemAgreenment = Utils.castView(view, R.id.item_agreenment, "field 'mItemAgreenment'", ItemView.class);
    itemAgreenmentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_new_version, "field 'mItemNewVersion' and method 'onClick'");
    target.mItemNewVersion = Utils.castView(view, R.id.item_new_version, "field 'mItemNewVersion'", ItemView.class);
    itemNewVersionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This row is bound for its click only; the activity has no field for it, so unbind clears
    // only the binder's own reference.
    view = Utils.findRequiredView(source, R.id.item_privacy, "method 'onClick'");
    itemPrivacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutmeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;
    target.mItemPhone = null;
    target.mItemScroe = null;
    target.mItemAgreenment = null;
    target.mItemNewVersion = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views stop
    // referencing the activity.
    itemPhoneClick.setOnClickListener(null);
    itemPhoneClick = null;
    itemScroeClick.setOnClickListener(null);
    itemScroeClick = null;
    itemAgreenmentClick.setOnClickListener(null);
    itemAgreenmentClick = null;
    itemNewVersionClick.setOnClickListener(null);
    itemNewVersionClick = null;
    itemPrivacyClick.setOnClickListener(null);
    itemPrivacyClick = null;
  }
}
