/*
 * Binds each PurchaseEntity to a row of an agency sales list whose layout and button depend on
 * mFromType: positive values show warehouse receipts, negative values show contracts, and 1/2/3
 * and -1/-2/-3 each pick their own labels, price, payment and date fields. bindItem first fills
 * the fields that every mode shares. It then resets three views to defaults, and a switch adjusts
 * the row per mode. The operating button's click handler switches on mFromType again, using the
 * same flag order as the labels, so the action matches the text shown. Depending on the mode, it
 * opens an apply, cancel or renewal screen, or hands off to the item click listener. A row tap
 * opens PurchaseProtocolListActivity for every mode except 1 and -1.
 */
package com.fenlerix.dayi.business.purchase.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.StatusColorUtil;
import com.fenlerix.dayi.business.entity.PurchaseEntity;
import com.fenlerix.dayi.business.purchase.ui.activity.ApplyCommissionActivity;
import com.fenlerix.dayi.business.purchase.ui.activity.ApplyRenewalActivity;
import com.fenlerix.dayi.business.purchase.ui.activity.CancelCommissionActivity;
import com.fenlerix.dayi.business.purchase.ui.activity.PurchaseProtocolListActivity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.KeyValueView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 采购相关代理代销列表Adapter
 */

public class AgencySalesAdapter extends BaseRVAdapter<PurchaseEntity> {

