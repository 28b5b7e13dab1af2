/*
 * One home carousel slide: display name, image address and click-through link, all read-only.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 首页轮播图
 */
public class AdvertiseEntity {
    /**
     * 名称，点击后作网页标题
     */
    private String name;
    /**
     * 图片地址（轮播图显示）
     */
    private String imgUrl;
    /**
     * 点击跳转的链接，以 http 开头才打开
     */
    private String imgLinkUrl;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returned as stored; the http prefix test is not made here.
     */
    public String getImgLinkUrl() {
        return imgLinkUrl;
    }
}
