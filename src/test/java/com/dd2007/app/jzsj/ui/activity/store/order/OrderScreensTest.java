package com.dd2007.app.jzsj.ui.activity.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ServerTest;
import com.dd2007.app.jzsj.adapter.ListLogisticsInfoAdapter;
import com.dd2007.app.jzsj.adapter.ListLogisticsInfoJDAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest extends ServerTest {
    private static final String CODE = "{\"dshPayNo\":{\"dshorderNo\":\"%s\",\"dsdconsumerCode\":\"%s\"}}";

    @Before
    public void seed() throws Exception {
        startServer("seed_orders.json");
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static OrderInfoActivity order(String orderNo) {
        OrderInfoActivity a = start(OrderInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("orderNo", orderNo));
        waitFor(() -> a.tvInfoOrderNo.getText().length() > 0);
        return a;
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickAndWait(View v, OrderInfoActivity a, String state) {
        click(v);
        waitFor(() -> a.tvOrderType.getText().toString().equals(state));
    }

    private static String texts(TextView... views) {
        StringBuilder s = new StringBuilder();
        for (TextView v : views) {
            if (v.getVisibility() == View.VISIBLE) {
                s.append(' ').append(v.getText());
            }
        }
        return s.toString().trim();
    }

    private static String buttons(OrderInfoActivity a) {
        return texts(a.tvBtnQuxiao, a.tvBtnJiedan, a.tvBtnFahuo, a.tvBtnXiaofeima, a.tvBtnWuliu, a.tvBtnTixing, a.tvBtnDingdan);
    }

    private static RecyclerView track(Intent intent, String number) {
        LogisticsInfoActivity a = start(LogisticsInfoActivity.class, intent);
        assertEquals(number, ((TextView) a.findViewById(R.id.tv_logistics_no)).getText().toString());
        return a.findViewById(R.id.recyclerView);
    }

    @Test
    public void expressNoScannedAndShipped() {
        OrderInfoActivity info = order("C3");
        click(info.tvBtnFahuo);
        ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        ScanActivity scan = start(ScanActivity.class, request.intent);
        ((ZBarView) scan.findViewById(R.id.zbarview)).scan("SF100");
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals("SF100", result.getStringExtra("expressageNo"));

        shadowOf(info).receiveResult(request.intent, Activity.RESULT_OK, result);
        waitFor(() -> info.tvOrderType.getText().toString().equals("已发货"));
        assertTrue(server.requests().contains("order/ship?expressageNo=SF100&orderNo=C3"));
        assertEquals("查看物流 提醒收货 完成订单", buttons(info));
        click(info.tvBtnWuliu);
        RecyclerView rv = track(shadowOf(info).getNextStartedActivity(), "快递SF100");
        assertEquals("已发货", ((ListLogisticsInfoAdapter) rv.getAdapter()).getData().get(0).getStatus());
    }

    @Test
    public void consumerCodeConfirmedFromOrder() {
        OrderInfoActivity info = order("B2");
        assertEquals("取消订单 发货 消费码", buttons(info));
        click(info.tvBtnXiaofeima);
        ScanActivity scan = start(ScanActivity.class, shadowOf(info).getNextStartedActivity());
        ((ZBarView) scan.findViewById(R.id.zbarview)).scan(String.format(CODE, "B2", "123456"));
        waitFor(scan::isFinishing);
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        // "orderRefreshFinish" makes the order screen load the order again
        waitFor(() -> server.requests().stream().filter("order/info?orderNo=B2"::equals).count() == 2);
    }

    @Test
    public void consumerCodeRules() {
        ScanActivity scan = start(ScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("orderNo", "B2"));
        ZBarView zbar = scan.findViewById(R.id.zbarview);
        zbar.scan(String.format(CODE, "A1", "123456"));
        assertEquals("请选择正确的消费码", ShadowToast.getTextOfLatestToast());
        zbar.scan("hello");
        assertEquals("该二维码不可用", ShadowToast.getTextOfLatestToast());
        zbar.scan(String.format(CODE, "B2", "000000"));
        waitFor(() -> "消费码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scan.isFinishing());
        assertEquals(1, server.requests().size());
    }

    @Test
    public void searchOpensOrder() {
        OrderSearchActicity search = Robolectric.buildActivity(OrderSearchActicity.class).setup().get();
        search.edtSearch.setText("张");
        click(search.findViewById(R.id.tv_search));
        waitFor(() -> search.recyclerView.getChildCount() == 1);
        View row = search.recyclerView.getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        click(row);
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("A1", intent.getStringExtra("orderNo"));
    }

    @Test
    public void orderShownAcceptedAndCancelled() {
        OrderInfoActivity a = order("A1");
        assertEquals("待接单 张三 13800000001 幸福路1号 快递配送 ￥100 -￥10 ￥5 ￥95 A1 2026-01-01 10:00 微信支付 尽快发货",
                texts(a.tvOrderType, a.tvInfoName, a.tvInfoMobile, a.tvInfoAdress, a.tvInfoDistributionType, a.tvInfoTotalMoney,
                        a.tvInfoDiscounts, a.tvInfoFreightCharge, a.tvInfoRealMoney, a.tvInfoOrderNo, a.tvInfoOrderCreateTime,
                        a.tvInfoPayMethod, a.tvInfoRemark));
        assertEquals(R.mipmap.ic_shop_details_kuaidi, shadowOf(a.ivOrderType.getDrawable()).getCreatedFromResId());
        assertEquals(2, a.rvInfoShopItem.getAdapter().getItemCount());
        assertEquals("取消订单 接单", buttons(a));
        clickAndWait(a.tvBtnJiedan, a, "待发货");
        assertEquals("取消订单 发货", buttons(a));
        click(a.tvBtnQuxiao);
        clickAndWait(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes), a, "已取消");
        assertEquals("", buttons(a));
    }

    @Test
    public void shippedOrderTrackAndRefusal() {
        OrderInfoActivity info = order("D4");
        OrderInfoActivity stale = order("D4");
        click(info.tvBtnWuliu);
        RecyclerView rv = track(shadowOf(info).getNextStartedActivity(), "京东配送JDV1");
        assertEquals(3, ((ListLogisticsInfoJDAdapter) rv.getAdapter()).getData().size());
        click(info.tvBtnTixing);
        waitFor(() -> "已提醒买家".equals(ShadowToast.getTextOfLatestToast()));
        clickAndWait(info.tvBtnDingdan, info, "已完成");
        // the second screen still offers 提醒收货; the server refuses it and the screen reloads
        clickAndWait(stale.tvBtnTixing, stale, "已完成");
        assertEquals("当前订单状态不能提醒", ShadowToast.getTextOfLatestToast());
        assertEquals("查看物流", buttons(stale));
    }
}
