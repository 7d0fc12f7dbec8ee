/*
 * A payment option from queryPayTypes, carrying a single text string.
 */
package com.dd2007.app.jzsj.bean.advertisement;

import java.io.Serializable;

/**
 * 支付方式
 */
public class PayTypeItemBean implements Serializable {
    private String text;

    public String getText() {
        return text;
    }
}
