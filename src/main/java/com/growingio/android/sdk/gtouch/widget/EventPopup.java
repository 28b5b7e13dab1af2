/*
 * Shows a web-content popup over an activity's whole window once its page has loaded, and reports
 * each outcome to an optional listener. loadAndShow starts the load, and the CacheWebViewClient
 * installed by the constructor decides the result: show on success, onTimeout if the deadline has
 * passed, or onLoadFailed on error. The JS callback sends close requests to cancel; for link taps
 * it asks the listener, dismisses the popup and, if the listener did not handle the tap, opens a
 * web page or an in-app activity. The flags mIsShowing, mIsLoading and mIsCancelShowing are shared
 * by these asynchronous callbacks. cancelShow may arrive at any stage and stops a later show.
 */
package com.growingio.android.sdk.gtouch.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.growingio.android.sdk.gtouch.PreviewDetailsActivity;
import com.growingio.android.sdk.gtouch.data.DataHelper;
import com.growingio.android.sdk.gtouch.data.entity.PopupWindowEvent;
import com.growingio.android.sdk.gtouch.listener.EventPopupListener;
import com.growingio.android.sdk.gtouch.listener.JsEventCallback;
import com.growingio.android.sdk.gtouch.log.Logger;
import com.growingio.android.sdk.gtouch.utils.TimeUtil;
import com.growingio.android.sdk.gtouch.widget.webview.CacheWebViewClient;
import com.growingio.android.sdk.gtouch.widget.webview.PopupContent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EventPopup {
    private static final String TAG = "EventPopup";

    /**
     * Weak, so the popup does not stop the activity from being collected; each use checks get()
     * for null before touching it.
     */
    private final WeakReference<Activity> mActivityWeakReference;
    /**
     * Decor view taken at construction; show adds the popup here with MATCH_PARENT in both
     * directions, so it covers the whole window.
     */
    private final ViewGroup mContentView;

    private final PopupContent mPopupContent;

    private boolean mIsShowing = false;

    private final PopupWindowEvent mEvent;
    private final EventPopupListener mEventPopupListener;
    /**
     * Deadline on the TimeUtil.getMeasuringTime() clock. A load that succeeds after it reports
     * onTimeout and is never shown.
     */
    private final long mExpiringTime;
    private boolean mIsLoading = false;

    /**
     * Set by cancelShow and cleared only by loadAndShow. While it is set, show returns early, so a
     * load that finishes after a cancel stays hidden.
     */
    private boolean mIsCancelShowing = false;

    public EventPopup(Activity activity, PopupContent popupContent, PopupWindowEvent event,
            EventPopupListener eventPopupListener, long expiringTime) {
        mActivityWeakReference = new WeakReference<>(activity);
        mContentView = (ViewGroup) activity.getWindow().getDecorView();

        mPopupContent = popupContent;
        mEvent = event;
        mEventPopupListener = eventPopupListener;
        mExpiringTime = expiringTime;

        // Back is consumed only while shown. Both DOWN and UP return true so neither reaches other
        // handlers, but closeWindow runs only on UP, so one press closes once.
        mPopupContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mIsShowing) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        mPopupContent.closeWindow();
                    }
                    return true;
                }
                return false;
            }
        });
        setWebViewClient();
        setJsEventCallback();
    }

    private void setWebViewClient() {
        final String action = mEvent.getRule().getAction();
        mPopupContent.setWrapWebViewClient(new CacheWebViewClient() {

            @Override
            public void onLoadSuccess(WebView view, String url) {
                Logger.d(TAG, "Load success url: " + url);

                // Compared at load time, not at loadAndShow time, so slow loading alone can cause
                // the timeout.
                if (TimeUtil.getMeasuringTime() > mExpiringTime) {
                    Logger.e(TAG, "Action " + action + " is timeout");
                    if (mEventPopupListener != null) {
                        mEventPopupListener.onTimeout(action, mEvent.getRule().getType());
                    }
                } else {
                    show();
                }
                mIsLoading = false;
            }

            @Override
            public void onLoadFailed(WebView view, int errorCode, String description, String failingUrl) {
                Logger.e(TAG, "action " + action + " load failed, description = " + description
                        + ", failingUrl = " + failingUrl);
                mIsLoading = false;

                // A failure while already on screen closes the popup through cancel, so the
                // listener gets onCancel instead of onLoadFailed.
                if (mIsShowing) {
                    cancel();
                } else if (mEventPopupListener != null) {
                    mEventPopupListener.onLoadFailed(action, mEvent.getRule().getType(), errorCode, description);
                }
            }
        });
    }

    private void setJsEventCallback() {
        mPopupContent.setJsEventCallback(new JsEventCallback() {
            @Override
            public void closeSelf() {
                cancel();
            }

            @Override
            public void openUrl(String url) {
                // The listener gets the first chance at the tap. Its return value decides whether
                // the built-in navigation in showDetails runs.
                boolean handle = false;
                if (mEventPopupListener != null) {
                    handle = mEventPopupListener.onClicked(
                            mEvent.getRule().getAction(), mEvent.getRule().getType(), url);
                }

                // dismiss rather than cancel, so a tapped link removes the popup without firing
                // onCancel.
                dismiss();

                if (!handle) {
                    showDetails(url);
                }
            }
        });
    }

    /**
     * An empty URL returns before the click is recorded. For http/https the URL opens in
     * PreviewDetailsActivity. For GInApp the host is used as the class name and each non-empty
     * query value becomes a string extra; for example, query id=7&x= yields only the id extra. Any
     * other scheme opens nothing.
     */
    private void showDetails(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Uri parse = Uri.parse(url);
        String scheme = parse.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            showWebPage(url);
        } else if ("GInApp".equals(scheme)) {
            String className = parse.getHost();
            Map<String, String> paramsMap = new HashMap<>();
            Set<String> queryParameterNames = parse.getQueryParameterNames();
            for (String param : queryParameterNames) {
                String value = parse.getQueryParameter(param);
                if (!TextUtils.isEmpty(value)) {
                    paramsMap.put(param, value);
                }
            }
            showInAppPage(className, paramsMap);
        }

        // Recorded for every non-empty URL, including schemes that open nothing or an in-app class
        // that fails to start.
        DataHelper.saveClickedEvent(mEvent.getId());
    }

    private void showWebPage(String url) {
        if (mActivityWeakReference != null) {
            Activity activity = mActivityWeakReference.get();
            if (activity != null) {
                Intent intent = new Intent(activity, PreviewDetailsActivity.class);
                intent.putExtra("action_open_url", url);
                activity.startActivity(intent);
            }
        }
    }

    private void showInAppPage(String className, Map<String, String> paramsMap) {
        try {
            // Any exception, from an unknown class name to a failing startActivity, is caught and
            // printed, so the tap then opens nothing.
            Class<?> inAppClass = Class.forName(className);
            if (mActivityWeakReference != null) {
                Activity activity = mActivityWeakReference.get();
                if (activity != null) {
                    Intent intent = new Intent(activity, inAppClass);
                    Set<String> keySet = paramsMap.keySet();
                    for (String key : keySet) {
                        intent.putExtra(key, paramsMap.get(key));
                    }
                    activity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored while shown. Otherwise it clears the cancel flag so this new load may show, and
     * showing happens later from the client's onLoadSuccess.
     */
    public void loadAndShow() {
        if (mIsShowing) {
            return;
        }
        mIsCancelShowing = false;
        mIsLoading = true;
        Logger.d(TAG, "Start load " + mEvent.getContent());
        mPopupContent.loadUrl(mEvent.getContent());
    }

    /**
     * True only if the activity is still referenced and is neither finishing nor destroyed.
     */
    private boolean isActivityValid() {
        return mActivityWeakReference != null && mActivityWeakReference.get() != null
                && !mActivityWeakReference.get().isFinishing() && !mActivityWeakReference.get().isDestroyed();
    }

    /**
     * Also guarded against duplicates, since a page can finish loading again while shown. A dead
     * activity is reported as a load failure with code 999.
     */
    private void show() {
        if (mIsShowing || mIsCancelShowing) {
            return;
        }

        if (!isActivityValid()) {
            if (mEventPopupListener != null) {
                mEventPopupListener.onLoadFailed(mEvent.getRule().getAction(), mEvent.getRule().getType(),
                        999, "Current activity is destroyed");
            }
            return;
        }

        // addView throws if the view already has a parent, so any earlier attachment is removed
        // first.
        ViewParent parent = mPopupContent.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mPopupContent);
        }

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.addView(mPopupContent, lp);

        // Set before the listener is told, so isShowing already returns true inside onLoadSuccess.
        mIsShowing = true;

        mPopupContent.requestFocus();
        mPopupContent.startShowing();

        if (mEventPopupListener != null) {
            mEventPopupListener.onLoadSuccess(mEvent.getRule().getAction(), mEvent.getRule().getType());
        }
        DataHelper.addShowedEvent(mEvent.getId());
    }

    /**
     * Removes and clears the content without notifying the listener. It is a no-op unless shown,
     * so repeated close requests do nothing.
     */
    private void dismiss() {
        if (!mIsShowing) {
            return;
        }

        mIsShowing = false;

        ViewParent parent = mPopupContent.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mPopupContent);
        }

        clearPopupContent();
    }

    /**
     * dismiss plus onCancel. The shown check comes first, so the listener hears onCancel at most
     * once per showing.
     */
    private void cancel() {
        if (!mIsShowing) {
            return;
        }
        dismiss();
        if (mEventPopupListener != null) {
            mEventPopupListener.onCancel(mEvent.getRule().getAction(), mEvent.getRule().getType());
        }
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    /**
     * Works at any stage. It stops an in-flight load and clears mIsLoading directly instead of
     * waiting for a load callback. It cancels a visible popup, and the flag blocks a show from a
     * load that completes later.
     */
    public void cancelShow() {
        Logger.d(TAG, "Cancel showing");
        mIsCancelShowing = true;
        if (mIsLoading) {
            mPopupContent.stopLoading();
            mIsLoading = false;
        }
        if (mIsShowing) {
            cancel();
        }
    }

    private void clearPopupContent() {
        mPopupContent.clearView();
    }
}
