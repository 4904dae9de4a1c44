package com.lanvilio.aqua.remote_desktop;

import androidx.annotation.Keep;

/**
 * Every callback body is empty, so a subclass overrides only the ones it needs.
 */
@Keep
public class RemoteDesktopObserver {
 
    /// 通知远程协助功能是否开启
    /// @param[in] enable 是否开启
    @Keep
    public void onRemoteDesktopEnableChanged(boolean enable) {

    }

    /// 通知远程协助邀请状态改变
    /// @param[in] inviteId 通知远程协助邀请 ID   
    /// @param[in] inviteInfo 通知远程协助邀请信息
    @Keep
    public void onRemoteInviteInfoChanged(String inviteId, RemoteInviteInfo inviteInfo) {

    }

}
