/*
 * Shows a form for adding a new consignee address or editing an existing one, and the INT_KEY
 * extra picks the mode (-1 means add). In edit mode the presenter loads the record, and
 * onAddressInfoBack fills the fields and region ids and builds an AddressPickTask without showing
 * it. In add mode the task is built and shown on the first region tap. The picker callback stores
 * province, city and county ids in nullable fields, which submit validates and flattens into an
 * addressVo.* key map for the presenter's add or update call. A successful modify sets a result
 * code and finishes.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.AddressDetailEntity;
import com.fenlerix.dayi.business.entity.AddressVoEntity;
import com.fenlerix.dayi.business.mine.presenter.AddGoodAddressPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.AddAddressView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.pickers.entity.City;
import com.fenlerix.dayi.framework.pickers.entity.County;
import com.fenlerix.dayi.framework.pickers.entity.Province;
import com.fenlerix.dayi.framework.pickers.picker.AddressPickTask;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ToastUtil;
import com.fenlerix.dayi.framework.widget.ClearEditText;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;

public class AddGoodAddressActivity extends BaseAct<AddGoodAddressPresenterImpl> implements AddAddressView {


    @BindView(R.id.et_name)
    ClearEditText mEtName;
    @BindView(R.id.et_mobile)
    ClearEditText mEtMobile;
    @BindView(R.id.et_address_detail)
    ClearEditText mEtAddressDetail;
    @BindView(R.id.cb_default)
    CheckBox mCbDefault;
    @BindView(R.id.item_select_region)
    ItemView mItemSelectRegion;

    /**
     * Id of the address being edited, or -1 when adding; set in initUI and used by the delete
     * click and by submit to choose update over add.
     */
    private int mId;
    /**
     * Record loaded from the server in edit mode; it stays null in add mode. Whether it is null
     * decides how the region item reacts to a tap and which area ids the picker starts from.
     */
    private AddressDetailEntity mAddressDetailEntity;

    /**
     * Built by SelectAddress and null before that, so showSelectAddress does nothing if the region
     * is tapped in edit mode before the record has arrived.
     */
    private AddressPickTask mAddressPickTask;
    @BindView(R.id.et_company_name)
    ClearEditText mEtCompany;
    @BindView(R.id.tv_del)
    TextView mTvDel;
    @BindView(R.id.ll_del)
    LinearLayout mLlDel;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    /**
     * Region ids from the picker or the loaded record, where null means not chosen. A null
     * province blocks submit, while a null city or county only leaves that key out of the request.
     */
    private Integer mProvinceId = null;
    private Integer mCityId = null;
    private Integer mCountyId = null;


    private int mType;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_address;
    }


    @Override
    protected void initPresenter() {
        mPresenter = new AddGoodAddressPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        // The -1 default means no id was passed, which puts the screen into add mode.
        mId = getIntent().getIntExtra("INT_KEY", -1);
        if (mId != -1) {
            mLlDel.setVisibility(View.VISIBLE);
            mTvTitle.setText(R.string.modify_address);
            // Loads the record asynchronously; the fields are filled later in onAddressInfoBack.
            mPresenter.getAddressInfo(mId);
        } else {
            mTvTitle.setText(R.string.add_address);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_del ,R.id.item_select_region ,R.id.btn_next})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {

            case R.id.btn_next:
                submit();
                break;

            case R.id.item_select_region:
                // With no loaded record the picker is created on demand and shown once its data is
                // ready. In edit mode onAddressInfoBack has already built it, so it is just shown.
                if (mAddressDetailEntity == null)
                    SelectAddress(true);
                else
                    showSelectAddress();
                break;
            case R.id.tv_del:
                mPresenter.delAddress(mId);
                break;
        }
    }

    private void submit() {
        String company = mEtCompany.getText().toString();
        String name = mEtName.getText().toString();
        String phone = mEtMobile.getText().toString();
        String address = mEtAddressDetail.getText().toString();
        // Stops with a toast when any text field is empty or no province has been picked.
        if (!isDataEffect(company, name, phone, address)) {
            return;
        }
        // The default flag is sent as 1 or 0, while the loaded record reports it as the string
        // "1".
        int def = mCbDefault.isChecked() ? 1 : 0;

        Map<String, Object> dataMap = new HashMap<>();

        dataMap.put("cneeCompany", company);
        dataMap.put("cneePerson", name);
        dataMap.put("cneeMobile", phone);
        dataMap.put("defaultStatus", def);
        // Never null here, because isDataEffect rejects a null mProvinceId.
        dataMap.put("addressVo.prov", mProvinceId);
        // Null city or county ids are left out instead of being sent as null, so a pick that stops
        // at province level sends prov alone.
        if (mCityId != null)
            dataMap.put("addressVo.city", mCityId);
        if (mCountyId != null)
            dataMap.put("addressVo.dist", mCountyId);
        dataMap.put("addressVo.address", address);

        if (mId != -1) {


            // Uses the loaded record's id, and falls back to the intent id while that record is
            // still null.
            dataMap.put("id", mAddressDetailEntity != null ? mAddressDetailEntity.getId() : mId);
            mPresenter.updateAddressINfo(dataMap);

        } else {
            mPresenter.addAddress(dataMap);

        }

    }


    /**
     * Returns true only when company, name, phone and detail text are non-empty and a province id
     * is set. Whitespace-only text counts as filled because TextUtils.isEmpty does not trim.
     */
    private boolean isDataEffect(String company, String name, String phone, String address) {


        //判断有效性
        if (TextUtils.isEmpty(company) ||
                TextUtils.isEmpty(name) ||
                TextUtils.isEmpty(phone) ||
                TextUtils.isEmpty(address) ||
                mProvinceId == null ) {

            ToastUtil.show(this, "请输入完整的信息");

            return false;
        }
        return true;
    }


    @Override
    public void onAddressInfoBack(AddressDetailEntity addressDetailEntity) {
        // A null record is ignored, which leaves the form empty and the picker unbuilt.
        if (addressDetailEntity != null) {
            mAddressDetailEntity = addressDetailEntity;
            mEtCompany.setText(mAddressDetailEntity.getCneeCompany());
            mEtName.setText(mAddressDetailEntity.getCneePerson());
            mEtMobile.setText(mAddressDetailEntity.getCneeMobile());
            // Clears the region label; the picker's init callback fills in the names once it
            // resolves the stored ids.
            mItemSelectRegion.setLeftText("");
            mEtAddressDetail.setText(mAddressDetailEntity.getCneeAddress().getAddress());
            // The flag arrives as a string, and only "1" checks the box.
            if (mAddressDetailEntity.getDefaultStatus().equals("1")) {
                mCbDefault.setChecked(true);
            } else {
                mCbDefault.setChecked(false);
            }

            // Copies the stored ids so that submit passes validation even if the user never
            // reopens the picker.
            mProvinceId = mAddressDetailEntity.getCneeAddress().getProv();
            mCityId = mAddressDetailEntity.getCneeAddress().getCity();
            mCountyId = mAddressDetailEntity.getCneeAddress().getDist();

            // Builds the picker without showing it, seeded with the stored ids so it can put their
            // names on the label.
            SelectAddress(false);
        }
    }

    @Override
    public void onModifySuccess() {

        setReturnResult();
        finish();


    }

    private void setReturnResult() {
        Intent intent = new Intent();
        setResult(IntentUtil.RESULT_CODE, intent);
    }


    private void showSelectAddress() {

        if (mAddressPickTask != null) {
            mAddressPickTask.show();
        }

    }

    /**
     * Creates a new picker on each call, wires its callback and starts it with initial area ids;
     * isShow decides whether it pops up once loading finishes. The loading indicator shown below
     * is hidden by either init callback.
     */
    private void SelectAddress(final boolean isShow) {
        mAddressPickTask = new AddressPickTask(this);
        mAddressPickTask.setHideProvince(false);
        mAddressPickTask.setHideCounty(false);
        mAddressPickTask.setCallback(new AddressPickTask.Callback() {

            @Override
            public void onAddressInitFailed() {
                ToastUtil.show(AddGoodAddressActivity.this, "数据初始化失败");
                hideLoading();
            }

            @Override
            public void onAddressInitSuccess(Province localProvince, City localCity, County localCounty) {
                // Fills the label only in edit mode, turning the stored ids into names; in add
                // mode the label waits for a pick.
                if (mAddressDetailEntity != null && localProvince != null) {

                    String cityName = "";
                    String countyName = "";
                    // A missing city or county name becomes an empty string. For example, province
                    // "A" with neither gives the label "A  ", with two trailing spaces.
                    if (localCity != null && !TextUtils.isEmpty(localCity.getAreaName())) {
                        cityName = localCity.getAreaName();
                    }
                    if (localCounty != null) {
                        countyName = localCounty.getAreaName();
                    }

                    mItemSelectRegion.setLeftText(localProvince.getAreaName() + " " + cityName + " " + countyName);
                }

                if (isShow) {
                    mAddressPickTask.show();
                }
                hideLoading();

            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                String provinceStr = "";
                String cityStr = "";
                String countyStr = "";
                // Clears all three ids first, so a shallower pick does not keep a city or county
                // from an earlier one.
                mProvinceId = null;
                mCityId = null;
                mCountyId = null;
                if (province != null) {
                    provinceStr = province.getAreaName();
                    mProvinceId = Integer.valueOf(province.getAreaId());
                }
                if (city != null) {
                    String tempStr = city.getAreaName();
                    if (TextUtils.isEmpty(tempStr)) {
                        tempStr = "";
                    }

                    cityStr = tempStr;

                    // The city id is parsed only when non-empty, so a city with no id leaves
                    // mCityId null and drops it from the request.
                    if (!TextUtils.isEmpty(city.getAreaId())) {
                        mCityId = Integer.valueOf(city.getAreaId());
                    }
                }
                if (county != null) {
                    countyStr = county.getAreaName();
                    mCountyId = Integer.valueOf(county.getAreaId());
                }

                mItemSelectRegion.setLeftText(provinceStr + " " + cityStr + " " + countyStr);

            }


        });
        showLoading();
        // Add mode starts the picker from fixed default area ids, and edit mode starts it from the
        // record's stored province, city and district.
        if (mAddressDetailEntity == null) {

            mAddressPickTask.execute("14000000", "14010000", "14010300");

        } else {
            AddressVoEntity LocalAddress = mAddressDetailEntity.getCneeAddress();
            mAddressPickTask.execute(String.valueOf(LocalAddress.getProv()),
                    String.valueOf(LocalAddress.getCity()),
                    String.valueOf(LocalAddress.getDist()));

        }


    }


    /**
     * 避免覆盖
     *
     * @param ItemView 具备该功能的ItemView
     */
    private void avoidOverlay(ItemView ItemView) {
        TextView tvRight = ItemView.getTvRight();
        TextView tvLeft = ItemView.getTvLeft();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvRight.getLayoutParams();
        layoutParams.setMargins(15, 0, 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, tvLeft.getId());
        tvRight.setEllipsize(TextUtils.TruncateAt.END);
        tvRight.setGravity(Gravity.RIGHT);
        tvRight.setLayoutParams(layoutParams);

    }

    @Override
    public void onDeleteSuccess() {

    }
}
