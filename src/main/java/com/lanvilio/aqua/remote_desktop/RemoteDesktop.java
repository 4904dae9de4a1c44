package com.lanvilio.aqua.remote_desktop;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

/**
 * 远程协助
 */
@Keep
public class RemoteDesktop {
    /// 添加观察者
    /// @param[in] observer 待添加的观察者
    @Keep
    public native static void addObserver(RemoteDesktopObserver observer);

    /// 移除观察者
    /// @param[in] observer 待移除的观察者
    @Keep
    public native static void removeObserver(RemoteDesktopObserver observer);

    /// 查询是否支持远程控制功能
    /// @return                 是否支持该功能
    @Keep
    public native static Response<Boolean> getRemoteDesktopEnable();

    /// 设置是否支持远程控制功能
    /// @return                 请求状态
    @Keep
    public native static Response<Void> setRemoteDesktopEnable(boolean enable);

    /// 加入远程
    /// @param[in] label 远程 ID  
    /// @param[in] config 媒体配置  
    /// @return                 请求状态
    @Keep
    public native static Response<Integer> joinRemoteControl(String label, MediaConfig config);

    /// 查询是否允许对高层窗口进行控制
    /// @return                 请求状态
    @Keep
    public native static Response<Boolean> getEnableControlHighLevelWindows();

    /// 设置是否允许对高层窗口进行控制
    /// @param[in] enable 是否允许
    /// @param[in] callback 设置结果回调
    @Keep
    public native static void setEnableControlHighLevelWindows(boolean enable, Callback<Void> callback);

    /// 创建远程协助邀请
    /// @param[in] param 邀请参数
    /// @return                 请求状态
    @Keep
    public native static Response<String> createRemoteInvite(CreatRemoteInviteParam param);

    /// 获取远程协助邀请信息
    /// @param[in] inviteId 协助邀请 ID   
    /// @return                 请求状态
    @Keep
    public native static Response<RemoteInviteInfo> getRemoteInviteInfo(String inviteId);

    /// 取消远程协助邀请
    /// @param[in] inviteId 远程邀请id  
    /// @param[in] callback 取消结果回调
    @Keep
    public native static void cancelRemoteInvite(String inviteId, Callback<Void> callback);

    /// 接受远程协助邀请
    /// @param[in] inviteId 远程邀请id  
    /// @param[in] callback 接受结果回调
    @Keep
    public native static void acceptRemoteInvite(String inviteId, Callback<Void> callback);

    /// 拒绝远程协助邀请
    /// @param[in] inviteId 远程协助邀请 ID   
    /// @param[in] callback 拒绝结果回调
    @Keep
    public native static void rejectRemoteInvite(String inviteId, Callback<Void> callback);


}
