/*
 * Binds SuggestionActivity's input field and submit button from a root view, and routes submit
 * clicks to the activity's onClick through a debouncing listener. The input is the ClearEditText
 * at et_input, and the button lives at btn_submit_feedback even though its field is mBtnSubmit.
 * unbind nulls both fields, removes the listener and throws when it is called again.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ClearEditText;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  /**
   * Kept so that unbind can take the listener off this button.
   */
  private View btnSubmitView;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View view) {
    this.target = target;

    target.mEtINput = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'mEtINput'", ClearEditText.class);
    View view2;
    // Both the field and the click handler depend on this one id, so renaming it in the layout
    // breaks both at once.
    view2 = Utils.findRequiredView(view, R.id.btn_submit_feedback, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view2, R.id.btn_submit_feedback, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view2;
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
    SuggestionActivity target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtINput = null;
    target.mBtnSubmit = null;

    // Clearing the listener stops the anonymous listener from holding the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
