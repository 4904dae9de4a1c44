/*
 * Adds a status bar to a fragment's view. The base fragment builds the view, and then a status bar
 * helper wraps it. The helper is made once and kept in a field. It comes from the shared helper
 * factory when an application context exists; otherwise it is built directly. Its init runs when
 * the fragment attaches to an activity, and onCreateView enables it from isStatusBarEnabled before
 * attaching. Subclasses override the colour getters, and the two combined getters pick the first
 * non-zero choice.
 */
package com.lanvilio.base.framework;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.AppContext;
import common.ui.base.HelperFactory;
import common.ui.base.view.bar.StatusBarHelper;
import com.lanvilio.base.framework.delegate.YlStatusBarDelegate;

import com.lanvilio.base.R;

abstract public class YlStatusBarFragment<D> extends YlCompatFragment<D> {

    /**
     * Stays null until getStatusBarHelper first runs, so read it through that method.
     */
    public StatusBarHelper statusBarHelper;

    /**
     * Returns the cached helper if there is one. The factory may be skipped or may return null; in
     * that case a plain helper bound to this fragment takes its place, so the result is never
     * null.
     */
    public StatusBarHelper getStatusBarHelper() {
        if (statusBarHelper != null) {
            return statusBarHelper;
        }
        if (AppContext.getContext() != null) {
            statusBarHelper = HelperFactory.getInstance().createStatusBarHelper(this);
        }
        if (statusBarHelper == null) {
            statusBarHelper = new StatusBarHelper(this);
        }
        return statusBarHelper;
    }


    /**
     * 是否需要使用全局状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }


    /**
     * 获取状态栏颜色
     */
    @ColorRes
    public int getStatusBarColorRes() {
        // 0 means no resource, which makes getStatusBarBackgroundColor fall back to the default.
        return 0;
    }

    /**
     * 获取状态栏颜色
     */
    @ColorInt
    public int getStatusBarOverlayColor() {
        return 0;
    }

    /**
     * 获取状态栏颜色
     */
    @ColorInt
    public int getStatusBarFallbackColor() {
        return 0;
    }

    /**
     * 获取状态栏颜色
     */
    @ColorRes
    public int getDefaultStatusBarColor() {
        return R.color.bs_white;
    }


    /**
     * The colors the status bar delegate reads: the fragment's color resource, else its default.
     */
    @ColorRes
    public int getStatusBarBackgroundColor() {
        int colorRes = getStatusBarColorRes();
        // Example: with the colour resource left at 0, the result is R.color.bs_white from
        // getDefaultStatusBarColor.
        return colorRes != 0 ? colorRes : getDefaultStatusBarColor();
    }

    @ColorInt
    public int getStatusBarBackgroundColorInt() {
        int overlayColor = getStatusBarOverlayColor();
        // 0 counts as unset, so a fully transparent overlay value of 0 is never chosen; the
        // fallback, itself 0 unless overridden, is returned instead.
        return overlayColor != 0 ? overlayColor : getStatusBarFallbackColor();
    }

    @ColorRes
    public int getNavigationBarColor() {
        return 0;
    }

    @ColorInt
    public int getNavigationBarColorInt() {
        return 0;
    }

    public YlStatusBarDelegate getStatusBarDelegate() {
        return getStatusBarHelper().getDelegate();
    }

    @Override
    public void onAttachToActivity(Activity activity) {
        super.onAttachToActivity(activity);
        // Sets up the helper as soon as the fragment has an activity.
        getStatusBarHelper().init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = super.onCreateView(inflater, container, savedInstanceState);
        StatusBarHelper helper = getStatusBarHelper();
        // Set before attach, whose return value, not mainView itself, is what the fragment hands
        // back as its view.
        helper.setEnabled(isStatusBarEnabled());
        return helper.attach(mainView);
    }

}
