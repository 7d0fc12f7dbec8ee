/*
 * Merchant login data. Only cardNoState is held, and App creates the object with the default value
 * 0.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

/**
 * 登录的商家信息，cardNoState 为 0 时店铺信息未完善
 */
public class LoginBean implements Serializable {
    public int cardNoState;
}
