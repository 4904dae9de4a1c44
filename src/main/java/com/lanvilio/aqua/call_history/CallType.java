/*
 * Source-retained int codes 0 to 2 for a call kind, with Data wrapping one code immutably; the
 * annotation is dropped after compilation, so values travel as plain ints unchecked at run time.
 */
package com.lanvilio.aqua.call_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CallType {
    int Invalid = 0;
    int P2p = 1;
    int Teams = 2;

    @Keep
    final class Data {

        @Keep
        public final int mData;

        @Keep
        public Data(@CallType int data) {
            mData = data;

        }

        @CallType
        @Keep
        public int getData() {
            return mData;
        }
    }
}
