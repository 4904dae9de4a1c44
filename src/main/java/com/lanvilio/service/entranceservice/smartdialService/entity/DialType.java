package com.lanvilio.service.entranceservice.smartdialService.entity;

/**
 * Kinds of dial target, with INVALID first at ordinal zero.
 */
public enum DialType {
    INVALID,
    MEETING,
    PHONE,
    THIRD_PARTY
}
