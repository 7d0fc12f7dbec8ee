/*
 * Lists ad locations with a picture, house name, price line, coverage and distance. In check mode
 * each row shows a checkbox bound to item.isSelected, and a price built from the comma-separated
 * price and consumption type lists. Otherwise the checkbox is hidden and the type name takes the
 * price's place. Clicks on the info area, the select area and the checkbox are forwarded to the
 * adapter's child click listener.
 */
package com.dd2007.app.jzsj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.AdPlaceBean;
import com.dd2007.app.jzsj.utils.StringUtil;
import com.dd2007.app.jzsj.utils.glide.GlideLoader;

/**
 * 描述：广告位置列表适配器
 */
public class AdVAdapter extends BaseQuickAdapter<AdPlaceBean, BaseViewHolder> {
    /**
     * Defaults to true, so the no-argument constructor keeps check mode on.
     */
    private boolean isShowCheck = true;

    public AdVAdapter() {
        super(R.layout.listitem_adv_main, null);
    }

    public AdVAdapter(boolean isShowCheck) {
        super(R.layout.listitem_adv_main, null);
        this.isShowCheck = isShowCheck;
    }

    @Override
    protected void convert(BaseViewHolder holder, AdPlaceBean item) {
        Context context = holder.itemView.getContext();
        ImageView imageView = holder.getView(R.id.imageView);
        TextView tv_houseName = holder.getView(R.id.tv_msg1);
        TextView tv_price = holder.getView(R.id.tv_msg2);
        TextView tv_msg3 = holder.getView(R.id.tv_msg3);
        TextView tv_msg4 = holder.getView(R.id.tv_msg4);
        CheckBox cb_put_item = holder.getView(R.id.cb_put_item);
        if (isShowCheck) {
            cb_put_item.setVisibility(View.VISIBLE);
            String[] allPrice = item.price.split(",");
            String[] consumptionTypes = item.consumptionType.split(",");
            // Only the first consumption type picks the format. If it is 2 or 3, every pair is
            // listed, so prices "0.1,0.5" with types "2,3" give "曝光 0.1元/次  点击 0.5元/次  ".
            // Otherwise only the first price is shown as a starting price. Prices are matched to
            // types by index, so price needs at least as many entries as consumptionType.
            if (consumptionTypes[0].equals("2") || consumptionTypes[0].equals("3")) {
                String s = "";
                for (int i = 0; i < consumptionTypes.length; i++) {
                    if (consumptionTypes[i].equals("2")) {
                        s = s + "曝光 " + allPrice[i] + "元/次" + "  ";
                    } else {
                        s = s + "点击 " + allPrice[i] + "元/次" + "  ";
                    }
                }
                tv_price.setText(s);
            } else {
                tv_price.setText(allPrice[0] + "元/次起");
            }
        } else {
            cb_put_item.setVisibility(View.GONE);
            tv_price.setText(item.typeName);
        }


        GlideLoader.loadWithoutPlaceHolder(item.projectPicture, context, imageView);
        // Set on every bind, so a recycled row shows its own item's selection.
        cb_put_item.setChecked(item.isSelected);

        tv_houseName.setText(item.houseName);
        // coveragePopulation is joined with an empty string so its text form can be checked by
        // StringUtil.checkStr, and a failed check clears the line.
        if (StringUtil.checkStr(item.coveragePopulation + "")) {
            tv_msg3.setText("覆盖人群：" + item.coveragePopulation + "人");
        } else {
            tv_msg3.setText("");
        }
        if (StringUtil.checkStr(item.distance)) {
            // The distance string is parsed as a double and truncated to whole metres.
            int meters = (int) Double.parseDouble(item.distance);
            String juli = "";
            // Values with fewer than four digits show metres. Larger values show kilometres with
            // one truncated decimal, which is dropped when zero, so 2350 gives "2.3公里" and 5040
            // gives "5公里".
            if ((meters + "").length() < 4) {
                juli = meters + "米";
            } else {
                juli = meters / 1000 + "";
                juli = juli + (meters % 1000 / 100 == 0 ? "" : "." + meters % 1000 / 100) + "公里";
            }
            tv_msg4.setText("距您" + juli);
        } else {
            tv_msg4.setText("");
        }

        //给部分控件添加子控件点击事件
        holder.addOnClickListener(R.id.ll_start_info, R.id.ll_select, R.id.cb_put_item);

    }
}
