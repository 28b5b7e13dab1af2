/*
 * Lets the user pick one image, by camera or from the gallery, and passes it to
 * AptitudeStep2Activity. Tapping the select view opens a two-item popup. Item 0 opens
 * ImageGridActivity in camera mode with request code 100, and item 1 opens it in gallery mode with
 * code 102. onActivityResult stores the returned list in mSelImageList, shows the first path and
 * enables the complete button. onDelete disables the button and empties the list. Complete sends
 * the list under "OBJECT_KEY" and closes this screen.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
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

public class AptitudeStep1Activity extends BaseAct implements SelectImageUploadView.OnDeleteListener {
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    @BindView(R.id.select_avatar)
    SelectImageUploadView mSelAvatar;

    /**
     * Built in initData, so the popup can only be shown after initData has run.
     */
    private SelectePopuWindow mContractPopWindow;
    /**
     * The last picker result. It is null until a pick returns, and it feeds the displayed image,
     * the gallery extra and the bundle sent onward.
     */
    private ArrayList<ImageItem> mSelImageList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register_agreement;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initUI() {
        initTitleView();
        mTvTitle.setText(R.string.submit_register_agreenment);

        mSelAvatar.setOnDeleteListener(this);
    }

    @Override
    protected void initData() {
        initSelectImgDialog();
    }

    private void showPhotoPop() {
        List<SelectEntity> entities = new ArrayList<>();
        entities.add(new SelectEntity("拍摄"));
        entities.add(new SelectEntity("相册"));
        // The order of the entries fixes their positions: 0 is the camera and 1 is the gallery, as
        // read by the listener in initSelectImgDialog.
        mContractPopWindow.showRefresh(mSelAvatar.getIvCenter(), entities);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            switch (requestCode) {
                // Request 100 comes from the camera branch and 102 from the gallery branch. Both
                // are handled the same way.
                case 100:
                    mSelImageList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    // The list is replaced before this check. A null or empty result therefore
                    // overwrites the earlier selection, but it leaves the shown image and the
                    // button state as they were.
                    if (mSelImageList != null && mSelImageList.size() > 0) {
                        //显示选中的图片
                        mSelAvatar.setIvCenterImage(mSelImageList.get(0).path);
                        mBtnComplete.setEnabled(true);
                    }
                    break;
                case 102:
                    mSelImageList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (mSelImageList != null && mSelImageList.size() > 0) {
                        //显示选中的图片
                        mSelAvatar.setIvCenterImage(mSelImageList.get(0).path);
                        mBtnComplete.setEnabled(true);
                    }
                    break;
            }
        }

    }

    /**
     * 初始化选择图片对话框
     */
    private void initSelectImgDialog() {
        mContractPopWindow = new SelectePopuWindow(this);
        mContractPopWindow.setOnSelLisener(new SelectePopuWindow.onItemSelListener() {
            @Override
            public void onSelected(int position, SelectEntity selectViewEntity) {
                switch (position) {
                    case 0://相机
                        // A limit of one matches the display, which only ever shows item get(0).
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(AptitudeStep1Activity.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent, 100);
                        break;
                    case 1://相册
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent1 = new Intent(AptitudeStep1Activity.this, ImageGridActivity.class);
                        // Hands the current selection to the gallery screen. It is null before the
                        // first pick.
                        intent1.putExtra(ImageGridActivity.EXTRAS_IMAGES, mSelImageList);
                        startActivityForResult(intent1, 102);
                        break;
                }

            }
        });
    }

    @OnClick({R.id.btn_complete, R.id.select_avatar})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to GrowingIO analytics before the click is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_complete:
                Bundle bundle = new Bundle();
                // The ImageItem list travels as a parcelable ArrayList under the "OBJECT_KEY" key.
                bundle.putParcelableArrayList("OBJECT_KEY", mSelImageList);
                IntentUtil.jump(this, AptitudeStep2Activity.class, bundle);
                // Finishing removes this step from the back stack, so pressing back in step 2 does
                // not return here.
                finish();
                break;
            case R.id.select_avatar:
                showPhotoPop();
                break;
        }
    }

    @Override
    public void onDelete(View view) {
        // Disables complete first, so the emptied list cannot be sent onward.
        mBtnComplete.setEnabled(false);
        mSelImageList.clear();
    }
}