    public AgencySalesAdapter(Context context, List<PurchaseEntity> datas) {
        super(context, datas);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_agency_sales_list;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final int position) {
        TextView tvWarehouseReceiptNo = holder.getView(R.id.tv_warehouse_receipt_no);
        TextView tvStatus = holder.getView(R.id.tv_status);
        KeyValueView kvProduct = holder.getView(R.id.kv_view_product);
        KeyValueView kvPrice = holder.getView(R.id.kv_view_price);
        KeyValueView kvPayment = holder.getView(R.id.kv_view_payment);
        KeyValueView kvQuantity = holder.getView(R.id.kv_view_quantity);
        TextView tvDeliveryDate = holder.getView(R.id.tv_delivery_date);
        TextView tvRightDate = holder.getView(R.id.tv_right_date);
        Button btnOperating = holder.getView(R.id.btn_operating);

        // Captured by both listeners below so they act on this row's entity.
        final PurchaseEntity entity = getItme(position);
        tvStatus.setText(entity.getReadyStateNa());//状态
        StatusColorUtil.setStautsColor(mContext, entity.getReadyStateNa(), tvStatus);
        String prostring = entity.getProductName() + "/" + entity.getFactoryName() + "/" + entity.getBrandNumber();//品名/厂库/牌号
        kvProduct.setRightValueText(prostring);
        kvQuantity.setRightValueText("x" + entity.getQty() + entity.getMarketUnit());//数量
        // Defaults are restored before the switch because holders are recycled and several cases
        // hide these views; without the reset, a row that once hid its button or date would keep
        // it hidden.
        tvRightDate.setVisibility(View.GONE);
        btnOperating.setVisibility(View.VISIBLE);
        tvDeliveryDate.setVisibility(View.VISIBLE);

        // 正数为仓单列表, 负数为合同列表
        switch (mFromType) {
            // Mode 1 button text is picked by flag order: getCanApplyEntrust wins over
            // getCanCancelApply. The apply case hides the date, the cancel case shows the entrust
            // apply time, and with neither flag the button is hidden but the date stays.
            case 1:
                tvWarehouseReceiptNo.setText("仓单号:" + entity.getNumber());//仓单号
                kvPrice.setVisibility(View.VISIBLE);
                kvPrice.setLeftKeyText("参考价");
                // Receipt modes format the price with moneyFormat, while contract modes use
                // doubleFormatStr.
                String debtPrice1 = DoubleUtil.moneyFormat(entity.getAgentUtPrice()) + "/" + entity.getMarketUnit();
                kvPrice.setRightValueText(debtPrice1);
                kvPayment.setLeftKeyText("预收货款");
                kvPayment.setRightValueText(DoubleUtil.moneyFormat(entity.getPrePayment()));
                if (entity.getCanApplyEntrust()) {
                    btnOperating.setText("申请委托代理");
                    tvDeliveryDate.setVisibility(View.GONE);
                } else if (entity.getCanCancelApply()) {
                    btnOperating.setText("取消委托代理");
                    tvDeliveryDate.setText("委托日期:" + DateUtil.dateFormat(entity.getEntrustApplyTime()));
                } else {
                    btnOperating.setVisibility(View.GONE);
                    tvDeliveryDate.setText("委托日期:" + DateUtil.dateFormat(entity.getEntrustApplyTime()));
                }
                break;
            // Mode 2 always shows the deadline. Renewal is checked before termination, the same
            // order the click handler uses, so the label "申请续期" always leads to the renewal
            // screen.
            case 2:
                tvWarehouseReceiptNo.setText("仓单号:" + entity.getNumber());//仓单号
                kvPrice.setVisibility(View.VISIBLE);
                kvPrice.setLeftKeyText("代理价");
                String debtPrice2 = DoubleUtil.moneyFormat(entity.getAgentUtPrice()) + "/" + entity.getMarketUnit();
                kvPrice.setRightValueText(debtPrice2);
                kvPayment.setLeftKeyText("代理货款");
                kvPayment.setRightValueText(DoubleUtil.moneyFormat(entity.getPrePayment()));
                tvDeliveryDate.setText("期限: " + DateUtil.dateFormat(entity.getDeadlineTime()));
                if (entity.getRenewApplyShow()) {
                    btnOperating.setText("申请续期");
                } else if (entity.getEndApplyShow()) {
                    btnOperating.setText("申请终止");
                } else {
                    btnOperating.setVisibility(View.GONE);
                }
                break;
            // Mode 3 hides the price row and the button. It uses the extra right-hand date view
            // for the finish time, which the reset above hides in every other mode.
            case 3:
                tvWarehouseReceiptNo.setText("仓单号:" + entity.getNumber());//仓单号
                kvPrice.setVisibility(View.GONE);
                kvPayment.setLeftKeyText("终止代理货款");
                kvPayment.setRightValueText(DoubleUtil.moneyFormat(entity.getPrePayment()));
                tvDeliveryDate.setText("期限:" + DateUtil.dateFormat(entity.getDeadlineTime()));
                tvRightDate.setVisibility(View.VISIBLE);
                tvRightDate.setText("实际还款日期:" + DateUtil.dateFormat(entity.getFinishTime()));
                btnOperating.setVisibility(View.GONE);
                break;
            // Negative modes color the status again from getStatusName, replacing the color set
            // from getReadyStateNa above, while the status text itself stays the ready-state name.
            case -1:
                StatusColorUtil.setStautsColor(mContext, entity.getStatusName(), tvStatus);
                tvWarehouseReceiptNo.setText("合同号:" + entity.getNumber());//合同号
                kvPrice.setVisibility(View.VISIBLE);
                kvPrice.setLeftKeyText("合同价");
                // The contract price is followed by "元/" and the market unit, whereas mode -2
                // appends getAgentUnit directly with no slash.
                kvPrice.setRightValueText(DoubleUtil.doubleFormatStr(entity.getContractPrice()) + "元/" + entity.getMarketUnit());
                kvPayment.setLeftKeyText("预收货款");
                kvPayment.setRightValueText(DoubleUtil.moneyFormat(entity.getPrePayment()));
                if (entity.isApplyShow()) {
                    btnOperating.setText("申请委托代理");
                    tvDeliveryDate.setVisibility(View.GONE);
                } else {
                    btnOperating.setVisibility(View.GONE);
                    tvDeliveryDate.setText("委托日期:" + DateUtil.dateFormat(entity.getEntrustApplyTime()));
                }
                break;
            // In mode -2 the button shows only when isEndShow is true. Both other branches hide
            // it, so isRenewShow alone never shows a button.
            case -2:
                StatusColorUtil.setStautsColor(mContext, entity.getStatusName(), tvStatus);
                tvWarehouseReceiptNo.setText("合同号:" + entity.getNumber());//合同号
                kvPrice.setVisibility(View.VISIBLE);
                kvPrice.setLeftKeyText("代理价");
                kvPrice.setRightValueText(DoubleUtil.doubleFormatStr(entity.getAgentPrice()) + entity.getAgentUnit());
                kvPayment.setLeftKeyText("代理货款");
                kvPayment.setRightValueText(DoubleUtil.moneyFormat(entity.getPrePayment()));
                tvDeliveryDate.setVisibility(View.VISIBLE);
                tvDeliveryDate.setText("期限:" + DateUtil.dateFormat(entity.getDeadlineTime()));
                if (entity.isEndShow()) {
                    btnOperating.setText("申请终止");
                } else if (entity.isRenewShow()) {
                    btnOperating.setVisibility(View.GONE);
                } else {
                    btnOperating.setVisibility(View.GONE);
                }
                break;
            // Mode -3 puts the repayment date into the delivery-date view from getModifyDate,
            // whereas mode 3 uses the right-hand view with getFinishTime.
            case -3:
                StatusColorUtil.setStautsColor(mContext, entity.getStatusName(), tvStatus);
                tvWarehouseReceiptNo.setText("合同号:" + entity.getNumber());//合同号
                kvPrice.setVisibility(View.GONE);
                kvPayment.setLeftKeyText("终止代理货款");
                kvPayment.setRightValueText(DoubleUtil.moneyFormat(entity.getPrePayment()));
                tvDeliveryDate.setVisibility(View.VISIBLE);
                tvDeliveryDate.setText("实际还款日期:" + DateUtil.dateFormat(entity.getModifyDate()));
                btnOperating.setVisibility(View.GONE);
                break;
        }

        // The switch has no case for 3 or -3, where binding hides the button. Modes 1 and -1 both
        // open ApplyCommissionActivity, but with different STRING_KEY values and extras.
        btnOperating.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                switch (mFromType) {
                    case -1://申请委托代理
                        Bundle bundle01 = new Bundle();
                        bundle01.putInt("INT_KEY", entity.getId());
                        bundle01.putString("STRING_KEY", "purchase");
                        // The contract amount goes under the same "warehouseRecipt" key that mode
                        // 1 uses for goods value. Only this mode adds the deposit and the
                        // available balance.
                        bundle01.putString("warehouseRecipt", entity.getAmount());//合同金额
                        // Concatenating with "" turns the prepayment into a String for putString.
                        bundle01.putString("prePayment", entity.getPrePayment() + "");//预收货款
                        bundle01.putString("dailyAgentFee", entity.getDayAgentPrice());//每日委托费
                        bundle01.putString("tradeDeposit", entity.getRiskBail());//保证金
                        bundle01.putString("useAble", entity.getUseAble());//账户可用余额
                        IntentUtil.jump(mContext, ApplyCommissionActivity.class, bundle01);
                        break;
                    case -2://申请终止
                        // Termination is handed to the item click listener with the position and
                        // entity; nothing happens if no listener is set.
                        if (mItemClickListener != null) {
                            mItemClickListener.onItmeClick(position, entity);
                        }
                        break;
                    case 1://申请或取消委托代理
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("INT_KEY", entity.getId());
                        // The flags are checked in the same order as in binding. If neither is
                        // true, no screen opens, matching the hidden button.
                        if (entity.getCanApplyEntrust()) {
                            bundle1.putString("STRING_KEY", "sale");
                            bundle1.putString("warehouseRecipt", entity.getGoodsVal());//仓单货值
                            bundle1.putString("prePayment", entity.getPrePayment() + "");//预收货款
                            bundle1.putString("dailyAgentFee", entity.getDayAgentPrice());//每日委托费
                            IntentUtil.jump(mContext, ApplyCommissionActivity.class, bundle1);
                        } else if (entity.getCanCancelApply()) {
                            IntentUtil.jump(mContext, CancelCommissionActivity.class, bundle1);
                        }
                        break;
                    case 2://申请终止
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("INT_KEY", entity.getId());
                        // Only a renewal opens a screen here; termination goes to the item click
                        // listener instead.
                        if (entity.getRenewApplyShow()) {
                            //申请续期
                            IntentUtil.jump(mContext, ApplyRenewalActivity.class, bundle2);
                        } else if (entity.getEndApplyShow()) {
                            if (mItemClickListener != null) {
                                mItemClickListener.onItmeClick(position, entity);
                            }
                        }
                        break;
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Rows in modes 1 and -1 ignore taps, so only their button acts.
                if (1 == mFromType || -1 == mFromType) return;
                Bundle bundle = new Bundle();
                // The mode's sign picks the bundle: mode 2 or 3 sends "sale" with getPledgeId,
                // while mode -2 or -3 sends "purchase" with getId.
                if (mFromType > 0) {
                    bundle.putString("STRING_KEY", "sale");
                    bundle.putInt("INT_KEY", entity.getPledgeId());
                } else {
                    bundle.putString("STRING_KEY", "purchase");
                    bundle.putInt("INT_KEY", entity.getId());
                }
                // The entity's number and its prepayment as text are added in every mode that gets
                // this far.
                bundle.putString("number", entity.getNumber());
                bundle.putString("agencyPayment", entity.getPrePayment() + "");
                IntentUtil.jump(mContext, PurchaseProtocolListActivity.class, bundle);
            }
        });
    }
}
