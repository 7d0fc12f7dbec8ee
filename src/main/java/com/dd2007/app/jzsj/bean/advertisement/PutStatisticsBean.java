/*
 * The statistics envelope returned by appQueryputOfRecordPlayRecords. The figures sit one level
 * down in HzgkBean, so getHzgk returns null when the response has no such object.
 */
package com.dd2007.app.jzsj.bean.advertisement;

import java.io.Serializable;

/**
 * 投放统计
 */
public class PutStatisticsBean implements Serializable {
    private HzgkBean hzgk;

    public HzgkBean getHzgk() {
        return hzgk;
    }

    /**
     * Place count, money and the values num1 to num3, all strings as received.
     */
    public static class HzgkBean implements Serializable {
        private String houseNum;
        private String money;
        private String num1;
        private String num2;
        private String num3;

        public String getHouseNum() {
            return houseNum;
        }

        public String getMoney() {
            return money;
        }

        public String getNum1() {
            return num1;
        }

        public String getNum2() {
            return num2;
        }

        public String getNum3() {
            return num3;
        }
    }
}
