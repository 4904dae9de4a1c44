package app.meeting.call.controller;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingLayout;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;

/** The meeting menu's view choices: sound only or with video, and the video layout. */
public class MenuController {

    private IMeetingHandler meeting() {
        return ServiceManager.getCallService().getActiveCall().getMeeting();
    }

    /** Sound only: this device stops receiving the others' video. */
    public void onAudioModeClick() {
        meeting().setVideoRecvOn(meeting().selfGetUserId(), false, null);
    }

    public void onVideoModeClick() {
        meeting().setVideoRecvOn(meeting().selfGetUserId(), true, null);
    }

    /** Switches between the gallery (everyone alike) and the speaker's layout. */
    public void onLayoutClick() {
        MeetingLayout next = MeetingLayout.EQUALITY.equals(meeting().getVideoLayout()) ? MeetingLayout.PRESENTATION : MeetingLayout.EQUALITY;
        meeting().modifyLayout(next, null);
    }
}
