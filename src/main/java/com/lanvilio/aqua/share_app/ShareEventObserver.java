package com.lanvilio.aqua.share_app;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.share.SubStreamInfo;

/**
 * Every handler has an empty body, so a subclass overrides only the events it needs and the rest
 * are ignored. Each handler receives domain first.
 */
@Keep
public class ShareEventObserver{


    /**
     * 更新共享设备上报
     *
     * @param domain 域名
     *
     */
    @Keep
    public void onShareDeviceChanged(
        @NonNull String domain

        

    ) {

    }

    /**
     * 自动共享上报开关
     *
     * @param domain 域名
     * @param enable 内容参数
     *
     */
    @Keep
    public void onAutoShareConfigChanged(
        @NonNull String domain,

        boolean enable

    ) {

    }

    /**
     * 请求共享
     *
     * @param domain 域名
     * @param timestamp 时间戳
     *
     */
    @Keep
    public void onRequestShare(
        @NonNull String domain,

        int timestamp

    ) {

    }

    /**
     * 共享的修改
     *
     * @param domain 域名
     * @param newSharer 新的共享人的信息
     *
     */
    @Keep
    public void onSharerChanged(
        @NonNull String domain,

        int newSharer

    ) {

    }

    /**
     * 多方共享的模式变化
     *
     * @param domain 域名
     * @param mode 多方共享的模式变化
     *
     */
    @Keep
    public void onMultiShareModeChange(
        @NonNull String domain,

        int mode

    ) {

    }

    /**
     * 共享key的变化
     *
     * @param domain 域名
     * @param shareKey 共享key的变化
     *
     */
    @Keep
    public void onShareKeyChanged(
        @NonNull String domain,

        @NonNull String shareKey

    ) {

    }

    /**
     * 共享附加通道信息新增
     *
     * @param domain 域名
     * @param userId 用户ID
     * @param newSubStreamInfo 新增的通道信息
     *
     */
    @Keep
    public void onShareStreamAdd(
        @NonNull String domain,

        int userId,

        @NonNull SubStreamInfo newSubStreamInfo

    ) {

    }

    /**
     * 共享附加通道信息移除
     *
     * @param domain 域名
     * @param userId 用户ID
     * @param removeSubStreamInfo 删除的通道信息
     *
     */
    @Keep
    public void onShareStreamRemove(
        @NonNull String domain,

        int userId,

        @NonNull SubStreamInfo removeSubStreamInfo

    ) {

    }

    /**
     * 共享附加通道信息被替换
     *
     * @param domain 域名
     * @param userId 用户ID
     * @param oldSubStreamInfo 旧的通道信息
     * @param newSubStreamInfo 新的通道信息
     *
     */
    @Keep
    public void onShareStreamReplace(
        @NonNull String domain,

        int userId,

        @NonNull SubStreamInfo oldSubStreamInfo,
        @NonNull SubStreamInfo newSubStreamInfo

    ) {

    }

    /**
     * 会议共享模式变化
     *
     * @param domain 域名
     * @param mode 更新后的会议共享模式
     * @param enable 会议共享开关
     *
     */
    @Keep
    public void onMeetingShareModeChanged(
        @NonNull String domain,

        int mode,

        int enable

    ) {

    }

    /**
     * 会议共享的提示信息变化
     *
     * @param domain 域名
     * @param state 提示信息状态
     *
     */
    @Keep
    public void onShareGuideInfoStateChanged(
        @NonNull String domain,

        boolean state

    ) {

    }

    /**
     * 共享升级完成通知
     *
     * @param domain 域名
     * @param uprgade 升级结果
     * @param startLevel 音视频状态
     * @param reason 失败原因
     * @param callId 生成的CallId
     *
     */
    @Keep
    public void onUpgradeFinished(
        @NonNull String domain,

        int uprgade,

        int startLevel,

        int reason,

        @NonNull String callId

    ) {

    }
}
