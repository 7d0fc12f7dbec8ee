/*
 * Offers one static check used before showing or sending a string.
 */
package com.dd2007.app.jzsj.utils;

public class StringUtil {
    /**
     * null、空串和 "null" 都不算有内容
     */
    public static boolean checkStr(String str) {
        return str != null && !str.isEmpty() && !str.equals("null");
    }
}
