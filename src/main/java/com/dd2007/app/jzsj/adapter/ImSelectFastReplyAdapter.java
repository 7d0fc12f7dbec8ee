/*
 * Lists quick-reply choices as plain titles taken from each bean's name. No child-click views are
 * added, so a tap on a row goes through the base adapter's item click handling.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.FastReplyBean;

/**
 * 选择快捷回复adpter
 */

public class ImSelectFastReplyAdapter extends BaseQuickAdapter<FastReplyBean, BaseViewHolder> {


    public ImSelectFastReplyAdapter() {
        super(R.layout.listitem_im_select_fast_reply,null);
    }


    @Override
    protected void convert(BaseViewHolder holder, FastReplyBean item) {
        holder.setText(R.id.tv_title,item.getName());
    }
}
