package manager;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.common_info.CommonInfo;
import com.lanvilio.aqua.grand_account.AdditionalInfo;
import com.lanvilio.aqua.grand_account.CloudServerType;
import com.lanvilio.aqua.grand_account.GrandAccount;
import com.lanvilio.aqua.grand_account.LoginServerType;
import com.lanvilio.aqua.grand_account.LoginState;
import com.lanvilio.aqua.grand_account.SchemeAuthInfo;
import com.lanvilio.aqua.grandaccount.types.GrandAccountObserver;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfo;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;
import com.lanvilio.aqua.grandaccount.types.OperationFrequentInfo;
import com.lanvilio.aqua.grandaccount.types.PartyInfo;
import com.lanvilio.aqua.grandaccount.types.PrivacyPolicyText;
import com.lanvilio.aqua.grandaccount.types.SubjectInfo;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.core.AppConfig;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.service.entranceservice.loginService.bean.OperationFrequentModel;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.IAccountService;
import com.lanvilio.ylservice.account.bean.AccountGroup;
import com.lanvilio.ylservice.account.bean.AccountHistoryRecord;
import com.lanvilio.ylservice.account.bean.AccountSession;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.account.bean.LoginAuthInfoModel;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.account.bean.SsoAuthInfoEntity;
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;
import com.lanvilio.ylservice.account.bean.ThirdPartyInfoModel;
import com.lanvilio.ylservice.account.bean.TwoFactorType;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import accountbean.AccountInfoParam;
import accountbean.AccountSettingInfo;
import accountbean.ConfigRecord;
import accountbean.UserInfoResult;
import auth.TwoFactorInfo;
import account.PartyDetail;
import callback.ApiResponse;
import callback.ResultCallback;
import com.lanvilio.aqua.sip_account.AccountCallInfo;
import com.lanvilio.aqua.sip_account.AccountInfo;
import com.lanvilio.aqua.sip_account.AccountType;
import com.lanvilio.aqua.sip_account.AuthEventId;
import com.lanvilio.aqua.sip_account.SipAccount;
import el.LoginListener;
import entity.AccountCallItem;
import entity.DeviceInfo2;
import lib.common.base.callback.ApiCallback;
import logging.Logger2;
import model.CurLoginInfo;
import model.PrivacyInfo;
import vk.AccountHistoryConfig;

/**
 * The login part of the entrance account service. Sign-in state, the privacy answer, auto-login
 * and the account's flags come from the app's account service (ServiceManager, over the engine's
 * GrandAccount binding); the engine's login events reach the LoginListeners on the main thread.
 * What this version of the engine has no call for answers a failure.
 */
public class LoginManager {
    private static final String TAG = "LoginManager";
    /** The engine's code for a call that succeeded. */
    private static final int SUCCESS = 900200;
    /** The code of a call that this version cannot make. */
    private static final int UNSUPPORTED = -1;
    /** The terminal configuration key of the account-security page. */
    private static final String MOBILE_ACCOUNT_SECURITY = "mobile-account-security";
    /** The terminal configuration key of the cloud sign-in page. */
    private static final String MOBILE_LOGIN = "mobile-login";

    private final AccountSession accountSession;
    private final List<LoginListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OperationFrequentModel frequentOperation;
    private boolean keepAlive;
    private int loginMode;
    private String serviceId;
    private String accountPassword;
    private String email;
    private PrivacyPolicyModel privacyPolicy;

