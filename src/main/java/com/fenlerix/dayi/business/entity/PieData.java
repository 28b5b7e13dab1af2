/*
 * One pie slice: a float value and an int color, set only by the constructor, with no setters.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 饼图的一块：数值与颜色
 */
public class PieData {
    private float value;
    private int color;

    public PieData(float value, int color) {
        this.value = value;
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
