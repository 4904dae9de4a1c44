/*
 * Decides by API level whether the app may draw overlay windows, and opens the system
 * overlay-permission screen for this package. On O and later, a false answer from
 * Settings.canDrawOverlays is checked again against the system_alert_window app-op. On M through N
 * only Settings is asked, and below M the answer is true. jump2Setting starts the settings screen
 * for a result with the caller's request code, and shows a toast if the launch throws.
 */
package com.lanvilio.view.overlayWindow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.yltalk.R;

public class OverlayWindowPermissionUtils {

    public static boolean canOverlay(Context context) {
        boolean canOverlay = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Either source returning true is enough; the app-op is queried only when Settings
            // reports false.
            canOverlay = Settings.canDrawOverlays(context) || canDrawOverlaysO(context);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canOverlay = Settings.canDrawOverlays(context);
            // 6.0
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            canOverlay = true;
            // 6.0以下
        }
        return canOverlay;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean canDrawOverlaysO(Context context)
    {
        AppOpsManager manager = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
        if(manager == null)
        {
            return false;
        }
        // checkOpNoThrow returns a mode rather than throwing; only MODE_ALLOWED counts, so
        // MODE_IGNORED, MODE_DEFAULT or MODE_ERRORED give false.
        int result = manager.checkOpNoThrow("android:system_alert_window", Process.myUid(), context.getPackageName());
        if(result == AppOpsManager.MODE_ALLOWED)
        {
            return true;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void jump2Setting(Activity context, int code) {
        // 大于等于6.0的系统，跳转到应用自己的悬浮窗权限设置
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            // The outcome arrives in the caller's onActivityResult under code, where canOverlay
            // can be asked again.
            context.startActivityForResult(intent, code);
        } catch (Exception e) {
            ToastUtil.toast(context, R.string.overlay_permission_is_closed_plz_open_it_in_settings);
        }
    }
}