    private final GrandAccountObserver observer = new GrandAccountObserver() {
        @Override
        public void OnLoggedIn() {
            refreshAccountSession();
            post(() -> {
                for (LoginListener listener : listeners) {
                    listener.onLoginSuccess();
                    listener.onAccountChanged();
                    listener.onLoginChanged();
                }
            });
        }

        /** The login waits for the choice of one of the account's enterprises: the listeners hear that state. */
        @Override
        public void OnSelectingEnterprise(LoginUserInfos infos) {
            post(() -> {
                for (LoginListener listener : listeners) {
                    listener.onAccountStateChanged(AccountState.SELECTING);
                }
            });
        }

        @Override
        public void OnLoggedOut() {
            post(() -> {
                for (LoginListener listener : listeners) {
                    listener.onLogout();
                    listener.onLogout(0);
                    listener.onLoginChanged();
                }
            });
        }

        @Override
        public void OnKickedOffline(int error, String message, String url) {
            post(() -> {
                for (LoginListener listener : listeners) {
                    listener.onLogout(new ErrorInfo(error, message));
                    listener.onLogout(error);
                    listener.onLoginChanged();
                }
            });
        }

        @Override
        public void OnReloginFailed(int error, String message) {
            post(() -> {
                for (LoginListener listener : listeners) {
                    listener.onLoginFailed(new ErrorInfo(error, message));
                }
            });
        }

        @Override
        public void OnPrivacyPolicyChanged(PrivacyPolicyText params) {
            PrivacyPolicyModel model = new PrivacyPolicyModel();
            if (params != null) {
                model.setZh(params.getZh());
                model.setEn(params.getEn());
            }
            privacyPolicy = model;
            post(() -> {
                for (LoginListener listener : listeners) {
                    listener.onPrivacyUpdated(model);
                }
            });
        }

        @Override
        public void OnLoginFailedByOperationFrequent(OperationFrequentInfo info) {
            OperationFrequentModel model = new OperationFrequentModel();
            model.setLockTime(info.getLockTime());
            model.setTimeUnit(OperationFrequentModel.TimeUnit.values()[info.getTimeUnit().swigValue()]);
            frequentOperation = model;
        }

        /** The account's own details changed (its name, on the service's page): the listeners hear its name. */
        @Override
        public void OnUserInfo() {
            String name = getCurUserName();
            post(() -> {
                for (LoginListener listener : listeners) {
                    listener.onUserNameChanged(name);
                }
            });
        }

        @Override
        public void OnMeetingAccountKeepAliveStateChanged(boolean enable) {
            keepAlive = enable;
            post(() -> {
                for (LoginListener listener : listeners) {
                    listener.onOnlineStatusChanged(enable);
                }
            });
        }
    };

    /** The account type of a cloud sign-in (the engine's LoginServerType). */
    public static final int ACCOUNT_TYPE_CLOUD = LoginServerType.Cloud;

    /** The one the account service holds. */
    public static LoginManager getInstance() {
        return AccountServiceImpl.getInstance().getLoginManager();
    }

    public LoginManager(AccountSession accountSession) {
        this.accountSession = accountSession;
    }

    public void initialize() {
        GrandAccount.addObserver(observer);
        refreshAccountSession();
    }

    public void addListener(LoginListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LoginListener listener) {
        listeners.remove(listener);
    }

    private static IAccountService service() {
        return ServiceManager.getAccountService();
    }

    // ---- sign-in state, privacy and auto-login

    public AccountState getLoginState() {
        return service().getLoginState();
    }

    public AccountState getPhoneAccountState() {
        return service().getPhoneAccountState();
    }

    public LoginType getLoginType() {
        return service().getLoginType();
    }

    public void getAgreePrivacyPolicy(ResultCallback<Boolean, ErrorInfo> callback) {
        service().getAgreePrivacyPolicy(adapt(callback));
    }

    public void setAgreePrivacyPolicy(boolean agree, ResultCallback<Integer, ErrorInfo> callback) {
        service().setAgreePrivacyPolicy(agree, adapt(callback));
    }

    public PrivacyPolicyModel getPrivacyPolicy() {
        return privacyPolicy;
    }

    /** The policy as the engine holds it now. */
    public PrivacyPolicyModel getPrivacyPolicyDetail() {
        return service().getPrivacyPolicyModel();
    }

    /** The cloud sign-in page: a record with its address, which is empty when none is set. */
    public void queryPrivacyStatus(final ResultCallback<ConfigRecord, ErrorInfo> callback) {
        CommonInfo.queryConfigureInfoByKey2(MOBILE_LOGIN, deliver("queryPrivacyStatus", callback, ConfigRecord::new));
    }

    /** The address of the account-security page. */
    public void queryAccountSecurity(ResultCallback<String, ErrorInfo> callback) {
        CommonInfo.queryConfigureInfoByKey2(MOBILE_ACCOUNT_SECURITY, deliver("queryAccountSecurity", callback, url -> url));
    }

    public void autoLogin(ResultCallback<Boolean, ErrorInfo> callback) {
        service().autoLogin(adapt(callback));
    }

