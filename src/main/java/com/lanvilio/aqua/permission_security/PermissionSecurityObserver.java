/*
 * Empty, no-argument callbacks that signal a change to policy or screen capture data; the new
 * values have to be fetched from PermissionSecurity.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;

@Keep
public class PermissionSecurityObserver{

    /** 安全策略数据变化 */
    @Keep
    public void onPermissionChanged(){}

    /** 截屏配置变化 */
    @Keep
    public void onScreenCaptureConfigChanged(){}
}
