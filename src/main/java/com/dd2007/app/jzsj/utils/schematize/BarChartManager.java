/*
 * Applies the same settings to any chart passed in: a no-data message, no grid background and
 * zooming turned off.
 */
package com.dd2007.app.jzsj.utils.schematize;

import com.github.mikephil.charting.charts.Chart;

/**
 * 统计图表（柱状图、折线图）的统一设置
 */
public class BarChartManager {

    public void init(Chart chart) {
        chart.setNoDataText("暂无数据");
        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(false);
    }
}
