/*
 * Base listener for events about screen sharing in a meeting: share keys, share mode, the sharing
 * device and the set of share streams. Every method is an empty default, so a subclass overrides
 * only the events it needs and the others are ignored.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.Keep;

/**
 * The stream callbacks identify the session by an int id and describe the stream with
 * SubStreamInfo. onShareStreamReplace gives both the old and the new info in one call instead of a
 * remove followed by an add, and onUpgradeFinished reports the session with its old mode, its new
 * mode and a reason string.
 */
@Keep
@SuppressWarnings({"unused", "JavaJniMissingFunction", "RedundantSuppression", "RedundantThrows"})
public class ShareEventObserver
{
    //自动共享配置变化
    @Keep
    public void onAutoShareConfigChanged(final boolean autoShare){}
    //入会后recover场景恢复共享请求
    @Keep
    public void onCommandResumeShare(final String reason){}
    //本地sharekey更新 Re：当会议相关配置更新时有可能更新其sharekey非同屏共享
    @Keep
    public void onLocalShareKeyChanged(final String shareKey){}
    //会议共享模式变化
    @Keep
    public void onMeetingShareModeChanged(final int oldMode,
                                          final int newMode){}
    //切换设备，兼容老设备中途发起共享时，单流逻辑切换
    @Keep
    public void onMultiShareModeChange(final int multiShareMode){}
    //共享权限请求
    @Keep
    public void onRequestShare(final int participantId){}
    //新增或者更换新的共享设备
    @Keep
    public void onShareDeviceChanged(){}
    //共享数显key改变
    @Keep
    public void onShareDigitalKeyChanged(final String shareDigitalKey){}
    //合流引导状态变化
    @Keep
    public void onShareGuideInfoStateChanged(final boolean guideInfoState){}
    //共享key改变
    @Keep
    public void onShareKeyChanged(final String shareKey){}
    //共享流添加
    @Keep
    public void onShareStreamAdd(final int sessionId,
                                 final SubStreamInfo subStreamInfo){}
    //共享流移除
    @Keep
    public void onShareStreamRemove(final int sessionId,
                                    final SubStreamInfo subStreamInfo){}
    //共享流替换
    @Keep
    public void onShareStreamReplace(final int sessionId,
                                     final SubStreamInfo oldSubStreamInfo,
                                     final SubStreamInfo newSubStreamInfo){}
    //共享源隶属改变（共享类型变化时候一并会有一个会话刷新）
    @Keep
    public void onSharerChanged(final int participantId){}
    //共享升级完成
    @Keep
    public void onUpgradeFinished(final int sessionId,
                                  final int oldMode,
                                  final int newMode,
                                  final String reason){}
}
