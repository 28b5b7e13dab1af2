/*
 * Screen for submitting a contract. The user picks a contract type, an agency product, a logistics
 * pay type and a payment pay type from popups, types a fund amount, and attaches either images or
 * one PDF. The presenter supplies the popup options through initAddContractInfo, and checkParmas
 * runs again after the fund, picker and file choices change, enabling or disabling the commit
 * button. Selected images are shown six per ViewPager page in a three-column grid, which
 * resetPager rebuilds from mSelImageList whenever the selection changes. Commit uploads the files
 * through the presenter one at a time and collects each UploadEntity in uploadSuccess; addContract
 * then sends the form as JSON, and commitSuccess opens the success screen and finishes.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.FileUtil;
import com.fenlerix.dayi.business.entity.AddContractInfoEntity;
import com.fenlerix.dayi.business.entity.CommitAddContractEntity;
import com.fenlerix.dayi.business.entity.FileInfoEntity;
import com.fenlerix.dayi.business.entity.UploadEntity;
import com.fenlerix.dayi.business.yishoufu.presenter.AddContractPresenterImpl;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.ContractImgAdapter;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.ContractViewPagerAdapter;
import com.fenlerix.dayi.business.yishoufu.ui.view.AddContractView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.utils.DoubleUtil;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.fenlerix.dayi.framework.utils.ToastUtil;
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
 * 上传合同
 */
public class AddContractActiviy extends BaseAct<AddContractPresenterImpl> implements View.OnClickListener, AddContractView {


    /**
     * Request codes passed to startActivityForResult. onActivityResult matches 100 and 102 only
     * when the result code is 1004, and 101 only when the result code is 1005.
     */
    public static final int REQUEST_CODE_SELECT_CAMERA = 100;          //选择拍照
    public static final int REQUEST_CODE_PREVIEW = 101;                //预览
    public static final int REQUEST_CODE_SELECT_ALBUM = 102;           //选择相册
    private SelectePopuWindow mContractPopWindow;
    /**
     * Stays 0 until a picker result arrives, which keeps commit disabled. onActivityResult sets 1
     * for images and 2 for a PDF, and both checkParmas and the commit branch read this value
     * rather than checking which list or path is filled.
     */
    private int mFileType;                                              // 1:图片 2：pdf
    /**
     * Current image selection in display order: page p shows indexes 6p to 6p+5. Album and preview
     * results replace the whole list instead of editing it.
     */
    private List<ImageItem> mSelImageList;

    private SelectePopuWindow mTypeSelectPopWindow;                     //支付支付类型
    private SelectePopuWindow mProductSelectPopWindow;                  //货代产品
    private SelectePopuWindow mPayTypeSelectPopWindow;                  //物流支付类型
    private SelectePopuWindow mContractTypeSelectPopWindow;             //契约类型

    private List<SelectEntity> mLineWayList = new ArrayList<>();        //支付方式
    private List<SelectEntity> mPayKindList = new ArrayList<>();        //支付类型;
    private List<SelectEntity> mOrderTypeList = new ArrayList<>();      //契约类型;
    private List<SelectEntity> mFepList = new ArrayList<>();            //货代产品
    /**
     * A value of -1 means not chosen yet. Each field is set from the key of the SelectEntity
     * picked in its popup and is copied unchanged into the commit payload.
     */
    private int mType = -1;                                             //契约类型
    private int mProductId = -1;                                        //货代产品
    private int mPayKind = -1;                                          //物流支付类型
    private int mLineWay = -1;                                          //支付支付类型

    /**
     * Parsed from the advance payment field on every edit. checkParmas requires it to be above 0,
     * and commit also rejects anything under 1000.
     */
    private double mApplyFund;
    private String mPDFPath;

