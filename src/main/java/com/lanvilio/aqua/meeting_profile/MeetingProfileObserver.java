/*
 * Listener base class for profile-setting changes; all callbacks are empty, so subclasses override
 * only the ones they need. Register it with MeetingProfile.addObserver.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;

@Keep
public class MeetingProfileObserver {

    /**
     * Carries no value, so a listener reads the new type with MeetingProfile.getAudioDeviceType.
     */
    @Keep
    public void onAudioDeviceTypeChanged() {

    }

    /**
     * Most change callbacks pass the new setting followed by a second boolean named res.
     */
    @Keep
    public void onAutoAnswerChanged(boolean autoAnswer, boolean res) {

    }

    @Keep
    public void onAutoShareConfigChanged(boolean isOn) {

    }

    @Keep
    public void onCamEnabledByDefaultChanged(boolean camOn, boolean res) {

    }

    @Keep
    public void onDndConfigChanged(boolean isOn, boolean res) {

    }

    @Keep
    public void onHideSelfViewChanged(boolean hide, boolean res) {

    }

    @Keep
    public void onJoinAndLeaveMeetingHintChanged(boolean isOpen, boolean res) {

    }

    @Keep
    public void onMainStreamModeChanged(int mode) {

    }

    @Keep
    public void onMicEnabledByDefaultChanged(boolean camOn, boolean res) {

    }

    @Keep
    public void onResourcePathCreate(int type, int eviceType, String fileType) {

    }

    @Keep
    public void onShowVoiceIncentiveChanged(boolean enable, boolean res) {

    }
}
