/*
 * QR code states, from IDLE through loading, success, failure and expiry.
 */
package com.lanvilio.ylannotate.entity;

public enum QRCodeState {
    IDLE,
    LOADING,
    LOADINGBYEXPIRED,
    SUCC,
    FAILURE,
    EXPIRED
}
