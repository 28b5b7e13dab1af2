/*
 * Queues track events and consumes them one at a time on a dedicated consumer thread, which asks
 * the ShowRuler for a matching popup and shows it on the main thread. The consumer thread and
 * callers share mRunning and mLock. The consumer clears mRunning before it parks, and trackEvent,
 * onRun and the popup listener proxy set it again to wake it. While a popup loads or shows, the
 * consumer stays blocked inside show until the proxy reports a failure, click, cancel or timeout,
 * so at most one popup is handled at a time. updateTouchEventConfig must supply a ruler before
 * start, or the consumer thread is not started.
 */
package com.growingio.android.sdk.gtouch.event;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.growingio.android.sdk.collection.CoreInitialize;
import com.growingio.android.sdk.gtouch.GTouchManager;
import com.growingio.android.sdk.gtouch.config.GTouchConfig;
import com.growingio.android.sdk.gtouch.data.entity.PopupWindowEvent;
import com.growingio.android.sdk.gtouch.data.entity.TouchEventConfig;
import com.growingio.android.sdk.gtouch.listener.EventPopupListener;
import com.growingio.android.sdk.gtouch.log.Logger;
import com.growingio.android.sdk.gtouch.rule.DefaultShowRuler;
import com.growingio.android.sdk.gtouch.rule.ShowRuler;
import com.growingio.android.sdk.gtouch.utils.TimeUtil;
import com.growingio.android.sdk.gtouch.widget.EventPopup;
import com.growingio.android.sdk.gtouch.widget.webview.PopupContent;

import java.util.concurrent.ConcurrentLinkedQueue;

public class TackEventPipeline {

    private static final String TAG = "TackEventPipeline";

    private final Object mLock = new Object();
    private boolean mStarted = false;
    /**
     * Starts true so that trackEvent does not try to wake a consumer that has not yet parked; the
     * consumer clears it at the top of each loop.
     */
    private volatile boolean mRunning = true;

    protected ShowRuler mShowRuler;

    /**
     * Non-null from poll until consumeTrack returns, which covers the whole time a popup is
     * loading or showing.
     */
    private volatile TrackEvent mCurrentConsumeTrackEvent = null;
    /**
     * Set to null by stop, after which show returns at once and timeout callbacks are no longer
     * posted.
     */
    private volatile Handler mUiHandler = new Handler(Looper.getMainLooper());

    private ConcurrentLinkedQueue<TrackEvent> mTrackEventQueue = new ConcurrentLinkedQueue<>();

    private Thread mEventConsumerThread = new Thread(new TrackEventConsumer());

    private PopupContent mPopupContent;
    private EventPopup mEventPopup;

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * mStarted is set even when no ruler exists yet, so a later call returns early without
     * starting the thread.
     */
    public void start() {
        if (mStarted) {
            return;
        }

        mStarted = true;

        if (isReady()) {
            mEventConsumerThread.start();
        }
    }

    public void stop() {
        mTrackEventQueue.clear();
        mUiHandler.removeCallbacksAndMessages(null);
        mUiHandler = null;
        if (mEventPopup != null) {
            mEventPopup.cancelShow();
        }
    }

    /**
     * Duplicates are judged by TrackEvent.equals, which compares only action and type, so the same
     * event with a different expiring time is dropped.
     */
    public void trackEvent(TrackEvent trackEvent) {
        if (mTrackEventQueue.contains(trackEvent)) {
            Logger.d(TAG, trackEvent.toString() + "is contains");
            return;
        }

        if (isLoadingOrShowing(trackEvent)) {
            Logger.d(TAG, trackEvent.toString() + " is loading or showing");
            return;
        }

        mTrackEventQueue.offer(trackEvent);

        // Wakes the consumer only when it is parked on an empty queue; if it is busy with an
        // event, the new one is polled on its next loop.
        if (!mRunning && !isLoadingOrShowing()) {
            onRun();
        }
    }

    private boolean isLoadingOrShowing() {
        return mCurrentConsumeTrackEvent != null;
    }

    private boolean isLoadingOrShowing(TrackEvent trackEvent) {
        return mCurrentConsumeTrackEvent != null && mCurrentConsumeTrackEvent.equals(trackEvent);
    }

    public void updateTouchEventConfig(TouchEventConfig touchEventConfig) {
        if (touchEventConfig == null) {
            return;
        }

        if (mShowRuler == null) {
            mShowRuler = new DefaultShowRuler();
        }

        mShowRuler.updateTouchEventConfig(touchEventConfig);
    }



    public boolean isReady() {
        return mShowRuler != null;
    }

    public boolean isEventPopupShowing() {
        return mEventPopup != null && mEventPopup.isShowing();
    }

    /**
     * Counts both queued events and the one currently being consumed, using the same action and
     * type equality.
     */
    public boolean hasTrackEvent(TrackEvent compareEvent) {
        return mTrackEventQueue.contains(compareEvent) || isLoadingOrShowing(compareEvent);
    }

    public void clearAllTrackEvents() {
        mTrackEventQueue.clear();
    }

