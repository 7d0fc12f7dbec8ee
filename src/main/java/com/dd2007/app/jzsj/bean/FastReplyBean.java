/*
 * A quick-reply entry with a single read-only name.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

/**
 * 快捷回复
 */
public class FastReplyBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
