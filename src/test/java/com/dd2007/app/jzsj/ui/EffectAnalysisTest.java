/*
 * Drives the effect-analysis screen, opened from a plan row in PutManageActivity, and the recharge
 * screen against a server seeded with seed_analysis.json. open(i) builds the plan list, waits
 * until row i exists, lays the list out so its holder binds, clicks that row's effect-analysis
 * button and builds EffectAnalysisActivity from the captured intent. Tests read request strings
 * the server recorded by prefix to check filters, paging and the type code sent for each plan.
 * Plans p1, p2 and p3 sit at rows 0, 1 and 2, and they map to the video, naming and other sections
 * in turn.
 */
package com.dd2007.app.jzsj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ServerTest;
import com.dd2007.app.jzsj.adapter.AdPutRecordAdapter;
import com.dd2007.app.jzsj.adapter.PutManageAdapter;
import com.dd2007.app.jzsj.bean.advertisement.PutRecordBean;
import com.dd2007.app.jzsj.ui.activity.advertise.EffectAnalysisActivity;
import com.dd2007.app.jzsj.ui.activity.advertise.PutManageActivity;
import com.dd2007.app.jzsj.ui.activity.advertise.PutRecordInfoActivity;
import com.dd2007.app.jzsj.ui.activity.mine.InvestMoneyActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EffectAnalysisTest extends ServerTest {

    @Before
    public void seed() throws Exception {
        startServer("seed_analysis.json");
    }

    /** Opens the screen from PutManageActivity's tv_effect_analysis on row i (p1 video, p2 naming, p3 other). */
    private EffectAnalysisActivity open(int i) {
        // Each call builds its own PutManageActivity, so a loop can open several plans in one
        // test.
        PutManageActivity manage = Robolectric.buildActivity(PutManageActivity.class).setup().get();
        RecyclerView plans = manage.findViewById(R.id.recyclerView);
        waitFor(() -> ((PutManageAdapter) plans.getAdapter()).getData().size() > i);
        laidOut(plans).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_effect_analysis).performClick();
        return Robolectric.buildActivity(EffectAnalysisActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
    }

    private List<String> sent(String prefix) {
        // Requests come back in the order the server recorded them, so get(1) is the second call
        // of that kind.
        return server.requests().stream().filter(r -> r.startsWith(prefix)).collect(Collectors.toList());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out tall enough for every row to bind, so the last one asks for the next page. */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 5000);
        return rv;
    }

    private static String footer(RecyclerView rv) {
        // The last adapter position is the footer row; it yields "" while unbound, so waitFor
        // keeps polling.
        RecyclerView.ViewHolder last = rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1);
        return last == null ? "" : ((TextView) last.itemView).getText().toString();
    }

    @Test
    public void filterHandsOneRequestToBothFragments() {
        EffectAnalysisActivity a = open(0);
        View root = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        AdPutRecordAdapter records = (AdPutRecordAdapter) rv.getAdapter();
        // Both first answers in before filtering: a late unfiltered page would land on the filtered list.
        waitFor(() -> text(root, R.id.tv_address_num).equals("2") && !records.getData().isEmpty());
        // Each child of ll_houses is a CheckBox for one house.
        LinearLayout houses = a.findViewById(R.id.ll_houses);
        ((CheckBox) houses.getChildAt(0)).setChecked(false);
        ((CheckBox) houses.getChildAt(1)).setChecked(false);
        // With no house checked, the screen toasts and must send no request at all.
        int before = server.requests().size();
        a.findViewById(R.id.bt_screen).performClick();
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());

        ((CheckBox) houses.getChildAt(0)).setChecked(true);
        a.findViewById(R.id.tv_end_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 11 is sent as 12 in endDate.
        picker.updateDate(2026, 11, 6);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        a.findViewById(R.id.bt_screen).performClick();
        waitFor(() -> text(root, R.id.tv_address_num).equals("1"));
        // Only house h1 is left, so the statistics show one address and money 9.0.
        assertEquals("9.0", text(root, R.id.tv_money_num));
        String filter = "endDate=2026-12-06&houseIds=h1&houseNames=东苑&";
        // The expected strings list query parameters in alphabetical order; the same filter goes
        // to both statistics and detail.
        assertTrue(sent("record/statistics").get(1).startsWith("record/statistics?" + filter));
        waitFor(() -> records.getData().get(0).getDate().equals("2026-12-06"));
        // After filtering, detail restarts at page 1 with pageSize 6, and the plan's own start
        // date and type are kept.
        assertEquals("record/detail?" + filter + "pageNum=1&pageSize=6&putOfRecordId=p1&startDate=2026-12-01&type=0",
                sent("record/detail").get(sent("record/detail").size() - 1));
        // Once plan p1 is gone from the server, filtering again yields the plan-missing toast.
        server.state().getAsJsonArray("plans").remove(0);
        a.findViewById(R.id.bt_screen).performClick();
        waitFor(() -> "投放计划不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void recordsPageUntilPageCountAndRowOpensDetail() {
        EffectAnalysisActivity a = open(0);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Seven records at six a page means pages 1 and 2 and no third request; the footer then
        // reads the no-more-data text.
        waitFor(() -> footer(laidOut(rv)).equals("没有更多数据"));
        assertEquals(7, ((AdPutRecordAdapter) rv.getAdapter()).getData().size());
        List<String> pages = sent("record/detail").stream().map(r -> r.replaceAll(".*pageNum=(\\d+).*", "$1")).collect(Collectors.toList());
        assertEquals(Arrays.asList("1", "2"), pages);

        // The record bean travels to PutRecordInfoActivity as a Serializable extra.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PutRecordInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2026-12-07", ((PutRecordBean) next.getSerializableExtra("putRecordBean")).getDate());
    }

    @Test
    public void recordDetailRowsLabelledByAdType() {
        // Row 1 is the naming plan, whose detail rows label the count as listens.
        EffectAnalysisActivity a = open(1);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // laidOut runs inside the wait so the first holder binds once data arrives.
        waitFor(() -> laidOut(rv).findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        PutRecordInfoActivity info = Robolectric.buildActivity(PutRecordInfoActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView rows = laidOut(info.findViewById(R.id.recyclerView));
        // Only one house row comes back for this record.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("西苑", text(rows.getChildAt(0), R.id.tv_houseName));
        assertEquals("收听人次：6", text(rows.getChildAt(0), R.id.tv_viewNumber));
    }

    @Test
    public void sectionChartAndTypeCodeFollowAdType() {
        int[] sections = {R.id.ll_shipinhome, R.id.ll_guanminghome, R.id.ll_yidonghome};
        String[][] figures = {{"12.5", "9", "15"}, {"2", "6", "8"}, {"0.5", "11", "12"}};
        int[][] ids = {{R.id.tv_num1, R.id.tv_num2}, {R.id.tv_bofang_num, R.id.tv_shouting_num}, {R.id.tv_baoguang_num, R.id.tv_click_num}};
        for (int i = 0; i < 3; i++) {
            EffectAnalysisActivity a = open(i);
            View root = a.getWindow().getDecorView();
            RecyclerView records = a.findViewById(R.id.recyclerView);
            String[] f = figures[i];
            // Waiting for both the money figure and a record means both requests have answered
            // before any view is read.
            waitFor(() -> text(root, R.id.tv_money_num).equals(f[0]) && records.getAdapter().getItemCount() > 0);
            for (int s = 0; s < 3; s++) {
                // Only section i is visible; the video section alone also shows tv_look_num.
                assertEquals(s == i, root.findViewById(sections[s]).getVisibility() == View.VISIBLE);
            }
            assertEquals(f[1], text(root, ids[i][0]));
            assertEquals(f[2], text(root, ids[i][1]));
            if (i == 0) {
                assertEquals("25", text(root, R.id.tv_look_num));
            }
            // Only the naming plan (i == 1) uses chart1 and its own chart title; the others show
            // chart2.
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, root.findViewById(R.id.chart1).getVisibility());
            assertEquals(i == 1 ? View.GONE : View.VISIBLE, root.findViewById(R.id.chart2).getVisibility());
            assertEquals(i == 1 ? "冠名广告分析" : "移动端广告分析", text(root, R.id.tv_Chart_text));
            // Plan p(i+1) sends type=i, e.g. p2 sends type=1. Requests build up across the loop,
            // so anyMatch is used.
            String typed = "putOfRecordId=p" + (i + 1) + "&type=" + i;
            assertTrue(sent("record/detail").stream().anyMatch(r -> r.endsWith(typed)));
            assertTrue(sent("record/statistics").stream().anyMatch(r -> r.endsWith(typed)));
        }
    }

    @Test
    public void packageTapSelectsAndPaymentStaysUnpaid() {
        InvestMoneyActivity a = Robolectric.buildActivity(InvestMoneyActivity.class).setup().get();
        RecyclerView packages = a.findViewById(R.id.rv_recharge_packages);
        RecyclerView payTypes = a.findViewById(R.id.rv_pay_type);
        // Two packages and two pay types must be laid out before tapping children.
        waitFor(() -> packages.getChildCount() == 2 && payTypes.getChildCount() == 2);
        assertEquals("微信支付", text(payTypes.getChildAt(0), R.id.tv_pay_type));
        payTypes.getChildAt(0).performClick();
        // Choosing a pay type with no package selected only toasts.
        assertEquals("请选择充值套餐", ShadowToast.getTextOfLatestToast());

        packages.getChildAt(1).performClick();
        // The selected package's amount turns white while the other keeps the main colour; paying
        // then reports it as not completed.
        waitFor(() -> ((TextView) packages.getChildAt(1).findViewById(R.id.tv_rechargeAmount)).getCurrentTextColor() == a.getColor(R.color.white_color));
        assertEquals(a.getColor(R.color.main_color), ((TextView) packages.getChildAt(0).findViewById(R.id.tv_rechargeAmount)).getCurrentTextColor());
        payTypes.getChildAt(1).performClick();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    }
}
