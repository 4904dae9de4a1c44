package com.lanvilio.aqua.bridge;

import androidx.annotation.Keep;

import com.lanvilio.aqua.local_meeting.LocalMeetingInfoData;
import com.lanvilio.aqua.meeting_bridge.MediaStreamInfos;

import java.util.ArrayList;

/**
 * 供 bridge 层使用
 *
 */

@Keep
public class BridgeObserver {

    /**
     * 收到分发采集的消息时回调
     *
     * @param srcIds 采集设备 list
     * @param dstIds 分发采集的目标对象列表
     */
    @Keep
    public void onCaptureDispatched(ArrayList<Integer> srcIds, ArrayList<Integer> dstIds) {
    }

    /**
     * 收到分发显示的消息时回调
     *
     * @param displayId 显示设备 id
     * @param dstIds    分发显示的目标对象列表
     */
    @Keep
    public void onDisplayDispatched(int displayId, ArrayList<Integer> dstIds) {
    }

    /**
     * 本地会议建立回调
     *
     * @param meetingId 会议id
     * @param info      会议信息
     */
    @Keep
    public void onLocalMeetingEstablish(int meetingId, LocalMeetingInfoData info) {
    }

    /**
     * 媒体流信息更新回调
     *
     * @param meetingId 会议 id
     * @param streams   媒体流
     */
    @Keep
    public void onMediaStreamInfoUpdate(int meetingId, MediaStreamInfos streams) {
    }

    /**
     * 接收到捕获调度结果回调
     *
     * @param meetId       结果派发对应的会议号
     * @param captureId    捕获端 Id
     * @param receiverId   接收端 Id
     * @param receiverType 接收端类型
     */
    @Keep
    public void onMeetingCaptureDispatched(int meetId, int captureId, String receiverId, int receiverType) {
    }
}
