package com.lanvilio.common.types;

/** The audit state of a chat file. */
public enum FileAuditStatus {
    AUDITING, PASS, NOT_NEED, NOT_SUPPORT
}
