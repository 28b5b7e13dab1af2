/*
 * Binds NoSignBankCardActivity's button, icon and two tip views by id, and sends button clicks to
 * the activity's onClick. unbind nulls those fields and removes the button's listener, and it
 * throws if called a second time.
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

public class NoSignBankCardActivity_ViewBinding implements Unbinder {
  private NoSignBankCardActivity target;

  private View view2131230768;

  @UiThread
  public NoSignBankCardActivity_ViewBinding(NoSignBankCardActivity target) {
    // Lookups use the decor view of the activity's window as their root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoSignBankCardActivity_ViewBinding(final NoSignBankCardActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves two bindings: the field mBtnGoSign and the click listener. The same view
    // is kept in view2131230768 so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.btn_go_sign, "field 'mBtnGoSign' and method 'onClick'");
    target.mBtnGoSign = Utils.castView(view, R.id.btn_go_sign, "field 'mBtnGoSign'", Button.class);
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvLebal = Utils.findRequiredViewAsType(source, R.id.iv_lebal, "field 'mIvLebal'", ImageView.class);
    target.mTvTipOne = Utils.findRequiredViewAsType(source, R.id.tv_tip_one, "field 'mTvTipOne'", TextView.class);
    target.mTvTipTwo = Utils.findRequiredViewAsType(source, R.id.tv_tip_two, "field 'mTvTipTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoSignBankCardActivity target = this.target;
    // Clearing target on the first call is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnGoSign = null;
    target.mIvLebal = null;
    target.mTvTipOne = null;
    target.mTvTipTwo = null;

    view2131230768.setOnClickListener(null);
    view2131230768 = null;
  }
}
