/*
 * Static native entry points for permission data. Callers can query permission results for a
 * SecurityCheckParam or all at once, and read the screen capture config and business policies,
 * each returned synchronously inside a Response. The observer callbacks carry no data, so after a
 * change notification the values are read again through these methods.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class PermissionSecurity{

    @Keep
    public static native void addObserver(@NonNull PermissionSecurityObserver ob);

    @Keep
    public static native void removeObserver(@NonNull PermissionSecurityObserver ob);

    /** 按检查参数获取权限列表 */
    @Keep
    public static native @NonNull Response<ArrayList<PermissionResult>> getPermissions(@NonNull SecurityCheckParam param);

    /** 获取 所有权限 */
    @Keep
    public static native @NonNull Response<ArrayList<PermissionResult>> getAllPermissions();

    /** 获取截屏配置 */
    @Keep
    public static native @NonNull Response<ScreenCaptureConfig> getScreenCaptureConfig();

    /** 获取业务安全策略 */
    @Keep
    public static native @NonNull Response<BusinessPermissionResults> getAllBusinessPermissions();
}
