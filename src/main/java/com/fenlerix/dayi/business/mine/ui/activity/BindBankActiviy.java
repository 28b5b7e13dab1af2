/*
 * Runs the bank-card binding form: the user picks a bank, a two-level region and then a branch,
 * and attaches one photo. The presenter loads the bank list and the supported cities at startup
 * and reports back through the BindBankView callbacks, which fill the lists behind the pop-up
 * selectors. Branches are requested only once a bank id, an area id and a bank name are all set,
 * and changing the bank or the region drops any chosen branch. Submitting uploads the photo first,
 * and only a returned file URL leads on to the bind request.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.FileUtil;
import com.fenlerix.dayi.business.entity.BankCitiesEntity;
import com.fenlerix.dayi.business.entity.BankCityChildEntity;
import com.fenlerix.dayi.business.entity.BankCodeEntity;
import com.fenlerix.dayi.business.entity.BankListEntity;
import com.fenlerix.dayi.business.entity.UploadEntity;
import com.fenlerix.dayi.business.mine.presenter.BindBankPresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.BindBankView;
import com.fenlerix.dayi.business.yishoufu.ui.activity.ContractCommitSuccessActivity;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.pickers.listeners.OnMoreItemPickListener;
import com.fenlerix.dayi.framework.pickers.picker.LinkagePicker;
import com.fenlerix.dayi.framework.utils.ImageLoaderUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SBUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.fenlerix.dayi.framework.utils.StringUtil;
import com.fenlerix.dayi.framework.widget.ItemView;
import com.fenlerix.dayi.framework.widget.pop.SelectePopuWindow;
import com.fenlerix.dayi.framework.widget.pop.entity.SelectEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Integer selections use -1 to mean "not chosen yet", and the String selections stay null until a
 * selector or the upload fills them.
 */
