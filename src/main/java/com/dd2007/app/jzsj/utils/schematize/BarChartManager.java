package com.dd2007.app.jzsj.utils.schematize;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * 统计图表的统一设置
 */
public class BarChartManager {
    private static final String NO_DATA = "暂无数据";

    public void init(BarChart chart) {
        chart.setNoDataText(NO_DATA);
        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(false);
    }

    public void init(LineChart chart) {
        chart.setNoDataText(NO_DATA);
        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(false);
    }
}
