/*
 * A market article in a list: id, title and summary, read-only.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 行情文章
 */
public class MarketEntity {
    /**
     * 文章 id，拼详情地址用
     */
    private String id;
    private String title;
    private String abstractText;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAbstractText() {
        return abstractText;
    }
}
