/*
 * Edits the delivery rule of an ad plan (places, daily quota, play duration, start date and
 * audience choices) and submits it with savePutOfRecord. getBundle must run before initUI, because
 * initUI reads materielBean. getBundle sets either edit mode (adBean present, materielBean
 * pointing at it, places from houseAllData) or create mode (materielBean plus at most one
 * preselected place). After initUI, the grid adapter's list is the only record of chosen places:
 * removals, the place dialog, showMoney and the save request all read or replace it. A successful
 * save posts "putManageRefresh" on EventBus and finishes the host activity.
 */
package com.dd2007.app.jzsj.ui.fragment.advertise;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.jzsj.App;
import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.adapter.GridPutPlaceAdapter;
import com.dd2007.app.jzsj.bean.AdPlaceBean;
import com.dd2007.app.jzsj.bean.HttpResult;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.net.HttpSubscriber;
import com.dd2007.app.jzsj.ui.BaseFragment;
import com.dd2007.app.jzsj.utils.StringUtil;
import com.dd2007.app.jzsj.utils.T;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 投放规则：新建计划时带物料（及可能的投放地点），修改计划时带计划本身
 */
public class MatterRuleFragment extends BaseFragment {
    @BindView(R.id.ll_tupian)
    LinearLayout llTupian;
    @BindView(R.id.rg_tupian_time)
    RadioGroup rgTupianTime;
    @BindView(R.id.ll_shipin)
    LinearLayout llShipin;
    @BindView(R.id.rg_shipin_time)
    RadioGroup rgShipinTime;
    @BindView(R.id.tv_ad_money)
    TextView tvAdMoney;
    @BindView(R.id.fl_place_choose)
    FrameLayout flPlaceChoose;
    @BindView(R.id.ed_rule_quota)
    EditText edRuleQuota;
    @BindView(R.id.tv_play_counts)
    TextView tvPlayCounts;
    @BindView(R.id.tv_rule_put_time)
    TextView tvRulePutTime;
    @BindView(R.id.recyclerView)
    RecyclerView houseRecyclerView;
    @BindView(R.id.rb_tupian_time3s)
    RadioButton rbTupianTime3s;
    @BindView(R.id.rb_tupian_time5s)
    RadioButton rbTupianTime5s;
    @BindView(R.id.rb_shipin_time8s)
    RadioButton rbShipinTime8s;
    @BindView(R.id.rb_shipin_time15s)
    RadioButton rbShipinTime15s;
    @BindView(R.id.tv_client_sex)
    TextView tvClientSex;
    @BindView(R.id.tv_client_age)
    TextView tvClientAge;
    @BindView(R.id.tv_interest_label)
    TextView tvInterestLabel;

    /** 修改时的计划；新建时为 null */
    AdMaterielInfoBean adBean;
    /** 物料信息（修改时即计划本身） */
    AdMaterielInfoBean materielBean;
    /** 已选的投放地点 */
    List<AdPlaceBean> houses = new ArrayList<>();
    /**
     * Its data list, not houses, holds the current selection; queryHouses swaps in a new list,
     * after which houses no longer matches what is shown.
     */
    private GridPutPlaceAdapter placeAdapter;

