/*
 * Wires AdvertisingActivity to its layout: it finds each view in the given root (the window's
 * decor view by default), assigns it to the activity's field, and sends clicks on six views to
 * onViewClicked through DebouncingOnClickListener. unbind reverses this, nulling the fields and
 * listeners. Calling it a second time throws IllegalStateException.
 */
package com.dd2007.app.jzsj.ui.activity.advertise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.jzsj.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AdvertisingActivity_ViewBinding implements Unbinder {
    private AdvertisingActivity target;

    /**
     * Held so unbind can remove the listeners; tv_updataMateriel and tv_perfect_info have no field
     * in the activity and are referenced only here.
     */
    private View tvEnsureView;
    private View mainTvRightView;
    private View tvSelectTypeView;
    private View rlPerfectHomeView;
    private View tvUpdataMaterielView;
    private View tvPerfectInfoView;

    public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
        // Searches the whole window's view tree, so every id in onViewClicked can be found from
        // one root.
        this(target, target.getWindow().getDecorView());
    }

    public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw when the id is absent or the view has the wrong type,
        // putting the quoted field description in the message.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
        target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
        tvEnsureView = view;
        // The debouncing listener ignores repeat clicks until its reset, posted to the main
        // thread, has run, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tv_right, "field 'mainTvRight' and method 'onViewClicked'");
        target.mainTvRight = Utils.castView(view, R.id.main_tv_right, "field 'mainTvRight'", TextView.class);
        mainTvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
        target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
        tvSelectTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vRotateHeaderListViewFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'vRotateHeaderListViewFrame'", PtrClassicFrameLayout.class);
        target.vNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'vNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_perfect_home, "field 'rlPerfectHome' and method 'onViewClicked'");
        target.rlPerfectHome = Utils.castView(view, R.id.rl_perfect_home, "field 'rlPerfectHome'", LinearLayout.class);
        rlPerfectHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_updataMateriel, "method 'onViewClicked'");
        tvUpdataMaterielView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_perfect_info, "method 'onViewClicked'");
        tvPerfectInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AdvertisingActivity target = this.target;
        // Clearing target marks this binder as used, which is how a second call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, these activity fields are null, so activity code that can run later, such as
        // the delayed refresh runnable, must check them.
        target.listView = null;
        target.tvEnsure = null;
        target.mainTvRight = null;
        target.tvSelectType = null;
        target.vRotateHeaderListViewFrame = null;
        target.vNoData = null;
        target.rlPerfectHome = null;

        // Removing each listener drops the anonymous listener's reference to the activity.
        tvEnsureView.setOnClickListener(null);
        tvEnsureView = null;
        mainTvRightView.setOnClickListener(null);
        mainTvRightView = null;
        tvSelectTypeView.setOnClickListener(null);
        tvSelectTypeView = null;
        rlPerfectHomeView.setOnClickListener(null);
        rlPerfectHomeView = null;
        tvUpdataMaterielView.setOnClickListener(null);
        tvUpdataMaterielView = null;
        tvPerfectInfoView.setOnClickListener(null);
        tvPerfectInfoView = null;
    }
}
