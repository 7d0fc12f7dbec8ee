/*
 * A read-only coupon description. The amounts, the minimum spend, the per-person limit and the
 * dates are strings, while couponEffective and preferentialType are int codes; every field has a
 * getter and none has a setter.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

/**
 * 优惠券
 */
public class CouponItemBean implements Serializable {
    /**
     * The money values stay strings, so any comparison or sum needs parsing first.
     */
    private String preferentialAmount;
    private String minimumAmount;
    private String preferentialName;
    private String preferentialContent;
    private String limitPerPerson;
    private int couponEffective;
    private String startDate;
    private String endDate;
    private String ceDateNum;
    private int preferentialType;

    public String getPreferentialAmount() {
        return preferentialAmount;
    }

    public String getMinimumAmount() {
        return minimumAmount;
    }

    public String getPreferentialName() {
        return preferentialName;
    }

    public String getPreferentialContent() {
        return preferentialContent;
    }

    public String getLimitPerPerson() {
        return limitPerPerson;
    }

    public int getCouponEffective() {
        return couponEffective;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCeDateNum() {
        return ceDateNum;
    }

    public int getPreferentialType() {
        return preferentialType;
    }
}
