/*
 * Exposes the share service as static native entry points for enabling sharing, for starting,
 * pausing, resuming and stopping shares, for share mode and password control, for external share
 * device management and for observer registration. Every method except the four observer add and
 * remove calls takes a domain string as its first argument. Methods that return a Response hand
 * back their result directly, while void methods that take a Callback deliver their outcome
 * through that callback. State and event changes reach the app through ShareStateObserver and
 * ShareEventObserver objects passed to the add methods and detached with the matching remove
 * methods.
 */
package com.lanvilio.aqua.share_app;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.share.types.DeviceConfig;
import com.lanvilio.aqua.share.DeviceConfigEx;
import com.lanvilio.aqua.share.types.MediaConfig;
import com.lanvilio.aqua.share.types.ShareInfo;
import com.lanvilio.aqua.share.ShareMode;
import com.lanvilio.aqua.share.types.ShareStateInfo;
import com.lanvilio.aqua.share.types.ShareStreamInfo;
import com.lanvilio.aqua.share.ShareStreamInfoEx;

import java.util.ArrayList;

@Keep
public class ShareApp{



    /**
     * 开启共享服务
     *
     * @return 开启共享服务
     *
     */
    @NonNull
    @Keep
    public native static Response<Void> setShareEnable(
        @NonNull String domain,
        boolean enable
    );

    /**
     * 设置会议共享自动授权
     *
     */
    @Keep
    public native static void setAutoShareEnable(
        @NonNull String domain,
        boolean enable,
        Callback<Void> callback
    );

    /**
     * 获取当前会议自动授权配置
     *
     */
    @Keep
    public native static void getAutoShareEnable(
        @NonNull String domain,
        Callback<Boolean> callback
    );

    /**
     * 接受共享请求
     *
     */
    @Keep
    public native static void accept(
        @NonNull String domain,
        int userId,
        Callback<Void> callback
    );

    /**
     * 开始共享
     *
     */
    @Keep
    public native static void startShare(
        @NonNull String domain,
        @NonNull String skey,
        Callback<Integer> callback
    );

    /**
     * 停止共享
     *
     */
    @Keep
    public native static void stopShare(
        @NonNull String domain,
        int userId,
        Callback<Void> callback
    );

    /**
     * 设置共享最大化
     *
     */
    @NonNull
    @Keep
    public native static Response<Void> setShareMaximum(
        @NonNull String domain,
        int userId
    );

    /**
     * 升级共享到会议
     *
     */
    @Keep
    public native static void upgradeShareToMeeting(
        @NonNull String domain,
        int upgradeUserId,
        @NonNull String accountId,
        @NonNull MediaConfig config,
        Callback<Void> callback
    );

    /**
     * 获取当前的共享模式
     *
     * @return 共享模式
     *
     */
    @NonNull
    @Keep
    public native static Response<ShareMode.Data> getMultiShareMode(
        @NonNull String domain
    );

    /**
     * 设置共享模式
     *
     */
    @NonNull
    @Keep
    public native static Response<Void> setMultiShareMode(
        @NonNull String domain,
        @ShareMode int mode
    );

    /**
     * 获取当前的共享信息
     *
     * @return 当前的共享信息
     *
     */
    @NonNull
    @Keep
    public native static Response<ShareInfo> getShareInfo(
        @NonNull String domain,
        int mixedStreamPolicy
    );

    /**
     * 开始暂停共享
     *
     */
    @Keep
    public native static void pauseShare(
        @NonNull String domain,
        @NonNull String caller,
        Callback<Void> callback
    );

    /**
     * 开始恢复共享
     *
     */
    @Keep
    public native static void resumeShare(
        @NonNull String domain,
        @NonNull String caller,
        Callback<Void> callback
    );

    /**
     * 启动硬件共享
     *
     */
    @Keep
    public native static void startHardShare(
        @NonNull String domain,
        Callback<Integer> callback
    );

    /**
     * 通知共享ui主屏已连接外接屏幕
     *
     */
    @Keep
    public native static void notifyShareDeviceConnected(
        @NonNull String domain,
        @NonNull DeviceConfig device,
        Callback<Void> callback
    );

