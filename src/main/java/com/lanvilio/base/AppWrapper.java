/*
 * A process-wide singleton that keeps the Application for static resource lookups, a main-thread
 * Handler for posting work, a de-duplicated listener registry, and a factory for framework
 * delegates. getInstance must have run and init must have been called before the static getters,
 * because they read mInstance.mApp directly with no null checks. Each delegate getter forwards to
 * the IFrameworkDelegate installed through setDelegate when there is one. Otherwise it builds the
 * default delegate around the given activity or fragment.
 */
package com.lanvilio.base;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.base.framework.YlStatusBarActivity;
import com.lanvilio.base.framework.YlStatusBarFragment;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.framework.YlTitleBarFragment;
import com.lanvilio.base.framework.delegate.IFrameworkDelegate;
import com.lanvilio.base.framework.delegate.YlActivityDelegate;
import com.lanvilio.base.framework.delegate.YlFragmentDelegate;
import com.lanvilio.base.framework.delegate.YlStatusBarDelegate;
import com.lanvilio.base.framework.delegate.YlTitleBarDelegate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * app包装工具类，提供内部使用常见大部分方法
 *
 */
public class AppWrapper implements IFrameworkDelegate {

    /**
     * Created lazily by getInstance; the static getters below dereference it directly, so they
     * fail if getInstance has never run.
     */
    private static AppWrapper mInstance;
    private ReentrantLock mAppLsnrLock = new ReentrantLock();
    private List<OnAppListener> mLsnrs = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper when the singleton is built, so posted runnables run on the UI
     * thread whatever thread calls postUiRun or postUiDelayRun.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Application mApp;
    private IFrameworkDelegate mDelegate;

    private AppWrapper() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AppWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new AppWrapper();
        }
        return mInstance;
    }

    public static Application getApp() {
        return mInstance.mApp;
    }

    public static Resources getResources() {
        return mInstance.mApp.getResources();
    }

    public static String getString(@StringRes int id) {
        return mInstance.mApp.getString(id);
    }

    public static String getString(@StringRes int id, Object... formatArgs) {
        return mInstance.mApp.getString(id, formatArgs);
    }

    public static int getDimensionPixelOffset(@DimenRes int id) {
        return mInstance.mApp.getResources().getDimensionPixelOffset(id);
    }

    /**
     * Must be called before getApp, getResources, getString or getDimensionPixelOffset, which read
     * mApp without checking for null.
     */
    public synchronized void init(Application app) {
        mApp = app;
    }

    public void registerAppListener(OnAppListener listener) {
        // The lock makes the contains-then-add pair atomic. Without it, two threads could both
        // pass the check and register the same listener twice. The list is thread-safe only for
        // single operations.
        mAppLsnrLock.lock();
        if (!mLsnrs.contains(listener)) {
            mLsnrs.add(listener);
        }
        mAppLsnrLock.unlock();
    }

    public void unregisterAppListener(OnAppListener listener) {
        mAppLsnrLock.lock();
        mLsnrs.remove(listener);
        mAppLsnrLock.unlock();
    }

    /**
     * Runs the runnable on the main thread on a later loop pass, even when called from the main
     * thread.
     */
    public void postUiRun(Runnable runnable){
        mMainHandler.post(runnable);

    }
    /**
     * The delay is in milliseconds, as Handler.postDelayed expects. For example, 500 runs the
     * runnable on the main thread after about half a second.
     */
    public void postUiDelayRun(Runnable runnable,long delay){
        mMainHandler.postDelayed(runnable,delay);

    }

    /**
     * Once set, every delegate getter below returns whatever this delegate builds. Passing null
     * restores the built-in defaults.
     */
    public void setDelegate(IFrameworkDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * 获取ActivityDelegate
     */
    public YlActivityDelegate getActivityDelegate(YlCompatActivity activity) {
        // An installed delegate takes precedence, and the default delegate is only constructed
        // when none is set. Every getter below follows the same pattern.
        if (mDelegate != null) {
            return mDelegate.getActivityDelegate(activity);
        }
        return new YlActivityDelegate(activity);
    }

    /**
     * 获取StatusBarDelegate
     */
    public YlStatusBarDelegate getStatusBarDelegate(YlStatusBarActivity activity) {
        if (mDelegate != null) {
            return mDelegate.getStatusBarDelegate(activity);
        }
        return new YlStatusBarDelegate(activity);
    }

    /**
     * 获取TitleBarDelegate
     */
    public YlTitleBarDelegate getTitleBarDelegate(YlTitleBarActivity activity) {
        if (mDelegate != null) {
            return mDelegate.getTitleBarDelegate(activity);
        }
        return new YlTitleBarDelegate(activity);
    }

    /**
     * 获取FragmentDelegate
     */
    @Override
    public YlFragmentDelegate getFragmentDelegate(YlCompatFragment fragment) {
        if (mDelegate != null) {
            return mDelegate.getFragmentDelegate(fragment);
        }
        return new YlFragmentDelegate(fragment);
    }

    /**
     * 获取StatusBarDelegate
     */
    @Override
    public YlStatusBarDelegate getStatusBarDelegate(YlStatusBarFragment fragment) {
        if (mDelegate != null) {
            return mDelegate.getStatusBarDelegate(fragment);
        }
        return new YlStatusBarDelegate(fragment);
    }

    /**
     * 获取TitleBarDelegate
     */
    @Override
    public YlTitleBarDelegate getTitleBarDelegate(YlTitleBarFragment fragment) {
        if (mDelegate != null) {
            return mDelegate.getTitleBarDelegate(fragment);
        }
        return new YlTitleBarDelegate(fragment);
    }

    public interface OnAppListener {
        void onAppCreate();
    }

}
