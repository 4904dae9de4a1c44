/*
 * Wraps an activity's content in a layout that holds a title bar, and forwards title-bar edits to
 * a lazily made title bar helper. setContentView inflates the title-bar frame and lets the helper
 * attach its bar to it. It then adds the caller's view into the root content layout at full size
 * and hands the frame to the status bar base class. setContentViewNoTitleBar uses the caller's
 * view as the whole content instead. Most setters pass a view id and a value straight to the
 * helper, and a state handler made on first request calls onStateReady and is released at
 * ON_DESTROY.
 */
package com.lanvilio.base.framework;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.AppContext;
import common.ui.base.HelperFactory;
import common.ui.base.view.bar.TitleBarHelper;

import com.lanvilio.base.R;
import com.lanvilio.base.framework.state.StateHandler;

abstract public class YlTitleBarActivity extends YlStatusBarActivity {
    /**
     * Set from what the helper's attachTitleBar returns, by setContentView or
     * setContentViewNoTitleBar; null before either runs.
     */
    public View titleBarView;

    /**
     * The container in the title-bar frame that receives the caller's view; stays null after
     * setContentViewNoTitleBar.
     */
    public RelativeLayout rootContentLayout;

    public TitleBarHelper titleBarHelper;

    /**
     * Created on the first getStateHandler call, which also registers its release.
     */
    private StateHandler stateHandler;


    /**
     * Returns the cached helper, else asks the factory when an application context exists. If no
     * helper came back, it builds a plain one for this activity, so it never returns null.
     */
    public TitleBarHelper getTitleBarHelper() {
        if (titleBarHelper != null) {
            return titleBarHelper;
        }
        if (AppContext.getContext() != null) {
            titleBarHelper = HelperFactory.getInstance().createTitleBarHelper(this);
        }
        if (titleBarHelper == null) {
            titleBarHelper = new TitleBarHelper(this);
        }
        return titleBarHelper;
    }


    @Override
    public void setTitle(CharSequence title) {
        // Sends the text to the title bar's own view instead of the framework's title.
        getTitleBarHelper().setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        getTitleBarHelper().setTitleRes(titleId);
    }

    public TextView getTitleTextView() {
        return getTitleBarHelper().getTitleTextView();
    }

    public View getTitleBarView() {
        return titleBarView;
    }

    /**
     * Returns the same field as getTitleBarView.
     */
    public View getTitleView() {
        return titleBarView;
    }

    public void setTitleBarIcons(int viewId, Drawable iconDefaultRes, Drawable iconFocusRes) {
        getTitleBarHelper().setIcons(viewId, iconDefaultRes, iconFocusRes);
    }

    public void setTitleBarDrawable(int viewId, int leftResId, int rightResId) {
        getTitleBarHelper().setDrawables(viewId, leftResId, rightResId);
    }

    public void setTitleBarIcon(int viewId, int imageResId) {
        getTitleBarHelper().setIcon(viewId, imageResId);
    }

    public void setTitleBarIconTint(int viewId, ColorStateList colorStateList) {
        getTitleBarHelper().setIconTint(viewId, colorStateList);
    }

    public void setTitleBarCustomView(int viewId, View customView) {
        getTitleBarHelper().setCustomView(viewId, customView);
    }

    public void setTitleBarTextRes(int viewId, @StringRes int textId) {
        getTitleBarHelper().setTextRes(viewId, textId);
    }

    public void setTitleBarText(int viewId, CharSequence text) {
        getTitleBarHelper().setText(viewId, text);
    }

    public void setTitleBarLabel(int viewId, String label) {
        getTitleBarHelper().setLabel(viewId, label);
    }

    public void setTitleBarBackground(int viewId, int resId) {
        getTitleBarHelper().setBackground(viewId, resId);
    }

