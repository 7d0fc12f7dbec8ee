package com.dd2007.app.jzsj.ui.activity.mine;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ui.BaseActivity;

public class InvestMoneyActivity extends BaseActivity {
    @Override
    protected int initContentView() {
        return R.layout.activity_invest_money;
    }

    @Override
    protected void initUiAndListener() {
    }

    @Override
    protected void initData() {
    }
}
