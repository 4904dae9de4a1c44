/*
 * Two cipher suite constants, one AES based and one SM4 based, after INVAIID.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum MeetingCryptoType {
    INVAIID,           //无效
    AESCBCSHA256,
    SM4CBCSM3256
}
