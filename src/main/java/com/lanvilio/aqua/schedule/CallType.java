/*
 * Int constants for call kinds, checked only at compile time because the annotation has source
 * retention; 0 is Invalid, so CallRule's zero default means no valid type.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CallType {
    public static final int Invalid = 0;

    public static final int Meeting = 1;

    public static final int Phone = 2;

    public static final int ThirdParty = 3;

    /**
     * Boxes one int as an object; the constructor accepts any int, not only the constants above.
     */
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
