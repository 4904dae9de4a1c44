/*
 * Defines three event-type int constants, None 0, AntLine 1 and Eraser 2, for @IntDef lint checks
 * at compile time. Data is an immutable wrapper around one int.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        CEventType.None,
        CEventType.AntLine,
        CEventType.Eraser
})
@Keep
public @interface CEventType {
    public static final int None = 0;

    public static final int AntLine = 1;

    public static final int Eraser = 2;

    /**
     * 数据类型
     */
    @Keep
    public final static class Data {
        /**
         * The value is not checked against the three constants.
         */
        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;
    }
}
