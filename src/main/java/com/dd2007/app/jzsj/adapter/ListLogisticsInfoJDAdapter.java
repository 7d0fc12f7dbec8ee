/*
 * Shows JD order tracking steps, one per row, each with its content and message time. The row at
 * adapter position 0 gets an orange dot and every other row a grey one, so the first step in the
 * supplied list stands out.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.LogisticsListBean;

/**
 * 物流信息
 *
 * 京东订单物流信息
 */

public class ListLogisticsInfoJDAdapter extends BaseQuickAdapter<LogisticsListBean.OrderTrackBean, BaseViewHolder> {


    public ListLogisticsInfoJDAdapter() {
        super(R.layout.listitem_logistics_info,null);
    }


    @Override
    protected void convert(BaseViewHolder holder, LogisticsListBean.OrderTrackBean item) {


        int position=holder.getAdapterPosition();

        if (position==0){
            holder.setBackgroundRes(R.id.iv_big,R.drawable.shape_dot_orange_big_bg);
        }else {
            holder.setBackgroundRes(R.id.iv_big,R.drawable.shape_dot_gray_big_bg);
        }

        holder.setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_msgTime,item.getMsgTime());

    }

}
