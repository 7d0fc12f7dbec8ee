/*
 * Base screen that places each subclass layout inside a shared title-bar layout, binds its views
 * and then runs the subclass hooks. onCreate inflates initContentView() into base_content, makes
 * the left title button call finish(), binds ButterKnife and creates the loading dialog. Only
 * after that does it call initUiAndListener and then initData, so both hooks can use bound views
 * and loading. Requests added through addSubscription stay alive until onDestroy unsubscribes them
 * all.
 */
package com.dd2007.app.jzsj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dd2007.app.jzsj.R;
import com.dd2007.app.jzsj.widget.LoadingDialog;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 标题栏加上 initContentView 的布局；绑定视图后依次调用 initUiAndListener、initData
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected LoadingDialog loading;
    private Unbinder unbinder;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected abstract int initContentView();

    protected abstract void initUiAndListener();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        ViewGroup content = findViewById(R.id.base_content);
        LayoutInflater.from(this).inflate(initContentView(), content, true);
        findViewById(R.id.main_tv_left).setOnClickListener(v -> finish());
        // Binding runs after the child layout is inflated, so @BindView fields declared against
        // that layout can resolve.
        unbinder = ButterKnife.bind(this);
        loading = new LoadingDialog(this);
        initUiAndListener();
        initData();
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.main_tv_title)).setText(title);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        // unsubscribe() on a CompositeSubscription also unsubscribes anything added later, unlike
        // clear().
        subscriptions.unsubscribe();
        loading.dismiss();
        unbinder.unbind();
        super.onDestroy();
    }
}
