/*
 * Adapts the engine's account bindings to IAccountService. initialize registers one
 * GrandAccountObserver, which turns login, logout, kick, relogin-failure and config events into
 * calls on the registered listeners, and records keep-alive and too-frequent-login state.
 * Asynchronous queries hand the engine a Callback built by deliver; its Converter turns the engine
 * type into the app model, often caching it in a field, before handleCallback reaches the caller.
 * Synchronous getters either read the engine afresh on each call through currentLoginInfo and its
 * sibling helpers, or return the cached fields, which last until clearCurAccountLocalCache resets
 * them.
 */
package com.lanvilio.ylservice.account;

import lib.common.base.callback.ApiCallback;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.common_info.CommonInfo;
import com.lanvilio.aqua.common_info.ServicePackageCategory;
import com.lanvilio.aqua.commoninfo.types.EnterpriseConferenceConfig;
import com.lanvilio.aqua.commoninfo.types.FreeConferenceAbilityInfo;
import com.lanvilio.aqua.commoninfo.types.ImPersonalConfig;
import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceConfig;
import com.lanvilio.aqua.commoninfo.types.SchedulerMetaInfo;
import com.lanvilio.aqua.commoninfo.types.ServiceFeature;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketAvailableList;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketInfo;
import com.lanvilio.aqua.grand_account.GrandAccount;
import com.lanvilio.aqua.grand_account.LoginState;
import com.lanvilio.aqua.grand_account.ServiceOwnership;
import com.lanvilio.aqua.grand_account.SmsBusinessType;
import com.lanvilio.aqua.grand_account.WechatAuthCallbackInfo;
import com.lanvilio.aqua.grandaccount.types.AccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.AccountType;
import com.lanvilio.aqua.grand_account.AdditionalInfo;
import com.lanvilio.aqua.grandaccount.types.AppAuthParams;
import com.lanvilio.aqua.grandaccount.types.BindPushInfo;
import com.lanvilio.aqua.grandaccount.types.GrandAccountObserver;
import com.lanvilio.aqua.grandaccount.types.LoginAuthInfo;
import com.lanvilio.aqua.grandaccount.types.LoginParams;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfo;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;
import com.lanvilio.aqua.grandaccount.types.Node;
import com.lanvilio.aqua.grandaccount.types.OperationFrequentInfo;
import com.lanvilio.aqua.grandaccount.types.PartyInfo;
import com.lanvilio.aqua.grandaccount.types.PartySubType;
import com.lanvilio.aqua.grandaccount.types.PrivacyPolicyText;
import com.lanvilio.aqua.grandaccount.types.SsoAuthInfo;
import com.lanvilio.aqua.grandaccount.types.SubjectInfo;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyAccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyInfo;
import com.lanvilio.aqua.im_client.ImClient;
import com.lanvilio.aqua.im_client.ImClientStatus;
import com.lanvilio.aqua.power.PowerManager;
import com.lanvilio.aqua.sip_account.AuthEventId;
import com.lanvilio.aqua.sip_account.SipAccount;
import com.lanvilio.service.entranceservice.loginService.bean.OperationFrequentModel;
import com.lanvilio.ylservice.AbsService;
import com.lanvilio.ylservice.account.bean.AccountGroup;
import com.lanvilio.ylservice.account.bean.AccountHistoryRecord;
import com.lanvilio.ylservice.account.bean.AccountInfoModel;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.account.bean.EnterpriseConferenceCfgModel;
import com.lanvilio.ylservice.account.bean.FreeConferenceAbilityInfoModel;
import com.lanvilio.ylservice.account.bean.LoginAuthInfoModel;
import com.lanvilio.ylservice.account.bean.LoginType;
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
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;
import com.lanvilio.ylservice.account.bean.SsoTypeEntity;
import com.lanvilio.ylservice.account.bean.ThirdPartyInfoModel;
import com.lanvilio.ylservice.account.bean.WechatUserInfoModel;
import com.lanvilio.ylservice.account.bean.AccountSession;
import com.lanvilio.ylservice.account.listener.IAccountConfigListener;
import com.lanvilio.ylservice.account.listener.IAccountLoginListener;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account service that ServiceManager hands out. Sign-in, the account history and the login
 * state go to the engine's sign-in binding (GrandAccount); the account's tickets, limits and
 * enterprise configuration to its common-info binding (CommonInfo). Results reach the callers'
 * ApiCallbacks on the main thread, failures as a BizCodeModel of the engine's code and message.
 */
public class AccountService extends AbsService implements IAccountService {
    private static final String TAG = "AccountService";
    /** The engine's code for a call that succeeded (AbsService.isReqSucc). */
    private static final int SUCCESS = 900200;

    /**
     * Copy-on-write, so the loops the observer posts iterate a snapshot while listeners are added
     * or removed on other threads. addLoginListener rejects null and duplicates by equals.
     */
    private final List<IAccountLoginListener> mLoginListeners = new CopyOnWriteArrayList<>();
    private final List<IAccountConfigListener> mConfigListeners = new CopyOnWriteArrayList<>();

    /**
     * Guards initialize so that the observer is added only once; uninitialize clears it even if
     * initialize never ran.
     */
    private boolean mInitialized;
    /**
     * Written only by OnMeetingAccountKeepAliveStateChanged and read only by isKeepAlive. It stays
     * false until the engine first reports, and clearCurAccountLocalCache does not reset it.
     */
    private boolean mKeepAlive;
    /**
     * Set when the engine rejects a login as too frequent, and read through
     * getOperationFrequentModel. Nothing here clears it after a later successful login; only
     * clearCurAccountLocalCache does.
     */
    private OperationFrequentModel mOperationFrequentModel;
    /**
     * Filled by queryFreeConferenceAbility, which OnLoggedIn starts after each login; null until
     * that query succeeds.
     */
    private FreeConferenceAbilityInfoModel mFreeConferenceAbility;
    /**
     * Filled by queryThirdPartyEnterpriseConfig. While it is null, isUnableEnterpriseThirdParty
     * and isEnableOnPremiseRecord both answer false.
     */
    private EnterpriseConferenceCfgModel mEnterpriseConferenceCfg;
    private SchedulerMetaInfoModel mMetaInfo;
    /**
     * Set together with mThirdPartyInfoModel in keepThirdPartyInfo. The engine object is what
     * getSsoLoginUrl hands back to the engine; the model is what callers hold and must pass in.
     */
    private ThirdPartyInfo mThirdPartyInfo;
    private ThirdPartyInfoModel mThirdPartyInfoModel;
    /**
     * Replaced by a new list on each queryServiceTicket and on a cache clear, never edited in
     * place, so a list a caller got earlier keeps its contents. It starts empty, not null.
     */
    private List<ServiceTicketInfoModel> mServiceTickets = new ArrayList<>();

