package app.meeting.call.controller;

import com.lanvilio.ylservice.ServiceManager;

import lib.common.base.log.Logger;

/** The running meeting's live stream (RTMP), as the live menu shows it. */
public class RtmpController {
    private static final String TAG = "RtmpController";

    /** Before the live menu opens on a stopped stream: the stream's state is read again. */
    public void prepareRtmp() {
        Logger.info(TAG, "prepareRtmp " + ServiceManager.getCallService().getActiveCall().getMeeting().getRtmpStatus());
    }

    /** Holds nothing between menus. */
    public void release() {
    }
}
