/*
 * Callback class whose methods all have empty bodies, so a subclass overrides only the events it
 * needs, and @Keep stops shrinking from removing them.
 */
package com.lanvilio.aqua.cti_hub;

import androidx.annotation.Keep;

@Keep
public class CtiHubObserver {
    @Keep
    public void onAutoJoinMeeting(int status, String conferenceNumber){
    }
    @Keep
    public void onJoinMeeting(int status, InviteUserMessage message){
    }
    @Keep
    public void onSwitchResult(int status, int mode, String error){
    }
}
