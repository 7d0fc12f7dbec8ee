/*
 * Connects PutRecordFragment's recyclerView field to the RecyclerView with id recyclerView in the
 * source view and clears it on unbind; a missing view or a view of the wrong type fails in the
 * constructor.
 */
package com.dd2007.app.jzsj.ui.fragment.advertise;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.jzsj.R;

public class PutRecordFragment_ViewBinding implements Unbinder {
  private PutRecordFragment target;

  @UiThread
  public PutRecordFragment_ViewBinding(PutRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutRecordFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
