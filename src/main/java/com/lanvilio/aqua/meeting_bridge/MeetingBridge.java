package com.lanvilio.aqua.meeting_bridge;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.local_meeting.VideoConfig;

import java.util.ArrayList;

@Keep
public class MeetingBridge {

    /**
     * 添加会议桥接通告的观察者
     *
     * @param observer
     */
    @Keep
    public native static void addMeetingBridgeSignalsObserver(MeetingBridgeObserver observer);

    /**
     * 获取本地会议配置
     *
     * @param unused1
     * @param unused2
     * @return VideoConfig
     */
    @Keep
    public native static Response<VideoConfig> getLocalMeetingConfig(int unused1, int unused2);

    /**
     * 获取下发的媒体流标识
     *
     * @param unused1
     * @param unused2
     * @return StreamId
     */
    @Keep
    public native static Response<StreamId> getPostMediaStreamInfo(int unused1, int unused2);

    /**
     * 移除会议桥接通告的观察者
     *
     * @param observer
     */
    @Keep
    public native static void removeMeetingBridgeSignalsObserver(MeetingBridgeObserver observer);

    /**
     * 设置发送端替身
     *
     * @param userid
     * @param branchid
     * @param unused
     * @return Void
     */
    @Keep
    public native static Response<Void> setSenderStandin(int userid, int branchid, int unused);

    /**
     * 更新媒体流的激活状态
     *
     * @param unused1
     * @param activedInfos   激活参数信息列表
     * @param deActivedInfos 去激活参数信息列表
     * @param callback
     */
    @Keep
    public native static void updateMediaStream(int unused1, ArrayList<MediaUserInfo> activedInfos, ArrayList<MediaUserInfo> deActivedInfos, Callback<Void> callback);
}
