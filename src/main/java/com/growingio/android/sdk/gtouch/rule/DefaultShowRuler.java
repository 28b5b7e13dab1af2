/*
 * Chooses which popup, if any, to show for a tracked event, drawing on the list taken from the
 * latest TouchEventConfig. getPopupWindowEvent narrows that list in a fixed order: matching action
 * and type, a schedule that covers the current server time, a stored history that is not clicked
 * and is under its limit, the highest priority, and then the latest update time. Each stage builds
 * a fresh list, so selection never edits the held list, and an empty result at any stage returns
 * null. updateTouchEventConfig swaps in a new list, while hasPopupWindowEvent is a quicker check
 * on action alone.
 */
package com.growingio.android.sdk.gtouch.rule;

import android.text.TextUtils;

import com.growingio.android.sdk.gtouch.data.DataHelper;
import com.growingio.android.sdk.gtouch.data.entity.PopupEventState;
import com.growingio.android.sdk.gtouch.data.entity.PopupWindowEvent;
import com.growingio.android.sdk.gtouch.data.entity.TouchEventConfig;
import com.growingio.android.sdk.gtouch.event.TrackEvent;
import com.growingio.android.sdk.gtouch.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public final class DefaultShowRuler implements ShowRuler {
    /**
     * Starts empty, so lookups give null or false until a config with a non-null popup list
     * arrives; the list is replaced as a whole, never edited here.
     */
    private List<PopupWindowEvent> mPopupWindowEvents;
    private TouchEventConfig mTouchEventConfig;

    public DefaultShowRuler() {
        mPopupWindowEvents = new ArrayList<>();
    }

    @Override
    public boolean hasPopupWindowEvent(TrackEvent trackEvent) {
        for (PopupWindowEvent popupWindowEvent : mPopupWindowEvents) {
            // Only the action is compared, not the type, so this can return true for an event
            // whose type then makes getPopupWindowEvent return null.
            if (popupWindowEvent.getRule().getAction().equals(trackEvent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public PopupWindowEvent getPopupWindowEvent(final TrackEvent trackEvent) {
        // The filters call getAction().equals on the event, so a null event or action must stop
        // here; an empty action also returns null.
        if (trackEvent == null || TextUtils.isEmpty(trackEvent.getAction())) {
            return null;
        }

        List<PopupWindowEvent> popupWindowEventList = filterPopupWindowEventsByEvent(trackEvent, mPopupWindowEvents);
        if (popupWindowEventList.isEmpty()) {
            return null;
        }

        popupWindowEventList = filterPopupWindowEventsByTime(popupWindowEventList);
        if (popupWindowEventList.isEmpty()) {
            return null;
        }

        popupWindowEventList = filterPopupWindowEventsByHistoryState(popupWindowEventList);
        if (popupWindowEventList.isEmpty()) {
            return null;
        }

        popupWindowEventList = filterPopupWindowEventsByPriority(popupWindowEventList);
        if (popupWindowEventList.isEmpty()) {
            return null;
        }

        return filterPopupWindowEventByUpdateTime(popupWindowEventList);
    }

    @Override
    public void updateTouchEventConfig(TouchEventConfig touchEventConfig) {
        if (touchEventConfig == null) return;
        synchronized (this) {
            List<PopupWindowEvent> list = touchEventConfig.getPopupWindows();
            if (list != null) {
                // A config whose popup list is null keeps the previous list instead of clearing
                // it.
                mPopupWindowEvents = list;
            }
        }
    }

    /**
     * 根据事件过滤弹窗
     */
    private List<PopupWindowEvent> filterPopupWindowEventsByEvent(TrackEvent event, List<PopupWindowEvent> list) {
        List<PopupWindowEvent> filterList = new ArrayList<>();
        for (PopupWindowEvent eventWindowEvent : list) {
            // Both action and type must be equal for an event to pass.
            if (event.getAction().equals(eventWindowEvent.getRule().getAction())
                    && event.getType().equals(eventWindowEvent.getRule().getType())) {
                filterList.add(eventWindowEvent);
            }
        }
        return filterList;
    }

    /**
     * 根据排期过滤弹窗
     */
    private List<PopupWindowEvent> filterPopupWindowEventsByTime(List<PopupWindowEvent> list) {
        List<PopupWindowEvent> filterList = new ArrayList<>();
        for (PopupWindowEvent eventWindowEvent : list) {
            // Time comes from TimeUtil, which is server-corrected, and both bounds are inclusive,
            // so an event whose startAt equals now is kept.
            long currentTime = TimeUtil.getServerCurrentTime();
            if (eventWindowEvent.getRule().getStartAt() <= currentTime && eventWindowEvent.getRule().getEndAt() >= currentTime) {
                filterList.add(eventWindowEvent);
            }
        }
        return filterList;
    }

    /**
     * 根据历史展示状态过滤弹窗
     */
    private List<PopupWindowEvent> filterPopupWindowEventsByHistoryState(List<PopupWindowEvent> list) {
        List<PopupWindowEvent> filterList = new ArrayList<>();
        for (PopupWindowEvent eventWindowEvent : list) {
            PopupEventState popupEventState = DataHelper.queryPopupEventState(eventWindowEvent.getId());
            // An event drops out once clicked or once its stored show count reaches the limit,
            // e.g. with limit 3, counts 0 to 2 pass and 3 fails.
            if (!popupEventState.isClicked() && popupEventState.getShowCount() < eventWindowEvent.getRule().getLimit()) {
                filterList.add(eventWindowEvent);
            }
        }
        return filterList;
    }

    /**
     * 根据优先级过滤弹窗
     */
    private List<PopupWindowEvent> filterPopupWindowEventsByPriority(List<PopupWindowEvent> list) {
        List<PopupWindowEvent> filterList = new ArrayList<>();
        // Keeps every event tied at the highest priority, e.g. priorities 2, 5, 5, 3 give [2],
        // then [5] after the clear, then [5, 5], and 3 is skipped. The running maximum starts at
        // 0, so an event with a negative priority is never added and the list can come back empty.
        int maxPriority = 0;
        for (PopupWindowEvent popupWindowEvent : list) {
            int pr = popupWindowEvent.getPriority();
            if (pr > maxPriority) {
                filterList.clear();
                filterList.add(popupWindowEvent);
                maxPriority = pr;
            } else if (pr == maxPriority) {
                filterList.add(popupWindowEvent);
                continue;
            }
        }
        return filterList;
    }

    /**
     * 根据上次更新的时间过滤弹窗
     */
    private PopupWindowEvent filterPopupWindowEventByUpdateTime(List<PopupWindowEvent> list) {
        // The caller has already returned on an empty list, so index 0 exists; strict less-than
        // keeps the earlier event on a tie, e.g. updateAt 100, 300, 300 picks the second.
        PopupWindowEvent popupWindowEvent = list.get(0);
        for (int i = 1; i < list.size(); i++) {
            if (popupWindowEvent.getUpdateAt() < list.get(i).getUpdateAt()) {
                popupWindowEvent = list.get(i);
            }
        }
        return popupWindowEvent;
    }
}
