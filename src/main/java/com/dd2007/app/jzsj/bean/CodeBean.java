/*
 * Holds one nested object that carries an order number and a consumer code. Both are read-only
 * strings reached through getDshPayNo, which returns null while that field is unset.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

/**
 * 消费码二维码内容
 */
public class CodeBean implements Serializable {
    private DshPayNoBean dshPayNo;

    public DshPayNoBean getDshPayNo() {
        return dshPayNo;
    }

    public static class DshPayNoBean implements Serializable {
        private String dshorderNo;
        private String dsdconsumerCode;

        public String getDshorderNo() {
            return dshorderNo;
        }

        public String getDsdconsumerCode() {
            return dsdconsumerCode;
        }
    }
}
