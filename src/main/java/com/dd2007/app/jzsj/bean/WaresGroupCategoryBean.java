/*
 * A goods group entry holding one read-only groupName.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

/**
 * 商品分组
 */
public class WaresGroupCategoryBean implements Serializable {
    private String groupName;

    public String getGroupName() {
        return groupName;
    }
}
