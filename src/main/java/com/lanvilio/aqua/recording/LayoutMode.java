/*
 * Names recording layout modes 0 to 3 as ints. Source-retained @IntDef checks them only in lint.
 * Data wraps one value in an object.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 布局模式
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({LayoutMode.None,
        LayoutMode.SharePopup,
        LayoutMode.ShareInternal,
        LayoutMode.Broadcast})
@Keep
public @interface LayoutMode {
    // Zero means no mode, so an unset int field maps to None.
    int None = 0;
    int SharePopup = 1;
    int ShareInternal = 2;
    int Broadcast = 3;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@LayoutMode int data) {
            mData = data;
        }

        @Keep
        public @LayoutMode
        int getData() {
            return mData;
        }
    }
}
