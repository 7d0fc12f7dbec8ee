/*
 * Drives AdvertisingActivity under Robolectric against the test server from ServerTest, seeded
 * with seed_materials.json. It checks the material list, its loading footer, the type popup,
 * edit-mode deletion and the screens the list opens. Each test calls open() first, and close()
 * tears the activity down afterwards. Helpers read rows through the ListView adapter, click and
 * then idle the main looper, and count the request strings the server recorded. Tests change
 * server.state() and then trigger a reload (refresh(), an EventBus post or a scroll) to see the
 * screen follow the server.
 */
package com.dd2007.app.jzsj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ServerTest;
import com.dd2007.app.jzsj.ui.activity.advertise.ADVTypeActivity;
import com.dd2007.app.jzsj.ui.activity.advertise.AdvertisingActivity;
import com.dd2007.app.jzsj.ui.activity.advertise.MaterialDetailsActivity;
import com.dd2007.app.jzsj.ui.activity.mine.StoreMsgNewActivity;
import com.dd2007.app.jzsj.widget.LoadingFooter;
import com.google.gson.JsonArray;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingActivityTest extends ServerTest {
    /**
     * Kept so close() can run the lifecycle down; it stays null if open() failed before setup.
     */
    private ActivityController<AdvertisingActivity> controller;
    private AdvertisingActivity activity;
    private ListView list;

    /**
     * The server must be up before setup(), because the list's first request goes out while the
     * activity starts.
     */
    private void open() throws Exception {
        startServer("seed_materials.json");
        controller = Robolectric.buildActivity(AdvertisingActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.listView);
        // Ten rows means page one (pageSize=10) is fully bound.
        waitFor(() -> rows() == 10);
    }

    @After
    public void close() {
        // Guards tests that threw inside startServer before any activity was built.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Once footers are added, the ListView adapter also counts the LoadingFooter, so it is
     * subtracted: 10 materials plus 1 footer gives getCount 11 and rows() 10.
     */
    private int rows() {
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /**
     * Builds a fresh view with no convertView, so it reflects current adapter data; clicks on it
     * reach only listeners the adapter set on the row, not the ListView's item listener.
     */
    private View row(int i) {
        return list.getAdapter().getView(i, null, list);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static boolean shown(View v, int id) {
        return v.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Idling the main looper runs work the click posted before the caller asserts.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(activity.findViewById(id));
    }

    /**
     * Pops the next started intent; it throws if nothing was started, and it fails if a different
     * screen was started.
     */
    private Intent started(Class<?> cls) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The footer is private to the activity, so it is read by reflection.
     */
    private LoadingFooter.State footer() {
        return ((LoadingFooter) ReflectionHelpers.getField(activity, "loadingFooter")).getState();
    }

    private long sent(String prefix) {
        return server.requests().stream().filter(r -> r.startsWith(prefix)).count();
    }

    // A real pull's Scroller never ends on the paused looper: call the handler as the layout does.
    private void refresh() {
        PtrFrameLayout frame = activity.findViewById(R.id.rotate_header_list_view_frame);
        ((PtrHandler) ReflectionHelpers.getField(frame, "mPtrHandler")).onRefreshBegin(frame);
    }

    /**
     * Returns the mipmap id the play icon's drawable was created from.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_play)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsPageOneStyledByType() throws Exception {
        open();
        // An unfiltered load sends an empty lbId.
        assertTrue(server.requests().contains("materiel/list?lbId=&pageNum=1&pageSize=10"));
        assertEquals(LoadingFooter.State.Idle, footer());
        View video = row(0);
        assertEquals("视频广告", text(video, R.id.tv_name));
        assertEquals("00:05", text(video, R.id.tv_time));
        // Row 0 is a video: play icon, background and duration. Row 2 gets the music icon only,
        // and row 3 shows neither icon nor time.
        assertEquals(R.mipmap.icon_play, icon(video));
        assertTrue(shown(video, R.id.iv_play) && shown(video, R.id.iv_bac));
        assertEquals("00:42", text(row(1), R.id.tv_time));
        View naming = row(2);
        assertEquals(R.mipmap.ic_music, icon(naming));
        assertTrue(shown(naming, R.id.iv_play));
        assertFalse(shown(naming, R.id.iv_bac) || shown(naming, R.id.tv_time));
        assertFalse(shown(row(3), R.id.iv_play) || shown(row(3), R.id.tv_time));

        // Dropping the first material and refreshing moves the old row 1 (00:42) to the top; page
        // one still holds ten rows, and the footer leaves Idle for Deal.
        server.state().getAsJsonArray("materials").remove(0);
        refresh();
        waitFor(() -> "00:42".equals(text(row(0), R.id.tv_time)));
        assertEquals(10, rows());
        assertEquals(LoadingFooter.State.Deal, footer());

        // An empty server list empties the adapter, shows no_data, and entering edit mode on it
        // still shows zero rows.
        server.state().add("materials", new JsonArray());
        refresh();
        waitFor(() -> rows() == 0);
        assertTrue(shown(activity.getWindow().getDecorView(), R.id.no_data));
        assertEquals(LoadingFooter.State.Deal, footer());
        click(R.id.main_tv_right);
        assertEquals(0, rows());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        open();
        // A tall exact layout lets every row and the footer be laid out, so the idle scroll
        // callback sees the end of the list and asks for page 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        ((AbsListView.OnScrollListener) ReflectionHelpers.getField(list, "mOnScrollListener"))
                .onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Page 2 adds one row (11 in all) and sets the footer to TheEnd; edit mode then shows 10,
        // because it hides the row under review.
        waitFor(() -> rows() == 11);
        assertTrue(server.requests().contains("materiel/list?lbId=&pageNum=2&pageSize=10"));
        assertEquals(LoadingFooter.State.TheEnd, footer());
        click(R.id.main_tv_right);
        assertEquals(10, rows());
    }

    @Test
    public void auditStateSetsTextColourAndShade() throws Exception {
        open();
        // Rows 0 to 2 hold the three audit states in this order; only the approved row (i == 1)
        // hides its view_state shade.
        String[] texts = {"（审核中）", "（审核通过）", "（审核拒绝）"};
        int[] colours = {R.color.orange_ff6f24, R.color.green_00be00, R.color.red_e41818};
        for (int i = 0; i < 3; i++) {
            TextView state = row(i).findViewById(R.id.tv_state);
            assertEquals(texts[i], state.getText().toString());
            assertEquals(activity.getColor(colours[i]), state.getCurrentTextColor());
            assertEquals(i != 1, shown(row(i), R.id.view_state));
        }
    }

    @Test
    public void typePopupFiltersByLbId() throws Exception {
        open();
        click(R.id.tv_select_type);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = (ListView) popup.getContentView();
        // The popup lists four types, "all" first; choosing index 1 closes it, relabels
        // tv_select_type and reloads with lbId=adsensePositionVideo.
        waitFor(() -> types.getAdapter().getCount() == 4);
        assertEquals("全部广告", text(types.getAdapter().getView(0, null, types), R.id.tv));
        click(types.getAdapter().getView(1, null, types));
        assertFalse(popup.isShowing());
        assertEquals("视频广告", text(R.id.tv_select_type));
        waitFor(() -> rows() == 2);
        assertTrue(server.requests().contains("materiel/list?lbId=adsensePositionVideo&pageNum=1&pageSize=10"));
        assertEquals(LoadingFooter.State.Deal, footer());

        click(R.id.tv_select_type);
        click(types.getAdapter().getView(0, null, types));
        waitFor(() -> rows() == 10);
        // Choosing "all" again sends a second empty-lbId request, after the one from open().
        assertEquals(2, sent("materiel/list?lbId=&"));
    }

    @Test
    public void editModeDeletesMarkedMaterials() throws Exception {
        open();
        click(R.id.main_tv_right);
        assertEquals("完成", text(R.id.main_tv_right));
        assertEquals("删除物料", text(R.id.tv_ensure));
        // Edit mode hides the row under review, so 10 rows become 9 and the approved row moves to
        // the top.
        assertEquals(9, rows());
        assertEquals("（审核通过）", text(row(0), R.id.tv_state));
        click(row(0));
        click(row(1));
        // Tapping row 2 twice unmarks it, so only rows 0 and 1 (m2 and m3) are marked.
        click(row(2));
        click(row(2));
        assertTrue(shown(row(1), R.id.iv_choose));
        assertFalse(shown(row(2), R.id.iv_choose));
        click(R.id.tv_ensure);
        waitFor(() -> "图片广告".equals(text(row(0), R.id.tv_name)));
        // Marked ids are joined by commas in one delete request; the server then holds 9 of its 11
        // materials.
        assertTrue(server.requests().contains("materiel/delete?materielId=m2,m3"));
        assertEquals("删除成功", text(ShadowToast.getLatestToast().getView(), android.R.id.message));
        assertEquals(9, server.state().getAsJsonArray("materials").size());
    }

    @Test
    public void editModeMarksOnlyWhatMayBeDeleted() throws Exception {
        open();
        click(R.id.main_tv_right);
        // With nothing marked, tv_ensure sends no delete, as the final count checks.
        click(R.id.tv_ensure);
        server.state().getAsJsonArray("materials").remove(1);
        refresh();
        waitFor(() -> "冠名广告".equals(text(row(0), R.id.tv_name)));
        assertEquals(9, rows());
        click(R.id.tv_ensure);
        click(row(1));
        // Leaving edit mode restores the upload label and clears marks, so the row marked before
        // is unmarked on return and ensure still sends nothing.
        click(R.id.main_tv_right);
        assertEquals("上传物料", text(R.id.tv_ensure));
        click(R.id.main_tv_right);
        assertFalse(shown(row(1), R.id.iv_choose));
        click(R.id.tv_ensure);
        refresh();
        // Three list requests: open() and the two refreshes.
        waitFor(() -> sent("materiel/list") == 3);
        assertEquals(0, sent("materiel/delete"));
    }

    @Test
    public void rowOpensMaterialDetails() throws Exception {
        open();
        click(row(0));
        // Outside edit mode a row tap starts MaterialDetailsActivity; building it from that intent
        // shows the 00:05 video as 5 seconds.
        View details = Robolectric.buildActivity(MaterialDetailsActivity.class, started(MaterialDetailsActivity.class)).setup().get().getWindow().getDecorView();
        assertEquals("视频广告", text(details, R.id.tv_name));
        assertEquals("审核状态：审核中", text(details, R.id.tv_state));
        assertEquals("时长：5秒", text(details, R.id.tv_time));
    }

    @Test
    public void uploadOpensAdTypes() throws Exception {
        open();
        click(R.id.tv_ensure);
        // Outside edit mode tv_ensure starts ADVTypeActivity.
        RecyclerView types = Robolectric.buildActivity(ADVTypeActivity.class, started(ADVTypeActivity.class)).setup().get().findViewById(R.id.recyclerView);
        waitFor(() -> types.getAdapter().getItemCount() == 3);
        // Nothing lays out the RecyclerView, so holder 0 is created and bound by hand.
        RecyclerView.ViewHolder holder = types.getAdapter().createViewHolder(types, 0);
        types.getAdapter().bindViewHolder(holder, 0);
        assertEquals("视频广告", text(holder.itemView, R.id.tv_type_title));
        assertEquals("（竖屏）", text(holder.itemView, R.id.tv_specifications));
    }

    @Test
    public void storeInfoHidesThePrompt() throws Exception {
        open();
        View prompt = activity.findViewById(R.id.rl_perfect_home);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        click(R.id.tv_perfect_info);
        StoreMsgNewActivity form = Robolectric.buildActivity(StoreMsgNewActivity.class, started(StoreMsgNewActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.et_real_name)).setText("张三");
        // With only the name filled in, submit toasts and the form stays open.
        click(form.findViewById(R.id.tv_submit));
        waitFor(() -> "请填写完整的店铺信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.et_card_no)).setText("110101199001011234");
        click(form.findViewById(R.id.tv_submit));
        waitFor(form::isFinishing);
        // A full submit updates both the app's login bean and the server's store.
        assertEquals(1, App.getInstance().getLoginBean().cardNoState);
        assertEquals(1, server.state().getAsJsonObject("store").get("cardNoState").getAsInt());
        // The prompt is checked again only when the activity resumes, so it needs a pause and
        // resume to hide.
        controller.pause().resume();
        assertEquals(View.GONE, prompt.getVisibility());
    }

    @Test
    public void materialRefreshEventReloads() throws Exception {
        open();
        server.state().getAsJsonArray("materials").remove(0);
        EventBus.getDefault().post("other");
        // Only the "materialRefresh" string reloads; the "other" post adds no list request, so two
        // are counted.
        EventBus.getDefault().post("materialRefresh");
        waitFor(() -> "00:42".equals(text(row(0), R.id.tv_time)));
        assertEquals(2, sent("materiel/list"));
    }
}
