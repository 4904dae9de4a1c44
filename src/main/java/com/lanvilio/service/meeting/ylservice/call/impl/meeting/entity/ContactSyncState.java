package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * The meeting's site-name setting as the contact directory syncs it. The layout only passes it on.
 */
public class ContactSyncState {
}
