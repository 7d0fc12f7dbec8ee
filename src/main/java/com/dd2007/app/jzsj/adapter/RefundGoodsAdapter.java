/*
 * Binds one refunded item per row. It loads the item image through GlideLoader with no
 * placeholder, then shows the name, the price after "￥" and the count after "x". The refund state
 * given to the constructor is kept in a field.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.RefundListBean;
import com.dd2007.app.jzsj.utils.glide.GlideLoader;

/**
 * 退款商品
 */
public class RefundGoodsAdapter extends BaseQuickAdapter<RefundListBean.ItemsBean, BaseViewHolder> {
    /**
     * 0 处理中，1 退款成功，2 退款关闭（AftermarketAdapter 传入）
     */
    private final int state;

    public RefundGoodsAdapter(int state) {
        super(R.layout.listitem_refund_goods, null);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder holder, RefundListBean.ItemsBean item) {
        GlideLoader.loadWithoutPlaceHolder(item.getItemPath(), holder.itemView.getContext(), holder.getView(R.id.iv_goods));
        // Values are printed as received, so price "12.50" shows as "￥12.50" and itemNum 3 as
        // "x3".
        holder.setText(R.id.tv_goods_name, item.getItemName())
                .setText(R.id.tv_goods_price, "￥" + item.getItemPrice())
                .setText(R.id.tv_goods_count, "x" + item.getItemNum());
    }
}
