/*
 * Holds one option for the selection popup: a display name read by the adapter, an integer key,
 * and a boolean selection flag.
 */
package com.fenlerix.dayi.framework.widget.pop.entity;

public class SelectEntity {
    private String cname;
    private int key;
    private boolean isSel;

    public SelectEntity(String cname, int key) {
        this.cname = cname;
        this.key = key;
    }

    /**
     * With this constructor, key keeps its default value of 0.
     */
    public SelectEntity(String cname) {
        this.cname = cname;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
