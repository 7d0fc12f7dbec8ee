/*
 * Shows one ordinary logistics tracking step per row, with its status text and time. It uses the
 * same row layout as the JD tracking adapter, and the shipment list adapter feeds it a short
 * preview of each shipment's steps.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.LogisticsListBean;

/**
 * 物流信息
 */

public class ListLogisticsInfoAdapter extends BaseQuickAdapter<LogisticsListBean.ListBean, BaseViewHolder> {


    public ListLogisticsInfoAdapter() {
        super(R.layout.listitem_logistics_info,null);
    }


    @Override
    protected void convert(BaseViewHolder holder, LogisticsListBean.ListBean item) {

        holder.setText(R.id.tv_content,item.getStatus())
                .setText(R.id.tv_msgTime,item.getTimeX());

    }

}
