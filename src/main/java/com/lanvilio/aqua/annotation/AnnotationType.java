/*
 * Names the annotation kinds as int constants 0 to 4, with Invalid at 0. The SOURCE-retained
 * @IntDef only lets lint check ints marked with it and leaves no trace at run time.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        AnnotationType.Invalid,
        AnnotationType.InteractedWhiteboard,
        AnnotationType.Whiteboard,
        AnnotationType.Share,
        AnnotationType.InteractedShare
})
@Keep
public @interface AnnotationType {
    public static final int Invalid = 0;

    public static final int InteractedWhiteboard = 1;

    public static final int Whiteboard = 2;

    public static final int Share = 3;

    public static final int InteractedShare = 4;

    // Boxes one of these ints in an immutable object. The constructor does not check the value, so
    // any int is accepted.
    @Keep
    public final static class Data {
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
