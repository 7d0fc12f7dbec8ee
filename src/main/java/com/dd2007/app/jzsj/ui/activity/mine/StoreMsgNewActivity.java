package com.dd2007.app.jzsj.ui.activity.mine;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ui.BaseActivity;

public class StoreMsgNewActivity extends BaseActivity {
    @Override
    protected int initContentView() {
        return R.layout.activity_store_msg_new;
    }

    @Override
    protected void initUiAndListener() {
    }

    @Override
    protected void initData() {
    }
}
