/*
 * The common server envelope: state, msg, a typed data payload and pageCount. Api.toData throws
 * with msg when state is false and otherwise passes data on.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

public class HttpResult<T> implements Serializable {
    public boolean state;
    public String msg;
    public T data;
    public int pageCount;
}
