/*
 * Two-tab screen for one ad plan. Both fragments get the same "adBean" and are added to one
 * container up front. showTab then hides every fragment except the chosen one and recolors the tab
 * labels. Tabs switch by show and hide, so each fragment keeps its state while hidden.
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.ui.BaseActivity;
import com.dd2007.app.jzsj.ui.fragment.advertise.MatterFragment;
import com.dd2007.app.jzsj.ui.fragment.advertise.MatterRuleFragment;

/**
 * 投放计划详情：物料与投放规则两页，"index" 为 "1" 时先显示投放规则
 */
public class PutDetailActivity extends BaseActivity {
    private Fragment[] fragments;
    private TextView[] tabs;

    @Override
    protected int initContentView() {
        return R.layout.activity_put_detail;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("投放详情");
        AdMaterielInfoBean adBean = (AdMaterielInfoBean) getIntent().getSerializableExtra("adBean");
        fragments = new Fragment[]{MatterFragment.newInstance(adBean), MatterRuleFragment.newInstance(adBean)};
        tabs = new TextView[]{findViewById(R.id.tv_tab_matter), findViewById(R.id.tv_tab_rule)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // A per-iteration copy is needed because a lambda may only capture effectively final
            // locals.
            int index = i;
            transaction.add(R.id.fl_content, fragments[i]);
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        // commitNow adds the fragments synchronously, so showTab can show or hide them straight
        // away.
        transaction.commitNow();
        // Only the exact string "1" opens the rule tab; a missing extra or any other value opens
        // the material tab.
        showTab("1".equals(getIntent().getStringExtra("index")) ? 1 : 0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.text_gray));
        }
        transaction.commitNow();
    }

    @Override
    protected void initData() {
    }
}
