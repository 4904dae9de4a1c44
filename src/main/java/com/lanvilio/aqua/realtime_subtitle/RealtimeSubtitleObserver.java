package com.lanvilio.aqua.realtime_subtitle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.lanvilio.aqua.realtimesubtitle.types.RealtimeSubtitleInfo;
/**
 * 字幕消息回调
 */
@Keep
public class RealtimeSubtitleObserver {

    /**
     * 字幕信息刷新通知
     * @param userId 用户ID （会议用户唯一ID，资源账号的ID）
     * @param subtitleInfoArray 用户字幕信息数组
     */
    @Keep
    public void onRealtimeSubtitleRefresh(int userId, @Nullable final ArrayList<RealtimeSubtitleInfo> subtitleInfoArray) {
    }

    /**
     * 翻译字幕信息刷新通知
     * @param userId 用户ID （会议用户唯一ID，资源账号的ID）
     * @param subtitleInfoArray 用户字幕信息数组
     */
    @Keep
    public void onRealtimeSubtitleTranslationRefresh(int userId, @Nullable final ArrayList<RealtimeSubtitleInfo> subtitleInfoArray) {
    }

    /**
     * 实时字幕支持属性改变通知
     * @param userId 用户ID （会议用户唯一ID，资源账号的ID）
     * @param supported 是否开启实时字幕
     * @param translated 是否支持翻译字幕
     */
    @Keep
    public void onSubtitleAvailableChanged(int userId, boolean supported, boolean translated) {
    }
}
