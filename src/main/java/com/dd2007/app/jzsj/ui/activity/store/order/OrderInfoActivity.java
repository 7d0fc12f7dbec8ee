/*
 * Order detail screen driven by the "orderNo" extra. getData fetches the order, and showOrder
 * fills every field, hides empty optional rows and shows only the action buttons the order state
 * allows. Each action button either calls an order API through actionSubscriber, which reloads the
 * order when the call completes, or opens another screen. Shipping comes back through
 * onActivityResult with the scanned number. The screen also listens on EventBus for the string
 * "orderRefreshFinish" and reloads when it arrives.
 */
package com.dd2007.app.jzsj.ui.activity.store.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.adapter.GridShowImageAdapter;
import com.dd2007.app.jzsj.bean.HttpResult;
import com.dd2007.app.jzsj.bean.OrderInfoBean;
import com.dd2007.app.jzsj.net.HttpSubscriber;
import com.dd2007.app.jzsj.ui.BaseActivity;
import com.dd2007.app.jzsj.utils.StringUtil;
import com.dd2007.app.jzsj.utils.T;
import com.dd2007.app.jzsj.widget.AlertYesNoDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 订单详情：按 "orderNo" 从服务端取订单；按钮只在订单状态允许时显示，每次操作后重新加载
 */
public class OrderInfoActivity extends BaseActivity {
    /**
     * Request code that ties the scan started for shipping to its result in onActivityResult.
     */
    private static final int REQUEST_EXPRESSAGE_NO = 1;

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
    /**
     * Action buttons whose visibility showOrder sets from the order state; their clicks go to
     * onViewClicked.
     */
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
    /**
     * Optional rows, hidden when their value is empty.
     */
    @BindView(R.id.ll_create_time)
    LinearLayout llCreateTime;
    @BindView(R.id.ll_pay_method)
    LinearLayout llPayMethod;
    @BindView(R.id.iv_orderType)
    ImageView ivOrderType;
    @BindView(R.id.rl_freight_charge)
    RelativeLayout rlFreightCharge;

    /**
     * Set once from the intent and reused by orderMap for every request.
     */
    private String orderNo;
    /**
     * Latest order from the server; it stays null until the first load succeeds and is read by the
     * logistics button.
     */
    private OrderInfoBean order;
    private GridShowImageAdapter imageAdapter;

    @Override
    protected int initContentView() {
        // Registration happens here because onCreate calls initContentView first; the isRegistered
        // check avoids EventBus's error on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_order_info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initContentView, so the destroyed activity stops
        // receiving events.
        EventBus.getDefault().unregister(this);
    }

