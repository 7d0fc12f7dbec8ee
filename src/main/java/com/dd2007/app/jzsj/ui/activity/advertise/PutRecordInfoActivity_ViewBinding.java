/*
 * Connects PutRecordInfoActivity's recyclerView field to the view with that id, searching the
 * activity window's decor view when only the activity is passed. The lookup throws if the id is
 * missing or is not a RecyclerView. unbind clears the field and may run only once.
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.jzsj.R;

public class PutRecordInfoActivity_ViewBinding implements Unbinder {
  private PutRecordInfoActivity target;

  @UiThread
  public PutRecordInfoActivity_ViewBinding(PutRecordInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutRecordInfoActivity_ViewBinding(PutRecordInfoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutRecordInfoActivity target = this.target;
    // Throws on a repeated unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
