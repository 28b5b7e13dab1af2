/*
 * Shows a company's basic profile as a list of ItemView rows and lets each row be edited, sending
 * every change through the presenter. Data arrives in onBaseInfoBack, which fills the rows, keeps
 * the entity in mBaseInfoEntity and builds the address picker. Taps lead to one of four paths: a
 * ModifyBaseActivity screen for text fields, a bottom popup for category and sales direction,
 * ChooseStyle1Activity for industries, or the AddressPickTask for the address. Their results come
 * back through onActivityResult, onItemClick or the picker callback, and each of these submits or
 * reloads and raises mNeedBackUpdate. onBackPressed then uses mNeedBackUpdate to tell the caller
 * to refresh.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.AddressVoEntity;
import com.fenlerix.dayi.business.entity.BaseInfoEntity;
import com.fenlerix.dayi.business.mine.presenter.BaseInfoPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.BaseInfoView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.pickers.entity.City;
import com.fenlerix.dayi.framework.pickers.entity.County;
import com.fenlerix.dayi.framework.pickers.entity.Province;
import com.fenlerix.dayi.framework.pickers.picker.AddressPickTask;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SBUtil;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.fenlerix.dayi.framework.widget.BottomPopupDialog;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Acts both as the view the presenter reports back to and as the listener for the bottom popups it
 * opens.
 */
public class BaseInfoActivity extends BaseAct<BaseInfoPresenterImpl> implements BottomPopupDialog.onItemClickListener, BaseInfoView {

    @BindView(R.id.item_company_name)
    ItemView mItemCompanyName;
    @BindView(R.id.item_company_address_detail)
    ItemView mItemCompanyAddressDetail;
    @BindView(R.id.item_company_category)
    ItemView mItemCompanyCategory;
    @BindView(R.id.item_work_industry)
    ItemView mItemWorkIndustry;
    @BindView(R.id.item_work_director)
    ItemView mItemWorkDirector;
    @BindView(R.id.item_company_address)
    ItemView mItemCompanyAddress;
    @BindView(R.id.item_tel)
    ItemView mItemTel;
    @BindView(R.id.item_contact)
    ItemView mItemContact;
    @BindView(R.id.item_email)
    ItemView mItemEamil;
    @BindView(R.id.item_fax)
    ItemView mItemFax;

    /**
     * 当前点击的modifyview, 当选择了一项后填充modifyview
     */
    private ItemView mCurrSelectItem;
    /**
     * Built only in SelectAddress after a successful load, so an address tap before then does
     * nothing.
     */
    private AddressPickTask mAddressPickTask;
    /**
     * Ids of the last picked address levels; null means that level was absent or had no usable id.
     */
    private Integer mProvinceId = null;
    private Integer mCityId     = null;
    private Integer mCountyId   = null;
    /**
     * Latest entity from the presenter; null until the first load, which is why several click
     * branches check it.
     */
    private BaseInfoEntity mBaseInfoEntity;
    /**
     * 页面状态是否改变,如果更改了就需要刷新個人中心，否則不需要
     */
    private boolean mNeedBackUpdate;

    @Override public void onModifySuccess() {

    }

    @Override protected void initPresenter() {
        mPresenter = new BaseInfoPresenterImpl(this, this);
    }

    @Override protected void loginBack() {
        super.loginBack();
        // The data is refetched after a login round-trip, and the flag is set so the caller
        // refreshes on back.
        mPresenter.getBaseInfo();
        mNeedBackUpdate = true;
    }

    private void submit() {

    }

    @Override protected int getContentViewLayoutID() {
        return R.layout.activity_base_info;
    }

