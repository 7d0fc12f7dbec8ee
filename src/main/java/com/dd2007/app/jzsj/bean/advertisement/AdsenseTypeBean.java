/*
 * One ad type from queryAdsenseDataByApp: id, name, specifications, picture and explanation text.
 */
package com.dd2007.app.jzsj.bean.advertisement;

import java.io.Serializable;

/**
 * 广告类型（广告位）
 */
public class AdsenseTypeBean implements Serializable {
    public String lbId;
    public String lbName;
    public String specifications;
    public String appPicture;
    public String explains;
}
