/*
 * A market product with info text, price, stock, an image and an optional list of SKUs. Unlike
 * most beans here, the product and each SKU carry a settable edtPrice string. That lets an edited
 * price live on the object itself, next to the price it arrived with.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 超市商品
 */
public class MarketItemBean implements Serializable {
    private String itemInfo;
    private String price;
    private String itemStock;
    private String imagePath;
    /**
     * Mutable through setEdtPrice and held apart from price, so editing it never overwrites the
     * received price.
     */
    private String edtPrice;
    private List<SkuListBean> skuList;

    public String getItemInfo() {
        return itemInfo;
    }

    public String getPrice() {
        return price;
    }

    public String getItemStock() {
        return itemStock;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getEdtPrice() {
        return edtPrice;
    }

    public void setEdtPrice(String edtPrice) {
        this.edtPrice = edtPrice;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    /**
     * Each SKU pairs a spec value with its own editable price; setting one SKU leaves the
     * product's edtPrice and the other SKUs unchanged.
     */
    public static class SkuListBean implements Serializable {
        private String specValue;
        private String edtPrice;

        public String getSpecValue() {
            return specValue;
        }

        public String getEdtPrice() {
            return edtPrice;
        }

        public void setEdtPrice(String edtPrice) {
            this.edtPrice = edtPrice;
        }
    }
}
