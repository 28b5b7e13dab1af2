/*
 * Pull-to-refresh header. Only the height of its inner container changes: onMove changes it while
 * dragging and smoothScrollTo animates it. mState takes four values (0 idle, 1 release to refresh,
 * 2 refreshing, 3 done), and setState maps them to the arrow, the progress view, the last-update
 * time and the status text. The caller sends drag deltas to onMove, calls onRelease when the
 * finger lifts, and calls refreshComplete when loading ends. refreshComplete shows the done state,
 * collapses the header after 200 ms, and returns to idle 500 ms after that.
 */
package com.fenlerix.dayi.framework.widget.pullRefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.utils.ScreenUtils;
import com.fenlerix.dayi.framework.widget.LoadingView;
import com.fenlerix.dayi.framework.widget.pullRefresh.interfaces.IRefreshHeader;

import java.util.Date;

/**
 * 下拉刷新
 */
public class RefreshHeader extends LinearLayout implements IRefreshHeader {
    /**
     * Measured once in initView. Dragging past this height arms a refresh, and a running refresh
     * holds the header at this height.
     */
    public int mMeasuredHeight;
    private TextView mStatusTextView;
    private ImageView mArrowImageView;
    private LoadingView mProgressBar;
    private TextView mHeaderTimeView;
    private Animation mRotateUpAnim;
    private Animation mRotateDownAnim;
    private int hintColor;
    /**
     * Set by each refreshComplete. It is null until the first one, so the time line stays hidden
     * during the first refresh.
     */
    private Date mPreDate;
    /**
     * 0 idle, 1 release to refresh, 2 refreshing, 3 done; starts at 0.
     */
    private int mState = 0;
    private LinearLayout mContainer;
    private WeakHandler mHandler = new WeakHandler();

    private static final int ROTATE_ANIM_DURATION = 180;

    public RefreshHeader(Context context) {
        super(context);
        initView();
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    //设置背景并改用白色文字
    public void setBackground(int background) {
        // The background goes on the inflated container, not on this outer layout. The top padding
        // is 30 dp, converted to pixels with the application context.
        mContainer.setBackgroundResource(background);
        mContainer.setPadding(0, ScreenUtils.dip2px(BaseApplication.getInstance(), 30), 0, 0);
        mStatusTextView.setTextColor(Color.parseColor("#ffffff"));
        mHeaderTimeView.setTextColor(Color.parseColor("#ffffff"));
    }

    private void initView() {
        // 初始情况，设置下拉刷新view高度为0
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        setLayoutParams(lp);
        setPadding(0, 0, 0, 0);

        mContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.head_refresh, null);
        // The container starts at height 0, so the header is invisible until it is dragged.
        // setVisibleHeight later changes only this height.
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Bottom gravity keeps the content against the bottom edge while the container grows.
        setGravity(Gravity.BOTTOM);

        mArrowImageView = (ImageView) findViewById(R.id.listview_header_arrow);
        mStatusTextView = (TextView) findViewById(R.id.refresh_status_textview);

        mProgressBar = (LoadingView) findViewById(R.id.listview_header_progressbar);

        // Turns the arrow from 0 to -180 degrees about its centre in 180 ms. fillAfter keeps the
        // end angle, so the arrow stays flipped until mRotateDownAnim turns it back.
        mRotateUpAnim = new RotateAnimation(0.0f, -180.0f,
                Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
        mRotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateUpAnim.setFillAfter(true);
        mRotateDownAnim = new RotateAnimation(-180.0f, 0.0f,
                Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
        mRotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateDownAnim.setFillAfter(true);

        mHeaderTimeView = (TextView) findViewById(R.id.last_refresh_time);
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // This height is the threshold used by onMove, onRelease and state 2.
        mMeasuredHeight = getMeasuredHeight();
        hintColor = android.R.color.darker_gray;
    }

    public void setState(int state) {
        // Repeating the current state does nothing. This lets onMove call onPrepare or onReset on
        // every move event without restarting the arrow animation.
        if (state == mState) return;

        // This block sets visibility from the new state. The switch below sets the text and picks
        // the arrow animation by comparing with the old mState, which changes only at the end.
        if (state == 2) {    // 显示进度
            mArrowImageView.clearAnimation();
            mArrowImageView.setVisibility(View.GONE);

            mProgressBar.setVisibility(View.VISIBLE);

            if (mPreDate != null) {
                mHeaderTimeView.setText(friendlyTime(mPreDate));
                mHeaderTimeView.setVisibility(VISIBLE);
            } else {
                mHeaderTimeView.setVisibility(GONE);
            }

            // Entering state 2 always animates the header to exactly mMeasuredHeight, whether it
            // was dragged higher or not.
            smoothScrollTo(mMeasuredHeight);
        } else if (state == 3) {
            mArrowImageView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            mHeaderTimeView.setVisibility(View.GONE);
        } else {    // 隐藏进度
            mProgressBar.setVisibility(View.GONE);
            mHeaderTimeView.setVisibility(View.GONE);
        }

        switch (state) {
            case 0:
                // Coming from state 1, the arrow turns back down. Coming from state 2, any
                // leftover rotation is removed.
                if (mState == 1) {
                    mArrowImageView.startAnimation(mRotateDownAnim);
                }
                if (mState == 2) {
                    mArrowImageView.clearAnimation();
                }
                mStatusTextView.setVisibility(View.VISIBLE);
                mStatusTextView.setText(R.string.listview_header_hint_normal);
                break;
            case 1:
                if (mState != 1) {
                    mStatusTextView.setVisibility(View.VISIBLE);
                    mArrowImageView.clearAnimation();
                    mArrowImageView.startAnimation(mRotateUpAnim);
                    mStatusTextView.setText(R.string.listview_header_hint_release);
                }
                break;
            case 2:
                mStatusTextView.setText(R.string.loading);
                break;
            case 3:
                mStatusTextView.setText(R.string.refresh_done);
                break;
            default:
        }

        // Stored last so the checks above can compare against the previous state.
        mState = state;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public void refreshComplete() {
        mPreDate = new Date();
        setState(3);
        // After 200 ms, reset collapses the header over 300 ms and sets state 0 after another 500
        // ms, so the done text stays until the header has shrunk.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reset();
            }
        }, 200);
    }

