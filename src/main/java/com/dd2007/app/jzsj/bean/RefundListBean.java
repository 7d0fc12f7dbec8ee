/*
 * One refund request: an int refund state and type, the buyer name, the refund amount as a string,
 * a delivery type and the refunded items. ItemsBean is the element type that RefundGoodsAdapter
 * binds, one row per item.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 售后（退款）
 */
public class RefundListBean implements Serializable {
    private int refundState;
    private int refundType;
    private String userName;
    private String refundAmount;
    private String mainDistributionType;
    /**
     * Null while the field is unset, so code that hands this to an adapter checks first.
     */
    private List<ItemsBean> items;

    public int getRefundState() {
        return refundState;
    }

    public int getRefundType() {
        return refundType;
    }

    public String getUserName() {
        return userName;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getMainDistributionType() {
        return mainDistributionType;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One refunded item: image path, name, price string and int quantity. RefundGoodsAdapter
     * prints the price after "￥" and the quantity after "x".
     */
    public static class ItemsBean implements Serializable {
        private String itemPath;
        private String itemName;
        private String itemPrice;
        private int itemNum;

        public String getItemPath() {
            return itemPath;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public int getItemNum() {
            return itemNum;
        }
    }
}
