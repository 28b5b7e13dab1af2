package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;

/**
 * Looks up views by id, stores PDFSelectActivity's views in its fields. unbind() reverses this.
 */
public class PDFSelectActivity_ViewBinding implements Unbinder {
  private PDFSelectActivity target;

  @UiThread
  public PDFSelectActivity_ViewBinding(PDFSelectActivity target) {
    // Views are searched in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFSelectActivity_ViewBinding(PDFSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another view type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFSelectActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