    public void getAutoLogin(ResultCallback<Boolean, ErrorInfo> callback) {
        service().getAutoLogin(adapt(callback));
    }

    public void setAutoLoginMode(boolean isAutoLogin) {
        service().setAutoLogin(isAutoLogin, null);
    }

    /** Logs the account in with the nonce that a launch link carries. */
    public void checkPhoneRegistered(String token, ResultCallback<Integer, ErrorInfo> callback) {
        GrandAccount.loginByNonceId(token, deliver("checkPhoneRegistered", callback, result -> SUCCESS));
    }

    public void loginWithHistory(AccountHistoryRecord record, ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        com.lanvilio.aqua.grand_account.AccountHistoryParam param = new com.lanvilio.aqua.grand_account.AccountHistoryParam()
                .setUsername(record.getAccountName())
                .setAccountId(record.getAccoutntId())
                .setDispatcherHost(record.getDispatcherHost())
                .setEncPassword(record.getEncPassword())
                .setOriPassword(record.getOriPassword());
        GrandAccount.loginByHistory(param, deliver("loginWithHistory", callback, result -> null));
    }

    /** autoLogin: the picker's "Remember this enterprise"; a login of the account picked is remembered by its key. */
    public void setEnterprise(String enterpriseToken, boolean autoLogin, ResultCallback<Integer, ErrorInfo> callback) {
        for (CurLoginInfo record : getLoginRecords().getList()) {
            if (autoLogin && record.getUser().getKey().equals(enterpriseToken)) {
                AccountHistoryConfig.setLastEnterpriseKey(enterpriseToken);
            }
        }
        service().setEnterprise(enterpriseToken, autoLogin, adapt(callback));
    }

    public void cancelLogin() {
        GrandAccount.cancelLogin(deliver("cancelLogin", null, result -> null));
    }

    public void logout() {
        service().logout(null);
    }

    /** Logs out when the engine finds that the account's history record has expired. */
    public void checkTimeStampExpired(long timeStamp) {
        Response<Void> response = GrandAccount.checkAccountHistoryTimeStampExpired(timeStamp);
        if (response != null && !response.isSuccess()) {
            Logger2.info(TAG, "checkTimeStampExpired", "expired: " + response.getBizCode());
            logout();
        }
    }

    public void handleTimeStampCheckFailure(int code) {
        Logger2.error(TAG, "handleTimeStampCheckFailure", "code=" + code);
    }

    public OperationFrequentModel getFrequentOperation() {
        return frequentOperation;
    }

    public void setLoginMode(int loginMode) {
        this.loginMode = loginMode;
    }

    public void removeAccountHistory(String token) {
        Logger2.info(TAG, "removeAccountHistory", token);
    }

    public void sendMobileVerifyCode(String phone, String country, int smsType, String token,
                                     ResultCallback<Integer, ErrorInfo> callback) {
        GrandAccount.sendMobileVerifyCode(country, phone, smsType, token, deliver("sendMobileVerifyCode", callback, result -> result));
    }

    public void sendTwoFactorVerifyCodeByMachineVerify(TwoFactorType type, String token,
                                                       ResultCallback<Integer, ErrorInfo> callback) {
        GrandAccount.sendTwoFactorVerifyCodeByHumanMachineVerify(type.ordinal(), token,
                deliver("sendTwoFactorVerifyCodeByMachineVerify", callback, result -> result));
    }

    /** Submits the code of the login's second step, received by the given method. */
    public void sendTwoFactorCode(TwoFactorType method, String code, ResultCallback<Integer, ErrorInfo> callback) {
        GrandAccount.checkTwoFactorVerifyCode2(method.ordinal(), code, deliver("sendTwoFactorCode", callback, result -> SUCCESS));
    }

    // ---- the account that is logged in

    private static LoginUserInfo currentLoginInfo() {
        Response<LoginUserInfo> response = GrandAccount.getCurrentLoginInfo();
        return response != null && response.isSuccess() ? response.getData() : null;
    }

    private static PartyInfo currentParty() {
        LoginUserInfo info = currentLoginInfo();
        return info == null ? null : info.getParty();
    }

    private static SubjectInfo currentSubject() {
        LoginUserInfo info = currentLoginInfo();
        return info == null ? null : info.getSubject();
    }

