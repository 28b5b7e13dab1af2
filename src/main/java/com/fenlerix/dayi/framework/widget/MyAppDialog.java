/*
 * An AlertDialog with a title text or image, a scrollable message and up to two buttons,
 * configured through its Builder. Builder setters write directly into the dialog's fields, and
 * builder() hands back that dialog. onCreate then inflates my_dialog, fixes the width at 300 dp
 * and applies the fields in initData. Fields changed after onCreate has run are not applied by
 * this code, so configuration must be finished before the first show. Each visible button reports
 * its tap to the listener and then dismisses the dialog.
 */
package com.fenlerix.dayi.framework.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.utils.DensityUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class MyAppDialog extends AlertDialog {

    private TextView mTvTitle;
    private TextView mTvContent;
    private Button mBtnLeft;
    private Button mBtnRight;
    private String mTitle;
    private String mContent;
    private String mLeft;
    private String mRight;
    /**
     * 0 means keep the layout's button color, so a color value of 0 cannot be applied.
     */
    private int mLeftBtnColor;
    private int mRightBtnColor;
    /**
     * Stays false unless Builder.cancelable(true) is called, so by default the back key cannot
     * cancel the dialog.
     */
    private boolean mCancelable = false;
    private ImageView mIvTitle;
    /**
     * Used only when the title is null or empty. In that case the image replaces the title text.
     */
    private int mIvResourceId;

    private onDialogBtnClickListener mListener;

    public MyAppDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_dialog);

        // The window width is set to 300 dp converted to pixels, after setContentView.
        getWindow().getAttributes().width = DensityUtil.dp2px(BaseApplication.getInstance().getApplicationContext(), 300);
        initView();
        initData();
    }

    private void initData() {
        setCancelable(mCancelable);
        // A null or empty title switches the header from text to the image.
        if (TextUtils.isEmpty(mTitle)) {
            mTvTitle.setVisibility(View.GONE);
            mIvTitle.setVisibility(View.VISIBLE);
            mIvTitle.setImageResource(mIvResourceId);
        } else {
            mIvTitle.setVisibility(View.GONE);
            mTvTitle.setText(mTitle);
        }

        if (mLeftBtnColor != 0) {
            mBtnLeft.setTextColor(mLeftBtnColor);
        }

        if (mRightBtnColor != 0) {
            mBtnRight.setTextColor(mRightBtnColor);
        }

        mTvContent.setText(mContent);
        // Lets content longer than the view's height scroll inside the TextView.
        mTvContent.setMovementMethod(new ScrollingMovementMethod());

        // A button with no text is hidden and gets no click handler.
        if (TextUtils.isEmpty(mLeft)) {
            mBtnLeft.setVisibility(View.GONE);
        } else{
            mBtnLeft.setText(mLeft);
            mBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // If no listener is set, the button tap neither notifies nor dismisses, so the
                    // dialog stays open.
                    if (mListener != null){
                        mListener.onLeftClick();
                        // Checked after the callback, which may already have dismissed the dialog.
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                }
            });
        }

        if (TextUtils.isEmpty(mRight)) {
            mBtnRight.setVisibility(View.GONE);
        } else {
            mBtnRight.setText(mRight);
            mBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mListener != null){
                        mListener.onRightClick();
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                }
            });
        }
    }

    private void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mIvTitle = findViewById(R.id.iv_title);
        mBtnLeft = findViewById(R.id.btn_left);
        mBtnRight = findViewById(R.id.btn_right);
    }

    /**
     * Creates the dialog immediately. Each setter stores its value on that same instance.
     */
    public static class Builder{
        private MyAppDialog mDialog;

        public Builder(Context context){
            mDialog = new MyAppDialog(context);
        }

        public Builder title(String title){
            mDialog.mTitle = title;
            return this;
        }

        public Builder cancelable(boolean cancelable){
            mDialog.mCancelable = cancelable;
            return this;
        }

        public Builder content(String content){
            mDialog.mContent = content;
            return this;
        }

        public Builder leftButton(String leftStr){
            mDialog.mLeft = leftStr;
            return this;
        }

        public Builder rightButton(String rightStr){
            mDialog.mRight = rightStr;
            return this;
        }

        public Builder ivTitleResourceId(int id){
            mDialog.mIvResourceId = id;
            return this;
        }

        public Builder leftBtnColor(int color){
            mDialog.mLeftBtnColor = color;
            return this;
        }
        public Builder rightBtnColor(int color){
            mDialog.mRightBtnColor = color;
            return this;
        }

        public Builder btnClickListener(onDialogBtnClickListener listener){
            mDialog.mListener = listener;
            return this;
        }

        /**
         * Returns the configured dialog without showing it. The caller must call show(), which
         * triggers onCreate.
         */
        public MyAppDialog builder(){
            return mDialog;
        }
    }

    /**
     * Called on a button tap, before the dialog dismisses itself.
     */
    public interface onDialogBtnClickListener{
        void onLeftClick();
        void onRightClick();
    }
}
