/*
 * Lists wares groups as single strings in a popup, with each row showing the group's name in the
 * generic one-text layout. Selecting a group relies on the base adapter's item click handling.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.WaresGroupCategoryBean;

/**
 * 分组
 */

public class ListWaresGroupPopupWindowAdapter extends BaseQuickAdapter<WaresGroupCategoryBean, BaseViewHolder> {


    public ListWaresGroupPopupWindowAdapter() {
        super(R.layout.item_string,null);
    }


    @Override
    protected void convert(BaseViewHolder holder, WaresGroupCategoryBean item) {

        holder.setText(R.id.tv,item.getGroupName());
    }


}
