/*
 * Static native bridge for the host side of pairing. It starts or stops the pairing server, reads
 * the server IP, and reads or sets the device name, each returning a Response synchronously.
 * Observers registered with addObserver hear about server state, name and token changes.
 */
package com.lanvilio.aqua.pairing_host;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.Response;

@Keep
public class PairingHost{

    @Keep
    public static native void addObserver(@NonNull PairingHostObserver ob);

    @Keep
    public static native void removeObserver(@NonNull PairingHostObserver ob);

    /** 获取服务器IP */
    @Keep
    public static native @NonNull Response<String> getHostIp();

    /** 启动/停止配对服务器 */
    @Keep
    public static native @NonNull Response<Void> startServer();
    @Keep
    public static native @NonNull Response<Void> stopServer();

    /** 获取当前配对设备的名称 */
    @Keep
    public static native @NonNull Response<String> getHostDeviceName();

    /** 设置设备名称 */
    @Keep
    public static native @NonNull Response<Void> setHostDeviceName(@NonNull String deviceName);
}
