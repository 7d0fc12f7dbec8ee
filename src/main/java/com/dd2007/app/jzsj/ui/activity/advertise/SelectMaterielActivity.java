/*
 * Lists the materials returned by appQueryPassMateriel so the user can pick one for a new
 * placement, filtered by houseId when an AdPlaceBean arrives in the intent. A row tap only records
 * the selection in the adapter. Next passes the chosen material, plus the AdPlaceBean when
 * present, to SetPutRuleActivity, and the upload button opens ADVTypeActivity. A null or empty
 * result hides the list and shows the no_data view instead.
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.adapter.AdSelectMaterielAdapter;
import com.dd2007.app.jzsj.bean.AdPlaceBean;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.net.HttpSubscriber;
import com.dd2007.app.jzsj.ui.BaseActivity;
import com.dd2007.app.jzsj.ui.activity.advertise.putin.SetPutRuleActivity;
import com.dd2007.app.jzsj.utils.T;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectMaterielActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AdSelectMaterielAdapter materielAdapter;
    @BindView(R.id.no_data)
    LinearLayout noData;
    /**
     * Null when the intent has no "AdPlaceBean" extra; the query then sends no houseId and the
     * next screen receives no place bean.
     */
    AdPlaceBean bean;

    @Override
    protected int initContentView() {
        return R.layout.activity_select_materiel;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("物料选择");
        if (getIntent().hasExtra("AdPlaceBean")) {
            bean = (AdPlaceBean) getIntent().getSerializableExtra("AdPlaceBean");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        materielAdapter = new AdSelectMaterielAdapter();
        recyclerView.setAdapter(materielAdapter);

        materielAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter keeps a single selected position, which Next reads back.
                materielAdapter.setSelectPosition(position);
            }
        });



    }

    @Override
    protected void initData() {
        appQueryPassMateriel();
    }


    @OnClick({R.id.tv_updataMateriel, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_updataMateriel://上传物料
                startActivity(ADVTypeActivity.class);
                break;
            case R.id.tv_next://下一步
                // A position of -1 means no row has been tapped yet, so Next does not proceed.
                if (materielAdapter.getSelectPosition() == -1) {
                    T.showShort("请选择物料");
                } else {
                    // Indexes the current adapter data with the stored position, so the selection
                    // refers to the most recent list load.
                    AdMaterielInfoBean materielInfoBean = materielAdapter.getData().get(materielAdapter.getSelectPosition());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("materielBean", materielInfoBean);
                    if (bean != null) {
                        bundle.putSerializable("AdPlaceBean", bean);
                    }
                    startActivity(SetPutRuleActivity.class, bundle);
                }

                break;
        }
    }


    private void appQueryPassMateriel() {
        Map<String, Object> map = new HashMap<>();
        if (bean != null) {
            // Without a bean the request map is empty, so the query has no house filter.
            map.put("houseId", bean.houseId);
        }
        addSubscription(App.getmApi().appQueryPassMateriel(new HttpSubscriber<List<AdMaterielInfoBean>>() {

            @Override
            public void onNext(List<AdMaterielInfoBean> listBeans) {
                // Null and empty results are treated the same, and in that case the adapter keeps
                // whatever data it already had.
                if (listBeans == null || listBeans.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    materielAdapter.setNewData(listBeans);
                }
            }

            @Override
            public void onFinished() {

            }
        }, map));
    }
}
