/*
 * A serializable placement location with its id, name, price fields, type, picture, covered
 * population and distance, plus an isSelected flag held on the object itself.
 */
package com.dd2007.app.jzsj.bean;

import java.io.Serializable;

/**
 * 广告位置（小区）
 */
public class AdPlaceBean implements Serializable {
    public String houseId;
    public String houseName;
    public boolean isSelected;
    public String price;
    public String consumptionType;
    public String typeName;
    public String projectPicture;
    public int coveragePopulation;
    public String distance;
}
