/*
 * Wires MatterRuleFragment's view fields to a layout and sends clicks on six views to the
 * fragment's single onViewClicked handler, then undoes both in unbind. The constructor must get
 * the inflated root as source. Each Utils.findRequired call fails with an exception naming the
 * field or method if the id is missing or the view has the wrong type. Click views are also kept
 * in fields of this binder so unbind can detach their listeners. unbind may run only once per
 * binder.
 */
package com.dd2007.app.jzsj.ui.fragment.advertise;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.jzsj.R;

public class MatterRuleFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null target marks the bindings as
   * cleared.
   */
  private MatterRuleFragment target;

  /**
   * Each of the six View fields holds a clickable view only so unbind can remove its listener;
   * being private, they are not visible to the fragment.
   */
  private View flPlaceChooseView;

  private View tvRulePutTimeView;

  private View btPutofView;

  private View llInterestLabelView;

  private View llClientSexView;

  private View llClientAgeView;

  public MatterRuleFragment_ViewBinding(final MatterRuleFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup so the same view can be cast into a field and given a
    // listener.
    View view;
    target.llTupian = Utils.findRequiredViewAsType(source, R.id.ll_tupian, "field 'llTupian'", LinearLayout.class);
    target.rgTupianTime = Utils.findRequiredViewAsType(source, R.id.rg_tupian_time, "field 'rgTupianTime'", RadioGroup.class);
    target.llShipin = Utils.findRequiredViewAsType(source, R.id.ll_shipin, "field 'llShipin'", LinearLayout.class);
    target.rgShipinTime = Utils.findRequiredViewAsType(source, R.id.rg_shipin_time, "field 'rgShipinTime'", RadioGroup.class);
    target.tvAdMoney = Utils.findRequiredViewAsType(source, R.id.tv_ad_money, "field 'tvAdMoney'", TextView.class);
    // The description string lists both the field and the method because this view is bound to
    // flPlaceChoose and also routes clicks. The string appears in the exception text if the view
    // is absent.
    view = Utils.findRequiredView(source, R.id.fl_place_choose, "field 'flPlaceChoose' and method 'onViewClicked'");
    target.flPlaceChoose = Utils.castView(view, R.id.fl_place_choose, "field 'flPlaceChoose'", FrameLayout.class);
    flPlaceChooseView = view;
    // DebouncingOnClickListener ignores rapid repeat taps. Every click listener here forwards the
    // tapped view, so onViewClicked can tell the source apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edRuleQuota = Utils.findRequiredViewAsType(source, R.id.ed_rule_quota, "field 'edRuleQuota'", EditText.class);
    target.tvPlayCounts = Utils.findRequiredViewAsType(source, R.id.tv_play_counts, "field 'tvPlayCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule_put_time, "field 'tvRulePutTime' and method 'onViewClicked'");
    target.tvRulePutTime = Utils.castView(view, R.id.tv_rule_put_time, "field 'tvRulePutTime'", TextView.class);
    tvRulePutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id recyclerView is bound to the field houseRecyclerView, so renaming either side
    // must keep this pairing.
    target.houseRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'houseRecyclerView'", RecyclerView.class);
    target.rbTupianTime3s = Utils.findRequiredViewAsType(source, R.id.rb_tupian_time3s, "field 'rbTupianTime3s'", RadioButton.class);
    target.rbTupianTime5s = Utils.findRequiredViewAsType(source, R.id.rb_tupian_time5s, "field 'rbTupianTime5s'", RadioButton.class);
    target.rbShipinTime8s = Utils.findRequiredViewAsType(source, R.id.rb_shipin_time8s, "field 'rbShipinTime8s'", RadioButton.class);
    target.rbShipinTime15s = Utils.findRequiredViewAsType(source, R.id.rb_shipin_time15s, "field 'rbShipinTime15s'", RadioButton.class);
    target.tvClientSex = Utils.findRequiredViewAsType(source, R.id.tv_client_sex, "field 'tvClientSex'", TextView.class);
    target.tvClientAge = Utils.findRequiredViewAsType(source, R.id.tv_client_age, "field 'tvClientAge'", TextView.class);
    target.tvInterestLabel = Utils.findRequiredViewAsType(source, R.id.tv_interest_label, "field 'tvInterestLabel'", TextView.class);
    // bt_putof, ll_client_sex, ll_client_age and ll_interest_label are click targets only. The
    // fragment has no field for them, so nothing is assigned to target.
    view = Utils.findRequiredView(source, R.id.bt_putof, "method 'onViewClicked'");
    btPutofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_sex, "method 'onViewClicked'");
    llClientSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_age, "method 'onViewClicked'");
    llClientAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interest_label, "method 'onViewClicked'");
    llInterestLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. It takes a local copy of target and clears the
   * field before any other step. It then nulls every bound fragment field so the fragment stops
   * holding views after its view is destroyed.
   */
  @Override
  public void unbind() {
    MatterRuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTupian = null;
    target.rgTupianTime = null;
    target.llShipin = null;
    target.rgShipinTime = null;
    target.tvAdMoney = null;
    target.flPlaceChoose = null;
    target.edRuleQuota = null;
    target.tvPlayCounts = null;
    target.tvRulePutTime = null;
    target.houseRecyclerView = null;
    target.rbTupianTime3s = null;
    target.rbTupianTime5s = null;
    target.rbShipinTime8s = null;
    target.rbShipinTime15s = null;
    target.tvClientSex = null;
    target.tvClientAge = null;
    target.tvInterestLabel = null;

    // Removing each listener drops the anonymous class's reference to target, so the detached
    // views no longer keep the fragment reachable.
    flPlaceChooseView.setOnClickListener(null);
    flPlaceChooseView = null;
    tvRulePutTimeView.setOnClickListener(null);
    tvRulePutTimeView = null;
    btPutofView.setOnClickListener(null);
    btPutofView = null;
    llClientSexView.setOnClickListener(null);
    llClientSexView = null;
    llClientAgeView.setOnClickListener(null);
    llClientAgeView = null;
    llInterestLabelView.setOnClickListener(null);
    llInterestLabelView = null;
  }
}