    /**
     * Edit entry point: getBundle reads the plan from the "adBean" key, and since no place is
     * stored here the grid is filled only from the plan's houseAllData.
     */
    public static MatterRuleFragment newInstance(AdMaterielInfoBean adBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("adBean", adBean);
        MatterRuleFragment fragment = new MatterRuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Create entry point: placeBean may be null, which leaves the grid empty until places are
     * chosen; these keys must match the ones read in getBundle.
     */
    public static MatterRuleFragment newInstance(AdMaterielInfoBean materielBean, AdPlaceBean placeBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("materielBean", materielBean);
        bundle.putSerializable("AdPlaceBean", placeBean);
        MatterRuleFragment fragment = new MatterRuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_matter_rule;
    }

    @Override
    public void getBundle(Bundle bundle) {
        adBean = (AdMaterielInfoBean) bundle.getSerializable("adBean");
        materielBean = adBean != null ? adBean : (AdMaterielInfoBean) bundle.getSerializable("materielBean");
        AdPlaceBean placeBean = (AdPlaceBean) bundle.getSerializable("AdPlaceBean");
        // Edit mode with a null houseAllData falls to the else branch, where placeBean is null
        // because the edit factory stores none, so the list stays empty.
        if (adBean != null && adBean.houseAllData != null) {
            houses = adBean.houseAllData;
        } else if (placeBean != null) {
            houses.add(placeBean);
        }
    }

    @Override
    public void initUI(View view) {
        // A video position shows the 8 s / 15 s group, a naming position shows neither group, and
        // any other id shows the 3 s / 5 s group; savePutOfRecord derives playTime from which
        // group is visible.
        boolean video = "adsensePositionVideo".equals(materielBean.adsensePositionId);
        boolean naming = "adsensePositionNaming".equals(materielBean.adsensePositionId);
        llShipin.setVisibility(video ? View.VISIBLE : View.GONE);
        llTupian.setVisibility(video || naming ? View.GONE : View.VISIBLE);

        placeAdapter = new GridPutPlaceAdapter();
        houseRecyclerView.setLayoutManager(new GridLayoutManager(fraContext, 3));
        houseRecyclerView.setAdapter(placeAdapter);
        placeAdapter.setNewData(houses);
        // A click on a child view of a grid cell removes that place at once, with no confirmation,
        // and recomputes the price line.
        placeAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            placeAdapter.getData().remove(position);
            placeAdapter.notifyDataSetChanged();
            showMoney();
        });

