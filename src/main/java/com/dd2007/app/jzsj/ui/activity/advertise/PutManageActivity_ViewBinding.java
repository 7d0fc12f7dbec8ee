/*
 * Connects PutManageActivity's annotated view fields to views in its layout and forwards clicks on
 * the banner text and banner container to onViewClicked. The one-argument constructor searches the
 * activity window's decor view. The findRequired and castView calls throw if an id is missing or
 * has the wrong view type, and the quoted description is used in that error message.
 * DebouncingOnClickListener drops rapid repeat clicks. unbind clears fields and listeners so the
 * binding no longer keeps views attached to the activity.
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.jzsj.R;

public class PutManageActivity_ViewBinding implements Unbinder {
  private PutManageActivity target;

  /**
   * Both views are kept so that unbind can detach their click listeners.
   */
  private View tvPerfectInfoView;
  private View rlPerfectHomeView;

  @UiThread
  public PutManageActivity_ViewBinding(PutManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutManageActivity_ViewBinding(final PutManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.main_tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the field and the click binding, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_perfect_info, "field 'tvPerfectInfo' and method 'onViewClicked'");
    target.tvPerfectInfo = Utils.castView(view, R.id.tv_perfect_info, "field 'tvPerfectInfo'", TextView.class);
    tvPerfectInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_perfect_home, "field 'rlPerfectHome' and method 'onViewClicked'");
    target.rlPerfectHome = Utils.castView(view, R.id.rl_perfect_home, "field 'rlPerfectHome'", LinearLayout.class);
    rlPerfectHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PutManageActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.recyclerView = null;
    target.tvPerfectInfo = null;
    target.swipeRefreshLayout = null;
    target.rlPerfectHome = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // activity.
    tvPerfectInfoView.setOnClickListener(null);
    tvPerfectInfoView = null;
    rlPerfectHomeView.setOnClickListener(null);
    rlPerfectHomeView = null;
  }
}
