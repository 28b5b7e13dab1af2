/*
 * Shows a welcome image for one second and then routes the user, finishing itself either way. On
 * the first launch, as recorded by the IS_FIRST_ENTER_APP preference, it goes to GuideActivity;
 * otherwise it goes to MainActivity.
 */
package com.fenlerix.dayi.business.welcome.ui.activity;

import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.main.ui.activity.MainActivity;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

/**
 * @Description:欢迎页
 */
public class WelcomeActivity extends BaseAct {

    @BindView(R.id.iv_welcome)
    ImageView mIvWelcome;

    private final Handler mHandler = new Handler();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //判断是否是第一次进入app
                if (SharedPreUtil.getBoolean(WelcomeActivity.this,
                        "IS_FIRST_ENTER_APP", true)) {
                    // The flag is cleared before the jump, so the guide is offered only once even
                    // if it is left early.
                    SharedPreUtil.putBoolean(WelcomeActivity.this,
                            "IS_FIRST_ENTER_APP", false);
                    IntentUtil.jump(WelcomeActivity.this, GuideActivity.class);
                    finish();
                }else{
                    IntentUtil.jump(WelcomeActivity.this, MainActivity.class);
                    finish();
                }
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        // Dropping all pending callbacks stops the delayed jump from firing after the screen is
        // gone, for example when it is closed within the first second.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
