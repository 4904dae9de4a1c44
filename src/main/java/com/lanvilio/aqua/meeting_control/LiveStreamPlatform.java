/*
 * Lists live stream platform codes 0 to 4 as int constants, 0 being Invalid, under a source-only
 * annotation; getLiveStreamPlatforms returns a list of Data objects, each wrapping one code.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface LiveStreamPlatform {

    int Invalid = 0;

    int Aliyun = 1;

    int Youtube = 2;

    int ThirdParty = 3;

    int Lanvilio = 4;

    @Keep
    final class Data {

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
