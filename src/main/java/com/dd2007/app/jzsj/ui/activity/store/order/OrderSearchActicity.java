package com.dd2007.app.jzsj.ui.activity.store.order;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ui.BaseActivity;

public class OrderSearchActicity extends BaseActivity {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int initContentView() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void initUiAndListener() {
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
    }
}