public class BindBankActiviy extends BaseAct<BindBankPresenterImpl> implements BindBankView, View.OnClickListener {
    /*相册*/
    public static final int REQUEST_CODE_SELECT_ALBUM = 102;
    /*拍照*/
    public static final int REQUEST_CODE_SELECT_CAMERA = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.item_contract_type)
    ItemView mItemContractType;
    @BindView(R.id.item_agency_prduct)
    ItemView mItemAgencyProduct;
    @BindView(R.id.item_logistics_pay_type)
    ItemView mItemLogisticsPayType;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.item_payment_pay_type)
    ItemView mItemPaymentPayType;
    /**
     * Holds the picked photo, and only element 0 is ever shown or uploaded. initData creates it,
     * an album result replaces the whole list, and the delete icon empties it.
     */
    private List<ImageItem> mSelImageList;
    /*选择图片Pop*/
    private SelectePopuWindow mContractPopWindow;
    /*开户银行*/
    private SelectePopuWindow mContractTypeSelectPopWindow;
    private SelectePopuWindow mAgencyProductSelectPopWindow;
    /*开户支行*/
    private SelectePopuWindow mPayTypeSelectPopWindow;
    private int mType = -1;
    private int mProductId = -1;
    /**
     * Key of the chosen branch entry, written when a branch is picked.
     */
    private int mPayKind = -1;
    private int mLineWay = -1;
    private double mApplyFund;
    private String mBankSignaturePhoto;
    private int mCurrentPager;
    private List<SelectEntity> mLineWayList = new ArrayList<>();
    /**
     * Branch entries for the branch selector. onBankCodeBack rebuilds this list in the same order
     * as mBankCodeList, so one selector position indexes both lists.
     */
    private List<SelectEntity> mOpenBankBranchList = new ArrayList<>();
    /**
     * Bank entries keyed by bank id. onBankListBack appends to this list without clearing it
     * first.
     */
    private List<SelectEntity> mOpenBankList = new ArrayList<>();
    /**
     * Provinces, each with city children. The field stays null until onBankCitiesBack gets a
     * non-null list, and the region item ignores clicks until then.
     */
    private List<BankCitiesEntity> mBankCitiesList;
    /**
     * Stays -1 until a bank is picked. needGetBankCode treats -1 here or in mAreaId as "not
     * chosen".
     */
    private int mBankId = -1;
    private int mAreaId = -1;
    /**
     * Branch number, taken from mBankCodeList when a branch is picked and sent with the bind
     * request. clearBankInfo resets it to null.
     */
    private String mBankCode;
    private List<BankCodeEntity> mBankCodeList;
    private String mBankDetailName;
    /**
     * Name of the picked bank, passed both to the branch lookup and to the bind request.
     */
    private String mBankName;
    private List<SelectEntity> mFepList = new ArrayList<>();
    @Override
    protected void initPresenter() {
        mPresenter = new BindBankPresenterImpl(this,this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        // Every clickable item is routed into onClick below, which dispatches on the view id.
        mIvAdd.setOnClickListener(this);
        mItemContractType.setOnClickListener(this);
        mItemAgencyProduct.setOnClickListener(this);
        mItemLogisticsPayType.setOnClickListener(this);
        mBtnCommit.setOnClickListener(this);
        mItemPaymentPayType.setOnClickListener(this);
        initItemLogisticsPayType();
    }


    /**
     * 初始Item 开户支行
     */
    private void initItemLogisticsPayType() {
        TextView tvRight = mItemLogisticsPayType.getTvRight();
        TextView tvLeft = mItemLogisticsPayType.getTvLeft();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvRight.getLayoutParams();
        // Aligning the right text both to the parent's right edge and to the right of the left
        // label stretches it across the gap between them. With end ellipsis and right gravity, a
        // long branch name is then cut short instead of running over the label.
        layoutParams.setMargins(15,0,0,0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.RIGHT_OF,tvLeft.getId());
        tvRight.setEllipsize(TextUtils.TruncateAt.END);
        tvRight.setGravity(Gravity.RIGHT);
        tvRight.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        // Both presenter requests deliver their results through onBankListBack and
        // onBankCitiesBack rather than returning them here.
        mTvTitle.setText(getString(R.string.sign_bank_card));
        /*获取银行列表*/
        mPresenter.getBankList();
        /*支持市*/
        mPresenter.getBankCities();
        // Every other use of mSelImageList, including the picker callbacks and enableSubmit,
        // relies on this list having been created here.
        mSelImageList = new ArrayList<>();
        //选择图片
        mContractPopWindow = new SelectePopuWindow(this);
        mContractPopWindow.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
            @Override
            public void onSelected(int pos, SelectEntity selectEntry) {
                // Positions follow the order that showPhotoPop builds: 0 is the camera entry and 1
                // is the album entry. Both cases limit the picker to a single image.
                switch (pos) {
                    case 0:         //拍照
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(BindBankActiviy.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT_CAMERA);
                        break;
                    case 1:         //相册
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent2 = new Intent(BindBankActiviy.this, ImageGridActivity.class);
                        // Hands the current selection to the album grid under EXTRAS_IMAGES.
                        intent2.putExtra(ImageGridActivity.EXTRAS_IMAGES, (ArrayList<ImageItem>) mSelImageList);
                        startActivityForResult(intent2, REQUEST_CODE_SELECT_ALBUM);
                        break;
                }
            }
        });
    }

    /**
     * 显示选择图片Pop
     */
    private void showPhotoPop() {
        List<SelectEntity> selectEntries = new ArrayList<>();
        selectEntries.add(new SelectEntity("拍摄"));
        selectEntries.add(new SelectEntity("相册"));
        // The window is anchored to the add-image view, and the entry order fixes the positions
        // that initData's listener handles.
        mContractPopWindow.showRefresh(mIvAdd, selectEntries);
    }

    /**
     * 参数检查
     */
    private void checkParmas() {
        if (mSelImageList.size() < 1) {
            mBtnCommit.setEnabled(false);
            return;
        }
        if (-1 == mType) {
            mBtnCommit.setEnabled(false);
            return;
        }
        if (mApplyFund <= 0) {
            mBtnCommit.setEnabled(false);
            return;
        }
        if (-1 == mProductId) {
            mBtnCommit.setEnabled(false);
            return;
        }
        if (-1 == mPayKind) {
            mBtnCommit.setEnabled(false);
            return;
        }
        if (-1 == mLineWay) {
            mBtnCommit.setEnabled(false);
            return;
        }
        mBtnCommit.setEnabled(true);
    }

    @Override
    public void commitSuccess() {
        // Opens the contract success screen and finishes this one, so the back key does not return
        // to the form.
        IntentUtil.jump(this,ContractCommitSuccessActivity.class);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's items result is handled. Any other result code leaves the photo and
        // the button state as they were.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            switch (requestCode) {
                /*拍照*/
                case REQUEST_CODE_SELECT_CAMERA:
                    List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        if (images.size() > 0) {
                            // The camera result replaces any earlier photo. The preview and
                            // submit() always use element 0.
                            mSelImageList.clear();
                            mSelImageList.addAll(images);
                            mIvAdd.setScaleType(ImageView.ScaleType.FIT_XY);
                            ImageLoaderUtil.loadImageView(this, mSelImageList.get(0).path, mIvAdd);
                            mIvDel.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs even when no image came back, so the button reflects whatever state is
                    // current.
                    enableSubmit();
                    break;
                /*相册*/
                case REQUEST_CODE_SELECT_ALBUM:
                    //获取选择照片
                    mSelImageList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    // Unlike the camera case, the album result replaces the list object itself
                    // rather than its contents.
                    if (mSelImageList != null && mSelImageList.size() > 0) {
                        mIvAdd.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoaderUtil.loadImageView(this, mSelImageList.get(0).path, mIvAdd);
                        mIvDel.setVisibility(View.VISIBLE);
                    }
                    enableSubmit();
                    break;
                default:
                    break;
            }
        }
    }


    @OnClick({R.id.iv_add, R.id.item_contract_type, R.id.item_agency_prduct,R.id.item_payment_pay_type,
            R.id.item_logistics_pay_type, R.id.iv_del, R.id.btn_commit})
    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before dispatching on the view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_add:
                showPhotoPop();
                break;
            case R.id.item_contract_type:
            /* 开户银行*/
                if (null == mContractTypeSelectPopWindow && null != mOpenBankList) {
                    // The window and its listener are built on the first click, with the bank list
                    // as it stands at that moment. Later clicks reuse the window and pass null for
                    // the list.
                    mContractTypeSelectPopWindow = new SelectePopuWindow(this);
                    mContractTypeSelectPopWindow.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
                        @Override
                        public void onSelected(int pos, SelectEntity selectEntry) {
                            mItemContractType.setRightText(selectEntry.getCname());
                            mBankId = selectEntry.getKey();
                            mBankName = selectEntry.getCname();
                            // A new bank triggers a branch lookup only when a region is already
                            // set; see needGetBankCode.
                            if (needGetBankCode()) {
                                mPresenter.getbankCode(mBankId, mAreaId, mBankName);
                            }
                            // Drops any branch chosen for the previous bank. This empties the
                            // branch text, so enableSubmit disables commit until a new branch is
                            // picked.
                            if(!TextUtils.isEmpty(mBankCode)){
                                clearBankInfo();
                            }
                            enableSubmit();
                        }
                    });
                    /*个数大于6 Height改为手机高度的一半*/
                    if (mOpenBankList.size() > 6) {
                        // Example: with 7 banks on a 1920-pixel-high screen, the window is capped
                        // at 960 pixels. With 6 or fewer banks it keeps its default height.
                        int screenHeight = ScreenUtils.getScreenHeight(this) / 2;
                        mContractTypeSelectPopWindow.setHeight(screenHeight);
                    }
                    mContractTypeSelectPopWindow.show(v, mOpenBankList);
                } else {
                    mContractTypeSelectPopWindow.show(v, null);
                }
                break;
            case R.id.item_agency_prduct:
                // Ignores the click until the city list has arrived with at least one province.
                if (mBankCitiesList != null && mBankCitiesList.size() > 0) {
                    showOpenRegion();
                }
                break;
            case R.id.item_logistics_pay_type:
                // Nothing opens until a bank and a region have produced at least one branch entry.
                if (mOpenBankBranchList == null || mOpenBankBranchList.size() == 0) {
                    return;
                }
                if (null == mPayTypeSelectPopWindow) {
                    mPayTypeSelectPopWindow = new SelectePopuWindow(this);
                    mPayTypeSelectPopWindow.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
                        @Override
                        public void onSelected(int pos, SelectEntity selectEntry) {
                            mItemLogisticsPayType.setRightText(selectEntry.getCname());
                            mPayKind = selectEntry.getKey();
                            mItemLogisticsPayType.setRightText(selectEntry.getCname());
                            // pos indexes mBankCodeList directly. This works because
                            // onBankCodeBack builds mOpenBankBranchList from that list in the same
                            // order.
                            mBankCode = mBankCodeList.get(pos).getNumber();
                            mBankDetailName = selectEntry.getCname();
                            enableSubmit();
                        }
                    });
                    /*开户支行 个数大于6 Height改为手机高度的一半*/
                    if (mOpenBankBranchList.size() > 6) {
                        int screenHeight = ScreenUtils.getScreenHeight(this) / 2;
                        mPayTypeSelectPopWindow.setHeight(screenHeight);
                    }
                    mPayTypeSelectPopWindow.show(v, mOpenBankBranchList);
                } else {
                    mPayTypeSelectPopWindow.show(v, null);
                }
                break;
            case R.id.iv_del:
                // Restores the placeholder image and hides the delete icon. enableSubmit then
                // disables commit because no photo remains.
                mSelImageList.clear();
                mIvAdd.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                mIvAdd.setImageResource(R.drawable.ic_add_pic);
                mIvDel.setVisibility(View.GONE);
                enableSubmit();
                break;
            case R.id.btn_commit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 银行、地区都已选择时才需要获取支行信息
     */
    private boolean needGetBankCode() {
        // The -1 checks match the field defaults, so the lookup waits until both the bank selector
        // and the region picker have been used.
        return mBankId != -1 && mAreaId != -1 && !TextUtils.isEmpty(mBankName);
    }

    @Override
    public void onBankListBack(List<BankListEntity> bankListEntityList) {
        // Adds one entry per bank to the list that the bank selector shows, using the bank id as
        // the entry key.
        for (BankListEntity bankListEntity : bankListEntityList) {
            mOpenBankList.add(new SelectEntity(bankListEntity.getName(), bankListEntity.getId()));
        }
    }

    @Override
    public void onBankCitiesBack(List<BankCitiesEntity> bankCitiesList) {
        // A null result keeps any earlier list, so the region item stays inert if nothing has
        // arrived yet.
        if (bankCitiesList != null) {
            mBankCitiesList = bankCitiesList;
        }
    }

    @Override
    public void onBankCodeBack(List<BankCodeEntity> bankCodeList) {
        // A null or empty result leaves the branch list empty.
        this.mBankCodeList = bankCodeList;
        mOpenBankBranchList.clear();
        if (bankCodeList!=null&&bankCodeList.size()>0) {
            for (BankCodeEntity bankCodeEntity : bankCodeList) {
                // Each branch id becomes the entry key through Integer.valueOf, and entries are
                // added in the order of bankCodeList.
                mOpenBankBranchList.add(new SelectEntity(bankCodeEntity.getName(), Integer.valueOf(bankCodeEntity.getId())));
            }
        }
    }

    @Override
    public void onBindBankSuccess() {
        // Sends two update notices through SBUtil, then opens CommonSuccessActivity with the
        // argument 8 and closes this screen.
        SBUtil.send(this,"com.fenlerix.dayiupdateAccountInfo");
        SBUtil.send(this,"com.fenlerix.dayiupdateUserCenter");
        IntentUtil.jump(this,CommonSuccessActivity.class,8);
        finish();
    }

    /**
     * 提交图片返回
     *
     * @param uploadEntity
     */
    @Override
    public void onUploadImgSuccess(UploadEntity uploadEntity) {
        // This is the second step of submit. A null entity or an empty file URL stops here and
        // leaves the form open. Otherwise the URL becomes the photo argument of the bind request,
        // together with the bank id, branch number, bank name and branch name.
        if (uploadEntity != null) {
            mBankSignaturePhoto = uploadEntity.getFileUrl();
            if (!TextUtils.isEmpty(mBankSignaturePhoto)) {
                mPresenter.bindBank(5,mBankId,mBankCode,mBankName,mBankDetailName,mBankSignaturePhoto);
            }
        }
    }

    /**
     * 显示开户地区二级联动选择器
     */
    private void showOpenRegion() {

        // Feeds the picker from mBankCitiesList: provinces fill the first column and the chosen
        // province's children fill the second. isOnlyTwo reports two levels, and the third-level
        // and area-id providers return null.
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                int size = mBankCitiesList.size();
                for (int i = 0; i < size; i++) {
                    firstList.add(mBankCitiesList.get(i).getText());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                // firstIndex is a position in mBankCitiesList, in the same order that
                // provideFirstData produced.
                BankCitiesEntity bankCitiesEntity = mBankCitiesList.get(firstIndex);
                int size = bankCitiesEntity.getChildren().size();
                for (int i = 0; i < size; i++) {
                    secondList.add( bankCitiesEntity.getChildren().get(i).getText());
                }
                return secondList;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }

            @Override
            public List<String> provideFirstDataAreaId() {
                return null;
            }

            @Override
            public List<String> provideSecondDataAreaId(int firstId) {
                return null;
            }

            @Override
            public List<String> provideThirdDataAreaId(int firstId, int secondId) {
                return null;
            }
        };
        LinkagePicker picker = new LinkagePicker(this, provider);
        picker.setCanLoop(false);
        picker.setSelectedIndex(0, 8);
        picker.setTextSize(getResources().getDimensionPixelOffset(R.dimen.sp_5));
        picker.setSelectedTextColor(getResources().getColor(R.color.color_theme));
        picker.setLineColor(getResources().getColor(R.color.color_dividing));
        picker.setOnMoreItemPickListener(new OnMoreItemPickListener<String>() {
            @Override
            public void onItemPicked(String firstItem, String secondItem, String thirdItem) {
                // The picker returns display strings only, so the area id is recovered by matching
                // the names against mBankCitiesList.
                initBandIdAndAredId(firstItem, secondItem);
                // Shows the province and city joined by a space. A non-empty text here is what
                // enableSubmit checks for the region.
                mItemAgencyProduct.setRightText(StringUtil.appendStr(firstItem, " ", secondItem));
                // A changed region invalidates the branch chosen earlier.
                if(!TextUtils.isEmpty(mBankCode)){
                    clearBankInfo();
                }
                // If a bank is already chosen, the branch list is fetched for the new area.
                if (needGetBankCode()) {
                    mPresenter.getbankCode(mBankId, mAreaId, mBankName);
                }
                enableSubmit();
            }
        });
        picker.show();
    }

    /**
     * 根据城市名获取区域ID
     *
     * @param provinceName 省名
     * @param areaName 城市名
     */
    private void initBandIdAndAredId(String provinceName, String areaName) {
        // Matches the city by display name within the picked province. If nothing matches,
        // mAreaId keeps its old value.
        int size = mBankCitiesList.size();
        // Example: picking province P and city C sets mAreaId to C's value under the first
        // province named P that has a child named C.
        for (int i = 0; i < size ; i++) {
            if (!mBankCitiesList.get(i).getText().equals(provinceName)) {
                continue;
            }
            int size1 = mBankCitiesList.get(i).getChildren().size();
            for (int j = 0; j < size1; j++) {
                if (mBankCitiesList.get(i).getChildren().get(j).getText().equals(areaName)) {
                    mAreaId = (mBankCitiesList.get(i).getChildren().get(j).getValue());
                    return;
                }
            }
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Decodes the first photo from its path and passes the result of FileUtil.saveBitmap to
        // the upload request. The bind request waits for onUploadImgSuccess. enableSubmit keeps
        // the button disabled while no photo is held.
        Bitmap bitmap = BitmapFactory.decodeFile(mSelImageList.get(0).path);
        mPresenter.uplaodImg(FileUtil.saveBitmap(this, bitmap));
    }


    /**
     * 使 提交 button 可用
     */
    private void enableSubmit() {
        // Checks run in the order photo, region, bank, branch, and the first one missing disables
        // the button. Example: a photo, a region and a bank with an empty branch text leave commit
        // disabled.
        if (mSelImageList.size() < 1) {
            mBtnCommit.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(mItemAgencyProduct.getRightText())) {
            mBtnCommit.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(mItemContractType.getRightText())) {
            mBtnCommit.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(mItemLogisticsPayType.getRightText())) {
            mBtnCommit.setEnabled(false);
            return;
        }
        mBtnCommit.setEnabled(true);
    }


    /**
     * 清除带出的数据
     */
    private void clearBankInfo() {
        // Clears only the branch data. The bank and region choices stay, so a following lookup can
        // refill the branch list.
        mItemLogisticsPayType.setRightText("");
        mBankCode = null;
        mBankDetailName = null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_bank;
    }
}
