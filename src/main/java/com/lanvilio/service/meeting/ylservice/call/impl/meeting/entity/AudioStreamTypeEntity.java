/*
 * Three audio stream kinds as plain constants: Main, Share and Sub.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum AudioStreamTypeEntity {
    Main,
    Share,
    Sub,

}
