/*
 * Upload response: file id and URL. The id is numeric text, so "42" must be parsed to 42 before it
 * goes into an int field.
 */
package com.fenlerix.dayi.business.entity;

/**
 * 上传结果
 */
public class UploadEntity {
    /**
     * 文件 id（数字）
     */
    private String uploadId;
    private String fileUrl;

    public String getUploadId() {
        return uploadId;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
