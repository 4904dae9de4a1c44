/*
 * Base class for TalkHub observers whose handlers are all empty, so a subclass overrides only the
 * events it needs and inherits no-ops for the rest.
 */
package com.lanvilio.aqua.talk_hub;

import androidx.annotation.Keep;

@Keep
public class TalkHubObserver {
    @Keep
    public void onCallStateChanged(boolean isCall) {

    }

    @Keep
    public void onMeetingStateChanged(boolean isMeeting) {

    }

    @Keep
    public void onMicDeviceAcceptMeetingInvite(int micDeviceId) {

    }

    @Keep
    public void onMicDeviceRejectMeetingInvite(int micDeviceId) {

    }

    @Keep
    public void onPromptSoundChanged(boolean enable) {

    }
}
