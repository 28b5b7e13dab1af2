package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.SelectImageUploadView;

/**
 * Looks up views by id, stores AptitudeStep3Activity's views in its fields and sends clicks on
 * select_avatar, select_coutry, btn_complete, tv_explian to AptitudeStep3Activity.onClick. unbind()
 * reverses this.
 */
public class AptitudeStep3Activity_ViewBinding implements Unbinder {
  private AptitudeStep3Activity target;

  private View selectAvatarView;
  private View selectCoutryView;
  private View btnCompleteView;
  private View tvExplianView;

  @UiThread
  public AptitudeStep3Activity_ViewBinding(AptitudeStep3Activity target) {
    // Views are searched in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AptitudeStep3Activity_ViewBinding(final AptitudeStep3Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has another view type.
    // Clicked views are kept so that unbind() can detach their listeners; rapid repeat taps
    // collapse into a single call.
    view = Utils.findRequiredView(source, R.id.select_avatar, "field 'mSelAvatar' and method 'onClick'");
    target.mSelAvatar = Utils.castView(view, R.id.select_avatar, "field 'mSelAvatar'", SelectImageUploadView.class);
    selectAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_coutry, "field 'mSelCoutry' and method 'onClick'");
    target.mSelCoutry = Utils.castView(view, R.id.select_coutry, "field 'mSelCoutry'", SelectImageUploadView.class);
    selectCoutryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explian, "field 'mTvExplian' and method 'onClick'");
    target.mTvExplian = Utils.castView(view, R.id.tv_explian, "field 'mTvExplian'", TextView.class);
    tvExplianView = view;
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
    AptitudeStep3Activity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelAvatar = null;
    target.mSelCoutry = null;
    target.mBtnComplete = null;
    target.mTvExplian = null;

    // Removing the listeners drops the views' references to the activity.
    selectAvatarView.setOnClickListener(null);
    selectAvatarView = null;
    selectCoutryView.setOnClickListener(null);
    selectCoutryView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    tvExplianView.setOnClickListener(null);
    tvExplianView = null;
  }
}
