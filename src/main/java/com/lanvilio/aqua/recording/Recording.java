/*
 * Static native entry points for local recording: observers, the auto-delete and local-record
 * flags, current-user and picture-in-picture data, transcoding, and the background, banner and
 * layout of the recording canvas. Flag and info setters return a Response directly, while
 * transcode and layout updates report through a Callback. Order matters: add a RecordingObserver
 * before startTranscode, and make updateBackgroundInfo succeed before calling updateLayout for a
 * layout id.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.media_common.RecordingUserInfo;
import com.lanvilio.aqua.media_common.UserPipWindowInfo;
import com.lanvilio.aqua.talk_common.PipWindowInfo;

/**
 * 设置或获取录制参数时需要有权限<br>
 * 副屏用户不能使用
 */
@Keep
public class Recording {

    /**
     * Registers a RecordingObserver with the native side; register it before startTranscode so its
     * results are not missed.
     */
    @Keep
    public native static void addObserver(@NonNull final RecordingObserver observer);

    /**
     * Returns the auto-delete flag that setAutoDelete writes, wrapped in a Response.
     */
    @Keep
    public native static Response<Boolean> getAutoDelete();

    /**
     * Returns the flag written by setLocalRecordEnable, wrapped in a Response.
     */
    @Keep
    public native static Response<Boolean> getLocalRecordEnable();

    /**
     * Unregisters an observer that was previously passed to addObserver.
     */
    @Keep
    public native static void removeObserver(@NonNull final RecordingObserver observer);

    /**
     * Writes the auto-delete flag read back by getAutoDelete; like the other setters, it needs
     * recording permission.
     */
    @Keep
    public native static Response<Void> setAutoDelete(boolean value);

    /**
     * 设置当前用户信息
     */
    @Keep
    public native static Response<Void> setCurrentUserInfo(@NonNull final RecordingUserInfo info);

    /**
     * 是否允许本地录制
     */
    @Keep
    public native static Response<Void> setLocalRecordEnable(boolean value);

    /**
     * 设置用户画中画窗口信息
     */
    @Keep
    public native static Response<Void> setUserPipWindowInfo(@NonNull final UserPipWindowInfo info);

    /**
     * 录制转码<br>
     * 方法执行前需注册观察者，否则可能观察不到回调结果<br>
     * 转码过程中转码文件名、录制文件列表属性可以修改，编码字节数、错误类型属性不可修改<br>
     * 转码错误类型属性不允许传入
     */
    @Keep
    public native static void startTranscode(@NonNull final TranscodeParam param,
                                             @NonNull Callback<Void> callback);

    /**
     * Stops a transcode begun with startTranscode and reports its result synchronously in a
     * Response rather than through a callback.
     */
    @Keep
    public native static Response<Void> stopTranscode();

    /**
     * 设置录制背景布局
     */
    @Keep
    public native static void updateBackgroundInfo(int layoutId,
                                                   @NonNull final RecordBackgroundInfo info,
                                                   @NonNull Callback<Void> callback);

    /**
     * 设置录制横幅布局
     */
    @Keep
    public native static void updateBannerInfo(int layoutId,
                                               @NonNull final RecordBannerInfo info,
                                               @NonNull Callback<Void> callback);

    /**
     * 隐藏画中画，发生时间戳返回来表示展示<br>
     * 当为NONE及用户不在线，缩放及隐藏controlId，bgAreaId传""<br>
     * 当为缩放，其它不变<br>
     */
    @Keep
    public native static Response<Void> updateFacePipWindowInfo(int type,
                                                                int layoutId,
                                                                @NonNull final PipWindowInfo info);

    /**
     * 更新画布可能需要花费10s<br>
     * 第一次更新布局成功后，再次调用该方法将报OccupyFailed<br>
     * 仅当收到已准备好消息才能再次更新<br>
     * 此方法需要先调用updateBackgroundInfo设置背景布局配置信息成功后才能调用<br>
     */
    @Keep
    public native static void updateLayout(int type,
                                           @NonNull final RecordingMediaLayout mediaLayout,
                                           @NonNull Callback<Void> callback);
}
