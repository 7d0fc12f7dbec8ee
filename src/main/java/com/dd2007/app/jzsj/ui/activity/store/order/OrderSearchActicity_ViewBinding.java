/*
 * Binds the search EditText and RecyclerView of OrderSearchActicity into its fields and puts a
 * debouncing click listener on R.id.tv_search that calls the activity's no-argument onViewClicked.
 * Unbind nulls those fields, detaches the listener, and throws if it is called twice.
 */
package com.dd2007.app.jzsj.ui.activity.store.order;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.jzsj.R;

public class OrderSearchActicity_ViewBinding implements Unbinder {
  private OrderSearchActicity target;

  private View tvSearchView;

  public OrderSearchActicity_ViewBinding(OrderSearchActicity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchActicity_ViewBinding(final OrderSearchActicity target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The search button has no field on the activity, so tvSearchView is the only reference unbind
    // has for removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no View because this is the only clickable view bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderSearchActicity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerView = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
