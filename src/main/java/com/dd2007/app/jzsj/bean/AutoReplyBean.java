/*
 * An auto-reply entry. Its content, answer text and int state are private and have getters only,
 * so nothing here changes them.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

/**
 * 自动回复
 */
public class AutoReplyBean implements Serializable {
    private String replyContent;
    private String replyAnswer;
    private int replyState;

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyAnswer() {
        return replyAnswer;
    }

    public int getReplyState() {
        return replyState;
    }
}
