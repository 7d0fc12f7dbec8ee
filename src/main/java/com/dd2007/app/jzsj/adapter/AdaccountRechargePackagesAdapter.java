/*
 * Shows recharge packages in a grid, each cell giving the recharge amount and the bonus amount in
 * 元. At most one cell is highlighted, and selectPosition holds its adapter position. convert
 * paints that cell with a filled orange background and white text, and every other cell with an
 * outlined style and main-colour text. setSelectPosition redraws only what changed.
 */
package com.dd2007.app.jzsj.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.RechargePackagesItemBean;

/**
 * 描述：充值套餐适配器
 */
public class AdaccountRechargePackagesAdapter extends BaseQuickAdapter<RechargePackagesItemBean, BaseViewHolder> {
    /**
     * -1 means no package is selected.
     */
    private int selectPosition = -1;

    public AdaccountRechargePackagesAdapter() {
        super(R.layout.griditem_recharge_packages, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargePackagesItemBean item) {
        Context context = holder.itemView.getContext();
        int position = holder.getAdapterPosition();
        // A recharge of 100 with a present amount of 20 shows "100元" and "送20元".
        holder.setText(R.id.tv_rechargeAmount, item.getRechargeAmount() + "元")
                .setText(R.id.tv_presentRatio, "送" + item.getPresentAmount() + "元");

        LinearLayout ll_item_bg = holder.getView(R.id.ll_item_bg);
        TextView tv_rechargeAmount = holder.getView(R.id.tv_rechargeAmount);
        TextView tv_presentRatio = holder.getView(R.id.tv_presentRatio);
        // Both branches set the background and both text colours, so a recycled cell never keeps
        // another cell's highlight.
        if (selectPosition == position) {
            ll_item_bg.setBackground(context.getResources().getDrawable(R.drawable.bt_orange_corner_4dp));
            tv_rechargeAmount.setTextColor(context.getResources().getColor(R.color.white_color));
            tv_presentRatio.setTextColor(context.getResources().getColor(R.color.white_color));

        } else {
            ll_item_bg.setBackground(context.getResources().getDrawable(R.drawable.tv_white_corner_4dp_stroke_orange_shape));
            tv_rechargeAmount.setTextColor(context.getResources().getColor(R.color.main_color));
            tv_presentRatio.setTextColor(context.getResources().getColor(R.color.main_color));

        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Choosing the current position again returns early, so nothing is redrawn.
        if (this.selectPosition == selectPosition) {
            return;
        }
        // Clearing the selection to -1 redraws every cell, which removes the old highlight without
        // needing its position.
        if (selectPosition == -1) {
            this.selectPosition = selectPosition;
            notifyDataSetChanged();
            return;
        }
        // For any other change only the previous and new cells are redrawn, so going from 0 to 3
        // refreshes cells 0 and 3.
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
        notifyItemChanged(this.selectPosition);
    }
}
