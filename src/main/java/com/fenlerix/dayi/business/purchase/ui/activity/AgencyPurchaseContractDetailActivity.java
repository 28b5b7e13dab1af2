/*
 * Loads one purchase contract by the integer id passed in the launching intent under "INT_KEY",
 * and fills the detail screen with it. initData reads the id; a missing or zero id shows a
 * system-error toast and finishes the activity, and any other id asks the presenter for the
 * contract. loginBack repeats the same request with the stored id. The presenter delivers the
 * result to showContractDetail, which writes the contract, price, quantity, buyer (principal) and
 * seller (agent) fields into the bound views.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.PurchaseContractDetailEntity;
import com.fenlerix.dayi.business.purchase.presenter.AgencyPurchaseContractDetailPresenterImpl;
import com.fenlerix.dayi.business.purchase.ui.view.AgencyPurchaseContractDetailView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.KeyValueView;

public class AgencyPurchaseContractDetailActivity extends BaseAct<AgencyPurchaseContractDetailPresenterImpl> implements AgencyPurchaseContractDetailView {

    @BindView(R.id.tv_contract_no)
    TextView mTvContractNo;
    @BindView(R.id.tv_create_date)
    TextView mTvCreateDate;
    @BindView(R.id.kv_view_offline_agreement_number)
    KeyValueView mKvViewOfflineAgreementNumber;
    @BindView(R.id.kv_view_pay_type)
    KeyValueView mKvViewPayType;
    @BindView(R.id.kv_view_date_of_loading)
    KeyValueView mKvViewDateOfLoading;
    @BindView(R.id.kv_view_delivery_method)
    KeyValueView mKvViewDeliveryMethod;
    @BindView(R.id.kv_view_delivery_date)
    KeyValueView mKvViewDeliveryDate;
    @BindView(R.id.kv_view_delivery_address)
    KeyValueView mKvViewDeliveryAddress;
    @BindView(R.id.kv_view_plastic)
    KeyValueView mKvViewPlatic;
    @BindView(R.id.kv_view_unit_price)
    KeyValueView mKvViewUnitPrice;
    @BindView(R.id.tv_quantity)
    TextView mTvQuantity;
    @BindView(R.id.kv_view_total_value)
    KeyValueView mKvViewTotalValue;
    @BindView(R.id.kv_view_principal)
    KeyValueView mKvViewPrincipal;
    @BindView(R.id.tv_principal_address)
    TextView mTvPrincipalAddress;
    @BindView(R.id.tv_principal_name)
    TextView mTvPrincipalName;
    @BindView(R.id.tv_principal_mobile)
    TextView mTvPrincipalMobile;
    @BindView(R.id.kv_view_principal_company_address)
    KeyValueView mKvViewPrincipalCompanyAddress;
    @BindView(R.id.kv_view_agent)
    KeyValueView mKvViewAgent;
    @BindView(R.id.tv_agent_address)
    TextView mTvAgentAddress;
    @BindView(R.id.tv_agent_name)
    TextView mTvAgentName;
    @BindView(R.id.tv_agent_mobile)
    TextView mTvAgentMobile;
    @BindView(R.id.kv_view_agent_company_address)
    KeyValueView mKvViewAgentCompanyAddress;

    /**
     * Set only in initData; loginBack reuses it, so it must be read before any login callback
     * fetches the detail.
     */
    private int mId;

    @Override
    protected void initPresenter() {
        mPresenter = new AgencyPurchaseContractDetailPresenterImpl(this,this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_agency_purchase_contract_detail;
    }

    @Override
    protected void loginBack() {
        /** 获取网络数据*/
        mPresenter.getContractDetail(mId);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(getString(R.string.contract_detail));
    }

    @Override
    protected void initData() {
        // 0 is the default returned when the extra is absent, so a launch without "INT_KEY" lands
        // in the error branch below.
        mId = getIntent().getIntExtra("INT_KEY",0);
        // An id of 0 is treated the same as no id at all, and no request is made for it.
        if(mId == 0){
            ToastUtil.show(this,getString(R.string.sys_err));
            finish();
        }else{
            /** 获取网络数据*/
            mPresenter.getContractDetail(mId);
        }
    }

    @Override
    public void showContractDetail(PurchaseContractDetailEntity entity) {
        // Each value is written as returned, with no empty check; string concatenation shows a
        // null part as the text "null".
        mTvContractNo.setText("合同号:"+entity.getNumber());
        // Dates from the entity go through DateUtil.dateFormat before display, as do the ship and
        // delivery dates below.
        mTvCreateDate.setText(DateUtil.dateFormat(entity.getOfflineContractDate()));
        mKvViewOfflineAgreementNumber.setRightValueText(entity.getOfflineContractNumber());
        mKvViewPayType.setRightValueText(entity.getPayTypeName());
        mKvViewDateOfLoading.setRightValueText(DateUtil.dateFormat(entity.getShipDate()));
        mKvViewDeliveryMethod.setRightValueText(entity.getDeliverTypeName());
        mKvViewDeliveryDate.setRightValueText(DateUtil.dateFormat(entity.getDeliveryDate()));
        // The address and unit objects are dereferenced directly, so the entity must carry a
        // non-null getAddressVo() here and getUnitsVo() below.
        mKvViewDeliveryAddress.setRightValueText(entity.getAddressVo().getDetail());
        // The material line joins type, product, factory and brand number with "/", in that order.
        mKvViewPlatic.setRightValueText(entity.getTypeName()
                +"/"+entity.getProductName()+"/"+entity.getFactoryName()+"/"+entity.getBrandNumber());
        mKvViewUnitPrice.setRightValueText(entity.getContractPrice()+"/"+entity.getUnitsVo().getMarketUnit());
        // The quantity is prefixed with "x" and followed directly by the same market unit used in
        // the unit price.
        mTvQuantity.setText("x"+entity.getQty() +entity.getUnitsVo().getMarketUnit());
        // The amount goes through DoubleUtil.doubleFormatStr and is prefixed with the yuan sign.
        mKvViewTotalValue.setRightValueText("¥"+ DoubleUtil.doubleFormatStr(entity.getAmount()));
        // The principal section shows the buyer fields of the contract, with the buyer member id
        // after the "会员:" label.
        mKvViewPrincipal.setRightValueText("会员:"+entity.getBuyerMemberId());
        mTvPrincipalAddress.setText(entity.getBuyerComName());
        mTvPrincipalName.setText(entity.getBuyerLinkPerson());
        mTvPrincipalMobile.setText(entity.getBuyerMobile());
        mKvViewPrincipalCompanyAddress.setRightValueText(entity.getBuyerComAddress());
        // The agent section mirrors the principal section but takes the seller fields.
        mKvViewAgent.setRightValueText("会员:"+entity.getSellerMemberId());
        mTvAgentAddress.setText(entity.getSellerComName());
        mTvAgentName.setText(entity.getSellerLinkPerson());
        mTvAgentMobile.setText(entity.getSellerMobile());
        mKvViewAgentCompanyAddress.setRightValueText(entity.getSellerComAddress());
    }
}
