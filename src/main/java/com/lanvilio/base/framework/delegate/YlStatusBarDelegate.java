/*
 * Gives an activity or fragment a status bar of its own color: on Android M and later the window
 * draws behind a transparent system status bar, and a colored placeholder view sized to the system
 * status bar height sits above the content. onCreate sets the window flags and navigation bar
 * color; onCreateView does the same and wraps the content view in the inflated layout, while
 * setStatusBarView wraps it without touching the window. Colors come from the owning
 * YlStatusBarActivity or YlStatusBarFragment, and a color resource takes precedence over a raw
 * color int. setStatusBarColor has effect only after a wrapping call has found the placeholder.
 */
package com.lanvilio.base.framework.delegate;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanvilio.base.R;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlStatusBarActivity;
import com.lanvilio.base.framework.YlStatusBarFragment;

public class YlStatusBarDelegate {
    /**
     * The placeholder found in the inflated layout; null until onCreateView or setStatusBarView
     * runs.
     */
    private View mStatusBarView;
    private YlCompatActivity mActivity;
    private YlStatusBarFragment mFragment;

    public YlStatusBarDelegate(YlStatusBarActivity activity) {
        mActivity = activity;
    }

    public YlStatusBarDelegate(YlStatusBarFragment fragment) {
        mFragment = fragment;
        // The activity is read once here, so this constructor needs an attached fragment; with a
        // null activity the later window and resource calls fail.
        mActivity = ((YlCompatActivity) fragment.getActivity());
    }

    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = mActivity.getWindow();
            // 清除半透明状态栏Flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 全屏显示
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 允许改变系统UI的flag，使状态栏的背景色与Activity窗口的背景色一致
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏的颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);

            // Zero means no color was configured, which includes the transparent default, so the
            // navigation bar is left as it is.
            int navigationBarColorInt = getNavigationBarColorInt();
            if (navigationBarColorInt != 0) {
                window.setNavigationBarColor(navigationBarColorInt);
                // 8.0以上时需要设置导航栏底色。
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A light navigation color sets the light-navigation-bar flag and a dark one
                    // clears it, leaving the other flags set above.
                    boolean isLightColor = isLightColor(navigationBarColorInt);
                    int ui = mActivity.getWindow().getDecorView().getSystemUiVisibility();
                    if (isLightColor) {
                        ui |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    } else {
                        ui &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    }
                    window.getDecorView().setSystemUiVisibility(ui);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat up to M the window only gets the translucent status flag, and the
            // placeholder view supplies the color.
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public View onCreateView(View view) {
        // 将状态栏占位视图与内容视图一起放入新布局
        ViewGroup decorView = (ViewGroup) LayoutInflater.from(mActivity).inflate(R.layout.bs_activity_status_bar, null, false);

        // Below KitKat the placeholder keeps its layout defaults and is not colored, but the
        // content is still added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mStatusBarView = decorView.findViewById(R.id.status_bar);
            setStatusBarColor(getStatusBarColorInt());
            // Repeats the window setup of onCreate, so this path applies it even when onCreate was
            // not called; the inner else branch covers KitKat up to M, since the outer check
            // already requires KitKat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = mActivity.getWindow();
                // 清除半透明状态栏Flag
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // 全屏显示
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // 允许改变系统UI的flag，使状态栏的背景色与Activity窗口的背景色一致
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // 设置状态栏的颜色为透明
                window.setStatusBarColor(Color.TRANSPARENT);

                int navigationBarColorInt = getNavigationBarColorInt();
                if (navigationBarColorInt != 0) {
                    mActivity.getWindow().setNavigationBarColor(navigationBarColorInt);
                    // 8.0以上时需要设置导航栏底色。
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        boolean isLightColor = isLightColor(navigationBarColorInt);
                        int ui = mActivity.getWindow().getDecorView().getSystemUiVisibility();
                        if (isLightColor) {
                            ui |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                        } else {
                            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                        }
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(ui);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            // The height is set only when it is positive; a failed lookup returns 0 and the
            // layout's own height stays.
            ViewGroup.LayoutParams lp = mStatusBarView.getLayoutParams();
            int statusBarHeight = getStatusBarHeight();
            if (statusBarHeight > 0) {
                lp.height = statusBarHeight;
                mStatusBarView.setLayoutParams(lp);
            }
        }

        // The content is added last, after the placeholder, and fills its parent.
        decorView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return decorView;
    }

    public View setStatusBarView(@Nullable View view) {
        ViewGroup decorView = (ViewGroup) LayoutInflater.from(mActivity).inflate(R.layout.bs_activity_status_bar, null, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mStatusBarView = decorView.findViewById(R.id.status_bar);
            setStatusBarColor(getStatusBarColorInt());
            ViewGroup.LayoutParams lp = mStatusBarView.getLayoutParams();
            int statusBarHeight = getStatusBarHeight();
            if (statusBarHeight > 0) {
                lp.height = statusBarHeight;
                mStatusBarView.setLayoutParams(lp);
            }
        }

        // A null view yields the layout with only the placeholder in it.
        if (view != null) {
            decorView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        return decorView;
    }

    public void setStatusBarColor(@ColorInt int color) {
        // Does nothing for color 0, the transparent default, or before a wrapping call has set
        // mStatusBarView. On M and later it passes isDarkMode = !light to the activity: white
        // (luminance 1.0) gives false, black (0.0) gives true.
        if (color != 0 && mStatusBarView != null) {
            mStatusBarView.setBackgroundColor(color);
            // 根据颜色确定文字模式，6.0或以上时仅设置文字颜色，4.4 - 6.0 时文字不会随状态栏变色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean isLightColor = isLightColor(color);
                mActivity.setStatusBarTextMode(!isLightColor);
            }
        }
    }

    private int getStatusBarHeight() {
        try {
            // Reads the platform's status_bar_height dimension; if the identifier is missing it
            // comes back as 0, getDimensionPixelSize then throws, and the catch returns 0.
            int resourceId = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            return mActivity.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            return 0;
        }

    }

    @ColorInt
    private int getStatusBarColorInt() {
        // A color resource wins. Otherwise the activity's color int is used whenever the activity
        // is a YlStatusBarActivity, even if that int is 0, so the fragment's int is read only when
        // it is not.
        int statusBarColor = getStatusBarColor();
        if (statusBarColor != 0) {
            return mActivity.getResources().getColor(statusBarColor);
        }

        if (mActivity instanceof YlStatusBarActivity) {
            return ((YlStatusBarActivity) mActivity).getStatusBarBackgroundColorInt();
        }

        if (mFragment instanceof YlStatusBarFragment) {
            // mFragment is declared as YlStatusBarFragment, so this test passes whenever the
            // fragment constructor was used.
            return mFragment.getStatusBarBackgroundColorInt();
        }

        return Color.TRANSPARENT;
    }

    @ColorRes
    protected int getStatusBarColor() {
        if (mActivity instanceof YlStatusBarActivity) {
            return ((YlStatusBarActivity) mActivity).getStatusBarBackgroundColor();
        }

        if (mFragment instanceof YlStatusBarFragment) {
            return mFragment.getStatusBarBackgroundColor();
        }

        return 0;
    }

    @ColorInt
    private int getNavigationBarColorInt() {
        // Resolved in the same order as the status bar color: resource first, then the activity's
        // int, then the fragment's, and 0 otherwise.
        int navigationBarColor = getNavigationBarColor();
        if (navigationBarColor != 0) {
            return mActivity.getResources().getColor(navigationBarColor);
        }

        if (mActivity instanceof YlStatusBarActivity) {
            return ((YlStatusBarActivity) mActivity).getNavigationBarColorInt();
        }

        if (mFragment instanceof YlStatusBarFragment) {
            return mFragment.getNavigationBarColorInt();
        }

        return Color.TRANSPARENT;
    }

    @ColorRes
    protected int getNavigationBarColor() {
        if (mActivity instanceof YlStatusBarActivity) {
            return ((YlStatusBarActivity) mActivity).getNavigationBarColor();
        }

        if (mFragment instanceof YlStatusBarFragment) {
            return mFragment.getNavigationBarColor();
        }

        return 0;
    }

    private boolean isLightColor(@ColorInt int color) {
        // Relative luminance ranges from 0 to 1; mid grey 0xFF808080 comes to about 0.22, so it
        // counts as dark.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    public View getStatusBarView() {
        return mStatusBarView;
    }
}
