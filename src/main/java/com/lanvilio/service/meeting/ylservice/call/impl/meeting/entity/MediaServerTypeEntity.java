/*
 * Media server kinds as plain constants: Invalid, Unknown, Cloud and Inner.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum MediaServerTypeEntity {
    Invalid,
    Unknown,
    Cloud,
    Inner,
}
