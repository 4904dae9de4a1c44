/*
 * Receives meeting control events as callbacks, each naming the meeting number it concerns. Every
 * method has an empty body, so a subclass overrides only the events it needs, and the rest do
 * nothing when called. @Keep keeps each method name as declared under shrinking.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.meetingcontrol.types.LiveStreamInfo;
import com.lanvilio.aqua.meetingcontrol.types.RecordInfo;
@Keep
public class MeetingControlObserver {

    @Keep
    public void onBarrageUpdated(int meetingNumber) {}

    @Keep
    public void onLiveStreamStateChanged(int meetingNumber, LiveStreamInfo liveStreamInfo) {}

    /**
     * The 2 variants hand over two LiveStreamInfo objects in one call instead of one.
     */
    @Keep
    public void onLiveStreamStateChanged2(int meetingNumber, LiveStreamInfo liveStreamInfo1, LiveStreamInfo liveStreamInfo2) {}

    /**
     * The state arrives as a raw int, not a RecordNotifyState.Data wrapper; compare it with the
     * RecordNotifyState constants.
     */
    @Keep
    public void onRecordNotifyChanged(int meetingNumber, int recordNotifyState) {}

    @Keep
    public void onRecordStateChanged(int meetingNumber, RecordInfo recordInfo) {}

    @Keep
    public void onRequestFeedbackAudioInfo(int meetingNumber, String serviceId, int errorCode) {}

    @Keep
    public void onThirdPartyLiveStreamInfoChanged(int meetingNumber, ArrayList<LiveStreamInfo> liveStreamInfos) {}

    @Keep
    public void onThirdPartyLiveStreamStateChanged(int meetingNumber, int liveStreamState) {}

    @Keep
    public void onThirdPartyLiveStreamStateChanged2(int meetingNumber, int liveStreamState1, int liveStreamState2) {}

    @Keep
    public void onLanvilioLiveStreamStateChanged(int meetingNumber, LiveStreamInfo liveStreamInfo) {}

    @Keep
    public void onYoutubeLiveStreamStateChanged(int meetingNumber, LiveStreamInfo liveStreamInfo) {}

    @Keep
    public void onYoutubeLiveStreamStateChanged2(int meetingNumber, LiveStreamInfo liveStreamInfo1, LiveStreamInfo liveStreamInfo2) {}
}
