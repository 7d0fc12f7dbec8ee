/*
 * Drives PutManageActivity's plan list against a server seeded with seed_plans.json, on a
 * 1000dp-high screen so all three rows bind. setUp waits for the three plans, and each test then
 * works rows through their holders: confirm() taps a button and checks the dialog title, and
 * answer() says yes and waits for the next dialog or a toast. Server state is changed between
 * steps to reach other branches, such as a missing plan, the daily quota and an empty balance.
 * Reloads come from an EventBus post, the swipe listener or a finished detail screen.
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ServerTest;
import com.dd2007.app.jzsj.adapter.PutManageAdapter;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.ui.activity.mine.InvestMoneyActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PutManageActivityTest extends ServerTest {
    private ActivityController<PutManageActivity> controller;
    private PutManageActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        startServer("seed_plans.json");
        controller = Robolectric.buildActivity(PutManageActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> plans().size() == 3);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private List<AdMaterielInfoBean> plans() {
        return ((PutManageAdapter) list.getAdapter()).getData();
    }

    private String cell(int row, int id) {
        // Advances the paused main looper 20 ms so pending binds run before the holder is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private void click(int row, int id) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    private Dialog confirm(int row, int id, String title) {
        click(row, id);
        return dialog(title);
    }

    /**
     * Reads the latest dialog shown, so it must follow the tap that opened it.
     */
    private static Dialog dialog(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        return dialog;
    }

    /** Says yes and waits for the next dialog or for the toast. */
    private void answer(Dialog dialog, String toast) {
        dialog.findViewById(R.id.tv_yes).performClick();
        // Tests pass an empty toast when they expect a follow-up dialog instead.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog || toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listsPlansAndReloads() throws Exception {
        assertEquals("图片广告", cell(0, R.id.tv_materiel_name));
        assertEquals("投放地点：阳光小区", cell(0, R.id.tv_houses));
        // Rows 0 and 2 are running and offer pause; row 1 is paused and offers resume.
        assertEquals("暂停投放", cell(0, R.id.tv_put_state));
        assertEquals("继续投放", cell(1, R.id.tv_put_state));
        assertEquals("暂停投放", cell(2, R.id.tv_put_state));

        server.state().getAsJsonArray("plans").remove(2);
        // The "putManageRefresh" event reloads the list, and so does the swipe listener, which is
        // called directly because it is private.
        EventBus.getDefault().post("putManageRefresh");
        waitFor(() -> plans().size() == 2);
        server.state().getAsJsonArray("plans").remove(1);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        waitFor(() -> plans().size() == 1);
    }

    @Test
    public void deletesWithConfirmByState() {
        // Row 2's dialog is only checked for its title; a newer dialog then replaces it.
        confirm(2, R.id.tv_delete_rule, "确认删除投放计划吗？");
        Dialog no = confirm(1, R.id.tv_delete_rule, "确认删除投放计划吗？");
        no.findViewById(R.id.tv_no).performClick();
        assertTrue(!no.isShowing() && plans().size() == 3);
        // A running plan gets the stop-and-delete title; p1 is deleted, which leaves p2 on top.
        answer(confirm(0, R.id.tv_delete_rule, "正在投放中 确认终止并删除投放计划吗？"), "删除成功");
        waitFor(() -> plans().size() == 2);
        assertEquals("p2", plans().get(0).id);

        // With p2 gone from the server, the delete fails with the plan-missing toast.
        server.state().getAsJsonArray("plans").remove(0);
        answer(confirm(0, R.id.tv_delete_rule, "确认删除投放计划吗？"), "投放计划不存在");
    }

    @Test
    public void pausesAndResumes() {
        confirm(2, R.id.tv_put_state, "确认暂停投放计划吗?");
        answer(confirm(0, R.id.tv_put_state, "确认暂停投放计划吗?"), "暂停投放");
        waitFor(() -> "继续投放".equals(cell(0, R.id.tv_put_state)));

        // Resuming p2 first meets the daily-quota dialog; confirming it sends isQuota=1 with
        // state=0.
        answer(confirm(1, R.id.tv_put_state, "确认开始投放计划吗?"), "");
        answer(dialog("今日投放已达日限额，是否继续投放？"), "开始投放");
        assertTrue(server.requests().contains("put/state?id=p2&isQuota=1&state=0"));
        waitFor(() -> "暂停投放".equals(cell(1, R.id.tv_put_state)));

        // A zero balance turns the start into a top-up dialog whose yes button opens
        // InvestMoneyActivity.
        server.state().getAsJsonObject("account").addProperty("balance", 0);
        answer(confirm(0, R.id.tv_put_state, "确认开始投放计划吗?"), "");
        TextView topUp = dialog("账户余额不足，请先充值").findViewById(R.id.tv_yes);
        assertEquals("去充值", topUp.getText().toString());
        topUp.performClick();
        assertEquals(InvestMoneyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The detail screen shows the picture and the rule form, and changing the plan reloads the list. */
    @Test
    public void rowAndChangeOpenDetail() {
        // Idles the looper so row 0 is bound before it is tapped.
        cell(0, R.id.tv_houses);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent show = shadowOf(activity).getNextStartedActivity();
        // A row tap sends index "0", which shows the picture page; the change button sends "1",
        // which shows the rule form.
        assertEquals("0", show.getStringExtra("index"));
        List<Fragment> pages = Robolectric.buildActivity(PutDetailActivity.class, show).setup().get()
                .getSupportFragmentManager().getFragments();
        assertTrue(!pages.get(0).isHidden() && pages.get(1).isHidden());
        assertTrue(pages.get(0).getView().getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
                .toString().contains("model=http://127.0.0.1:9/m1.png"));

        click(0, R.id.tv_change_rule);
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", change.getStringExtra("index"));
        PutDetailActivity detail = Robolectric.buildActivity(PutDetailActivity.class, change).setup().get();
        pages = detail.getSupportFragmentManager().getFragments();
        assertTrue(pages.get(0).isHidden() && !pages.get(1).isHidden());
        View rule = pages.get(1).getView();
        EditText quota = rule.findViewById(R.id.ed_rule_quota);
        assertEquals("10", quota.getText().toString());
        quota.setText("20");
        rule.findViewById(R.id.bt_putof).performClick();
        List<AdMaterielInfoBean> shown = plans();
        // A reload gives the adapter a new list, so the identity check shows the save refreshed
        // it.
        waitFor(() -> detail.isFinishing() && plans() != shown);
        // The saved quota is the edited 20, sent with the plan's other rule fields.
        assertTrue(server.requests().contains("put/save?age=不限&houseIds=h1&id=p1&interest=不限&materielId=m1&playTime=5&quota=20&sex=男&startDate=2026-01-01"));
    }
}
