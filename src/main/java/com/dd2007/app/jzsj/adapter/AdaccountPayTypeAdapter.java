/*
 * Lists payment methods for topping up the ad account, showing only each PayTypeItemBean's text in
 * the pay type label; this adapter keeps no selection state and wires no clicks.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.advertisement.PayTypeItemBean;

/**
 * 描述：充值账户支付方式适配器
 */
public class AdaccountPayTypeAdapter extends BaseQuickAdapter<PayTypeItemBean, BaseViewHolder> {
    public AdaccountPayTypeAdapter() {
        super(R.layout.listitem_pay_type, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayTypeItemBean item) {
        holder.setText(R.id.tv_pay_type, item.getText());

    }

}
