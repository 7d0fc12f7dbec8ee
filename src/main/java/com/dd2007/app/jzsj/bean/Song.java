/*
 * A serializable holder with one public song string.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

public class Song implements Serializable {
    public String song;
}
