package com.lanvilio.aqua.sm_security;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

/**
 * Static native calls. Getters and setters return a Response at once. refreshRegisterInfo and
 * registerDevice report through the given Callback instead. Observers added with addObserver
 * receive SmSecurityObserver events.
 */
@Keep
public class SmSecurity {

    /**
     * SetDeviceRegisterCode
     *
     * @param code
     * @return Response<Void>
     */
    @Keep
    public static native Response<Void> setDeviceRegisterCode(String code);

    /**
     * 安全认证相关接口
     * GetDeviceRegisterCode
     *
     * @return Response<String>
     */
    @Keep
    public static native Response<String> getDeviceRegisterCode();

    /**
     * SetClientCert
     *
     * @param cert
     * @return Response<Void>
     */
    @Keep
    public static native Response<Void> setClientCert(String cert);

    /**
     * RemoveClientCert
     *
     * @return Response<Void>
     */
    @Keep
    public static native Response<Void> removeClientCert();

    /**
     * RemoveSingnalListener
     *
     * @param observer
     * @return void
     */
    @Keep
    public static native void removeObserver(SmSecurityObserver observer);

    /**
     * AddSingnalListener
     *
     * @param observer
     * @return void
     */
    @Keep
    public static native void addObserver(SmSecurityObserver observer);

    /**
     * GetRegisterInfo
     *
     * @return Response<RegisterInfo>
     */
    @Keep
    public static native Response<RegisterInfo> getRegisterInfo();

    /**
     * GetMutualAuthState
     *
     * @return Response<AuthState.Data>
     */
    @Keep
    public static native Response<AuthState.Data> getMutualAuthState();

    /**
     * GetClientCertInfo
     *
     * @return Response<CertInfo>
     */
    @Keep
    public static native Response<CertInfo> getClientCertInfo();

    /**
     * GetRootCertInfo
     *
     * @return Response<CertInfo>
     */
    @Keep
    public static native Response<CertInfo> getRootCertInfo();

    /**
     * GetCertArchiveName
     *
     * @return Response<String>
     */
    @Keep
    public static native Response<String> getCertArchiveName();

    /**
     * RefreshRegisterInfo
     *
     * @param callback
     * @return void
     */
    @Keep
    public static native void refreshRegisterInfo(Callback<Void> callback);

    /**
     * RegisterDevice
     *
     * @param callback
     * @return void
     */
    @Keep
    public static native void registerDevice(Callback<Void> callback);

}
