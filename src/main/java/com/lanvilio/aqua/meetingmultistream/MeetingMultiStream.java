/*
 * Exposes static entry points for multi-stream meeting control. Each method passes its argument
 * unchanged to the matching static method of meetingmultistream and returns that call's result.
 * Starting, stopping and updating users work on lists of meeting ids or user infos; video on and
 * off work on a single ctrlId. Observers added through addObserver receive connection, leave and
 * video events, and removeObserver takes an observer to unregister.
 */
package com.lanvilio.aqua.meetingmultistream;

import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingmultistream.delegates.MeetingMultiStreamObserver;
import com.lanvilio.aqua.meetingmultistream.types.ListMultiStreamUserInfo;
import com.lanvilio.aqua.meetingmultistream.types.MeetingMediaContentResponse;
import com.lanvilio.aqua.meetingmultistream.types.meetingmultistream;

public class MeetingMultiStream {
    static {
        // Runs once, when the class is first initialized, so the native library is loaded before
        // any forwarded call. If the library cannot be found, initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("aqua");
    }

    public static Result addObserver(MeetingMultiStreamObserver observer) {
        return meetingmultistream.meetingmultistream_addObserver(observer);
    }

    /**
     * Returns the response wrapper as given; its bizCode and message describe the outcome, and its
     * data may be null.
     */
    public static MeetingMediaContentResponse getMediaContent(String meetingId) {
        return meetingmultistream.meetingmultistream_getMediaContent(meetingId);
    }

    public static Result removeObserver(MeetingMultiStreamObserver observer) {
        return meetingmultistream.meetingmultistream_removeObserver(observer);
    }

    public static Result setMultiStreamVideoOff(String ctrlId) {
        return meetingmultistream.meetingmultistream_setMultiStreamVideoOff(ctrlId);
    }

    public static Result setMultiStreamVideoOn(String ctrlId) {
        return meetingmultistream.meetingmultistream_setMultiStreamVideoOn(ctrlId);
    }

    public static Result startMultiStreams(ListString meetingIds) {
        return meetingmultistream.meetingmultistream_startMultiStreams(meetingIds);
    }

    public static Result stopMutilStreams(ListString meetingIds) {
        return meetingmultistream.meetingmultistream_stopMutilStreams(meetingIds);
    }

    public static Result updateMultiStreamUsers(ListMultiStreamUserInfo users) {
        return meetingmultistream.meetingmultistream_updateMultiStreamUsers(users);
    }
}
