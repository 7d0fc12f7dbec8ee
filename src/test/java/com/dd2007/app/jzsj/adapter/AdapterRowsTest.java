/*
 * Robolectric tests that fill the app's list adapters with JSON rows and check what the rows show:
 * texts, visibility, colours, drawable resources, selection changes and the activity a click
 * starts. bind parses the JSON with the shared Gson, sets it as adapter data, attaches the adapter
 * to the one RecyclerView made in setUp and lays it out. The helpers v, vis, color, ts and img
 * then read views from the holder at an adapter position. Every later data or selection change is
 * followed by layout(rv), because holders are only rebound by a layout pass.
 */
package com.dd2007.app.jzsj.adapter;

import static android.view.View.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.*;
import com.dd2007.app.jzsj.bean.advertisement.*;
import com.dd2007.app.jzsj.ui.activity.store.order.LogisticsInfoActivity;
import com.dd2007.app.jzsj.utils.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {
    private AppCompatActivity act;
    private RecyclerView rv;

    @Before
    public void setUp() {
        // A bare activity hosts the list; with the item animator removed, changes show in the
        // holders right after the next layout.
        act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        rv = new RecyclerView(act);
        rv.setLayoutManager(new LinearLayoutManager(act));
        rv.setItemAnimator(null);
        act.setContentView(rv);
    }

    /**
     * Returns the adapter with its own type, so a test can call its selection methods afterwards.
     */
    private <T, A extends BaseQuickAdapter<T, ?>> A bind(A a, Class<T[]> type, String json) {
        a.setNewData(rows(type, json));
        rv.setAdapter(a);
        layout(rv);
        return a;
    }

    private static <T> ArrayList<T> rows(Class<T[]> type, String json) {
        // Copies into an ArrayList so adapters get a list they can change; Gson's lenient reading
        // accepts the unquoted keys and values used in these strings.
        return new ArrayList<>(Arrays.asList(GsonUtils.getInstance().fromJson(json, type)));
    }

    private static void layout(View w) {
        // Runs queued main-looper work before measuring at a fixed 1920 by 1920 pixels, so every
        // row a test reads must fit in that height.
        shadowOf(Looper.getMainLooper()).idle();
        int spec = MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY);
        w.measure(spec, spec);
        w.layout(0, 0, 1920, 1920);
    }

    private static View v(RecyclerView r, int p, int id) {
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, which
        // makes this line throw NullPointerException.
        return r.findViewHolderForAdapterPosition(p).itemView.findViewById(id);
    }

    private int vis(int p, int id) {
        return v(rv, p, id).getVisibility();
    }

    private int color(int p, int id) {
        return ((TextView) v(rv, p, id)).getCurrentTextColor();
    }

    private static String ts(RecyclerView r, int p, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // Joins the texts with "|"; an empty view still adds its separator, so the title
            // "重要通知" with empty content gives "重要通知|".
            s.append(s.length() > 0 ? "|" : "").append(((TextView) v(r, p, id)).getText());
        }
        return s.toString();
    }

    private String ts(int p, int... ids) {
        return ts(rv, p, ids);
    }

    private static int res(Drawable d) {
        // Compares drawables by the resource id that Robolectric records when the drawable was
        // created.
        return shadowOf(d).getCreatedFromResId();
    }

    private int img(int p, int id) {
        return res(((ImageView) v(rv, p, id)).getDrawable());
    }

    /**
     * Each audit state 0, 1 and 2 gets its own suffix and colour, and only the picture row hides
     * the play icon; the naming row shows the music icon instead.
     */
    @Test
    public void materielAuditAndSelection_recordLabelsByType() {
        AdSelectMaterielAdapter a = bind(new AdSelectMaterielAdapter(), AdMaterielInfoBean[].class,
                "[{auditState:0,adsensePositionId:adsensePositionVideo,materielIdjt:v.png,sysOssUrl:v.mp4},{auditState:1,adsensePositionId:adsensePositionPicture},"
                        + "{auditState:2,adsensePositionId:adsensePositionNaming}]");
        String[] audit = {"（审核中）", "（审核通过）", "（审核拒绝）"};
        int[] colors = {R.color.main_color, R.color.green_00be00, R.color.red_e41818};
        for (int i = 0; i < 3; i++) {
            assertEquals(audit[i], ts(i, R.id.tv_auditState));
            assertEquals(act.getColor(colors[i]), color(i, R.id.tv_auditState));
            assertEquals(i == 1 ? GONE : VISIBLE, vis(i, R.id.iv_play));
        }
        assertEquals(R.mipmap.ic_music, img(2, R.id.iv_play));
        // The tag Glide keeps on the image view describes its request; model=v.png shows that the
        // video row loads materielIdjt as its cover, not sysOssUrl.
        assertTrue(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_linkAddress)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains("model=v.png"));
        a.setSelectPosition(1);
        layout(rv);
        assertEquals(VISIBLE, vis(1, R.id.iv_select));
        // Moving the selection from row 1 to row 2 must turn the old mark INVISIBLE, not GONE, and
        // show the new one.
        a.setSelectPosition(2);
        layout(rv);
        assertEquals(INVISIBLE, vis(1, R.id.iv_select));
        assertEquals(VISIBLE, vis(2, R.id.iv_select));

        // One record with consumption 1.5 is bound per ad type; the record adapter shows the
        // amount negated, as "-1.5元".
        String rec = "[{date:d,consumptionAmount:1.5,num1:1,num2:2,num3:3}]";
        bind(new AdPutRecordAdapter("adsensePositionVideo"), PutRecordBean[].class, rec);
        // The video type uses ll_type1 with three viewer counts and hides ll_type2.
        assertEquals(GONE, vis(0, R.id.ll_type2));
        assertEquals("d|-1.5元|有人观看：1|无人观看：2|观看人数：3",
                ts(0, R.id.tv_dateTime, R.id.tv_consumptionAmount, R.id.tv_num1, R.id.tv_num2, R.id.tv_num3));
        // Picture (i = 2) is checked only with the info adapter, since nums has entries for naming
        // and other only.
        String[] types = {"adsensePositionNaming", "adsensePositionOther", "adsensePositionPicture"};
        String[] nums = {"播放次数：1 收听次数：2", "曝光次数：1 点击次数：2"};
        String[] viewers = {"收听人次：", "曝光人次：", "观看人次："};
        for (int i = 0; i < 3; i++) {
            if (i < 2) {
                bind(new AdPutRecordAdapter(types[i]), PutRecordBean[].class, rec);
                assertEquals(GONE, vis(0, R.id.ll_type1));
                // Naming and other types hide ll_type1 and put two counts on one line, with labels
                // that depend on the type.
                assertEquals("d|-1.5元|" + nums[i], ts(0, R.id.tv_dateTime2, R.id.tv_consumptionAmount2, R.id.tv_nums));
            }
            bind(new AdPutRecordInfoAdapter(types[i]), PutRecordBean.MxData[].class,
                    "[{consumptionAmount:1.5,viewNumber:3}]");
            // The info adapter shows the amount without a sign and labels the viewer number per
            // type, as listed in viewers.
            assertEquals("1.5元|" + viewers[i] + "3", ts(0, R.id.tv_consumptionAmount, R.id.tv_viewNumber));
        }
    }

    /**
     * AdVAdapter treats price and consumptionType as parallel comma lists. Row 0 labels each price
     * by type, row 1 (types 1,2) expects only the first price followed by 起, and row 2 expects one
     * click price.
     */
    @Test
    public void placePricesAndDistance_simpleRows() {
        bind(new AdVAdapter(), AdPlaceBean[].class, "[{houseName:A,price:'0.1,0.5',consumptionType:'2,3',"
                + "coveragePopulation:1200,distance:856.7},"
                + "{price:'2.5,1',consumptionType:'1,2',distance:2345},{price:0.2,consumptionType:3,distance:2050}]");
        // A distance below 1000 shows whole metres with the fraction dropped, 856.7 giving 856米;
        // larger values show kilometres, 2345 as 2.3公里 and 2050 as 2公里 with no trailing zero.
        assertEquals("A|曝光 0.1元/次  点击 0.5元/次  |覆盖人群：1200人|距您856米",
                ts(0, R.id.tv_msg1, R.id.tv_msg2, R.id.tv_msg3, R.id.tv_msg4));
        assertEquals("2.5元/次起|距您2.3公里", ts(1, R.id.tv_msg2, R.id.tv_msg4));
        assertEquals("点击 0.2元/次  |距您2公里", ts(2, R.id.tv_msg2, R.id.tv_msg4));
        // With false the row shows typeName in place of prices and hides the checkbox.
        bind(new AdVAdapter(false), AdPlaceBean[].class, "[{typeName:曝光计费}]");
        assertEquals("曝光计费", ts(0, R.id.tv_msg2));
        assertEquals(GONE, vis(0, R.id.cb_put_item));

        // These binds assert nothing; they only require each adapter to render its row without
        // throwing.
        bind(new AdTypeAdapter(), AdsenseTypeBean[].class, "[{lbId:adsensePositionVideo},{lbId:adsensePositionNaming},"
                + "{lbId:x}]");
        bind(new AdPriceAdapter(), AdPriceBean[].class, "[{data:'0.1元/次'}]");
        bind(new GridPutPlaceAdapter(), AdPlaceBean[].class, "[{houseName:A}]");
        bind(new AdMusicSelectAdapter(), Song[].class, "[{song:歌}]");
    }

    @Test
    public void rechargePackageSelection_payTypes() {
        AdaccountRechargePackagesAdapter a = bind(new AdaccountRechargePackagesAdapter(), RechargePackagesItemBean[].class,
                "[{rechargeAmount:100,presentAmount:10},{rechargeAmount:200}]");
        assertEquals("100元|送10元", ts(0, R.id.tv_rechargeAmount, R.id.tv_presentRatio));
        a.setSelectPosition(1);
        layout(rv);
        // The selected row gets the orange cornered background.
        assertEquals(R.drawable.bt_orange_corner_4dp, res(v(rv, 1, R.id.ll_item_bg).getBackground()));
        // a marker text shows whether the row was bound again
        ((TextView) v(rv, 1, R.id.tv_rechargeAmount)).setText("x");
        // Selecting the row that is already selected must not rebind it, so the marker text
        // survives.
        a.setSelectPosition(1);
        layout(rv);
        assertEquals("x", ts(1, R.id.tv_rechargeAmount));
        // -1 clears the selection, and row 1's amount returns to main_color.
        a.setSelectPosition(-1);
        layout(rv);
        assertEquals(act.getColor(R.color.main_color), color(1, R.id.tv_rechargeAmount));

        bind(new AdaccountPayTypeAdapter(), PayTypeItemBean[].class, "[{text:微信}]");
    }

    /**
     * Rows carry refundState 3, 4, 5, 1, 2 in that order; the first three show the button bar and
     * the last two hide it.
     */
    @Test
    public void refundStatesButtonsDeliveryAndGoods() {
        AftermarketAdapter a = bind(new AftermarketAdapter(), RefundListBean[].class, "[{refundState:3,refundType:0,userName:张三,refundAmount:12.5,"
                + "mainDistributionType:1,items:[{itemName:苹果,itemPrice:6,itemNum:2},{}]},"
                + "{refundState:4,refundType:1,mainDistributionType:3},{refundState:5,refundType:1},"
                + "{refundState:1,items:[]},{refundState:2,mainDistributionType:''}]");
        String[] texts = {"仅退款(等待商家处理)", "退货退款(等待买家发货)", "退货退款(买家已发货)", "退款成功", "退款关闭"};
        // Types 1 and 3 pick the first two icons; rows 2 to 4, whose type is missing or empty, all
        // expect the third, hence Math.min(i, 2).
        int[] icons = {R.mipmap.ic_shop_details_kuaidi, R.mipmap.ic_shop_details_shangmen, R.mipmap.ic_shop_details_shop};
        for (int i = 0; i < 5; i++) {
            assertEquals(texts[i], ts(i, R.id.tv_refund_pattern));
            assertEquals(i < 3 ? VISIBLE : GONE, vis(i, R.id.ll_refund_button));
            assertEquals(icons[Math.min(i, 2)], img(i, R.id.im_delivery_type));
        }
        // Of the two return-flow rows, only refundState 5 shows the consent button; state 4 hides
        // it.
        assertEquals(GONE, vis(1, R.id.tv_consent_refund));
        assertEquals(VISIBLE, vis(2, R.id.tv_consent_refund));
        assertEquals("张三|￥12.5", ts(0, R.id.tv_name, R.id.tv_refund_price));
        // Goods are read from the nested list of row 0, whose second item is an empty JSON object.
        assertEquals("苹果|￥6|x2", ts((RecyclerView) v(rv, 0, R.id.recyclerView), 0,
                R.id.tv_goods_name, R.id.tv_goods_price, R.id.tv_goods_count));
        // finished refunds bound to rows reused from in-progress ones
        a.setNewData(rows(RefundListBean[].class, "[{refundState:1},{refundState:2},{refundState:1},{refundState:2},{refundState:1}]"));
        layout(rv);
        // Each reused row must reset both the button bar and the refund amount, rather than keep
        // the state of its previous binding.
        for (int i = 0; i < 5; i++) {
            assertEquals(GONE, vis(i, R.id.ll_refund_button));
            assertEquals(GONE, vis(i, R.id.tv_refund_money));
        }
    }

    /**
     * Row 0 has a jdOrderId and is numbered from its first waybill's deliveryOrderId; row 1 is
     * numbered from deliveryTypeName and expressNo.
     */
    @Test
    public void logisticsPreviewOpensTrack() {
        ListLogisticsListAdapter a = bind(new ListLogisticsListAdapter(), LogisticsListBean[].class, "[{jdOrderId:j1,waybillCode:[{deliveryOrderId:JDV1}],"
                + "orderTrack:[{},{},{}],item:[{},{}]},"
                + "{deliveryTypeName:快递,expressNo:SF1,list:[{status:已发货,time:t0},{},{}],item:[]}]");
        assertEquals("京东配送JDV1|快递SF1", ts(0, R.id.tv_logistics_no) + "|" + ts(1, R.id.tv_logistics_no));
        RecyclerView jd = (RecyclerView) v(rv, 0, R.id.rv_logistics);
        // In the track list, the first node gets the orange dot and later nodes get the gray one.
        assertEquals(R.drawable.shape_dot_orange_big_bg, res(v(jd, 0, R.id.iv_big).getBackground()));
        assertEquals(R.drawable.shape_dot_gray_big_bg, res(v(jd, 1, R.id.iv_big).getBackground()));

        RecyclerView track = (RecyclerView) v(rv, 1, R.id.rv_logistics);
        // Three track entries bind only two rows in this list.
        assertEquals(2, track.getAdapter().getItemCount());
        assertEquals("已发货|t0", ts(track, 0, R.id.tv_content, R.id.tv_msgTime));
        // Clicking a track row opens LogisticsInfoActivity with the whole row bean under
        // "logisticsInfoBean".
        track.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout(rv);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(LogisticsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SF1", ((LogisticsListBean) next.getSerializableExtra("logisticsInfoBean")).getExpressNo());
        // Rows without track entries, even ones reused from rows that had them, must leave the
        // nested list with no adapter.
        a.setNewData(rows(LogisticsListBean[].class, "[{expressNo:A,item:[]},{expressNo:B,item:[]}]"));
        layout(rv);
        assertNull(((RecyclerView) v(rv, 0, R.id.rv_logistics)).getAdapter());
        assertNull(((RecyclerView) v(rv, 1, R.id.rv_logistics)).getAdapter());
    }

    /**
     * messageType values 7, 4, 5 and 6 map to the four titles, and only the row with readState 1
     * hides tv_read.
     */
    @Test
    public void messagesCouponsReplies() {
        bind(new ListMessagesAdapter(), UserMessagesBean[].class,
                "[{messageType:7,readState:1,content:c},{messageType:4},{messageType:5},{messageType:6}]");
        String[] titles = {"订单通知|c", "重要通知|", "店铺通知|", "系统通知|"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ts(i, R.id.tv_title, R.id.tv_content));
            assertEquals(i == 0 ? GONE : VISIBLE, vis(i, R.id.tv_read));
        }

        ImSelectCouponAdapter c = bind(new ImSelectCouponAdapter(), CouponItemBean[].class,
                "[{preferentialAmount:5,minimumAmount:50,couponEffective:1,startDate:s,endDate:e,"
                        + "preferentialType:1},{ceDateNum:7}]");
        // Row 0, with couponEffective 1, shows startDate-endDate, and its preferentialType 1 gives
        // 店铺满减.
        assertEquals("¥5|满50元可用|s-e|店铺满减", ts(0, R.id.tv_preferentialAmount,
                R.id.tv_minimumAmount, R.id.tv_aging, R.id.tv_preferentialType));
        // Without couponEffective the validity comes from ceDateNum, 7 giving 领取后7天有效, and a
        // missing preferentialType gives 商品满减.
        assertEquals("领取后7天有效|商品满减", ts(1, R.id.tv_aging, R.id.tv_preferentialType));
        // Selecting index 1 must move the checked radio icon off row 0.
        c.setSelectIndex(1);
        layout(rv);
        assertEquals(R.mipmap.ic_radio_false, img(0, R.id.iv_radio));
        assertEquals(R.mipmap.ic_radio_true, img(1, R.id.iv_radio));

        bind(new ImAutoReplyAdapter(), AutoReplyBean[].class, "[{replyState:1},{replyState:0}]");
        bind(new ImSelectFastReplyAdapter(), FastReplyBean[].class, "[{name:您好}]");
        bind(new ListWaresGroupPopupWindowAdapter(), WaresGroupCategoryBean[].class, "[{groupName:水果}]");
    }

    /**
     * Spec values of all skus are joined with "+". Row 1's first sku edtPrice of 8 is shown as the
     * current price, while row 0 shows none and its price of 10 is the ceiling for edits.
     */
    @Test
    public void marketSpecAndPriceEditing_goodsAndPager() {
        bind(new MarketEditItemAdapter(), MarketItemBean[].class,
                "[{price:10,skuList:[{specValue:红}]},{skuList:[{specValue:红,edtPrice:8},{specValue:L}]}]");
        assertEquals("规格:红|", ts(0, R.id.tv_itemSpecification, R.id.tv_price));
        assertEquals("规格:红+L|现价：¥8", ts(1, R.id.tv_itemSpecification, R.id.tv_price));
        View edit = v(rv, 0, R.id.iv_editsku);
        TextView price = (TextView) v(rv, 0, R.id.edt_price);
        // The first click opens editing; each later click tries to save edt_price, so every
        // refused value shows its message, and 9.5, between 0.01 and the original 10, is saved and
        // shown.
        edit.performClick();
        String[][] refused = {{"", "请输入现价"}, {"0", "现价不能小于0.01"}, {"12", "现价不能大于原价"}};
        for (String[] r : refused) {
            price.setText(r[0]);
            edit.performClick();
            assertEquals(r[1], ShadowToast.getTextOfLatestToast());
        }
        price.setText("9.5");
        edit.performClick();
        layout(rv);
        assertEquals("现价：¥9.5", ts(0, R.id.tv_price));

        bind(new GridMarketProjectAdapter(), MarketProjectBean[].class, "[{name:超市}]");
        bind(new ActivityGoodsEditAdapter(), String[].class, "[a]");
        bind(new AnalysisGoodsAdapter(), String[].class, "[a]");
        ViewPager pager = new ViewPager(act);
        // The anonymous adapter adds a plain View per page; ViewPager's default offscreen limit of
        // one creates page 1 next to page 0, so both exist after layout.
        pager.setAdapter(new ImagePagerAdapter<String>(Arrays.asList("a", "b")) {
            @Override
            public Object initItem(ViewGroup container, int position) {
                View page = new View(act);
                container.addView(page);
                return page;
            }
        });
        act.setContentView(pager);
        layout(pager);
        assertEquals(2, pager.getChildCount());
    }
}
