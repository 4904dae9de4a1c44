/*
 * Holds the int constants Invalid 0, Application 1, Desktop 2, Whiteboard 3 and Projection 4 in a
 * source-retained annotation type. ShareOptions defaults its type to Application, and Data wraps
 * one value immutably.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ShareType {
    int Invalid = 0;
    int Application = 1;
    int Desktop = 2;
    int Whiteboard = 3;
    int Projection = 4;

    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(final int mData) {
            this.mData = mData;
        }
        @Keep
        public int getData(){
            return mData;
        }
    }
}
