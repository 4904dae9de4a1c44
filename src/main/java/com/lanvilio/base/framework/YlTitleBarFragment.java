/*
 * Gives a fragment a title bar on top of the status bar behaviour. After the base classes build
 * the view, onCreateView inserts the helper's title-bar container as the second child of that
 * view, sized to the theme's title-bar height. The helper is made once and shared by every setter,
 * each passing a view id and a value through to it.
 */
package com.lanvilio.base.framework;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.AppContext;
import common.ui.base.HelperFactory;
import common.ui.base.view.bar.TitleBarHelper;

import com.lanvilio.base.R;

/**
 * 具有标题栏以及状态栏的基类
 */
abstract public class YlTitleBarFragment<D> extends YlStatusBarFragment<D> {
    /**
     * Filled by getTitleBarHelper on first use, so go through that method instead of the field.
     */
    public TitleBarHelper titleBarHelper;

    public void setItemTextResource(int viewResId, int colorResId) {
        getTitleBarHelper().setTextColor(viewResId, colorResId);
    }

    public void setItemChecked(int viewResId, boolean checked) {
        getTitleBarHelper().setChecked(viewResId, checked);
    }

    /**
     * Passes the two ints to the helper's setPadding for the given item.
     */
    public void setItemTextColor(int viewResId, int paddingLeft, int paddingRight) {
        getTitleBarHelper().setPadding(viewResId, paddingLeft, paddingRight);
    }

    /**
     * Uses the factory's fragment-specific method. If the factory is skipped or returns null, a
     * plain helper for this fragment is built, so the result is never null.
     */
    public TitleBarHelper getTitleBarHelper() {
        if (titleBarHelper != null) {
            return titleBarHelper;
        }
        if (AppContext.getContext() != null) {
            titleBarHelper = HelperFactory.getInstance().createFragmentTitleBarHelper(this);
        }
        if (titleBarHelper == null) {
            titleBarHelper = new TitleBarHelper(this);
        }
        return titleBarHelper;
    }

    public View getTitleBarView() {
        return getTitleBarHelper().getTitleBarView();
    }

    public void setTitle(CharSequence title) {
        getTitleBarHelper().setTitle(title);
    }

    /**
     * 设置标题栏文字
     *
     * @param stringResId 文字资源
     */
    public void setTitleRes(int stringResId) {
        getTitleBarHelper().setTitleRes(stringResId);
    }


    public void setItemText(int viewResId, CharSequence text) {
        getTitleBarHelper().setText(viewResId, text);
    }

    /**
     * 设置子控件图标
     *
     * @param viewResId 控件ID
     * @param iconResId 图片资源
     */
    public void setItemImageResource(int viewResId, int iconResId) {
        getTitleBarHelper().setIcon(viewResId, iconResId);
    }

    public void setItemView(int viewResId, View view) {
        getTitleBarHelper().setCustomView(viewResId, view);
    }

    public void setItemClickListener(int viewResId, View.OnClickListener listener) {
        getTitleBarHelper().setClickListener(viewResId, listener);
    }

    public void setItemVisibility(int viewResId, int visibility) {
        getTitleBarHelper().setVisibility(viewResId, visibility);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A null view is passed through unchanged, with no title bar added.
        ViewGroup mainView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        if (mainView != null) {
            View titleBarView = getTitleBarHelper().getTitleBarContainer();
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = mainView.getContext().getTheme();
            // resolveAttribute with true follows references to the final value; getDimension
            // converts it to pixels and the cast truncates. Example: 48dp at density 3.0 gives
            // 144.
            theme.resolveAttribute(R.attr.lanvilioTitleBarHeight, typedValue, true);
            int height = (int) typedValue.getDimension(getResources().getDisplayMetrics());
            // Index 1 places the bar after the view's first child; it needs at least one child, or
            // addView throws IndexOutOfBoundsException.
            mainView.addView(titleBarView, 1, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        return mainView;
    }
}
