/*
 * Hosts the lifecycle hooks of one YlCompatActivity, logging each call and keeping process-wide
 * state in two static fields: a map of tracked activities that finishAll walks, and a weak
 * reference to the most recently resumed activity that getTopActivity reads. onCreate registers
 * the activity and builds its PermissionHelper, onResume and onPause toggle visibility and the top
 * reference, and onDestroy undoes the registration and releases the Releasable. Permission results
 * enter through onActivityResult and onRequestPermissionsResult and return to the activity through
 * the listener methods. It also sets the status bar text mode, passes touches to AutoHideIMEHelper
 * and switches fragments inside one container.
 */
package com.lanvilio.base.framework.delegate;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;

import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.base.utils.AutoHideIMEHelper;
import com.lanvilio.base.utils.PermissionHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class YlActivityDelegate implements PermissionHelper.OnApplyPermissionListener {
    /**
     * The activity given to the constructor; the permission callbacks, the status bar method and
     * switchFragment all act on it.
     */
    protected YlCompatActivity mActivity;
    //活动栈，记录所有活动的堆栈情况
    private static Map<String, WeakReference<Activity>> mActivityStack = new HashMap<>();
    //当前生命周期在前台显示可见的activity
    private static WeakReference<YlCompatActivity> mTopActivity;
    /**
     * True from onResume until onPause, and read through isVisible().
     */
    private boolean isVisible = false;
    private PermissionHelper mPermissionHelper;
    private AutoHideIMEHelper mAutoHideIMEHelper;
    /**
     * Last fragment passed to switchFragment or setCurrentFragment; the next switch hides it.
     */
    private YlCompatFragment mCurrentFragment;

    /**
     * Handed out by getReleasable until onDestroy marks it released and sets the field to null,
     * after which getReleasable returns null.
     */
    private CallBack.Releasable mReleasable = new CallBack.Releasable();

    public YlActivityDelegate(YlCompatActivity activity) {
        mActivity = activity;
        // The IME helper is built and enabled in the constructor, so touch dispatch and the
        // ignore-id methods work even before onCreate.
        mAutoHideIMEHelper = new AutoHideIMEHelper(activity);
        mAutoHideIMEHelper.setEnabled(true);
    }

    public CallBack.Releasable getReleasable() {
        return mReleasable;
    }

    protected void printLog(String content) {
        YLog.i("YlActivityDelegate", mActivity.toString() + " " + content);
    }

    public boolean beforeCreate(Bundle savedInstanceState) {
        return false;
    }

    public void onCreate(YlCompatActivity ylCompatActivity) {
        printLog("onCreate");

        // The key is this delegate's own toString(), not the activity's, so onDestroy finds the
        // same entry by calling toString() again; an activity whose isAttachActivityStack() is
        // false is never tracked and finishAll never reaches it.
        if (mActivity.isAttachActivityStack()) {
            //将活动添加到栈中
            mActivityStack.put(toString(), new WeakReference<Activity>(ylCompatActivity));
        }
        // Built here so permission results arriving later have a helper; getPermissionHelper makes
        // one lazily if it is asked for first.
        mPermissionHelper = new PermissionHelper(ylCompatActivity);
        mPermissionHelper.setOnApplyPermissionListener(this);
    }

    public void onContentChanged() {
        printLog("onContentChanged");
    }


    public void onAttachFragment(Fragment fragment) {
        printLog("onAttachFragment " + fragment.toString());
    }

    public void onAttachFragment(androidx.fragment.app.Fragment fragment) {
        printLog("onAttachFragment " + fragment.toString());
    }

    public void onStart() {
        printLog("onStart");
    }

    public void onResume() {
        printLog("onResume");
        isVisible = true;
        // One top reference is shared by all activities: each resume drops the old one and points
        // it at this activity. onPause does not clear it, so a paused activity stays top until
        // another resumes or it is destroyed.
        if (mTopActivity != null) {
            mTopActivity.clear();
            mTopActivity = null;
        }

        mTopActivity = new WeakReference<>(mActivity);
    }



    public void onAttachedToWindow() {
        printLog("onAttachedToWindow");
    }

    public void onPause() {
        printLog("onPause");
        isVisible = false;
    }

    public void onStop() {
        printLog("onStop");
    }

    public void onDestroy() {
        String tag = toString();
        // Removes the entry that onCreate added under the same key; an activity that was never
        // tracked fails this check and is skipped.
        if (mActivityStack.containsKey(tag)) {
            WeakReference<Activity> weakReference = mActivityStack.get(tag);
            weakReference.clear();
            mActivityStack.remove(tag);
        }

        // Clears the shared top reference only if it still points at this activity; if another
        // activity resumed since then, its reference stays.
        if ((mTopActivity != null) && (mActivity == mTopActivity.get())) {
            mTopActivity.clear();
            mTopActivity = null;
        }

        if (mReleasable != null) {
            mReleasable.setRelease(true);
            mReleasable = null;
        }

        printLog("onDestroy");
    }

    public void onDetachedFromWindow() {
        printLog("onDetachedFromWindow");
    }

    public void onRestart() {
        printLog("onRestart");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        printLog("onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode + "data=" + (data == null ? "null" : data.toString()));
        if (mPermissionHelper != null) {
            mPermissionHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        printLog("onNewIntent");
    }

    public void onSaveInstanceState(Bundle outState) {
        printLog("onSaveInstanceState");
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        printLog("onRestoreInstanceState");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        printLog("onConfigurationChanged");
    }

    public void onLowMemory() {
        printLog("onLowMemory");
    }

    public void onBackPressed() {
        printLog("onBackPressed");
    }

    /**
     * False when the helper is null or does not report the event as handled.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return null != mAutoHideIMEHelper && mAutoHideIMEHelper.dispatchTouchEvent(ev);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions
            , @NonNull int[] grantResults) {
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onAfterApplyAllPermission() {
        // PermissionHelper outcomes are passed straight back to the activity.
        mActivity.onAfterApplyAllPermission();
    }

    @Override
    public void onAfterApplyPermission(String permission) {
        mActivity.onAfterApplyPermission(permission);
    }

    @Override
    public void onAfterApplyAllPermissionFail() {
        mActivity.onAfterApplyAllPermissionFail();
    }

    public PermissionHelper getPermissionHelper() {
        // Lazily builds the helper if onCreate has not run yet, using the same listener so results
        // still reach the activity.
        if (mPermissionHelper == null) {
            mPermissionHelper = new PermissionHelper(mActivity);
            mPermissionHelper.setOnApplyPermissionListener(this);
        }

        return mPermissionHelper;
    }

    /**
     * 结束所有activity，退出App
     */
    public static void finishAll() {
        // Calls finish on each tracked activity that is still reachable; entries whose activity
        // has been collected are skipped but stay in the map.
        for (String key : mActivityStack.keySet()
                ) {
            WeakReference<Activity> weakReference = mActivityStack.get(key);
            if ((weakReference != null) && (weakReference.get() != null)) {
                weakReference.get().finish();
            }
        }
    }

    public void setStatusBarTextMode(boolean isDarkMode) {
        // Below Android M nothing changes. With isDarkMode false the light-status-bar flag is set,
        // asking for dark icons on a light bar; true clears it. The current flags are read first,
        // so only this bit changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int ui = mActivity.getWindow().getDecorView().getSystemUiVisibility();

            if (!isDarkMode) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            mActivity.getWindow().getDecorView().setSystemUiVisibility(ui);
        }

    }

    public boolean isVisible() {
        return isVisible;
    }

    public void addIgnoreViewId(int viewId) {
        mAutoHideIMEHelper.addIgnoreViewId(viewId);
    }

    public void removeIgnoreViewId(int viewId) {
        mAutoHideIMEHelper.removeIgnoreViewId(viewId);
    }

    public AutoHideIMEHelper getAutoHideIMEHelper() {
        return mAutoHideIMEHelper;
    }

    public YlCompatActivity getActivity() {
        return this.mActivity;
    }

    /**
     * 管理fragment
     *
     * @param containerViewId  容器id
     * @param ylCompatFragment 管理哪一个fragment
     */
    public void switchFragment(int containerViewId, YlCompatFragment ylCompatFragment) {
        // A null fragment leaves both the transaction and mCurrentFragment untouched.
        if (ylCompatFragment == null) {
            return;
        }

        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Both branches hide the current fragment and record that transaction on the back stack,
        // so Back can undo the switch; a fragment not yet added is added to the container, one
        // already added is only shown. commitAllowingStateLoss lets the switch go through even
        // after state has been saved.
        if (!ylCompatFragment.isAdded()) {    // 先判断是否被add过
            if (mCurrentFragment != null) {
                fragmentTransaction.hide(mCurrentFragment).addToBackStack(null);
            }

            fragmentTransaction.add(containerViewId, ylCompatFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            if (mCurrentFragment != null) {
                fragmentTransaction.hide(mCurrentFragment).addToBackStack(null);
            }

            fragmentTransaction.show(ylCompatFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
        }

        // Set at once even though the commit runs later, so getCurrentFragment reports the
        // requested fragment right away.
        mCurrentFragment = ylCompatFragment;
    }

    public YlCompatFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public void setCurrentFragment(YlCompatFragment ylCompatFragment) {
        mCurrentFragment = ylCompatFragment;
    }

    /**
     * 获取处于前台当前可见的activity
     *
     * @return 可见的当前的activity
     */
    @Nullable
    public static YlCompatActivity getTopActivity() {
        // Null when no activity has resumed yet, when the top one has been destroyed, or when its
        // reference has been collected.
        if ((mTopActivity != null) && (mTopActivity.get() != null)) {
            return mTopActivity.get();
        }

        return null;
    }
}
