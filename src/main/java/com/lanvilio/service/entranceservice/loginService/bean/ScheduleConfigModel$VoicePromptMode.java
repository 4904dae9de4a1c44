package com.lanvilio.service.entranceservice.loginService.bean;

/**
 * Voice prompt modes, with the same names and order as TextNotificationMode.
 */
public enum ScheduleConfigModel$VoicePromptMode {
        Close, OnlyAttendee, AttendeeAndHost, All
    }
