/*
 * Renders ad placement records and picks one of two row blocks from the position type fixed at
 * construction. Video and picture types show the first block with the date, the amount spent and
 * three viewer counts. Every other type shows the second block with the date, the amount and a
 * two-count summary, whose labels depend on whether the type is the naming position.
 */
package com.dd2007.app.jzsj.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.advertisement.PutRecordBean;

public class AdPutRecordAdapter extends BaseQuickAdapter<PutRecordBean, BaseViewHolder> {
    /**
     * Must not be null, since convert calls equals on it for every row, and it stays the same for
     * the adapter's whole life.
     */
    private final String itemType;

    /**
     * @param type 广告位类型，根据类型展示不同的样式
     */
    public AdPutRecordAdapter(String type) {
        super(R.layout.listitem_ad_put_record, null);
        itemType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, PutRecordBean item) {
        LinearLayout llType1 = holder.getView(R.id.ll_type1);
        RelativeLayout llType2 = holder.getView(R.id.ll_type2);
        if (itemType.equals("adsensePositionVideo") || itemType.equals("adsensePositionPicture")) {
            // The other block is hidden on each bind, so exactly one of the two blocks is visible
            // in a row.
            llType1.setVisibility(View.VISIBLE);
            llType2.setVisibility(View.GONE);
            holder.setText(R.id.tv_dateTime, item.getDate());
            // The amount gets a leading minus sign and a 元 suffix, so 12.5 shows as "-12.5元".
            holder.setText(R.id.tv_consumptionAmount, "-" + item.getConsumptionAmount() + "元");
            holder.setText(R.id.tv_num1, "有人观看：" + item.getNum1());
            holder.setText(R.id.tv_num2, "无人观看：" + item.getNum2());
            holder.setText(R.id.tv_num3, "观看人数：" + item.getNum3());

        } else {
            llType1.setVisibility(View.GONE);
            llType2.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_dateTime2, item.getDate());
            holder.setText(R.id.tv_consumptionAmount2, "-" + item.getConsumptionAmount() + "元");
            holder.setText(R.id.tv_nums, "有人观看：" + item.getNum1());
            if (itemType.equals("adsensePositionNaming")) {
                //语音广告类型按播放次数和收听次数
                holder.setText(R.id.tv_nums, "播放次数：" + item.getNum1()
                        + " 收听次数：" + item.getNum2());
            } else {
                // Any type other than naming, video or picture labels num1 as exposures and num2
                // as clicks.
                holder.setText(R.id.tv_nums, "曝光次数：" + item.getNum1()
                        + " 点击次数：" + item.getNum2());
            }
        }
    }

}
