/*
 * Gives integer ids for SIP account status events, from Success at zero to Unknown at seven, as
 * constants on a source-retained annotation.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AuthEventId {
    /** Success */
    int Success = 0;

    /** Failed */
    int Failed = 1;

    /** Updated */
    int Updated = 2;

    /** Keep-alive failure */
    int KeepAliveFailed = 3;

    /** Registering */
    int Registering = 4;

    /** Transport failed */
    int TransportFailed = 5;

    /** Disabled */
    int Disabled = 6;

    /** Unknown */
    int Unknown = 7;

    /**
     * Wraps one event id. The currentAccountState and accountState methods in SipAccount return
     * their result in this form.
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
