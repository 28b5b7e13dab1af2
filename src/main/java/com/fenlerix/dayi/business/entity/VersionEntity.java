/*
 * New version info: version name, download address and an int updateBtn value, all read-only.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 新版本信息
 */
public class VersionEntity {
    private String versionName;
    /**
     * 下载地址
     */
    private String url;
    private int updateBtn;

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public int getUpdateBtn() {
        return updateBtn;
    }
}
