/*
 * Recharge screen that loads packages into a three-column grid and payment methods into a list,
 * each from its own request started in initData. Tapping a package only records it as selected.
 * Tapping a payment method starts payment at once with the selected package's amount, so a package
 * must be chosen first. PayClient answers through a callback, and only a failure produces a
 * message.
 */
package com.dd2007.app.jzsj.ui.activity.mine;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.adapter.AdaccountPayTypeAdapter;
import com.dd2007.app.jzsj.adapter.AdaccountRechargePackagesAdapter;
import com.dd2007.app.jzsj.bean.RechargePackagesItemBean;
import com.dd2007.app.jzsj.bean.advertisement.PayTypeItemBean;
import com.dd2007.app.jzsj.net.HttpSubscriber;
import com.dd2007.app.jzsj.ui.BaseActivity;
import com.dd2007.app.jzsj.utils.T;

import java.util.List;

import payment.PayClient;

/**
 * 账户充值：选充值套餐，再点支付方式付款
 */
public class InvestMoneyActivity extends BaseActivity {

    private AdaccountRechargePackagesAdapter packagesAdapter;
    private AdaccountPayTypeAdapter payTypeAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_invest_money;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("账户充值");
        RecyclerView rvPackages = findViewById(R.id.rv_recharge_packages);
        rvPackages.setLayoutManager(new GridLayoutManager(this, 3));
        packagesAdapter = new AdaccountRechargePackagesAdapter();
        rvPackages.setAdapter(packagesAdapter);
        // The selection lives in the adapter, and pay() reads it back through getSelectPosition.
        packagesAdapter.setOnItemClickListener((adapter, view, position) -> packagesAdapter.setSelectPosition(position));

        RecyclerView rvPayTypes = findViewById(R.id.rv_pay_type);
        rvPayTypes.setLayoutManager(new LinearLayoutManager(this));
        payTypeAdapter = new AdaccountPayTypeAdapter();
        rvPayTypes.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener((adapter, view, position) -> pay(payTypeAdapter.getData().get(position)));
    }

    @Override
    protected void initData() {
        // Neither request shows the loading dialog, and the two complete independently, in either
        // order.
        addSubscription(App.getmApi().queryRechargePackages(new HttpSubscriber<List<RechargePackagesItemBean>>() {
            @Override
            public void onNext(List<RechargePackagesItemBean> list) {
                packagesAdapter.setNewData(list);
            }
        }));
        addSubscription(App.getmApi().queryPayTypes(new HttpSubscriber<List<PayTypeItemBean>>() {
            @Override
            public void onNext(List<PayTypeItemBean> list) {
                payTypeAdapter.setNewData(list);
            }
        }));
    }

    private void pay(PayTypeItemBean payType) {
        int position = packagesAdapter.getSelectPosition();
        // -1 means no package is selected; for example, tapping a payment method before any
        // package stops here with a prompt.
        if (position == -1) {
            T.showShort("请选择充值套餐");
            return;
        }
        // The amount comes from the package at the selected grid position; for example, position 2
        // is the third cell of the first row.
        String amount = packagesAdapter.getData().get(position).getRechargeAmount();
        // The payment type's text and the amount string are handed to PayClient.pay unchanged.
        PayClient.pay(payType.getText(), amount, (paid, msg) -> {
            if (!paid) {
                T.showShort(msg);
            }
        });
    }
}
