/*
 * Shared by materiel and plan responses: Api's appQueryPassMateriel and queryPutOfRecordDate both
 * return lists of it. All fields are public and mutable. The targeting fields sex, age and
 * interest are strings, and houseAllData lists the places that PutManageAdapter joins into one
 * line.
 */
package com.dd2007.app.jzsj.bean.advertisement;

import com.dd2007.app.jzsj.bean.AdPlaceBean;

import java.io.Serializable;
import java.util.List;

/**
 * 物料，或投放计划（计划带有物料信息、投放规则和投放地点）
 */
public class AdMaterielInfoBean implements Serializable {
    /** 物料时为物料id，投放计划时为计划id */
    public String id;
    public String materielId;
    public String materielName;
    public String adsensePositionId;
    public String adsensePositionName;
    public String materielIdjt;
    public String sysOssName;
    public String sysOssUrl;
    public int auditState;
    /** 投放中 / 暂停投放 / 预约投放 */
    public String state;
    public int isQuota;
    public String playTime;
    public String quota;
    public String startDate;
    public String sex;
    public String age;
    public String interest;
    /**
     * May be null; PutManageAdapter then shows no places.
     */
    public List<AdPlaceBean> houseAllData;
}
