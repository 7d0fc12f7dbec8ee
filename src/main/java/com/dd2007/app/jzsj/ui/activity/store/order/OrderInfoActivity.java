package com.dd2007.app.jzsj.ui.activity.store.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ui.BaseActivity;

public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_info_mobile)
    TextView tvInfoMobile;
    @BindView(R.id.tv_info_adress)
    TextView tvInfoAdress;
    @BindView(R.id.tv_info_distribution_type)
    TextView tvInfoDistributionType;
    @BindView(R.id.tv_info_total_money)
    TextView tvInfoTotalMoney;
    @BindView(R.id.tv_info_discounts)
    TextView tvInfoDiscounts;
    @BindView(R.id.tv_info_freight_charge)
    TextView tvInfoFreightCharge;
    @BindView(R.id.tv_info_real_money)
    TextView tvInfoRealMoney;
    @BindView(R.id.tv_info_order_no)
    TextView tvInfoOrderNo;
    @BindView(R.id.tv_info_order_create_time)
    TextView tvInfoOrderCreateTime;
    @BindView(R.id.tv_info_pay_method)
    TextView tvInfoPayMethod;
    @BindView(R.id.tv_info_remark)
    TextView tvInfoRemark;
    @BindView(R.id.rv_info_shop_item)
    RecyclerView rvInfoShopItem;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tvBtn_quxiao)
    TextView tvBtnQuxiao;
    @BindView(R.id.tvBtn_tixing)
    TextView tvBtnTixing;
    @BindView(R.id.tvBtn_wuliu)
    TextView tvBtnWuliu;
    @BindView(R.id.tvBtn_fahuo)
    TextView tvBtnFahuo;
    @BindView(R.id.tvBtn_jiedan)
    TextView tvBtnJiedan;
    @BindView(R.id.tvBtn_xiaofeima)
    TextView tvBtnXiaofeima;
    @BindView(R.id.tvBtn_dingdan)
    TextView tvBtnDingdan;
    @BindView(R.id.ll_create_time)
    LinearLayout llCreateTime;
    @BindView(R.id.ll_pay_method)
    LinearLayout llPayMethod;
    @BindView(R.id.iv_orderType)
    ImageView ivOrderType;
    @BindView(R.id.rl_freight_charge)
    RelativeLayout rlFreightCharge;

    @Override
    protected int initContentView() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void initUiAndListener() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tvBtn_quxiao, R.id.tvBtn_tixing, R.id.tvBtn_wuliu, R.id.tvBtn_fahuo, R.id.tvBtn_jiedan, R.id.tvBtn_xiaofeima, R.id.tvBtn_dingdan})
    public void onViewClicked(View view) {
    }
}
