/*
 * A notice with id, title, content, send time and read flag. Only the read flag has a setter, so
 * it is the one value that can change after the object is filled.
 */
package com.fenlerix.dayi.business.entity;

import java.io.Serializable;

/**
 * 消息通知
 */
public class NoticeEntity implements Serializable {
    private String msgId;
    private String title;
    private String content;
    /**
     * 发送时间，毫秒时间戳
     */
    private long sendDate;
    /**
     * 是否已读
     */
    private boolean haveRead;

    public String getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Already a long millisecond value, so no parsing is needed.
     */
    public long getSendDate() {
        return sendDate;
    }

    /**
     * A boolean getter named haveRead rather than isHaveRead.
     */
    public boolean haveRead() {
        return haveRead;
    }

    public void setHaveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }
}
