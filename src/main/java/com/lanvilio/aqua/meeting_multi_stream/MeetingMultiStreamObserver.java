/*
 * Listener base class for multi-stream events; every callback has an empty body, so a subclass
 * overrides only what it needs. Register it with MeetingMultiStream.addObserver. String-keyed and
 * int-keyed events mirror the two id styles of MeetingMultiStream.
 */
package com.lanvilio.aqua.meeting_multi_stream;

import androidx.annotation.Keep;

@Keep
public class MeetingMultiStreamObserver {

    @Keep
    public void onMultiStreamCaptureChanged(int mode, int index,
                                            String userId, String groupId) {

    }

    @Keep
    public void onMultiStreamConnected(String uuid) {

    }

    @Keep
    public void onMultiStreamFinish(int index) {

    }

    @Keep
    public void onMultiStreamLeave(String uuid) {

    }

    @Keep
    public void onMultiStreamUserConnected(int uuid) {

    }

    @Keep
    public void onMultiStreamUserConnected2(int type, int reason, String uuid, int errorCode) {

    }

    @Keep
    public void onMultiStreamUserLeave(int uuid) {

    }

    @Keep
    public void onMultiStreamUserVideoOff(int uuid) {

    }

    @Keep
    public void onMultiStreamUserVideoOn(int uuid) {

    }

    @Keep
    public void onMultiStreamVideoOff(String uuid) {

    }

    @Keep
    public void onMultiStreamVideoOn(String uuid) {

    }
}
