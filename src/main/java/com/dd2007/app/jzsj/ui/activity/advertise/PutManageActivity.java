/*
 * Shows the merchant's ad placement plans in a pull-to-refresh list and lets the user open, edit,
 * pause or resume, delete, or analyse each one. The list is loaded by queryPutOfRecordDate at
 * start, on a swipe, after each successful pause, resume or delete, and whenever the string
 * "putManageRefresh" is posted on the default EventBus. The activity registers on that bus in
 * initContentView and unregisters in onDestroy. Row buttons are routed by view id, and the delete
 * and pause/resume actions first ask for confirmation in an AlertYesNoDialog before calling
 * delToAdvertising or editDeliveryStatus.
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.adapter.PutManageAdapter;
import com.dd2007.app.jzsj.bean.BaseBean;
import com.dd2007.app.jzsj.bean.HttpResult;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.net.HttpSubscriber;
import com.dd2007.app.jzsj.ui.BaseActivity;
import com.dd2007.app.jzsj.ui.activity.mine.InvestMoneyActivity;
import com.dd2007.app.jzsj.ui.activity.mine.StoreMsgNewActivity;
import com.dd2007.app.jzsj.utils.T;
import com.dd2007.app.jzsj.widget.AlertYesNoDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class PutManageActivity extends BaseActivity {


    /**
     * Bound from the layout by PutManageActivity_ViewBinding; each bound field is set to null
     * again when unbind runs.
     */
    @BindView(R.id.main_tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_perfect_info)
    TextView tvPerfectInfo;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_perfect_home)
    LinearLayout rlPerfectHome;
    /**
     * Created in initUiAndListener, then filled wholesale by setNewData each time a list query
     * succeeds.
     */
    private PutManageAdapter adapter;


    @Override
    protected int initContentView() {
        // The isRegistered guard stops a second register of the same subscriber, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_recyclerview;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initContentView so the bus no longer holds this activity and
        // posts no more events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every String posted on the default bus reaches this method on the main thread, but only the
     * exact "putManageRefresh" text reloads the list; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String message) {
        if (message.equals("putManageRefresh")){
            queryPutOfRecordDate();
        }
    }

    @Override
    public void initUiAndListener() {
        setTitle("投放管理");
        swipeRefreshLayout.refreshDrawableState();
        // A pull-down reloads the list, and the spinner is stopped again in both onNext and
        // onError of queryPutOfRecordDate.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryPutOfRecordDate();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(PutManageActivity.this));
        adapter = new PutManageAdapter();
        // The adapter shows this view in place of rows whenever its data is empty.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AdMaterielInfoBean adMaterielInfoBean = (AdMaterielInfoBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // An "index" of "0" here and "1" from the change-rule button are the two modes in
                // which PutDetailActivity is opened with the same bean.
                bundle.putString("index", "0");
                bundle.putSerializable("adBean", adMaterielInfoBean);
                startActivity(PutDetailActivity.class, bundle);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AdMaterielInfoBean adMaterielInfoBean = (AdMaterielInfoBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Stays empty when the state matches none of the labels checked below, so the
                // dialog is then shown with an empty title.
                String title = "";
                switch (view.getId()) {

                    case R.id.tv_delete_rule://删除投放规则
                        // A running plan ("投放中") gets the terminate-and-delete wording, while
                        // paused ("暂停投放") or scheduled ("预约投放") plans get the plain delete
                        // wording.
                        if (adMaterielInfoBean.state.equals("投放中")) {
                            title = "正在投放中 确认终止并删除投放计划吗？";
                        } else if (adMaterielInfoBean.state.equals("暂停投放") || adMaterielInfoBean.state.equals("预约投放")) {
                            title = "确认删除投放计划吗？";
                        }
                        AlertYesNoDialog yesNoDialog = new AlertYesNoDialog(PutManageActivity.this);
                        // Deletion happens only after the user taps Yes; the dialog is dismissed
                        // before the request is sent.
                        yesNoDialog.setYesListener((v) -> {
                            yesNoDialog.getDialog().dismiss();
                            delToAdvertising(adMaterielInfoBean);
                        });
                        yesNoDialog.showConfimDialog(title, "确认", "取消");
                        break;
                    case R.id.tv_change_rule://修改投放规则
                        bundle.putString("index", "1");
                        bundle.putSerializable("adBean", adMaterielInfoBean);
                        startActivity(PutDetailActivity.class, bundle);
                        break;
                    case R.id.tv_put_state://继续投放 暂停投放

                        // Running or scheduled plans are offered a pause and paused plans a start,
                        // matching the branch that editDeliveryStatus takes on the same state.
                        if (adMaterielInfoBean.state.equals("投放中") || adMaterielInfoBean.state.equals("预约投放")) {
                            title = "确认暂停投放计划吗?";
                        } else if (adMaterielInfoBean.state.equals("暂停投放")) {
                            title = "确认开始投放计划吗?";
                        }
                        AlertYesNoDialog yesNoDialog2 = new AlertYesNoDialog(PutManageActivity.this);
                        yesNoDialog2.setYesListener((v) -> {
                            yesNoDialog2.getDialog().dismiss();
                            editDeliveryStatus(adMaterielInfoBean);
                        });
                        yesNoDialog2.showConfimDialog(title, "确认", "取消");
                        break;

                    case R.id.tv_effect_analysis://效果分析
                        bundle.putSerializable("adBean", adMaterielInfoBean);
                        startActivity(EffectAnalysisActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        queryPutOfRecordDate();

    }


    /**
     * Fetches the full plan list with no parameters. On success the adapter data is replaced; when
     * state is false the server message is shown and the old rows stay; a transport error only
     * stops the spinner.
     */
    private void queryPutOfRecordDate() {
        addSubscription(App.getmApi().queryPutOfRecordDate(new Subscriber<HttpResult<List<AdMaterielInfoBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(HttpResult<List<AdMaterielInfoBean>> listHttpResult) {
                swipeRefreshLayout.setRefreshing(false);
                if (listHttpResult.state) {
                    adapter.setNewData(listHttpResult.data);
                } else {
                    T.showShort(listHttpResult.msg);
                }
            }
        }));

    }

    //暂停投放 开始投放
    private void editDeliveryStatus(AdMaterielInfoBean adBean) {
        // For a paused plan the map holds id, isQuota and state "0", which asks for a start; for
        // any other state it holds id and state "1", which asks for a pause.
        Map<String, Object> map = new HashMap<>();
        map.put("id", adBean.id);
        if (adBean.state.equals("暂停投放")) {
            map.put("isQuota", adBean.isQuota);
            map.put("state", "0");
        } else {
            map.put("state", "1");
        }
        addSubscription(App.getmApi().editDeliveryStatus(new HttpSubscriber<HttpResult<BaseBean>>() {
            @Override
            public void onNext(HttpResult<BaseBean> result) {
                if (result != null) {
                    if (result.state) {
                        // A start is checked further: if accountBalance is false the user is sent
                        // to recharge; if outQuota is false a confirm dialog resends the request
                        // with isQuota 1; otherwise the start succeeded and the list reloads.
                        if (adBean.state.equals("暂停投放")) {
                            BaseBean baseBean = result.data;
                            if (!baseBean.accountBalance) {
                                AlertYesNoDialog yesNoDialog = new AlertYesNoDialog(PutManageActivity.this);
                                yesNoDialog.setYesListener((v) -> {
                                    startActivity(InvestMoneyActivity.class);
                                    yesNoDialog.getDialog().dismiss();
                                });
                                yesNoDialog.showConfimDialog(result.msg, "去充值", "取消");
                            } else {
                                if (!baseBean.outQuota) {
                                    AlertYesNoDialog yesNoDialog = new AlertYesNoDialog(PutManageActivity.this);
                                    yesNoDialog.setYesListener((v) -> {
                                        yesNoDialog.getDialog().dismiss();
                                        // Mutates the same bean object held in the adapter list.
                                        // For example, a first call sending isQuota 0 that gets
                                        // outQuota false is followed, after Yes, by a second call
                                        // with isQuota 1.
                                        adBean.isQuota = 1;
                                        editDeliveryStatus(adBean);
                                    });
                                    yesNoDialog.showConfimDialog(result.msg, "确认", "取消");
                                } else {
                                    T.showShort("开始投放");
                                    queryPutOfRecordDate();
                                }
                            }
                        } else {
                            T.showShort("暂停投放");
                            queryPutOfRecordDate();
                        }
                    } else {
                        T.showShort(result.msg);
                    }
                }
            }
        }, map));
    }

    /**
     * Deletes by id only; on success the list is reloaded so the removed plan disappears.
     */
    private void delToAdvertising(AdMaterielInfoBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.id);
        addSubscription(App.getmApi().delToAdvertising(new HttpSubscriber<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
                if (result.state) {
                    T.showShort("删除成功");
                    queryPutOfRecordDate();
                } else {
                    T.showShort(result.msg);
                }
            }
        }, map));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so the banner updates after the user returns from
        // StoreMsgNewActivity; a cardNoState of 0 shows it and any other value hides it.
        if (App.getInstance().getLoginBean().cardNoState == 0) {
            rlPerfectHome.setVisibility(View.VISIBLE);

        } else {
            rlPerfectHome.setVisibility(View.GONE);

        }

    }

    @OnClick({R.id.tv_perfect_info,R.id.rl_perfect_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the store information screen from the banner's text button.
            case R.id.tv_perfect_info:
                startActivity(StoreMsgNewActivity.class);
                break;
        }
    }
}
