/*
 * Lists the shipments of an order. Each row shows a waybill label, a nested preview of at most the
 * first two tracking steps, and a five-column grid of the shipped goods' images. Rows with a JD
 * order id read JD waybill and track data; all other rows read the carrier name, express number
 * and ordinary step list. Tapping a preview step opens LogisticsInfoActivity with the whole
 * shipment bean, and the copy button is reported as a child click.
 */
package com.dd2007.app.jzsj.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.LogisticsListBean;
import com.dd2007.app.jzsj.ui.activity.store.order.LogisticsInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流列表
 */

public class ListLogisticsListAdapter extends BaseQuickAdapter<LogisticsListBean, BaseViewHolder> {


    public ListLogisticsListAdapter() {
        super(R.layout.listitem_logistics_list,null);
    }


    @Override
    protected void convert(BaseViewHolder holder, LogisticsListBean item) {

        Context context=holder.itemView.getContext();

        //物流信息
        RecyclerView rvLogistics = holder.getView(R.id.rv_logistics);
        // New layout managers and nested adapters are created on every bind, so each bind rebuilds
        // this row's preview and image grid from the current bean.
        rvLogistics.setLayoutManager(new LinearLayoutManager(context));

        // A non-empty JD order id selects the JD branch, whose label uses the delivery order id of
        // the first waybill entry.
        if (!TextUtils.isEmpty(item.getJdOrderId())){//京东物流信息

            //物流单号
            holder.setText(R.id.tv_logistics_no,"京东配送"+item.getWaybillCode().get(0).getDeliveryOrderId());

            //物流信息
            List<LogisticsListBean.OrderTrackBean>track= item.getOrderTrack();

            // At most the first two steps are copied. With one step only that step is shown; with
            // three or more, only steps 0 and 1 are shown.
            List<LogisticsListBean.OrderTrackBean>listLogistics=new ArrayList<>();
            if (track.size()>0){
                listLogistics.add(track.get(0));
            }

            if (track.size()>=2){
                listLogistics.add(track.get(1));
            }

            final ListLogisticsInfoJDAdapter logisticsInfoJDAdapter=new ListLogisticsInfoJDAdapter();
            rvLogistics.setAdapter(logisticsInfoJDAdapter);
            logisticsInfoJDAdapter.setNewData(listLogistics);
            // Any tap on a preview step opens the full tracking screen. The tapped position is
            // ignored, and the whole shipment bean is passed under the key logisticsInfoBean,
            // which putExtra accepts only because the bean is Serializable or Parcelable.
            logisticsInfoJDAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent=new Intent(context, LogisticsInfoActivity.class);
                    intent.putExtra("logisticsInfoBean",item);
                    context.startActivity(intent);
                }
            });

        }else {

            // The label joins the carrier name and express number with no separator.
            holder.setText(R.id.tv_logistics_no,item.getDeliveryTypeName()+item.getExpressNo());

            //物流信息
            List<LogisticsListBean.ListBean>listBeans=item.getList();


            // With a null list the row's previous preview adapter is removed.
            if (listBeans!=null){

                // Builds the same two-step preview as the JD branch, and tapping a step opens the
                // same screen.
                List<LogisticsListBean.ListBean>listLogistics=new ArrayList<>();
                if (listBeans.size()>0){
                    listLogistics.add(listBeans.get(0));
                }

                if (listBeans.size()>=2){
                    listLogistics.add(listBeans.get(1));
                }


                ListLogisticsInfoAdapter logisticsInfoAdapter=new ListLogisticsInfoAdapter();
                rvLogistics.setAdapter(logisticsInfoAdapter);
                logisticsInfoAdapter.setNewData(listLogistics);
                logisticsInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(context, LogisticsInfoActivity.class);
                        intent.putExtra("logisticsInfoBean",item);
                        context.startActivity(intent);
                    }
                });
            } else {
                rvLogistics.setAdapter(null);
            }
        }

        // The image grid has one image per shipped item, in the order returned by getItem().
        RecyclerView rvShopImg = holder.getView(R.id.rv_shopimgs);
        rvShopImg.setLayoutManager(new GridLayoutManager(context,5));
        final GridShowImageAdapter gridShowImageAdapter=new GridShowImageAdapter();
        rvShopImg.setAdapter(gridShowImageAdapter);
        List<LogisticsListBean.ItemBean> itemBeans =item.getItem();
        List<String>imgs=new ArrayList<>();
        for (int i=0;i<itemBeans.size();i++){
            imgs.add(itemBeans.get(i).getItemPath());
        }
        gridShowImageAdapter.setNewData(imgs);


        // A tap on the copy button is reported through the adapter's child-click listener along
        // with this row's position.
        holder.addOnClickListener(R.id.tv_copy);
    }
}
