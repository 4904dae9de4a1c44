package com.lanvilio.aqua.meeting_ghost;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

/**
 * <p>幽灵模式下获取会议信息</p>
 */
@Keep
public class MeetingGhost {
    /***
     * 获取幽灵会议信息
     *
     * @param meetingId
     *               - 会议号
     *
     * @return Response<GhostUserMeetingInfo>  - {@link GhostUserMeetingInfo}
     */
    @Keep
    public static native Response<GhostUserMeetingInfo> getGhostMeetingInfo(final int meetingId);

    /***
     * 注册幽灵模式动作监听
     *
     * @param observer
     *              - 监听器{@link MeetingGhostObserver}
     */
    @Keep
    public static native void addObserver(final MeetingGhostObserver observer);

    /***
     * 移除幽灵模式动作监听
     *
     * @param observer
     *              - 监听器{@link MeetingGhostObserver}
     */
    @Keep
    public static native void removeObserver(final MeetingGhostObserver observer);
}