    /**
     * Kept as one instance in a field so that removeObserver in uninitialize is given the same
     * object that addObserver got.
     */
    private final GrandAccountObserver mObserver = new GrandAccountObserver() {
        @Override
        public void OnLoggedIn() {
            // The account's free plan, which the booking screen's duration check reads.
            queryFreeConferenceAbility(null);
            // Listeners are called through runOnUiThread, not on the engine's callback thread.
            runOnUiThread(() -> {
                for (IAccountLoginListener listener : mLoginListeners) {
                    listener.onLoginSuccess();
                }
            });
        }

        @Override
        public void OnLoggedOut() {
            // Reason 0 marks a plain logout. A kick passes the engine's error code instead, so
            // listeners tell the two apart by the number.
            notifyLogout(0);
        }

        @Override
        public void OnKickedOffline(int error, String message, String url) {
            // The kick's message and URL are dropped; listeners see only the error code.
            notifyLogout(error);
        }

        @Override
        public void OnReloginFailed(int error, String message) {
            // A relogin failure reaches listeners as onLoginFailed with the engine's code and
            // message; no notifyLogout follows here.
            notifyLoginFailed(new BizCodeModel(error, message));
        }

        @Override
        public void OnConfigChange() {
            runOnUiThread(() -> {
                for (IAccountConfigListener listener : mConfigListeners) {
                    listener.onEnterpriseConfigChange();
                }
            });
        }

        @Override
        public void OnMeetingAccountKeepAliveStateChanged(boolean enable) {
            // Cached so that isKeepAlive can answer without asking the engine; no listener is told
            // of the change.
            mKeepAlive = enable;
        }

        @Override
        public void OnLoginFailedByOperationFrequent(OperationFrequentInfo info) {
            OperationFrequentModel model = new OperationFrequentModel();
            model.setLockTime(info.getLockTime());
            // The engine's time unit picks an OperationFrequentModel.TimeUnit by position:
            // swigValue 1 gives values()[1], so both enums must list their units in the same
            // order. No listener is told; callers read getOperationFrequentModel after a failed
            // login.
            model.setTimeUnit(OperationFrequentModel.TimeUnit.values()[info.getTimeUnit().swigValue()]);
            mOperationFrequentModel = model;
        }
    };

    @Override
    public void initialize() {
        // A repeated initialize returns early, so the engine never holds the observer twice.
        if (mInitialized) {
            return;
        }
        GrandAccount.addObserver(mObserver);
        mInitialized = true;
    }

    @Override
    public void uninitialize() {
        // After this the observer gets no more engine events, but the cached data and listeners
        // stay. A later initialize registers the observer again.
        GrandAccount.removeObserver(mObserver);
        mInitialized = false;
    }

    @Override
    public boolean isInitialized() {
        return mInitialized;
    }

    @Override
    public boolean enableMeetingNow() {
        // Only the REGED state counts, so a login still in progress, or one waiting in the
        // selecting state, answers false.
        return isLogined();
    }

    @Override
    public void setLanguage(String language) {
        GrandAccount.setLanguage(language);
    }

    @Override
    public void setProxyServer(String host) {
        GrandAccount.setProxyServer(host);
    }

    @Override
    public void setProxPort(int port) {
        GrandAccount.setProxyPort(port);
    }

    @Override
    public boolean isKeepAlive() {
        return mKeepAlive;
    }

    @Override
    public void getAccountHistory(LoginType loginType, ApiCallback<List<AccountHistoryRecord>, BizCodeModel> callback) {
        // The history is limited to the single engine account type that toAccountType gives for
        // loginType.
        ArrayList<com.lanvilio.aqua.grand_account.AccountType.Data> types = new ArrayList<>();
        types.add(new com.lanvilio.aqua.grand_account.AccountType.Data(toAccountType(loginType)));
        GrandAccount.getAccountHistoryByType(types, deliver("getAccountHistory", callback, params -> {
            List<AccountHistoryRecord> records = new ArrayList<>();
            // Records keep the order in which the engine returned them.
            for (com.lanvilio.aqua.grand_account.AccountHistoryParam param : params) {
                records.add(toRecord(param));
            }
            return records;
        }));
    }

    @Override
    public void setEnterprise(String enterpriseNumber, boolean bCheck, ApiCallback<Integer, BizCodeModel> apiCallback) {
        // The engine's result is dropped and SUCCESS is delivered as the Integer value, so callers
        // learn only that the call succeeded.
        GrandAccount.setEnterprise(enterpriseNumber, bCheck, deliver("setEnterprise", apiCallback, result -> SUCCESS));
    }

