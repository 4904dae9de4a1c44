package com.lanvilio.module.common.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.core.kit.common.mvp.presenter.BasePresenter;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.utils.ToastUtil;

/**
 * A screen with a presenter. The screen names its layout in getLayoutId and binds its views in
 * initView; then it creates its presenter, attaches itself as its view, fills itself in initData
 * and lets the presenter start. Results and destruction are handed on to the presenter.
 */
public abstract class BaseActivity<P extends BasePresenter> extends YlTitleBarActivity {
    private P presenter;

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public void initView(View view) {
    }

    public void initData() {
    }

    public P getPresenter() {
        return presenter;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);
        setContentView(view);
        initView(view);
        presenter = createPresenter();
        presenter.attach(this, this);
        initData();
        presenter.onCreate();
    }

    public void showToast(int textId) {
        ToastUtil.show(this, textId);
    }

    public void showToastMessage(String message) {
        ToastUtil.show(this, message);
    }

    public void showMessage(String message) {
        showToastMessage(message);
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
