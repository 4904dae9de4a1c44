/*
 * Lists the integer codes for SIP account kinds as constants on a source-only annotation, plus a
 * boxed wrapper for passing a code inside collections.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AccountType {
    /** Main accounts, i.e. user accounts */
    int MainAccount = 0;

    /** Call queue accounts */
    int CallQueueAccount = 1;

    /** External extension accounts */
    int OutboundAccount = 2;

    /** Boss accounts */
    int BossAccount = 3;

    /**
     * Wraps one code so that lists, such as the ArrayList<AccountType.Data> filter given to
     * getSipAccountList, can carry it.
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
