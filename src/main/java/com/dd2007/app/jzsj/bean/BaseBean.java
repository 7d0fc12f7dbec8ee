/*
 * The payload of editDeliveryStatus in Api: two flags about balance and quota.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

/**
 * 启动投放的结果：余额是否足够，是否未超出日限额
 */
public class BaseBean implements Serializable {
    public boolean accountBalance;
    public boolean outQuota;
}
