/*
 * Lists user notifications, each with its content, send time, an unread marker and a title chosen
 * from the message type.
 */
package com.dd2007.app.jzsj.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.UserMessagesBean;

public class ListMessagesAdapter extends BaseQuickAdapter<UserMessagesBean, BaseViewHolder> {



    public ListMessagesAdapter() {
        super(R.layout.listitem_messages);
    }



    @Override
    protected void convert(BaseViewHolder holder, UserMessagesBean item) {

        //通知内容
        holder.setText(R.id.tv_content,item.getContent());
        //发送时间
        holder.setText(R.id.tv_time,item.getSendTime());

        //未读标记
        TextView tvRead=holder.getView(R.id.tv_read);
        // Read state 1 hides the unread marker; any other value, including 0, shows it.
        if (item.getReadState()==1){
            tvRead.setVisibility(View.GONE);
        }else {
            tvRead.setVisibility(View.VISIBLE);
        }

        //通知类型 4：重要通知 5：店铺通知 6：系统通知 7：订单通知
        if (item.getMessageType()==7){
            // Only types 4 to 7 set a title; for any other type this method leaves the title
            // unset.
            holder.setText(R.id.tv_title,"订单通知");
        }else if (item.getMessageType()==4){
            holder.setText(R.id.tv_title,"重要通知");
        }else if (item.getMessageType()==5){
            holder.setText(R.id.tv_title,"店铺通知");
        }else if (item.getMessageType()==6){
            holder.setText(R.id.tv_title,"系统通知");
        }

    }


}
