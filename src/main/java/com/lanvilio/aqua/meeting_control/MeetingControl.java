/*
 * Exposes meeting control operations as static native methods, each addressed by a meeting number.
 * Queries such as recording state, barrage or page addresses answer at once inside a Response,
 * with enum-like states wrapped in the matching Data class. Actions such as muting, recording,
 * streaming and lobby admission report through a Callback instead. Observers are registered and
 * dropped through addObserver and removeObserver. Calling any of these before the native library
 * holding them is loaded throws UnsatisfiedLinkError.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

import com.lanvilio.aqua.meetingcontrol.types.LiveStreamInfo;
import com.lanvilio.aqua.meetingcontrol.types.MeetingControlObserver;
import com.lanvilio.aqua.meetingcontrol.types.RecordInfo;
@Keep
public class MeetingControl {

    /* Native Methods */
    @Keep
    public static native void addObserver(MeetingControlObserver observer);

    @Keep
    public static native void removeObserver(MeetingControlObserver observer);

    /**
     * Response<Void> means the response carries an outcome but no payload value.
     */
    @Keep
    public static native Response<Void> closeRecordNotify(int meetingNumber);

    /**
     * The state comes back as LiveStreamState.Data; read the int with getData() and compare it
     * with the LiveStreamState constants.
     */
    @Keep
    public static native Response<LiveStreamState.Data> getAllLiveStreamState(int meetingNumber);

    @Keep
    public static native Response<BarrageInfo> getBarrage(int meetingNumber);

    @Keep
    public static native Response<String> getLayoutSettingUrl(int meetingNumber);

    @Keep
    public static native Response<LiveStreamInfo> getLiveStreamInfo(int meetingNumber);

    /**
     * Each list entry wraps one LiveStreamPlatform code.
     */
    @Keep
    public static native Response<ArrayList<LiveStreamPlatform.Data>> getLiveStreamPlatforms(int meetingNumber);

    @Keep
    public static native Response<String> getManageUsersUrl(int meetingNumber);

    @Keep
    public static native Response<String> getMeetingCreateVoteUrl(int meetingNumber);

    @Keep
    public static native Response<String> getMeetingCtrlUrl(int meetingNumber);

    /**
     * Unlike the other address getters, this one also takes the id of the vote to edit.
     */
    @Keep
    public static native Response<String> getMeetingEditVoteUrl(int meetingNumber, String voteId);

    @Keep
    public static native Response<RecordInfo> getRecordInfo(int meetingNumber);

    @Keep
    public static native Response<RecordNotifyState.Data> getRecordNotifyState(int meetingNumber);

    @Keep
    public static native Response<RecordState.Data> getRecordState(int meetingNumber);

    @Keep
    public static native Response<String> getRollcallUrl(int meetingNumber);

    @Keep
    public static native Response<String> getStartYoutubeLiveStreamUrl(int meetingNumber);

    /**
     * Answers through the callback with a list of subject id strings instead of returning a
     * Response.
     */
    @Keep
    public static native void getSubjectIdsSharingRecord(int meetingNumber, Callback<ArrayList<String>> callback);

    /**
     * Returns a list of LiveStreamInfo, where the single-stream getters return one object.
     */
    @Keep
    public static native Response<ArrayList<LiveStreamInfo>> getThirdPartyLiveStreamInfo(int meetingNumber);

    @Keep
    public static native Response<LiveStreamState.Data> getThirdPartyLiveStreamState(int meetingNumber);

    @Keep
    public static native Response<LiveStreamInfo> getYoutubeLiveStreamInfo(int meetingNumber);

    @Keep
    public static native void lobbyAdmitAll(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void lobbyRefuseAll(int meetingNumber, Callback<Void> callback);

    /**
     * Takes two separate lists in one call: subject ids to add and subject ids to remove.
     */
    @Keep
    public static native void modifyShareRecordUsers(int meetingNumber, ArrayList<String> addedSubjectIds, ArrayList<String> removedSubjectIds, Callback<Void> callback);

    @Keep
    public static native void muteAll(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void pauseLiveStream(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void pauseRecord(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void rejectAllHandUp(int meetingNumber, Callback<Void> callback);

    /**
     * Returns at once; MeetingControlObserver has a hook of the same name that carries a service
     * id and an error code.
     */
    @Keep
    public static native Response<Void> requestFeedbackAudioInfo(int meetingNumber);

    @Keep
    public static native void resumeLiveStream(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void resumeRecord(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void shareRecordTo(int meetingNumber, ArrayList<String> subjectIds, Callback<Void> callback);

    @Keep
    public static native void startCoopshareSpeaker(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void startLiveStream(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void startRecord(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void stopCoopshareSpeaker(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void stopLiveStream(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void stopRecord(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void stopYoutubeLiveStream(int meetingNumber, Callback<Void> callback);

    @Keep
    public static native void unmuteAll(int meetingNumber, Callback<Void> callback);
}
