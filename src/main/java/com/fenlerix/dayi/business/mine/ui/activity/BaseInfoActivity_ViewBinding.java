/*
 * Binds ten ItemView rows of BaseInfoActivity. Each row is stored in an activity field and routed
 * to the activity's single onClick. The constructor runs once, after the layout exists, and walks
 * the ids in a fixed order: find the view, cast it, keep a private copy, attach a debouncing
 * listener. unbind() undoes this in two passes, first nulling the activity's fields and then
 * detaching each saved view's listener. Between construction and unbind(), target and all ten
 * saved views are non-null.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;

/**
 * Looks up views by id, stores BaseInfoActivity's views in its fields and sends clicks on
 * item_company_name, item_company_address_detail, item_company_category, item_work_industry,
 * item_work_director, item_company_address, item_tel, item_contact, item_email, item_fax to
 * BaseInfoActivity.onClick. unbind() reverses this.
 */
public class BaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() reads and nulls it, and treats null
   * as already cleared.
   */
  private BaseInfoActivity target;

  /**
   * Private copies of the clicked views, needed because unbind() nulls the activity's matching
   * fields before it detaches listeners; each refers to the same object as its field.
   */
  private View itemCompanyNameView;
  private View itemCompanyAddressDetailView;
  private View itemCompanyCategoryView;
  private View itemWorkIndustryView;
  private View itemWorkDirectorView;
  private View itemCompanyAddressView;
  private View itemTelView;
  private View itemContactView;
  private View itemEmailView;
  private View itemFaxView;

  /**
   * Like any view access this must run on the UI thread; this overload only picks the decor view
   * as the search root.
   */
  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // Views are searched in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all ten ids. Fields are filled in order, so if a later
   * lookup throws, the earlier activity fields stay set and no binder is returned to unbind them.
   */
  @UiThread
  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has another view type.
    // Clicked views are kept so that unbind() can detach their listeners; rapid repeat taps
    // collapse into a single call.
    view = Utils.findRequiredView(source, R.id.item_company_name, "field 'mItemCompanyName' and method 'onClick'");
    // castView fails unless the found view is an ItemView; the quoted text only appears in the
    // exception message.
    target.mItemCompanyName = Utils.castView(view, R.id.item_company_name, "field 'mItemCompanyName'", ItemView.class);
    itemCompanyNameView = view;
    // In ButterKnife the debounce flag is static, so a tap here also blocks taps on every other
    // debounced view until the next frame runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten rows call the same onClick with the tapped view as p0, so the activity must tell
        // the rows apart by that view or its id.
        target.onClick(p0);
      }
    });
    // Adding a row means three matching edits: a lookup block here, a saved view field, and both
    // clears in unbind().
    view = Utils.findRequiredView(source, R.id.item_company_address_detail, "field 'mItemCompanyAddressDetail' and method 'onClick'");
    target.mItemCompanyAddressDetail = Utils.castView(view, R.id.item_company_address_detail, "field 'mItemCompanyAddressDetail'", ItemView.class);
    itemCompanyAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_company_category, "field 'mItemCompanyCategory' and method 'onClick'");
    target.mItemCompanyCategory = Utils.castView(view, R.id.item_company_category, "field 'mItemCompanyCategory'", ItemView.class);
    itemCompanyCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_work_industry, "field 'mItemWorkIndustry' and method 'onClick'");
    target.mItemWorkIndustry = Utils.castView(view, R.id.item_work_industry, "field 'mItemWorkIndustry'", ItemView.class);
    itemWorkIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_work_director, "field 'mItemWorkDirector' and method 'onClick'");
    target.mItemWorkDirector = Utils.castView(view, R.id.item_work_director, "field 'mItemWorkDirector'", ItemView.class);
    itemWorkDirectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_company_address, "field 'mItemCompanyAddress' and method 'onClick'");
    target.mItemCompanyAddress = Utils.castView(view, R.id.item_company_address, "field 'mItemCompanyAddress'", ItemView.class);
    itemCompanyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tel, "field 'mItemTel' and method 'onClick'");
    target.mItemTel = Utils.castView(view, R.id.item_tel, "field 'mItemTel'", ItemView.class);
    itemTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_contact, "field 'mItemContact' and method 'onClick'");
    target.mItemContact = Utils.castView(view, R.id.item_contact, "field 'mItemContact'", ItemView.class);
    itemContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id item_email is stored in the field mItemEamil; the assignment is by name, so this must
    // match the activity's field exactly.
    view = Utils.findRequiredView(source, R.id.item_email, "field 'mItemEamil' and method 'onClick'");
    target.mItemEamil = Utils.castView(view, R.id.item_email, "field 'mItemEamil'", ItemView.class);
    itemEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_fax, "field 'mItemFax' and method 'onClick'");
    target.mItemFax = Utils.castView(view, R.id.item_fax, "field 'mItemFax'", ItemView.class);
    itemFaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind() must call this version, or the fields and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseInfoActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so if a later step throws, a repeat call still reports the bindings
    // as cleared.
    this.target = null;

    // Only the activity's references are dropped; the views stay in the hierarchy, and later reads
    // of these fields see null.
    target.mItemCompanyName = null;
    target.mItemCompanyAddressDetail = null;
    target.mItemCompanyCategory = null;
    target.mItemWorkIndustry = null;
    target.mItemWorkDirector = null;
    target.mItemCompanyAddress = null;
    target.mItemTel = null;
    target.mItemContact = null;
    target.mItemEamil = null;
    target.mItemFax = null;

    // Removing the listeners drops the views' references to the activity.
    itemCompanyNameView.setOnClickListener(null);
    // Each saved copy is nulled right after its listener is removed, so the binder holds no views
    // once unbind() returns.
    itemCompanyNameView = null;
    itemCompanyAddressDetailView.setOnClickListener(null);
    itemCompanyAddressDetailView = null;
    itemCompanyCategoryView.setOnClickListener(null);
    itemCompanyCategoryView = null;
    itemWorkIndustryView.setOnClickListener(null);
    itemWorkIndustryView = null;
    itemWorkDirectorView.setOnClickListener(null);
    itemWorkDirectorView = null;
    itemCompanyAddressView.setOnClickListener(null);
    itemCompanyAddressView = null;
    itemTelView.setOnClickListener(null);
    itemTelView = null;
    itemContactView.setOnClickListener(null);
    itemContactView = null;
    itemEmailView.setOnClickListener(null);
    itemEmailView = null;
    itemFaxView.setOnClickListener(null);
    itemFaxView = null;
  }
}
