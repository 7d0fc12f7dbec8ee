/*
 * Shows one material from the "data" extra: its name, its audit status and a preview chosen by
 * lbName. "视频广告" adds a duration line and loads materielIdjt. "冠名广告" shows a fixed music icon. Any
 * other name loads sysOssName.
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.AllMaterielBean;
import com.dd2007.app.jzsj.ui.BaseActivity;
import com.dd2007.app.jzsj.utils.glide.GlideLoader;

/**
 * 物料详情："data" 为列表中的物料
 */
public class MaterialDetailsActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_material_details;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("物料详情");
        AllMaterielBean bean = (AllMaterielBean) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.tv_name)).setText(bean.lbName);
        ((TextView) findViewById(R.id.tv_state)).setText("审核状态：" + bean.auditState);
        // iv_bac gets either a remote image through GlideLoader or a local mipmap, never both.
        ImageView ivBac = findViewById(R.id.iv_bac);
        if (bean.lbName.equals("视频广告")) {
            TextView tvTime = findViewById(R.id.tv_time);
            tvTime.setVisibility(View.VISIBLE);
            // Duration is shown in seconds; for example, 15 gives "时长：15秒".
            tvTime.setText("时长：" + bean.duration + "秒");
            GlideLoader.loadWithoutPlaceHolder(bean.materielIdjt, this, ivBac);
        } else if (bean.lbName.equals("冠名广告")) {
            ivBac.setImageResource(R.mipmap.ic_music);
        } else {
            GlideLoader.loadWithoutPlaceHolder(bean.sysOssName, this, ivBac);
        }
    }

    @Override
    protected void initData() {
    }
}
