/*
 * Binds strings to the goods analysis row layout, and convert reads nothing from the item, so each
 * row shows only the layout's own content.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;

/**
 * 描述：商品数据
 */
public class AnalysisGoodsAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    public AnalysisGoodsAdapter() {
        super(R.layout.listitem_analysis_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
