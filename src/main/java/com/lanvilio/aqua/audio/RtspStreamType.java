/*
 * Four RtspStreamType int values, 0 to 3, plus a Data wrapper for one of them; SOURCE retention
 * means only lint checks these values.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RtspStreamType {

    int RemoteSingle = 0; // 单独远端

    int LocalMic = 1;

    int RemoteMix = 2; // 远端合流

    int AllMix = 3; // 所有

    @Keep
    final class Data {

        @Keep
        public @RtspStreamType int getData() {
            return mData;
        }

        /**
         * The constructor accepts any int, and nothing rejects values outside 0 to 3.
         */
        @Keep
        public Data(@RtspStreamType int data) {
            mData = data;
        }

        @Keep
        public final @RtspStreamType int mData;
    }
}
