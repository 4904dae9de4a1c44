package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.talk_common.WatermarkSetting;
import com.lanvilio.aqua.video.AiFaceSetting;

import com.lanvilio.aqua.meetingsetting.types.ChatSetting;
import com.lanvilio.aqua.meetingsetting.types.IvrSetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.MediaSetting;
import com.lanvilio.aqua.meetingsetting.types.QaSetting;
import com.lanvilio.aqua.meetingsetting.types.RecordSetting;
/**
 入会内设置
 */
@Keep
public class MeetingSetting {

    /**
     添加观察者监听器

     @param observer 观察者
     */
    @Keep
    public static native void addObserver(com.lanvilio.aqua.meeting_setting.MeetingSettingObserver observer);

    /**
     获取AI人脸设置信息

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link AiFaceSetting}
     */
    @Keep
    public static native Response<com.lanvilio.aqua.video.AiFaceSetting> getAiFaceSetting(int aquaId);

    /**
     获取语音识别配置

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link AsrSetting}
     */
    @Keep
    public static native Response<com.lanvilio.aqua.meeting_setting.AsrSetting> getAsrSetting(int aquaId);

    /**
     获取观众设置

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link AudienceSetting}
     */
    @Keep
    public static native Response<com.lanvilio.aqua.meeting_setting.AudienceSetting> getAudienceSetting(int aquaId);

    /**
     获取聊天设置（会议内）

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link ChatSetting}
     */
    @Keep
    public static native Response<com.lanvilio.aqua.meetingsetting.types.ChatSetting> getChatSetting(int aquaId);

    /**
     获取IVR设置

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link IvrSetting}
     */
    @Keep
    public static native Response<com.lanvilio.aqua.meetingsetting.types.IvrSetting> getIvrSetting(int aquaId);

    /**
     获取等候室设置

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link LobbySetting}
     */
    @Keep
    public static native Response<com.lanvilio.aqua.meetingsetting.types.LobbySetting> getLobbySetting(int aquaId);

    /**
     获取媒体设置

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link MediaSetting}
     */
    @Keep
    public static native Response<com.lanvilio.aqua.meetingsetting.types.MediaSetting> getMediaSetting(int aquaId);

    /**
     获取启用仅认证用户可入会条件状态

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link Boolean}
     */
    @Keep
    public static native Response<Boolean> getOnlyAuthUserCanJoinEnable(int aquaId);

    /**
     获取是否锁定仅认证用户可入会条件

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link Boolean}
     */
    @Keep
    public static native Response<Boolean> getOnlyAuthUserCanJoinLock(int aquaId);

    /**
     获取问答配置

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link QaSetting}
     */
    @Keep
    public static native Response<com.lanvilio.aqua.meetingsetting.types.QaSetting> getQaSetting(int aquaId);

    /**
     获取录制配置信息

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link RecordSetting}
     */
    @Keep
    public static native Response<com.lanvilio.aqua.meetingsetting.types.RecordSetting> getRecordSetting(int aquaId);

    /**
     获取会场名称设置

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link SiteNameSetting}
     */
    @Keep
    public static native Response<com.lanvilio.aqua.meeting_setting.SiteNameSetting> getSiteNameSetting(int aquaId);

    /**
     获取发言切换间隔

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link Integer}
     */
    @Keep
    public static native Response<Integer> getSpeakerSwitchDuration(int aquaId);

    /**
     获取水印配置

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link WatermarkSetting}
     */
    @Keep
    public static native Response<WatermarkSetting> getWatermarkSetting(int aquaId);

    /**
     获取是否允许参会者远程控制

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link Boolean}
     */
    @Keep
    public static native Response<Boolean> isAllowRemoteControl(int aquaId);

    /**
     获取是否允许参会者远程控制的锁定状态

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link Boolean}
     */
    @Keep
    public static native Response<Boolean> isAllowRemoteControlLock(int aquaId);

