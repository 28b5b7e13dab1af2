/*
 * Pairs an outbound store value with one page of InventoryEntity rows in a plain holder with no
 * logic; both fields are null until set.
 */
package com.fenlerix.dayi.business.entity;

import com.fenlerix.dayi.framework.base.BasePageEntity;

public class RealTimeInventoryEntity {
    private String outStoreVal;
    /**
     * The page object is stored and returned as the same reference, with no copying or null check.
     */
    private BasePageEntity<InventoryEntity> page;

    public String getOutStoreVal() {
        return outStoreVal;
    }

    public void setOutStoreVal(String outStoreVal) {
        this.outStoreVal = outStoreVal;
    }

    public BasePageEntity<InventoryEntity> getPage() {
        return page;
    }

    public void setPage(BasePageEntity<InventoryEntity> page) {
        this.page = page;
    }
}
