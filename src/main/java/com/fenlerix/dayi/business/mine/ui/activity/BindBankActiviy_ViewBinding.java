/*
 * Binds seven views of BindBankActiviy: two ImageViews, one Button and four ItemViews. Each is
 * stored in an activity field and wired to the activity's one onClick. The constructor handles
 * each id in turn with the same find, cast, save and listen sequence. unbind() first nulls the
 * activity fields, then strips the listeners from the saved copies. The saved copies and target
 * stay non-null from construction until unbind().
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.ItemView;

/**
 * Looks up views by id, stores BindBankActiviy's views in its fields and sends clicks on iv_add,
 * item_contract_type, item_agency_prduct, item_logistics_pay_type, iv_del, btn_commit,
 * item_payment_pay_type to BindBankActiviy.onClick. unbind() reverses this.
 */
public class BindBankActiviy_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); its null value is how a second unbind() is
   * detected.
   */
  private BindBankActiviy target;

  /**
   * Kept apart from the activity's fields because unbind() nulls those first; the listeners are
   * removed through these copies.
   */
  private View ivAddView;
  private View itemContractTypeView;
  private View itemAgencyPrductView;
  private View itemLogisticsPayTypeView;
  private View ivDelView;
  private View btnCommitView;
  private View itemPaymentPayTypeView;

  @UiThread
  public BindBankActiviy_ViewBinding(BindBankActiviy target) {
    // Views are searched in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Because assignments happen one by one, a lookup that fails part way leaves the earlier fields
   * set with their listeners attached.
   */
  @UiThread
  public BindBankActiviy_ViewBinding(final BindBankActiviy target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has another view type.
    // Clicked views are kept so that unbind() can detach their listeners; rapid repeat taps
    // collapse into a single call.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    // castView checks the found view against ImageView; a different class in the layout throws,
    // with the quoted field name in the message.
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the seven listeners forwards to the same onClick, which receives the tapped view
        // and must branch on it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_contract_type, "field 'mItemContractType' and method 'onClick'");
    target.mItemContractType = Utils.castView(view, R.id.item_contract_type, "field 'mItemContractType'", ItemView.class);
    itemContractTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id item_agency_prduct feeds mItemAgencyProduct and itemAgencyPrductView; the names
    // differ, so search by id when tracing this row.
    view = Utils.findRequiredView(source, R.id.item_agency_prduct, "field 'mItemAgencyProduct' and method 'onClick'");
    target.mItemAgencyProduct = Utils.castView(view, R.id.item_agency_prduct, "field 'mItemAgencyProduct'", ItemView.class);
    itemAgencyPrductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_logistics_pay_type, "field 'mItemLogisticsPayType' and method 'onClick'");
    target.mItemLogisticsPayType = Utils.castView(view, R.id.item_logistics_pay_type, "field 'mItemLogisticsPayType'", ItemView.class);
    itemLogisticsPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onClick'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    // btn_commit is cast to Button, unlike the ItemView rows, so the layout must declare a Button
    // or a subclass there.
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    // ButterKnife's debounce flag is shared by all these listeners, so one tap briefly blocks the
    // other six as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_payment_pay_type, "field 'mItemPaymentPayType' and method 'onClick'");
    target.mItemPaymentPayType = Utils.castView(view, R.id.item_payment_pay_type, "field 'mItemPaymentPayType'", ItemView.class);
    itemPaymentPayTypeView = view;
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
    // Read into a local so the activity's fields can still be cleared after the member is set to
    // null.
    BindBankActiviy target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears seven activity fields, which match the seven saved views below one to one.
    target.mIvAdd = null;
    target.mItemContractType = null;
    target.mItemAgencyProduct = null;
    target.mItemLogisticsPayType = null;
    target.mIvDel = null;
    target.mBtnCommit = null;
    target.mItemPaymentPayType = null;

    // Removing the listeners drops the views' references to the activity.
    ivAddView.setOnClickListener(null);
    // A saved copy is nulled only after its listener is removed; reversing the two would throw a
    // NullPointerException.
    ivAddView = null;
    itemContractTypeView.setOnClickListener(null);
    itemContractTypeView = null;
    itemAgencyPrductView.setOnClickListener(null);
    itemAgencyPrductView = null;
    itemLogisticsPayTypeView.setOnClickListener(null);
    itemLogisticsPayTypeView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    itemPaymentPayTypeView.setOnClickListener(null);
    itemPaymentPayTypeView = null;
  }
}
