/*
 * Exposes the account module's native functions as static Java methods, each a one-line forward to
 * grandaccountJNI. There are two call styles. Synchronous getters and setters wrap the returned
 * native handle in a new Result or response object. Asynchronous operations return nothing and can
 * only report their outcome through the callback object supplied. Object arguments cross as a raw
 * handle from getCPtr together with the object itself, enum arguments cross as their swigValue
 * integer, and strings, booleans and numbers pass unchanged.
 */
package com.lanvilio.aqua.grandaccount.types;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.common.types.ServiceOwnership;

/**
 * The class has no fields, so an instance carries no state; every member is static.
 */
public class grandaccount {
    public grandaccount() {
    }

    /**
     * Wraps the native status handle in a Result built with true, the flag that in the wrapper
     * classes shown here makes the Java object free the native memory.
     */
    public static Result grandaccount_addObserver(GrandAccountObserver pObserver) {
        return new Result(grandaccountJNI.grandaccount_addObserver(GrandAccountObserver.getCPtr(pObserver), pObserver), true);
    }

    /**
     * Returns nothing, so whether binding the push token succeeded can only reach the caller
     * through pCallback.
     */
    public static void grandaccount_bindPushToken(BindPushInfo info, GrandAccountBizCodeCallbackClass pCallback) {
        grandaccountJNI.grandaccount_bindPushToken(BindPushInfo.getCPtr(info), info, GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    /**
     * The timestamp passes as a raw long. The answer comes back as an owned Result rather than a
     * boolean.
     */
    public static Result grandaccount_checkAccountHistoryTimeStampExpired(long timeStamp) {
        return new Result(grandaccountJNI.grandaccount_checkAccountHistoryTimeStampExpired(timeStamp), true);
    }

    /**
     * The enum becomes its integer code through swigValue, so a null type throws
     * NullPointerException here before anything is sent to native code.
     */
    public static void grandaccount_clearAllAccountHistoryByType(AccountType type, GrandAccountBizCodeCallbackClass pCallback) {
        grandaccountJNI.grandaccount_clearAllAccountHistoryByType(type.swigValue(), GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_clearAllThirdPartyAccountHistory(GrandAccountBizCodeCallbackClass pCallback) {
        grandaccountJNI.grandaccount_clearAllThirdPartyAccountHistory(GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    /**
     * Deletes the history entry described by param. The outcome comes back asynchronously on the
     * same business-code callback type that the login calls use.
     */
    public static void grandaccount_delAccountHistory(AccountHistoryParam param, GrandAccountBizCodeCallbackClass pCallback) {
        grandaccountJNI.grandaccount_delAccountHistory(AccountHistoryParam.getCPtr(param), param, GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    /**
     * Counterpart to grandaccount_addObserver; it takes the observer the same way, as a handle
     * plus the object, and returns an owned Result.
     */
    public static Result grandaccount_delObserver(GrandAccountObserver pObserver) {
        return new Result(grandaccountJNI.grandaccount_delObserver(GrandAccountObserver.getCPtr(pObserver), pObserver), true);
    }

    /**
     * Takes a ListAccountType wrapper rather than the AccountType enum used for clearing. The
     * matching entries come back as a vector through the callback.
     */
    public static void grandaccount_getAccountHistoryByType(ListAccountType type, GrandAccountVectorAccountHistoryParamCallbackClass pCallback) {
        grandaccountJNI.grandaccount_getAccountHistoryByType(ListAccountType.getCPtr(type), type, GrandAccountVectorAccountHistoryParamCallbackClass.getCPtr(pCallback), pCallback);
    }

    /**
     * Synchronous: the native handle is wrapped in an AdditionalInfoResponse that owns it.
     */
    public static AdditionalInfoResponse grandaccount_getAdditionalInfo() {
        return new AdditionalInfoResponse(grandaccountJNI.grandaccount_getAdditionalInfo(), true);
    }

    /**
     * Reads the privacy-policy agreement asynchronously through a boolean callback.
     * grandaccount_setAgreePrivacyPolicy writes the same setting.
     */
    public static void grandaccount_getAgreePrivacyPolicy(GrandAccountBoolCallbackClass pCallback) {
        grandaccountJNI.grandaccount_getAgreePrivacyPolicy(GrandAccountBoolCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_getAutoLogin(GrandAccountBoolCallbackClass pCallback) {
        grandaccountJNI.grandaccount_getAutoLogin(GrandAccountBoolCallbackClass.getCPtr(pCallback), pCallback);
    }

    /**
     * Reads synchronously what grandaccount_setCloudServer writes, wrapped in an owned string
     * response.
     */
    public static CommonStringResponse grandaccount_getCloudServer() {
        return new CommonStringResponse(grandaccountJNI.grandaccount_getCloudServer(), true);
    }

    /**
     * Read side of grandaccount_setCloudSpeedup, returned as an owned boolean response.
     */
    public static CommonBoolResponse grandaccount_getCloudSpeedup() {
        return new CommonBoolResponse(grandaccountJNI.grandaccount_getCloudSpeedup(), true);
    }

    public static AccountTypeResponse grandaccount_getCurrentAccountType() {
        return new AccountTypeResponse(grandaccountJNI.grandaccount_getCurrentAccountType(), true);
    }

    public static LoginUserInfoResponse grandaccount_getCurrentLoginInfo() {
        return new LoginUserInfoResponse(grandaccountJNI.grandaccount_getCurrentLoginInfo(), true);
    }

    /**
     * Read synchronously, unlike the last-login queries that follow, which answer through
     * callbacks.
     */
    public static LoginStateResponse grandaccount_getCurrentLoginState() {
        return new LoginStateResponse(grandaccountJNI.grandaccount_getCurrentLoginState(), true);
    }

    /**
     * Read side of grandaccount_setDispatcherHost.
     */
    public static CommonStringResponse grandaccount_getDispatcherHost() {
        return new CommonStringResponse(grandaccountJNI.grandaccount_getDispatcherHost(), true);
    }

    public static void grandaccount_getLastLoginAccount(GrandAccountAccountHistoryParamCallbackClass pCallback) {
        grandaccountJNI.grandaccount_getLastLoginAccount(GrandAccountAccountHistoryParamCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_getLastLoginThirdPartyAccount(GrandAccountThirdPartyAccountHistoryParamCallbackClass pCallback) {
        grandaccountJNI.grandaccount_getLastLoginThirdPartyAccount(GrandAccountThirdPartyAccountHistoryParamCallbackClass.getCPtr(pCallback), pCallback);
    }

    /**
     * The last login type is delivered through GrandAccountLastLoginTypeCallbackClass.
     */
    public static void grandaccount_getLastLoginType(GrandAccountLastLoginTypeCallbackClass pCallback) {
        grandaccountJNI.grandaccount_getLastLoginType(GrandAccountLastLoginTypeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static LoginUserInfosResponse grandaccount_getLoginUserInfos() {
        return new LoginUserInfosResponse(grandaccountJNI.grandaccount_getLoginUserInfos(), true);
    }

    public static void grandaccount_getLogoutFlag(GrandAccountLastLoginTypeCallbackClass pCallback) {
        // Uses the same callback type as grandaccount_getLastLoginType, so the logout flag reaches
        // the caller in that callback's form.
        grandaccountJNI.grandaccount_getLogoutFlag(GrandAccountLastLoginTypeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static PrivacyPolicyTextResponse grandaccount_getPrivacyPolicyText() {
        return new PrivacyPolicyTextResponse(grandaccountJNI.grandaccount_getPrivacyPolicyText(), true);
    }

    /**
     * Returns the privacy text through a plain string response, unlike
     * grandaccount_getPrivacyPolicyText, which returns its own response type.
     */
    public static CommonStringResponse grandaccount_getPrivacyPolicyTextLocal() {
        return new CommonStringResponse(grandaccountJNI.grandaccount_getPrivacyPolicyTextLocal(), true);
    }

    public static ServerTimeStampResponse grandaccount_getServerTimeStamp() {
        return new ServerTimeStampResponse(grandaccountJNI.grandaccount_getServerTimeStamp(), true);
    }

    public static CommonStringResponse grandaccount_getSsoUrl(ThirdPartyInfo info, String redirectUrl) {
        // Mixes the two argument styles: info crosses as a handle plus object, and redirectUrl
        // passes as a plain string.
        return new CommonStringResponse(grandaccountJNI.grandaccount_getSsoUrl(ThirdPartyInfo.getCPtr(info), info, redirectUrl), true);
    }

    /**
     * Read side of grandaccount_setThirdPartyAccountHistory. The entries arrive as a vector
     * through the callback.
     */
    public static void grandaccount_getThirdPartyAccountHistory(GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass pCallback) {
        grandaccountJNI.grandaccount_getThirdPartyAccountHistory(GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static CommonStringResponse grandaccount_getUserProtocolTextLocal() {
        return new CommonStringResponse(grandaccountJNI.grandaccount_getUserProtocolTextLocal(), true);
    }

    public static void grandaccount_login(LoginParams params, GrandAccountBizCodeCallbackClass pCallback) {
        // Account login. The app-id and third-party variants below differ only in the parameter
        // wrapper and share the same business-code callback type.
        grandaccountJNI.grandaccount_login(LoginParams.getCPtr(params), params, GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_loginAppId(AppIdLoginParams params, GrandAccountBizCodeCallbackClass pCallback) {
        // Same flow as grandaccount_login but with AppIdLoginParams.
        grandaccountJNI.grandaccount_loginAppId(AppIdLoginParams.getCPtr(params), params, GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_loginThirdParty(LoginThirdPartyParams params, GrandAccountBizCodeCallbackClass pCallback) {
        // Third-party variant, taking a LoginThirdPartyParams wrapper.
        grandaccountJNI.grandaccount_loginThirdParty(LoginThirdPartyParams.getCPtr(params), params, GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_logout(GrandAccountBizCodeCallbackClass pCallback) {
        // Logout takes only the callback, so the result reaches the caller only there.
        grandaccountJNI.grandaccount_logout(GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_queryAppleIdAuthInfo(String params, GrandAccountAppleIdAuthCallbackInfoCallbackClass pCallback) {
        // The params string goes to native code unchanged.
        grandaccountJNI.grandaccount_queryAppleIdAuthInfo(params, GrandAccountAppleIdAuthCallbackInfoCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_queryEnterpriseInfos(GrandAccountLoginUserInfosCallbackClass pCallback) {
        grandaccountJNI.grandaccount_queryEnterpriseInfos(GrandAccountLoginUserInfosCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_querySsoAuthInfo(String appId, String ssoType, String redirectUri, GrandAccountSsoAuthInfoCallbackClass pCallback) {
        // First form: three plain strings and no ownership argument.
        grandaccountJNI.grandaccount_querySsoAuthInfo(appId, ssoType, redirectUri, GrandAccountSsoAuthInfoCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_querySsoAuthInfoV2(String appId, String ssoType, String redirectUri, ServiceOwnership ownerShip, GrandAccountSsoAuthInfoCallbackClass pCallback) {
        // Adds a ServiceOwnership converted with swigValue, so a null ownerShip throws
        // NullPointerException before the native call.
        grandaccountJNI.grandaccount_querySsoAuthInfoV2(appId, ssoType, redirectUri, ownerShip.swigValue(), GrandAccountSsoAuthInfoCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_querySsoAuthInfoV3(ListNode ext, ServiceOwnership ownerShip, GrandAccountSsoAuthInfoCallbackClass pCallback) {
        // Replaces the three strings of the earlier forms with a ListNode of extra entries,
        // keeping the ownership argument.
        grandaccountJNI.grandaccount_querySsoAuthInfoV3(ListNode.getCPtr(ext), ext, ownerShip.swigValue(), GrandAccountSsoAuthInfoCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_queryThirdPartyAuthInfo(String appId, ServiceOwnership ownerShip, GrandAccountThirdPartyInfoCallbackClass pCallback) {
        // First form: an app id plus an ownership code. The answer comes through the third-party
        // info callback.
        grandaccountJNI.grandaccount_queryThirdPartyAuthInfo(appId, ownerShip.swigValue(), GrandAccountThirdPartyInfoCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_queryThirdPartyAuthInfoV2(String appId, String ssoType, ServiceOwnership ownerShip, GrandAccountThirdPartyInfoCallbackClass pCallback) {
        // Adds ssoType to the first form and keeps ownership.
        grandaccountJNI.grandaccount_queryThirdPartyAuthInfoV2(appId, ssoType, ownerShip.swigValue(), GrandAccountThirdPartyInfoCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_queryThirdPartyAuthInfoV3(String appId, String ssoType, GrandAccountThirdPartyInfoCallbackClass pCallback) {
        // Keeps appId and ssoType but drops the ownership argument.
        grandaccountJNI.grandaccount_queryThirdPartyAuthInfoV3(appId, ssoType, GrandAccountThirdPartyInfoCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_queryWeChatState(GrandAccountStringCallbackClass pCallback) {
        grandaccountJNI.grandaccount_queryWeChatState(GrandAccountStringCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_queryWechatAuthInfo(String appId, String additionalInfo, String enterpriseId, GrandAccountWechatAuthCallbackInfoCallbackClass pCallback) {
        // Passes three strings unchanged; the authorisation details arrive through a dedicated
        // callback type.
        grandaccountJNI.grandaccount_queryWechatAuthInfo(appId, additionalInfo, enterpriseId, GrandAccountWechatAuthCallbackInfoCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_sendMobileLoginVerifyCode(String mobile, GrandAccountBizCodeCallbackClass pCallback) {
        // The mobile string is forwarded as given, with no format check on the Java side.
        grandaccountJNI.grandaccount_sendMobileLoginVerifyCode(mobile, GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_setAccountHistory(ListAccountHistoryParam params, GrandAccountBizCodeCallbackClass pCallback) {
        // Write side of grandaccount_getAccountHistoryByType, sending the whole list as one
        // handle.
        grandaccountJNI.grandaccount_setAccountHistory(ListAccountHistoryParam.getCPtr(params), params, GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static void grandaccount_setAgreePrivacyPolicy(boolean agree, GrandAccountBizCodeCallbackClass pCallback) {
        // Asynchronous write paired with grandaccount_getAgreePrivacyPolicy. Completion is
        // reported only through pCallback.
        grandaccountJNI.grandaccount_setAgreePrivacyPolicy(agree, GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static Result grandaccount_setAppAuthParam(AppAuthParams params) {
        // Synchronous, unlike the login calls, and returns an owned Result.
        return new Result(grandaccountJNI.grandaccount_setAppAuthParam(AppAuthParams.getCPtr(params), params), true);
    }

    public static void grandaccount_setAutoLogin(boolean autoLogin, GrandAccountBizCodeCallbackClass pCallback) {
        // Write side of grandaccount_getAutoLogin, also asynchronous.
        grandaccountJNI.grandaccount_setAutoLogin(autoLogin, GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static Result grandaccount_setClientInfo(String clientInfo) {
        return new Result(grandaccountJNI.grandaccount_setClientInfo(clientInfo), true);
    }

    public static Result grandaccount_setCloudServer(String server) {
        // Synchronous setter; grandaccount_getCloudServer reads the value back.
        return new Result(grandaccountJNI.grandaccount_setCloudServer(server), true);
    }

    public static Result grandaccount_setCloudSpeedup(boolean bEnable) {
        return new Result(grandaccountJNI.grandaccount_setCloudSpeedup(bEnable), true);
    }

    public static Result grandaccount_setDispatcherHost(String host) {
        // Synchronous setter, read back by grandaccount_getDispatcherHost.
        return new Result(grandaccountJNI.grandaccount_setDispatcherHost(host), true);
    }

    public static void grandaccount_setEnterprise(String enterprise, boolean privacyPolicy, GrandAccountBizCodeCallbackClass pCallback) {
        // Asynchronous and carries a privacy-policy flag, whereas grandaccount_setEnterpriseDomain
        // is synchronous and returns a Result.
        grandaccountJNI.grandaccount_setEnterprise(enterprise, privacyPolicy, GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static Result grandaccount_setEnterpriseDomain(String domain) {
        return new Result(grandaccountJNI.grandaccount_setEnterpriseDomain(domain), true);
    }

    public static Result grandaccount_setLanguage(String language) {
        return new Result(grandaccountJNI.grandaccount_setLanguage(language), true);
    }

    public static Result grandaccount_setPrivacyPolicyClosed() {
        return new Result(grandaccountJNI.grandaccount_setPrivacyPolicyClosed(), true);
    }

    public static Result grandaccount_setProxPort(int port) {
        // No range check happens in Java, so a value such as -1 or 70000 reaches native code as
        // is.
        return new Result(grandaccountJNI.grandaccount_setProxPort(port), true);
    }

    public static Result grandaccount_setProxyServer(String proxyServer) {
        // Sets the proxy host; the port is set separately through grandaccount_setProxPort.
        return new Result(grandaccountJNI.grandaccount_setProxyServer(proxyServer), true);
    }

    public static Result grandaccount_setRegion(String region) {
        return new Result(grandaccountJNI.grandaccount_setRegion(region), true);
    }

    public static void grandaccount_setThirdPartyAccountHistory(ListThirdPartyAccountHistoryParam params, GrandAccountBizCodeCallbackClass pCallback) {
        // Write side of grandaccount_getThirdPartyAccountHistory, sending the list as one handle.
        grandaccountJNI.grandaccount_setThirdPartyAccountHistory(ListThirdPartyAccountHistoryParam.getCPtr(params), params, GrandAccountBizCodeCallbackClass.getCPtr(pCallback), pCallback);
    }

    public static Result grandaccount_setUserAgentInfo(String userAgent) {
        // Synchronous setter returning an owned Result, like the other configuration setters.
        return new Result(grandaccountJNI.grandaccount_setUserAgentInfo(userAgent), true);
    }
}
