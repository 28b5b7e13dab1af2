/*
 * PopupWindow subclass that adds nothing beyond passing the Context to the PopupWindow
 * constructor.
 */
package com.fenlerix.dayi.framework.widget.pop;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * 弹出窗口，内容与尺寸由 SelectePopuWindow 设置
 */
public class CusPopupWindow extends PopupWindow {
    public CusPopupWindow(Context context) {
        super(context);
    }
}
