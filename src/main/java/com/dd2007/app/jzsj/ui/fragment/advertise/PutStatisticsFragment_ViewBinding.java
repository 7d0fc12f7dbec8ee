/*
 * Connects fifteen fields of PutStatisticsFragment to views in its layout when constructed, and
 * sets them back to null in unbind. Each lookup is required: a missing id or a view of another
 * class makes the constructor throw, naming the field in the message.
 */
package com.dd2007.app.jzsj.ui.fragment.advertise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.jzsj.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class PutStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a repeated
   * call.
   */
  private PutStatisticsFragment target;

  @UiThread
  public PutStatisticsFragment_ViewBinding(PutStatisticsFragment target, View source) {
    this.target = target;

    target.tvChartText = Utils.findRequiredViewAsType(source, R.id.tv_Chart_text, "field 'tvChartText'", TextView.class);
    // chart1 must be a BarChart and chart2 a LineChart in the layout; swapping them fails here
    // rather than when the charts are first used.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", BarChart.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'mChart2'", LineChart.class);
    // These three container rows are bound as LinearLayout, so the layout must declare them with
    // that class or a subclass.
    target.llShipinhome = Utils.findRequiredViewAsType(source, R.id.ll_shipinhome, "field 'llShipinhome'", LinearLayout.class);
    target.llGuanminghome = Utils.findRequiredViewAsType(source, R.id.ll_guanminghome, "field 'llGuanminghome'", LinearLayout.class);
    target.llYidonghome = Utils.findRequiredViewAsType(source, R.id.ll_yidonghome, "field 'llYidonghome'", LinearLayout.class);
    target.tvAddressNum = Utils.findRequiredViewAsType(source, R.id.tv_address_num, "field 'tvAddressNum'", TextView.class);
    target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvBofangNum = Utils.findRequiredViewAsType(source, R.id.tv_bofang_num, "field 'tvBofangNum'", TextView.class);
    target.tvShoutingNum = Utils.findRequiredViewAsType(source, R.id.tv_shouting_num, "field 'tvShoutingNum'", TextView.class);
    target.tvBaoguangNum = Utils.findRequiredViewAsType(source, R.id.tv_baoguang_num, "field 'tvBaoguangNum'", TextView.class);
    target.tvClickNum = Utils.findRequiredViewAsType(source, R.id.tv_click_num, "field 'tvClickNum'", TextView.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field before clearing it, so a repeated call throws IllegalStateException instead
    // of nulling the fields twice.
    PutStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the fragment drop its references to these views once they are
    // unbound.
    target.tvChartText = null;
    target.mChart = null;
    target.mChart2 = null;
    target.llShipinhome = null;
    target.llGuanminghome = null;
    target.llYidonghome = null;
    target.tvAddressNum = null;
    target.tvMoneyNum = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvBofangNum = null;
    target.tvShoutingNum = null;
    target.tvBaoguangNum = null;
    target.tvClickNum = null;
    target.tvLookNum = null;
  }
}
