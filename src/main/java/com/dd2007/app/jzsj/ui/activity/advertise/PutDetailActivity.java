package com.dd2007.app.jzsj.ui.activity.advertise;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ui.BaseActivity;

public class PutDetailActivity extends BaseActivity {
    @Override
    protected int initContentView() {
        return R.layout.activity_put_detail;
    }

    @Override
    protected void initUiAndListener() {
    }

    @Override
    protected void initData() {
    }
}