    public void setVisibleHeight(int height) {
        // Negative heights are clamped, so dragging up past zero just keeps the header hidden.
        if (height < 0) height = 0;
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    @Override
    public int getVisibleHeight() {
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        return lp.height;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getVisibleWidth() {
        return 0;
    }

    @Override
    public void onReset() {
        setState(0);
    }

    @Override
    public void onPrepare() {
        setState(1);
    }

    @Override
    public void onRefreshing() {
        setState(2);
    }

    @Override
    public void onMove(float offY, float sumOffY) {
        // offY is a delta added to the current height. Moves are applied only while the header is
        // showing or the finger moves down. Example with a threshold of 150: a height of 140 plus
        // offY 20 gives 160, and onPrepare sets state 1. A later offY of -30 gives 130, and
        // onReset returns to state 0.
        if (getVisibleHeight() > 0 || offY > 0) {
            setVisibleHeight((int) offY + getVisibleHeight());
            // States 2 and 3 keep their views while the user drags.
            if (mState <= 1) { // 未处于刷新状态，更新箭头
                if (getVisibleHeight() > mMeasuredHeight) {
                    onPrepare();
                } else {
                    onReset();
                }
            }
        }
    }

    @Override
    public boolean onRelease() {
        boolean isOnRefresh = false;
        int height = getVisibleHeight();
        // Example with a threshold of 150: a release at 200 from state 1 starts a refresh, returns
        // true and settles at 150. A release at 100 returns false. A release during a running
        // refresh only settles the height and returns false.
        if (getVisibleHeight() > mMeasuredHeight && mState < 2) {
            setState(2);
            isOnRefresh = true;
        }
        if (mState == 2 && height > mMeasuredHeight) {
            smoothScrollTo(mMeasuredHeight);
        }
        // Any state other than 2 collapses to 0, so releasing below the threshold cancels the
        // pull.
        if (mState != 2) {
            smoothScrollTo(0);
        }

        if (mState == 2) {
            smoothScrollTo(mMeasuredHeight);
        }
        return isOnRefresh;
    }

    public void reset() {
        // The collapse takes 300 ms and the state returns to 0 after 500 ms, so the idle text and
        // arrow change only after the header is hidden.
        smoothScrollTo(0);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setState(0);

            }
        }, 500);
    }

    private void smoothScrollTo(int dest) {
        // Animates from the current visible height to dest in 300 ms, passing each value to
        // setVisibleHeight.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), dest);
        animator.setDuration(300).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                setVisibleHeight((int) animator.getAnimatedValue());
            }
        });
        animator.start();
    }

    public String friendlyTime(Date time) {
        //获取time距离当前的秒数
        long ct = (System.currentTimeMillis() - time.getTime()) / 1000;
        String ftime;

        // For today only hour and minute are shown; earlier days also show month and day. The
        // minute is zero-padded and the hour is not, so 9:05 today
        // gives "上次更新: 今天9:05".
        int hour = time.getHours();
        int minite = time.getMinutes();

        String tempTime = "";
        if (minite < 10) {
            tempTime = hour + ":0" + minite;
        } else {
            tempTime = hour + ":" + minite;
        }

        Date now = new Date();
        // Year, month and day of the month must all match for the time to count as today.
        if (now.getYear() == time.getYear() && now.getMonth() == time.getMonth()
                && now.getDate() == time.getDate()) {
            ftime = "上次更新: " + "今天" + tempTime;
        } else {
            // getMonth counts from 0, so adding 1 gives the calendar month. Neither the month nor
            // the day is zero-padded.
            ftime = "上次更新: " + (time.getMonth() + 1) + "-" + time.getDate() + " " + tempTime;
        }

        return ftime;
    }


    @Override
    public View getHeaderView() {
        // Returns this view itself, which the list attaches as its header.
        return this;
    }
}
