/*
 * Connects SelectMaterielActivity's recyclerView and noData fields to their layout views and
 * forwards clicks on the upload and next buttons to onViewClicked. The one-argument constructor
 * searches the activity window's decor view. The required lookups throw if an id is missing or has
 * the wrong type. Both buttons use DebouncingOnClickListener so rapid repeat taps are dropped, and
 * they are bound only for clicks, not stored on the activity. unbind detaches both listeners and
 * clears the fields.
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.jzsj.R;

public class SelectMaterielActivity_ViewBinding implements Unbinder {
  private SelectMaterielActivity target;

  /**
   * These button views are held only so unbind can remove their click listeners.
   */
  private View tvUpdataMaterielView;
  private View tvNextView;

  @UiThread
  public SelectMaterielActivity_ViewBinding(SelectMaterielActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMaterielActivity_ViewBinding(final SelectMaterielActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    // This is a method-only binding, so the view is not cast or assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.tv_updataMateriel, "method 'onViewClicked'");
    tvUpdataMaterielView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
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
    SelectMaterielActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on listeners that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noData = null;

    // Listeners are removed before the references are cleared, so a click after unbind no longer
    // reaches the activity.
    tvUpdataMaterielView.setOnClickListener(null);
    tvUpdataMaterielView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
