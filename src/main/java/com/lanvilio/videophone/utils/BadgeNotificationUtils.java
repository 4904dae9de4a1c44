/*
 * Posts a badge count with a notification for two cases, an unseen call record and an available
 * version upgrade. Each public pop method passes the count and an anonymous ContentWrapper to the
 * private pop. The wrapper supplies the icon, title, text and tap intent when
 * BadgeNotificationHelper asks for them. The private pop adds the unread channel name, so both
 * cases share one icon and one channel name. hide passes straight to the helper's hide.
 */
package com.lanvilio.videophone.utils;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.module.common.utils.BadgeNotificationHelper;
import com.lanvilio.videophone.MainActivity;
import com.lanvilio.videophone.R;

public class BadgeNotificationUtils {
    /**
     * 显示未查看的通话记录消息
     */
    public static void popUnreadMsg(Context context, int count) {
        // The anonymous wrapper keeps the caller's context, so the title and text are read from
        // resources only when the helper calls these getters.
        pop(context, count, new BadgeNotificationHelper.ContentWrapper() {
            @Override
            public int getSmallIcon() {
                return getDefaultIcon();
            }

            @Override
            public @NonNull
            String getNotificationTitle() {
                return context.getResources().getString(R.string.app_display_name);
            }

            @Override
            public @NonNull
            String getNotificationText() {
                return context.getResources().getString(R.string.you_have_a_missed_call);
            }

            @Nullable
            @Override
            public Intent getSkipIntent() {
                // Hands the helper MainActivity's main intent, built from the same captured
                // context.
                return MainActivity.getMainIntent(context);
            }
        });
    }

    /**
     * 有新版本更新时调用
     */
    public static void popVersionUpgrade(Context context, int count) {
        pop(context, count, new BadgeNotificationHelper.ContentWrapper() {
            @Override
            public int getSmallIcon() {
                return getDefaultIcon();
            }

            @Override
            public @NonNull
            String getNotificationTitle() {
                return context.getResources().getString(R.string.app_display_name);
            }

            @Override
            public @NonNull
            String getNotificationText() {
                return context.getResources().getString(R.string.you_have_a_new_version_updated);
            }

            @Nullable
            @Override
            public Intent getSkipIntent() {
                // The upgrade case gives no intent, unlike the missed-call case.
                return null;
            }
        });
    }

    public static void hide(Context context) {
        BadgeNotificationHelper.hide(context);
    }

    /**
     * 默认图标
     */
    private static int getDefaultIcon() {
        return R.drawable.icon_vcm;
    }

    private static void pop(Context context, int count, BadgeNotificationHelper.ContentWrapper contentWrapper) {
        // The channel name comes from AppWrapper's string lookup, not the passed context, so both
        // notification kinds pass the same channel name string.
        BadgeNotificationHelper.applyCountWithNotification(context, count, contentWrapper, AppWrapper.getString(R.string.tk_unread_channel_name));
    }
}
