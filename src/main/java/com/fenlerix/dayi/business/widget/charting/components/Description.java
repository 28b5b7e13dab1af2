package com.fenlerix.dayi.business.widget.charting.components;

/**
 * 图表描述文字的开关（只保存开关，不绘制文字）
 */
public class Description extends ComponentBase {
}
