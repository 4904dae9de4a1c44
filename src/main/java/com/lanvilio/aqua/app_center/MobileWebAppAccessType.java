/*
 * Lists the integer codes for a mobile web app access mode. The IntDef has SOURCE retention, so
 * only lint checks callers, and any int still compiles and passes at runtime.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        MobileWebAppAccessType.AccessInUmeBrowserWindows,
        MobileWebAppAccessType.AccessInSystemBrowserWindows,
        MobileWebAppAccessType.Invalid,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MobileWebAppAccessType {
    int AccessInUmeBrowserWindows = 0;
    int AccessInSystemBrowserWindows = 1;
    int Invalid = -1;
    // Wraps one code in an immutable object; getData returns it unchanged.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@MobileWebAppAccessType int data) {
            mData = data;
        }

        @Keep
        public @MobileWebAppAccessType int getData() {
            return mData;
        }
    }
}
