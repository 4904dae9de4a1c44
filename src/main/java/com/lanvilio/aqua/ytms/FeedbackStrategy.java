/*
 * Defines two int codes, 0 and 1, on a source-retained annotation; Data boxes one such int in a
 * final field returned by getData.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FeedbackStrategy {
    int SingleFeedback = 0;
    int UnionFeedback = 1;

    @Keep
    static final class Data {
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