    /**
     * Index of the page last selected in the ViewPager. Tap positions within a page are turned
     * into mSelImageList indexes by adding 6 times this value.
     */
    private int mCurrentPager;
    /**
     * Holds one inflated grid page per six images, with a matching indicator bar at the same index
     * in mIndicatorViews.
     */
    private List<View> mViews;
    private List<View> mIndicatorViews;
    /**
     * When true, resetPager moves to the last page so newly added images come into view. A delete
     * sets it false so the rebuild does not move the pager there.
     */
    private boolean mLocatLastPager = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_contract;
    }

    @BindView(R.id.item_contract_type)
    ItemView mItemContractType;
    @BindView(R.id.item_agency_prduct)
    ItemView mItemAgencyProduct;
    @BindView(R.id.item_payment_pay_type)
    ItemView mItemPaymentPayType;
    @BindView(R.id.item_logistics_pay_type)
    ItemView mItemLogisticsPayType;
    @BindView(R.id.et_advance_payment)
    EditText mEtAdvancePayment;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;


    @BindView(R.id.constraintLayout_pdf)
    ConstraintLayout mConstrainLayoutPDF;
    @BindView(R.id.tv_file_name)
    TextView mTvPDFName;
    @BindView(R.id.tv_file_date)
    TextView mTvPDFDate;
    @BindView(R.id.tv_file_size)
    TextView mTvPDFSize;

    @BindView(R.id.ll_page)
    LinearLayout mLlPage;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.ll_page_indicator)
    LinearLayout mLlPageIndicator;

    @BindView(R.id.btn_commit)
    Button mBtnCommit;


    @Override
    protected void initPresenter() {
        mPresenter = new AddContractPresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvRight.setText("上传合同");
        mIvAdd.setOnClickListener(this);
        mItemContractType.setOnClickListener(this);
        mItemAgencyProduct.setOnClickListener(this);
        mItemLogisticsPayType.setOnClickListener(this);
        mBtnCommit.setOnClickListener(this);
        mItemPaymentPayType.setOnClickListener(this);

        // The pager starts at two thirds of the screen width, the height resetPager uses for
        // anything beyond a single short row; on a 1080 px wide screen this is 720 px.
        mViewPager.getLayoutParams().height = ScreenUtils.getScreenWidth(this) * 2 / 3;

    }

    @Override
    protected void initData() {
        mTvTitle.setText(getString(R.string.add_contract));
        // Each edit re-parses the whole field and checks the form again.
        mEtAdvancePayment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mApplyFund = DoubleUtil.toDouble(s.toString());
                checkParmas();
            }
        });

        // Asks the presenter for the popup options; they arrive later through initAddContractInfo.
        mPresenter.getAddContactInfo();

        // These lists are created before any picker can return results that resetPager reads.
        mSelImageList = new ArrayList<>();
        mViews = new ArrayList<>();
        mIndicatorViews = new ArrayList<>();

        // Records the page for the index arithmetic and colors only that page's indicator bar with
        // the theme color; all other bars get the background color.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPager = position;
                for (int i = 0; i < mIndicatorViews.size(); i++) {
                    View view = mIndicatorViews.get(i);
                    if (i == position) {
                        view.setBackgroundColor(getResources().getColor(R.color.color_theme));
                    } else {
                        view.setBackgroundColor(getResources().getColor(R.color.color_bg_f0));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // One shared source popup for camera, album and PDF, opened from showPhotoPop. Its
        // listener maps the tapped row position to an action.
        mContractPopWindow = new SelectePopuWindow(this);
        mContractPopWindow.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
            @Override
            public void onSelected(int position, SelectEntity entity) {
                switch (position) {
                    case 0:
                        // Allows up to 100 images per pick. The result comes back with request
                        // code 100 and is appended to the selection.
                        ImagePicker.getInstance().setSelectLimit(100);
                        Intent intent1 = new Intent(AddContractActiviy.this, ImageGridActivity.class);
                        intent1.putExtra("TAKE", true); // 是否是直接打开相机
                        startActivityForResult(intent1, REQUEST_CODE_SELECT_CAMERA);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(100);
                        Intent intent = new Intent(AddContractActiviy.this, ImageGridActivity.class);
                        // Hands the current selection to the picker; the album result replaces
                        // mSelImageList instead of being appended.
                        intent.putExtra("IMAGES", (ArrayList<ImageItem>) mSelImageList);
                        startActivityForResult(intent, REQUEST_CODE_SELECT_ALBUM);
                        break;
                    case 2:
                        // The chosen PDF is read in onActivityResult from result code 1001 with a
                        // FileInfoEntity extra.
                        IntentUtil.jumpFroResult(AddContractActiviy.this, PDFSelectActivity.class);
                        break;
                    default:
                        break;
                }

            }
        });

    }

    /**
     * Rebuilds every page and indicator from mSelImageList. With 14 images, number is 2 and ddd is
     * 2, so the pages hold indexes 0-5, 6-11 and 12-13.
     */
    private void resetPager() {
        // Old pages and indicator bars are dropped first; without this, each rebuild would append
        // a second copy of every page.
        if (mViews.size() != 0) {
            clear();
        }
        mIvAdd.setVisibility(View.GONE);
        mLlPage.setVisibility(View.VISIBLE);

        // An empty selection shows the add icon again and disables commit. It returns before any
        // page is added or the adapter is touched.
        if (mSelImageList.size() == 0) {
            mIvAdd.setVisibility(View.VISIBLE);
            mLlPage.setVisibility(View.GONE);
            mBtnCommit.setEnabled(false);
            return;
        }

        // 每页 6 张图片
        int number = mSelImageList.size() / 6;
        int ddd = mSelImageList.size() % 6;
        int i = 0;
        while (i < number) {
            // The ++i in the second argument runs after the first argument is evaluated, so i=0
            // gives subList(0, 6) and leaves i at 1.
            addPager(mSelImageList.subList(i * 6, ++i * 6));
        }

        if (ddd != 0) {
            addPager(mSelImageList.subList(number * 6, mSelImageList.size()));
        }

        // A single page with at most three images fills one grid row, so the pager shrinks to a
        // third of the screen width; otherwise it uses two thirds.
        if (mViews.size() == 1 && mSelImageList.size() < 4) {
            mViewPager.getLayoutParams().height = ScreenUtils.getScreenWidth(this) / 3;
        } else {
            mViewPager.getLayoutParams().height = ScreenUtils.getScreenWidth(this) * 2 / 3;
        }

        // The adapter is created once over mViews. Later rebuilds refill that same list in place
        // and only notify the adapter.
        if (mViewPager.getAdapter() == null) {
            mViewPager.setAdapter(new ContractViewPagerAdapter(mViews));
        } else {
            mViewPager.getAdapter().notifyDataSetChanged();
        }

        if (mLocatLastPager) {
            // With 14 images this selects page 2, the page holding the newest images.
            mViewPager.setCurrentItem(mViews.size() - 1);
        }
        checkParmas();
    }

    /**
     * Inflates one page with a three-column grid showing the given slice. It also adds a matching
     * 13 by 2 dp indicator bar, so mViews and mIndicatorViews keep the same length.
     */
    private void addPager(List<ImageItem> mapList) {
        View pagerView = LayoutInflater.from(this).inflate(R.layout.item_viewpager_contract, null);
        RecyclerView recyclerView = pagerView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts empty and receives the slice through setImages below.
        ContractImgAdapter adapter = new ContractImgAdapter(this, new ArrayList<>());
        adapter.setShowFooter(false);
        adapter.setOnClickListener(new BaseRVAdapter.onItmeClickListener<ImageItem>() {
            @Override
            public void onItmeClick(int position, ImageItem item) {
                // Position -1 opens the source popup and -2 removes an image; any other value is
                // treated as the in-page index of the tapped image.
                switch (position) {
                    case -1:
                        showPhotoPop();
                        break;
                    case -2:
                        mLocatLastPager = false;
                        // The removed index is the page offset plus the value carried in
                        // item.width; on page 1 with width 2 this removes index 8.
                        mSelImageList.remove(mCurrentPager * 6 + item.width);
                        resetPager();
                        break;
                    default:
                        mLocatLastPager = true;
                        Intent intent = new Intent(AddContractActiviy.this, ImagePreviewDelActivity.class);
                        intent.putExtra("extra_image_items", (ArrayList<ImageItem>) mSelImageList);
                        // Converts the in-page position to a list index; for example, position 3
                        // on page 2 becomes 15.
                        intent.putExtra("selected_image_position", position + 6 * mCurrentPager);
                        intent.putExtra("extra_from_items", true);
                        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        });
        adapter.setImages(mapList);
        recyclerView.setAdapter(adapter);

        mViews.add(pagerView);


        View imageView = new View(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(this, 13), ScreenUtils.dip2px(this, 2));
        // Margins are given in raw pixels, unlike the size, which is converted from dp.
        params.setMargins(5, 5, 5, 5);
        imageView.setLayoutParams(params);
        mLlPageIndicator.addView(imageView);
        mIndicatorViews.add(imageView);
    }

    /**
     * Empties both page lists and the indicator container together, so they stay aligned for the
     * next round of addPager calls.
     */
    private void clear() {
        mViews.clear();
        mIndicatorViews.clear();
        mLlPageIndicator.removeAllViews();
    }

    /**
     * Sets mLocatLastPager so that images added from this popup are shown by jumping to the last
     * page. The three rows map to positions 0, 1 and 2 in the listener set in initData.
     */
    private void showPhotoPop() {
        mLocatLastPager = true;
        List<SelectEntity> mList = new ArrayList<>();
        mList.add(new SelectEntity("拍摄"));
        mList.add(new SelectEntity("相册"));
        mList.add(new SelectEntity("文件"));
        mContractPopWindow.showRefresh(mIvAdd, mList);
    }

    /**
     * Commit is enabled only when the chosen file kind has content, every picker has a value other
     * than -1 and the fund is above zero. While mFileType is still 0 commit stays disabled.
     */
    private void checkParmas() {
        if (0 == mFileType || (1 == mFileType && mSelImageList.size() < 1)) {
            mBtnCommit.setEnabled(false);
            return;
        }
        if (2 == mFileType && TextUtils.isEmpty(mPDFPath)) {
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
    @OnClick({R.id.item_contract_type,
            R.id.item_agency_prduct,
            R.id.item_logistics_pay_type,
            R.id.item_payment_pay_type,
            R.id.btn_commit,
            R.id.tv_right})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.item_contract_type:
                // Each picker popup is built on the first tap and given its option list then.
                // Later taps call show with null and rely on the list the popup already holds.
                if (mContractTypeSelectPopWindow == null) {
                    mContractTypeSelectPopWindow = new SelectePopuWindow(this);
                    mContractTypeSelectPopWindow.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
                        @Override
                        public void onSelected(int position, SelectEntity entity) {
                            mItemContractType.setRightText(entity.getCname());
                            mType = entity.getKey();
                            // Choosing the contract type named 易收富采购 disables the payment pay type
                            // item. If an option named 线上支付 exists, its key becomes mLineWay; if
                            // none matches, mLineWay keeps its previous value.
                            if (entity.getCname().equals("易收富采购")) {
                                mItemPaymentPayType.setEnabled(false);
                                for (SelectEntity mSelectEntity : mLineWayList) {
                                    if (mSelectEntity.getCname().equals("线上支付")) {
                                        mItemPaymentPayType.setRightText("线上支付");
                                        mLineWay = mSelectEntity.getKey();
                                        break;
                                    }
                                }
                            } else {
                                // Other types enable the item again but keep whatever mLineWay was
                                // forced or chosen before.
                                mItemPaymentPayType.setEnabled(true);
                            }
                            checkParmas();
                        }
                    });
                    mContractTypeSelectPopWindow.show(v, mOrderTypeList);
                } else {
                    mContractTypeSelectPopWindow.show(v, null);
                }
                break;
            case R.id.item_agency_prduct:
                if (mProductSelectPopWindow == null) {
                    mProductSelectPopWindow = new SelectePopuWindow(this);
                    mProductSelectPopWindow.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
                        @Override
                        public void onSelected(int position, SelectEntity entity) {
                            mItemAgencyProduct.setRightText(entity.getCname());
                            mProductId = entity.getKey();
                            checkParmas();
                        }
                    });
                    mProductSelectPopWindow.show(v, mFepList);
                } else {
                    mProductSelectPopWindow.show(v, null);
                }
                break;
            case R.id.item_logistics_pay_type:
                if (mPayTypeSelectPopWindow == null) {
                    mPayTypeSelectPopWindow = new SelectePopuWindow(this);
                    mPayTypeSelectPopWindow.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
                        @Override
                        public void onSelected(int position, SelectEntity entity) {
                            mItemLogisticsPayType.setRightText(entity.getCname());
                            mPayKind = entity.getKey();
                            checkParmas();
                        }
                    });
                    mPayTypeSelectPopWindow.show(v, mPayKindList);
                } else {
                    mPayTypeSelectPopWindow.show(v, null);
                }
                break;
            case R.id.item_payment_pay_type:
                if (mTypeSelectPopWindow == null) {
                    mTypeSelectPopWindow = new SelectePopuWindow(this);
                    mTypeSelectPopWindow.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
                        @Override
                        public void onSelected(int position, SelectEntity entity) {
                            mItemPaymentPayType.setRightText(entity.getCname());
                            mLineWay = entity.getKey();
                            checkParmas();
                        }
                    });
                    mTypeSelectPopWindow.show(v, mLineWayList);
                } else {
                    mTypeSelectPopWindow.show(v, null);
                }
                break;
            case R.id.iv_add:
                showPhotoPop();
                break;
            case R.id.tv_right:
                showPhotoPop();
                break;
            case R.id.btn_commit:
                // checkParmas enables commit for any fund above 0, so amounts above 0 but under
                // 1000 reach this check and are stopped with a toast.
                if (mApplyFund < 1000) {
                    ToastUtil.show(this, "申请的货款不能小于1000元");
                    return;
                }
                // A fresh list for each attempt, so uploads from an earlier attempt are not sent
                // again.
                mUplaodList = new ArrayList<>();
                if (mFileType == 1) {
                    mUploadNum = 0;
                    // Images upload one at a time. The first is decoded, saved through
                    // FileUtil.saveBitmap and uploaded here, and uploadSuccess chains the rest
                    // using mUploadNum.
                    mPresenter.uploadPic(FileUtil.saveBitmap(this, BitmapFactory.decodeFile(mSelImageList.get(0).path)));
                } else {
                    // For a PDF, the single stored path is uploaded, and its success goes straight
                    // to addContract.
                    mPresenter.uploadPic(mPDFPath);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void loginBack() {
        super.loginBack();
        // Refetches options only when none were loaded, because initAddContractInfo appends and a
        // second load would duplicate every entry.
        if (mLineWayList == null || mLineWayList.size() == 0) {
            mPresenter.getAddContactInfo();
        }
    }

    /**
     * Collects one UploadEntity per finished upload, in upload order. mUploadNum is the index of
     * the image currently uploading.
     */
    private List<UploadEntity> mUplaodList;
    private int mUploadNum;

    /**
     * Turns each upload into a PicVo with its numeric id and URL, then sends all field values as
     * one fastjson string. getUploadId must return an integer string, or Integer.parseInt throws
     * NumberFormatException.
     */
    private void addContract() {
        List<CommitAddContractEntity.PicVo> picVoList = new ArrayList<>();
        for (UploadEntity mUploadEntity : mUplaodList) {
            CommitAddContractEntity.PicVo picVo = new CommitAddContractEntity.PicVo();
            picVo.setId(Integer.parseInt(mUploadEntity.getUploadId()));
            picVo.setSrc(mUploadEntity.getFileUrl());
            picVoList.add(picVo);
        }
        CommitAddContractEntity mCommitAddContractEntity = new CommitAddContractEntity();
        mCommitAddContractEntity.setApplyFund(mApplyFund);
        mCommitAddContractEntity.setLineWay(mLineWay);
        mCommitAddContractEntity.setPayKind(mPayKind);
        mCommitAddContractEntity.setProductId(mProductId);
        mCommitAddContractEntity.setType(mType);
        mCommitAddContractEntity.setPicVoList(picVoList);
        mPresenter.addContract(JSONObject.toJSONString(mCommitAddContractEntity));
    }

    @Override
    public void initAddContractInfo(AddContractInfoEntity entity) {
        // Filled in place: a popup opened before this answer keeps the list object it was given.
        mLineWayList.addAll(entity.getLineWayList());
        mPayKindList.addAll(entity.getPayKindList());
        mOrderTypeList.addAll(entity.getOrderTypeList());
        // Agency products arrive as Fep objects and are wrapped as SelectEntity with name and id
        // so the shared popup can show them.
        for (AddContractInfoEntity.Fep fep : entity.getFepList()) {
            mFepList.add(new SelectEntity(fep.getName(), fep.getId()));
        }
    }

    @Override
    public void uploadSuccess(UploadEntity uploadEntity) {
        // With three images, the first success sets mUploadNum to 1 and uploads index 1, and the
        // second sets it to 2 and uploads index 2. The third sets it to 3, which equals the size,
        // so addContract runs.
        mUplaodList.add(uploadEntity);
        if (1 == mFileType) {
            // 图片逐张上传，全部完成后提交
            mUploadNum++;
            if (mUploadNum < mSelImageList.size()) {
                mPresenter.uploadPic(FileUtil.saveBitmap(this, BitmapFactory.decodeFile(mSelImageList.get(mUploadNum).path)));
            } else {
                addContract();
            }
        } else {
            addContract();
        }
    }

    @Override
    public void commitSuccess() {
        // Opens the success screen, then sets the result code for the caller before this screen
        // closes.
        IntentUtil.jump(this, ContractCommitSuccessActivity.class);
        setResult(IntentUtil.RESULT_CODE);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a preview result, the returned list replaces the selection and the pages are rebuilt.
        // The pager then moves to the page holding the position returned under INT_KEY (default
        // 0), so index 8 goes to page 1. This move runs after resetPager and overrides its jump to
        // the last page.
        if (resultCode == 1005 && requestCode == REQUEST_CODE_PREVIEW) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    mSelImageList = images;
                    resetPager();
                    int mCurrent = data.getIntExtra("INT_KEY", 0);
                    mViewPager.setCurrentItem(mCurrent / 6);
                }
            }
        }
        // Result code 1004 marks an image-picker result. It switches the form to images and hides
        // the PDF card before the returned list is checked.
        if (resultCode == 1004) {
            mFileType = 1;
            mConstrainLayoutPDF.setVisibility(View.GONE);
            switch (requestCode) {
                case REQUEST_CODE_SELECT_CAMERA:
                    // A camera shot is appended to the existing selection.
                    List<ImageItem> stringExtra = (List<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (stringExtra != null && stringExtra.size() > 0) {
                        mSelImageList.addAll(stringExtra);
                        resetPager();
                    }
                    break;
                case REQUEST_CODE_SELECT_ALBUM:
                    // The album result replaces the selection because the picker was opened with
                    // the current list. An empty or missing result skips the rebuild.
                    mSelImageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (mSelImageList != null && mSelImageList.size() > 0) {
                        resetPager();
                    }
                default:
                    break;
            }
        }
        // Result code 1001 with a FileInfoEntity switches the form to a PDF. The image area and
        // add icon are hidden, the card shows the name, time and formatted size, and the path is
        // stored for upload. mSelImageList is left as it is but is ignored while mFileType is 2.
        if (resultCode == 1001 && data != null) {
            FileInfoEntity fileInfoEntity = (FileInfoEntity) data.getSerializableExtra("OBJECT_KEY");
            if (fileInfoEntity != null) {
                mFileType = 2;
                mIvAdd.setVisibility(View.GONE);
                mLlPage.setVisibility(View.GONE);
                mConstrainLayoutPDF.setVisibility(View.VISIBLE);
                mTvPDFName.setText(fileInfoEntity.getFileName());
                mTvPDFDate.setText(fileInfoEntity.getTime());
                mTvPDFSize.setText(FileUtil.FormetFileSize(fileInfoEntity.getFileSize()));

                mPDFPath = fileInfoEntity.getFilePath();
                checkParmas();
            }
        }
    }


}
