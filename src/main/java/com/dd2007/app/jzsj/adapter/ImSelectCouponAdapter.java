/*
 * Single-choice list of coupons. Each row shows the amount, spending threshold, name, description,
 * per-person limit, validity and type, plus a radio icon. The icon is on only for the row whose
 * adapter position equals selectIndex. Callers change the selection through setSelectIndex, which
 * refreshes only the previously selected row and the newly selected row.
 */
package com.dd2007.app.jzsj.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.CouponItemBean;

/**
 * 选择优惠券
 */

public class ImSelectCouponAdapter extends BaseQuickAdapter<CouponItemBean, BaseViewHolder> {


    /**
     * A value of -1 means no coupon is selected, so every row shows the unchecked icon.
     */
    private int selectIndex=-1;

    public ImSelectCouponAdapter() {
        super(R.layout.listitem_im_select_coupon,null);
    }


    @Override
    protected void convert(BaseViewHolder holder, CouponItemBean item) {

        Context context=holder.itemView.getContext();

        holder.setText(R.id.tv_preferentialAmount,"¥"+item.getPreferentialAmount())
                .setText(R.id.tv_minimumAmount,"满"+item.getMinimumAmount()+"元可用")
                .setText(R.id.tv_preferentialName,item.getPreferentialName())
                .setText(R.id.tv_couponExplain,item.getPreferentialContent())
                .setText(R.id.tv_limitPerPerson,"每人限领"+item.getLimitPerPerson()+"张");
        // Effective type 1 shows a fixed start–end date range; any other value shows a relative
        // validity of N days after the coupon is claimed.
        if (item.getCouponEffective()==1){
            holder.setText(R.id.tv_aging,item.getStartDate()+"-"+item.getEndDate());
        }else {
            holder.setText(R.id.tv_aging,"领取后"+item.getCeDateNum()+"天有效");
        }

        // Type 1 is labelled as a shop-wide discount, and every other type as a goods discount.
        if (item.getPreferentialType()==1){
            holder.setText(R.id.tv_preferentialType,"店铺满减");
        }else {
            holder.setText(R.id.tv_preferentialType,"商品满减");
        }


         // This value is compared with selectIndex, so selectIndex holds adapter positions.
         int position=holder.getAdapterPosition();

        ImageView ivCheck=holder.getView(R.id.iv_radio);

        if (selectIndex==position){
            ivCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_radio_true));
        }else{
            ivCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_radio_false));
        }

    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {

        // The old row is refreshed before the field changes and the new row after, so the old row
        // redraws unchecked and the new one checked. For example, moving the selection from 0 to 2
        // rebinds only rows 0 and 2.
        notifyItemChanged(this.selectIndex);
        this.selectIndex=selectIndex;
        notifyItemChanged(selectIndex);
    }
}
