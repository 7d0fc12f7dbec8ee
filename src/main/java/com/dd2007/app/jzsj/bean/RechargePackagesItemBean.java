/*
 * One recharge package from queryRechargePackages: a recharge amount and a present amount, both
 * read-only strings.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

/**
 * 充值套餐
 */
public class RechargePackagesItemBean implements Serializable {
    private String rechargeAmount;
    private String presentAmount;

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getPresentAmount() {
        return presentAmount;
    }
}
