/*
 * Collects the images for the second certification step and passes them to the next step. A
 * two-page ViewPager offers either one image on page 0 or three images on page 1. The image list
 * comes from the intent and gets six trailing nulls, and slots 1 to 4 are then read and written by
 * fixed index. Tapping a slot records its index and opens a camera/album popup, and the picker
 * result fills that slot. Switching pages slides the tab indicator, resizes the pager and
 * re-checks the complete button. Deleting an image nulls its slot and disables the button.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.ContractViewPagerAdapter;
import com.fenlerix.dayi.business.mine.ui.view.CertificationOneView;
import com.fenlerix.dayi.business.mine.ui.view.CertificationThreeView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.fenlerix.dayi.framework.widget.SelectImageUploadView;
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
 * 类说明：认证第二步提交营业执照
 */
public class AptitudeStep2Activity extends BaseAct
        implements CertificationThreeView.onImageSelectListener, CertificationOneView.onImageSelectOneListener, SelectImageUploadView.OnDeleteListener {

    @BindView(R.id.btn_complete) Button   mBtnComplete;
    /**
     * Underline under the two tab titles, moved only by translate animations with fillAfter, so
     * its drawn position is the end of the last animation.
     */
    @BindView(R.id.view_indicator) View     mViewIndicator;
    @BindView(R.id.tv_three_to_one) TextView mTvThreeToOne;
    @BindView(R.id.tv_three_business_license) TextView mTvBusinessLicense;
    @BindView(R.id.viewpager) ViewPager mViewPager;
    /**
     * Screen width in pixels, set in initUI; every indicator position is derived from it.
     */
    private int mScreenWidh;

    /**
     * Image list shared with the other steps; slot 1 belongs to the single-image page and slots 2
     * to 4 to the three-image page. With one incoming item, slots 1 to 4 are the first four of the
     * six appended nulls.
     */
    private ArrayList<ImageItem> mSelImageList;
    private CertificationThreeView mCertificationThreeView;
    private CertificationOneView mCertificationOneView;
    private List<View> mViewList;
    /**
     * One popup per image slot 1 to 4, picked in showPhotoPop by mSelectImageIndex.
     */
    private SelectePopuWindow mContractPopWindowOne;
    private SelectePopuWindow mContractPopWindowTwo;
    private SelectePopuWindow mContractPopWindowThree;
    private SelectePopuWindow mContractPopWindowFour;

    /**
     * Request codes 1 to 4 for camera and 5 to 8 for album; being final with constant initializers
     * makes them constant expressions, which onActivityResult needs for its case labels.
     */
    private final int mRequestCameraOne = 1;
    private final int mRequestCameraTwo = 2;
    private final int mRequestCameraThree = 3;
    private final int mRequestCameraFour = 4;
    private final int mRequestGalleryOne = 5;
    private final int mRequestGalleryTwo = 6;
    private final int mRequestGalleryThree = 7;
    private final int mRequestGalleryFour = 8;

    /**
     * Slot of the image being picked; set when a slot is tapped and read again when the picker
     * result arrives. It is -1 until the first tap.
     */
    private int mSelectImageIndex = -1;
    /**
     * Pages before and after the last page change; the current one decides which rule checkSubmit
     * applies and the INT_KEY sent to step 3.
     */
    private int mPreviousPosition;
    private int mCurrentPosition;
    /**
     * Natural heights of the two pages, measured once in initData; the pager height is switched to
     * the height of the page shown.
     */
    private int mItemOneHeight;
    private int mItemTwoHeight;
    /**
     * Indicator slide time in milliseconds.
     */
    private int mDuration = 200;

    @Override protected int getContentViewLayoutID() {
        return R.layout.activity_register_company;
    }

    @Override protected void initUI() {
        initTitleView();
        mTvTitle.setText("提交企业三证");
        mScreenWidh = ScreenUtils.getScreenWidth(this);
        // Places the indicator under the first tab; for a 1080 px screen, 1080/4 - (1080/750)*16 =
        // 270 - 23.04 = 246.96.
        float endX = (mScreenWidh / 4f) - (mScreenWidh / 750f) * 16;

        // A zero-length translate with fillAfter moves the indicator at once and keeps it there,
        // without animating on entry.
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translate =
                new TranslateAnimation(0, endX, 0, 0);

        //移动完之后的位置
        translate.setDuration(0);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translate);
        mViewIndicator.startAnimation(animationSet);
    }

    /**
     * Routes deletes from all four image views to onDelete, which tells them apart by view id; the
     * views must already be inflated.
     */
    private void setListener() {
        mCertificationOneView.getSelectView().setOnDeleteListener(this);
        mCertificationThreeView.getSelectViewOne().setOnDeleteListener(this);
        mCertificationThreeView.getSelectViewTwo().setOnDeleteListener(this);
        mCertificationThreeView.getSelectViewThree().setOnDeleteListener(this);
    }

    @Override protected void initData() {
        // Assumes the previous step put a list under OBJECT_KEY; the loop then runs six times (i =
        // 1 to 6), appending empty slots.
        mSelImageList = getIntent().getExtras().getParcelableArrayList("OBJECT_KEY");
        for (int i = 1; i < 7; i++) {
            mSelImageList.add(null);
        }
        mViewList = new ArrayList<>();
        mCertificationOneView = (CertificationOneView) View.inflate(this, R.layout.include_certification_one, null);
        mCertificationThreeView =
                (CertificationThreeView) View.inflate(this, R.layout.include_certification_three, null);
        // A measure spec of 0 means UNSPECIFIED with size 0, so each detached page reports its
        // natural height.
        mCertificationOneView.measure(0, 0);
        mCertificationThreeView.measure(0, 0);
        mCertificationOneView.setListener(this);
        mCertificationThreeView.setListener(this);
        mItemTwoHeight = mCertificationThreeView.getMeasuredHeight();
        mItemOneHeight = mCertificationOneView.getMeasuredHeight();
        // The pager opens on page 0, so it starts at the first page's height.
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        layoutParams.height = mItemOneHeight;
        mViewPager.setLayoutParams(layoutParams);
        mCertificationThreeView.initView(mCertificationThreeView);
        mCertificationOneView.initView(mCertificationOneView);
        mViewList.add(mCertificationOneView);
        mViewList.add(mCertificationThreeView);
        ContractViewPagerAdapter mViewPagerAdapter = new ContractViewPagerAdapter(mViewList);
        mViewPager.setAdapter(mViewPagerAdapter);
        // A limit of 3 exceeds the two pages, so both stay instantiated and keep their shown
        // images while the user switches.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // The old page must be saved before it is overwritten, because setTabSelected
                // animates from it.
                mPreviousPosition = mCurrentPosition;
                mCurrentPosition = position;
                setTabSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Popups must exist before any slot can be tapped; setListener needs the views inflated
        // above.
        initSelectImgDialog();
        setListener();
    }

    /**
     * Slides the indicator from the previous tab to the current one, recolours the titles, resizes
     * the pager to the new page and re-checks the button.
     */
    private void setTabSelected() {
        ViewGroup company = mCertificationThreeView.findViewById(R.id.rl_title);
        // Re-selecting the same page changes nothing.
        if (mCurrentPosition == mPreviousPosition) {
            return;
        }
        float startX = 0;
        float endX = 0;
        int width = mViewIndicator.getWidth();
        // 由当前一项开始移动
        switch (mPreviousPosition) {
            case 0:
                mTvThreeToOne.setTextColor(getResources().getColor(R.color.color_black_222));
                // Tab centres sit at a quarter and three quarters of the width; with 1080 px and a
                // 48 px indicator, startX is 270 - 24 = 246 for page 0 and 810 - 24 = 786 for page
                // 1.
                startX = mScreenWidh / 4f - (float) width / 2;
                break;
            case 1:
                mTvBusinessLicense.setTextColor(getResources().getColor(R.color.color_black_222));
                startX = mScreenWidh / 4f * 3 - (float) width / 2;
                break;
            default:
                break;
        }
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        TranslateAnimation translate;
        switch (mCurrentPosition) {
            case 0:
                // Page 0 gets the single-image page's height and the theme colour on its title.
                ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
                layoutParams.height = mItemOneHeight;
                mViewPager.setLayoutParams(layoutParams);
                mTvThreeToOne.setTextColor(getResources().getColor(R.color.color_theme));
                // This end point uses integer division, so fractions are dropped; with 1080 and 48
                // it gives 246.
                endX = mScreenWidh / 4 - width / 2;
                translate = new TranslateAnimation(startX, endX, 0, 0);
                break;
            case 1:
                ViewGroup.LayoutParams layoutParams2 = mViewPager.getLayoutParams();
                layoutParams2.height = mItemTwoHeight;
                mViewPager.setLayoutParams(layoutParams2);
                mTvBusinessLicense.setTextColor(getResources().getColor(R.color.color_theme));
                endX = mScreenWidh / 4 * 3 - width / 2;
                translate = new TranslateAnimation(startX, endX, 0, 0);
                break;
            default:
                endX = mScreenWidh / 8 - width / 2;
                translate = new TranslateAnimation(startX, endX, 0, 0);
                break;
        }
        //移动完之后的位置
        translate.setDuration(mDuration);
        animationSet.addAnimation(translate);
        mViewIndicator.startAnimation(animationSet);
        // Page 0 needs only slot 1 and page 1 needs slots 2 to 4, so the button is re-evaluated
        // after each switch.
        checkSubmit();
    }

    @OnClick({ R.id.btn_complete, R.id.tv_three_to_one, R.id.tv_three_business_license })
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO analytics SDK before handling it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_complete:
                // Hands the whole list, padding included, and the page the user chose (0 or 1) to
                // step 3. finish() then closes this step, so Back from step 3 does not return
                // here.
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("OBJECT_KEY", mSelImageList);
                if (mCurrentPosition == 0) {
                    bundle.putInt("INT_KEY", 0);
                } else if (mCurrentPosition == 1) {
                    bundle.putInt("INT_KEY", 1);
                }
                IntentUtil.jump(this, AptitudeStep3Activity.class, bundle);
                finish();
                break;
            case R.id.tv_three_to_one:
                // Tapping a title only changes the page; onPageSelected then does the indicator
                // and button work.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_three_business_license:
                mViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * The three-image page supplies the slot index directly, and showPhotoPop maps 2 to 4 onto
     * their popups.
     */
    @Override public void onImageSlect(int position) {
        mSelectImageIndex = position;
        showPhotoPop();
    }

    @Override
    public void onImageSlectOne() {
        // The single-image page always uses slot 1.
        mSelectImageIndex = 1;
        showPhotoPop();
    }

    /**
     * Opens the popup for the current slot; -1 or any index outside 1 to 4 falls back to popup
     * one. The anchor is always the first page's centre image, whatever the slot.
     */
    private void showPhotoPop() {
        SelectePopuWindow contractPopWindow;
        switch (mSelectImageIndex) {
            case 1:
                contractPopWindow = mContractPopWindowOne;
                break;
            case 2:
                contractPopWindow = mContractPopWindowTwo;
                break;
            case 3:
                contractPopWindow = mContractPopWindowThree;
                break;
            case 4:
                contractPopWindow = mContractPopWindowFour;
                break;
            default:
                contractPopWindow = mContractPopWindowOne;
                break;
        }
        // Item order must match onSelected: index 0 takes a photo, index 1 opens the album.
        List<SelectEntity> items = new ArrayList<>();
        items.add(new SelectEntity("拍摄"));
        items.add(new SelectEntity("相册"));
        contractPopWindow.showRefresh(mCertificationOneView.getSelectView().getIvCenter(), items);
    }

    /**
     * Builds four popups that differ only in request codes. The ImagePicker instance is shared, so
     * each launch resets the limit to one image. tempSelImageList is never filled here, so the
     * album always opens with no preselection.
     */
    private void initSelectImgDialog() {
        final ArrayList<ImageItem> tempSelImageList = new ArrayList<>();
        mContractPopWindowOne = new SelectePopuWindow(this);
        mContractPopWindowOne.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
            @Override public void onSelected(int position, SelectEntity entity) {
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(AptitudeStep2Activity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, mRequestCameraOne);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intentGallery = new Intent(AptitudeStep2Activity.this, ImageGridActivity.class);
                        intentGallery.putExtra("IMAGES", tempSelImageList);
                        startActivityForResult(intentGallery, mRequestGalleryOne);
                        break;
                    default:
                        break;
                }
            }
        });
        mContractPopWindowTwo = new SelectePopuWindow(this);
        mContractPopWindowTwo.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
            @Override public void onSelected(int position, SelectEntity entity) {
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(AptitudeStep2Activity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, mRequestCameraTwo);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intentGallery = new Intent(AptitudeStep2Activity.this, ImageGridActivity.class);
                        intentGallery.putExtra("IMAGES", tempSelImageList);
                        startActivityForResult(intentGallery, mRequestGalleryTwo);
                        break;
                    default:
                        break;
                }
            }
        });
        mContractPopWindowThree = new SelectePopuWindow(this);
        mContractPopWindowThree.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
            @Override public void onSelected(int position, SelectEntity entity) {
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(AptitudeStep2Activity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, mRequestCameraThree);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intentGallery = new Intent(AptitudeStep2Activity.this, ImageGridActivity.class);
                        intentGallery.putExtra("IMAGES", tempSelImageList);
                        startActivityForResult(intentGallery, mRequestGalleryThree);
                        break;
                    default:
                        break;
                }
            }
        });
        mContractPopWindowFour = new SelectePopuWindow(this);
        mContractPopWindowFour.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
            @Override public void onSelected(int position, SelectEntity entity) {
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(AptitudeStep2Activity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, mRequestCameraFour);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intentGallery = new Intent(AptitudeStep2Activity.this, ImageGridActivity.class);
                        intentGallery.putExtra("IMAGES", tempSelImageList);
                        startActivityForResult(intentGallery, mRequestGalleryFour);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Shows the first picked image's path in the view for mSelectImageIndex; any other index shows
     * nothing.
     */
    private void initSelectImgView(List<ImageItem> selectMedia) {
        switch (mSelectImageIndex) {
            case 1:
                mCertificationOneView.getSelectView().setIvCenterImage(selectMedia.get(0).path);
                break;
            case 2:
                mCertificationThreeView.getSelectViewOne().setIvCenterImage(selectMedia.get(0).path);
                break;
            case 3:
                mCertificationThreeView.getSelectViewTwo().setIvCenterImage(selectMedia.get(0).path);
                break;
            case 4:
                mCertificationThreeView.getSelectViewThree().setIvCenterImage(selectMedia.get(0).path);
                break;
            default:
                break;
        }
    }

    @Override protected void initPresenter() {

    }

    /**
     * Only result code 1004 is acted on; any other result leaves slots and views as they were.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            switch (requestCode) {
                case mRequestCameraOne:
                case mRequestCameraTwo:
                case mRequestCameraThree:
                case mRequestCameraFour:
                    // Camera and album results are handled the same way. The request code only
                    // picks the branch, and the target slot comes from mSelectImageIndex.
                    List<ImageItem> imageCamera =
                            (List<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (imageCamera != null && imageCamera.size() > 0) { // 有照片时，选中第一张
                        initSelectImgView(imageCamera);
                        // Removing and re-inserting at the same index replaces the slot without
                        // changing the list length, so the fixed slot indices stay valid.
                        mSelImageList.remove(mSelectImageIndex);
                        mSelImageList.add(mSelectImageIndex, imageCamera.get(0));
                        checkSubmit();
                    }
                    break;
                case mRequestGalleryOne:
                case mRequestGalleryTwo:
                case mRequestGalleryThree:
                case mRequestGalleryFour:
                    ArrayList<ImageItem> imageSelect =
                            (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (imageSelect != null && imageSelect.size() > 0) {
                        initSelectImgView(imageSelect);
                        mSelImageList.remove(mSelectImageIndex);
                        mSelImageList.add(mSelectImageIndex, imageSelect.get(0));
                        checkSubmit();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Enables the button only when every slot the current page needs is filled. On page 1, with
     * slots 2 and 3 set and 4 empty, i=2 and i=3 enable it, then i=4 disables it and breaks.
     */
    private void checkSubmit() {
        switch (mCurrentPosition) {
            case 0:
                if (mSelImageList.get(1) == null) {
                    mBtnComplete.setEnabled(false);
                } else {
                    mBtnComplete.setEnabled(true);
                }
                break;
            case 1:
                for (int i = 2; i < 5; i++) {
                    if (mSelImageList.get(i) == null) {
                        mBtnComplete.setEnabled(false);
                        break;
                    }
                    mBtnComplete.setEnabled(true);
                }
                break;
        }
    }

    /**
     * Maps each image view id to its slot 1 to 4 and stores null there instead of removing it, so
     * later slots keep their indices. The button is disabled at once, since the cleared slot is
     * now missing.
     */
    @Override public void onDelete(View view) {
        switch (view.getId()) {
            case R.id.select_avatar:
                mBtnComplete.setEnabled(false);
                mSelImageList.remove(1);
                mSelImageList.add(1, null);
                break;
            case R.id.select_avatar_one:
                mBtnComplete.setEnabled(false);
                mSelImageList.remove(2);
                mSelImageList.add(2, null);
                break;
            case R.id.select_avatar_two:
                mBtnComplete.setEnabled(false);
                mSelImageList.remove(3);
                mSelImageList.add(3, null);
                break;
            case R.id.select_avatar_three:
                mBtnComplete.setEnabled(false);
                mSelImageList.remove(4);
                mSelImageList.add(4, null);
                break;
            default:
                break;
        }
    }
}
