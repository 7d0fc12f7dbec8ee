/*
 * A full order record; Api delivers it as a list from queryOrderList and as a single object from
 * queryOrderInfo. It holds the buyer's contact and address, delivery types, money fields, creation
 * time, payment method, remark, item image paths and nested logistics. Every field has a getter
 * only.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderInfoBean implements Serializable {
    private String orderNo;
    /**
     * orderState is an int and orderStateName is its text; nothing in this class ties the two
     * together.
     */
    private int orderState;
    private String orderStateName;
    private String userName;
    private String mobile;
    private String address;
    private String mainDistributionType;
    private String distributionTypeName;
    /**
     * The totals, discounts, freight and paid amount are strings as received, so arithmetic on
     * them needs parsing first.
     */
    private String totalMoney;
    private String discounts;
    private String freightCharge;
    private String realMoney;
    private String createTime;
    private String payMethod;
    private String remark;
    /**
     * Image paths only, not full item records; this is null while the field is unset.
     */
    private List<String> itemPaths;
    /**
     * Nested LogisticsListBean, null when the response has no logistics object.
     */
    private LogisticsListBean logistics;

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getMainDistributionType() {
        return mainDistributionType;
    }

    public String getDistributionTypeName() {
        return distributionTypeName;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getDiscounts() {
        return discounts;
    }

    public String getFreightCharge() {
        return freightCharge;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getItemPaths() {
        return itemPaths;
    }

    public LogisticsListBean getLogistics() {
        return logistics;
    }
}
