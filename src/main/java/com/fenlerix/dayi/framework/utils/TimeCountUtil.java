/*
 * Counts down on a code-request button, disabling it and showing the remaining seconds on each
 * tick, then re-enabling it with its prompt text when time runs out. The caller must call start().
 * isTimerFinish turns true once onFinish runs.
 */
package com.fenlerix.dayi.framework.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * @desc 点击发送。按钮失效 ，倒计时工具类
 */
public class TimeCountUtil extends CountDownTimer {
    private TextView mBtn;
    private boolean mIsTimerFinish;

    public boolean isTimerFinish() {
        return mIsTimerFinish;
    }

    public TimeCountUtil(long millisInFuture, long countDownInterval, Context mContext, TextView btn) {
        super(millisInFuture, countDownInterval);
        this.mBtn = btn;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mBtn.setEnabled(false);
        // Integer division floors, so 59800 ms left shows 59s.
        mBtn.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
        mIsTimerFinish = false;
    }

    @Override
    public void onFinish() {
        mBtn.setText("获取验证码");
        mIsTimerFinish = true;
        mBtn.setEnabled(true);
    }
}
