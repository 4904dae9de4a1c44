/*
 * Two integer codes that choose whether meetings are controlled over SIP or over HTTP.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Meeting control type */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MeetingControlType {
    /** SIP */
    int Sip = 0;

    /** HTTP */
    int Http = 1;

    /**
     * Boxes one of these codes so it can sit in a generic container.
     */
    @Keep
    final static class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return this.mData;
        }
    }
}
