/*
 * A read-only notification: content text, send time as a string, and int readState and messageType
 * codes.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

/**
 * 消息通知
 */
public class UserMessagesBean implements Serializable {
    private String content;
    private String sendTime;
    private int readState;
    private int messageType;

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getReadState() {
        return readState;
    }

    public int getMessageType() {
        return messageType;
    }
}
