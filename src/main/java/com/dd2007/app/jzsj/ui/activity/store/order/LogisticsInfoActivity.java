package com.dd2007.app.jzsj.ui.activity.store.order;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ui.BaseActivity;

public class LogisticsInfoActivity extends BaseActivity {
    @Override
    protected int initContentView() {
        return R.layout.activity_logistics_info;
    }

    @Override
    protected void initUiAndListener() {
    }

    @Override
    protected void initData() {
    }
}
