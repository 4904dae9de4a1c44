/*
 * Declares the contract of an account service: its lifecycle, its server, proxy and language
 * settings, login with several kinds of credential, saved login history, and queries of user,
 * enterprise, schedule and service configuration. Every method that takes an ApiCallback returns
 * void and hands its outcome to that callback, whose first type argument is the result. Many
 * settings and state checks answer right away through a boolean, String or model return value
 * instead. Login and config listeners are registered and unregistered through matching add and
 * remove pairs. The interface itself fixes no call order; the implementing class decides it.
 */
package com.lanvilio.ylservice.account;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.aqua.grandaccount.types.AccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.AccountType;
import com.lanvilio.ylservice.account.bean.AccountGroup;
import com.lanvilio.ylservice.account.bean.AccountSession;
import com.lanvilio.ylservice.account.bean.AccountHistoryRecord;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.account.bean.EnterpriseConferenceCfgModel;
import com.lanvilio.ylservice.account.bean.FreeConferenceAbilityInfoModel;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.service.entranceservice.loginService.bean.OperationFrequentModel;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.account.bean.PartyInviteInfoModel;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleServiceModel;
import com.lanvilio.ylservice.account.bean.SchedulerMetaInfoModel;
import com.lanvilio.ylservice.account.bean.ServiceFeatureModel;
import com.lanvilio.ylservice.account.bean.ServiceTicketInfoModel;
import com.lanvilio.ylservice.account.bean.SsoAuthInfoEntity;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.account.bean.ThirdPartyInfoModel;
import com.lanvilio.ylservice.account.bean.WechatUserInfoModel;
import com.lanvilio.ylservice.account.listener.IAccountConfigListener;
import com.lanvilio.ylservice.account.listener.IAccountLoginListener;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.util.List;
import java.util.Map;

public interface IAccountService {

    void initialize();
    boolean enableMeetingNow();
    void uninitialize();
    boolean isInitialized();
    void setLanguage(String language);

    /**
     * Proxy host and port are set by two separate calls, so a caller that changes both makes two
     * calls; AccountHistoryRecord keeps the same pair for each saved login as proxyHost and
     * proxyPort.
     */
    void setProxyServer(String host);
    void setProxPort(int port);
    boolean isKeepAlive();
    /**
     * Delivers saved logins as AccountHistoryRecord objects for the given LoginType.
     */
    void getAccountHistory(LoginType loginType, ApiCallback<List<AccountHistoryRecord>, BizCodeModel> callback);
    /**
     * Unlike the login calls, this one yields an Integer result rather than an AccountGroup.
     */
    void setEnterprise(String enterpriseNumber, boolean bCheck, ApiCallback<Integer, BizCodeModel> apiCallback);
    /**
     * logout is the only callback method whose failure type is Integer rather than BizCodeModel.
     */
    void logout(ApiCallback<Integer, Integer> handler);

    /**
     * loginByEmail, loginBySms, loginByWechat, loginBySSO and loginByCloudAccount all deliver an
     * AccountGroup on success.
     */
    void loginByEmail(String email, String password, ApiCallback<AccountGroup, BizCodeModel> apiCallback);
    void loginBySms(String phoneNumber, String smsCode, ApiCallback<AccountGroup, BizCodeModel> apiCallback);
    void loginByWechat(String appKey, String authCode, String state, ApiCallback<AccountGroup, BizCodeModel> apiCallback);
    void loginBySSO(String userId, String realm, String bizData, String loginMode, ApiCallback<AccountGroup, BizCodeModel> apiCallback);
    void loginByCloudAccount(String principle, String token, ApiCallback<AccountGroup, BizCodeModel> apiCallback);
    /**
     * loginByThirdParty differs from the other login calls: its callback yields an Integer, not an
     * AccountGroup.
     */
    void loginByThirdParty(String principle, String crendential, ApiCallback<Integer, BizCodeModel> callback);

    void queryEnterpriseInfos(ApiCallback<AccountGroup, BizCodeModel> callback);

    void queryWeChatState(ApiCallback<String, BizCodeModel> callback);

    /**
     * setCloudServer and setEnterpriseDomain answer with a boolean return value instead of a
     * callback.
     */
    boolean setCloudServer(String host);
    boolean setEnterpriseDomain(String domain);

    void setAgreePrivacyPolicy(boolean agree, ApiCallback<Integer, BizCodeModel> callback);
    void getAgreePrivacyPolicy(ApiCallback<Boolean, BizCodeModel> callback);
    void setAutoLogin(boolean autoLogin, ApiCallback<Integer, BizCodeModel> callback);
    void getAutoLogin(ApiCallback<Boolean, BizCodeModel> callback);
    /**
     * Logs in again with the last account when auto-login is on; the callback (null to ignore
     * the result) hears whether it did.
     */
    void autoLogin(ApiCallback<Boolean, BizCodeModel> callback);

