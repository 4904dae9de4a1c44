package com.lanvilio.common.types;

/** The delivery state of a chat message. */
public enum MessageStatus {
    SENDING, SEND_FAILED, SENTED, RECEIPT, DISPLAYED, HANDLED, WITHDRAW
}
