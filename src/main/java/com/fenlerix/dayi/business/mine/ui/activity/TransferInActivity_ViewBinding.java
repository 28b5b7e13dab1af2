/*
 * Binds TransferInActivity's account display views (bank icon, account number, company name, the
 * rl_huaxia_bank row with its account text, and a tip) plus three clickable views: tv_copy, the
 * btn_i_know button and tv_copy_huaxia_account. All three clicks go to the activity's single
 * onClick, which has to switch on the view id. Every lookup is required to exist and, where cast,
 * to match its type. unbind nulls the eight fields, then detaches the three listeners, and throws
 * if it is called twice.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

public class TransferInActivity_ViewBinding implements Unbinder {
  private TransferInActivity target;

  private View tvCopyView;

  private View btnIKnowView;

  /**
   * This is the only reference to tv_copy_huaxia_account, which has no field on the activity.
   */
  private View tvCopyHuaxiaAccountView;

  @UiThread
  public TransferInActivity_ViewBinding(TransferInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInActivity_ViewBinding(final TransferInActivity target, View view) {
    this.target = target;

    target.mIvBankIcon = Utils.findRequiredViewAsType(view, R.id.iv_bank_icon, "field 'mIvBankIcon'", ImageView.class);
    target.mTvAccountNum = Utils.findRequiredViewAsType(view, R.id.tv_account_num, "field 'mTvAccountNum'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(view, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    View view2;
    view2 = Utils.findRequiredView(view, R.id.tv_copy, "field 'mTvCopy' and method 'onClick'");
    target.mTvCopy = Utils.castView(view2, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    tvCopyView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name and the id differ in spelling, so renaming either side means updating this
    // line.
    target.mRlHuaXuaBank = Utils.findRequiredViewAsType(view, R.id.rl_huaxia_bank, "field 'mRlHuaXuaBank'", RelativeLayout.class);
    target.mTvHuaXiaAccount = Utils.findRequiredViewAsType(view, R.id.tv_huaxia_account, "field 'mTvHuaXiaAccount'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view2 = Utils.findRequiredView(view, R.id.btn_i_know, "field 'mBtnIKnow' and method 'onClick'");
    target.mBtnIKnow = Utils.castView(view2, R.id.btn_i_know, "field 'mBtnIKnow'", Button.class);
    btnIKnowView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click: there is no castView here, so its widget type is never checked.
    view2 = Utils.findRequiredView(view, R.id.tv_copy_huaxia_account, "method 'onClick'");
    tvCopyHuaxiaAccountView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInActivity target = this.target;
    // Only the first unbind passes, because target is set to null just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBankIcon = null;
    target.mTvAccountNum = null;
    target.mTvCompanyName = null;
    target.mTvCopy = null;
    target.mRlHuaXuaBank = null;
    target.mTvHuaXiaAccount = null;
    target.mTvTip = null;
    target.mBtnIKnow = null;

    // Each of the three listeners captured the activity; removing them lets the views outlive it
    // without holding on to it.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    btnIKnowView.setOnClickListener(null);
    btnIKnowView = null;
    tvCopyHuaxiaAccountView.setOnClickListener(null);
    tvCopyHuaxiaAccountView = null;
  }
}
