/*
 * Static native API for scan-based login. Most calls take an int scan type (a ScanType value) or
 * their own arguments and return a Response wrapper. The bind and verify-code calls and the avatar
 * download report through a Callback instead. Observers added or removed here are
 * LoginScanControllerObserver instances, whose hooks take a scan type and a status.
 */
package com.lanvilio.aqua.login_scan_controller;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;

@Keep
public class LoginScanController {

    @Keep
    public static native void addLoginScanControllerObserver(LoginScanControllerObserver loginScanControllerObserver);

    @Keep
    public static native void removeLoginScanControllerObserver(LoginScanControllerObserver loginScanControllerObserver);

    @Keep
    public static native Response<LoginUserInfos> getWeChatLoginConfirmedInfo();

    @Keep
    public static native Response<LoginUriEx> getLoginUrl(int scanType);

    @Keep
    public static native Response<Void> refreshLoginUrl(int scanType);

    @Keep
    public static native Response<Void> closeLoginUrl(int scanType);

    @Keep
    public static native Response<Void> openNetDiskLoginUrl(String linkInfo);

    @Keep
    public static native Response<Void> openAccountLoginUrl(SystemInfo systemInfo);

    /**
     * The result comes back through the Callback, not as a returned Response.
     */
    @Keep
    public static native void bindWeChatMobile(String mobile, String verifyCode, String ticket, Callback<LoginUserInfos> callback);

    @Keep
    public static native Response<Void> openWeChatLoginUrl();

    @Keep
    public static native Response<Void> openAccountDeployUrl();

    /**
     * A generic Response cannot hold an int, so the state is boxed in ScanStatus.Data; read it
     * with getData and compare it with the ScanStatus constants.
     */
    @Keep
    public static native Response<ScanStatus.Data> getLoginUrlState(int scanType);

    @Keep
    public static native Response<AccountLoginScannedInfo> getAccountLoginScannedInfo();

    @Keep
    public static native Response<AccountLoginConfirmedInfo> getAccountLoginConfirmedInfo();

    @Keep
    public static native Response<AccountDeployConfirmedInfo> getAccountDeployConfirmedInfo();

    @Keep
    public static native void sendWeChatBindVerifyCode(String mobile, String verifyCode, Callback<Void> callback);

    @Keep
    public static native void downloadAccountLoginAvatar(String avatar, Callback<String> callback);
}
