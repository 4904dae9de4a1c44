/*
 * Declares the meeting service contract reached through ARouter's provider lookup. Abstract
 * methods cover busy state, the default mic and camera choices, codec configuration and the active
 * meeting id. Default methods cover further meeting settings, with no-op setters and fixed
 * getters. Listener add and remove pairs are also no-ops by default. Because each default setter
 * discards its value, the matching default getter keeps returning its constant: for example,
 * setNamePlateEnable(true) followed by getNamePlateEnable() still gives false unless both methods
 * are overridden.
 */
package com.lanvilio.router;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.meeting.ylservice.model.VideoCodecConfigEntity;

import listener.MeetingViewListener;
import listener.TalkHubListener;

import callback.ResultCallback;

import response.ResponseCallback;

public interface IMeetingServiceRouter extends IProvider {

    /**
     * Takes no arguments, unlike the init(Context) that IProvider supplies.
     */
    void initialize();

    /**
     * 是否忙碌
     */
    boolean isBusy();

    boolean enableAutoPickComing();

    /**
     * 获取视频编解码配置
     */
    void getVideoCodecConfig(ResultCallback<VideoCodecConfigEntity, ErrorInfo> callback);

    /**
     * 入会默认打开麦克风
     *
     * @return
     */
    boolean isDefaultOpenMic();

    /**
     * Setter for the value that isDefaultOpenMic reads. Both are abstract, so the implementation
     * holds the state.
     */
    void setDefaultOpenMic(boolean defaultMicState);

    /**
     * 入会默认打开摄像头
     *
     * @return
     */
    boolean isDefaultOpenCamera();

    void setDefaultOpenCamera(boolean defaultCameraState);

    /**
     * 获取是否是高清编码
     *
     * @return
     */
    boolean isCanUseHdEncode();

    boolean getIsHideLocalView();

    /**
     * 获取视频共享模式配置
     * @return
     *
     */
    int getVideoShareModeConfig();

    boolean getDoNotDisturb();

    boolean getAudioIncentiveShowSelf();

    /**
     * Returns a plain int id, and the interface names no value that means no active meeting.
     */
    int getActiveMeetingId();

    /**
     * 添加会议事件回调
     *
     * @param viewListener
     */
    default void addMeetingViewListener(MeetingViewListener viewListener) {
    }

    /**
     * 移除会议事件回调
     *
     * @param viewListener
     */
    default void removeMeetingViewListener(MeetingViewListener viewListener) {
    }

    /**
     * 添加会议事件事件回调
     *
     * @param listener
     */
    default void addTalkHubListener(TalkHubListener listener) {
    }

    /**
     * 移除会议事件事件回调
     *
     * @param listener
     */
    default void removeTalkHubListener(TalkHubListener listener) {
    }

    /**
     * 是否在音频中
     * @return
     */
    default boolean isInAudio(){
        // Reports that no audio is in progress unless the method is overridden.
        return  false;
    }

    // 4K共享设置
    default void set4KShareEnable(boolean enable) {
    }

    // 白板开关
    default void setWhiteboardEnable(boolean enable) {
    }

    // Telepresence 配置
    default void setTelepresenceConfig(boolean enable) {
    }
    default boolean getTelepresenceConfig() {
        // False by default. The default of setTelepresenceConfig drops its value, so this stays
        // false.
        return false;
    }

    // 主动请求反馈音频信息
    default void requestFeedbackAudioInfo(int targetUserId) {
    }

    // 跳过即时会议邀请界面
    default void setSkipMeetingNowInvitingView(boolean enable) {
    }

    default boolean isSkipMeetingNowInvitingView() {
        // Both skip getters default to true, so an implementation that doesn't override them skips
        // both the invite view and the video preview.
        return true;
    }
    // 跳过会议预览
    default void setSkipMeetingVideoPreview(boolean enable) {
    }

    default boolean isSkipMeetingVideoPreview() {
        return true;
    }

    // 人脸检测
    default void setFaceDetectEnable(boolean enable, String config) {
    }

    // 隐藏无视频画面参会人
    default void setHideNonVideoParticipants2(boolean enable, ResponseCallback callback) {
    }

    default boolean getHideNonVideoParticipants2() {
        // False by default. The default of setHideNonVideoParticipants2 neither stores the flag
        // nor calls its ResponseCallback.
        return false;
    }

    // 加载会议记录
    default void loadMeetingRecords(ResultCallback<String, String> callback) {
    }

    // 加入离开会议提示
    default void setJoinAndLeaveMeetingHintEnable(boolean enable) {
    }

    default boolean getJoinAndLeaveMeetingHintEnable() {
        return false;
    }

    // 名字牌
    default void setNamePlateEnable(boolean enable) {
    }

    default boolean getNamePlateEnable() {
        return false;
    }

    // 会议提示音开关
    default void setPromptSoundEnable(boolean enable) {
    }

    default Boolean getPromptSoundEnable() {
        // Returns a boxed Boolean that is null by default. Assigning it to a boolean unboxes it
        // and throws NullPointerException, so callers must null-check it first.
        return null;
    }

    // 获取除自己外的发言人名字
    default String getSpeakerNameExcludingSelf() {
        // Null by default, so callers must handle having no speaker name.
        return null;
    }

    // 获取成员名字
    default String getMemberName(int userId) {
        // Null for any userId unless the method is overridden.
        return null;
    }
}
