package com.lanvilio.base.framework;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.framework.delegate.YlActivityDelegate;
import com.lanvilio.base.utils.PermissionHelper;

/**
 * The base of the program's screens. Creation runs through hooks that the screens override:
 * onPreCreate first (true stops the start: the screen is finishing), then onActivityCreate, which
 * does the platform's creation and then the content hooks (onInit, initActivity,
 * onCreateActivity, onCreateContent, onCreateCustom: the screens each override one of them) where
 * a screen sets its content. Permission results come back through the onAfterApply* hooks.
 * The lifecycle is forwarded to a YlActivityDelegate, which keeps the screen stack, the
 * permission helper and the callbacks' lifetime.
 */
public class YlCompatActivity extends AppCompatActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog mLoadingDialog;
    private Runnable mShowLoading;
    private boolean mLoadingCancelable;
    private YlActivityDelegate mActivityDelegate;

    /** The screen itself, as the context its views and adapters are made with. */
    public android.app.Activity getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getActivityDelegate();
        if (onPreCreate(savedInstanceState)) {
            super.onCreate(savedInstanceState);
            return;
        }
        onActivityCreate(savedInstanceState);
    }

    /** Runs before anything is created; true when the start is stopped and the screen finishes. */
    public boolean onPreCreate(Bundle savedInstanceState) {
        return getActivityDelegate().beforeCreate(savedInstanceState);
    }

    /** Creates the screen: the platform's creation, then the content hooks. */
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityDelegate().onCreate(this);
        println("onCreate");
        onInit(savedInstanceState);
        initActivity(savedInstanceState);
        onCreateActivity(savedInstanceState);
        onCreateContent(savedInstanceState);
        onCreateCustom(savedInstanceState);
    }

    /** The owner whose end releases the screen's service callbacks: the screen itself. */
    public LifecycleOwner getLifecycleHost() {
        return this;
    }

    public void onInit(Bundle savedInstanceState) {
    }

    public void initActivity(Bundle savedInstanceState) {
    }

    public void onCreateActivity(Bundle savedInstanceState) {
    }

    public void onCreateContent(Bundle savedInstanceState) {
    }

    protected void onCreateCustom(Bundle savedInstanceState) {
    }

    /** The screen's lifecycle log. */
    protected void println(String log) {
        Log.d(getClass().getSimpleName(), log);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        getActivityDelegate().onDestroy();
        println("onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getActivityDelegate().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getActivityDelegate().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getActivityDelegate().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getActivityDelegate().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getActivityDelegate().onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getActivityDelegate().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivityDelegate().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getActivityDelegate().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** A touch outside the focused input hides the keyboard; the touch still goes on. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getActivityDelegate().dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /** The lifecycle companion; made on first use, before creation if a caller asks that early. */
    public YlActivityDelegate getActivityDelegate() {
        if (mActivityDelegate == null) {
            mActivityDelegate = new YlActivityDelegate(this);
        }
        return mActivityDelegate;
    }

    public PermissionHelper getPermissionHelper() {
        return getActivityDelegate().getPermissionHelper();
    }

    public YlActivityDelegate getActivityHelper() {
        return getActivityDelegate();
    }

    /** The screen's lifetime for the callbacks it starts; null once the screen is destroyed. */
    public CallBack.Releasable getReleasable() {
        return getActivityDelegate().getReleasable();
    }

    public CallBack.Releasable getCallbackHolder() {
        return getReleasable();
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /** Whether finishing all screens at once (on leaving the app) finishes this one too. */
    public boolean isAttachActivityStack() {
        return true;
    }

    public YlCompatFragment getCurrentFragment() {
        return getActivityDelegate().getCurrentFragment();
    }

    public void setCurrentFragment(YlCompatFragment fragment) {
        getActivityDelegate().setCurrentFragment(fragment);
    }

    /** Dark mode gives light status bar icons; otherwise they are dark. */
    public void setStatusBarTextMode(boolean isDarkMode) {
        getActivityDelegate().setStatusBarTextMode(isDarkMode);
    }

    public void onAfterApplyAllPermission() {
    }

    public void onAfterApplyPermission(String permission) {
    }

    public void onAfterApplyAllPermissionFail() {
    }

    public void showLoading() {
        showLoading(0);
    }

    public void showLoading(boolean cancelable) {
        mLoadingCancelable = cancelable;
        showLoading(0);
    }

    /** Shows the loading dialog after the delay, unless hideLoading comes first. */
    public void showLoading(long delayMillis) {
        hideLoading();
        final boolean cancelable = mLoadingCancelable;
        mLoadingCancelable = false;
        mShowLoading = () -> {
            mShowLoading = null;
            if (isFinishing()) {
                return;
            }
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.show();
        };
        mHandler.postDelayed(mShowLoading, delayMillis);
    }

    public void hideLoading() {
        if (mShowLoading != null) {
            mHandler.removeCallbacks(mShowLoading);
            mShowLoading = null;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
}
