/*
 * Renders the per-house detail rows of an ad placement record. Each MxData row shows its time, the
 * amount spent with a 元 suffix and the house name. It also shows one count, whose label follows
 * the ad position type given at construction: viewers for picture and video, listeners for naming,
 * and exposures for anything else.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.advertisement.PutRecordBean;

public class AdPutRecordInfoAdapter extends BaseQuickAdapter<PutRecordBean.MxData, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime and must be non-null, because equals is called on it in
     * every bind.
     */
    private final String itemType;

    /**
     * @param type 广告位类型，根据类型展示不同的样式
     */
    public AdPutRecordInfoAdapter(String type) {
        super(R.layout.listitem_ad_put_record_info, null);
        itemType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, PutRecordBean.MxData item) {
        holder.setText(R.id.tv_dateTime, item.getDateTime());
        holder.setText(R.id.tv_consumptionAmount, item.getConsumptionAmount() + "元");
        holder.setText(R.id.tv_houseName, item.getHouseName());

        if (itemType.equals("adsensePositionPicture") || itemType.equals("adsensePositionVideo")) {
            holder.setText(R.id.tv_viewNumber, "观看人次：" + item.getViewNumber());
        } else {
            if (itemType.equals("adsensePositionNaming")) {
                holder.setText(R.id.tv_viewNumber, "收听人次：" + item.getViewNumber());
            } else {
                holder.setText(R.id.tv_viewNumber, "曝光人次：" + item.getViewNumber());
            }
        }


    }

}
