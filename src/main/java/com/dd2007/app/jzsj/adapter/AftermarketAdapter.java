/*
 * Renders after-sales refund requests. Each row's refund state picks a label and a group: 3, 4 and
 * 5 are in progress, 1 is refund success and 2 is refund closed. In-progress rows put the refund
 * type before the label and show the paid amount and the review buttons. Every group shows the
 * buyer name, the refund amount and a nested goods list through a RefundGoodsAdapter built with
 * the group code. A delivery icon follows the main distribution type, and message, phone, consent
 * and refuse views are wired for child clicks.
 */
package com.dd2007.app.jzsj.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.RefundListBean;

public class AftermarketAdapter extends BaseQuickAdapter<RefundListBean, BaseViewHolder> {

    public AftermarketAdapter() {
        super(R.layout.item_aftermarket_list, null);
    }

    /**
     * Shared by all rows and overwritten in convert before use; a refund state outside 1 to 5
     * leaves both as the previously bound row set them.
     */
    private String refundState = "", state;

    @Override
    protected void convert(BaseViewHolder helper, RefundListBean item) {
        // Among in-progress states, 3 and 5 show the consent button, while 4 (waiting for the
        // buyer to ship) hides it.
        if (item.getRefundState() == 3) {
            refundState = "(等待商家处理)";
            state = "0";
            //同意退款弹窗显示
            helper.getView(R.id.tv_consent_refund).setVisibility(View.VISIBLE);
        } else if (item.getRefundState() == 4) {
            refundState = "(等待买家发货)";
            state = "0";
            //同意退款弹窗隐藏
            helper.getView(R.id.tv_consent_refund).setVisibility(View.GONE);
        } else if (item.getRefundState() == 5) {
            refundState = "(买家已发货)";
            state = "0";
            //同意退款弹窗显示
            helper.getView(R.id.tv_consent_refund).setVisibility(View.VISIBLE);
        } else if (item.getRefundState() == 1) {
            // State 1 and state 2 set only the label and the group, and they leave the consent
            // button's visibility as it is.
            refundState = "退款成功";
            state = "1";
        } else if (item.getRefundState() == 2) {
            refundState = "退款关闭";
            state = "2";
        }

        // In-progress rows prefix the refund type, e.g. type 1 with state 5 gives "退货退款(买家已发货)".
        // Only these rows set the paid amount and the review buttons visible; a reused row hides
        // them first.
        helper.getView(R.id.tv_refund_money).setVisibility(View.GONE);
        helper.getView(R.id.ll_refund_button).setVisibility(View.GONE);
        // Group 0 is the in-progress case and the only one that adds the type before the label.
        if (state.equals("0")) {
            //0.后台仅退款 1.退货退款
            if (item.getRefundType() == 0) {
                // Refund type 0 adds 仅退款 before the label and type 1 adds 退货退款; any other type
                // leaves the label without a prefix.
                refundState = "仅退款" + refundState;
            } else if (item.getRefundType() == 1) {
                refundState = "退货退款" + refundState;
            }
            helper.setText(R.id.tv_refund_pattern, refundState)
                    .setText(R.id.tv_name, item.getUserName())
                    .setText(R.id.tv_refund_price, "￥" + item.getRefundAmount());

            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            // A new layout manager and goods adapter are created on every bind, and the nested
            // list is given the row's items.
            recyclerView.setLayoutManager(new LinearLayoutManager(App.context));
            // The group code 0 is passed to the goods adapter's constructor, as 1 and 2 are in the
            // branches below.
            RefundGoodsAdapter goodsAdapter = new RefundGoodsAdapter(0);
            recyclerView.setAdapter(goodsAdapter);
            goodsAdapter.setNewData(item.getItems());

            //商品实付金额
            helper.getView(R.id.tv_refund_money).setVisibility(View.VISIBLE);
            //底部退款审核按钮的显示隐藏
            helper.getView(R.id.ll_refund_button).setVisibility(View.VISIBLE);
        } else if (state.equals("1")) {
            // Success rows show the plain label without a type prefix, and the amount line and
            // buttons stay hidden.
            helper.setText(R.id.tv_refund_pattern, refundState)
                    .setText(R.id.tv_name, item.getUserName())
                    .setText(R.id.tv_refund_price, "￥" + item.getRefundAmount());

            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(App.context));
            RefundGoodsAdapter goodsAdapter = new RefundGoodsAdapter(1);
            recyclerView.setAdapter(goodsAdapter);
            goodsAdapter.setNewData(item.getItems());

        } else if (state.equals("2")) {
            // Closed rows are built the same way as success rows but pass group code 2 to the
            // goods adapter.
            helper.setText(R.id.tv_refund_pattern, refundState)
                    .setText(R.id.tv_name, item.getUserName())
                    .setText(R.id.tv_refund_price, "￥" + item.getRefundAmount());
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(App.context));
            RefundGoodsAdapter goodsAdapter = new RefundGoodsAdapter(2);
            recyclerView.setAdapter(goodsAdapter);
            goodsAdapter.setNewData(item.getItems());
        }

        //mainDistributionType =1 快递配送  =2 到店自提  mainDistributionType=3 送货上门
        int icon;
        // A null or empty type is mapped to "" so the String switch never receives null, and like
        // any unknown value it falls to the default shop icon.
        switch (TextUtils.isEmpty(item.getMainDistributionType()) ? "" : item.getMainDistributionType()) {
            case "1":
                icon = R.mipmap.ic_shop_details_kuaidi;
                break;
            case "2":
                icon = R.mipmap.ic_shop_details_shop;
                break;
            case "3":
                icon = R.mipmap.ic_shop_details_shangmen;
                break;
            default:
                icon = R.mipmap.ic_shop_details_shop;
                break;
        }
        ImageView imType = helper.getView(R.id.im_delivery_type);
        imType.setImageResource(icon);

        //设置子控件的点击事件
        helper.addOnClickListener(R.id.im_message);
        helper.addOnClickListener(R.id.im_phone);
        helper.addOnClickListener(R.id.tv_consent_refund);
        helper.addOnClickListener(R.id.tv_refuse_refund);
    }
}
