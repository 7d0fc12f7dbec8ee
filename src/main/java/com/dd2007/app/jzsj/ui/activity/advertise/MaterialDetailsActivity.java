package com.dd2007.app.jzsj.ui.activity.advertise;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ui.BaseActivity;

public class MaterialDetailsActivity extends BaseActivity {
    @Override
    protected int initContentView() {
        return R.layout.activity_material_details;
    }

    @Override
    protected void initUiAndListener() {
    }

    @Override
    protected void initData() {
    }
}
