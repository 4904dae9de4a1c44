/*
 * Phone UI stages from network check and incoming or outgoing through answering, established and
 * finishing.
 */
package com.lanvilio.yltvcommon.abs.call.model;

public enum PhoneUiState {

    IDLE,
    PHONE_CHECK_NETWORK,
    PHONE_INCOMING,
    PHONE_OUTGOING,
    PHONE_ANSWERING,
    PHONE_ESTABLISH,
    PHONE_FINISHING,
}
