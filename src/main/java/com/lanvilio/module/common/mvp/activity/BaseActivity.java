package com.lanvilio.module.common.mvp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import app.core.kit.common.mvp.presenter.BasePresenter;
import com.lanvilio.base.framework.YlTitleBarActivity;

/**
 * A screen with a presenter: the activity creates it, attaches itself as its view, and hands it
 * its creation, results and destruction.
 */
public abstract class BaseActivity<P extends BasePresenter> extends YlTitleBarActivity {
    private P presenter;

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public void initData() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attach(this, this);
        initData();
        presenter.onCreate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        presenter.detach();
        super.onDestroy();
    }
}
