/*
 * Filters delivery statistics and records for one ad by community and date range. The ad passed as
 * "adBean" yields one checkbox per community, in list order, plus two date fields that start at
 * the ad's start date (or today) and today. The screen button turns the current choices into a new
 * AssetScreenRequest and hands that same object to both child fragments, which are added once
 * during setup.
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import android.app.DatePickerDialog;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.bean.AdPlaceBean;
import com.dd2007.app.jzsj.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.jzsj.bean.request.AssetScreenRequest;
import com.dd2007.app.jzsj.ui.BaseActivity;
import com.dd2007.app.jzsj.ui.fragment.advertise.PutRecordFragment;
import com.dd2007.app.jzsj.ui.fragment.advertise.PutStatisticsFragment;
import com.dd2007.app.jzsj.utils.StringUtil;
import com.dd2007.app.jzsj.utils.T;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 效果分析：投放统计和投放记录，按所选小区和起止日期筛选
 */
public class EffectAnalysisActivity extends BaseActivity {

    private AdMaterielInfoBean adBean;
    private PutStatisticsFragment statisticsFragment;
    private PutRecordFragment recordFragment;
    /**
     * Kept in step with adBean.houseAllData, so screen() can rely on index i of both lists naming
     * the same community.
     */
    private final List<CheckBox> houseBoxes = new ArrayList<>();
    private TextView tvStartTime;
    private TextView tvEndTime;
    /**
     * One pattern is used for both display and parsing, so picked dates round-trip through the
     * same yyyy-MM-dd text.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    protected int initContentView() {
        return R.layout.activity_effect_analysis;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("效果分析");
        adBean = (AdMaterielInfoBean) getIntent().getSerializableExtra("adBean");
        LinearLayout llHouses = findViewById(R.id.ll_houses);
        for (AdPlaceBean house : adBean.houseAllData) {
            CheckBox box = new CheckBox(this);
            box.setText(house.houseName);
            box.setChecked(house.isSelected);
            llHouses.addView(box);
            houseBoxes.add(box);
        }
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        // 默认从投放开始日到今天
        String today = format.format(new Date());
        // A start date that fails checkStr falls back to today, so both fields then begin on the
        // same day.
        tvStartTime.setText(StringUtil.checkStr(adBean.startDate) ? adBean.startDate : today);
        tvEndTime.setText(today);
        tvStartTime.setOnClickListener(v -> pickDate(tvStartTime));
        tvEndTime.setOnClickListener(v -> pickDate(tvEndTime));
        findViewById(R.id.bt_screen).setOnClickListener(v -> screen());

        // Both fragments receive null as their second argument here; a request reaches them only
        // later, through setScreenRequest.
        statisticsFragment = PutStatisticsFragment.newInstance(adBean, null);
        recordFragment = PutRecordFragment.newInstance(adBean, null);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_statistics, statisticsFragment)
                .add(R.id.fl_record, recordFragment)
                .commit();
    }

    @Override
    protected void initData() {
    }

    private void pickDate(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        try {
            // If the text does not parse, the calendar keeps the current time and the picker opens
            // on today.
            calendar.setTime(format.parse(textView.getText().toString()));
        } catch (ParseException ignored) {
        }
        new DatePickerDialog(this, (view, year, month, day) -> {
            // The picker's month is zero-based, like Calendar.set, so it needs no adjustment.
            calendar.set(year, month, day);
            textView.setText(format.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void screen() {
        // 复制小区，勾选状态只进筛选条件，不改 adBean
        List<AdPlaceBean> houses = new ArrayList<>();
        boolean chosen = false;
        for (int i = 0; i < houseBoxes.size(); i++) {
            AdPlaceBean house = new AdPlaceBean();
            house.houseId = adBean.houseAllData.get(i).houseId;
            house.houseName = adBean.houseAllData.get(i).houseName;
            house.isSelected = houseBoxes.get(i).isChecked();
            // chosen becomes true as soon as any box is checked; for example, three boxes with
            // only the second checked still pass.
            chosen |= house.isSelected;
            houses.add(house);
        }
        // 两个 fragment 拼小区时至少要有一个选中
        if (!chosen) {
            T.showShort("请选择小区");
            return;
        }
        AssetScreenRequest request = new AssetScreenRequest();
        request.setData(houses);
        request.setStartTime(tvStartTime.getText().toString());
        request.setEndTime(tvEndTime.getText().toString());
        // Both fragments get the same request instance.
        statisticsFragment.setScreenRequest(request);
        recordFragment.setScreenRequest(request);
    }
}
