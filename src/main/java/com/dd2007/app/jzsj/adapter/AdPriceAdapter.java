/*
 * Lists ad position prices, where each AdPriceBean row shows its position name and the value from
 * getData in the price view.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.advertisement.AdPriceBean;

/**
 * 描述：广告位价格适配器
 */
public class AdPriceAdapter extends BaseQuickAdapter<AdPriceBean, BaseViewHolder> {
    public AdPriceAdapter() {
        super(R.layout.listitem_ad_price, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdPriceBean item) {
        holder.setText(R.id.tv_adsensePositionName, item.getAdsensePositionName());
        // The value is shown as it is, with no unit or formatting added, so any currency text must
        // already be part of the bean value.
        holder.setText(R.id.tv_price, item.getData());
    }

}
