package com.dd2007.app.jzsj.ui.activity.advertise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.ServerTest;
import com.dd2007.app.jzsj.bean.AdPlaceBean;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.ui.activity.advertise.putin.SetPutRuleActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectMaterielActivityTest extends ServerTest {

    private static SelectMaterielActivity select(String houseId) {
        AdPlaceBean house = new AdPlaceBean();
        house.houseId = houseId;
        house.price = "2";
        Intent intent = new Intent().putExtra("AdPlaceBean", house);
        return Robolectric.buildActivity(SelectMaterielActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Idles past a frame, so lists lay out and debounced views take clicks again. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void pick(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        if (dialog.isShowing()) {
            click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }

    @Test
    public void materielChosenThenNewPlanSent() throws Exception {
        startServer("seed_plans.json");
        SelectMaterielActivity none = select("h3");
        waitFor(() -> none.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);

        SelectMaterielActivity activity = select("h2");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(activity.findViewById(R.id.tv_next));
        assertEquals("请选择物料", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(list.findViewHolderForAdapterPosition(0).itemView);
        click(activity.findViewById(R.id.tv_next));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("m1", ((AdMaterielInfoBean) next.getSerializableExtra("materielBean")).id);
        assertEquals("h2", ((AdPlaceBean) next.getSerializableExtra("AdPlaceBean")).houseId);

        SetPutRuleActivity rule = Robolectric.buildActivity(SetPutRuleActivity.class, next).setup().get();
        assertEquals(View.GONE, rule.findViewById(R.id.ll_shipin).getVisibility());
        assertEquals(View.VISIBLE, rule.findViewById(R.id.ll_tupian).getVisibility());
        assertEquals("2元/次", text(rule, R.id.tv_ad_money));
        click(rule.findViewById(R.id.bt_putof));
        assertEquals("请输入日限额", ShadowToast.getTextOfLatestToast());
        ((EditText) rule.findViewById(R.id.ed_rule_quota)).setText("9");
        assertEquals("可播放4次", text(rule, R.id.tv_play_counts));
        RecyclerView houses = rule.findViewById(R.id.recyclerView);
        click(houses.getChildAt(0).findViewById(R.id.iv_delete));
        click(rule.findViewById(R.id.bt_putof));
        assertEquals("请选择投放地点", ShadowToast.getTextOfLatestToast());

        click(rule.findViewById(R.id.fl_place_choose));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("[阳光小区, 花园小区]", Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()).toString());
        pick(0);
        assertEquals("0.5元/次", text(rule, R.id.tv_ad_money));
        assertEquals("可播放18次", text(rule, R.id.tv_play_counts));
        click(rule.findViewById(R.id.ll_client_sex));
        pick(2);
        click(rule.findViewById(R.id.bt_putof));
        waitFor(rule::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<String> sent = server.requests();
        assertEquals(1, sent.stream().filter(r -> r.startsWith("put/save")).count());
        assertTrue(sent.get(sent.size() - 1).startsWith("put/save?age=不限&houseIds=h1&interest=不限&materielId=m1&playTime=3&quota=9&sex=女&startDate=20"));
        assertEquals("预约投放", server.state().getAsJsonArray("plans").get(3).getAsJsonObject().get("state").getAsString());
    }
}
