/*
 * Declares the four integer share-type constants as an IntDef annotation, plus a small holder
 * class that wraps one int.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means only lint checks values against the list, while compiled code sees plain
 * ints.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ShareType.Invalid,
        ShareType.Server,
        ShareType.Local,
        ShareType.Hard,
})
@Keep
public @interface ShareType {
    /**
     * 无效类型ID
     */
    int Invalid = 0;

    /**
     * Server Share
     */
    int Server = 1;

    /**
     * Local Share
     */
    int Local = 2;

    /**
     * HD Share
     */
    int Hard = 3;


    // Accepts any int, not just the four constants, and keeps it in a final field set once at
    // construction.
    @Keep
    public final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
