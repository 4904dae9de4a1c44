/*
 * Lists the integer codes for a PC web app access mode; the IntDef is SOURCE-retained, so only
 * lint checks them.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        PcWebAppAccessType.AccessInUmeAppCenter,
        PcWebAppAccessType.AccessInUmeBrowserWindows,
        PcWebAppAccessType.AccessInSystemBrowserWindows,
        PcWebAppAccessType.Invalid,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PcWebAppAccessType {
    // With AccessInUmeAppCenter at 0, the other names shift by one: AccessInUmeBrowserWindows is 1
    // here but 0 in MobileWebAppAccessType, so codes of the two types must not be mixed.
    int AccessInUmeAppCenter = 0;
    int AccessInUmeBrowserWindows = 1;
    int AccessInSystemBrowserWindows = 2;
    int Invalid = -1;
    // Immutable holder for one code, read back through getData.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@PcWebAppAccessType int data) {
            mData = data;
        }

        @Keep
        public @PcWebAppAccessType int getData() {
            return mData;
        }
    }
}
