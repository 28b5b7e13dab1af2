/*
 * Binds sales listings: number, status, product, price, an optional private price, total and sold
 * quantity, modify time, a row of badge icons, and one action button. Entity flags decide whether
 * the button offers republish or unshelve. Each action asks for confirmation in a MyAppDialog, and
 * on confirmation reports code 1 or 0 with the entity to the inherited mItemClickListener. Tapping
 * the row itself opens SalesDetailActivity with the entity id.
 */
package com.fenlerix.dayi.business.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.QuantityUtil;
import com.fenlerix.dayi.business.Utils.StatusColorUtil;
import com.fenlerix.dayi.business.entity.SalesEntity;
import com.fenlerix.dayi.business.home.ui.activity.SalesDetailActivity;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.base.BaseViewHolder;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.widget.KeyValueView;
import com.fenlerix.dayi.framework.widget.MyAppDialog;

import java.util.List;

public class SalesListAdapter extends BaseRVAdapter<SalesEntity> {


    public SalesListAdapter(Context context, List<SalesEntity> list) {
        super(context, list);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_sales_list;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final int position) {
        LinearLayout llImg = holder.getView(R.id.ll_img);
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvStatus = holder.getView(R.id.tv_status);
        KeyValueView kvProduct = holder.getView(R.id.key_value_product);
        KeyValueView kvPrice = holder.getView(R.id.key_value_price);
        KeyValueView kvFriendPrice = holder.getView(R.id.key_value_friend_price);
        KeyValueView kvQuantity = holder.getView(R.id.key_value_quantity);
        KeyValueView kvDealDone = holder.getView(R.id.key_value_deal_done);
        TextView tvTime = holder.getView(R.id.tv_time);
        Button btnOperating = holder.getView(R.id.btn_operating);
        // Final so that both anonymous listeners below can capture the row's entity.
        final SalesEntity entity = getItme(position);
        tvNumber.setText("编号:" + entity.getNumber());
        StatusColorUtil.setStautsColor(mContext, entity.getStatusCname(), tvStatus);
        kvProduct.setRightValueText(entity.getProductName() + "/" + entity.getFactoryName()+"/"+entity.getBrandNumber());
        // The formatted price, a slash, and the market unit, for example "3500/吨".
        kvPrice.setRightValueText(DoubleUtil.doubleFormatStr(entity.getPrice()) + "/" + entity.getMarketUnit());
        kvQuantity.setRightValueText(QuantityUtil.quantityFormatStr(entity.getQty()) + entity.getMarketUnit());
        kvDealDone.setRightValueText(QuantityUtil.quantityFormatStr(entity.getSelledQty()) + entity.getMarketUnit());
        // An explicit pattern gives second-level precision, for example "2020-01-02 08:05:09".
        tvTime.setText(DateUtil.dateFormat(entity.getModifyDate(),"yyyy-MM-dd HH:mm:ss"));
        // An empty array adds no badges. The loop does not guard against null.
        int[] cssTypeArr = entity.getCssType();
        // Clearing is required because a recycled holder's LinearLayout still holds the previous
        // row's badges, which would otherwise pile up on every rebind.
        llImg.removeAllViews();
        // Values 1, 2 and 3 each add one badge in array order, and other values are ignored. For
        // example, {3, 1} adds the zhi badge followed by the bao badge. A repeated value adds the
        // icon again.
        for (int itme : cssTypeArr) {
            switch (itme) {
                case 1:
                    ImageView ivBao = new ImageView(mContext);
                    ivBao.setImageResource(R.drawable.ic_salse_bao);
                    llImg.addView(ivBao);
                    break;
                case 2:
                    ImageView ivCan = new ImageView(mContext);
                    ivCan.setImageResource(R.drawable.ic_salse_can);
                    llImg.addView(ivCan);
                    break;
                case 3:
                    ImageView ivZhi = new ImageView(mContext);
                    ivZhi.setImageResource(R.drawable.ic_salse_zhi);
                    // Only the third badge type gets a 10-pixel left padding.
                    ivZhi.setPadding(10,0,0,0);
                    llImg.addView(ivZhi);
                    break;
            }
        }
        // Only a privateFlag of 2 shows the friend price. Both branches set visibility so that
        // recycled rows do not keep a stale state.
        if (2 == entity.getPrivateFlag()) {
            kvFriendPrice.setVisibility(View.VISIBLE);
            kvFriendPrice.setRightValueText(DoubleUtil.doubleFormatStr(entity.getPriPrice()) + "/" + entity.getMarketUnit());
        } else {
            kvFriendPrice.setVisibility(View.GONE);
        }
        // Republish is checked before unshelve, so when both flags are true the button says
        // republish. INVISIBLE, unlike GONE, keeps the button's space in the layout.
        if (entity.getRepublish()) {
            btnOperating.setVisibility(View.VISIBLE);
            btnOperating.setText("重新发布");
        } else if (entity.getUnShelve()) {
            btnOperating.setVisibility(View.VISIBLE);
            btnOperating.setText("下架");
        } else {
            btnOperating.setVisibility(View.INVISIBLE);
        }
        // The handler re-reads the flags in the same order at click time, so the dialog shown
        // always matches the label set above for an unchanged entity.
        btnOperating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.getRepublish()) {
                    MyAppDialog dialog = new MyAppDialog.Builder(mContext)
                            .title("提示")
                            .content("确定重新发布信息？")
                            .leftButton("取消")
                            .rightButton("确定")
                            .btnClickListener(new MyAppDialog.onDialogBtnClickListener() {
                                @Override
                                public void onLeftClick() {
                                }

                                @Override
                                public void onRightClick() {
                                    // Code 1 tells the host that republish was confirmed for this
                                    // entity.
                                    mItemClickListener.onItmeClick(1, entity);
                                }
                            })
                            .builder();
                    dialog.show();
                } else if (entity.getUnShelve()) {
                    MyAppDialog dialog = new MyAppDialog.Builder(mContext)
                            .title("提示")
                            .content("确定下架信息？")
                            .leftButton("取消")
                            .rightButton("确定")
                            .btnClickListener(new MyAppDialog.onDialogBtnClickListener() {
                                @Override
                                public void onLeftClick() {
                                }

                                @Override
                                public void onRightClick() {
                                    // Code 0 tells the host that unshelve was confirmed.
                                    mItemClickListener.onItmeClick(0, entity);
                                }
                            })
                            .builder();
                    dialog.show();
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is passed directly instead of inside a Bundle, which selects a different
                // IntentUtil.jump overload from the other adapters.
                IntentUtil.jump(mContext, SalesDetailActivity.class, entity.getId());
            }
        });
    }

}
