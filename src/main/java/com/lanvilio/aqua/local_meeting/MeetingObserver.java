/*
 * Base class of meeting event hooks, each with an empty body, so a subclass overrides only the
 * events it needs and the rest do nothing. The lifecycle and share-receive hooks take one int
 * code. The video and share-send hooks take a meeting id, a user id and a String code.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

@Keep
public class MeetingObserver {
    @Keep
    public void onCreated(int code) {

    }

    @Keep
    public void onConnecting(int code) {

    }

    @Keep
    public void onAllMeetingInfoChanged(int code) {

    }

    @Keep
    public void onConnected(int code) {

    }

    /**
     * Only onFinished carries a reason type and a reason text besides the code.
     */
    @Keep
    public void onFinished(int code, int reason_type, String reason) {

    }

    @Keep
    public void onShareRecvStart(int code) {

    }

    @Keep
    public void onShareRecvStop(int code) {

    }

    @Keep
    public void onVideoOn(int meeting_id, int user_id, String code) {

    }

    @Keep
    public void onVideoOff(int meeting_id, int user_id, String code) {

    }

    @Keep
    public void onVideoRecvOn(int meeting_id, int user_id, String code) {

    }

    @Keep
    public void onVideoRecvOff(int meeting_id, int user_id, String code) {

    }

    @Keep
    public void onShareSendStart(int meeting_id, int user_id, String code) {

    }

    @Keep
    public void onShareSendStop(int meeting_id, int user_id, String code) {

    }

}
