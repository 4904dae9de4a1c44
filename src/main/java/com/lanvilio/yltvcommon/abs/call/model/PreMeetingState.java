/*
 * States before joining a meeting, such as loading, preview, waiting, password entry, network
 * check, approval and prepare mode.
 */
package com.lanvilio.yltvcommon.abs.call.model;

public enum PreMeetingState {
    INVALID,

    LOADING,

    PREVIEW,
    WAITING_HOST,
    WAITING_PREMEETING,
    WAITING_PREMEETING_FOR_HOST,
    INPUT_PASSWORD,
    CHECK_NETWORK,
    NEED_APPROVAL,
    PREPARE_MODE,
}
