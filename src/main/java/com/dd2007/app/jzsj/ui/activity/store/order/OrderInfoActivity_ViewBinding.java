/*
 * Binds views found under a root view to fields of OrderInfoActivity and wires its click handlers,
 * then undoes both in unbind. The constructor looks up each id under the root and stores the view
 * in the matching activity field. Seven TextView buttons also get a debouncing listener that
 * forwards to target.onViewClicked(v), and this class keeps its own reference to each of them so
 * unbind can detach the listeners. The binding is single-use: unbind clears target, and a second
 * call throws.
 */
package com.dd2007.app.jzsj.ui.activity.store.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.jzsj.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private OrderInfoActivity target;

  /**
   * Clickable views are also held here, not only in the activity, so unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View tvBtnQuxiaoView;
  private View tvBtnTixingView;
  private View tvBtnWuliuView;
  private View tvBtnFahuoView;
  private View tvBtnJiedanView;
  private View tvBtnXiaofeimaView;
  private View tvBtnDingdanView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set; otherwise the required lookups fail.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is missing under source, or the view has another type,
   * ButterKnife throws with the quoted field text in its message. A layout change that drops one
   * of these ids therefore fails at bind time rather than later as a null field.
   */
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoMobile = Utils.findRequiredViewAsType(source, R.id.tv_info_mobile, "field 'tvInfoMobile'", TextView.class);
    target.tvInfoAdress = Utils.findRequiredViewAsType(source, R.id.tv_info_adress, "field 'tvInfoAdress'", TextView.class);
    target.tvInfoDistributionType = Utils.findRequiredViewAsType(source, R.id.tv_info_distribution_type, "field 'tvInfoDistributionType'", TextView.class);
    target.tvInfoTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_info_total_money, "field 'tvInfoTotalMoney'", TextView.class);
    target.tvInfoDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_info_discounts, "field 'tvInfoDiscounts'", TextView.class);
    target.tvInfoFreightCharge = Utils.findRequiredViewAsType(source, R.id.tv_info_freight_charge, "field 'tvInfoFreightCharge'", TextView.class);
    target.tvInfoRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_info_real_money, "field 'tvInfoRealMoney'", TextView.class);
    target.tvInfoOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_info_order_no, "field 'tvInfoOrderNo'", TextView.class);
    target.tvInfoOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_info_order_create_time, "field 'tvInfoOrderCreateTime'", TextView.class);
    target.tvInfoPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_info_pay_method, "field 'tvInfoPayMethod'", TextView.class);
    target.tvInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_info_remark, "field 'tvInfoRemark'", TextView.class);
    target.rvInfoShopItem = Utils.findRequiredViewAsType(source, R.id.rv_info_shop_item, "field 'rvInfoShopItem'", RecyclerView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    // Reused for each clickable view. It is first found untyped so the same instance can be cast
    // into the activity field, saved for unbind and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tvBtn_quxiao, "field 'tvBtnQuxiao' and method 'onViewClicked'");
    target.tvBtnQuxiao = Utils.castView(view, R.id.tvBtn_quxiao, "field 'tvBtnQuxiao'", TextView.class);
    tvBtnQuxiaoView = view;
    // The debouncing listener ignores further clicks on bound views until its posted reset runs,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven buttons share one handler, and v is the only thing that tells them apart, for
        // example by comparing v.getId() with R.id.tvBtn_quxiao.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn_tixing, "field 'tvBtnTixing' and method 'onViewClicked'");
    target.tvBtnTixing = Utils.castView(view, R.id.tvBtn_tixing, "field 'tvBtnTixing'", TextView.class);
    tvBtnTixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn_wuliu, "field 'tvBtnWuliu' and method 'onViewClicked'");
    target.tvBtnWuliu = Utils.castView(view, R.id.tvBtn_wuliu, "field 'tvBtnWuliu'", TextView.class);
    tvBtnWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn_fahuo, "field 'tvBtnFahuo' and method 'onViewClicked'");
    target.tvBtnFahuo = Utils.castView(view, R.id.tvBtn_fahuo, "field 'tvBtnFahuo'", TextView.class);
    tvBtnFahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn_jiedan, "field 'tvBtnJiedan' and method 'onViewClicked'");
    target.tvBtnJiedan = Utils.castView(view, R.id.tvBtn_jiedan, "field 'tvBtnJiedan'", TextView.class);
    tvBtnJiedanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn_xiaofeima, "field 'tvBtnXiaofeima' and method 'onViewClicked'");
    target.tvBtnXiaofeima = Utils.castView(view, R.id.tvBtn_xiaofeima, "field 'tvBtnXiaofeima'", TextView.class);
    tvBtnXiaofeimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn_dingdan, "field 'tvBtnDingdan' and method 'onViewClicked'");
    target.tvBtnDingdan = Utils.castView(view, R.id.tvBtn_dingdan, "field 'tvBtnDingdan'", TextView.class);
    tvBtnDingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views get fields only and no listeners, so they need no saved reference for
    // unbind.
    target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_create_time, "field 'llCreateTime'", LinearLayout.class);
    target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.ll_pay_method, "field 'llPayMethod'", LinearLayout.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_orderType, "field 'ivOrderType'", ImageView.class);
    target.rlFreightCharge = Utils.findRequiredViewAsType(source, R.id.rl_freight_charge, "field 'rlFreightCharge'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the binder already reads as cleared
    // while the lines below null the activity's references.
    OrderInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that a newer binding may
    // have filled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoName = null;
    target.tvInfoMobile = null;
    target.tvInfoAdress = null;
    target.tvInfoDistributionType = null;
    target.tvInfoTotalMoney = null;
    target.tvInfoDiscounts = null;
    target.tvInfoFreightCharge = null;
    target.tvInfoRealMoney = null;
    target.tvInfoOrderNo = null;
    target.tvInfoOrderCreateTime = null;
    target.tvInfoPayMethod = null;
    target.tvInfoRemark = null;
    target.rvInfoShopItem = null;
    target.tvOrderType = null;
    target.tvBtnQuxiao = null;
    target.tvBtnTixing = null;
    target.tvBtnWuliu = null;
    target.tvBtnFahuo = null;
    target.tvBtnJiedan = null;
    target.tvBtnXiaofeima = null;
    target.tvBtnDingdan = null;
    target.llCreateTime = null;
    target.llPayMethod = null;
    target.ivOrderType = null;
    target.rlFreightCharge = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above. This also drops the anonymous listeners, which each hold the activity.
    tvBtnQuxiaoView.setOnClickListener(null);
    tvBtnQuxiaoView = null;
    tvBtnTixingView.setOnClickListener(null);
    tvBtnTixingView = null;
    tvBtnWuliuView.setOnClickListener(null);
    tvBtnWuliuView = null;
    tvBtnFahuoView.setOnClickListener(null);
    tvBtnFahuoView = null;
    tvBtnJiedanView.setOnClickListener(null);
    tvBtnJiedanView = null;
    tvBtnXiaofeimaView.setOnClickListener(null);
    tvBtnXiaofeimaView = null;
    tvBtnDingdanView.setOnClickListener(null);
    tvBtnDingdanView = null;
  }
}
