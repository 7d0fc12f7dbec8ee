/*
 * Grid adapter for ad placement locations that reuses the project grid's cell layout. Each cell
 * shows the location's house name, read directly from the bean's field, and taps on the delete
 * icon are reported as child clicks.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.AdPlaceBean;

/**
 * 投放地点
 */

public class GridPutPlaceAdapter extends BaseQuickAdapter<AdPlaceBean, BaseViewHolder> {


    public GridPutPlaceAdapter() {
        super(R.layout.griditem_put_place,null);
    }


    @Override
    protected void convert(BaseViewHolder holder, AdPlaceBean item) {

        holder.setText(R.id.tv_houseName,item.houseName);

        holder.addOnClickListener(R.id.iv_delete);
    }
}
