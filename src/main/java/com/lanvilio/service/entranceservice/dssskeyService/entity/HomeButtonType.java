/*
 * Six home button kinds; ordinals follow the declared order.
 */
package com.lanvilio.service.entranceservice.dssskeyService.entity;

public enum HomeButtonType {
    JoinMeeting,
    MeetingNow,
    Share,
    Phone,
    SmartDial,
    Contact;
}
