/*
 * Binds BankInfoActivity's annotated views from a source view and routes the unbind button's
 * clicks to the activity's onClick. unbind later clears those references. The single-argument
 * constructor uses the activity window's decor view as the source.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

/**
 * 我的银行卡信息
 */
public class BankInfoActivity_ViewBinding implements Unbinder {
  private BankInfoActivity target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View btnUnbindView;

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    this.target = target;

    target.mTvCalAccount = Utils.findRequiredViewAsType(source, R.id.tv_cal_account, "field 'mTvCalAccount'", TextView.class);
    target.mtvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mtvCardType'", TextView.class);
    View view;
    // The button is looked up once and serves as both the mBtnUnbind field and the click source;
    // DebouncingOnClickListener filters repeated clicks before forwarding to target.onClick.
    view = Utils.findRequiredView(source, R.id.btn_unind, "field 'mBtnUnbind' and method 'onClick'");
    target.mBtnUnbind = Utils.castView(view, R.id.btn_unind, "field 'mBtnUnbind'", Button.class);
    btnUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'mTvBankNum'", TextView.class);
    target.mTvBankNumFront = Utils.findRequiredViewAsType(source, R.id.tv_bank_num_front, "field 'mTvBankNumFront'", TextView.class);
    target.mIvCardType = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'mIvCardType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInfoActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCalAccount = null;
    target.mtvCardType = null;
    target.mBtnUnbind = null;
    target.mTvBankNum = null;
    target.mTvBankNumFront = null;
    target.mIvCardType = null;

    // Removing the listener stops the button from keeping a path back to the activity's onClick.
    btnUnbindView.setOnClickListener(null);
    btnUnbindView = null;
  }
}