    /**
     * Takes an AccountType, which AccountHistoryRecord.revertAccountType derives from a record's
     * LoginType.
     */
    void clearAccountHistory(AccountType accountType, ApiCallback<Integer, BizCodeModel> callback);
    void checkAccountHistoryTimeStampExpired();
    /**
     * The param this takes can be built by AccountHistoryRecord.getAccountHistoryParam from a
     * record's account name and dispatcher host.
     */
    void deleteAccountHistory(AccountHistoryParam param, ApiCallback<Integer, BizCodeModel> callback);
    void moveAccountHistory(ApiCallback<Integer, BizCodeModel> callback);

    List<SubAccountModel> getLoginUserInfos();

    void clearCurAccountLocalCache();
    FreeConferenceAbilityInfoModel getFreeConferenceAbility();

    boolean setCloudSpeedup(boolean enable);
    void queryServiceTicket(ApiCallback<List<ServiceTicketInfoModel>, BizCodeModel> callback);
    void queryServiceTicketAvailable(ApiCallback<ScheduleServiceModel, BizCodeModel> callback);
    void queryPersonalConferenceConfig(ApiCallback<ScheduleConfigModel, BizCodeModel> callback);
    void queryImPersonalConfig();
    void queryMetaInfo(ApiCallback<SchedulerMetaInfoModel, BizCodeModel> callback);

    /**
     * Each add method has a remove counterpart that takes the same listener type.
     */
    void addLoginListener(IAccountLoginListener listener);
    void removeLoginListener(IAccountLoginListener listener);
    void addConfigListener(IAccountConfigListener listener);
    void removeConfigListener(IAccountConfigListener listener);
    /**
     * isLogined, getCurLoginInfo and getLoginType answer through their return value, with no
     * callback.
     */
    boolean isLogined();
    SubAccountModel getCurLoginInfo();
    LoginType getLoginType();

    void setAppAuthParam(String applicationId, String secrect);

    void sendSms(String phone, ApiCallback<Integer, BizCodeModel> callback);

    /**
     * Three separate AccountState values are exposed, each with its own getter: the overall login,
     * the IM account and the phone account.
     */
    AccountState getLoginState();
    AccountState getImAccountState();
    AccountState getPhoneAccountState();

    void pushBind(String deviceToken, String bundle);
    void pushUnbind(String deviceToken, String bundle);

    ThirdPartyInfoModel getThirdPartyInfo();

    void queryFreeConferenceAbility(ApiCallback<FreeConferenceAbilityInfoModel, BizCodeModel> handler);

    void setDispatcherHost(String dispatcherHost);
    String getDispatcherHost();

    void getLastLoginThirdPartyAccount(ApiCallback<AccountHistoryRecord, BizCodeModel> callback);

    PrivacyPolicyModel getPrivacyPolicyModel();

    AccountSession getAccountSession();
    boolean isEnterpriseUser();
    boolean isPayUser();
    boolean serviceOwnershipIsChina();
    boolean isPersonalUser();

    boolean isUnableEnterpriseThirdParty();
    void queryThirdPartyEnterpriseConfig(ApiCallback<EnterpriseConferenceCfgModel, BizCodeModel> callback);
    void queryThirdPartyAuthInfo(String token, ApiCallback<ThirdPartyInfoModel, BizCodeModel> callback);
    void queryThirdPartyAuthInfoV2(String token, String endpoint, ApiCallback<ThirdPartyInfoModel, BizCodeModel> callback);
    void queryServiceFeature(ApiCallback<ServiceFeatureModel, BizCodeModel> callback);
    void queryPartyInviteInfo(ApiCallback<PartyInviteInfoModel, BizCodeModel> callback);
    void queryWechatAuthInfo(String appId, String openId, ApiCallback<WechatUserInfoModel, BizCodeModel> callback);
    /**
     * Takes the SSO request as a raw string map, together with a PartyInfoModel.ServiceOwnership
     * value.
     */
    void querySsoAuthInfo(Map<String, String> request, PartyInfoModel.ServiceOwnership serviceOwnership, ApiCallback<SsoAuthInfoEntity, BizCodeModel> callback);
    List<ServiceTicketInfoModel> getServiceTickets();

    String getToken();

    OperationFrequentModel getOperationFrequentModel();

    String getCurPartyName();
    String getPrivacyPolicyTextLocal();

    String getUserProtocolTextLocal();


    boolean isImLogined();


    String getCloudSpeedupEnterpriseDomain();

    String getPrinciple();

    long getServerTimeStamp();

    String getPhoneNumber();

    String getCurUserName();

    String getVideoServiceAccount();

    boolean isSupportPersonalVmr();

    boolean isPhoneEnable();

    boolean isEnableOnPremiseRecord();

    boolean getCloudSpeedup();

    boolean isPartyAdmin();

    boolean enterForeground();
    boolean enterBackground();

    boolean isPhoneLogined();

    boolean setPrivacyPolicyClosed();

    boolean isEnableVoiceAi();

    boolean isUpgraded();

    /**
     * Returns the SSO login URL as a String, built from the given ThirdPartyInfoModel and redirect
     * URL.
     */
    String getSsoLoginUrl(ThirdPartyInfoModel thirdPartyInfo, String redrectUrl);

    boolean isEnableMeetingAppointment();
}
