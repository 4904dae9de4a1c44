/*
 * Defines the touch-action ints ActionNone 0, ActionDown 1, ActionMove 2 and ActionUp 3 for
 * compile-time @IntDef checks. Data boxes one int in a final field without checking it against
 * these four.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        CTouchAction.ActionNone,
        CTouchAction.ActionDown,
        CTouchAction.ActionMove,
        CTouchAction.ActionUp
})
@Keep
public @interface CTouchAction {
    public static final int ActionNone = 0;

    public static final int ActionDown = 1;

    public static final int ActionMove = 2;

    public static final int ActionUp = 3;

    /**
     * 数据类型
     */
    @Keep
    public final static class Data {
        /**
         * Any int is accepted; for example, new Data(7) holds 7.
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
