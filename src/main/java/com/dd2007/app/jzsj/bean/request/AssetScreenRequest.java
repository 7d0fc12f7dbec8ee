/*
 * A mutable filter for effect analysis: a list of places plus a start and end time, each with a
 * getter and a setter. The setters store values as given and check nothing, so a null list or an
 * end before the start passes through unchanged.
 */
package com.dd2007.app.jzsj.bean.request;

import com.dd2007.app.jzsj.bean.AdPlaceBean;
import java.io.Serializable;
import java.util.List;

/**
 * 效果分析的筛选条件
 */
public class AssetScreenRequest implements Serializable {
    private List<AdPlaceBean> data;
    private String startTime;
    private String endTime;

    public List<AdPlaceBean> getData() {
        return data;
    }

    public void setData(List<AdPlaceBean> data) {
        this.data = data;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
