/*
 * Static native bridge for the guest side of pairing. Every method is declared native, so this
 * class holds no Java state and each call goes straight into the native library. Callers register
 * a PairingGuestObserver with addObserver to hear status and host-name changes. They start pairing
 * through one of the pairBy* variants or retryPair, and end it with unpair; these, like the
 * reachability check, report back through a Callback. Host IP, name, model, version and pairing
 * status are read synchronously as a Response, with the status boxed in PairingStatusType.Data
 * because a generic Response cannot hold a primitive int.
 */
package com.lanvilio.aqua.pairing_guest;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.fusion_transfer.HostIpPort;

import java.util.ArrayList;

@Keep
public class PairingGuest{

    @Keep
    public static native void addObserver(@NonNull PairingGuestObserver observer);

    @Keep
    public static native void removeObserver(@NonNull PairingGuestObserver observer);

    /** 获取配对状态 */
    @Keep
    public static native @NonNull Response<PairingStatusType.Data> getPairingStatus();

    /** 配对 - 指定IP */
    @Keep
    public static native void pairByIp(@NonNull String localIp, @NonNull Callback<Void> callback);

    /** 配对 - 指定IP组和端口组的配对. */
    @Keep
    public static native void pairByIpList(@NonNull ArrayList<HostIpPort> ipPortList, @NonNull Callback<Void> callback);

    /** 配对 - 指定IP和端口 */
    @Keep
    public static native void pairByIpPort(@NonNull String localIp, int port, @NonNull Callback<Void> callback);

    /** 配对 - 指定IP和版本 */
    @Keep
    public static native void pairByIpVersion(@NonNull String localIp, int version, @NonNull Callback<Void> callback);

    /** 解绑 */
    @Keep
    public static native void unpair(@NonNull Callback<Void> callback);

    /** 重试配对 */
    @Keep
    public static native void retryPair(@NonNull Callback<Void> callback);

    /** 获取当前配对设备的IP */
    @Keep
    public static native @NonNull Response<String> getHostIp();

    /** 获取当前配对设备的名称 */
    @Keep
    public static native @NonNull Response<String> getHostDeviceName();

    /** 获取当前配对设备的型号 */
    @Keep
    public static native @NonNull Response<String> getHostDeviceModel();

    /** 获取当前配对设备的版本 */
    @Keep
    public static native @NonNull Response<VersionInfo> getHostVersionInfo();

    /** 设置设备名称 */
    @Keep
    public static native @NonNull Response<Void> setHostDeviceName(@NonNull String deviceName);

    /**
     * 检测给定IP列表的网络是否可达
     * @param list    IP列表
     * @param timeout 超时时间
     */
    @Keep
    public static native void detectNetworkReachable(@NonNull ArrayList<HostIpPort> list, int timeout, @NonNull Callback<Boolean> callback);
}
