package com.lanvilio.base.framework;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvilio.base.callback.CallBack;

/**
 * The base of the program's screens. Creation runs through hooks that the screens override:
 * onPreCreate first (true stops the start: the screen is finishing), then onActivityCreate, which
 * does the platform's creation and then the content hooks (onInit, initActivity,
 * onCreateActivity, onCreateContent, onCreateCustom: the screens each override one of them) where
 * a screen sets its content. Permission results come back through the onAfterApply* hooks.
 */
public class YlCompatActivity extends AppCompatActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog mLoadingDialog;
    private Runnable mShowLoading;
    private YlCompatFragment mCurrentFragment;
    /** Released when the screen is destroyed: callbacks made with it are dropped from then on. */
    private CallBack.Releasable mReleasable = new CallBack.Releasable();

    /** The screen itself, as the context its views and adapters are made with. */
    public android.content.Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (onPreCreate(savedInstanceState)) {
            super.onCreate(savedInstanceState);
            return;
        }
        onActivityCreate(savedInstanceState);
    }

    /** Runs before anything is created; true when the start is stopped and the screen finishes. */
    public boolean onPreCreate(Bundle savedInstanceState) {
        return false;
    }

    /** Creates the screen: the platform's creation, then the content hooks. */
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        println("onCreate");
        onInit(savedInstanceState);
        initActivity(savedInstanceState);
        onCreateActivity(savedInstanceState);
        onCreateContent(savedInstanceState);
        onCreateCustom(savedInstanceState);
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
        if (mReleasable != null) {
            mReleasable.setRelease(true);
            mReleasable = null;
        }
        println("onDestroy");
        super.onDestroy();
    }

    /** The screen's lifetime for the callbacks it starts; null once the screen is destroyed. */
    public CallBack.Releasable getReleasable() {
        return mReleasable;
    }

    public CallBack.Releasable getCallbackHolder() {
        return mReleasable;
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
        return mCurrentFragment;
    }

    public void setCurrentFragment(YlCompatFragment fragment) {
        mCurrentFragment = fragment;
    }

    /** Dark mode gives light status bar icons; otherwise they are dark. */
    public void setStatusBarTextMode(boolean isDarkMode) {
        View decor = getWindow().getDecorView();
        int ui = decor.getSystemUiVisibility();
        if (isDarkMode) {
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(ui);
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

    /** Shows the loading dialog after the delay, unless hideLoading comes first. */
    public void showLoading(long delayMillis) {
        hideLoading();
        mShowLoading = () -> {
            mShowLoading = null;
            if (isFinishing()) {
                return;
            }
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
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
