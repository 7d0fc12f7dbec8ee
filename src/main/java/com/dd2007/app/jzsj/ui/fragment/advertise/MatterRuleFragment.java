package com.dd2007.app.jzsj.ui.fragment.advertise;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ui.BaseFragment;

public class MatterRuleFragment extends BaseFragment {
    @BindView(R.id.ll_tupian)
    LinearLayout llTupian;
    @BindView(R.id.rg_tupian_time)
    RadioGroup rgTupianTime;
    @BindView(R.id.ll_shipin)
    LinearLayout llShipin;
    @BindView(R.id.rg_shipin_time)
    RadioGroup rgShipinTime;
    @BindView(R.id.tv_ad_money)
    TextView tvAdMoney;
    @BindView(R.id.fl_place_choose)
    FrameLayout flPlaceChoose;
    @BindView(R.id.ed_rule_quota)
    EditText edRuleQuota;
    @BindView(R.id.tv_play_counts)
    TextView tvPlayCounts;
    @BindView(R.id.tv_rule_put_time)
    TextView tvRulePutTime;
    @BindView(R.id.recyclerView)
    RecyclerView houseRecyclerView;
    @BindView(R.id.rb_tupian_time3s)
    RadioButton rbTupianTime3s;
    @BindView(R.id.rb_tupian_time5s)
    RadioButton rbTupianTime5s;
    @BindView(R.id.rb_shipin_time8s)
    RadioButton rbShipinTime8s;
    @BindView(R.id.rb_shipin_time15s)
    RadioButton rbShipinTime15s;
    @BindView(R.id.tv_client_sex)
    TextView tvClientSex;
    @BindView(R.id.tv_client_age)
    TextView tvClientAge;
    @BindView(R.id.tv_interest_label)
    TextView tvInterestLabel;

    @Override
    public int initContentView() {
        return R.layout.fragment_matter_rule;
    }

    @Override
    public void getBundle(Bundle bundle) {
    }

    @Override
    public void initUI(View view) {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.fl_place_choose, R.id.tv_rule_put_time, R.id.bt_putof, R.id.ll_client_sex, R.id.ll_client_age, R.id.ll_interest_label})
    public void onViewClicked(View view) {
    }
}