    /** Reads the party (service, level, sales pattern, subtype) and uuid of the logged-in account into the shared session. */
    public void refreshAccountSession() {
        SubAccountModel account = service().getCurLoginInfo();
        PartyInfoModel party = account == null ? null : account.getParty();
        accountSession.setParty(party);
        accountSession.setServiceLevel(party == null ? 0 : party.getLevel());
        accountSession.setUuid(account == null || account.getSubject() == null ? null : account.getSubject().getUid());
        // The meeting types the account may start: the server's additional info for it.
        Response<AdditionalInfo> additional = GrandAccount.getAdditionalInfo();
        AdditionalInfo info = additional != null && additional.isSuccess() ? additional.getData() : null;
        accountSession.getSettings().setEnableAudioConferencePermission(info != null && info.getEnableAudioConferencePermission());
        accountSession.getSettings().setEnableVideoConferencePermission(info != null && info.getEnableVideoConferencePermission());
    }

    public void reloadAccount() {
        refreshAccountSession();
    }

    public CurLoginInfo getCurLoginInfo() {
        SubjectInfo subject = currentSubject();
        SubAccountModel account = service().getCurLoginInfo();
        // Its readers (the self avatar, the schedule rows) take the subject as always there.
        SubjectInfoModel subjectInfo = account == null || account.getSubject() == null ? new SubjectInfoModel() : account.getSubject();
        return new CurLoginInfo(new CurLoginInfo.UserInfo(subject == null ? "" : subject.getUid()),
                subjectInfo, account == null ? null : account.getParty());
    }

    /** The account's logins, one per enterprise it is a member of (the engine's login user infos); the current one when it names none. */
    public LoginRecords getLoginRecords() {
        List<CurLoginInfo> records = new ArrayList<>();
        for (SubAccountModel account : service().getLoginUserInfos()) {
            records.add(new CurLoginInfo(new CurLoginInfo.UserInfo(account.getAccount() == null ? "" : account.getAccount().getUid(),
                    account.getAccount() == null ? "" : account.getAccount().getPrinciple()), account.getSubject(), account.getParty()));
        }
        return records.isEmpty() ? new LoginRecords(getCurLoginInfo()) : new LoginRecords(records);
    }

    public String getCurrentPartyId() {
        PartyInfo party = currentParty();
        return party == null ? "" : party.getUid();
    }

    public String getCurPartyName() {
        return service().getCurPartyName();
    }

    public String getPartyDomain() {
        PartyInfo party = currentParty();
        return party == null ? "" : party.getDomain();
    }

    public String getCurUserName() {
        return service().getCurUserName();
    }

    public String getUserEmail() {
        if (!TextUtils.isEmpty(email)) {
            return email;
        }
        SubjectInfo subject = currentSubject();
        return subject == null ? "" : subject.getEmail();
    }

