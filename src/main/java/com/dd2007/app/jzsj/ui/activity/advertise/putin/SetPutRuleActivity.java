package com.dd2007.app.jzsj.ui.activity.advertise.putin;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ui.BaseActivity;

public class SetPutRuleActivity extends BaseActivity {
    @Override
    protected int initContentView() {
        return R.layout.activity_set_put_rule;
    }

    @Override
    protected void initUiAndListener() {
    }

    @Override
    protected void initData() {
    }
}
