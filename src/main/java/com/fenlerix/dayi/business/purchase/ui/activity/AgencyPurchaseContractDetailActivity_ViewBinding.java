/*
 * Binds the contract detail activity's twenty-two views by resource id: plain text views for the
 * header, quantity and contact lines, and KeyValueView rows for labelled values. The activity's
 * @BindView fields must keep the names and types used here, since each lookup assigns straight
 * into them. unbind nulls every bound field and throws if it is called again after the target has
 * been cleared.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.KeyValueView;

public class AgencyPurchaseContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings were already cleared.
   */
  private AgencyPurchaseContractDetailActivity target;

  @UiThread
  public AgencyPurchaseContractDetailActivity_ViewBinding(
      AgencyPurchaseContractDetailActivity target) {
    // Delegates to the two-argument constructor, searching from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyPurchaseContractDetailActivity_ViewBinding(
      AgencyPurchaseContractDetailActivity target, View source) {
    // The target is stored before the lookups, so unbind can reach the same activity later.
    this.target = target;

    // Each lookup fails when the id is missing or the view is not of the given class, and names
    // the quoted field in the error.
    target.mTvContractNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_no, "field 'mTvContractNo'", TextView.class);
    target.mTvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'mTvCreateDate'", TextView.class);
    // Labelled rows are bound as KeyValueView, which the activity fills through setRightValueText.
    target.mKvViewOfflineAgreementNumber = Utils.findRequiredViewAsType(source, R.id.kv_view_offline_agreement_number, "field 'mKvViewOfflineAgreementNumber'", KeyValueView.class);
    target.mKvViewPayType = Utils.findRequiredViewAsType(source, R.id.kv_view_pay_type, "field 'mKvViewPayType'", KeyValueView.class);
    target.mKvViewDateOfLoading = Utils.findRequiredViewAsType(source, R.id.kv_view_date_of_loading, "field 'mKvViewDateOfLoading'", KeyValueView.class);
    target.mKvViewDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.kv_view_delivery_method, "field 'mKvViewDeliveryMethod'", KeyValueView.class);
    target.mKvViewDeliveryDate = Utils.findRequiredViewAsType(source, R.id.kv_view_delivery_date, "field 'mKvViewDeliveryDate'", KeyValueView.class);
    target.mKvViewDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.kv_view_delivery_address, "field 'mKvViewDeliveryAddress'", KeyValueView.class);
    // The field name mKvViewPlatic differs from the id kv_view_plastic; the two are tied only by
    // this line and the activity's @BindView.
    target.mKvViewPlatic = Utils.findRequiredViewAsType(source, R.id.kv_view_plastic, "field 'mKvViewPlatic'", KeyValueView.class);
    target.mKvViewUnitPrice = Utils.findRequiredViewAsType(source, R.id.kv_view_unit_price, "field 'mKvViewUnitPrice'", KeyValueView.class);
    target.mTvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mTvQuantity'", TextView.class);
    target.mKvViewTotalValue = Utils.findRequiredViewAsType(source, R.id.kv_view_total_value, "field 'mKvViewTotalValue'", KeyValueView.class);
    // The principal block (one row, three text views and a company-address row) matches the buyer
    // values that showContractDetail writes.
    target.mKvViewPrincipal = Utils.findRequiredViewAsType(source, R.id.kv_view_principal, "field 'mKvViewPrincipal'", KeyValueView.class);
    target.mTvPrincipalAddress = Utils.findRequiredViewAsType(source, R.id.tv_principal_address, "field 'mTvPrincipalAddress'", TextView.class);
    target.mTvPrincipalName = Utils.findRequiredViewAsType(source, R.id.tv_principal_name, "field 'mTvPrincipalName'", TextView.class);
    target.mTvPrincipalMobile = Utils.findRequiredViewAsType(source, R.id.tv_principal_mobile, "field 'mTvPrincipalMobile'", TextView.class);
    target.mKvViewPrincipalCompanyAddress = Utils.findRequiredViewAsType(source, R.id.kv_view_principal_company_address, "field 'mKvViewPrincipalCompanyAddress'", KeyValueView.class);
    // The agent block mirrors the principal block and takes the seller values.
    target.mKvViewAgent = Utils.findRequiredViewAsType(source, R.id.kv_view_agent, "field 'mKvViewAgent'", KeyValueView.class);
    target.mTvAgentAddress = Utils.findRequiredViewAsType(source, R.id.tv_agent_address, "field 'mTvAgentAddress'", TextView.class);
    target.mTvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'mTvAgentName'", TextView.class);
    target.mTvAgentMobile = Utils.findRequiredViewAsType(source, R.id.tv_agent_mobile, "field 'mTvAgentMobile'", TextView.class);
    target.mKvViewAgentCompanyAddress = Utils.findRequiredViewAsType(source, R.id.kv_view_agent_company_address, "field 'mKvViewAgentCompanyAddress'", KeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyPurchaseContractDetailActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity once
    // unbind starts clearing them.
    this.target = null;

    // Every field set in the constructor is nulled here, so any view added to one list must also
    // be added to the other.
    target.mTvContractNo = null;
    target.mTvCreateDate = null;
    target.mKvViewOfflineAgreementNumber = null;
    target.mKvViewPayType = null;
    target.mKvViewDateOfLoading = null;
    target.mKvViewDeliveryMethod = null;
    target.mKvViewDeliveryDate = null;
    target.mKvViewDeliveryAddress = null;
    target.mKvViewPlatic = null;
    target.mKvViewUnitPrice = null;
    target.mTvQuantity = null;
    target.mKvViewTotalValue = null;
    target.mKvViewPrincipal = null;
    target.mTvPrincipalAddress = null;
    target.mTvPrincipalName = null;
    target.mTvPrincipalMobile = null;
    target.mKvViewPrincipalCompanyAddress = null;
    target.mKvViewAgent = null;
    target.mTvAgentAddress = null;
    target.mTvAgentName = null;
    target.mTvAgentMobile = null;
    target.mKvViewAgentCompanyAddress = null;
  }
}
