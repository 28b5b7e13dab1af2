/*
 * Generic response body read only through getters; each field stays null unless deserialization
 * fills it.
 */
package com.fenlerix.dayi.framework.base;

import java.util.List;

/**
 * 接口返回体：status 为状态码（见 ResultUtil），msg 为提示，数据在 item（单个）或 items（列表）中
 */
public class BaseEntity<T> {

    private String status;
    private String msg;
    private T item;
    private List<T> items;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getItem() {
        return item;
    }

    public List<T> getItems() {
        return items;
    }
}
