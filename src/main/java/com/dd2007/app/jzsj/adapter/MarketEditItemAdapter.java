/*
 * Edit list for the items in a supermarket promotion. Each row shows the original price, name,
 * stock, a spec line built from the item's SKUs, the item image, and the current price the user
 * entered. Single-SKU rows are edited inline: the edit icon toggles between the price text and an
 * input field. On confirm, the value is checked against the original price and written to both the
 * item and its only SKU. Multi-SKU rows instead take their current price from the first SKU on
 * every bind.
 */
package com.dd2007.app.jzsj.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.MarketItemBean;
import com.dd2007.app.jzsj.utils.DecimalDigitsInputFilter;
import com.dd2007.app.jzsj.utils.T;

import java.util.List;

public class MarketEditItemAdapter extends BaseQuickAdapter<MarketItemBean, BaseViewHolder> {


    public MarketEditItemAdapter() {
        super(R.layout.listitem_market_item_edit, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MarketItemBean item) {


        // The position is captured at bind time and used later by the click handler to refresh
        // this row.
        final int position = holder.getAdapterPosition();
        final Context context = holder.itemView.getContext();
        holder.setText(R.id.tv_oldPrice, "原价：¥" + item.getPrice())
                .setText(R.id.tv_itemName, item.getItemInfo())
                .setText(R.id.tv_itemStock, "库存：" + item.getItemStock());

        List<MarketItemBean.SkuListBean> skuList = item.getSkuList();
        String itemSpec = "规格:";
        // Joins the SKUs' spec values with '+'. For example, values A and B give 规格:A+B, and a
        // single SKU produces no separator.
        for (int i = 0; i < skuList.size(); i++) {
            itemSpec = itemSpec + skuList.get(i).getSpecValue();
            if (skuList.size() > i + 1) {
                itemSpec = itemSpec + "+";
            }
        }
        holder.setText(R.id.tv_itemSpecification, itemSpec);

        // Both the display text and the input field are filled from edtPrice, so the field already
        // holds the saved value when it is opened. An empty edtPrice clears both.
        if (!TextUtils.isEmpty(item.getEdtPrice())) {
            holder.setText(R.id.tv_price, "现价：¥" + item.getEdtPrice())
                    .setText(R.id.edt_price, item.getEdtPrice());
        } else {
            holder.setText(R.id.tv_price, "")
                    .setText(R.id.edt_price, "");
        }

        //多规格时以第一个规格的现价同步商品现价
        if (item.getSkuList() != null && item.getSkuList().size() > 1) {
            // This overwrites the item's edtPrice on every bind, so for multi-SKU rows the first
            // SKU's price is what the row shows. Clearing that SKU's price clears the item's price
            // as well.
            MarketItemBean.SkuListBean skuListBean = item.getSkuList().get(0);
            if (!TextUtils.isEmpty(skuListBean.getEdtPrice())) {
                item.setEdtPrice(skuListBean.getEdtPrice());
                holder.setText(R.id.tv_price, "现价：¥" + skuListBean.getEdtPrice());
            } else {
                item.setEdtPrice("");
                holder.setText(R.id.tv_price, "");
            }
        }

        //商品图片
        ImageView iv_image = holder.getView(R.id.iv_image);
        Glide.with(context).load(item.getImagePath()).into(iv_image);


        // Both icons are registered for the base adapter's child-click listener. For single-SKU
        // rows, the handler below is then also set directly on the edit icon.
        holder.addOnClickListener(R.id.iv_del, R.id.iv_editsku);


        //单规格编辑现价
        if (item.getSkuList().size() == 1) {
            ImageView iv_editsku = holder.getView(R.id.iv_editsku);
            final TextView tvPrice = holder.getView(R.id.tv_price);
            final EditText edtPrice = holder.getView(R.id.edt_price);
            edtPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(9)}); //最大输入长度
            final MarketItemBean.SkuListBean skuListBean = item.getSkuList().get(0);
            iv_editsku.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A hidden price text means the input field is open, so this tap confirms the
                    // edit; otherwise the tap opens the field.
                    if (tvPrice.getVisibility() == View.GONE) {
                        String edPrice = edtPrice.getText().toString().trim();


                        if (TextUtils.isEmpty(edPrice)) {
                            T.showShort("请输入现价");
                            return;
                        }

                        // Zero and negative values are rejected, as are values above the original
                        // price. For example, with an original price of 10.00, 12 is refused and
                        // 8.5 is kept.
                        float newPrice = Float.parseFloat(edPrice);
                        if (newPrice <= 0) {
                            T.showShort("现价不能小于0.01");
                            return;
                        }
                        float oldprice = Float.parseFloat(item.getPrice());
                        if (newPrice > oldprice) {
                            T.showShort("现价不能大于原价");
                            return;
                        }

                        // The new price is stored on both the item and its single SKU, then the
                        // row is rebound so the price text and the input field show it.
                        item.setEdtPrice(edPrice);
                        skuListBean.setEdtPrice(edPrice);
                        notifyItemChanged(position);

                        // Rebinding does not change visibility, so the switch back to display mode
                        // is done here.
                        edtPrice.setVisibility(View.GONE);
                        tvPrice.setVisibility(View.VISIBLE);
                    } else {

                        // The input field was filled with edtPrice at bind time, so using that
                        // length puts the cursor at the end of the text.
                        if (!TextUtils.isEmpty(item.getEdtPrice())) {
                            edtPrice.setSelection(item.getEdtPrice().length());
                        }

                        edtPrice.setVisibility(View.VISIBLE);
                        tvPrice.setVisibility(View.GONE);

                    }
                }
            });

        }
    }

}
