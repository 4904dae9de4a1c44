package com.lanvilio.aqua.realtime_subtitle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.Response;

/**
 * 实时字幕
 */
@Keep
public class RealtimeSubtitle {

    /**
     * 增加字幕回调观察者
     * @param observer 回调观察类
     */
    @Keep
    public native static void addObserver(@NonNull final RealtimeSubtitleObserver observer);

    /**
     * 查询用户实时字幕支持
     * @param userId 用户Id
     * @return 用户实时字幕支持属性
     */
    @Keep
    public native static Response<Boolean> getSubtitleAvailable(int userId);

    /**
     * 移除字幕回调观察者
     * @param observer 回调观察类
     */
    @Keep
    public native static void removeObserver(@NonNull final RealtimeSubtitleObserver observer);

    /**
     * 设置用户实时字幕支持 (只能设置本端属性)
     * @param userId 用户Id
     * @param available 用户实时字幕支持属性
     */
    @Keep
    public native static Response<Void> setSubtitleAvailable(int userId, boolean available);
}