    // ScanActivity posts "orderRefreshFinish" after a consumer code was confirmed.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderRefresh(String isRefresh) {
        // Any other posted string is ignored.
        if (isRefresh.equals("orderRefreshFinish")) {
            getData();
        }
    }

    @Override
    protected void initUiAndListener() {
        setTitle("订单详情");
        orderNo = getIntent().getStringExtra("orderNo");
        rvInfoShopItem.setLayoutManager(new GridLayoutManager(this, 5));
        imageAdapter = new GridShowImageAdapter();
        rvInfoShopItem.setAdapter(imageAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Each call builds a fresh map, so onActivityResult can add "expressageNo" without affecting
     * other requests.
     */
    private Map<String, Object> orderMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        return map;
    }

    private void getData() {
        // The dialog stays up until onFinished, after success or error; a failed load leaves the
        // previous order on screen.
        loading.showWithStatus();
        addSubscription(App.getmApi().queryOrderInfo(new HttpSubscriber<OrderInfoBean>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(OrderInfoBean bean) {
                order = bean;
                showOrder();
            }
        }, orderMap()));
    }

    private void showOrder() {
        tvOrderType.setText(order.getOrderStateName());
        tvInfoName.setText(order.getUserName());
        tvInfoMobile.setText(order.getMobile());
        tvInfoAdress.setText(order.getAddress());
        tvInfoDistributionType.setText(order.getDistributionTypeName());
        tvInfoTotalMoney.setText("￥" + order.getTotalMoney());
        tvInfoDiscounts.setText("-￥" + order.getDiscounts());
        tvInfoFreightCharge.setText("￥" + order.getFreightCharge());
        tvInfoRealMoney.setText("￥" + order.getRealMoney());
        tvInfoOrderNo.setText(order.getOrderNo());
        tvInfoOrderCreateTime.setText(order.getCreateTime());
        tvInfoPayMethod.setText(order.getPayMethod());
        tvInfoRemark.setText(order.getRemark());
        // When freightCharge fails checkStr, the whole row is hidden rather than showing a bare
        // "￥".
        rlFreightCharge.setVisibility(StringUtil.checkStr(order.getFreightCharge()) ? View.VISIBLE : View.GONE);
        llCreateTime.setVisibility(StringUtil.checkStr(order.getCreateTime()) ? View.VISIBLE : View.GONE);
        llPayMethod.setVisibility(StringUtil.checkStr(order.getPayMethod()) ? View.VISIBLE : View.GONE);
        imageAdapter.setNewData(order.getItemPaths());

        // The icon as AftermarketAdapter picks it: 1 快递配送, 3 送货上门, else 到店自提
        String type = StringUtil.checkStr(order.getMainDistributionType()) ? order.getMainDistributionType() : "";
        // The "" fallback keeps a null key out of the switch, where it would throw; "2" and any
        // unknown value get the shop icon.
        switch (type) {
            case "1":
                ivOrderType.setImageResource(R.mipmap.ic_shop_details_kuaidi);
                break;
            case "3":
                ivOrderType.setImageResource(R.mipmap.ic_shop_details_shangmen);
                break;
            default:
                ivOrderType.setImageResource(R.mipmap.ic_shop_details_shop);
                break;
        }

        // State 1 shows cancel and accept. State 2 shows cancel and ship, plus consumer code when
        // the distribution type is "2". State 3 shows remind and complete. Any other state shows
        // none of these.
        int state = order.getOrderState();
        show(tvBtnQuxiao, state == 1 || state == 2);
        show(tvBtnJiedan, state == 1);
        show(tvBtnFahuo, state == 2);
        show(tvBtnXiaofeima, state == 2 && type.equals("2"));
        // The logistics button depends only on whether logistics data exists, not on the state.
        show(tvBtnWuliu, order.getLogistics() != null);
        show(tvBtnTixing, state == 3);
        show(tvBtnDingdan, state == 3);
    }

    private void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // A refused action shows the server's msg; the order reloads either way.
    private Subscriber<HttpResult> actionSubscriber() {
        // This is a plain Subscriber, so HttpSubscriber's handling is bypassed and no loading
        // dialog is involved. Only onCompleted reloads the order; an error shows its message
        // without reloading.
        return new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                getData();
            }

            @Override
            public void onError(Throwable e) {
                T.showShort(e.getMessage());
            }

            @Override
            public void onNext(HttpResult result) {
                // For example, state true with msg "success" shows nothing, while state false or
                // any other msg shows msg; a null result is skipped.
                if (result != null && (!result.state || !"success".equals(result.msg))) {
                    T.showShort(result.msg);
                }
            }
        };
    }

    @OnClick({R.id.tvBtn_quxiao, R.id.tvBtn_tixing, R.id.tvBtn_wuliu, R.id.tvBtn_fahuo, R.id.tvBtn_jiedan, R.id.tvBtn_xiaofeima, R.id.tvBtn_dingdan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBtn_quxiao:
                // The API call runs only from the yes button, after the dialog has been dismissed.
                AlertYesNoDialog dialog = new AlertYesNoDialog(this);
                dialog.setYesListener(v -> {
                    dialog.getDialog().dismiss();
                    addSubscription(App.getmApi().cancelOrder(actionSubscriber(), orderMap()));
                });
                dialog.showConfimDialog("确定取消该订单吗？", "确定", "取消");
                break;
            case R.id.tvBtn_jiedan:
                // Accepting, reminding and completing send only the order number and need no
                // confirmation.
                addSubscription(App.getmApi().acceptOrder(actionSubscriber(), orderMap()));
                break;
            case R.id.tvBtn_fahuo:
                // Shipping waits for a scanned number, which is read back from the "expressageNo"
                // result extra.
                startActivityForResult(new Intent(this, ScanActivity.class).putExtra("scanType", "expressageNo"), REQUEST_EXPRESSAGE_NO);
                break;
            case R.id.tvBtn_xiaofeima:
                // No result is requested here; within this screen, only the EventBus string
                // triggers a reload.
                startActivity(new Intent(this, ScanActivity.class).putExtra("orderNo", orderNo));
                break;
            case R.id.tvBtn_wuliu:
                // Passes the order's logistics object; the button is visible only when that object
                // is non-null.
                startActivity(new Intent(this, LogisticsInfoActivity.class).putExtra("logisticsInfoBean", order.getLogistics()));
                break;
            case R.id.tvBtn_tixing:
                addSubscription(App.getmApi().remindOrder(actionSubscriber(), orderMap()));
                break;
            case R.id.tvBtn_dingdan:
                addSubscription(App.getmApi().completeOrder(actionSubscriber(), orderMap()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing result intent sends nothing.
        if (requestCode == REQUEST_EXPRESSAGE_NO && resultCode == RESULT_OK && data != null) {
            Map<String, Object> map = orderMap();
            map.put("expressageNo", data.getStringExtra("expressageNo"));
            addSubscription(App.getmApi().shipOrder(actionSubscriber(), map));
        }
    }
}