    public void updateEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return service().getPhoneNumber();
    }

    public boolean isPhoneBound() {
        return !TextUtils.isEmpty(getPhoneNumber());
    }

    public String getToken() {
        return service().getToken();
    }

    /** The key of the account: its party and user. */
    public String getAccountKey() {
        return getCurrentPartyId() + "_" + getCurLoginInfo().getUserInfo().getUserId();
    }

    public AsyncTask getUserIdAsync(ResultCallback<String, ErrorInfo> callback) {
        callback.onSuccess(getCurLoginInfo().getUserInfo().getUserId());
        return null;
    }

    public String getDispatcherHost() {
        return service().getDispatcherHost();
    }

    public void setDispatcherHost(String dispatcherHost) {
        service().setDispatcherHost(dispatcherHost);
    }

    /** The password that verifyPassword checks against. */
    public void setAccountPassword(String passWord) {
        this.accountPassword = passWord;
    }

    public boolean verifyPassword(String oldPassword) {
        return accountPassword != null && accountPassword.equals(oldPassword);
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceLevel(int serviceLevel) {
        accountSession.setServiceLevel(serviceLevel);
    }

    public SubjectInfoModel.TerminalAccountType getTerminalAccountType() {
        SubjectInfo subject = currentSubject();
        SubjectInfoModel.TerminalAccountType[] types = SubjectInfoModel.TerminalAccountType.values();
        int type = subject == null ? 0 : subject.getTerminalType();
        return type >= 0 && type < types.length ? types[type] : SubjectInfoModel.TerminalAccountType.Invalid;
    }

    public boolean isKeepAlive() {
        return keepAlive || service().isKeepAlive();
    }

    public boolean isAppKeepAlive() {
        return isKeepAlive();
    }

    public boolean isUpgraded() {
        return service().isUpgraded();
    }

    public boolean getCloudSpeedup() {
        return service().getCloudSpeedup();
    }

    public boolean setCloudSpeedup(boolean open) {
        return service().setCloudSpeedup(open);
    }

    public boolean enableMeetingNow() {
        return service().enableMeetingNow();
    }

    public boolean isEnableMeetingAppointment() {
        return service().isEnableMeetingAppointment();
    }

    public boolean isPartyAdmin() {
        return service().isPartyAdmin();
    }

    public boolean isEnablePbx() {
        return service().isPhoneEnable();
    }

    public boolean isEnableIm() {
        return service().isImLogined();
    }

    public boolean isEnableRecord() {
        return service().isEnableOnPremiseRecord();
    }

    public boolean isEnableOnlineMeeting() {
        return service().enableMeetingNow();
    }

    public boolean isEnableMobileSecurity() {
        return false;
    }

    public boolean isPersonalTrial() {
        return false;
    }

    public PrivacyInfo getAccountPermission() {
        return new PrivacyInfo();
    }

    /** The single sign-on page of the enterprise that the last enterprise lookup found, for the account's login name. */
    public String getPartyName(PrivacyInfo accountPermission, String account) {
        return service().getSsoLoginUrl(service().getThirdPartyInfo(), account);
    }

    public void setPushBinding(boolean bind, String token, String appID) {
        if (bind) {
            service().pushBind(token, appID);
        } else {
            service().pushUnbind(token, appID);
        }
    }

    public void setPushSettings(boolean enabled, List<Integer> types) {
        setPushEnabled(enabled);
    }

    public void setPushEnabled(boolean enabled) {
        Logger2.info(TAG, "setPushEnabled", String.valueOf(enabled));
    }

    /** Makes the SIP account the one that calls go out on; the listeners hear which one. */
    public void setCurrentAccount(String token) {
        Response<Void> response = SipAccount.setCurrentAccount(token);
        if (response != null && response.isSuccess()) {
            post(() -> {
                for (LoginListener listener : listeners) {
                    listener.onAccountSelected(token);
                }
            });
        }
    }

    public String getPrinciple() {
        return service().getPrinciple();
    }

    public AsyncTask getUserProtocolText(ResultCallback<String, ErrorInfo> callback) {
        callback.onSuccess(service().getUserProtocolTextLocal());
        return null;
    }

    /** Whether the engine signs in to the cloud rather than to a private (YMS) server. */
    public boolean isCloudService() {
        Response<LoginServerType.Data> response = GrandAccount.getLoginServerType();
        return response == null || !response.isSuccess() || response.getData() == null
                || response.getData().mData == LoginServerType.Cloud;
    }

    public int getAccountType() {
        return isCloudService() ? LoginServerType.Cloud : LoginServerType.PrivatizationService;
    }

    /** A private (intranet) server rather than the cloud. */
    public boolean isIntranetMode() {
        return !isCloudService();
    }

    public boolean isLoggedIn() {
        return getLoginState() == AccountState.REGED;
    }

    public String getScheme() {
        return AppConfig.get().getScheme();
    }

    public void setLoginServiceType(boolean cloudService) {
        GrandAccount.setLoginServerType(cloudService ? LoginServerType.Cloud : LoginServerType.PrivatizationService);
    }

    /** Whether the cloud is the one in China. */
    public boolean isInternalCloudService() {
        Response<CloudServerType.Data> response = GrandAccount.getCloudServerType();
        return response != null && response.isSuccess() && response.getData() != null
                && response.getData().mData == CloudServerType.China;
    }

    /** Signs in with a user name and password, as an e-mail login. */
    public void loginByCommon(String username, String password, final ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        service().loginByEmail(username, password, loginCallback(callback));
    }

    /** Signs in with a mobile number and the code sent to it. */
    public void loginBySms(String phone, String code, final ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        service().loginBySms(phone, code, loginCallback(callback));
    }

    private ApiCallback<AccountGroup, BizCodeModel> loginCallback(final ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        return new ApiCallback<AccountGroup, BizCodeModel>() {
            @Override
            public void onSuccess(AccountGroup result) {
                if (!callback.isReleased()) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(BizCodeModel error) {
                handOnSecondStep();
                if (!callback.isReleased()) {
                    callback.onFailure(new ErrorInfo(error.getBizCode(), error.getMsg()));
                }
            }
        };
    }

    /**
     * A login that the engine keeps waiting for its second step (TwoFactorAuthorize): the listeners
     * hear how the account confirms it, by a code to its phone, else to its e-mail; with neither
     * bound, to the phone that it binds first.
     */
    private void handOnSecondStep() {
        Response<LoginState.Data> state = GrandAccount.getCurrentLoginState();
        if (state == null || state.getData() == null || state.getData().mData != LoginState.TwoFactorAuthorize) {
            return;
        }
        Response<LoginUserInfo> info = GrandAccount.getCurrentLoginInfo();
        SubjectInfo subject = info != null && info.isSuccess() && info.getData() != null ? info.getData().getSubject() : null;
        String mobile = subject == null ? "" : subject.getMobile();
        String email = subject == null ? "" : subject.getEmail();
        List<TwoFactorInfo> ways = new ArrayList<>();
        ways.add(TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(email)
                ? new TwoFactorInfo(TwoFactorType.Email, email) : new TwoFactorInfo(TwoFactorType.Message, mobile));
        post(() -> {
            for (LoginListener listener : listeners) {
                listener.onTwoFactorAccounts(ways);
            }
        });
    }

    /** Forgets the passwords that the engine keeps. */
    public void logoutSilently() {
        GrandAccount.clearKeptPasswords(deliver("logoutSilently", null, result -> null));
    }

    public void querySchemeAuthInfo(String scheme, ResultCallback<SchemeAuthInfo, ErrorInfo> callback) {
        GrandAccount.querySchemeAuthInfo(scheme, deliver("querySchemeAuthInfo", callback, info -> info));
    }

    // ---- the enterprise lookups, single sign-on and SIP accounts; the other calls here no screen of
    // this version makes (most have no engine binding), so they answer "not supported"

    public void queryEnterpriseInfos(ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        unsupported("queryEnterpriseInfos", callback);
    }

    /** Signs in again with an account record of the login history, as the engine keeps it. */
    public void submitAccountInfo(AccountInfoParam param, ResultCallback<Integer, ErrorInfo> callback) {
        GrandAccount.loginByHistory(param.toAccountHistoryParam(), deliver("submitAccountInfo", callback, result -> SUCCESS));
    }

    /** Sends the code that binds a phone number or e-mail address as the account's second step. */
    public void updateContact(String address, int identityType, ResultCallback<Integer, ErrorInfo> callback) {
        GrandAccount.sendTwoFactorBindVerifyCode(address, identityType, deliver("updateContact", callback, result -> SUCCESS));
    }

    public void queryPartyDetail(String token, ResultCallback<PartyDetail, ErrorInfo> callback) {
        unsupported("queryPartyDetail", callback);
    }

    /** Binds the phone number or e-mail address with the code sent to it. */
    public void verifyCode(String address, int identityType, String code, ResultCallback<Integer, ErrorInfo> callback) {
        GrandAccount.bindTwoFactor(address, identityType, code, deliver("verifyCode", callback, result -> SUCCESS));
    }

    public void bindAccount(String userid, String auth, ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        unsupported("bindAccount", callback);
    }

    public void registerAccount(String userid, String auth, ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        unsupported("registerAccount", callback);
    }

    public void authenticate(String userid, String auth, ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        unsupported("authenticate", callback);
    }

    public void uploadDeviceInfo(DeviceInfo2 deviceInfo, ResultCallback<ErrorInfo, String> callback) {
        callback.onFailure("uploadDeviceInfo is not supported");
    }

    public void updateProfile(String phone, String weixin, String email, ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        unsupported("updateProfile", callback);
    }

    /** The enterprise login page's password login: the account signs in with its password there. */
    public void checkAccountExists(String userid, String password, ResultCallback<Integer, ErrorInfo> callback) {
        service().loginByThirdParty(userid, password, adapt(callback));
    }

    /** Signs in by single sign-on with the identity that updateUserInfo answered (principle, credential, algorithm) and the domain. */
    public void bindThirdParty(String partyId, String account, String tzID, String auth,
                               ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        service().loginBySSO(partyId, account, tzID, auth, loginCallback(callback));
    }

    /**
     * WeChat bind's login: the account signs in with its name and the credential that the bind page
     * gives (hashed by the algorithm); the listeners hear the outcome, a failure from here.
     */
    public void changeVerifyPhone(String userid, String credential, String algorithm,
                                  ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        service().loginByCloudAccount(userid, credential, loginCallback(new ResultCallback<EnterpriseInfo, ErrorInfo>() {
            @Override
            public void onFailure(ErrorInfo error) {
                post(() -> {
                    for (LoginListener listener : listeners) {
                        listener.onLoginFailed(error);
                    }
                });
            }
        }));
    }

    public void changeAccountPassword(String oldPassword, String newPassword, String token,
                                      ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        unsupported("changeAccountPassword", callback);
    }

    /** The enterprise of a login name (its domain part names it): how it signs its users in. */
    public void checkEnterpriseName(String enterpriseName, String country, ResultCallback<PrivacyInfo, ErrorInfo> callback) {
        service().queryThirdPartyAuthInfoV2(country, enterpriseName, adapt(privacyInfo(callback)));
    }

    /** The enterprise of an e-mail suffix, as queryEnterpriseInfo finds it. */
    public void checkEnterpriseEmail(String enterpriseEmail, String country, ResultCallback<PrivacyInfo, ErrorInfo> callback) {
        queryEnterpriseInfo(enterpriseEmail, callback);
    }

    /** The enterprise of an e-mail suffix: how it signs its users in. */
    public void queryEnterpriseInfo(String params, ResultCallback<PrivacyInfo, ErrorInfo> callback) {
        service().queryThirdPartyAuthInfo(params, adapt(privacyInfo(callback)));
    }

    /** The enterprise found, as its login pages read it: its sign-on type, its domain (the login page's) and its name. */
    private static ResultCallback<ThirdPartyInfoModel, ErrorInfo> privacyInfo(final ResultCallback<PrivacyInfo, ErrorInfo> callback) {
        return new ResultCallback<ThirdPartyInfoModel, ErrorInfo>(callback.getReleasable()) {
            @Override
            public void onSuccess(ThirdPartyInfoModel info) {
                PartyInfoModel party = info.getPartyInfo() == null ? new PartyInfoModel() : info.getPartyInfo();
                callback.onSuccess(new PrivacyInfo(info.getGatewayInfo() == null ? null : info.getGatewayInfo().getSsoType(),
                        party.getDomain(), party.getName()));
            }

            @Override
            public void onFailure(ErrorInfo error) {
                callback.onFailure(error);
            }
        };
    }

    public void queryAccountSetting(String userId, String phoneNumber, ResultCallback<AccountSettingInfo, ErrorInfo> callback) {
        unsupported("queryAccountSetting", callback);
    }

    /** The identity that a single sign-on's answer (the query of its return address) names, as bindThirdParty signs in with it. */
    public void updateUserInfo(Map<String, String> request, final ResultCallback<UserInfoResult, ErrorInfo> callback) {
        service().querySsoAuthInfo(request, null, adapt(new ResultCallback<SsoAuthInfoEntity, ErrorInfo>(callback.getReleasable()) {
            @Override
            public void onSuccess(SsoAuthInfoEntity entity) {
                LoginAuthInfoModel auth = entity.getAuthInfo() == null ? new LoginAuthInfoModel() : entity.getAuthInfo();
                callback.onSuccess(new UserInfoResult(auth.getPrinciple(), auth.getCredential(), auth.getAlgorithm()));
            }

            @Override
            public void onFailure(ErrorInfo error) {
                callback.onFailure(error);
            }
        }));
    }

    public void queryContactGroups(ResultCallback<ApiResponse<List<DeviceInfo2>>, String> callback) {
        callback.onFailure("queryContactGroups is not supported");
    }

    public void updateContactList(ArrayList<String> arrayList) {
        Logger2.info(TAG, "updateContactList", String.valueOf(arrayList));
    }

    public void updateFavoriteContacts(ArrayList<String> arrayList) {
        Logger2.info(TAG, "updateFavoriteContacts", String.valueOf(arrayList));
    }

    public void loginByScheme(String scheme, String account, String token, ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        unsupported("loginByScheme", callback);
    }

    public void checkAppAccountName(String mail, String master, ResultCallback<PrivacyInfo, ErrorInfo> callback) {
        unsupported("checkAppAccountName", callback);
    }

    public void logoutPersonalDevice(DeviceInfo2 deviceInfo, ResultCallback<ErrorInfo, String> callback) {
        callback.onFailure("logoutPersonalDevice is not supported");
    }

    public AsyncTask queryUserAgent(ResultCallback<String, ErrorInfo> callback) {
        unsupported("queryUserAgent", callback);
        return null;
    }

    public AsyncTask queryLocalAccounts(ResultCallback<List<AccountCallItem>, Void> callback) {
        callback.onFailure(null);
        return null;
    }

    /** The SIP account that calls go out on (the engine's SIP account layer). */
    public AsyncTask getCurrentAccount(ResultCallback<AccountCallItem, Void> callback) {
        Response<AccountInfo> response = SipAccount.getCurrentAccount();
        if (response != null && response.isSuccess() && response.getData() != null) {
            callback.onSuccess(callItem(response.getData()));
        } else {
            callback.onFailure(null);
        }
        return null;
    }

    /** The SIP accounts of the given kinds (AccountType). */
    public AsyncTask getSipAccountList(int[] type, ResultCallback<List<AccountCallItem>, Void> callback) {
        ArrayList<AccountType.Data> types = new ArrayList<>();
        for (int kind : type) {
            types.add(new AccountType.Data(kind));
        }
        Response<ArrayList<AccountInfo>> response = SipAccount.getSipAccountList(types);
        if (response == null || !response.isSuccess() || response.getData() == null) {
            callback.onFailure(null);
            return null;
        }
        List<AccountCallItem> items = new ArrayList<>();
        for (AccountInfo info : response.getData()) {
            items.add(callItem(info));
        }
        callback.onSuccess(items);
        return null;
    }

    /** A SIP account as the dial pad shows it: registered when its login state is a success. */
    private static AccountCallItem callItem(AccountInfo info) {
        AccountCallItem item = new AccountCallItem(info.getAccount(), info.getAccount(), info.getDisplayName(), info.getAccountType(),
                info.getLoginState() != null && info.getLoginState().getEventId() == AuthEventId.Success);
        item.setSelected(info.getIsCurrentAccount());
        return item;
    }

    public AsyncTask queryMeetingHistory(int type, ResultCallback<List<AccountCallInfo>, Void> callback) {
        callback.onFailure(null);
        return null;
    }

    // ---- helpers

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static <T> void unsupported(String method, ResultCallback<T, ErrorInfo> callback) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(UNSUPPORTED, method + " is not supported"));
        }
    }

    /** The callback of ServiceManager's account service that answers the given one. */
    static <T> ApiCallback<T, BizCodeModel> adapt(final ResultCallback<T, ErrorInfo> callback) {
        if (callback == null) {
            return null;
        }
        return new ApiCallback<T, BizCodeModel>() {
            @Override
            public void onSuccess(T result) {
                if (!callback.isReleased()) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(BizCodeModel error) {
                if (!callback.isReleased()) {
                    callback.onFailure(new ErrorInfo(error.getBizCode(), error.getMsg()));
                }
            }
        };
    }

    private interface Converter<T, R> {
        R convert(T value);
    }

    /** The engine's callback that answers the given one, logging a failure. */
    private <T, R> Callback<T> deliver(final String method, final ResultCallback<R, ErrorInfo> callback,
                                       final Converter<T, R> converter) {
        return new Callback<T>() {
            @Override
            public void onSuccess(T result) {
                if (callback != null && !callback.isReleased()) {
                    callback.onSuccess(converter.convert(result));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger2.error(TAG, method, code + " " + msg);
                if (callback != null && !callback.isReleased()) {
                    callback.onFailure(new ErrorInfo(code, msg));
                }
            }
        };
    }

    /** The logins of the account: one per enterprise. */
    public static class LoginRecords {
        private final List<CurLoginInfo> list = new ArrayList<>();

        LoginRecords(CurLoginInfo current) {
            list.add(current);
        }

        LoginRecords(List<CurLoginInfo> records) {
            list.addAll(records);
        }

        public List<CurLoginInfo> getList() {
            return list;
        }
    }
}
