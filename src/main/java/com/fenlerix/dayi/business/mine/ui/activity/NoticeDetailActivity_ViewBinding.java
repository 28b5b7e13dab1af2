/*
 * Binds NoticeDetailActivity's title, date and content text views, and wires the iv_left view so
 * its clicks call click2Back on the activity through a debouncing listener. Every lookup is
 * required, so the layout must contain all four ids. unbind nulls the three fields, detaches the
 * back listener and throws on a second call.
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

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  private View ivLeftView;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View view) {
    this.target = target;

    // mTvTitle is bound to tv_sub_title, so a layout change has to keep that id on the title view.
    target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_sub_title, "field 'mTvTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // Reassigning view means any later lookup in this constructor would search under iv_left,
    // which is why this comes last.
    view = Utils.findRequiredView(view, R.id.iv_left, "method 'click2Back'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2Back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDate = null;
    target.mTvContent = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
