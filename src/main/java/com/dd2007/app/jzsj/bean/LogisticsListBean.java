/*
 * Read-only shipping details held as nested lists: waybill codes, an order track of content and
 * time pairs, status and time entries, and item image paths. It also keeps the delivery type name
 * and the express number. Each list getter returns null while its field is unset, so callers check
 * before iterating.
 */
package com.dd2007.app.jzsj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * 物流信息
 */
public class LogisticsListBean implements Serializable {
    private String jdOrderId;
    private List<WaybillCodeBean> waybillCode;
    private List<OrderTrackBean> orderTrack;
    private String deliveryTypeName;
    private String expressNo;
    private List<ListBean> list;
    private List<ItemBean> item;

    public String getJdOrderId() {
        return jdOrderId;
    }

    public List<WaybillCodeBean> getWaybillCode() {
        return waybillCode;
    }

    public List<OrderTrackBean> getOrderTrack() {
        return orderTrack;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    /**
     * Each waybill entry carries only a delivery order id.
     */
    public static class WaybillCodeBean implements Serializable {
        private String deliveryOrderId;

        public String getDeliveryOrderId() {
            return deliveryOrderId;
        }
    }

    /**
     * One step of the track: the message text and its time, kept as a string as received.
     */
    public static class OrderTrackBean implements Serializable {
        private String content;
        private String msgTime;

        public String getContent() {
            return content;
        }

        public String getMsgTime() {
            return msgTime;
        }
    }

    public static class ListBean implements Serializable {
        private String status;
        /**
         * Gson reads the JSON key "time" into timeX, so renaming the field keeps the mapping, but
         * changing the annotation breaks it.
         */
        @SerializedName("time")
        private String timeX;

        public String getStatus() {
            return status;
        }

        public String getTimeX() {
            return timeX;
        }
    }

    /**
     * One shipped item, with only its image path.
     */
    public static class ItemBean implements Serializable {
        private String itemPath;

        public String getItemPath() {
            return itemPath;
        }
    }
}
