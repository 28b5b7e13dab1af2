/*
 * One filter option for trade or business type, with a mutable selected flag so the same list can
 * hold the user's choices.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 交易类型/业务类型筛选项
 */
public class TradeTypeEntity {
    /**
     * -9999 为“其他所有”
     */
    private int id;
    private String name;
    /**
     * 是否选中
     */
    private boolean sel;

    /**
     * Check for the -9999 value before treating id as a real type id.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSel() {
        return sel;
    }

    /**
     * Only changes this option; clearing other selections is left to the caller.
     */
    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
