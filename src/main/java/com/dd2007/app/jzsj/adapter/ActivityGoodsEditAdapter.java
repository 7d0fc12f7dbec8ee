/*
 * Binds a list of strings to the activity goods edit row layout, and convert reads nothing from
 * the item, so each row shows only what the layout itself defines.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;

/**
 * 描述：活动商品设置的适配器
 */
public class ActivityGoodsEditAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ActivityGoodsEditAdapter() {
        super(R.layout.listitem_activity_goods_edit, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

    }
}
