/*
 * Names the integer codes of the optional features that SipAccount.setCapability switches on or
 * off through its int type parameter.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means nothing checks at runtime that a passed int is one of these five values.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Capability {
    /** SVC */
    int Svc = 0;

    /** RTN */
    int Rtn = 1;

    /** Coopshare */
    int Coopshare = 2;

    /** ICE Scheduler */
    int IceScheduler = 3;

    /** Tunnel */
    int Tunnel = 4;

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