    /**
     * 通知共享ui主屏已扩展多个设备进入共享ui
     *
     */
    @Keep
    public native static void notifyShareDeviceConnectedEx(
        @NonNull String domain,
        @NonNull DeviceConfigEx device,
        Callback<Void> callback
    );

    /**
     * 通知共享ui主屏外接屏幕断开
     *
     */
    @Keep
    public native static void notifyShareDeviceDisconnected(
        @NonNull String domain,
        Callback<Void> callback
    );

    /**
     * 通知共享ui主屏主动断开共享设备
     *
     */
    @Keep
    public native static void notifyShareDeviceDisconnectedEx(
        @NonNull String domain,
        @NonNull String cameraId,
        Callback<Void> callback
    );

    /**
     * 获取当前的共享状态
     *
     * @return 共享状态
     *
     */
    @NonNull
    @Keep
    public native static Response<ShareStateInfo> getShareState(
        @NonNull String domain,
        int mixedStreamPolicy
    );

    /**
     * 添加共享状态监听器
     *
     */
    @Keep
    public native static void addShareStateObserver(
        @NonNull ShareStateObserver observer
    );

    /**
     * 删除共享状态监听器
     *
     */
    @Keep
    public native static void removeShareStateObserver(
        @NonNull ShareStateObserver observer
    );

    /**
     * 添加事件消息监听器
     *
     */
    @Keep
    public native static void addShareEventObserver(
        @NonNull ShareEventObserver observer
    );

    /**
     * 删除事件监听器
     *
     */
    @Keep
    public native static void removeShareEventObserver(
        @NonNull ShareEventObserver observer
    );

    /**
     * 获取外接共享设备信息
     *
     */
    @Keep
    public native static void getShareDeviceInfo(
        @NonNull String domain,
        Callback<DeviceConfig> callback
    );

    /**
     * 设置外接共享设备信息
     *
     */
    @NonNull
    @Keep
    public native static Response<Void> setShareDeviceInfo(
        @NonNull String domain,
        @NonNull DeviceConfig device
    );

    /**
     * 外接共享设备管理
     *
     */
    @Keep
    public native static void setShareDeviceInfoEx(
        @NonNull String domain,
        @Nullable ArrayList<DeviceConfigEx> config,
        Callback<Void> callback
    );

    /**
     * 查询当前存在的外接共享设备
     *
     * @return 当前存在的外接共享设备
     *
     */
    @NonNull
    @Keep
    public native static Response<ArrayList<DeviceConfigEx>> getShareDeviceInfoEx(
        @NonNull String domain
    );

    /**
     * 获取当前会议的共享密码
     *
     * @return 当前会议的共享码
     *
     */
    @NonNull
    @Keep
    public native static Response<String> getShareKey(
        @NonNull String domain
    );

    /**
     * 更新共享密码
     *
     */
    @Keep
    public native static void setSharePassword(
        @NonNull String domain,
        int reason,
        @NonNull String password,
        Callback<Void> callback
    );

    /**
     * 获取共享连接过程中的用户ids
     *
     * @return 共享连接过程中的用户ids
     *
     */
    @NonNull
    @Keep
    public native static Response<ArrayList<Integer>> getTalkIds(
        @NonNull String domain
    );

    /**
     * 获取当前的共享流的基本信息
     *
     * @return 当前的共享流的基本信息
     *
     */
    @NonNull
    @Keep
    public native static Response<ShareStreamInfo> getShareStreamInfo(
        @NonNull String domain,
        int mixedStreamPolicy
    );

    /**
     * 获取当前的共享流的扩展基本信息
     *
     * @return 当前的共享流的扩展基本信息
     *
     */
    @NonNull
    @Keep
    public native static Response<ShareStreamInfoEx> getShareStreamInfoEx(
        @NonNull String domain,
        int mixedStreamPolicy
    );

    /**
     * 设置会议共享升级提示的配置
     *
     */
    @Keep
    public native static void notifyShareGuideInfoState(
        @NonNull String domain,
        boolean state,
        Callback<Void> callback
    );

    /**
     * 获取会议共享升级提示的配置
     *
     */
    @Keep
    public native static void getShareGuideInfoState(
        @NonNull String domain,
        Callback<Boolean> callback
    );

}
