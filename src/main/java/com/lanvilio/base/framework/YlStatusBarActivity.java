package com.lanvilio.base.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.framework.delegate.YlStatusBarDelegate;

/**
 * Activity whose content draws under a transparent status bar, with a placeholder of status bar
 * height in front of it (YlStatusBarDelegate). Subclasses choose the colors.
 */
abstract public class YlStatusBarActivity extends YlCompatActivity {
    /** The view the window holds, wrapper included. */
    public View contentView;

    private YlStatusBarDelegate mStatusBarDelegate;

    public YlStatusBarDelegate getStatusBarDelegate() {
        if (mStatusBarDelegate == null) {
            mStatusBarDelegate = AppWrapper.getInstance().getStatusBarDelegate(this);
        }
        return mStatusBarDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusBarDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null, false));
    }

    @Override
    public void setContentView(View view) {
        contentView = getStatusBarDelegate().onCreateView(view);
        super.setContentView(contentView);
    }

    /** Status bar color as a color resource; 0 leaves it to getStatusBarBackgroundColorInt. */
    @ColorRes
    public int getStatusBarColor() {
        return 0;
    }

    /** Navigation bar color as a color resource; 0 leaves it to getNavigationBarColorInt. */
    @ColorRes
    public int getNavigationBarColor() {
        return 0;
    }

    @ColorRes
    public int getStatusBarBackgroundColor() {
        return getStatusBarColor();
    }

    /** Status bar color as a color int, read when no color resource is given; 0 is none. */
    @ColorInt
    public int getStatusBarBackgroundColorInt() {
        return 0;
    }

    /** Navigation bar color as a color int, read when no color resource is given; 0 is none. */
    @ColorInt
    public int getNavigationBarColorInt() {
        return 0;
    }

    public View getStatusBarView() {
        return getStatusBarDelegate().getStatusBarView();
    }
}
