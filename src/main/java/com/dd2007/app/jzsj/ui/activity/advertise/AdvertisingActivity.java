/*
 * Shows the store's advertising materials as a paged list with pull-to-refresh, scroll-to-end
 * paging, a popup filter by ad type, and an edit mode for deleting selected items. getData is the
 * one loader: callers set pageNum (and adsenseType, from the filter popup), and its onNext
 * rebuilds or extends data and dataEdit, then binds one of them to AdvAdapter according to isEdit.
 * The right title button toggles isEdit and swaps the list shown. In edit mode, row taps fill
 * chooseStateMap with material ids by position, and tv_ensure joins those ids for
 * deleteMaterielData, which reloads from page 1. A "materialRefresh" string posted on EventBus
 * also reloads page 1.
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.adapter.CommonAdapter;
import com.dd2007.app.jzsj.adapter.CommonViewHolder;
import com.dd2007.app.jzsj.bean.AllMaterielBean;
import com.dd2007.app.jzsj.bean.HttpResult;
import com.dd2007.app.jzsj.bean.advertisement.AdsenseTypeBean;
import com.dd2007.app.jzsj.net.HttpSubscriber;
import com.dd2007.app.jzsj.ui.BaseActivity;
import com.dd2007.app.jzsj.ui.activity.mine.StoreMsgNewActivity;
import com.dd2007.app.jzsj.utils.StringUtil;
import com.dd2007.app.jzsj.utils.glide.GlideLoader;
import com.dd2007.app.jzsj.widget.LoadingFooter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * description :广告管理
 */

public class AdvertisingActivity extends BaseActivity {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;

    @BindView(R.id.main_tv_right)
    TextView mainTvRight;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout vRotateHeaderListViewFrame;// 刷新布局控件
    @BindView(R.id.no_data)
    LinearLayout vNoData;
    @BindView(R.id.rl_perfect_home)
    LinearLayout rlPerfectHome;

    /**
     * pageSize is sent with each request, and pageNum is the 1-based page to fetch. pageCount
     * comes from the latest response and stays 0 until one arrives, so until then the scroll
     * listener never pages.
     */
    int pageSize = 10;
    int pageNum = 1;
    int pageCount = 0;
    private LoadingFooter loadingFooter;
    private PopupWindow mPopWindow;
    private MaterialTypeAdapter typeAdapter;
    private List<AdsenseTypeBean> typeList;
    private AdvAdapter adapter;
    private List<AllMaterielBean> dataList;
    /**
     * Chooses which list the adapter shows (dataEdit when true, data when false) and whether rows
     * can show the selection mark.
     */
    boolean isEdit = false;
    /**
     * Maps a row position in the list being shown to that row's wlId. A non-empty value marks the
     * row as selected, and tv_ensure joins the values into the delete request.
     */
    private Map<Integer, String> chooseStateMap;
    /**
     * The type filter sent with every query. Picking the "全部广告" popup entry sets it back to its
     * initial empty value.
     */
    private String adsenseType = "";

    List<AllMaterielBean> data = new ArrayList<>();
    List<AllMaterielBean> dataEdit = new ArrayList<>();

    @Override
    protected int initContentView() {
        // The check keeps the same subscriber from being registered twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_advertising;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initContentView, so the bus stops delivering to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default bus, on the main thread. Only "materialRefresh"
     * reloads page 1 with the current type filter; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String isRefresh) {
        if (isRefresh.equals("materialRefresh")) {
            pageNum =1;
            getData();
        }
    }

