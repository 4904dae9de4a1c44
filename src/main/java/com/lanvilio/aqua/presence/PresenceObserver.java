package com.lanvilio.aqua.presence;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 在线状态观察者
 */
@Keep
public class PresenceObserver {
    /**
     * 在会议中的设备发生变化
     *
     */
    @Keep
    public void onMeetingDeviceChanged() {

    }

    /**
     * 当前 PC 桌面闲置状态变化时触发
     *
     * @param isIdle 是否闲置
     */
    @Keep
    public void onPcIdleStateChanged(boolean isIdle, boolean idleTime) {

    }

    /**
     * 当前用户状态变化时触发
     *
     * @param newPresence 新状态
     * @param oldPresence 旧状态
     */
    @Keep
    public void onCurrentUserPresenceChanged(PresenceData newPresence, PresenceData oldPresence) {

    }

    /**
     * 用户状态变化时触发
     *
     * @param users 发生变化的用户
     */
    @Keep
    public void onUserPresenceChanged(ArrayList<String> users) {

    }
}