    @Override
    public void logout(ApiCallback<Integer, Integer> handler) {
        // Built by hand instead of through deliver, because this handler's failure type is the
        // bare Integer code, not a BizCodeModel. Listeners hear of the logout separately, through
        // the observer's OnLoggedOut.
        GrandAccount.logout(new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                runOnUiThread(() -> {
                    // A null handler, or one whose releasable is released, gets nothing. The check
                    // runs on the UI thread just before the call, not when the engine answers.
                    if (handler != null && !handler.getReleasable().isReleased()) {
                        handler.onSuccess(SUCCESS);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                runOnUiThread(() -> {
                    if (handler != null && !handler.getReleasable().isReleased()) {
                        handler.onFailure(errorCode);
                    }
                });
            }
        });
    }

    @Override
    public void loginByEmail(String email, String password, ApiCallback<AccountGroup, BizCodeModel> apiCallback) {
        // The email fills the user-name slot and the password the password slot; no algorithm or
        // domain is set.
        login(loginParams(com.lanvilio.aqua.grand_account.AccountType.Email, email, password), apiCallback);
    }

    @Override
    public void loginBySms(String phoneNumber, String smsCode, ApiCallback<AccountGroup, BizCodeModel> apiCallback) {
        login(loginParams(com.lanvilio.aqua.grand_account.AccountType.Sms, phoneNumber, smsCode), apiCallback);
    }

    @Override
    public void loginByWechat(String appKey, String authCode, String state, ApiCallback<AccountGroup, BizCodeModel> apiCallback) {
        // The auth code fills the user-name slot, the state the password slot and the app key the
        // algorithm slot, in the order loginParams takes them.
        login(loginParams(com.lanvilio.aqua.grand_account.AccountType.WeChat, authCode, state, appKey), apiCallback);
    }

    /** The callers pass the SSO auth info's principle, credential and algorithm, then the domain. */
    @Override
    public void loginBySSO(String userId, String realm, String bizData, String loginMode, ApiCallback<AccountGroup, BizCodeModel> apiCallback) {
        // In slot order: userId goes to user name, realm to password, bizData to algorithm and
        // loginMode to third-party domain.
        login(loginParams(com.lanvilio.aqua.grand_account.AccountType.Sso, userId, realm, bizData, loginMode), apiCallback);
    }

    @Override
    public void loginByCloudAccount(String principle, String token, ApiCallback<AccountGroup, BizCodeModel> apiCallback) {
        // Uses the Normal account type. getLoginType has no case for it, so it answers NONE after
        // such a login.
        login(loginParams(com.lanvilio.aqua.grand_account.AccountType.Normal, principle, token), apiCallback);
    }

    @Override
    public void loginByThirdParty(String principle, String crendential, ApiCallback<Integer, BizCodeModel> callback) {
        // Calls GrandAccount.login directly rather than login(), so no account group is read: the
        // engine's result is dropped and SUCCESS is delivered.
        GrandAccount.login(loginParams(com.lanvilio.aqua.grand_account.AccountType.ThirdParty, principle, crendential), deliver("loginByThirdParty", callback, result -> SUCCESS));
    }

    /** The login parameters: the account type, user name and password, then the algorithm and third-party domain if given. */
    private static LoginParams loginParams(int type, String username, String password, String... more) {
        LoginParams params = new LoginParams();
        params.setType(type);
        params.setUsername(username);
        params.setPassword(password);
        // more[0] becomes the algorithm and more[1] the third-party domain; any further values are
        // ignored. The WeChat login, for example, passes one extra value, so only the algorithm is
        // set.
        if (more.length > 0) {
            params.setAlgorithm(more[0]);
        }
        if (more.length > 1) {
            params.setThirdPartyDomain(more[1]);
        }
        return params;
    }

    private void login(LoginParams params, ApiCallback<AccountGroup, BizCodeModel> callback) {
        // The converter ignores the engine's result and reads the logged-in accounts synchronously
        // when the success arrives. If that read fails, the caller still hears success, with an
        // empty AccountGroup.
        GrandAccount.login(params, deliver("login", callback, result -> {
            Response<LoginUserInfos> infos = GrandAccount.getLoginUserInfos();
            return infos != null && infos.isSuccess() ? toAccountGroup(infos.getData()) : new AccountGroup();
        }));
    }

    @Override
    public void queryEnterpriseInfos(ApiCallback<AccountGroup, BizCodeModel> callback) {
        GrandAccount.queryEnterpriseInfos(deliver("queryEnterpriseInfos", callback, AccountService::toAccountGroup));
    }

    @Override
    public void queryWeChatState(ApiCallback<String, BizCodeModel> callback) {
        // The engine's value passes through unchanged. The same identity converter serves
        // getAgreePrivacyPolicy, getAutoLogin and autoLogin.
        GrandAccount.queryWeChatState(deliver("queryWeChatState", callback, state -> state));
    }

    @Override
    public boolean setCloudServer(String host) {
        // Synchronous: true only when the engine returns a Response that reports success; a null
        // Response counts as failure.
        return isSuccess(GrandAccount.setCloudServer(host));
    }

    @Override
    public boolean setEnterpriseDomain(String domain) {
        return isSuccess(GrandAccount.setEnterpriseDomain(domain));
    }

    @Override
    public void setAgreePrivacyPolicy(boolean agree, ApiCallback<Integer, BizCodeModel> callback) {
        GrandAccount.setAgreePrivacyPolicy(agree, deliver("setAgreePrivacyPolicy", callback, result -> SUCCESS));
    }

    @Override
    public void getAgreePrivacyPolicy(ApiCallback<Boolean, BizCodeModel> callback) {
        GrandAccount.getAgreePrivacyPolicy(deliver("getAgreePrivacyPolicy", callback, agreed -> agreed));
    }

    @Override
    public void setAutoLogin(boolean autoLogin, ApiCallback<Integer, BizCodeModel> callback) {
        GrandAccount.setAutoLogin(autoLogin, deliver("setAutoLogin", callback, result -> SUCCESS));
    }

    @Override
    public void getAutoLogin(ApiCallback<Boolean, BizCodeModel> callback) {
        GrandAccount.getAutoLogin(deliver("getAutoLogin", callback, autoLogin -> autoLogin));
    }

    @Override
    public void autoLogin(ApiCallback<Boolean, BizCodeModel> callback) {
        // The engine both checks for and performs the automatic login, and the Boolean it reports
        // is delivered unchanged.
        GrandAccount.checkAndDoAutoLogin(deliver("autoLogin", callback, loggedIn -> loggedIn));
    }

    @Override
    public void clearAccountHistory(AccountType accountType, ApiCallback<Integer, BizCodeModel> callback) {
        // Passes the swigValue of the types enum where the grand_account API takes an int, so the
        // two account-type numberings must agree.
        GrandAccount.clearAllAccountHistoryByType(accountType.swigValue(), deliver("clearAccountHistory", callback, result -> SUCCESS));
    }

    @Override
    public void checkAccountHistoryTimeStampExpired() {
        // The engine compares the history's time stamps against the current wall-clock time in
        // milliseconds.
        GrandAccount.checkAccountHistoryTimeStampExpired(System.currentTimeMillis());
    }

    @Override
    public void deleteAccountHistory(AccountHistoryParam param, ApiCallback<Integer, BizCodeModel> callback) {
        // Only the user name and dispatcher host are copied, so the engine finds the entry by
        // those two; the caller's other fields are not sent.
        com.lanvilio.aqua.grand_account.AccountHistoryParam history = new com.lanvilio.aqua.grand_account.AccountHistoryParam()
                .setUsername(param.getUsername())
                .setDispatcherHost(param.getDispatcherHost());
        GrandAccount.delAccountHistory(history, deliver("deleteAccountHistory", callback, result -> SUCCESS));
    }

    /**
     * The engine keeps the account history itself, so no older copy is left to move: the callback
     * hears success.
     */
    @Override
    public void moveAccountHistory(ApiCallback<Integer, BizCodeModel> callback) {
        // Reported through handleCallback with the SUCCESS code, an empty message and SUCCESS as
        // the value, without calling the engine.
        handleCallback("moveAccountHistory", callback, SUCCESS, "", SUCCESS);
    }

    @Override
    public List<SubAccountModel> getLoginUserInfos() {
        Response<LoginUserInfos> infos = GrandAccount.getLoginUserInfos();
        // A failed read gives an empty list. So does a success with no data, because
        // toAccountGroup turns null into an empty group.
        return isSuccess(infos) ? toAccountGroup(infos.getData()).getAccountInfos() : new ArrayList<>();
    }

    /** Drops what this service cached for the current account. */
    @Override
    public void clearCurAccountLocalCache() {
        // mKeepAlive, the listeners and the observer registration are left as they are. Tickets
        // become a fresh empty list rather than null, so getServiceTickets still returns a list.
        mFreeConferenceAbility = null;
        mEnterpriseConferenceCfg = null;
        mMetaInfo = null;
        mThirdPartyInfo = null;
        mThirdPartyInfoModel = null;
        mOperationFrequentModel = null;
        mServiceTickets = new ArrayList<>();
    }

    @Override
    public FreeConferenceAbilityInfoModel getFreeConferenceAbility() {
        return mFreeConferenceAbility;
    }

    @Override
    public boolean setCloudSpeedup(boolean enable) {
        return isSuccess(GrandAccount.setCloudSpeedup(enable));
    }

    @Override
    public boolean getCloudSpeedup() {
        Response<Boolean> response = GrandAccount.getCloudSpeedup();
        // False on failure, and also when the engine succeeds with a null value.
        return isSuccess(response) && Boolean.TRUE.equals(response.getData());
    }

    @Override
    public void queryServiceTicket(ApiCallback<List<ServiceTicketInfoModel>, BizCodeModel> callback) {
        // Only the ticket id is copied into each model. The cache is replaced inside the
        // converter, so it is current before the caller's callback runs.
        CommonInfo.queryServiceTicket(deliver("queryServiceTicket", callback, tickets -> {
            List<ServiceTicketInfoModel> models = new ArrayList<>();
            for (ServiceTicketInfo ticket : tickets) {
                ServiceTicketInfoModel model = new ServiceTicketInfoModel();
                model.setServiceTicketId(ticket.getServiceTicketId());
                models.add(model);
            }
            mServiceTickets = models;
            return models;
        }));
    }

    @Override
    public List<ServiceTicketInfoModel> getServiceTickets() {
        return mServiceTickets;
    }

    @Override
    public void queryServiceTicketAvailable(ApiCallback<ScheduleServiceModel, BizCodeModel> callback) {
        ArrayList<ServicePackageCategory.Data> categories = new ArrayList<>();
        // Every ServicePackageCategory constant is sent by its ordinal: an enum of three constants
        // sends 0, 1 and 2, so its order must match the engine's numbering.
        for (ServiceTicketInfoModel.ServicePackageCategory category : ServiceTicketInfoModel.ServicePackageCategory.values()) {
            categories.add(new ServicePackageCategory.Data(category.ordinal()));
        }
        CommonInfo.queryServiceTicketAvailable(categories, deliver("queryServiceTicketAvailable", callback, (ServiceTicketAvailableList list) -> {
            return new ScheduleServiceModel();
        }));
    }

    @Override
    public void queryPersonalConferenceConfig(ApiCallback<ScheduleConfigModel, BizCodeModel> callback) {
        // Copied field by field and not cached, so each call fetches the configuration again.
        CommonInfo.queryPersonalConferenceConfig(deliver("queryPersonalConferenceConfig", callback, (PersonalConferenceConfig config) -> {
            ScheduleConfigModel model = new ScheduleConfigModel();
            model.setMaxConferenceTime(config.getMaxConferenceTime());
            model.setMaxScheduledConfDuration(config.getMaxScheduledConfDuration());
            model.setMaxScheduledConfStartTime(config.getMaxScheduledConfStartTime());
            model.setMaxRecurrenceConfAmount(config.getMaxRecurrenceConfAmount());
            model.setMaxRecurrenceConfEndTime(config.getMaxRecurrenceConfEndTime());
            model.setMaxRecurrenceConfParticipantAmount(config.getMaxRecurrenceConfParticipantAmount());
            model.setMaxRecurrenceConfRemarkLength(config.getMaxRecurrenceConfRemarkLength());
            model.setForwardMeetingTime(config.getForwardMeetingTime());
            model.setMaxVideoResolutionLimit(config.getMaxVideoResolutionLimit());
            model.setMeetNowPassword(config.getMeetNowPassword());
            model.setScheduledPassword(config.getScheduledPassword());
            model.setEnableMeetNowPassword(config.getEnableMeetNowPassword());
            model.setEnableScheduledPassword(config.getEnableScheduledPassword());
            model.setEnableAutoRecord(config.getEnableAutoRecord());
            model.setEnableCloudRecording(config.getEnableCloudRecording());
            model.setEnableJoinAutoMute(config.getEnableJoinAutoMute());
            model.setEnableRealtimeSubtitle(config.getEnableRealtimeSubtitle());
            model.setEnableIntelligentSummary(config.getEnableIntelligentSummary());
            return model;
        }));
    }

    /** Asks the engine to refresh the IM configuration, which it keeps itself. */
    @Override
    public void queryImPersonalConfig() {
        CommonInfo.queryImPersonalConfig(new Callback<ImPersonalConfig>() {
            @Override
            public void onSuccess(ImPersonalConfig result) {
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
            }
        });
    }

    @Override
    public void queryMetaInfo(ApiCallback<SchedulerMetaInfoModel, BizCodeModel> callback) {
        // The model is cached in mMetaInfo, which getVideoServiceAccount reads, before it is
        // returned.
        CommonInfo.queryMetaInfo(deliver("queryMetaInfo", callback, (SchedulerMetaInfo info) -> {
            SchedulerMetaInfoModel model = new SchedulerMetaInfoModel();
            model.setBuild(info.getBuild());
            model.setVersion(info.getVersion());
            model.setCloudVideoExperienceRoomAccount(info.getCloudVideoExperienceRoomAccount());
            model.setConferenceScheduleApiVersion(info.getConferenceScheduleApiVersion());
            model.setPhonebookApiVersion(info.getPhonebookApiVersion());
            model.setVideoCustomerServiceAccount(info.getVideoCustomerServiceAccount());
            model.setWebFrontendServer(info.getWebFrontendServer());
            mMetaInfo = model;
            return model;
        }));
    }

    @Override
    public void addLoginListener(IAccountLoginListener listener) {
        // Null, and a listener already present by equals, are ignored, so each listener is called
        // once per event.
        if (listener != null && !mLoginListeners.contains(listener)) {
            mLoginListeners.add(listener);
        }
    }

    @Override
    public void removeLoginListener(IAccountLoginListener listener) {
        mLoginListeners.remove(listener);
    }

    @Override
    public void addConfigListener(IAccountConfigListener listener) {
        if (listener != null && !mConfigListeners.contains(listener)) {
            mConfigListeners.add(listener);
        }
    }

    @Override
    public void removeConfigListener(IAccountConfigListener listener) {
        mConfigListeners.remove(listener);
    }

    @Override
    public boolean isLogined() {
        // Reads the engine's login state on each call. An engine failure gives UNKNOWN, and so
        // false.
        return AccountState.REGED.equals(getLoginState());
    }

    @Override
    public SubAccountModel getCurLoginInfo() {
        // A new model is built from the engine on each call; the result is null when there is no
        // current login info.
        LoginUserInfo info = currentLoginInfo();
        return info == null ? null : toSubAccount(info);
    }

    @Override
    public LoginType getLoginType() {
        Response<com.lanvilio.aqua.grand_account.AccountType.Data> response = GrandAccount.getCurrentAccountType();
        // NONE when the engine call fails or has no data, and also for any engine type without a
        // case below, such as Normal.
        if (!isSuccess(response) || response.getData() == null) {
            return LoginType.NONE;
        }
        switch (response.getData().mData) {
            case com.lanvilio.aqua.grand_account.AccountType.PhoneNumber:
                return LoginType.PhoneNumber;
            case com.lanvilio.aqua.grand_account.AccountType.Email:
                return LoginType.Email;
            case com.lanvilio.aqua.grand_account.AccountType.Sms:
                return LoginType.Sms;
            case com.lanvilio.aqua.grand_account.AccountType.WeChat:
                return LoginType.WeChat;
            case com.lanvilio.aqua.grand_account.AccountType.AppleId:
                return LoginType.AppleId;
            case com.lanvilio.aqua.grand_account.AccountType.Sso:
                return LoginType.SSO;
            case com.lanvilio.aqua.grand_account.AccountType.ThirdParty:
                return LoginType.ThirdParty;
            default:
                return LoginType.NONE;
        }
    }

    @Override
    public void setAppAuthParam(String applicationId, String secrect) {
        AppAuthParams params = new AppAuthParams();
        params.setAppId(applicationId);
        params.setAppSecret(secrect);
        GrandAccount.setAppAuthParam(params);
    }

    @Override
    public void sendSms(String phone, ApiCallback<Integer, BizCodeModel> callback) {
        // The first and fourth arguments are empty strings and the business type is Login; the
        // engine's Integer result is delivered unchanged.
        GrandAccount.sendMobileVerifyCode("", phone, SmsBusinessType.Login, "", deliver("sendSms", callback, result -> result));
    }

    @Override
    public AccountState getLoginState() {
        Response<LoginState.Data> response = GrandAccount.getCurrentLoginState();
        if (!isSuccess(response) || response.getData() == null) {
            return AccountState.UNKNOWN;
        }
        switch (response.getData().mData) {
            // Logging and TwoFactorAuthorize both map to REGING. Any state without a case, or a
            // failed read, is UNKNOWN.
            case LoginState.LoggedIn:
                return AccountState.REGED;
            case LoginState.Logging:
            case LoginState.TwoFactorAuthorize:
                return AccountState.REGING;
            case LoginState.Selecting:
                return AccountState.SELECTING;
            default:
                return AccountState.UNKNOWN;
        }
    }

    @Override
    public AccountState getImAccountState() {
        Response<ImClientStatus.Data> response = ImClient.getImClientStatus();
        if (!isSuccess(response) || response.getData() == null) {
            return AccountState.UNKNOWN;
        }
        switch (response.getData().mData) {
            // Syncing already counts as REGED, so isImLogined is true while the IM client is still
            // syncing.
            case ImClientStatus.Syncing:
            case ImClientStatus.SyncFinish:
                return AccountState.REGED;
            case ImClientStatus.Connecting:
                return AccountState.REGING;
            case ImClientStatus.Disconnected:
                return AccountState.REG_FAILED;
            default:
                return AccountState.UNKNOWN;
        }
    }

    @Override
    public AccountState getPhoneAccountState() {
        Response<AuthEventId.Data> response = SipAccount.currentAccountState();
        if (!isSuccess(response) || response.getData() == null) {
            return AccountState.UNKNOWN;
        }
        switch (response.getData().mData) {
            // Updated counts as registered, and the three failure events collapse into REG_FAILED.
            // DISABLED is kept apart because isPhoneEnable tests for it alone.
            case AuthEventId.Success:
            case AuthEventId.Updated:
                return AccountState.REGED;
            case AuthEventId.Registering:
                return AccountState.REGING;
            case AuthEventId.Disabled:
                return AccountState.DISABLED;
            case AuthEventId.Failed:
            case AuthEventId.KeepAliveFailed:
            case AuthEventId.TransportFailed:
                return AccountState.REG_FAILED;
            default:
                return AccountState.UNKNOWN;
        }
    }

    @Override
    public void pushBind(String deviceToken, String bundle) {
        // The ignored callback drops both outcomes, so the caller cannot learn whether binding
        // worked.
        GrandAccount.bindPushToken(pushInfo(deviceToken, bundle, true), ignored());
    }

    @Override
    public void pushUnbind(String deviceToken, String bundle) {
        // The same push info, with bind set to false.
        GrandAccount.bindPushToken(pushInfo(deviceToken, bundle, false), ignored());
    }

    private static BindPushInfo pushInfo(String deviceToken, String bundle, boolean bind) {
        BindPushInfo info = new BindPushInfo();
        info.setThirdPartyToken(deviceToken);
        info.setAppId(bundle);
        info.setBind(bind);
        return info;
    }

    @Override
    public ThirdPartyInfoModel getThirdPartyInfo() {
        // The model kept by the last successful queryThirdPartyAuthInfo or
        // queryThirdPartyAuthInfoV2; null before either has succeeded.
        return mThirdPartyInfoModel;
    }

    @Override
    public void queryFreeConferenceAbility(ApiCallback<FreeConferenceAbilityInfoModel, BizCodeModel> handler) {
        // The converter runs before handleCallback, so the cache is filled even when handler is
        // null, as it is when OnLoggedIn starts this query.
        CommonInfo.queryFreeConferenceAbility(deliver("queryFreeConferenceAbility", handler, (FreeConferenceAbilityInfo info) -> {
            FreeConferenceAbilityInfoModel model = new FreeConferenceAbilityInfoModel();
            model.setMaxConferenceTime(info.getMaxConferenceTime());
            model.setMaxPortNumber(info.getMaxPortNumber());
            mFreeConferenceAbility = model;
            return model;
        }));
    }

    @Override
    public void setDispatcherHost(String dispatcherHost) {
        GrandAccount.setDispatcherHost(dispatcherHost);
    }

    @Override
    public String getDispatcherHost() {
        Response<String> response = GrandAccount.getDispatcherHost();
        // An empty string when the engine call fails.
        return isSuccess(response) ? response.getData() : "";
    }

    @Override
    public void getLastLoginThirdPartyAccount(ApiCallback<AccountHistoryRecord, BizCodeModel> callback) {
        GrandAccount.getLastLoginThirdPartyAccount(deliver("getLastLoginThirdPartyAccount", callback, (ThirdPartyAccountHistoryParam param) -> {
            // A null value from the engine gives a null record, which still reaches the caller as
            // a success.
            if (param == null) {
                return null;
            }
            AccountHistoryRecord record = new AccountHistoryRecord();
            record.setAccountName(param.getUsername());
            record.setAlgorithm(param.getAlgorithm());
            record.setAuthUrl(param.getAuthUrl());
            record.setDispatcherHost(param.getDispatcherHost());
            record.setDomain(param.getDomain());
            record.setEncPassword(param.getEncPassword());
            record.setEnterpriseNumber(param.getEnterpriseNumber());
            record.setPartyId(param.getPartyId());
            // The login type is always ThirdParty, whatever the engine stored for this entry.
            record.setLoginType(LoginType.ThirdParty);
            return record;
        }));
    }

    @Override
    public PrivacyPolicyModel getPrivacyPolicyModel() {
        // Null when the engine call fails or returns no data.
        Response<PrivacyPolicyText> response = GrandAccount.getPrivacyPolicyText();
        if (!isSuccess(response) || response.getData() == null) {
            return null;
        }
        PrivacyPolicyModel model = new PrivacyPolicyModel();
        model.setZh(response.getData().getZh());
        model.setEn(response.getData().getEn());
        return model;
    }

    /** The account that is logged in, read from the engine: null when none is. */
    @Override
    public AccountSession getAccountSession() {
        LoginUserInfo info = currentLoginInfo();
        if (info == null) {
            return null;
        }
        // A new session on each call, holding the party and user of the current login; its pay
        // type is not set here.
        AccountSession session = new AccountSession();
        SubAccountModel user = toSubAccount(info);
        session.setParty(user.getParty());
        session.setUserInfo(user);
        return session;
    }

    /** A subject that bought the service; the session holds a pay type only when one is known. */
    @Override
    public boolean isPayUser() {
        AccountSession session = getAccountSession();
        return session != null && SubjectInfoModel.SubjectPayType.Pay.equals(session.getPayType());
    }

    @Override
    public boolean isEnterpriseUser() {
        PartyInfo party = currentParty();
        // Compares the swig values of the engine's subtype and PartySubType.Enterprise; false when
        // no one is logged in.
        return party != null && party.getSubType().swigValue() == PartySubType.Enterprise.swigValue();
    }

    @Override
    public boolean serviceOwnershipIsChina() {
        Response<ServiceOwnership.Data> response = GrandAccount.getServiceOwnership();
        // False on any engine failure or missing data, as well as for any other ownership.
        return isSuccess(response) && response.getData() != null && response.getData().mData == ServiceOwnership.China;
    }

    @Override
    public boolean isPersonalUser() {
        PartyInfo party = currentParty();
        return party != null && party.getSubType().swigValue() == PartySubType.Personal.swigValue();
    }

    @Override
    public boolean isUnableEnterpriseThirdParty() {
        // True only when the config has been fetched and has third-party login turned off. Before
        // queryThirdPartyEnterpriseConfig succeeds, it is false.
        return mEnterpriseConferenceCfg != null && !mEnterpriseConferenceCfg.isEnableEnterpriseThirdParty();
    }

    @Override
    public void queryThirdPartyEnterpriseConfig(ApiCallback<EnterpriseConferenceCfgModel, BizCodeModel> callback) {
        CommonInfo.queryEnterpriseConferenceConfig(deliver("queryThirdPartyEnterpriseConfig", callback, (EnterpriseConferenceConfig config) -> {
            EnterpriseConferenceCfgModel model = new EnterpriseConferenceCfgModel();
            model.setEnableEnterpriseThirdParty(config.getEnableEnterpriseThirdParty());
            model.setEnableOnPremiseRecord(config.getEnableOnPremiseRecord());
            mEnterpriseConferenceCfg = model;
            return model;
        }));
    }

    @Override
    public void queryThirdPartyAuthInfo(String token, ApiCallback<ThirdPartyInfoModel, BizCodeModel> callback) {
        // The token is passed to the engine as the mail suffix to look up.
        GrandAccount.queryThirdPartyAuthInfoByMailSuffix(token, deliver("queryThirdPartyAuthInfo", callback, this::keepThirdPartyInfo));
    }

    @Override
    public void queryThirdPartyAuthInfoV2(String token, String endpoint, ApiCallback<ThirdPartyInfoModel, BizCodeModel> callback) {
        // The engine's V3 query takes the endpoint first and the token second, the reverse of this
        // method's parameters.
        GrandAccount.queryThirdPartyAuthInfoV3(endpoint, token, deliver("queryThirdPartyAuthInfoV2", callback, this::keepThirdPartyInfo));
    }

    private ThirdPartyInfoModel keepThirdPartyInfo(ThirdPartyInfo info) {
        ThirdPartyInfoModel model = new ThirdPartyInfoModel();
        // The party and gateway parts are each optional; a missing one leaves that part of the
        // model unset.
        if (info.getPartyInfo() != null) {
            model.setPartyInfo(toParty(info.getPartyInfo()));
        }
        if (info.getGatewayInfo() != null) {
            ThirdPartyInfoModel.GatewayInfo gateway = new ThirdPartyInfoModel.GatewayInfo();
            gateway.setAuthUrl(info.getGatewayInfo().getAuthUrl());
            // An Oauth gateway maps to OAUTH, and every other type to CUSTOM.
            gateway.setSsoType(info.getGatewayInfo().getType() == com.lanvilio.aqua.grandaccount.types.SsoType.Oauth
                    ? SsoTypeEntity.OAUTH : SsoTypeEntity.CUSTOM);
            model.setGatewayInfo(gateway);
        }
        // Both caches are set inside the converter, before the caller's callback runs.
        // getSsoLoginUrl later requires the model the caller received to be this very object.
        mThirdPartyInfo = info;
        mThirdPartyInfoModel = model;
        return model;
    }

    @Override
    public void queryServiceFeature(ApiCallback<ServiceFeatureModel, BizCodeModel> callback) {
        CommonInfo.queryServiceFeature(deliver("queryServiceFeature", callback, (ServiceFeature feature) -> {
            ServiceFeatureModel model = new ServiceFeatureModel();
            model.setSlotStep(feature.getSlotStep());
            model.setSlotOffset(feature.getSlotOffset());
            model.setPartyNumberLength(feature.getPartyNumberLength());
            ServiceFeatureModel.TenantMode[] modes = ServiceFeatureModel.TenantMode.values();
            // Tenant mode is picked by position with a range check. With three TenantMode
            // constants, a swigValue of 3 or -1 leaves the mode unset instead of throwing.
            if (feature.getTenantMode().swigValue() >= 0 && feature.getTenantMode().swigValue() < modes.length) {
                model.setTenantMode(modes[feature.getTenantMode().swigValue()]);
            }
            return model;
        }));
    }

    @Override
    public void queryPartyInviteInfo(ApiCallback<PartyInviteInfoModel, BizCodeModel> callback) {
        CommonInfo.queryPartyInviteInfo(deliver("queryPartyInviteInfo", callback, (PartyInviteInfo info) -> {
            PartyInviteInfoModel model = new PartyInviteInfoModel();
            model.setAuditCount(info.getAuditCount());
            model.setInviteUrl(info.getInviteUrl());
            return model;
        }));
    }

    @Override
    public void queryWechatAuthInfo(String appId, String openId, ApiCallback<WechatUserInfoModel, BizCodeModel> callback) {
        // The engine takes the openId before the appId, the reverse of this method's parameters,
        // with an empty string third.
        GrandAccount.queryWechatAuthInfo(openId, appId, "", deliver("queryWechatAuthInfo", callback, (WechatAuthCallbackInfo info) -> {
            WechatUserInfoModel model = new WechatUserInfoModel();
            if (info.getWechatUserInfo() != null) {
                model.setCountryCode(info.getWechatUserInfo().getCountryCode());
                model.setNickName(info.getWechatUserInfo().getNickName());
                model.setThirdPartyId(info.getWechatUserInfo().getThirdPartyId());
            }
            return model;
        }));
    }

    @Override
    public void querySsoAuthInfo(Map<String, String> request, PartyInfoModel.ServiceOwnership serviceOwnership, ApiCallback<SsoAuthInfoEntity, BizCodeModel> callback) {
        // The service ownership is set on the engine by the model enum's ordinal before the query,
        // and it stays set afterwards; null leaves it unchanged.
        if (serviceOwnership != null) {
            GrandAccount.setServiceOwnership(serviceOwnership.ordinal());
        }
        ArrayList<Node> configs = new ArrayList<>();
        // Each map entry becomes one key/value Node, in the map's iteration order.
        for (Map.Entry<String, String> entry : request.entrySet()) {
            Node node = new Node();
            node.setKey(entry.getKey());
            node.setValue(entry.getValue());
            configs.add(node);
        }
        GrandAccount.querySsoAuthInfoV4(configs, deliver("querySsoAuthInfo", callback, (SsoAuthInfo info) -> {
            SsoAuthInfoEntity entity = new SsoAuthInfoEntity();
            if (info.getAuthInfo() != null) {
                entity.setAuthInfo(toAuthInfo(info.getAuthInfo()));
            }
            return entity;
        }));
    }

    @Override
    public String getToken() {
        // Empty when no one is logged in; the engine is read again on each call.
        LoginUserInfo info = currentLoginInfo();
        return info == null ? "" : info.getToken();
    }

    @Override
    public OperationFrequentModel getOperationFrequentModel() {
        return mOperationFrequentModel;
    }

    @Override
    public String getCurPartyName() {
        PartyInfo party = currentParty();
        return party == null ? "" : party.getName();
    }

    @Override
    public String getPrivacyPolicyTextLocal() {
        Response<String> response = GrandAccount.getPrivacyPolicyTextLocal();
        return isSuccess(response) ? response.getData() : "";
    }

    @Override
    public String getUserProtocolTextLocal() {
        Response<String> response = GrandAccount.getUserProtocolTextLocal();
        return isSuccess(response) ? response.getData() : "";
    }

    @Override
    public boolean isImLogined() {
        return AccountState.REGED.equals(getImAccountState());
    }

    @Override
    public String getCloudSpeedupEnterpriseDomain() {
        Response<String> response = GrandAccount.getEnterpriseDomain();
        return isSuccess(response) ? response.getData() : "";
    }

    @Override
    public String getPrinciple() {
        LoginUserInfo info = currentLoginInfo();
        return info == null || info.getAccount() == null ? "" : info.getAccount().getPrinciple();
    }

    @Override
    public long getServerTimeStamp() {
        Response<Long> response = GrandAccount.getServerTimeStamp();
        // Falls back to the device clock when the engine has no server time, so callers always get
        // a time stamp.
        return isSuccess(response) && response.getData() != null ? response.getData() : System.currentTimeMillis();
    }

    @Override
    public String getPhoneNumber() {
        SubjectInfo subject = currentSubject();
        return subject == null ? "" : subject.getMobile();
    }

    @Override
    public String getCurUserName() {
        SubjectInfo subject = currentSubject();
        return subject == null ? "" : subject.getName();
    }

    /** The video customer-service account of the meta info that queryMetaInfo fetched last. */
    @Override
    public String getVideoServiceAccount() {
        return mMetaInfo == null ? "" : mMetaInfo.getVideoCustomerServiceAccount();
    }

    /** A party sold by user, or a personal one, has a personal meeting room. */
    @Override
    public boolean isSupportPersonalVmr() {
        PartyInfo party = currentParty();
        // The engine's sales pattern swig value is compared with the model enum's ordinal, so
        // those numberings must agree. A Personal subtype qualifies whatever the pattern.
        return party != null && (party.getSalesPattern().swigValue() == PartyInfoModel.PartySalesPattern.ByUser.ordinal()
                || party.getSubType().swigValue() == PartySubType.Personal.swigValue());
    }

    @Override
    public boolean isPhoneEnable() {
        // Only DISABLED reads as off; UNKNOWN, failed and registering states all count as enabled.
        return !AccountState.DISABLED.equals(getPhoneAccountState());
    }

    @Override
    public boolean isEnableOnPremiseRecord() {
        return mEnterpriseConferenceCfg != null && mEnterpriseConferenceCfg.isEnableOnPremiseRecord();
    }

    @Override
    public boolean isPartyAdmin() {
        // False when the engine has no additional info, as with the other AdditionalInfo flags
        // below.
        AdditionalInfo info = additionalInfo();
        return info != null && info.getIsPartyManager();
    }

    @Override
    public boolean enterForeground() {
        // Passes the app's foreground state on to the engine's PowerManager.
        PowerManager.enterForeground();
        return false;
    }

    @Override
    public boolean enterBackground() {
        PowerManager.enterBackground();
        return false;
    }

    @Override
    public boolean isPhoneLogined() {
        return AccountState.REGED.equals(getPhoneAccountState());
    }

    @Override
    public boolean setPrivacyPolicyClosed() {
        return isSuccess(GrandAccount.setPrivacyPolicyClosed());
    }

    @Override
    public boolean isEnableVoiceAi() {
        AdditionalInfo info = additionalInfo();
        return info != null && info.getEnableVoiceAi();
    }

    @Override
    public boolean isUpgraded() {
        AdditionalInfo info = additionalInfo();
        return info != null && info.getUpgraded();
    }

    /** The URL comes from the third-party info that the last queryThirdPartyAuthInfo fetched. */
    @Override
    public String getSsoLoginUrl(ThirdPartyInfoModel thirdPartyInfo, String redrectUrl) {
        // A reference comparison: only the exact model object that keepThirdPartyInfo produced is
        // accepted. An equal copy, or a model from before a newer query, gives an empty string.
        if (mThirdPartyInfo == null || thirdPartyInfo != mThirdPartyInfoModel) {
            return "";
        }
        Response<String> response = GrandAccount.getSsoUrl(mThirdPartyInfo, redrectUrl);
        return isSuccess(response) ? response.getData() : "";
    }

    @Override
    public boolean isEnableMeetingAppointment() {
        return isLogined();
    }

    private AdditionalInfo additionalInfo() {
        // Null on failure; each caller reads the engine afresh.
        Response<AdditionalInfo> response = GrandAccount.getAdditionalInfo();
        return isSuccess(response) ? response.getData() : null;
    }

    /**
     * Each getter that uses this helper reads the engine afresh, so two getters called in a row
     * can see different accounts if the login changes between them.
     */
    private LoginUserInfo currentLoginInfo() {
        Response<LoginUserInfo> response = GrandAccount.getCurrentLoginInfo();
        return isSuccess(response) ? response.getData() : null;
    }

    private PartyInfo currentParty() {
        LoginUserInfo info = currentLoginInfo();
        return info == null ? null : info.getParty();
    }

    private SubjectInfo currentSubject() {
        LoginUserInfo info = currentLoginInfo();
        return info == null ? null : info.getSubject();
    }

    private void notifyLogout(int reason) {
        // Posted to the UI thread, where the listener list is iterated at the time the task runs.
        runOnUiThread(() -> {
            for (IAccountLoginListener listener : mLoginListeners) {
                listener.onLogout(reason);
            }
        });
    }

    private void notifyLoginFailed(BizCodeModel bizCode) {
        runOnUiThread(() -> {
            for (IAccountLoginListener listener : mLoginListeners) {
                listener.onLoginFailed(bizCode);
            }
        });
    }

    private static boolean isSuccess(Response<?> response) {
        return response != null && response.isSuccess();
    }

    /**
     * NONE and PhoneNumber both fall to the default, PhoneNumber. A null loginType throws
     * NullPointerException in the switch.
     */
    private static int toAccountType(LoginType loginType) {
        switch (loginType) {
            case Email:
                return com.lanvilio.aqua.grand_account.AccountType.Email;
            case Sms:
                return com.lanvilio.aqua.grand_account.AccountType.Sms;
            case WeChat:
                return com.lanvilio.aqua.grand_account.AccountType.WeChat;
            case AppleId:
                return com.lanvilio.aqua.grand_account.AccountType.AppleId;
            case SSO:
                return com.lanvilio.aqua.grand_account.AccountType.Sso;
            case ThirdParty:
                return com.lanvilio.aqua.grand_account.AccountType.ThirdParty;
            default:
                return com.lanvilio.aqua.grand_account.AccountType.PhoneNumber;
        }
    }

    private static AccountHistoryRecord toRecord(com.lanvilio.aqua.grand_account.AccountHistoryParam param) {
        AccountHistoryRecord record = new AccountHistoryRecord();
        record.setAccountName(param.getUsername());
        record.setAccoutntId(param.getAccountId());
        record.setAlgorithm(param.getAlgorithm());
        record.setDispatcherHost(param.getDispatcherHost());
        record.setDomain(param.getThirdPartyDomain());
        record.setEncPassword(param.getEncPassword());
        record.setOriPassword(param.getOriPassword());
        record.setProxyHost(param.getProxyHost());
        record.setProxyPort(param.getProxyPort());
        record.setRemember(param.getRemember());
        record.setTimeStamp(param.getTimeStamp());
        // The password type is picked by position with a range check; an out-of-range engine value
        // leaves it unset.
        AccountHistoryRecord.PasswordType[] passwordTypes = AccountHistoryRecord.PasswordType.values();
        if (param.getPasswordType() >= 0 && param.getPasswordType() < passwordTypes.length) {
            record.setPasswordType(passwordTypes[param.getPasswordType()]);
        }
        // The same mapping as getLoginType, except that unknown engine types, including Normal,
        // become PhoneNumber rather than NONE.
        switch (param.getAccountType()) {
            case com.lanvilio.aqua.grand_account.AccountType.Email:
                record.setLoginType(LoginType.Email);
                break;
            case com.lanvilio.aqua.grand_account.AccountType.Sms:
                record.setLoginType(LoginType.Sms);
                break;
            case com.lanvilio.aqua.grand_account.AccountType.WeChat:
                record.setLoginType(LoginType.WeChat);
                break;
            case com.lanvilio.aqua.grand_account.AccountType.AppleId:
                record.setLoginType(LoginType.AppleId);
                break;
            case com.lanvilio.aqua.grand_account.AccountType.Sso:
                record.setLoginType(LoginType.SSO);
                break;
            case com.lanvilio.aqua.grand_account.AccountType.ThirdParty:
                record.setLoginType(LoginType.ThirdParty);
                break;
            default:
                record.setLoginType(LoginType.PhoneNumber);
                break;
        }
        return record;
    }

    private static AccountGroup toAccountGroup(LoginUserInfos infos) {
        AccountGroup group = new AccountGroup();
        // Null input gives an empty group, so callers never get null from here.
        if (infos == null) {
            return group;
        }
        if (infos.getAuthInfo() != null) {
            group.setAuthInfo(toAuthInfo(infos.getAuthInfo()));
        }
        group.setHasRegister(infos.getHasRegister());
        if (infos.getAccountInfos() != null) {
            for (LoginUserInfo info : infos.getAccountInfos()) {
                // Accounts are appended to the group's own list in engine order.
                group.getAccountInfos().add(toSubAccount(info));
            }
        }
        return group;
    }

    private static LoginAuthInfoModel toAuthInfo(LoginAuthInfo info) {
        LoginAuthInfoModel model = new LoginAuthInfoModel();
        model.setAlgorithm(info.getAlgorithm());
        model.setCredential(info.getCredential());
        model.setPrinciple(info.getPrinciple());
        model.setRealm(info.getRealm());
        model.setType(info.getType());
        return model;
    }

    private static SubAccountModel toSubAccount(LoginUserInfo info) {
        SubAccountModel model = new SubAccountModel();
        model.setToken(info.getToken());
        if (info.getAccount() != null) {
            AccountInfoModel account = new AccountInfoModel();
            account.setUid(info.getAccount().getUid());
            account.setPrinciple(info.getAccount().getPrinciple());
            account.setEncryptedCredential(info.getAccount().getEncryptedCredential());
            // The engine's short number is stored as the extension number.
            account.setExtensionNumber(info.getAccount().getShortNumber());
            model.setAccount(account);
        }
        if (info.getParty() != null) {
            model.setParty(toParty(info.getParty()));
        }
        if (info.getSubject() != null) {
            SubjectInfo subject = info.getSubject();
            SubjectInfoModel subjectModel = new SubjectInfoModel();
            subjectModel.setUid(subject.getUid());
            subjectModel.setName(subject.getName());
            subjectModel.setNamePinyinForSearch(subject.getNamePinyinForSearch());
            subjectModel.setTitle(subject.getTitle());
            subjectModel.setMobile(subject.getMobile());
            subjectModel.setEmail(subject.getEmail());
            subjectModel.setEmailBound(subject.getEmailBound());
            SubjectInfoModel.SubjectType[] types = SubjectInfoModel.SubjectType.values();
            // Subject and terminal types are picked by position with range checks; out-of-range
            // values leave them unset.
            if (subject.getType().swigValue() >= 0 && subject.getType().swigValue() < types.length) {
                subjectModel.setType(types[subject.getType().swigValue()]);
            }
            SubjectInfoModel.TerminalAccountType[] terminals = SubjectInfoModel.TerminalAccountType.values();
            if (subject.getTerminalType() >= 0 && subject.getTerminalType() < terminals.length) {
                subjectModel.setTerminalAccountType(terminals[subject.getTerminalType()]);
            }
            model.setSubject(subjectModel);
        }
        return model;
    }

    private static PartyInfoModel toParty(PartyInfo party) {
        PartyInfoModel model = new PartyInfoModel();
        model.setUid(party.getUid());
        model.setName(party.getName());
        // The display name starts out as the party name.
        model.setDisplayName(party.getName());
        model.setArea(party.getArea());
        model.setCountry(party.getCountry());
        model.setDomain(party.getDomain());
        model.setRealm(party.getRealm());
        model.setZoneId(party.getZoneId());
        model.setFrozen(party.getFrozen());
        model.setLevel(party.getServiceLevel());
        model.setStatus(com.lanvilio.ylservice.utils.ModelUtil.convert(party.getStatus()));
        // Ownership, subtype and sales pattern are picked by position with range checks.
        // isSupportPersonalVmr and querySsoAuthInfo rely on the same position numbering, in the
        // other direction.
        PartyInfoModel.ServiceOwnership[] ownerships = PartyInfoModel.ServiceOwnership.values();
        if (party.getServiceOwnership().swigValue() >= 0 && party.getServiceOwnership().swigValue() < ownerships.length) {
            model.setServiceOwnership(ownerships[party.getServiceOwnership().swigValue()]);
        }
        PartyInfoModel.PartySubType[] subTypes = PartyInfoModel.PartySubType.values();
        if (party.getSubType().swigValue() >= 0 && party.getSubType().swigValue() < subTypes.length) {
            model.setSubType(subTypes[party.getSubType().swigValue()]);
        }
        PartyInfoModel.PartySalesPattern[] patterns = PartyInfoModel.PartySalesPattern.values();
        if (party.getSalesPattern().swigValue() >= 0 && party.getSalesPattern().swigValue() < patterns.length) {
            model.setSalesPattern(patterns[party.getSalesPattern().swigValue()]);
        }
        return model;
    }

    /** An engine callback whose result, converted, goes to the caller's ApiCallback through AbsService.handleCallback. */
    private <T, R> Callback<T> deliver(String event, ApiCallback<R, BizCodeModel> callback, Converter<T, R> converter) {
        // The converter runs on the engine's callback thread, inside onSuccess and before
        // handleCallback, so any field it caches is set before the caller hears the result. A
        // failure skips the converter and passes null with the engine's code and description.
        return new Callback<T>() {
            @Override
            public void onSuccess(T result) {
                handleCallback(event, callback, SUCCESS, "", converter.convert(result));
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                handleCallback(event, callback, errorCode, errorDescription, null);
            }
        };
    }

    private static Callback<Void> ignored() {
        // Discards both outcomes; used for the push token calls.
        return new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
            }
        };
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * A single-method interface, so the converters can be lambdas or method references such as
     * AccountService::toAccountGroup.
     */
    private interface Converter<T, R> {
        R convert(T value);
    }
}
