/*
 * Binds ModifyBaseActivity's input field et_input_content and its save button from a root view,
 * and sends save clicks to the activity's onClick through a debouncing listener. Both lookups are
 * required, so the activity's layout must already hold these ids when the constructor runs. unbind
 * undoes the work once: it nulls the activity's fields and detaches the listener, and a second
 * call throws.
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

public class ModifyBaseActivity_ViewBinding implements Unbinder {
  private ModifyBaseActivity target;

  /**
   * Kept so unbind can remove the listener from the same button it was set on.
   */
  private View btnSaveView;

  @UiThread
  public ModifyBaseActivity_ViewBinding(ModifyBaseActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBaseActivity_ViewBinding(final ModifyBaseActivity target, View view) {
    this.target = target;

    target.mEtInputContent = Utils.findRequiredViewAsType(view, R.id.et_input_content, "field 'mEtInputContent'", ClearEditText.class);
    View view2;
    // The description string is used only in the exception thrown when btn_save is not found.
    view2 = Utils.findRequiredView(view, R.id.btn_save, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view2, R.id.btn_save, "field 'mBtnSure'", Button.class);
    btnSaveView = view2;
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
    ModifyBaseActivity target = this.target;
    // this.target is cleared before the fields, so a repeated unbind reaches this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputContent = null;
    target.mBtnSure = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