    public void setTitleBarItemVisible(int viewId, boolean visible) {
        // false maps to GONE, not INVISIBLE, so a hidden item gives up its space.
        setTitleBarItemVisibility(viewId, visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleBarPadding(int viewId, int resId) {
        getTitleBarHelper().setPaddingRes(viewId, resId);
    }

    /** Run by a screen before it finishes itself; the title bar screen has nothing to ready. */
    public void prepareFinish() {
    }

    public void setTitleBarPadding(int viewId, int paddingLeft, int paddingRight) {
        // Its callers hand the images beside the item's text (a back arrow, or 0 for none).
        setTitleBarDrawable(viewId, paddingLeft, paddingRight);
    }

    public void setTitleBarTextColor(int viewId, int colorResId) {
        getTitleBarHelper().setTextColor(viewId, colorResId);
    }

    public void setTitleBarTextColorList(int viewId, ColorStateList colorStateList) {
        getTitleBarHelper().setTextColorList(viewId, colorStateList);
    }

    public void setTitleBarClickListener(int viewId, View.OnClickListener l) {
        getTitleBarHelper().setClickListener(viewId, l);
    }

    /** The text colour of a title-bar item, as a colour value. */
    public void setTitleBarColor(int viewId, int color) {
        // One colour wrapped as a ColorStateList, so every state of the item shows the same
        // colour.
        setTitleBarTextColorList(viewId, ColorStateList.valueOf(color));
    }

    public Activity getHostActivity() {
        return this;
    }

    /** Waits for the state the screen asks for, then runs onStateReady; it stops with the screen. */
    public StateHandler getStateHandler() {
        if (stateHandler == null) {
            // The method reference calls onStateReady through virtual dispatch, so a subclass
            // override is what runs.
            stateHandler = new StateHandler(this, this::onStateReady);
            // Added only alongside the first creation, so the observer is registered once; release
            // ties the handler's end to the activity's destruction.
            getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stateHandler.release();
                }
            });
        }
        return stateHandler;
    }

    /** The state asked of getStateHandler is ready. */
    public void onStateReady() {
    }

    public void setTitleBarItemVisibility(int viewId, int visibility) {
        getTitleBarHelper().setVisibility(viewId, visibility);
    }

    /** Shows or hides a title-bar item: the View visibility constants. */
    public void setTitleBarStyle(int viewId, int visibility) {
        setTitleBarItemVisibility(viewId, visibility);
    }

    public void setTitleBarButtonStyle(int viewId, int styleResId) {
        getTitleBarHelper().setButtonStyle(viewId, styleResId);
    }

    public void setTitleBarTextSize(int viewId, int sizeResId) {
        getTitleBarHelper().setTextSize(viewId, sizeResId);
    }

    public View findTitleBarView(int viewId) {
        return getTitleBarHelper().findView(viewId);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        // initView runs after the base class's content step.
        initView(savedInstanceState);
    }

    /** Builds the screen's views under the title bar. */
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflated with no parent, so the layout's root layout params are dropped; the View
        // overload then gives it MATCH_PARENT params inside the frame.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null, false));
    }

    @Override
    public void setContentView(View view) {
        // contentView, held by the base class, becomes the frame and not the caller's view.
        contentView = LayoutInflater.from(this).inflate(R.layout.bs_activity_title_bar, null, false);
        titleBarView = getTitleBarHelper().attachTitleBar(contentView);
        rootContentLayout = contentView.findViewById(R.id.layout_root_content);
        ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootContentLayout.addView(view, contentParams);
        // Shows the whole frame, title bar plus content.
        super.setContentView(contentView);
    }

    public void setContentViewNoTitleBar(View view) {
        // The caller's view is shown first, and the helper then attaches its bar to that same
        // view; rootContentLayout is left untouched here.
        this.contentView = view;
        super.setContentView(contentView);
        titleBarView = getTitleBarHelper().attachTitleBar(contentView);
    }

    /** Shows a title-bar item with a background and a text colour; 0 keeps the current one. */
    public void setTitleBarStyle(int viewId, int background, int textColor) {
        // The item is made visible even when both values are 0. Example: setTitleBarStyle(id, 0,
        // colorRes) shows the item and changes only its text colour.
        setTitleBarItemVisibility(viewId, View.VISIBLE);
        if (background != 0) {
            setTitleBarBackground(viewId, background);
        }
        if (textColor != 0) {
            setTitleBarTextColor(viewId, textColor);
        }
    }
}
