/*
 * A contract image whose src is relative and must be joined to a base address before loading.
 */
package com.fenlerix.dayi.business.entity;

import java.io.Serializable;

/**
 * 合同图片
 */
public class PicVoEntity implements Serializable {
    /**
     * 相对路径
     */
    private String src;

    public String getSrc() {
        return src;
    }
}
