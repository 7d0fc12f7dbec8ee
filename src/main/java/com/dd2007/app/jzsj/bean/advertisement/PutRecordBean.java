/*
 * A one-day summary of placement records, returned as a list by appQueryputOfRecordPlayDetail. It
 * holds a date, the amount spent, the values num1 to num3 and a list of detail entries. All values
 * are strings as received.
 */
package com.dd2007.app.jzsj.bean.advertisement;

import java.io.Serializable;
import java.util.List;

/**
 * 投放记录（按天汇总）
 */
public class PutRecordBean implements Serializable {
    private String date;
    private String consumptionAmount;
    private String num1;
    private String num2;
    private String num3;
    /**
     * Detail rows for the same day; null while the field is unset.
     */
    private List<MxData> mxData;

    public String getDate() {
        return date;
    }

    public String getConsumptionAmount() {
        return consumptionAmount;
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

    public List<MxData> getMxData() {
        return mxData;
    }

    /**
     * One detail entry: time, amount spent, place name and view count, all strings.
     */
    public static class MxData implements Serializable {
        private String dateTime;
        private String consumptionAmount;
        private String houseName;
        private String viewNumber;

        public String getDateTime() {
            return dateTime;
        }

        public String getConsumptionAmount() {
            return consumptionAmount;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getViewNumber() {
            return viewNumber;
        }
    }
}
