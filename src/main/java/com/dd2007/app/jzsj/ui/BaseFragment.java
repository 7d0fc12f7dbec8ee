/*
 * Base fragment that inflates initContentView() without attaching it to the container and binds
 * ButterKnife to that view. It then hands the arguments to getBundle and calls initUI and initData
 * before returning the view. fraContext is captured in onAttach and used to build intents.
 * Requests are tied to the view's life: onDestroyView clears them, which ends current requests but
 * keeps the composite usable, so a recreated view can add new ones.
 */
package com.dd2007.app.jzsj.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 加载 initContentView 的布局并绑定视图；依次调用 getBundle、initUI、initData
 */
public abstract class BaseFragment extends Fragment {
    protected Context fraContext;
    private Unbinder unbinder;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public abstract int initContentView();

    public abstract void getBundle(Bundle bundle);

    public abstract void initUI(View view);

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        fraContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(initContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // With no arguments, getBundle is skipped rather than called with null.
        if (getArguments() != null) {
            getBundle(getArguments());
        }
        initUI(view);
        initData();
        return view;
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(fraContext, cls).putExtras(bundle));
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroyView() {
        subscriptions.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
