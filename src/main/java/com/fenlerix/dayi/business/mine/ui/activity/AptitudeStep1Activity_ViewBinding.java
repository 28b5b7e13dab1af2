/*
 * Binds the first aptitude step: an image-upload view and a complete button, both stored on
 * AptitudeStep1Activity and both sending debounced clicks to its onClick. Unbind clears the two
 * fields, detaches both listeners and may be called only once.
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
import com.fenlerix.dayi.framework.widget.SelectImageUploadView;

public class AptitudeStep1Activity_ViewBinding implements Unbinder {
  private AptitudeStep1Activity target;

  private View selAvatarClick;
  private View btnCompleteClick;

  @UiThread
  public AptitudeStep1Activity_ViewBinding(AptitudeStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AptitudeStep1Activity_ViewBinding(final AptitudeStep1Activity target, View source) {
    this.target = target;

    View view;
    // select_avatar must be a SelectImageUploadView or a subclass of it; otherwise castView throws
    // IllegalStateException naming mSelAvatar.
    view = Utils.findRequiredView(source, R.id.select_avatar, "field 'mSelAvatar' and method 'onClick'");
    target.mSelAvatar = Utils.castView(view, R.id.select_avatar, "field 'mSelAvatar'", SelectImageUploadView.class);
    selAvatarClick = view;
    // The upload view and the button share one handler, so onClick receives the clicked view to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    btnCompleteClick = view;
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
    AptitudeStep1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelAvatar = null;
    target.mBtnComplete = null;

    // Listeners are removed after the fields are nulled, using the binder's own references, which
    // are still set at this point.
    selAvatarClick.setOnClickListener(null);
    selAvatarClick = null;
    btnCompleteClick.setOnClickListener(null);
    btnCompleteClick = null;
  }
}
