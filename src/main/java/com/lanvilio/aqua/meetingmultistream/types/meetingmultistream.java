/*
 * Static entry points for the multi-stream feature: registering observers, fetching meeting media
 * content, switching a user's video on or off, and starting, stopping or updating streams for user
 * lists. Each function converts its proxy arguments to native pointers, calls the matching native
 * function and wraps the returned pointer. The caller owns the wrapper and should delete it.
 */
package com.lanvilio.aqua.meetingmultistream.types;

import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.common.types.Result;

public class meetingmultistream {
    /**
     * The Result wrapper is created with ownership true, so its native result is freed when the
     * Result is deleted or finalized. A null observer is sent as pointer 0L. Each function here
     * that returns Result works the same way.
     */
    public static Result meetingmultistream_addObserver(MeetingMultiStreamObserver obj) {
        return new Result(meetingmultistreamJNI.meetingmultistream_addObserver(MeetingMultiStreamObserver.getCPtr(obj), obj), true);
    }

    /**
     * The returned response owns its native memory. Nested data read from it is expected to live
     * only as long as the response.
     */
    public static MeetingMediaContentResponse meetingmultistream_getMediaContent(String meetingId) {
        return new MeetingMediaContentResponse(meetingmultistreamJNI.meetingmultistream_getMediaContent(meetingId), true);
    }

    public static Result meetingmultistream_removeObserver(MeetingMultiStreamObserver obj) {
        return new Result(meetingmultistreamJNI.meetingmultistream_removeObserver(MeetingMultiStreamObserver.getCPtr(obj), obj), true);
    }

    public static Result meetingmultistream_setMultiStreamVideoOff(String userId) {
        return new Result(meetingmultistreamJNI.meetingmultistream_setMultiStreamVideoOff(userId), true);
    }

    public static Result meetingmultistream_setMultiStreamVideoOn(String userId) {
        return new Result(meetingmultistreamJNI.meetingmultistream_setMultiStreamVideoOn(userId), true);
    }

    public static Result meetingmultistream_startMultiStreams(ListString userIds) {
        return new Result(meetingmultistreamJNI.meetingmultistream_startMultiStreams(ListString.getCPtr(userIds), userIds), true);
    }

    public static Result meetingmultistream_stopMutilStreams(ListString userIds) {
        return new Result(meetingmultistreamJNI.meetingmultistream_stopMutilStreams(ListString.getCPtr(userIds), userIds), true);
    }

    public static Result meetingmultistream_updateMultiStreamUsers(ListMultiStreamUserInfo values) {
        return new Result(meetingmultistreamJNI.meetingmultistream_updateMultiStreamUsers(ListMultiStreamUserInfo.getCPtr(values), values), true);
    }

}
