/*
 * Int constants for collection scenes, checked only at compile time because the annotation has
 * source retention; Data boxes one value as an object.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CollectionSceneType {
    /**
     * Unlike the other constant sets here, Invalid is -1 and 0 is Initiative, so a
     * zero-initialized int reads as Initiative, not Invalid.
     */
    public static final int Invalid = -1;

    public static final int Initiative = 0;

    public static final int Guest = 1;

    public static final int Audience = 2;

    @Keep
    public static final class Data {
        @Keep
        public final int mData;
        
        @Keep
        public Data(int value) {
            mData = value;
        }
        
        @Keep
        public int getData() {
            return mData;
        }
    }
}
