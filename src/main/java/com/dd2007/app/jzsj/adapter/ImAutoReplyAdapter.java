/*
 * Lists auto-reply entries. Each row is a switch labelled with the reply content, plus an answer
 * panel that is shown only while the reply is enabled. The switch and the answer icon report taps
 * as child clicks, and the switch's checked state is reset from the bean on every bind.
 */
package com.dd2007.app.jzsj.adapter;

import android.view.View;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.AutoReplyBean;

/**
 * 自动答复adpter
 */

public class ImAutoReplyAdapter extends BaseQuickAdapter<AutoReplyBean, BaseViewHolder> {


    public ImAutoReplyAdapter() {
        super(R.layout.listitem_im_auto_reply);
    }

    @Override
    protected void convert(BaseViewHolder holder, AutoReplyBean item) {
        // The switch's own text holds the reply content, while the answer goes into the separate
        // text view.
        holder.setText(R.id.tv_auto_reply_answer,item.getReplyAnswer())
        .setText(R.id.switch_auto_reply_issue,item.getReplyContent());


        Switch switchView=holder.getView(R.id.switch_auto_reply_issue);

        // Only state 0 (unchecked, panel hidden) and state 1 (checked, panel shown) are handled;
        // any other value changes neither the switch nor the panel.
        if (item.getReplyState()==0){
            switchView.setChecked(false);
            holder.getView(R.id.ll_auto_reply_answer).setVisibility(View.GONE);
        }else if (item.getReplyState()==1){
            switchView.setChecked(true);
            holder.getView(R.id.ll_auto_reply_answer).setVisibility(View.VISIBLE);
        }


        holder.addOnClickListener(R.id.img_auto_reply_answer).addOnClickListener(R.id.switch_auto_reply_issue);
    }
}
