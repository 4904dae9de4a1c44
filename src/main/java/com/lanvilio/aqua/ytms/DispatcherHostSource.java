/*
 * Names three int codes, 0 to 2, as constants on a source-retained annotation; Data wraps one such
 * int in a final field read through getData.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface DispatcherHostSource {
    int AppCommunication = 0;
    int Profile = 1;
    int Configure = 2;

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
