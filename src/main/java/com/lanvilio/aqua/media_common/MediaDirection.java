/*
 * Defines the int constants Inactive (0), SendOnly (1), RecvOnly (2) and SendRecv (3), plus a Data
 * wrapper around one such value. MeetingStreamInfo uses Inactive as its default direction.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MediaDirection {

    int Inactive = 0;

    int SendOnly = 1;

    int RecvOnly = 2;

    int SendRecv = 3;

    @Keep
    final class Data {

        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return this.mData;
        }
    }
}
