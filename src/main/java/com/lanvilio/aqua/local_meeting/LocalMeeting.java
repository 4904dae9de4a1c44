/*
 * Static native API for a meeting run by the native library. It can start a meeting now or join
 * one, end or leave it, read its info and users, and switch share, interactive share, whiteboard
 * and video sending. Calls that take a Callback return void and report through that callback,
 * while calls that return a Response hand back their result directly. addObserver and
 * removeObserver register and unregister MeetingObserver instances, whose hooks name the meeting
 * events.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_common.MediaConfig;

import java.util.ArrayList;

@Keep
public class LocalMeeting {
    // local method //
    @Keep
    public static native void meetingNow(final MediaConfig media_config, final MeetingNowParams meeting_now_params, final Callback<Integer> callback);

    @Keep
    public static native void join(final JoinMeetingParams join_params, final LocalMeetingConfig meeting_config, final Callback<Integer> callback);

    @Keep
    public static native void end(final int meeting_id, final Callback<Void> callback);

    @Keep
    public static native void leave(final int meeting_id, final Callback<Void> callback);

    @Keep
    public static native Response<Boolean> isExistLocalMeeting(final int meeting_id);

    @Keep
    public static native Response<Integer> getLocalMeetingId();

    @Keep
    public static native Response<LocalMeetingInfoData> getLocalMeetingInfo(final int meeting_id);

    @Keep
    public static native Response<ArrayList<LocalMeetingUserInfo>> getUsers(final int meeting_id);

    @Keep
    public static native Response<LocalMeetingUserInfo> getCurrentUserInfo(final int meeting_id);

    @Keep
    public static native Response<LocalMeetingUserInfo> getUser(final int meeting_id, final int user_id);

    /**
     * The four set methods share one shape: a meeting id, a boolean is_send, and a Callback<Void>
     * that carries no value.
     */
    @Keep
    public static native void setShare(final int meeting_id, final boolean is_send, final Callback<Void> callback);

    @Keep
    public static native void setInteractedShare(final int meeting_id, final boolean is_send, final Callback<Void> callback);

    @Keep
    public static native void setWhiteboard(final int meeting_id, final boolean is_send, final Callback<Void> callback);

    @Keep
    public static native void setVideo(final int meeting_id, final boolean is_send, final Callback<Void> callback);

    // local delegate //
    @Keep
    public static native void addObserver(final MeetingObserver observer);

    @Keep
    public static native void removeObserver(final MeetingObserver observer);
}
