/*
 * Reads pixel dimensions from the default display's metrics and derives system bar sizes and a
 * tablet check from them. Width, height and diagonal inches are cached in static fields where 0
 * means not yet measured. They are computed on first call and then kept for the process, so a
 * later rotation does not change them. Navigation bar height is the gap between the real size and
 * the app-usable size.
 */
package com.lanvilio.base.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.YLog;

import java.math.BigDecimal;

public class DisplayUtils {
    private static int mScreenWidth = 0;
    private static int mScreenHeight = 0;
    private static double mScreenInches = 0;

    /**
     * 获取去除了状态栏后显示的屏幕大小
     */
    public static Point getScreenSize(Context context) {
        Point point = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // With no window manager the point stays (0, 0).
        if (wm == null) {
            return point;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        point.x = metrics.widthPixels;
        point.y = metrics.heightPixels;
        return point;
    }

    public static int getScreenWidth(Context context) {
        // Measured through the application context on the first call only; if no window manager is
        // found, 0 is returned and the next call tries again.
        if (mScreenWidth == 0) {
            WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                mScreenWidth = metrics.widthPixels;
            }
        }
        return mScreenWidth;
    }

    public static int getScreenHeight(Context context) {
        if (mScreenHeight == 0) {
            WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                mScreenHeight = metrics.heightPixels;
            }
        }
        return mScreenHeight;
    }

    /**
     * 获取虚拟导航栏的高度
     */
    public static int getNavigationBarHeight(Context context, boolean isPortrait) {
        // Example: a real size of 1080x2340 and a usable size of 1080x2214 give 126 in portrait.
        // Landscape compares widths instead.
        Point realSize = getRealScreenSize(context);
        Point size = getScreenSize(context);
        if (isPortrait) {
            return realSize.y - size.y;
        } else {
            return realSize.x - size.x;
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        Resources res = context.getResources();
        // The framework dimension is looked up by name, and getIdentifier returns 0 when it is
        // absent, leaving the height at 0.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    /**
     * 判断手机是否有导航键
     */
    public static boolean hasNavigationBar(Context context) {
        // Reports a navigation bar whenever the device has no hardware menu key; no bar is
        // actually measured.
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /**
     * 获取真实物理分辨率
     */
    public static Point getRealScreenSize(Context context) {
        Point point = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return point;
        }
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // Before API 17 the usable size is returned instead, so getNavigationBarHeight then yields
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        point.x = metrics.widthPixels;
        point.y = metrics.heightPixels;
        return point;
    }

    /**
     * 根据屏幕尺寸判断是否为pad设备
     */
    public static boolean isPad() {
        if(mScreenInches == 0){
            WindowManager wm = (WindowManager) AppWrapper.getApp().getSystemService(Application.WINDOW_SERVICE);
            if (wm == null) {
                // Nothing is cached on this path, so a later call retries.
                return false;
            }
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealMetrics(metrics);
            } else {
                display.getMetrics(metrics);
            }
            // Inches per side are pixels divided by that axis's dpi, then combined by Pythagoras.
            // Example: 1200x1920 at 240 dpi gives 5 and 8 inches, a diagonal of 9.43, rounded up
            // to 9.5.
            double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
            double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
            double diagonalLength = Math.sqrt(x + y);
            // ROUND_UP keeps one decimal and rounds away from zero, so 6.91 becomes 7.0 and counts
            // as a pad.
            mScreenInches = new BigDecimal(diagonalLength).setScale(1, BigDecimal.ROUND_UP).doubleValue();

            YLog.i("ScreenInches",""+mScreenInches);
        }
        // 屏幕尺寸不小于 7 英寸为 pad
        return mScreenInches >= 7;
    }

    /**
     * 根据横竖屏设置判断是否是竖屏状态
     */
    public static boolean isPortrait(Context context) {
        if (context == null || context.getResources() == null) {
            // Without a context, portrait is assumed, while square or undefined orientations give
            // false.
            return true;
        }
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
