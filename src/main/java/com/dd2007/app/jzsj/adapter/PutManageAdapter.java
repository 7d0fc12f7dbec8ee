package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;

/**
 * 投放计划
 */
public class PutManageAdapter extends BaseQuickAdapter<AdMaterielInfoBean, BaseViewHolder> {
    public PutManageAdapter() {
        super(R.layout.listitem_put_manage, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdMaterielInfoBean item) {
    }
}
