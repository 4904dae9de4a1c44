/*
 * Base observer for upgrade events whose three callbacks do nothing; a subclass overrides what it
 * needs and is passed to MeetingUpgrade.addObserver or removeObserver.
 */
package com.lanvilio.aqua.meeting_upgrade;

import androidx.annotation.Keep;

@Keep
public class MeetingUpgradeObserver {
    @Keep
    public void onUpgradeMeeting(int sourceCallId, String sourceCallNumber, String sourceCallName) {

    }

    @Keep
    public void onUpgradeFinished(int destCallId, int reason, int errorCode, String errorExtra) {

    }

    @Keep
    public void onBeginUpgradeMeeting(int sourceCallId, int destCallId) {

    }
}
