/*
 * Offers a single popup for preview. It keeps the first popup of the latest config and returns it
 * only for a tracked event with the same type and action, while its stored show count is below the
 * rule's limit and it has not been clicked. hasPopupWindowEvent always answers false, whatever the
 * event.
 */
package com.growingio.android.sdk.gtouch.rule;

import com.growingio.android.sdk.gtouch.data.DataHelper;
import com.growingio.android.sdk.gtouch.data.entity.PopupEventState;
import com.growingio.android.sdk.gtouch.data.entity.PopupWindowEvent;
import com.growingio.android.sdk.gtouch.data.entity.TouchEventConfig;
import com.growingio.android.sdk.gtouch.event.TrackEvent;

import java.util.List;

public class PreviewShowRuler implements ShowRuler {
    /**
     * Stays null until a config with at least one popup arrives; a later null or empty list keeps
     * the earlier choice.
     */
    private PopupWindowEvent mPopupWindowEvent;

    @Override
    public PopupWindowEvent getPopupWindowEvent(TrackEvent trackEvent) {
        if (mPopupWindowEvent == null) {
            return null;
        }

        if (trackEvent.getType().equals(mPopupWindowEvent.getRule().getType()) &&
                trackEvent.getAction().equals(mPopupWindowEvent.getRule().getAction())) {
            PopupEventState popupEventState = DataHelper.queryPopupEventState(mPopupWindowEvent.getId());
            // The show limit and click state are read fresh from DataHelper on each call, so a
            // show recorded elsewhere takes effect at once.
            if (popupEventState.getShowCount() < mPopupWindowEvent.getRule().getLimit()
                    && !popupEventState.isClicked()) {
                return mPopupWindowEvent;
            }
        }
        return null;
    }

    @Override
    public void updateTouchEventConfig(TouchEventConfig touchEventConfig) {
        List<PopupWindowEvent> list = touchEventConfig.getPopupWindows();

        if (list != null && !list.isEmpty()) {
            this.mPopupWindowEvent = list.get(0);
        }
    }

    @Override
    public boolean hasPopupWindowEvent(TrackEvent trackEvent) {
        return false;
    }
}
