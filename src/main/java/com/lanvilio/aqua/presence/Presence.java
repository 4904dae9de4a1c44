package com.lanvilio.aqua.presence;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/**
 * Holds only static native entry points. setUserState takes UserActivity values, whose numbering
 * differs from the PresenceActivity kept in PresenceData: Dnd is 2 there but 3 here.
 * setDeviceState takes a plain int with no typedef, so lint checks nothing. setUserCustomState
 * takes an int expire, while PresenceData keeps the expire time as a long.
 */
@Keep
public class Presence {
    /**
     * 添加状态观察者
     *
     * @param observer 观察者
     */
    @Keep
    public static native void addObserver(PresenceObserver observer);

    /**
     * 移除状态观察者
     *
     * @param observer 观察者
     */
    @Keep
    public static native void removeObserver(PresenceObserver observer);

    /**
     * 设置当前用户状态
     *
     * @param state 状态
     * @param activity 活动
     * @param callback 结果回调
     */
    @Keep
    public static native void setUserState(@PresenceState int state, @UserActivity int activity
            , Callback<Void> callback);

    /**
     * 取消当前用户状态设置
     *
     * @param callback 结果回调
     */
    @Keep
    public static native void cancelUserState(Callback<Void> callback);

    /**
     * 设置当前用户是否空闲
     *
     * @param isIdle 是否空闲
     * @param callback 结果回调
     */
    @Keep
    public static native void setUserIsIdle(boolean isIdle, Callback<Void> callback);

    /**
     * 设置当前设备状态
     *
     * @param deviceType 设备状态
     * @param callback 结果回调
     */
    @Keep
    public static native void setDeviceState(int deviceType, Callback<Void> callback);

    /**
     * 设置用户自定义状态
     *
     * @param state 状态内容
     * @param expire 过期时间
     * @param callback 结果回调
     */
    @Keep
    public static native void setUserCustomState(String state, int expire, Callback<Void> callback);

    /**
     * 获取当前用户的状态
     *
     * @return 当前用户状态
     */
    @Keep
    public static native Response<PresenceData> getCurrentUserPresence();

    /**
     * 获取当前 PC 的闲置状态
     *
     * @return 是否是 PC 闲置状态
     */
    @Keep
    public static native Response<Boolean> getIdleState();

    /**
     * 查询用户状态
     *
     * @param userList 用户jid 列表
     * @return 查询到的用户的状态数组
     */
    @Keep
    public static native Response<ArrayList<PresenceData>> getPresence(ArrayList<String> userList);

    /**
     * 订阅用户状态
     *
     * @param userList 用户jid 列表
     */
    @Keep
    public static native Response<Void> setSubPresence(ArrayList<String> userList);

    /**
     * 获取所有正在会议中的设备
     *
     * @return 会议设备
     */
    @Keep
    public static native Response<ArrayList<OnMeetingDevice>> getOnMeetingDevices();
}
