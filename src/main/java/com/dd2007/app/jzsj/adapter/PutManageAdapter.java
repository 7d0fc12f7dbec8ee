/*
 * Binds each ad placement plan to a list row: the plan name, its state text, the names of its
 * places joined into one line, and a toggle label. It then registers four buttons in the row, so
 * the host's item child click listener receives their taps.
 */
package com.dd2007.app.jzsj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.AdPlaceBean;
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
        StringBuilder houses = new StringBuilder();
        if (item.houseAllData != null) {
            for (AdPlaceBean house : item.houseAllData) {
                // The separator is added only between names, so A, B and C give "A、B、C". A null
                // houseAllData leaves only the "投放地点：" prefix.
                houses.append(houses.length() == 0 ? "" : "、").append(house.houseName);
            }
        }
        // The toggle shows the opposite action: a plan whose state is "暂停投放" shows "继续投放", and any
        // other state, null included, shows "暂停投放".
        holder.setText(R.id.tv_materiel_name, item.materielName)
                .setText(R.id.tv_state, item.state)
                .setText(R.id.tv_houses, "投放地点：" + houses)
                .setText(R.id.tv_put_state, "暂停投放".equals(item.state) ? "继续投放" : "暂停投放");
        holder.addOnClickListener(R.id.tv_delete_rule, R.id.tv_change_rule, R.id.tv_put_state, R.id.tv_effect_analysis);
    }
}
