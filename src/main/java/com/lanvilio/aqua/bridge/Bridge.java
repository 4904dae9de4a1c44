package com.lanvilio.aqua.bridge;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.local_meeting.VideoConfig;
import com.lanvilio.aqua.meeting_bridge.MediaUserInfo;
import com.lanvilio.aqua.meeting_bridge.StreamId;

import java.util.ArrayList;

/**
 * Static native entry points keyed by an int meetingId. getPostMediaStreamInfo and
 * getLocalMeetingConfig also take a streamId. updateMedia takes two separate lists, users to post
 * and users to update, and reports through a Callback. stopSetSenderStandin takes the same three
 * ids as setSenderStandin. Observers are registered and unregistered by instance.
 */
@Keep
public class Bridge {
    /**
     * Get post media stream info
     * @param meetingId     会议 id
     * @param streamId      信息流 ID
     * @return StreamId     回调推流信息
     */
    @Keep
    public static native Response<StreamId> getPostMediaStreamInfo(int meetingId, int streamId);

    /**
     * Get local meeting config
     * @param meetingId     会议 id
     * @param streamId      信息流 id
     * @return Response<VideoConfig>    回调视频参数信息
     */
    @Keep
    public static native Response<VideoConfig> getLocalMeetingConfig(int meetingId, int streamId);

    /**
     * Update media
     * @param meetingId     会议 id
     * @param usersToPost   待推送的用户列表
     * @param usersToUpdate 待更新的用户列表
     * @param callback      回调 Response
     */
    @Keep
    public static native void updateMedia(int meetingId, ArrayList<MediaUserInfo> usersToPost, ArrayList<MediaUserInfo> usersToUpdate, Callback<Void> callback);

    /**
     * Set sender standin
     * @param meetingId     会议 id
     * @param senderId      发送者 id
     * @param standInId     代理 id
     * @return Response<Void> 回调 Response
     */
    @Keep
    public static native Response<Void> setSenderStandin(int meetingId, int senderId, int standInId);

    /**
     * Stop set sender standin
     * @param meetingId     会议 id
     * @param senderId      发送者 id
     * @param standInId     代理 id
     * @return Response<Void> 回调 Response
     */
    @Keep
    public static native Response<Void> stopSetSenderStandin(int meetingId, int senderId, int standInId);

    /**
     * Add observer
     * @param observer 回调 BridgeObserver
     */
    @Keep
    public static native void addObserver(BridgeObserver observer);

    /**
     * Remove observer
     * @param observer 回调 BridgeObserver
     */
    @Keep
    public static native void removeObserver(BridgeObserver observer);

}
