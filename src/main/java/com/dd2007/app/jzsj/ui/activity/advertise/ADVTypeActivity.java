/*
 * Lists ad types in a vertical RecyclerView. initUiAndListener creates the adapter before initData
 * runs, so the request callback can fill it. The loading dialog shown before the query is
 * dismissed in onFinished, after either success or error.
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.adapter.AdTypeAdapter;
import com.dd2007.app.jzsj.bean.advertisement.AdsenseTypeBean;
import com.dd2007.app.jzsj.net.HttpSubscriber;
import com.dd2007.app.jzsj.ui.BaseActivity;

import java.util.List;

/**
 * 上传物料：选择广告类型
 */
public class ADVTypeActivity extends BaseActivity {
    private AdTypeAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_adv_type;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("选择广告类型");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdTypeAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loading.showWithStatus();
        // Registering with the base class means leaving the screen unsubscribes a query still in
        // flight.
        addSubscription(App.getmApi().queryAdsenseDataByApp(new HttpSubscriber<List<AdsenseTypeBean>>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(List<AdsenseTypeBean> list) {
                // Replaces whatever the adapter held with the server's list.
                adapter.setNewData(list);
            }
        }));
    }
}
