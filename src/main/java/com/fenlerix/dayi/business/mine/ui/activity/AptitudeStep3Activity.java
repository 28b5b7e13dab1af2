/*
 * Lets the user pick an image for each of two slots, indexes 5 and 6 of an image list passed in by
 * the previous step, then uploads that list's images one at a time and submits their returned
 * URLs. Tapping a slot records its index in mSelectIndex and opens a two-item picker popup. The
 * picker's result replaces that list slot and rechecks whether the complete button can be enabled,
 * while deleting a slot writes null back in its place. Submitting chains uploads through
 * onUploadImgSuccess, which picks the next index from mType; the last success calls aptiude.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.Utils.FileUtil;
import com.fenlerix.dayi.business.entity.UploadEntity;
import com.fenlerix.dayi.business.mine.presenter.AptitudePresenterImpl;
import com.fenlerix.dayi.business.mine.ui.view.AptitudeView;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SBUtil;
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
 * 注册——上册身份证
 */

public class AptitudeStep3Activity extends BaseAct<AptitudePresenterImpl> implements AptitudeView, SelectImageUploadView.OnDeleteListener {

    /**
     * Slot list shared with earlier steps; positions are fixed, so a replacement removes and
     * re-adds at the same index instead of appending, which keeps 5 and 6 on this screen's two
     * images.
     */
    private ArrayList<ImageItem> mSelImageList;
    @BindView(R.id.select_avatar)
    SelectImageUploadView mSelAvatar;
    @BindView(R.id.select_coutry)
    SelectImageUploadView mSelCoutry;

    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    private SelectePopuWindow mContractPopWindow;
    /**
     * Stays -1 until one of the two slots is tapped; a picker result is written to whichever slot
     * was tapped last.
     */
    private int mSelectIndex = -1;//5是正面，6是反面
    /**
     * Index into mSelImageList of the image now uploading, not a count of finished uploads; submit
     * resets it to 0.
     */
    private int mUploadNum;
    /**
     * Upload results in upload order, which differs from list order because some indexes are
     * skipped.
     */
    private List<UploadEntity> mUplaodList;
    private int mType = 0;//0 个人 1 公司
    @BindView(R.id.tv_explian)
    TextView mTvExplian;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register_idcard;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AptitudePresenterImpl(this, this);
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.submit_register_idcard);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // INT_KEY selects personal (0) or company (1) mode, which decides which list slots get
        // uploaded.
        mType = bundle.getInt("INT_KEY");
        mSelImageList = bundle.getParcelableArrayList("OBJECT_KEY");
        initSelectImgDialog();
        setListener();
    }

    private void setListener() {
        mSelAvatar.setOnDeleteListener(this);
        mSelCoutry.setOnDeleteListener(this);
    }

    private void showPhotoPop() {
        List<SelectEntity> list = new ArrayList<>();
        list.add(new SelectEntity("拍摄"));
        list.add(new SelectEntity("相册"));
        // Both slots anchor the popup on the first slot's image; the chosen item's position, not
        // its text, decides the picker mode in initSelectImgDialog.
        mContractPopWindow.showRefresh(mSelAvatar.getIvCenter(), list);
    }

    @OnClick({R.id.tv_explian, R.id.select_avatar, R.id.select_coutry, R.id.btn_complete})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_complete:
                submit();
                break;
            case R.id.tv_explian:
                showExample();
                break;
            case R.id.select_avatar:
                mSelectIndex = 5;
                showPhotoPop();
                break;
            case R.id.select_coutry:
                mSelectIndex = 6;
                showPhotoPop();
                break;
        }
    }

    private void showExample() {
        Dialog mPopWindow = new Dialog(this, R.style.BaseDialog);
        mPopWindow.setContentView(R.layout.dialog_example);
        TextView mTvCancel = mPopWindow.findViewById(R.id.tv_cancel);
        mPopWindow.setCanceledOnTouchOutside(true);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                mPopWindow.dismiss();
            }
        });
        mPopWindow.show();
        VdsAgent.showDialog(mPopWindow);
    }

    private void initSelectImgDialog() {
        mContractPopWindow = new SelectePopuWindow(this);
        mContractPopWindow.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
            @Override
            public void onSelected(int position, SelectEntity entiry) {
                // Position 0 opens the grid in camera mode under request 100, position 1 opens it
                // as an album under 102; both limit selection to one image, and onActivityResult
                // handles both codes the same way.
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent0 = new Intent(AptitudeStep3Activity.this, ImageGridActivity.class);
                        intent0.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                        startActivityForResult(intent0, 100);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent1 = new Intent(AptitudeStep3Activity.this, ImageGridActivity.class);
                        intent1.putExtra(ImageGridActivity.EXTRAS_IMAGES, new ArrayList<>());
                        startActivityForResult(intent1, 102);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only picker results are handled; a cancelled picker leaves the slot and the button as
        // they were.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // Remove then insert at the same index swaps the slot in place: with
                    // mSelectIndex 5 the list length stays the same and slot 6 keeps its image.
                    mSelImageList.remove(mSelectIndex);
                    mSelImageList.add(mSelectIndex, images.get(0));
                    initSelectImgView(images);
                    checkSubmit();
                }
            } else if (requestCode == 102) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    initSelectImgView(images);
                    mSelImageList.remove(mSelectIndex);
                    mSelImageList.add(mSelectIndex, images.get(0));
                    checkSubmit();
                }
            }
        }
    }

    private void initSelectImgView(List<ImageItem> images) {
        // Any index other than 5 maps to the second view.
        SelectImageUploadView selectView = mSelectIndex == 5 ? mSelAvatar : mSelCoutry;
        selectView.setIvCenterImage(images.get(0).path);
    }

    private void submit() {
        // Uploads always begin at index 0; each success starts the next one, so only one upload
        // runs at a time.
        mUploadNum = 0;
        mUplaodList = new ArrayList<>();
        mPresenter.uplaodImg(FileUtil.saveBitmap(this, BitmapFactory.decodeFile(mSelImageList.get(0).path)));
    }

    @Override
    public void onUploadImgSuccess(UploadEntity entity) {
        mUplaodList.add(entity);
        // Step rule: personal mode goes 0, 1, then jumps to 5, 6; company mode goes 0, then jumps
        // to 2, 3, 4, 5, 6. With a seven-item list that gives 4 uploads for personal and 6 for
        // company.
        if (mType == 0 && mUploadNum == 1)
            mUploadNum += 4;
        else if (mType == 1&&mUploadNum==0)
            mUploadNum += 2;
        else
            mUploadNum++;

       if (mUploadNum < mSelImageList.size()) {
            mPresenter.uplaodImg(FileUtil.saveBitmap(this, BitmapFactory.decodeFile(mSelImageList.get(mUploadNum).path)));
        } else {
            // Arguments are mapped back from upload order. For personal, results 0 to 3 came from
            // slots 0, 1, 5, 6, so slot 1 goes first, nulls fill the second and third arguments,
            // then slots 0, 5 and 6 follow. For company, results 0 to 5 came from slots 0, 2, 3,
            // 4, 5, 6.
            if (mType == 0)
            mPresenter.aptiude(mUplaodList.get(1).getFileUrl(), null, null, mUplaodList.get(0).getFileUrl(), mUplaodList.get(2).getFileUrl(), mUplaodList.get(3).getFileUrl());
            else
                mPresenter.aptiude(mUplaodList.get(1).getFileUrl(), mUplaodList.get(2).getFileUrl(), mUplaodList.get(3).getFileUrl(), mUplaodList.get(0).getFileUrl(), mUplaodList.get(4).getFileUrl(), mUplaodList.get(5).getFileUrl());
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Opens the shared success screen with 3, sends two update actions through SBUtil, then
        // closes this step.
        IntentUtil.jump(this, CommonSuccessActivity.class, 3);
        SBUtil.send(this, "com.fenlerix.dayiupdateAccountInfo");
        SBUtil.send(this, "com.fenlerix.dayiupdateUserCenter");
        finish();
    }

    private void checkSubmit() {
        // Checks slots from 5 to the end: any null disables the button and stops the loop, and if
        // all are filled the last pass leaves it enabled. A list of five or fewer items leaves the
        // button unchanged.
        for (int i = 5, n = mSelImageList.size(); i < n; i++) {
            if (mSelImageList.get(i) == null) {
                mBtnComplete.setEnabled(false);
                break;
            } else
                mBtnComplete.setEnabled(true);
        }
    }

    @Override
    public void onDelete(View view) {
        switch (view.getId()) {
            case R.id.select_coutry:
                // Disables first, since the emptied slot makes the set incomplete; the inserted
                // null keeps the list length so later indexes still line up.
                mBtnComplete.setEnabled(false);
                mSelImageList.remove(6);
                mSelImageList.add(6, null);
                break;
            case R.id.select_avatar:
                mBtnComplete.setEnabled(false);
                mSelImageList.remove(5);
                mSelImageList.add(5, null);
                break;
        }
    }
}
