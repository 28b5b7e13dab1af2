/*
 * An Entry subtype whose y value is the close price passed to the constructor.
 */
package com.fenlerix.dayi.business.widget.charting.data;

/**
 * K线数据点（调用方只用它做类型判断）
 */
public class CandleEntry extends Entry {

    public CandleEntry(float x, float close, Object data) {
        super(x, close, data);
    }
}
