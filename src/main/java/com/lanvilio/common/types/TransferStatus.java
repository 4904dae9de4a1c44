package com.lanvilio.common.types;

/** The transfer state of a chat file. */
public enum TransferStatus {
    WAITING, TRANSFERING, SUCCESS, FAILED, PAUSED, CANCELED
}
