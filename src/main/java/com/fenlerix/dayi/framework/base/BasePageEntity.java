/*
 * One page of a paged result: its items, whether another page follows, and the total count.
 */
package com.fenlerix.dayi.framework.base;

import java.util.List;

/**
 * 分页数据
 */
public class BasePageEntity<T> {

    private List<T> items;
    private boolean hasNext;
    private int totalCount;

    public List<T> getItems() {
        return items;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
