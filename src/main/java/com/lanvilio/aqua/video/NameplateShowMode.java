/*
 * Declares the nameplate show-mode constants Invalid = 0, Fixed = 1 and Follow = 2. An immutable
 * Data class wraps one int and exposes it both as a public final field and through getData.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface NameplateShowMode {
    @Keep
    final class Data {
        @Keep
        public Data(int mData) {
            this.mData = mData;
        }
        @Keep
        public int getData() {
            return this.mData;
        }
        @Keep
        public final int mData;
    }

    /**
     * Show modes invalid
     *
     *
     */
    int Invalid = 0;
    /**
     * Show modes fixed
     *
     *
     */
    int Fixed = 1;
    /**
     * Show modes follow
     *
     *
     */
    int Follow = 2;
}