    /**
     获取允许参会者修改自己名字的状态

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link Boolean}
     */
    @Keep
    public static native Response<Boolean> isAllowRenameSelf(int aquaId);

    /**
     获取允许成员列表显示与会者及离会者的状态

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link Boolean}
     */
    @Keep
    public static native Response<Boolean> isAllowShowOfflineMembers(int aquaId);

    /**
     获取是否正在同传中

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link Boolean}
     */
    @Keep
    public static native Response<Boolean> isInterpretationStarted(int aquaId);

    /**
     获取会议是否锁定

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link Boolean}
     */
    @Keep
    public static native Response<Boolean> isLock(int aquaId);

    /**
     获取是否显示批注者名字

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link Boolean}
     */
    @Keep
    public static native Response<Boolean> isShowAnnotatorName(int aquaId);

    /**
     获取是否显示参会者视频头像

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link Boolean}
     */
    @Keep
    public static native Response<Boolean> isShowAvatar(int aquaId);

    /**
     获取是否启用投票

     @param aquaId 特定终端标识

     @return 函数调用的结果信息
     {@link Boolean}
     */
    @Keep
    public static native Response<Boolean> isVoteEnable(int aquaId);

    /**
     移除观察者监听器

     @param observer 观察者
     */
    @Keep
    public static native void removeObserver(com.lanvilio.aqua.meeting_setting.MeetingSettingObserver observer);

    /**
     设置AI人脸配置

     @param aquaId  特定终端标识

     @param aiFaceSetting 配置信息

     {@link AiFaceSetting}

     @param asyncCallback Callback
     */
    @Keep
    public static native void setAiFaceSetting(int aquaId,com.lanvilio.aqua.video.AiFaceSetting aiFaceSetting,Callback<Void> asyncCallback);

    /**
     设置是否允许参会者远程控制

     @param aquaId  特定终端标识

     @param allow 状态值

     @param asyncCallback Callback
     */
    @Keep
    public static native void setAllowRemoteControl(int aquaId,boolean allow,Callback<Void> asyncCallback);

    /**
     设置允许参会者修改自己名字的状态

     @param aquaId  特定终端标识

     @param allow 状态值

     @param asyncCallback Callback
     */
    @Keep
    public static native void setAllowRenameSelf(int aquaId,boolean allow,Callback<Void> asyncCallback);

    /**
     设置允许参会者取消自身静音

     @param aquaId  特定终端标识

     @param allow 状态值

     @param asyncCallback Callback
     */
    @Keep
    public static native void setAllowUnmuteSelf(int aquaId,boolean allow,Callback<Void> asyncCallback);

    /**
     设置允许参会者取消自身视频静音

     @param aquaId  特定终端标识

     @param allow 状态值

     @param asyncCallback Callback
     */
    @Keep
    public static native void setAllowUnmuteVideoSelf(int aquaId,boolean allow,Callback<Void> asyncCallback);

    /**
     设置批注权限

     @param aquaId  特定终端标识

     @param permission 权限类型

     @param asyncCallback Callback
     */
    @Keep
    public static native void setAnnotationPermission(int aquaId,int permission,Callback<Void> asyncCallback);

    /**
     设置参会者聊天权限

     @param aquaId  特定终端标识

     @param permission 权限值

     {@link ChatPermission}

     @param asyncCallback Callback
     */
    @Keep
    public static native void setAttendeeChatPermission(int aquaId,int permission,Callback<Void> asyncCallback);

    /**
     设置观众聊天权限

     @param aquaId  特定终端标识

     @param permission 权限值

     {@link ChatPermission}

     @param asyncCallback Callback
     */
    @Keep
    public static native void setAudienceChatPermission(int aquaId,int permission,Callback<Void> asyncCallback);