    /**
     * Parks the consumer until onRun. Callers set mRunning to false first, which is what lets
     * trackEvent and the popup callbacks know a wake-up is needed.
     */
    private void onWait() {
        synchronized (mLock) {
            try {
                while (!mRunning) {
                    mLock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns when already running, so repeated wake-ups from several proxy callbacks notify only
     * once.
     */
    private void onRun() {
        synchronized (mLock) {
            if (mRunning) {
                return;
            }
            mRunning = true;
            mLock.notifyAll();
        }
    }

    private final class TrackEventConsumer implements Runnable {

        @Override
        public void run() {
            while (true) {
                synchronized (mLock) {
                    // Cleared under the lock before the emptiness check, so an offer made after
                    // the check sees the consumer as not running and calls onRun.
                    mRunning = false;
                    if (mTrackEventQueue.isEmpty()) {
                        onWait();
                    }
                }

                mCurrentConsumeTrackEvent = mTrackEventQueue.poll();
                if (mCurrentConsumeTrackEvent == null) {
                    // The queue may be emptied by stop or clearAllTrackEvents between the wake-up
                    // and the poll.
                    continue;
                }

                Logger.d(TAG, "Consumer track event action = " + mCurrentConsumeTrackEvent.getAction() + ", type = "
                        + mCurrentConsumeTrackEvent.getType());

                consumeTrack(mCurrentConsumeTrackEvent);

                Logger.d(TAG, "Consume track end, " + mCurrentConsumeTrackEvent);
                mCurrentConsumeTrackEvent = null;
            }
        }

        private void consumeTrack(final TrackEvent trackEvent) {
            /* 是否超时 */
            if (trackEvent.getExpiringTime() <= TimeUtil.getMeasuringTime()) {
                Logger.e(TAG, "Action " + trackEvent.getAction() + " is timeout");
                final EventPopupListener listener = GTouchManager.getInstance().getTouchConfig().getEventPopupListener();
                if (listener != null && mUiHandler != null) {
                    mUiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onTimeout(trackEvent.getAction(), trackEvent.getType());
                        }
                    });
                }
                return;
            }

            PopupWindowEvent popupWindowEvent = mShowRuler.getPopupWindowEvent(trackEvent);
            if (popupWindowEvent != null) {
                Logger.d(TAG, "There has window event");
                // A window event with empty content is skipped, and the consumer moves straight to
                // the next event.
                if (!TextUtils.isEmpty(popupWindowEvent.getContent())) {
                    show(popupWindowEvent, trackEvent.getExpiringTime());
                }
            } else {
                Logger.d(TAG, "There has nothing window event");
            }
        }

    }

    /**
     * Posts popup creation to the main thread, then blocks the consumer thread until a proxy
     * callback, or the post itself when no activity is in the foreground, calls onRun.
     */
    private void show(final PopupWindowEvent windowEvent, final long expiringTime) {
        if (mUiHandler == null) {
            return;
        }

        Logger.d(TAG, "Load and show action " + windowEvent.getRule().getAction());
        // Cleared before posting, so that an onRun from the main thread, even one that runs before
        // onWait below, leaves mRunning true and onWait returns instead of blocking for ever.
        mRunning = false;
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The PopupContent is created once on the main thread and reused for every later
                // popup.
                if (mPopupContent == null) {
                    mPopupContent = new PopupContent(GTouchManager.getInstance().getAppContext());
                }

                Activity activity = CoreInitialize.coreAppState().getForegroundActivity();
                if (activity != null) {
                    GTouchConfig touchConfig = GTouchManager.getInstance().getTouchConfig();
                    mEventPopup = new EventPopup(activity, mPopupContent, windowEvent,
                            new EventPopupListenerProxy(touchConfig.getEventPopupListener()), expiringTime);
                    mEventPopup.loadAndShow();
                } else {
                    // With no foreground activity there is no popup, so the consumer is released
                    // at once and the event is dropped.
                    onRun();
                }
            }
        });
        onWait();
    }

    /**
     * Forwards each callback to the app's listener, which may be null, and wakes the consumer on
     * every outcome except a successful load, which keeps it blocked while the popup stays on
     * screen.
     */
    private class EventPopupListenerProxy implements EventPopupListener {

        private final EventPopupListener mRealListener;

        EventPopupListenerProxy(EventPopupListener listener) {
            this.mRealListener = listener;
        }

        @Override
        public void onLoadSuccess(String action, String type) {
            if (mRealListener != null) {
                mRealListener.onLoadSuccess(action, type);
            }
        }

        @Override
        public void onLoadFailed(String action, String type, int code, String reason) {
            if (mRealListener != null) {
                mRealListener.onLoadFailed(action, type, code, reason);
            }
            onRun();
        }

        @Override
        public boolean onClicked(String action, String type, String args) {
            // The consumer is released before the app listener runs, so the next event can proceed
            // whatever the listener returns.
            onRun();
            if (mRealListener != null) {
                return mRealListener.onClicked(action, type, args);
            }
            return false;
        }

        @Override
        public void onCancel(String action, String type) {
            onRun();
            if (mRealListener != null) {
                mRealListener.onCancel(action, type);
            }
        }

        @Override
        public void onTimeout(String action, String type) {
            onRun();
            if (mRealListener != null) {
                mRealListener.onTimeout(action, type);
            }
        }
    }
}
