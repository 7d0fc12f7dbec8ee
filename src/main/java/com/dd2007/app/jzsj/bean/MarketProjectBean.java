/*
 * A market project entry with one read-only name.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

/**
 * 超市项目
 */
public class MarketProjectBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
