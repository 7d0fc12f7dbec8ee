/*
 * Order search screen. Tapping the search button sends the trimmed keyword to queryOrderList and
 * replaces the list with the result. Tapping a row opens OrderInfoActivity with that order's
 * number. The inline OrderAdapter shows each row's number, user name and state name, and the
 * loading dialog covers each search until onFinished.
 */
package com.dd2007.app.jzsj.ui.activity.store.order;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.OrderInfoBean;
import com.dd2007.app.jzsj.net.HttpSubscriber;
import com.dd2007.app.jzsj.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSearchActicity extends BaseActivity {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OrderAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("搜索订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderAdapter();
        recyclerView.setAdapter(adapter);
        // The tapped order comes from the adapter's current data, so it matches the last search
        // shown.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", adapter.getData().get(position).getOrderNo());
            startActivity(OrderInfoActivity.class, bundle);
        });
    }

    /**
     * Empty because nothing is listed until the first search.
     */
    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        Map<String, Object> map = new HashMap<>();
        // An empty keyword is still sent, since nothing here blocks it.
        map.put("keyword", edtSearch.getText().toString().trim());
        loading.showWithStatus();
        addSubscription(App.getmApi().queryOrderList(new HttpSubscriber<List<OrderInfoBean>>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(List<OrderInfoBean> orders) {
                adapter.setNewData(orders);
            }
        }, map));
    }

    /**
     * Static, so it holds no reference to the activity.
     */
    static class OrderAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {
        OrderAdapter() {
            // A null initial list leaves the adapter empty until setNewData is called.
            super(R.layout.listitem_order_search, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderInfoBean item) {
            helper.setText(R.id.tv_order_no, "订单编号：" + item.getOrderNo())
                    .setText(R.id.tv_name, item.getUserName())
                    .setText(R.id.tv_state, item.getOrderStateName());
        }
    }
}
