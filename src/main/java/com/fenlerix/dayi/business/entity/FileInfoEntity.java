/*
 * One local PDF in a file list: name, path, byte size and a display time. It is Serializable, so
 * it can be put into an Intent extra.
 */
package com.fenlerix.dayi.business.entity;

import java.io.Serializable;

/**
 * 本地 PDF 文件信息
 */
public class FileInfoEntity implements Serializable {
    private String fileName;
    private String filePath;
    private long fileSize;
    /**
     * 修改时间
     */
    private String time;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    /**
     * Raw byte count; FileUtil.FormetFileSize turns 2048 into 2.00KB.
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getTime() {
        return time;
    }

    /**
     * Holds display text, not a timestamp; FileUtil.getFileLastModifiedTime produces strings of
     * this kind, yyyy-MM-dd HH:mm.
     */
    public void setTime(String time) {
        this.time = time;
    }
}
