/*
 * Source-retained int annotation with two values, Client 0 and Server 1, and a final Data class
 * that carries one such int in a read-only field with no range check.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MediaOperatedBy {
    ///  Operated by local-host
    int Client = 0;
    ///  Operated by remote-host
    int Server = 1;

    @Keep
    final class Data {
        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public final int mData;

        @Keep
        public int getData() {
            return mData;
        }
    }
}
