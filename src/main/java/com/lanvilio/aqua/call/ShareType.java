/*
 * Defines the share kinds as source-retained int constants from 0 to 4. Desktop (2) is declared
 * before Application (1), so code must use the named values and not their position in the list.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ShareType {
    final int Invalid = 0;
    final int Desktop = 2;
    final int Application = 1;
    final int Whiteboard = 3;
    final int Projection = 4;

    @Keep
    public final static class Data {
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
