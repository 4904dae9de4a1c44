/*
 * Enumerates three protocol choices: SIP, H323 and HTTP.
 */
package com.lanvilio.service.meeting.ylservice.model;

/**
 * 协议
 */
public enum Protocol {
    SIP, H323, HTTP
}
