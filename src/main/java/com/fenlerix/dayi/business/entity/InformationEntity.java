/*
 * One news article in a list: id, title, summary, cover image and publish time, all strings and
 * read-only.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 资讯（行业资讯、大易动态）
 */
public class InformationEntity {
    /**
     * 文章 id，拼详情地址用
     */
    private String id;
    private String title;
    private String abstractText;
    private String surfaceImage;
    /**
     * 发布时间，原样显示
     */
    private String addtime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Named abstractText because abstract is a reserved word in Java.
     */
    public String getAbstractText() {
        return abstractText;
    }

    public String getSurfaceImage() {
        return surfaceImage;
    }

    /**
     * Returned as received, with no parsing or formatting.
     */
    public String getAddtime() {
        return addtime;
    }
}