    /**
     设置IVR设置

     @param aquaId  特定终端标识

     @param ivr IVR 设置

     {@link IvrSetting}

     @param asyncCallback Callback
     */
    @Keep
    public static native void setIvrSetting(int aquaId,com.lanvilio.aqua.meetingsetting.types.IvrSetting ivr,Callback<Void> asyncCallback);

    /**
     设置等候室

     @param aquaId  特定终端标识

     @param setting 等候室配置参数

     {@link LobbySetting}

     @param asyncCallback Callback
     */
    @Keep
    public static native void setLobby(int aquaId,com.lanvilio.aqua.meetingsetting.types.LobbySetting setting,Callback<Void> asyncCallback);

    /**
     设置锁定状态锁定/解锁

     @param aquaId  特定终端标识

     @param lock 状态值

     @param asyncCallback Callback
     */
    @Keep
    public static native void setLock(int aquaId,boolean lock,Callback<Void> asyncCallback);

    /**
     设置静音模式

     @param aquaId  特定终端标识

     @param type 静音模式

     {@link MuteType}

     @param asyncCallback Callback
     */
    @Keep
    public static native void setMuteMode(int aquaId,int type,Callback<Void> asyncCallback);

    /**
     设置入会时是否静音

     @param aquaId  特定终端标识

     @param mute 状态值（true：静音 / false：取消静音）

     @param asyncCallback Callback
     */
    @Keep
    public static native void setMuteOnJoin(int aquaId,boolean mute,Callback<Void> asyncCallback);

    /**
     设置仅认证用户可入会条件

     @param aquaId  特定终端标识

     @param enable 是否启用

     @param asyncCallback Callback
     */
    @Keep
    public static native void setOnlyAuthUserCanJoin(int aquaId,boolean enable,Callback<Void> asyncCallback);

    /**
     设置问答配置

     @param aquaId  特定终端标识

     @param setting 问答配置

     {@link QaSetting}

     @param asyncCallback Callback
     */
    @Keep
    public static native void setQaSetting(int aquaId,com.lanvilio.aqua.meetingsetting.types.QaSetting setting,Callback<Void> asyncCallback);

    /**
     设置会中录制权限

     @param aquaId  特定终端标识

     @param permission 录制权限

     {@link RecordPermission}

     @param asyncCallback Callback
     */
    @Keep
    public static native void setRecordPermission(int aquaId,int permission,Callback<Void> asyncCallback);

    /**
     设置安全模式

     @param aquaId  特定终端标识

     @param mode 安全模式值

     {@link SafeMode}

     @param asyncCallback Callback
     */
    @Keep
    public static native void setSafeMode(int aquaId,int mode,Callback<Void> asyncCallback);

    /**
     设置共享权限

     @param aquaId  特定终端标识

     @param permission 权限

     {@link Permission}

     @param asyncCallback Callback
     */
    @Keep
    public static native void setSharePermission(int aquaId,int permission,Callback<Void> asyncCallback);

    /**
     设置是否显示批注者名字

     @param aquaId  特定终端标识

     @param show 状态值

     @param asyncCallback Callback
     */
    @Keep
    public static native void setShowAnnotatorName(int aquaId,boolean show,Callback<Void> asyncCallback);

    /**
     设置是否显示参会者视频头像

     @param aquaId  特定终端标识

     @param show 状态值

     @param asyncCallback Callback
     */
    @Keep
    public static native void setShowAvatar(int aquaId,boolean show,Callback<Void> asyncCallback);

    /**
     设置发言模式

     @param aquaId  特定终端标识

     @param mode 发言模式

     {@link SpeakingMode}

     @param asyncCallback Callback
     */
    @Keep
    public static native void setSpeakingMode(int aquaId,int mode,Callback<Void> asyncCallback);

    /**
     设置水印开关

     @param aquaId  特定终端标识

     @param enable 水印开关

     @param asyncCallback Callback
     */
    @Keep
    public static native void setWatermark(int aquaId,boolean enable,Callback<Void> asyncCallback);

}
