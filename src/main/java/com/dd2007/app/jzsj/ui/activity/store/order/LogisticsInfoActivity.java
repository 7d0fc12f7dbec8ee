/*
 * Shows the full tracking of one package from the "logisticsInfoBean" extra. A non-empty jdOrderId
 * selects the JD form: the first waybill's delivery order id as header and getOrderTrack() as
 * rows. Otherwise the delivery type name plus the express number form the header and getList()
 * supplies the rows, each form with its own adapter.
 */
package com.dd2007.app.jzsj.ui.activity.store.order;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.adapter.ListLogisticsInfoAdapter;
import com.dd2007.app.jzsj.adapter.ListLogisticsInfoJDAdapter;
import com.dd2007.app.jzsj.bean.LogisticsListBean;
import com.dd2007.app.jzsj.ui.BaseActivity;

/**
 * 物流信息：一个包裹的全部轨迹
 */
public class LogisticsInfoActivity extends BaseActivity {
    @Override
    protected int initContentView() {
        return R.layout.activity_logistics_info;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("物流信息");
        LogisticsListBean bean = (LogisticsListBean) getIntent().getSerializableExtra("logisticsInfoBean");
        TextView tvLogisticsNo = findViewById(R.id.tv_logistics_no);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // JD or express, chosen as in ListLogisticsListAdapter, but with the whole track.
        if (!TextUtils.isEmpty(bean.getJdOrderId())) {
            // Only the first waybill entry is read, so that list needs at least one element
            // whenever jdOrderId is set.
            tvLogisticsNo.setText("京东配送" + bean.getWaybillCode().get(0).getDeliveryOrderId());
            ListLogisticsInfoJDAdapter adapter = new ListLogisticsInfoJDAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(bean.getOrderTrack());
        } else {
            // The two strings are joined with no separator.
            tvLogisticsNo.setText(bean.getDeliveryTypeName() + bean.getExpressNo());
            ListLogisticsInfoAdapter adapter = new ListLogisticsInfoAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(bean.getList());
        }
    }

    @Override
    protected void initData() {
    }
}
