/*
 * Holds one enabled flag, true by default, that each chart component inherits along with its
 * setter and getter.
 */
package com.fenlerix.dayi.business.widget.charting.components;

/**
 * 图表组件的公共开关
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