    @Override
    protected void initUiAndListener() {
        setTitle("广告物料");
        mainTvRight.setVisibility(View.VISIBLE);
        mainTvRight.setText("编辑");
        chooseStateMap = new HashMap<>();
        adapter = new AdvAdapter();
        // dataList is an empty placeholder until getData binds data or dataEdit in its place.
        dataList = new ArrayList<>();
        adapter.bindData(dataList);
        listView.setAdapter(adapter);
        // The footer attached to listView shows the paging state that getData sets (Idle, Deal,
        // TheEnd).
        loadingFooter = new LoadingFooter(this);
        loadingFooter.bindView(listView);
        listView.setAdapter(adapter);
        // 下拉刷新控件相关
        vRotateHeaderListViewFrame.setLastUpdateTimeRelateObject(this);// 记录当前刷新的视图
        vRotateHeaderListViewFrame.disableWhenHorizontalMove(true);// 横向滑动时不触发下拉刷新
        vRotateHeaderListViewFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // 两秒后无论请求是否返回都结束刷新状态
                vRotateHeaderListViewFrame.postDelayed(() -> {
                    // unbind in the binder sets this field to null, so the delayed runnable checks
                    // it before use.
                    if (vRotateHeaderListViewFrame != null) {
                        vRotateHeaderListViewFrame.refreshComplete();
                    }
                }, 2000);
                // Going back to page 1 makes getData clear the selections and both lists before
                // adding the fresh result.
                pageNum = 1;
                getData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list content is scrolled to its top, using the
                // library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // 滑到底部且还有下一页时加载下一页
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // For example, with pageCount 3 and pageNum 2, this advances to page 3. After
                // that, pageNum < pageCount is false, so no further request is made.
                if (scrollState == SCROLL_STATE_IDLE && pageNum < pageCount
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    pageNum++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    protected void initData() {
        // The first load is page 1 with the initial empty adsenseType.
        getData();
    }

    /**
     * Loads the page in pageNum filtered by adsenseType. Callers set pageNum first; refresh,
     * filter change, delete and the EventBus event all reset it to 1, and scrolling to the end
     * advances it.
     */
    private void getData() {
        // The dialog shown here is dismissed in onCompleted or onError, and both also end the
        // pull-to-refresh state.
        loading.showWithStatus();
        addSubscription(App.getmApi().queryMaterielData(new Subscriber<HttpResult<List<AllMaterielBean>>>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
                vRotateHeaderListViewFrame.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                vRotateHeaderListViewFrame.refreshComplete();
            }

            @Override
            public void onNext(HttpResult<List<AllMaterielBean>> result) {
                if (result != null && result.state) {
                    // Updated from every successful response, so the scroll listener's upper bound
                    // follows the server.
                    pageCount = result.pageCount;
                    if (pageNum == 1) {
                        // Selections are keyed by list position and data/dataEdit gather the pages
                        // since page 1, so page 1, empty or not, starts them again.
                        chooseStateMap.clear();
                        data = new ArrayList<>();
                        dataEdit.clear();
                    }
                    if (result.data != null && !result.data.isEmpty()) {
                        // A non-empty page sets the footer to Idle, then replaces that on the last
                        // page. A single page gives Deal, and the last of several gives TheEnd.
                        // For example, pageCount 1 on page 1 gives Deal, and pageCount 3 on page 3
                        // gives TheEnd.
                        loadingFooter.setState(LoadingFooter.State.Idle);
                        if (pageNum >= pageCount) {
                            if (pageNum == 1) {
                                loadingFooter.setState(LoadingFooter.State.Deal);
                            } else {
                                loadingFooter.setState(LoadingFooter.State.TheEnd);
                            }
                        }
                    }

                    // An empty page 1 shows vNoData and empties the adapter. An empty later page
                    // steps pageNum back, so the next scroll to the end asks for that same page
                    // again.
                    if (result.data == null || result.data.isEmpty()) {
                        if (pageNum == 1) {
                            loadingFooter.setState(LoadingFooter.State.Deal);
                            vNoData.setVisibility(View.VISIBLE);
                            adapter.clear();
                        } else {
                            pageNum--;
                        }
                    } else {
                        vNoData.setVisibility(View.GONE);
                        // data and dataEdit hold the pages loaded since page 1. dataEdit leaves out
                        // items still under review ("审核中"), so edit mode lists only items that
                        // can be deleted.
                        data.addAll(result.data);
                        for (int i = 0; i < result.data.size(); i++) {
                            if (!result.data.get(i).auditState.equals("审核中")) {
                                dataEdit.add(result.data.get(i));
                            }
                        }
                        // Binds whichever list matches the current mode, so toggling edit mode
                        // while paging still finds both lists filled to the same page.
                        adapter.bindData(isEdit ? dataEdit : data);
                    }
                }
            }
        }, pageNum, pageSize, adsenseType));
    }

