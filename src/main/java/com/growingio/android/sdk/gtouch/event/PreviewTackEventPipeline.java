/*
 * Same as the base config update, except that the first non-null config creates a PreviewShowRuler
 * instead of the default ruler, and later configs go to that same ruler.
 */
package com.growingio.android.sdk.gtouch.event;

import com.growingio.android.sdk.gtouch.data.entity.TouchEventConfig;
import com.growingio.android.sdk.gtouch.rule.PreviewShowRuler;

public class PreviewTackEventPipeline extends TackEventPipeline {

    @Override
    public void updateTouchEventConfig(TouchEventConfig config) {
        if (config == null) {
            return;
        }

        if (mShowRuler == null) {
            mShowRuler = new PreviewShowRuler();
        }

        mShowRuler.updateTouchEventConfig(config);
    }

}
