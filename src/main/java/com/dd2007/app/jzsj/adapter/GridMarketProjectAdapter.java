/*
 * Grid adapter that shows each supermarket project's name in a cell with a delete icon. Taps on
 * the icon go to the adapter's child-click listener, so whichever screen sets that listener
 * decides what a tap does.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.MarketProjectBean;

/**
 * 超市项目
 */

public class GridMarketProjectAdapter extends BaseQuickAdapter<MarketProjectBean, BaseViewHolder> {


    public GridMarketProjectAdapter() {
        // Passing null starts the adapter with an empty list, and data is supplied later through
        // the base class.
        super(R.layout.griditem_put_place,null);
    }


    @Override
    protected void convert(BaseViewHolder holder, MarketProjectBean item) {

        holder.setText(R.id.tv_houseName,item.getName());
        holder.addOnClickListener(R.id.iv_delete);
    }
}
