package com.fenlerix.dayi.business.widget.charting.components;

/**
 * 图例的开关（只保存开关，不绘制图例）
 */
public class Legend extends ComponentBase {
}
