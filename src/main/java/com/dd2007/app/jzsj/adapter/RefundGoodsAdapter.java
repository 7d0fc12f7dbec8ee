package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.RefundListBean;

/**
 * 退款商品
 */
public class RefundGoodsAdapter extends BaseQuickAdapter<RefundListBean.ItemsBean, BaseViewHolder> {
    private final int state;

    public RefundGoodsAdapter(int state) {
        super(R.layout.listitem_refund_goods, null);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder holder, RefundListBean.ItemsBean item) {
    }
}