    @Override protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.base_info);
    }

    @Override protected void initData() {
        // The result arrives asynchronously in onBaseInfoBack.
        mPresenter.getBaseInfo();
    }

    @OnClick({
            R.id.item_company_name, R.id.item_work_industry, R.id.item_work_director, R.id.item_company_address,
            R.id.item_company_category, R.id.item_company_address_detail, R.id.item_tel, R.id.item_email,
            R.id.item_contact, R.id.item_fax
    }) @Instrumented public void onClick(View v) {
        // VdsAgent gets the view before any branch runs, so it sees every tap, including ones that
        // do nothing.
        VdsAgent.onClick(this, v);
        // One Bundle serves every branch: text rows pass a field code in INT_KEY (name 1, address
        // detail 2, contact 3, tel 4, email 5, fax 6) and the current text in STRING_KEY. The edit
        // screen's RESULT_CODE then triggers a reload in onActivityResult.
        Bundle data = new Bundle();
        switch (v.getId()) {
            case R.id.item_company_category:
                // The popup opens only when there is at least one category. mCurrSelectItem is set
                // right after, before the user can pick, so onItemClick knows which row to update.
                if (mBaseInfoEntity != null && mBaseInfoEntity.getCategoryList() != null && mBaseInfoEntity
                        .getCategoryList()
                        .size() > 0) {
                    showSelectCategory();
                    mCurrSelectItem = mItemCompanyCategory;
                }
                break;
            case R.id.item_company_name:
                data.putInt("INT_KEY", 1);
                data.putString("STRING_KEY", mItemCompanyName.getRightText());
                IntentUtil.jumpFroResult(this, ModifyBaseActivity.class, data);

                break;
            case R.id.item_company_address:
                // This does nothing until SelectAddress has created the task.
                showSelectAddress();
                break;
            case R.id.item_company_address_detail:
                data.putInt("INT_KEY", 2);
                data.putString("STRING_KEY", mItemCompanyAddressDetail.getRightText());
                IntentUtil.jumpFroResult(this, ModifyBaseActivity.class, data);
                break;
            case R.id.item_work_industry:
                // jumpWorkIndustry reads the industry map from the entity, so it needs a loaded
                // entity.
                if (mBaseInfoEntity != null) {
                    jumpWorkIndustry();
                }
                break;

            case R.id.item_work_director:
                if (mBaseInfoEntity != null && mBaseInfoEntity.getSaleDirectionList() != null && mBaseInfoEntity
                        .getSaleDirectionList()
                        .size() > 0) {
                    showSelectDirector();
                    mCurrSelectItem = mItemWorkDirector;
                }
                break;
            case R.id.item_contact:
                data.putInt("INT_KEY", 3);
                data.putString("STRING_KEY", mItemContact.getRightText());
                IntentUtil.jumpFroResult(this, ModifyBaseActivity.class, data);
                break;
            case R.id.item_tel:
                data.putInt("INT_KEY", 4);
                data.putString("STRING_KEY", mItemTel.getRightText());
                IntentUtil.jumpFroResult(this, ModifyBaseActivity.class, data);
                break;
            case R.id.item_email:
                data.putInt("INT_KEY", 5);
                data.putString("STRING_KEY", mItemEamil.getRightText());
                IntentUtil.jumpFroResult(this, ModifyBaseActivity.class, data);
                break;
            case R.id.item_fax:
                data.putInt("INT_KEY", 6);
                data.putString("STRING_KEY", mItemFax.getRightText());
                IntentUtil.jumpFroResult(this, ModifyBaseActivity.class, data);
                break;
        }
    }

    /**
     * Places the right text to the right of the left label, with a 15-pixel left margin, pinned to
     * the parent's right edge and cut with an ellipsis, so a long value is shortened instead of
     * drawn over the label.
     */
    private void avoidOverlay(ItemView itemView) {
        TextView rightView = itemView.getTvRight();
        TextView leftView = itemView.getTvLeft();
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) rightView.getLayoutParams();
        rlp.setMargins(15, 0, 0, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.addRule(RelativeLayout.RIGHT_OF, leftView.getId());
        rightView.setEllipsize(TextUtils.TruncateAt.END);
        rightView.setGravity(Gravity.RIGHT);
        rightView.setLayoutParams(rlp);
    }

    /**
     * 显示底部弹窗 - 企业类型
     */
    private void showSelectCategory() {
        // The cast needs getCategoryList to return a LinkedHashMap; any other map type throws
        // ClassCastException here.
        BottomPopupDialog bottomPopupDialog = new BottomPopupDialog(this, R.style.BottomPopupDialog);
        bottomPopupDialog
                .initView(this, R.layout.dialog_bottom_popup, (LinkedHashMap<Integer, String>) mBaseInfoEntity
                        .getCategoryList());
        bottomPopupDialog.setOnClickListener(this);
        // Tapping outside dismisses the popup without a selection, and onCancel does nothing in
        // that case.
        bottomPopupDialog.setCanceledOnTouchOutside(true);
        bottomPopupDialog.show();
        VdsAgent.showDialog((Dialog) bottomPopupDialog);
    }

    /**
     * 显示底部弹窗-主营方向
     */
    private void showSelectDirector() {
        BottomPopupDialog bottomPopupDialog = new BottomPopupDialog(this, R.style.BottomPopupDialog);
        bottomPopupDialog.initView(this, R.layout.dialog_bottom_popup, (LinkedHashMap<Integer, String>) mBaseInfoEntity
                .getSaleDirectionList());
        bottomPopupDialog.setOnClickListener(this);
        bottomPopupDialog.setCanceledOnTouchOutside(true);
        bottomPopupDialog.show();
        VdsAgent.showDialog((Dialog) bottomPopupDialog);
    }

    @Override public void onItemClick(Object obj) {
        // The popup hands back a map entry: its key is the id sent to the presenter, and its value
        // is the label shown in the row.
        Map.Entry<Integer, String> entry = (Map.Entry<Integer, String>) obj;
        // The row shows the new label at once, without waiting for the presenter's submit to
        // finish.
        mCurrSelectItem.setRightText(entry.getValue());
        if (mCurrSelectItem == mItemCompanyCategory) {
            // The category submit also carries the current full name along with the chosen id.
            mPresenter.submitCategory2(mBaseInfoEntity.getFullName(), entry.getKey());
            mNeedBackUpdate = true;
        } else if (mCurrSelectItem == mItemWorkDirector) {
            mPresenter.submitSaleDirection(entry.getKey());
            mNeedBackUpdate = true;
        }

    }

    private void showSelectAddress() {
        if (mAddressPickTask != null) {
            mAddressPickTask.show();
        }
    }

    private void SelectAddress() {
        // A fresh task is built on each successful load, so the picker always starts from the most
        // recently loaded address.
        mAddressPickTask = new AddressPickTask(this);
        mAddressPickTask.setHideProvince(false);
        mAddressPickTask.setHideCounty(false);
        mAddressPickTask.setCallback(new AddressPickTask.Callback() {
            @Override public void onAddressInitFailed() {
                // On failure a toast is shown and the loading indicator raised before execute is
                // cleared.
                showToast("数据初始化失败");
                hideLoading();
            }

            @Override public void onAddressInitSuccess(Province province, City city, County county) {
                // With a province present, the row shows the names joined by spaces, e.g. "P C D".
                // A missing city or county leaves an empty slot between the spaces.
                if (province != null) {
                    String cityStr = city != null ? city.getAreaName() : "";
                    cityStr = TextUtils.isEmpty(cityStr) ? "" : cityStr;
                    String countyStr = county != null ? county.getAreaName() : "";
                    mItemCompanyAddress.setRightText(province.getAreaName() + " " + cityStr + " " + countyStr);
                }
                hideLoading();
            }

            @Override public void onAddressPicked(Province province, City city, County county) {

                String proStr = "", cityStr = "", countyStr = "";
                // The ids are reset first, so a level missing from this pick is sent as null
                // instead of an id left over from an earlier pick.
                mProvinceId = null;
                mCityId = null;
                mCountyId = null;
                if (province != null) {
                    proStr = province.getAreaName();
                    mProvinceId = Integer.valueOf(province.getAreaId());
                }
                if (city != null) {
                    cityStr = city.getAreaName();
                    cityStr = TextUtils.isEmpty(cityStr) ? "" : cityStr;
                    // An empty city id leaves mCityId null. The province and county ids are parsed
                    // without this check, so a non-numeric id throws NumberFormatException.
                    if (!TextUtils.isEmpty(city.getAreaId())) {
                        mCityId = Integer.valueOf(city.getAreaId());
                    }
                }
                if (county != null) {
                    countyStr = county.getAreaName();
                    mCountyId = Integer.valueOf(county.getAreaId());
                }
                mItemCompanyAddress.setRightText(proStr + " " + cityStr + " " + countyStr);
                // Each pick is submitted at once; there is no separate confirm step.
                mPresenter.submitAddress(mProvinceId, mCityId, mCountyId);
            }
        });
        // The loading indicator stays up until either init callback hides it.
        showLoading();
        // When a stored province exists, the picker opens on the stored province, city and
        // district. String.valueOf turns a null city or district into the text "null".
        if (mBaseInfoEntity != null && mBaseInfoEntity.getAddressVo() != null && mBaseInfoEntity
                .getAddressVo()
                .getProv() != null) {
            AddressVoEntity addressVo = mBaseInfoEntity.getAddressVo();
            mAddressPickTask.execute(String.valueOf(addressVo.getProv()), String.valueOf(addressVo.getCity()),
                    String.valueOf(addressVo.getDist()));
        } else {
            // These fixed codes preselect a default location when nothing is stored.
            mAddressPickTask.execute("14000000", "14010000", "14010300");
        }
    }

    private void showToast(String str) {
        Toast toast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
        toast.show();
        VdsAgent.showToast((Toast) toast);
    }

    /**
     * @param baseInfoEntity 基本信息
     */
    @Override public void onBaseInfoBack(BaseInfoEntity baseInfoEntity) {
        // A null result is ignored, so the rows and entity from the previous load are kept.
        if (baseInfoEntity != null) {
            mBaseInfoEntity = baseInfoEntity;
            mItemCompanyName.setRightText(mBaseInfoEntity.getFullName());
            mItemCompanyCategory.setRightText(
                    ((LinkedHashMap<Integer, String>) mBaseInfoEntity.getCategoryList()).get(mBaseInfoEntity
                            .getCategory()));
            mItemWorkIndustry.setRightText(mBaseInfoEntity.getIndustryList().get(mBaseInfoEntity.getIndustryIds()));
            // When ids exist, this loop replaces the text set above with the name of each id, in
            // stored order and joined through StringUtil.appendStr with a space. For example, ids
            // [3, 7] show the names of 3 and 7.
            if (mBaseInfoEntity.getIndustryIds() != null) {
                String temp = "";
                int len = mBaseInfoEntity.getIndustryIds().size();
                for (int i = 0; i < len; i++) {
                    temp = StringUtil.appendStr(temp, " ", mBaseInfoEntity.getIndustryList().get(mBaseInfoEntity
                            .getIndustryIds()
                            .get(i)));
                }
                mItemWorkIndustry.setRightText(temp);
            }
            // Without a direction id the row keeps its earlier text.
            if (mBaseInfoEntity.getSaleDirectionId() != null) {
                mItemWorkDirector
                        .setRightText(((LinkedHashMap<Integer, String>) mBaseInfoEntity.getSaleDirectionList()).get(
                                mBaseInfoEntity.getSaleDirectionId()));
            }
            if (mBaseInfoEntity.getAddressVo() != null) {
                mItemCompanyAddress.setRightText(mBaseInfoEntity.getAddressVo().getAddress());
                // A detail stored as the literal string "null" is shown as blank.
                if ("null".equals(mBaseInfoEntity.getAddressVo().getDetail())) {
                    mItemCompanyAddressDetail.setRightText("");
                } else {
                    mItemCompanyAddressDetail.setRightText(mBaseInfoEntity.getAddressVo().getDetail());
                }
            }
            mItemContact.setRightText(mBaseInfoEntity.getLinkPerson());
            mItemTel.setRightText(mBaseInfoEntity.getLinkPersonMobile());
            mItemEamil.setRightText(mBaseInfoEntity.getEmail());
            mItemFax.setRightText(mBaseInfoEntity.getFax());
            // Rebuilds the address picker from the entity just loaded.
            SelectAddress();
        }
    }

    @Override public void onCancel() {

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch uses resultCode, not requestCode: the edit screens return RESULT_CODE, and the
        // industry chooser returns 87.
        switch (resultCode) {
            case IntentUtil.RESULT_CODE: // 修改基本信息的回调
                mPresenter.getBaseInfo();
                mNeedBackUpdate = true;
                break;
            case 87:
                // The chooser sends the checked positions in OBJECT_KEY; data and its extras must
                // be non-null here.
                updateIndustry(data.getExtras().getIntegerArrayList("OBJECT_KEY"));
                mNeedBackUpdate = true;
                break;
        }
    }

    /**
     * 跳转到行业选择界面
     */
    private void jumpWorkIndustry() {
        // Builds the names and the positions of the currently selected ids, both in the map's
        // iteration order. For example, industries {10:A, 20:B, 30:C} with ids [30] give names [A,
        // B, C] and positions [2].
        ArrayList<String> iconList = new ArrayList<>();
        ArrayList<Integer> checkIndexs = new ArrayList<>();
        int index = 0;
        for (Map.Entry<Integer, String> entry : mBaseInfoEntity.getIndustryList().entrySet()) {
            iconList.add(entry.getValue());
            int key = entry.getKey();
            if (mBaseInfoEntity.getIndustryIds() != null && mBaseInfoEntity.getIndustryIds().contains(key)) {
                checkIndexs.add(index);
            }
            ++index;
        }
        Bundle data = new Bundle();
        // The chooser reads the preselected positions from INT_KEY and the labels from OBJECT_KEY.
        data.putIntegerArrayList("INT_KEY", checkIndexs);
        data.putStringArrayList("OBJECT_KEY", iconList);
        IntentUtil.jumpFroResult(this, ChooseStyle1Activity.class, data);
    }

    /**
     * 根据选择的行业来更新行业
     */
    private void updateIndustry(ArrayList<Integer> checkIndexs) {
        // Maps positions back to ids using the same iteration order as jumpWorkIndustry, so the
        // map must not change between the jump and the result. For example, positions [0, 2]
        // become ids [10, 30].
        LinkedHashMap<Integer, String> map = mBaseInfoEntity.getIndustryList();
        ArrayList<Integer> keylist = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            keylist.add(entry.getKey());
        }
        Integer[] industri = new Integer[0];
        if (checkIndexs.size() > 0) {
            industri = new Integer[checkIndexs.size()];
            int len = checkIndexs.size();
            for (int i = 0; i < len; i++) {
                industri[i] = keylist.get(checkIndexs.get(i));
            }
        }
        ArrayList<Integer> list = mBaseInfoEntity.getIndustryIds();

        //判断行业有无修改
        boolean hasChecked = false;
        // An empty selection is never submitted. Otherwise a change is a different count, no
        // stored list, or any chosen id missing from the stored list. For example, stored [10, 30]
        // and chosen [30, 10] give no submit.
        if (industri.length != 0) {
            if (list == null || (industri.length != list.size())) {
                hasChecked = true;
            } else {
                for (Integer anIndustri : industri) {
                    if (!list.contains(anIndustri)) {
                        hasChecked = true;
                    }
                }
            }
        }
        if (hasChecked) { //提交更改
            mPresenter.submitIndustry2(mBaseInfoEntity.getFullName(), industri);
            mNeedBackUpdate = true;
        }
    }

    @Override public void onBackPressed() {
        // Only when something changed: a broadcast goes out through SBUtil, and the result is set
        // with INT_KEY 1. setResult runs before super.onBackPressed so the result is delivered
        // when the activity finishes.
        if (mNeedBackUpdate) {
            SBUtil.send(this, "com.fenlerix.dayiupdateUserCenter");
            Intent intent = new Intent();
            intent.putExtra("INT_KEY", 1);
            setResult(IntentUtil.RESULT_CODE, intent);
            hideLoading();
        }
        super.onBackPressed();
    }
}
