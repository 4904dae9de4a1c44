/*
 * Static entry points into native code that start, stop and query extra video streams in a
 * meeting, plus per-user stream control. Queries return a Response synchronously, while state
 * changes report completion through a Callback. Events reach MeetingMultiStreamObserver instances
 * registered with addObserver and unregistered with removeObserver. Streams are addressed either
 * by String group ids or by int user ids, and the two styles sit side by side.
 */
package com.lanvilio.aqua.meeting_multi_stream;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_common.MediaContent;

import java.util.ArrayList;

@Keep
public  class MeetingMultiStream {

    /**
     * The same instance passed here must be passed to removeObserver to stop receiving events.
     */
    @Keep
    public static native void addObserver(@NonNull MeetingMultiStreamObserver observer);

    @Keep
    public static native Response<MediaContent> getMediaContent(@NonNull String userUuid);

    /**
     * Takes a String id, while getMultiStreamTalkIdByUserId takes an int id.
     */
    @Keep
    public static native Response<Integer> getMultiStreamTalkId(String userId);

    @Keep
    public static native Response<Integer> getMultiStreamTalkIdByUserId(int userId);

    @Keep
    public static native Response<String> getMultiStreamUserDeviceId(int userId);

    /**
     * Returns the int user ids accepted by the int-keyed calls below.
     */
    @Keep
    public static native Response<ArrayList<Integer>> getMultiStreamUserId();

    @Keep
    public static native Response<ArrayList<Integer>> getTalkIds();

    @Keep
    public static native void removeObserver(@NonNull MeetingMultiStreamObserver observer);

    /**
     * preDispatchedType carries a CameraDispatchedType value, Master 0 or Slave 1, but is typed as
     * a plain int with no annotation check.
     */
    @Keep
    public static native void setCameraAvailable(int preDispatchedType,
                                                 boolean available, Callback<Void> callback);

    @Keep
    public static native void setMultiStreamUserVideoOff(int uuid, @NonNull Callback<Void> callback);

    @Keep
    public static native void setMultiStreamUserVideoOn(int uuid, @NonNull Callback<Void> callback);

    @Keep
    public static native void setMultiStreamVideoOff(@NonNull String groupId,
                                                     @NonNull Callback<Void> onVideoOn);

    @Keep
    public static native void setMultiStreamVideoOn(@NonNull String groupId,
                                                    @NonNull Callback<Void> onVideoOn);

    /**
     * Takes a list of group ids so several streams start in one call, with one Callback for the
     * whole batch.
     */
    @Keep
    public static native void startMultiStreams(ArrayList<String> groupIds, @NonNull Callback<Void> callback);

    @Keep
    public static native void stopMultiStreams(ArrayList<String> groupIds, @NonNull Callback<Void> callback);

    /**
     * Each MultiStreamUserInfo in the list carries index, user id, name and MediaConfig.
     */
    @Keep
    public static native void updateMultiStreamUsers(@NonNull ArrayList<MultiStreamUserInfo> multiStreamUserInfos, @NonNull Callback<Void> callback);
}