        // Today's date in yyyy-MM-dd, the same form the date picker writes; in edit mode it is
        // replaced only when the plan has a start date.
        tvRulePutTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        if (adBean != null) {
            // Set before the TextWatcher is attached below, so this prefill triggers no showMoney
            // call; the explicit call after the watcher covers it.
            edRuleQuota.setText(adBean.quota);
            // Only "5" or "15" checks the longer option; any other playTime sets both long buttons
            // unchecked and leaves the short ones as the layout has them.
            rbTupianTime5s.setChecked("5".equals(adBean.playTime));
            rbShipinTime15s.setChecked("15".equals(adBean.playTime));
            showIfSet(tvRulePutTime, adBean.startDate);
            showIfSet(tvClientSex, adBean.sex);
            showIfSet(tvClientAge, adBean.age);
            showIfSet(tvInterestLabel, adBean.interest);
        }
        edRuleQuota.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showMoney();
            }
        });
        showMoney();
    }

    /**
     * Keeps the view's existing text, such as today's date, when the value is null, empty or
     * "null".
     */
    private static void showIfSet(TextView textView, String text) {
        if (StringUtil.checkStr(text)) {
            textView.setText(text);
        }
    }

    /** 单价取所选第一个地点的价格；日限额可播放的次数取整 */
    private void showMoney() {
        List<AdPlaceBean> chosen = placeAdapter.getData();
        if (chosen.isEmpty()) {
            tvAdMoney.setText("");
            tvPlayCounts.setText("");
            return;
        }
        // Only the first chosen place's price is used, even when the other places have different
        // prices.
        String price = chosen.get(0).price;
        tvAdMoney.setText(price + "元/次");
        try {
            double quota = Double.parseDouble(edRuleQuota.getText().toString());
            // The long cast truncates: quota 10 and price "0.3" give 33.33, shown as 33 plays. A
            // non-numeric quota or price throws NumberFormatException and blanks only the count,
            // leaving the price shown.
            tvPlayCounts.setText("可播放" + (long) (quota / Double.parseDouble(price)) + "次");
        } catch (NumberFormatException e) {
            tvPlayCounts.setText("");
        }
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.fl_place_choose, R.id.tv_rule_put_time, R.id.bt_putof, R.id.ll_client_sex, R.id.ll_client_age, R.id.ll_interest_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_place_choose:
                queryHouses();
                break;
            case R.id.tv_rule_put_time:
                Calendar c = Calendar.getInstance();
                // The picker's month is zero-based, so month + 1 gives the calendar month; the
                // picker always opens on today, not on the date already shown.
                new DatePickerDialog(fraContext, (picker, year, month, day) ->
                        tvRulePutTime.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.ll_client_sex:
                chooseOne(R.array.client_sex, tvClientSex);
                break;
            case R.id.ll_client_age:
                chooseOne(R.array.client_age, tvClientAge);
                break;
            case R.id.ll_interest_label:
                chooseOne(R.array.client_interest, tvInterestLabel);
                break;
            case R.id.bt_putof:
                savePutOfRecord();
                break;
        }
    }

    private void chooseOne(int arrayId, TextView textView) {
        String[] items = getResources().getStringArray(arrayId);
        // indexOf returns -1 when the current text is not one of the items, which opens the dialog
        // with nothing selected; picking an item writes it and closes at once, with no confirm
        // button.
        int checked = Arrays.asList(items).indexOf(textView.getText().toString());
        new AlertDialog.Builder(fraContext).setSingleChoiceItems(items, checked, (dialog, which) -> {
            textView.setText(items[which]);
            dialog.dismiss();
        }).show();
    }

    /** 可投放该广告类型的地点，多选；已选的地点先勾上 */
    private void queryHouses() {
        Map<String, Object> map = new HashMap<>();
        map.put("adsensePositionId", materielBean.adsensePositionId);
        addSubscription(App.getmApi().queryHouses(new HttpSubscriber<List<AdPlaceBean>>() {
            @Override
            public void onNext(List<AdPlaceBean> offered) {
                String[] names = new String[offered.size()];
                boolean[] checked = new boolean[offered.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = offered.get(i).houseName;
                    // An offered place starts checked when its houseId equals that of any place
                    // already in the grid, so matching is by id, not by object.
                    for (AdPlaceBean chosen : placeAdapter.getData()) {
                        checked[i] |= chosen.houseId.equals(offered.get(i).houseId);
                    }
                }
                // Toggles write into the local checked array, which the confirm button then reads;
                // cancelling discards it and leaves the grid unchanged.
                new AlertDialog.Builder(fraContext).setTitle("选择投放地点")
                        .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Confirm replaces the whole selection with the checked offered
                            // places, so a chosen place that this response no longer offers is
                            // dropped.
                            List<AdPlaceBean> chosen = new ArrayList<>();
                            for (int i = 0; i < checked.length; i++) {
                                if (checked[i]) {
                                    chosen.add(offered.get(i));
                                }
                            }
                            placeAdapter.setNewData(chosen);
                            showMoney();
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        }, map));
    }

    private void savePutOfRecord() {
        String quota = edRuleQuota.getText().toString().trim();
        // The checks run places first, then quota, and the first failure shows a toast and returns
        // without sending a request.
        if (placeAdapter.getData().isEmpty()) {
            T.showShort("请选择投放地点");
            return;
        }
        if (!StringUtil.checkStr(quota)) {
            T.showShort("请输入日限额");
            return;
        }
        StringBuilder houseIds = new StringBuilder();
        for (AdPlaceBean house : placeAdapter.getData()) {
            // Comma-joins the ids without a leading separator: ids 7 and 9 give "7,9".
            houseIds.append(houseIds.length() == 0 ? "" : ",").append(house.houseId);
        }
        // Stays empty for naming ads, where both duration groups are hidden; otherwise anything
        // but the long button being checked sends the short value, "3" or "8".
        String playTime = "";
        if (llTupian.getVisibility() == View.VISIBLE) {
            playTime = rbTupianTime5s.isChecked() ? "5" : "3";
        } else if (llShipin.getVisibility() == View.VISIBLE) {
            playTime = rbShipinTime15s.isChecked() ? "15" : "8";
        }
        Map<String, Object> map = new HashMap<>();
        // The id key is sent only when editing an existing plan.
        if (adBean != null) {
            map.put("id", adBean.id);
        }
        // Editing sends the plan's materielId field; creating sends the materiel's own id.
        map.put("materielId", adBean != null ? adBean.materielId : materielBean.id);
        map.put("houseIds", houseIds.toString());
        map.put("quota", quota);
        map.put("playTime", playTime);
        map.put("startDate", tvRulePutTime.getText().toString());
        // The audience values are the views' current texts, sent as shown whether or not a choice
        // was made.
        map.put("sex", tvClientSex.getText().toString());
        map.put("age", tvClientAge.getText().toString());
        map.put("interest", tvInterestLabel.getText().toString());
        // Only onNext reacts: state true shows a toast, broadcasts and closes the page, while
        // state false shows the server's msg; errors reach the empty onError.
        addSubscription(App.getmApi().savePutOfRecord(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HttpResult result) {
                if (result.state) {
                    T.showShort(adBean != null ? "修改成功" : "提交成功");
                    // Subscribers receive the plain String "putManageRefresh" and have to compare
                    // it by value.
                    EventBus.getDefault().post("putManageRefresh");
                    getActivity().finish();
                } else {
                    T.showShort(result.msg);
                }
            }
        }, map));
    }
}
