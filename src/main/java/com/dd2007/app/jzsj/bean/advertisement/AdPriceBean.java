/*
 * Pairs an ad position name with a data string, both read through getters.
 */
package com.dd2007.app.jzsj.bean.advertisement;

import java.io.Serializable;

/**
 * 广告位价格
 */
public class AdPriceBean implements Serializable {
    private String adsensePositionName;
    private String data;

    public String getAdsensePositionName() {
        return adsensePositionName;
    }

    public String getData() {
        return data;
    }
}
