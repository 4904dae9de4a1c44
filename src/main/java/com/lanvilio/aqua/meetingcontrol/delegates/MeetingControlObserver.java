/*
 * Lets subclasses react to meeting-control events only through the lower-case hooks. Each
 * upper-case entry point passes the very same argument references on to its hook, with no
 * conversion, copying or null check. State values stay raw ints, and stream details arrive as
 * LiveStreamInfo handles or as a ListLiveStreamInfo, so a hook sees exactly what the base class
 * was handed.
 */
package com.lanvilio.aqua.meetingcontrol.delegates;

import com.lanvilio.aqua.meetingcontrol.types.ListLiveStreamInfo;
import com.lanvilio.aqua.meetingcontrol.types.LiveStreamInfo;
import com.lanvilio.aqua.meetingcontrol.types.RecordInfo;

/**
 * Each native callback is final and hands on to a lower-case hook with the same arguments, which
 * subclasses override; the hooks do nothing by default.
 */
public class MeetingControlObserver extends com.lanvilio.aqua.meetingcontrol.types.MeetingControlObserver {

    @Override
    public final void OnBarrageUpdated(int meetingNumber) {
        this.onBarrageUpdated(meetingNumber);
    }
    /**
     * Only the meeting number arrives with this event.
     */
    public void onBarrageUpdated(int meetingNumber) {
    }

    @Override
    public final void OnLiveStreamStateChanged(int meetingNumber, LiveStreamInfo liveStreamInfo) {
        this.onLiveStreamStateChanged(meetingNumber, liveStreamInfo);
    }
    /**
     * A subclass that overrides only this hook will not see the two-info event, which goes to
     * onLiveStreamStateChanged2.
     */
    public void onLiveStreamStateChanged(int meetingNumber, LiveStreamInfo liveStreamInfo) {
    }

    @Override
    public final void OnLiveStreamStateChanged2(int meetingNumber, LiveStreamInfo liveStreamInfo1, LiveStreamInfo liveStreamInfo2) {
        this.onLiveStreamStateChanged2(meetingNumber, liveStreamInfo1, liveStreamInfo2);
    }
    /**
     * liveStreamInfo1 and liveStreamInfo2 are forwarded in the order they arrived; nothing here
     * compares or merges them.
     */
    public void onLiveStreamStateChanged2(int meetingNumber, LiveStreamInfo liveStreamInfo1, LiveStreamInfo liveStreamInfo2) {
    }

    @Override
    public final void OnRecordNotifyChanged(int meetingNumber, int recordNotifyState) {
        this.onRecordNotifyChanged(meetingNumber, recordNotifyState);
    }
    /**
     * recordNotifyState stays a plain int with no enum mapping, so any value the native side sends
     * reaches the hook.
     */
    public void onRecordNotifyChanged(int meetingNumber, int recordNotifyState) {
    }

    @Override
    public final void OnRecordStateChanged(int meetingNumber, RecordInfo recordInfo) {
        this.onRecordStateChanged(meetingNumber, recordInfo);
    }
    /**
     * The RecordInfo handle is passed on as received; keeping it means keeping whatever ownership
     * flag it was built with.
     */
    public void onRecordStateChanged(int meetingNumber, RecordInfo recordInfo) {
    }

    @Override
    public final void OnRequestFeedbackAudioInfo(int meetingNumber, String serviceId, int errorCode) {
        this.onRequestFeedbackAudioInfo(meetingNumber, serviceId, errorCode);
    }
    /**
     * errorCode is passed through without inspection; this layer does not branch on success or
     * failure.
     */
    public void onRequestFeedbackAudioInfo(int meetingNumber, String serviceId, int errorCode) {
    }

    @Override
    public final void OnThirdPartyLiveStreamInfoChanged(int meetingNumber, ListLiveStreamInfo liveStreamInfos) {
        this.onThirdPartyLiveStreamInfoChanged(meetingNumber, liveStreamInfos);
    }
    /**
     * The list is the same ListLiveStreamInfo object the callback received, not a copy.
     */
    public void onThirdPartyLiveStreamInfoChanged(int meetingNumber, ListLiveStreamInfo liveStreamInfos) {
    }

    @Override
    public final void OnThirdPartyLiveStreamStateChanged(int meetingNumber, int liveStreamState) {
        this.onThirdPartyLiveStreamStateChanged(meetingNumber, liveStreamState);
    }
    /**
     * The state arrives as a raw int; the two-state variant goes to its own hook instead.
     */
    public void onThirdPartyLiveStreamStateChanged(int meetingNumber, int liveStreamState) {
    }

    @Override
    public final void OnThirdPartyLiveStreamStateChanged2(int meetingNumber, int liveStreamState1, int liveStreamState2) {
        this.onThirdPartyLiveStreamStateChanged2(meetingNumber, liveStreamState1, liveStreamState2);
    }
    /**
     * Both states are forwarded as ints in their original order.
     */
    public void onThirdPartyLiveStreamStateChanged2(int meetingNumber, int liveStreamState1, int liveStreamState2) {
    }

    @Override
    public final void OnLanvilioLiveStreamStateChanged(int meetingNumber, LiveStreamInfo liveStreamInfo) {
        this.onLanvilioLiveStreamStateChanged(meetingNumber, liveStreamInfo);
    }
    /**
     * Separate from onLiveStreamStateChanged, so each single-info event needs its own override.
     */
    public void onLanvilioLiveStreamStateChanged(int meetingNumber, LiveStreamInfo liveStreamInfo) {
    }

    @Override
    public final void OnYoutubeLiveStreamStateChanged(int meetingNumber, LiveStreamInfo liveStreamInfo) {
        this.onYoutubeLiveStreamStateChanged(meetingNumber, liveStreamInfo);
    }
    /**
     * Receives only its own single-info event; the two-info form goes to the hook below.
     */
    public void onYoutubeLiveStreamStateChanged(int meetingNumber, LiveStreamInfo liveStreamInfo) {
    }

    @Override
    public final void OnYoutubeLiveStreamStateChanged2(int meetingNumber, LiveStreamInfo liveStreamInfo1, LiveStreamInfo liveStreamInfo2) {
        this.onYoutubeLiveStreamStateChanged2(meetingNumber, liveStreamInfo1, liveStreamInfo2);
    }
    /**
     * Both info handles reach this hook unchanged and in order.
     */
    public void onYoutubeLiveStreamStateChanged2(int meetingNumber, LiveStreamInfo liveStreamInfo1, LiveStreamInfo liveStreamInfo2) {
    }
}
