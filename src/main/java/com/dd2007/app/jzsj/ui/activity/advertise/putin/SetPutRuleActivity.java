/*
 * Hosts a single MatterRuleFragment built from the "materielBean" and "AdPlaceBean" extras. The
 * fragment is committed synchronously during creation, and initData does nothing.
 */
package com.dd2007.app.jzsj.ui.activity.advertise.putin;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.AdPlaceBean;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.ui.BaseActivity;
import com.dd2007.app.jzsj.ui.fragment.advertise.MatterRuleFragment;

/**
 * 为所选物料新建投放计划
 */
public class SetPutRuleActivity extends BaseActivity {
    @Override
    protected int initContentView() {
        return R.layout.activity_set_put_rule;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("投放规则");
        AdMaterielInfoBean materielBean = (AdMaterielInfoBean) getIntent().getSerializableExtra("materielBean");
        // The key is case-sensitive, so callers must put the extra under "AdPlaceBean" exactly.
        AdPlaceBean placeBean = (AdPlaceBean) getIntent().getSerializableExtra("AdPlaceBean");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, MatterRuleFragment.newInstance(materielBean, placeBean))
                .commitNow();
    }

    @Override
    protected void initData() {
    }
}
