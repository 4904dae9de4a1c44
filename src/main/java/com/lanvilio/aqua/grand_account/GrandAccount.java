/*
 * Exposes the account and login engine to Java as one class of static native methods, each
 * implemented in native code that JNI binds by its Java name. Calls come in two shapes. Methods
 * that return Response<T> hand their result back directly. Void methods that take a Callback<T>
 * deliver their result through that callback instead. Most configuration setters (proxy,
 * dispatcher, cloud server, enterprise domain, speedup, password record) have getters of matching
 * names. Events travel the other way, to observers registered with addObserver and dropped with
 * removeObserver.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

import com.lanvilio.aqua.grandaccount.types.AppAuthParams;
import com.lanvilio.aqua.grandaccount.types.AppIdLoginParams;
import com.lanvilio.aqua.grandaccount.types.BindPushInfo;
import com.lanvilio.aqua.grandaccount.types.GrandAccountObserver;
import com.lanvilio.aqua.grandaccount.types.LoginParams;
import com.lanvilio.aqua.grandaccount.types.LoginThirdPartyParams;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;
import com.lanvilio.aqua.grandaccount.types.Node;
import com.lanvilio.aqua.grandaccount.types.PrivacyPolicyText;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyAccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyInfo;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfo;
import com.lanvilio.aqua.grandaccount.types.SsoAuthInfo;
@Keep
public class GrandAccount {

    /**
     * Takes the types-package observer class; removeObserver takes the same type.
     */
    @Keep
    public static native void addObserver(GrandAccountObserver observer);

    @Keep
    public static native void queryWeChatState(Callback<String> callback);

    @Keep
    public static native void removeObserver(GrandAccountObserver observer);

    @Keep
    public static native void queryWechatAuthInfo(String qrcodeUri, String name, String regionId, Callback<WechatAuthCallbackInfo> callback);

    @Keep
    public static native Response<Void> setProxyServer(String server);

    @Keep
    public static native Response<String> getProxyServer();

    /**
     * The port is a plain int, and getProxyPort returns it boxed as Integer inside the Response,
     * separately from the server string.
     */
    @Keep
    public static native Response<Void> setProxyPort(int port);

    @Keep
    public static native Response<Integer> getProxyPort();

    /**
     * setDispatcherHost takes one host while setDispatcherHosts takes a list. getDispatcherHost
     * and getDispatcherHosts are their matching getters, and getDefaultDispatcherHosts returns its
     * own list.
     */
    @Keep
    public static native Response<Void> setDispatcherHost(String dispatcher);

    @Keep
    public static native Response<Void> setDispatcherHosts(ArrayList<String> dispatcherHosts);

    @Keep
    public static native Response<ArrayList<String>> getDispatcherHosts();

    @Keep
    public static native Response<ArrayList<String>> getDefaultDispatcherHosts();

    @Keep
    public static native Response<Void> setCloudServer(String cloud);

    @Keep
    public static native Response<String> getCloudServer();

    @Keep
    public static native Response<Void> setCloudServerType(int cloudServerType);

    /**
     * Takes a bare int, while getLoginServerType wraps the value in LoginServerType.Data, whose
     * constants are Cloud 0 and PrivatizationService 1; setCloudServerType follows the same
     * int-in, Data-out pattern.
     */
    @Keep
    public static native Response<Void> setLoginServerType(int loginServerType);

    @Keep
    public static native Response<LoginServerType.Data> getLoginServerType();

    @Keep
    public static native Response<Void> setEnterpriseDomain(String enterprise);

    @Keep
    public static native Response<String> getEnterpriseDomain();

    @Keep
    public static native Response<Void> setRegion(String region);

    @Keep
    public static native Response<Void> setUserAgentInfo(String userAgentInfo);

    @Keep
    public static native void generateLoginRandomCode(Callback<String> callback);

    @Keep
    public static native Response<CloudServerType.Data> getCloudServerType();

    @Keep
    public static native Response<ArrayList<SipProxyInfo>> getSipProxyInfo(boolean check);

    @Keep
    public static native Response<Void> setBindPushInfo(BindPushInfo bindPushInfo);

    @Keep
    public static native Response<Void> startGrandAccount();

    /**
     * Call getData on the wrapped LoginState.Data to get one of LoginState's constants, Idle 0
     * through LoggingOut 5.
     */
    @Keep
    public static native Response<LoginState.Data> getCurrentLoginState();

    @Keep
    public static native Response<LoginUserInfo> getCurrentLoginInfo();

    @Keep
    public static native Response<ServiceOwnership.Data> getServiceOwnership();

    /**
     * Takes a bare int, while getServiceOwnership returns ServiceOwnership.Data.
     */
    @Keep
    public static native Response<Void> setServiceOwnership(int data);

    @Keep
    public static native Response<AdditionalInfo> getAdditionalInfo();

    @Keep
    public static native Response<Long> getServerTimeStamp();

    @Keep
    public static native Response<Boolean> isCapacityEnable(int data);

    @Keep
    public static native Response<Void> setCloudSpeedup(boolean cloudSpeedup);

    @Keep
    public static native Response<Boolean> getCloudSpeedup();

    @Keep
    public static native Response<String> getUserProtocolTextLocal();

    @Keep
    public static native Response<String> getPrivacyPolicyTextLocal();

    @Keep
    public static native Response<Void> setLanguage(String language);

    @Keep
    public static native Response<PrivacyPolicyText> getPrivacyText();

    @Keep
    public static native Response<Void> setPrivacyPolicyClosed();

    @Keep
    public static native Response<Boolean> isPrivacyPolicyNeedAlert();

    /**
     * Privacy agreement is read and written through callbacks, unlike isPrivacyPolicyNeedAlert and
     * setPrivacyPolicyClosed, which return a Response directly.
     */
    @Keep
    public static native void getAgreePrivacyPolicy(Callback<Boolean> callback);

    @Keep
    public static native void setAgreePrivacyPolicy(boolean result, Callback<Void> callback);

    @Keep
    public static native Response<AccountType.Data> getCurrentAccountType();

    @Keep
    public static native Response<PrivacyPolicyText> getPrivacyPolicyText();

    @Keep
    public static native Response<Void> setClientInfo(String clientInfo);

    @Keep
    public static native Response<Void> setAppAuthParam(AppAuthParams appAuthParams);

    @Keep
    public static native Response<LoginUserInfos> getLoginUserInfos();

    @Keep
    public static native void setAccountHistory(ArrayList<AccountHistoryParam> history, Callback<Void> callback);

    /**
     * Takes a list of AccountType.Data, so several types go in one call, and delivers a list of
     * AccountHistoryParam; setAccountHistory instead takes a whole list to store.
     */
    @Keep
    public static native void getAccountHistoryByType(ArrayList<AccountType.Data> type, Callback<ArrayList<AccountHistoryParam>> callback);

    @Keep
    public static native void login(LoginParams loginParams, Callback<Void> callback);

    @Keep
    public static native void loginByUsbKey(String serviceName, String userPin, String randomKey, Callback<Void> callback);

    @Keep
    public static native void getAutoLogin(Callback<Boolean> callback);

    @Keep
    public static native void setAutoLogin(boolean autoLogin, Callback<Void> callback);

    @Keep
    public static native void getLastLoginAccount(Callback<AccountHistoryParam> callback);

    @Keep
    public static native void delAccountHistory(AccountHistoryParam accountHistoryParam, Callback<Void> callback);

    @Keep
    public static native void logout(Callback<Void> callback);

    /**
     * The reason is a bare int, the same shape GrandAccountObserver.onLoggedOutByReason receives.
     */
    @Keep
    public static native void logoutByReason(int reason, Callback<Void> callback);

    @Keep
    public static native void clearKeptPasswords(Callback<Void> callback);

    @Keep
    public static native void loginByHistory(AccountHistoryParam accountHistoryParam, Callback<Void> callback);

    @Keep
    public static native void loginByLoginUserInfos(LoginUserInfos loginUserInfos, String password, boolean useDefaultEnterprise, Callback<Void> callback);

    @Keep
    public static native void loginByNonceId(String nonceId, Callback<Void> callback);

    @Keep
    public static native void loginByRefreshToken(String auth, Callback<Void> callback);

    @Keep
    public static native void loginAppId(AppIdLoginParams appIdLoginParams, Callback<Void> callback);

    @Keep
    public static native void loginAppId2(AppIdLoginParams2 appIdLoginParams, Callback<Void> callback);

    @Keep
    public static native void queryEnterpriseInfos(Callback<LoginUserInfos> callback);

    @Keep
    public static native void getJumpCode(Callback<String> callback);

    @Keep
    public static native void checkMobileVerifyCode(String countryCode, String userName, int loginMode, String password, Callback<String> callback);

    @Keep
    public static native void sendMobileVerifyCode(String countryCode, String userName, int type, String regToken, Callback<Integer> callback);

    @Keep
    public static native void sendMobileLoginVerifyCode(String callingCode, Callback<Void> callback);

    @Keep
    public static native void queryRoomsInfo(Callback<ArrayList<RoomInfo>> callback);

    @Keep
    public static native void querySchemeAuthInfo(String algorithm, Callback<SchemeAuthInfo> callback);

    @Keep
    public static native void querySimLoginConfig(int simCardIndex, Callback<SimLoginConfig> callback);

    @Keep
    public static native void loginThirdParty(LoginThirdPartyParams loginParams, Callback<Void> callback);

    /**
     * querySsoAuthInfo and its V2, V3 and V4 forms all deliver SsoAuthInfo but take different
     * inputs. This one takes a code, state and algorithm. V2 takes address, name, regionId and an
     * int result. V3 takes a list of Node configs plus an int result. V4 takes the Node list
     * alone.
     */
    @Keep
    public static native void querySsoAuthInfo(String ssoCode, String state, String algorithm, Callback<SsoAuthInfo> callback);

    @Keep
    public static native void queryAppleIdAuthInfo(String code, Callback<AppleIdAuthCallbackInfo> callback);

    @Keep
    public static native void queryAppleIdAuthUri(String type, String uri, String credential, String nonce, int result, Callback<String> callback);

    @Keep
    public static native void queryEnterprisesByAdministrator(LoginParams loginParams, Callback<LoginUserInfos> callback);

    @Keep
    public static native void setNewPassword(String username, String password, String newPassword, int authType, Callback<Void> callback);

    @Keep
    public static native void querySsoAuthInfoV2(String address, String name, String regionId, int result, Callback<SsoAuthInfo> callback);

    @Keep
    public static native void querySsoAuthInfoV4(ArrayList<Node> configs, Callback<SsoAuthInfo> callback);

    @Keep
    public static native void queryAppleIdAuthUriV2(String name, String type, String uri, String credential, Callback<String> callback);

    @Keep
    public static native void loginBySimCard(String authCode, Callback<Void> callback);

    @Keep
    public static native void loginThirdPartyByHistory(ThirdPartyAccountHistoryParam thirdPartyAccountHistoryParam, Callback<Void> callback);

    @Keep
    public static native void getThirdPartyAccountHistory(Callback<ArrayList<ThirdPartyAccountHistoryParam>> callback);

    @Keep
    public static native void clearAllThirdPartyAccountHistory(Callback<Void> callback);

    @Keep
    public static native void querySsoAuthInfoV3(ArrayList<Node> configs, int result, Callback<SsoAuthInfo> callback);

    /**
     * Unlike the SSO query methods, this returns its String synchronously inside a Response.
     */
    @Keep
    public static native Response<String> getSsoUrl(ThirdPartyInfo thirdPartyInfo, String regionId);

    @Keep
    public static native void cancelLogin(Callback<Void> callback);

    @Keep
    public static native void checkTwoFactorVerifyCode(String verifyCode, Callback<Void> callback);

    @Keep
    public static native void cancelAutoLogin(Callback<Void> callback);

    @Keep
    public static native void setThirdPartyAccountHistory(ArrayList<ThirdPartyAccountHistoryParam> history, Callback<Void> callback);

    @Keep
    public static native void clearAllAccountHistoryByType(int loginType, Callback<Void> callback);

    @Keep
    public static native void authRoom(String enterpriseId, Callback<Void> callback);

    @Keep
    public static native void bindPushToken(BindPushInfo bindPushInfo, Callback<Void> callback);

    @Keep
    public static native void getLastLoginType(Callback<LastLoginType.Data> callback);

    /**
     * sendTwoFactorVerifyCode reports no value, sendTwoFactorVerifyCode2 delivers a String, and
     * the HumanMachineVerify variant, which also takes randStr, delivers an Integer.
     * checkTwoFactorVerifyCode2 adds the addrType that checkTwoFactorVerifyCode lacks.
     */
    @Keep
    public static native void sendTwoFactorVerifyCode(int addrType, Callback<Void> callback);

    /**
     * The timestamp is a long, like getServerTimeStamp's Long. The result is Response<Void>, so
     * any outcome lives in the Response itself, not in a returned value.
     */
    @Keep
    public static native Response<Void> checkAccountHistoryTimeStampExpired(long timestamp);

    @Keep
    public static native void queryAccountIsSetPassword(Callback<Boolean> callback);

    @Keep
    public static native void checkTwoFactorVerifyCode2(int addrType, String verifyCode, Callback<Void> callback);

    @Keep
    public static native void sendTwoFactorVerifyCode2(int addrType, Callback<String> callback);

    @Keep
    public static native void sendTwoFactorVerifyCodeByHumanMachineVerify(int addrType, String randStr, Callback<Integer> callback);

    /**
     * V2 and V4 share one signature of regionId, mailSuffix and int result, so only the method
     * name picks between them. V3 drops the result, queryThirdPartyAuthInfo drops the mail suffix,
     * and queryThirdPartyAuthInfoByMailSuffix takes only the suffix.
     */
    @Keep
    public static native void queryThirdPartyAuthInfoV2(String regionId, String mailSuffix, int result, Callback<ThirdPartyInfo> callback);

    @Keep
    public static native void setSelectEnterprise(LoginUserInfo loginUserInfo, Callback<Void> callback);

    @Keep
    public static native void queryThirdPartyAuthInfoV4(String regionId, String mailSuffix, int result, Callback<ThirdPartyInfo> callback);

    @Keep
    public static native Response<ArrayList<CapacitiesConfig>> queryCapacitiesConfigList();

    /**
     * Reports through a callback and carries an isFromUsername flag, whereas setEnterpriseDomain
     * takes only the domain and returns a Response directly.
     */
    @Keep
    public static native void setEnterprise(String domain, boolean isFromUsername, Callback<Void> callback);

    @Keep
    public static native void sendTwoFactorBindVerifyCode(String address, int identityType, Callback<Void> callback);

    @Keep
    public static native void bindTwoFactor(String address, int identityType, String username, Callback<Void> callback);

    /**
     * checkAutoLogin signals only completion through Callback<Void>, while checkAndDoAutoLogin
     * delivers a Boolean.
     */
    @Keep
    public static native void checkAutoLogin(Callback<Void> callback);

    @Keep
    public static native void checkAndDoAutoLogin(Callback<Boolean> callback);

    @Keep
    public static native Response<Void> setPasswordRecord(boolean record);

    @Keep
    public static native Response<Boolean> getPasswordRecord();

    @Keep
    public static native void getLastLoginThirdPartyAccount(Callback<ThirdPartyAccountHistoryParam> callback);

    @Keep
    public static native void queryThirdPartyAuthInfo(String regionId, int result, Callback<ThirdPartyInfo> callback);

    @Keep
    public static native void queryThirdPartyAuthInfoByMailSuffix(String mailSuffix, Callback<ThirdPartyInfo> callback);

    @Keep
    public static native void queryThirdPartyAuthInfoV3(String regionId, String mailSuffix, Callback<ThirdPartyInfo> callback);

    @Keep
    public static native Response<String> getDispatcherHost();

    /**
     * Delivers the same LastLoginType.Data wrapper as getLastLoginType, whose constants are None
     * 0, Common 1 and ThirdParty 2.
     */
    @Keep
    public static native void getLogoutFlag(Callback<LastLoginType.Data> callback);
}