    @OnClick({R.id.tv_perfect_info, R.id.tv_select_type, R.id.tv_ensure, R.id.tv_updataMateriel, R.id.main_tv_right, R.id.rl_perfect_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_tv_right:
                // Leaving edit mode drops every selection, restores the upload button and shows
                // data. Entering it shows dataEdit with the red delete button. Selections are
                // keyed by position, so they are not carried from one list to the other.
                if (isEdit) {
                    mainTvRight.setText("编辑");
                    tvEnsure.setText("上传物料");
                    chooseStateMap = new HashMap<>();
                    tvEnsure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_orange_corner_4dp));
                    isEdit = false;
                    adapter.bindData(data);
                    adapter.notifyDataSetChanged();
                } else {
                    mainTvRight.setText("完成");
                    tvEnsure.setText("删除物料");
                    tvEnsure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_red_corner_4dp));
                    isEdit = true;
                    adapter.bindData(dataEdit);
                    adapter.notifyDataSetChanged();
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_ensure:
                // The button's label doubles as the mode flag: "上传物料" opens ADVTypeActivity, and
                // any other label deletes the selected ids.
                if (tvEnsure.getText().equals("上传物料")) {
                    startActivity(ADVTypeActivity.class);
                } else {
                    String materielIds = "";
                    // Each id gets a trailing comma. For example, ids a and b give "a,b,", and the
                    // substring below sends "a,b". Order follows HashMap iteration, not row order.
                    for (Map.Entry<Integer, String> entry : chooseStateMap.entrySet()) {
                        materielIds += entry.getValue() + ",";
                    }
                    // 未选中任何物料时不发起删除
                    if (!materielIds.isEmpty()) {
                        deleteMaterielData(materielIds.substring(0, materielIds.length() - 1));
                    }
                }

                break;
            case R.id.tv_select_type:
                showPopWindow(view);
                break;
            case R.id.tv_updataMateriel:
                startActivity(ADVTypeActivity.class);
                break;
            case R.id.tv_perfect_info://完善信息
                startActivity(StoreMsgNewActivity.class);
                break;
        }
    }

    /**
     * The popup window and the type adapter are each created once and reused. Ad types are
     * requested only when the adapter is first built, and the dismiss listener undoes the dimming.
     */
    private void showPopWindow(View v) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_choose_advertise_type, null);
        if (mPopWindow == null) {
            mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopWindow.setFocusable(true); //设置点击范围内有效点击事件
            mPopWindow.setOutsideTouchable(true); //设置点击范围外有效点击事件
            mPopWindow.setBackgroundDrawable(new BitmapDrawable()); //设置点击外部消失
            mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //关闭pop时，让页面恢复透明度
                    setWindowAlpha(1.0f);
                }
            });
        }
        ListView listView = inflate.findViewById(R.id.listView);
        if (typeAdapter == null) {
            typeAdapter = new MaterialTypeAdapter();
            typeList = new ArrayList<>();
            typeAdapter.bindData(typeList);
            loading.showWithStatus();
            addSubscription(App.getmApi().queryAdsenseDataByApp(new HttpSubscriber<List<AdsenseTypeBean>>() {
                @Override
                public void onFinished() {
                    loading.dismiss();
                }

                @Override
                public void onNext(List<AdsenseTypeBean> resultBean) {
                    // Prepends a "全部广告" entry whose empty lbId clears the filter when chosen. A
                    // null or empty response adds nothing, not even that entry.
                    if (resultBean != null && !resultBean.isEmpty()) {
                        AdsenseTypeBean all = new AdsenseTypeBean();
                        all.lbName = "全部广告";
                        all.lbId = "";
                        resultBean.add(0, all);
                        typeAdapter.addAll(resultBean);
                    }
                }
            }));
        }
        listView.setAdapter(typeAdapter);
        //设置窗口变化  参数范围[0.0f, 1.0f]
        setWindowAlpha(0.6f);
        //将pop显示在控件的哪一方
        mPopWindow.showAsDropDown(v);
    }

    /**
     * Sends the comma-joined wlIds under the key materielId as a single request; only a response
     * with state true triggers the reload.
     */
    private void deleteMaterielData(final String materielIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("materielId", materielIds);
        addSubscription(App.getmApi().deleteMaterielData(new HttpSubscriber<HttpResult>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null && result.state) {
                    ToastUtils.showLong("删除成功");
                    // After a delete succeeds, the list reloads from page 1 with the current
                    // adsenseType.
                    pageNum = 1;
                    getData();
                }
            }
        }, params));
    }

    /**
     * 更新背景透明度
     *
     * @param alpha
     */
    private void setWindowAlpha(float alpha) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }


    /**
     * Each type row, when tapped, resets paging, stores the type's lbId as the filter, shows its
     * name in tvSelectType, reloads and closes the popup.
     */
    private class MaterialTypeAdapter extends CommonAdapter<AdsenseTypeBean> {
        public MaterialTypeAdapter() {
            super(R.layout.item_pop_choose_advertise_type, AdvertisingActivity.this);
        }

        @Override
        public void convert(CommonViewHolder holder, AdsenseTypeBean entity) {

            TextView tv = (TextView) holder.getView(R.id.tv);
            tv.setText(entity.lbName);
            tv.setOnClickListener(view -> {
                pageNum = 1;
                // Zeroing pageCount stops scroll paging until the new filter's first response sets
                // it again.
                pageCount = 0;
                adsenseType = entity.lbId;
                tvSelectType.setText(entity.lbName);
                getData();
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            });
        }

    }


    /**
     * Renders one row per material: its look depends on lbName and auditState. A tap toggles
     * selection in edit mode, or otherwise opens MaterialDetailsActivity with the item under the
     * key "data".
     */
    private class AdvAdapter extends CommonAdapter<AllMaterielBean> {

        public AdvAdapter() {
            super(R.layout.item_advertising, AdvertisingActivity.this);
        }

        @Override
        public void convert(CommonViewHolder holder, AllMaterielBean entity) {
            TextView tv_materialName = (TextView) holder.getView(R.id.tv_name);
            TextView tv_classState = (TextView) holder.getView(R.id.tv_state);
            TextView tv_time = (TextView) holder.getView(R.id.tv_time);
            ImageView iv_choose = (ImageView) holder.getView(R.id.iv_choose);
            ImageView iv_bac = (ImageView) holder.getView(R.id.iv_bac);
            ImageView iv_play = (ImageView) holder.getView(R.id.iv_play);
            View view_state = holder.getView(R.id.view_state);

            if (isEdit) {
                // The mark follows chooseStateMap rather than the recycled view's old state, and
                // it is shown only in edit mode.
                if (StringUtil.checkStr(chooseStateMap.get(holder.getPosition()))) {
                    iv_choose.setVisibility(View.VISIBLE);
                } else {
                    iv_choose.setVisibility(View.GONE);
                }

            } else {
                iv_choose.setVisibility(View.GONE);
            }

            // A null or empty name becomes "", so the equals calls below run on a non-null string.
            if (TextUtils.isEmpty(entity.lbName)) {
                entity.lbName = "";
            }
            tv_materialName.setText(entity.lbName);
            //--- 视频播放按钮   是视频物料 才显示播放按钮
            iv_play.setVisibility(entity.lbName.equals("视频广告") ? View.VISIBLE : View.GONE);

            //---底图是否显示   冠名广告不显示底图
            iv_bac.setVisibility(entity.lbName.equals("冠名广告") ? View.GONE : View.VISIBLE);

            //---视频时长显示 默认不显示，视频广告再显示
            tv_time.setVisibility(View.GONE);

            // "视频广告" loads the cover from materielIdjt and shows the duration. "冠名广告" puts a music
            // icon in the play slot and has no background image. Every other name loads sysOssName
            // as the image.
            if (entity.lbName.equals("视频广告")) {
                iv_play.setImageDrawable(getResources().getDrawable(R.mipmap.icon_play));
                //视频底图
                tv_time.setVisibility(View.VISIBLE);
                GlideLoader.loadWithoutPlaceHolder(entity.materielIdjt, AdvertisingActivity.this, iv_bac);
                // Minutes and seconds, two digits each: 5 gives "00:05" and 75 gives "01:15".
                tv_time.setText(String.format("%02d:%02d", entity.duration / 60, entity.duration % 60));
            } else if (entity.lbName.equals("冠名广告")) {
                iv_play.setVisibility(View.VISIBLE);
                iv_play.setImageDrawable(getResources().getDrawable(R.mipmap.ic_music));
            } else {
                //图片显示
                GlideLoader.loadWithoutPlaceHolder(entity.sysOssName, AdvertisingActivity.this, iv_bac);
            }


            holder.getConvertView().setOnClickListener(v -> {

                // Edit mode is read from the title text "完成" rather than isEdit; onViewClicked
                // changes both together. Rows "审核中" cannot be selected, and any other row toggles
                // both its mark and its position→wlId entry.
                if (mainTvRight.getText().equals("完成")) {
                    if (!entity.auditState.equals("审核中")) {
                        if (!StringUtil.checkStr(chooseStateMap.get(holder.getPosition()))) {
                            iv_choose.setVisibility(View.VISIBLE);
                            chooseStateMap.put(holder.getPosition(), entity.wlId);
                        } else {
                            iv_choose.setVisibility(View.GONE);
                            chooseStateMap.remove(holder.getPosition());
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", entity);
                    startActivity(MaterialDetailsActivity.class, bundle);
                }
            });
            // Sets the status text and colour. view_state shows for rows under review or rejected
            // and hides for approved rows. Any other auditState changes neither.
            switch (entity.auditState) {
                case "审核中":
                    view_state.setVisibility(View.VISIBLE);
                    tv_classState.setTextColor(getResources().getColor(R.color.orange_ff6f24));
                    tv_classState.setText("（审核中）");
                    break;
                case "审核通过":
                    view_state.setVisibility(View.GONE);
                    tv_classState.setTextColor(getResources().getColor(R.color.green_00be00));
                    tv_classState.setText("（审核通过）");
                    break;
                case "审核拒绝":
                    view_state.setVisibility(View.VISIBLE);
                    tv_classState.setTextColor(getResources().getColor(R.color.red_e41818));
                    tv_classState.setText("（审核拒绝）");
                    break;
            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rl_perfect_home prompt shows only while the login bean's cardNoState is 0. It is
        // checked on every resume, so it updates after returning from another screen.
        if (App.getInstance().getLoginBean().cardNoState == 0) {
            rlPerfectHome.setVisibility(View.VISIBLE);
        } else {
            rlPerfectHome.setVisibility(View.GONE);
        }
    }
}
