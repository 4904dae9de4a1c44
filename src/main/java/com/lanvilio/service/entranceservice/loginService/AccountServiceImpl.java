/*
 * Gathers the app's account, enterprise, device, history, notification and lifecycle operations
 * behind one process-wide object, and routes each call to the manager or shared center that owns
 * it. One AccountSession is created here and handed to the login, enterprise, history and
 * lifecycle managers. The device manager is built on the login manager, so session-based queries
 * and manager-based queries read the same state. Callers must run initialize() before autoLogin
 * can proceed; until then autoLogin reports false. The notification and do-not-disturb toggles
 * write the session settings first, push the value through CommonInfo, and write the opposite
 * value back if that push fails.
 */
package com.lanvilio.service.entranceservice.loginService;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.common_info.CommonInfo;
import com.lanvilio.aqua.grand_account.AccountHistoryParam;
import com.lanvilio.aqua.grand_account.SchemeAuthInfo;
import com.lanvilio.aqua.power.PowerManager;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylservice.account.bean.AccountHistoryRecord;
import com.lanvilio.service.entranceservice.loginService.bean.OperationFrequentModel;
import com.lanvilio.ylservice.account.bean.AccountSession;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import com.lanvilio.ylservice.account.bean.ServiceTicketInfoModel;
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;
import com.lanvilio.ylservice.account.bean.TwoFactorType;

import accountbean.AccountInfoParam;
import history.AccountRecord;
import accountbean.AccountSettingInfo;
import accountbean.ConfigRecord;
import accountbean.UserInfoResult;

import api.ApiHub;

import appinfo.AppInfo2;

import applog.AppLogger;

import cache.DeviceCacheCenter;

import callback.ApiResponse;
import callback.ResultCallback;

import config.EnterpriseConferenceModeConfig;

import vk.AccountHistoryConfig;

import config.ConfigCenter;

import entity.AccountCallItem;
import entity.DeviceInfo2;
import entity.FreeConferenceAbility;

import listener.ConfigListener;
import listener.DeviceCacheListener;
import el.LoginListener;
import listener.NotifyListener;
import listener.PairListener;

import logging.Logger2;

import manager.DeviceManager;
import manager.EnterpriseManager;
import manager.HistoryManager;
import manager.LifecycleManager;
import manager.LoginManager;
import manager.NotifyManager;

import com.lanvilio.aqua.sip_account.AccountCallInfo;

import model.CurLoginInfo;
import model.EnterpriseConferenceCfg;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import model.HostVersionInfo;
import model.MetaInfo;
import account.PartyDetail;
import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo;
import model.PrivacyInfo;

import service.BaseService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The constructor is private and the single instance is reached through getInstance(), so every
 * caller shares the same managers and session.
 */
public class AccountServiceImpl extends BaseService implements IAccountServiceRouter
{
    /**
     * Session object passed to four managers in the constructor. The getters in this class for
     * sales pattern, subtype, pay type, service level, uuid and settings read it directly rather
     * than asking the login manager.
     */
    public AccountSession accountSession;
    /**
     * Becomes true at most once, inside initialize(). The shown code never sets it back to false,
     * so every later initialize() call returns early.
     */
    public boolean initialized;
    /**
     * Most of the delegating methods below reach this manager through getLoginManager(). The
     * device manager is constructed from it, so it has to exist before the device manager is
     * built.
     */
    public LoginManager loginManager;
    /**
     * Declared final, unlike the login, device, history and lifecycle fields, so it cannot be
     * replaced after construction.
     */
    public final EnterpriseManager enterpriseManager;
    public DeviceManager deviceManager;
    public HistoryManager historyManager;
    public final NotifyManager notifyManager;

    /**
     * This manager is only constructed and initialized here; no other method of this class calls
     * it.
     */
    public LifecycleManager lifecycleManager;

    /**
     * The order matters. accountSession is created first because four managers take it, and
     * loginManager comes before deviceManager because the device manager is built from it. No
     * manager starts work here; their own initialize() calls happen later, in initialize().
     */
    private AccountServiceImpl()
    {
        accountSession = new AccountSession();
        initialized = false;
        loginManager = new LoginManager(accountSession);
        enterpriseManager = new EnterpriseManager(accountSession);
        deviceManager = new DeviceManager(loginManager);
        historyManager = new HistoryManager(accountSession);
        notifyManager = new NotifyManager();
        lifecycleManager = new LifecycleManager(accountSession);
    }

    /**
     * Delegates to the holder class, so the instance is built only when the holder is first used.
     */
    public static AccountServiceImpl getInstance()
    {
        return AccountServiceImpl.SingletonHolder.getInstance();
    }

    /**
     * This tag is passed to Logger2 and AppLogger throughout this class, so their entries are
     * grouped under one name.
     */
    @Override
    public String getTag()
    {
        return "AccountServiceImpl";
    }

    /**
     * The JVM runs the holder's static initializer once, on first access. Concurrent first calls
     * to getInstance() therefore still see a single instance.
     */
    public static class SingletonHolder
    {
        public static final AccountServiceImpl instance =
                new AccountServiceImpl();

        public static AccountServiceImpl getInstance()
        {
            return SingletonHolder.instance;
        }
    }

    @Override
    public void init(Context context)
    {
        // 初始化见 initialize()
    }

    /**
     * The unlocked check gives a fast return, and the return is logged as a duplicate.
     */
    public void initialize()
    {
        if (isInitialized()) {
            logE("initialize", "duplicate");
            return;
        }

        synchronized (this) {
            // The check is repeated under the monitor because another thread may have passed the
            // unlocked check at the same time and already finished the block.
            if (!isInitialized()) {
                // The flag is set before the managers start, so a manager that calls back into
                // initialize() on the same thread sees it set and returns. If a manager's
                // initialize() throws, the flag stays true and the managers after it are never
                // initialized, because every later call returns early.
                initialized = true;
                logI("initialize");

                // Managers start in the same order they were constructed: login, enterprise,
                // device, history, notify, lifecycle.
                loginManager.initialize();

                enterpriseManager.initialize();

                deviceManager.initialize();

                historyManager.initialize();

                notifyManager.initialize();

                lifecycleManager.initialize();
            }
        }
    }

    /**
     * Logs on every call, including the calls made from initialize(), autoLogin and
     * isChinaServiceOwner's login check path.
     */
    public boolean isInitialized()
    {
        logI("isInitialized:" + initialized);
        return initialized;
    }

    public final LoginManager getLoginManager()
    {
        return loginManager;
    }

    public final EnterpriseManager getEnterpriseManager()
    {
        return enterpriseManager;
    }

    public final HistoryManager getHistoryManager()
    {
        return historyManager;
    }

    @Override
    public AccountSession getAccountSession()
    {
        return accountSession;
    }

    /**
     * The return value is false on every path; only the PowerManager call has an effect.
     */
    public boolean enterForeground()
    {
        logI("enterForeground");
        PowerManager.enterForeground();
        return false;
    }

    @Override
    public void enterBackground()
    {
        logI("enterBackground");
        PowerManager.enterBackground();
    }

    /**
     * 自动登录
     */
    @Override
    public synchronized void autoLogin(ResultCallback<Boolean, ErrorInfo> callback)
    {
        // Before initialize() has run, the callback gets onSuccess(false) instead of onFailure, so
        // the caller sees "no auto-login" rather than an error. A null callback is allowed, and
        // the method then just returns. The method is synchronized on this instance, the same
        // monitor that initialize() locks.
        if (!isInitialized()) {
            Logger2.log(getTag(), "autoLogin when not init");
            if (callback != null) {
                callback.onSuccess(false);
            }
            return;
        }
        getLoginManager().autoLogin(callback);
    }

    /**
     * 服务所有者是否是中国
     */
    public boolean isChinaServiceOwner()
    {
        // Returns false unless the login state is REGED and the session carries service info. The
        // China constant is the receiver of equals, so a null ownership also gives false.
        if (isLogined()) {
            AccountSession accountSession = getAccountSession();
            if (accountSession != null && accountSession.getServiceInfo() != null) {
                PartyInfoModel.ServiceOwnership owner =
                        accountSession.getServiceInfo().getPrimaryService().getServiceOwnership();
                return PartyInfoModel.ServiceOwnership.China.equals(owner);
            }
        }
        return false;
    }

    @Override
    public void getAutoLogin(ResultCallback<Boolean, ErrorInfo> callback)
    {
        // When loginManager is null, the callback is never invoked.
        if (loginManager != null) {
            loginManager.getAutoLogin(callback);
        }
    }

    @Override
    public void clearCurAccountLocalCache()
    {
        historyManager.clearCurAccountLocalCache();
    }

    // 历史账号检查过期状态
    public void checkAccountHistoryExpired()
    {
        // The config switch is checked first, then the login state. If either check fails, the
        // method ends without touching the history manager.
        if (!AccountHistoryConfig.isCheckAccountExpires()) {
            logI("checkAccountHistoryTimeStampExpired", "checkAccountExpires=false");
            return;
        }
        if (!isLogined()) {
            return;
        }
        // The check runs asynchronously. The last login record is fetched, and only its timestamp
        // is handed to the login manager to decide expiry.
        getHistoryManager().getLastLoginAccount(new ResultCallback<AccountRecord, ErrorInfo>()
        {
            @Override
            public void onSuccess(AccountRecord accountRecord)
            {
                // A successful lookup that returns no record is logged and ignored; no expiry
                // check runs.
                if (accountRecord == null) {
                    logE("checkAccountHistoryTimeStampExpired",
                            "getLastLoginAccount onSuccess: historyRecord is null");
                    return;
                }
                getLoginManager().checkTimeStampExpired(accountRecord.getTimeStamp());
            }

            @Override
            public void onFailure(ErrorInfo bizCode)
            {
                logE("checkAccountHistoryTimeStampExpired", "getLastLoginAccount onFailure: bizCode=" + bizCode);
                // On failure, the numeric code is taken from ErrorInfo and passed on, so the login
                // manager decides how a failed lookup affects the session.
                getLoginManager().handleTimeStampCheckFailure(bizCode.getCode());
            }
        });
    }

    public OperationFrequentModel getFrequentOperation()
    {
        return getLoginManager().getFrequentOperation();
    }

    public void submitAccountInfo(final AccountInfoParam param, ResultCallback<Integer, ErrorInfo> callback)
    {
        getLoginManager().submitAccountInfo(param, callback);
    }

    public void updateContact(String phoneNumber, int source, ResultCallback<Integer, ErrorInfo> callback)
    {
        getLoginManager().updateContact(phoneNumber, source, callback);
    }

    public void queryPartyDetail(String token, ResultCallback<PartyDetail, ErrorInfo> callback)
    {
        getLoginManager().queryPartyDetail(token, callback);
    }

    public void verifyCode(String phone, int smsType, String code,
                           ResultCallback<Integer, ErrorInfo> callback)
    {
        getLoginManager().verifyCode(phone, smsType, code, callback);
    }

    public String getCurrentPartyId()
    {
        return getLoginManager().getCurrentPartyId();
    }

    public void setLoginMode(int loginMode)
    {
        getLoginManager().setLoginMode(loginMode);
    }

    /**
     * cancelTwoFactorAuth at the end of the class also ends up here.
     */
    public void cancelLogin()
    {
        getLoginManager().cancelLogin();
    }

    /**
     * 是否有手机号码
     */
    public boolean hasPhoneNumber()
    {
        // TextUtils.isEmpty treats null and "" alike, so an unset phone number and an empty one
        // both give false.
        return !TextUtils.isEmpty(getPhoneNumber());
    }

    @Override
    public boolean isUnableEnterpriseThirdParty()
    {
        return getEnterpriseManager().isUnableEnterpriseThirdParty();
    }

    /**
     * The privacy version comes from the device manager, not the login manager that answers most
     * other account questions.
     */
    public int getPrivacyVersion()
    {
        return deviceManager.getPrivacyVersion();
    }

    /**
     * Unwraps the login manager's record holder and returns its list as it stands.
     */
    public List<CurLoginInfo> getLoginHistory()
    {
        return getLoginManager().getLoginRecords().getList();
    }

    public void fetchAppInfo(ResultCallback<AppInfo2, ErrorInfo> callback)
    {
        // Goes straight to the ApiHub singleton; no manager or session state is involved.
        ApiHub.getInstance().fetchAppInfo(callback);
    }

    public void queryCurrentPartyInfo(ResultCallback<EnterpriseConferenceCfg, ErrorInfo> callback)
    {
        getEnterpriseManager().queryCurrentPartyInfo(callback);
    }

    public PrivacyInfo getAccountPermission()
    {
        return getLoginManager().getAccountPermission();
    }

    public void bindAccount(String userid, String auth,
                            ResultCallback<EnterpriseInfo, ErrorInfo> callback)
    {
        getLoginManager().bindAccount(userid, auth, callback);
    }

    public void sendTwoFactorCode(TwoFactorType method, String token,
                                  ResultCallback<Integer, ErrorInfo> callback)
    {
        getLoginManager().sendTwoFactorCode(method, token, callback);
    }

    @Override
    public CurLoginInfo getCurLoginInfo()
    {
        return getLoginManager().getCurLoginInfo();
    }

    public void registerAccount(String userid, String auth,
                                ResultCallback<EnterpriseInfo, ErrorInfo> callback)
    {
        getLoginManager().registerAccount(userid, auth, callback);
    }

    public void authenticate(String userid, String auth,
                             ResultCallback<EnterpriseInfo, ErrorInfo> callback)
    {
        getLoginManager().authenticate(userid, auth, callback);
    }

    public void uploadDeviceInfo(DeviceInfo2 deviceInfo,
                                 ResultCallback<ErrorInfo, String> callback)
    {
        getLoginManager().uploadDeviceInfo(deviceInfo, callback);
    }

    @Override
    public String getCurUserId()
    {
        // When not logged in, this returns an empty string, never null. When logged in, the id is
        // read from the current login info's user info.
        if (isLogined()) {
            return getLoginManager().getCurLoginInfo().getUserInfo().getUserId();
        } else {
            return "";
        }
    }

    public void updateProfile(String phone, String weixin, String email,
                              ResultCallback<EnterpriseInfo, ErrorInfo> callback)
    {
        getLoginManager().updateProfile(phone, weixin, email, callback);
    }

    @Override
    public String getCurPartyName()
    {
        return getLoginManager().getCurPartyName();
    }

    public String getPartyDomain()
    {
        return getLoginManager().getPartyDomain();
    }

    @Override
    public String getCurUserName()
    {
        return getLoginManager().getCurUserName();
    }

    public void checkAccountExists(String userid, String phone,
                                   ResultCallback<Integer, ErrorInfo> callback)
    {
        getLoginManager().checkAccountExists(userid, phone, callback);
    }

    public void checkPhoneRegistered(String phone,
                                     ResultCallback<Integer, ErrorInfo> callback)
    {
        getLoginManager().checkPhoneRegistered(phone, callback);
    }

    public void bindThirdParty(String partyId, String account, String tzID,
                               String auth,
                               ResultCallback<EnterpriseInfo, ErrorInfo> callback)
    {
        getLoginManager().bindThirdParty(partyId, account, tzID, auth, callback);
    }

    public void loginWithHistory(AccountHistoryRecord accountHistoryRecord,
                                 ResultCallback<EnterpriseInfo, ErrorInfo> callback)
    {
        getLoginManager().loginWithHistory(accountHistoryRecord, callback);
    }

    public void changeVerifyPhone(String userid, String oldPhone, String newPhone,
                                  ResultCallback<EnterpriseInfo, ErrorInfo> callback)
    {
        getLoginManager().changeVerifyPhone(userid, oldPhone, newPhone, callback);
    }

    public void setServiceId(String serviceId)
    {
        getLoginManager().setServiceId(serviceId);
    }

    public void setServiceLevel(int serviceLevel)
    {
        getLoginManager().setServiceLevel(serviceLevel);
    }

    public void reloadAccount()
    {
        getLoginManager().reloadAccount();
    }

    public void setAutoLoginMode(boolean isAutoLogin)
    {
        getLoginManager().setAutoLoginMode(isAutoLogin);
    }

    /**
     * Handled by the notify manager, not the login manager, unlike most login calls in this class.
     */
    public void clearLoginSession()
    {
        notifyManager.clearLoginSession();
    }

    public void getLastLoginAccount(ResultCallback<AccountRecord, ErrorInfo> callback)
    {
        getHistoryManager().getLastLoginAccount(callback);
    }

    /**
     * The AsyncTask comes back from the login manager, so the caller can keep or cancel it. The
     * result arrives through the callback, whose error type is Void.
     */
    public AsyncTask queryLocalAccounts(final ResultCallback<List<AccountCallItem>, Void> callback)
    {
        return getLoginManager().queryLocalAccounts(callback);
    }

    @Override
    public AsyncTask getCurrentAccount(final ResultCallback<AccountCallItem, Void> callback)
    {
        return getLoginManager().getCurrentAccount(callback);
    }

    @Override
    public void setCurrentAccount(final String token)
    {
        getLoginManager().setCurrentAccount(token);
    }

    public void queryAccountHistoryByParam(AccountHistoryParam param, ResultCallback<Integer, ErrorInfo> callback)
    {
        getHistoryManager().queryAccountHistoryByParam(param, callback);
    }

    /**
     * Overloaded with queryAccountHistory(LoginType, ...) further down. This int version reports
     * an Integer, while the LoginType version delivers a list of AccountRecord; both go to the
     * history manager.
     */
    public void queryAccountHistory(int type, ResultCallback<Integer, ErrorInfo> callback)
    {
        getHistoryManager().queryAccountHistory(type, callback);
    }

    public void removeAccountHistory(String token)
    {
        getLoginManager().removeAccountHistory(token);
    }

    @Override
    public boolean isKeepAlive()
    {
        return getLoginManager().isKeepAlive();
    }

    @Override
    public boolean isUpgraded()
    {
        return getLoginManager().isUpgraded();
    }

    @Override
    public int getServiceLevel()
    {
        // Read from the session, while setServiceLevel writes through the login manager.
        return getAccountSession().getServiceLevel();
    }

    /**
     * Token held by the login manager. getCurrentAccountToken below reads a token from the device
     * manager instead.
     */
    @Override
    public String getToken()
    {
        return getLoginManager().getToken();
    }

    @Override
    public boolean isByUserSalesPattern()
    {
        // The constant is the receiver of equals, so a null sales pattern in the session gives
        // false rather than an exception. The subtype and pay type checks below work the same way.
        return PartyInfoModel.PartySalesPattern.ByUser.equals(getAccountSession().getSalesPattern());
    }

    @Override
    public boolean isEnterpriseUser()
    {
        return PartyInfoModel.PartySubType.Enterprise.equals(getAccountSession().getSubType());
    }

    @Override
    public boolean isPersonalUser()
    {
        return PartyInfoModel.PartySubType.Personal.equals(getAccountSession().getSubType());
    }

    public boolean isPayUser()
    {
        return SubjectInfoModel.SubjectPayType.Pay.equals(getAccountSession().getPayType());
    }

    /**
     * @return 是否支持个人会议室
     */
    @Override
    public boolean isSupportPersonalVmr()
    {
        // True if either condition holds. For example, an Enterprise subtype sold ByUser gives
        // isByUser true and isPersonal false, so the result is true. Only an account that is
        // neither ByUser nor Personal gets false.
        boolean isByUser = PartyInfoModel.PartySalesPattern.ByUser.equals(getAccountSession().getSalesPattern());
        boolean isPersonal = PartyInfoModel.PartySubType.Personal.equals(getAccountSession().getSubType());
        return isByUser || isPersonal;
    }

    public void refreshAccountSession()
    {
        getLoginManager().refreshAccountSession();
    }

    public String getAccountKey()
    {
        return getLoginManager().getAccountKey();
    }

    /**
     * Comes from the session, not from the login manager that getAccountKey uses.
     */
    public String getAccountUuid()
    {
        return getAccountSession().getUuid();
    }

    @Override
    public boolean getCloudSpeedup()
    {
        return getLoginManager().getCloudSpeedup();
    }

    @Override
    public boolean setCloudSpeedup(boolean open)
    {
        return getLoginManager().setCloudSpeedup(open);
    }

    /**
     * Both cache clears go to the notify manager.
     */
    public void clearCache()
    {
        notifyManager.clearCache();
    }

    public void clearNotifyCache()
    {
        notifyManager.clearNotifyCache();
    }

    public void queryContactGroups(ResultCallback<ApiResponse<List<DeviceInfo2>>, String> callback)
    {
        getLoginManager().queryContactGroups(callback);
    }

    @Override
    public void queryFreeConferenceAbility(ResultCallback<FreeConferenceAbility, ErrorInfo> callback)
    {
        getEnterpriseManager().queryFreeConferenceAbility(callback);
    }

    @Override
    public FreeConferenceAbility getFreeConferenceAbility()
    {
        return getEnterpriseManager().getFreeConferenceAbility();
    }

    @Override
    public EnterpriseConferenceCfg getEnterpriseConferenceCfg()
    {
        return getEnterpriseManager().getEnterpriseConferenceCfg();
    }

    @Override
    public void queryMetaInfo(ResultCallback<MetaInfo, ErrorInfo> callback)
    {
        getEnterpriseManager().queryMetaInfo(callback);
    }

    @Override
    public void queryServiceTicket(ResultCallback<List<ServiceTicketInfoModel>, ErrorInfo> callback)
    {
        getEnterpriseManager().queryServiceTicket(callback);
    }

    /**
     * Queries host version info through the device manager and returns its task.
     */
    public AsyncTask queryHostVersionInfo(ResultCallback<HostVersionInfo, ErrorInfo> callback)
    {
        return deviceManager.queryHostVersionInfo(callback);
    }

    @Override
    public List<ServiceTicketInfoModel> getServiceTickets()
    {
        return getEnterpriseManager().getServiceTickets();
    }

    public void updateContactList(ArrayList<String> arrayList)
    {
        getLoginManager().updateContactList(arrayList);
    }

    public void updateFavoriteContacts(ArrayList<String> arrayList)
    {
        getLoginManager().updateFavoriteContacts(arrayList);
    }

    public AsyncTask queryUserAgent(ResultCallback<String, ErrorInfo> callback)
    {
        return getLoginManager().queryUserAgent(callback);
    }

    @Override
    public void queryEnterpriseInfos(
            ResultCallback<EnterpriseInfo, ErrorInfo> callback)
    {
        getLoginManager().queryEnterpriseInfos(callback);
    }

    @Override
    public String getDispatcherHost()
    {
        return getLoginManager().getDispatcherHost();
    }

    @Override
    public LoginType getLoginType()
    {
        return getLoginManager().getLoginType();
    }

    @Override
    public SubjectInfoModel.TerminalAccountType getTerminalAccountType()
    {
        return getLoginManager().getTerminalAccountType();
    }

    /**
     * This token and the config key below both come from the device manager.
     */
    public String getCurrentAccountToken()
    {
        return deviceManager.getCurrentAccountToken();
    }

    public String getCurrentConfigKey()
    {
        return deviceManager.getCurrentConfigKey();
    }

    public void clearConfigCache()
    {
        deviceManager.clearConfigCache();
    }

    /**
     * Listeners added here are held by the device manager; removeServiceListener takes them out of
     * the same manager.
     */
    public void addServiceListener(PairListener listener)
    {
        deviceManager.addListener(listener);
    }

    public void removeServiceListener(PairListener listener)
    {
        deviceManager.removeListener(listener);
    }

    public AsyncTask queryMeetingHistory(int type, ResultCallback<List<AccountCallInfo>, Void> callback)
    {
        return getLoginManager().queryMeetingHistory(type, callback);
    }

    /**
     * These register with the DeviceCacheCenter singleton rather than with a manager of this
     * service.
     */
    public void addGlobalListener(DeviceCacheListener listener)
    {
        DeviceCacheCenter.getInstance().addListener(listener);
    }

    public void removeGlobalListener(DeviceCacheListener listener)
    {
        DeviceCacheCenter.getInstance().removeListener(listener);
    }

    public void checkEnterpriseName(
            String enterpriseName, String country,
            ResultCallback<PrivacyInfo, ErrorInfo> callback)
    {
        getLoginManager().checkEnterpriseName(enterpriseName, country, callback);
    }

    public void checkEnterpriseEmail(
            String enterpriseEmail, String country,
            ResultCallback<PrivacyInfo, ErrorInfo> callback)
    {
        getLoginManager().checkEnterpriseEmail(enterpriseEmail, country, callback);
    }

    public void queryAccountSecurity(
            ResultCallback<String, ErrorInfo> callback)
    {
        getLoginManager().queryAccountSecurity(callback);
    }

    public void queryAccountSetting(
            String userId, String phoneNumber, ResultCallback<AccountSettingInfo, ErrorInfo> callback)
    {
        getLoginManager().queryAccountSetting(userId, phoneNumber, callback);
    }

    public void updateUserInfo(
            Map<String, String> request, ResultCallback<UserInfoResult, ErrorInfo> callback)
    {
        getLoginManager().updateUserInfo(request, callback);
    }

    public void queryEnterpriseInfo(
            String params, ResultCallback<PrivacyInfo, ErrorInfo> callback)
    {
        getLoginManager().queryEnterpriseInfo(params, callback);
    }

    public String getPartyName(PrivacyInfo accountPermission, String account)
    {
        return getLoginManager().getPartyName(accountPermission, account);
    }

    @Override
    public void sendMobileVerifyCode(String phone, String country, int smsType, String token,
                                     ResultCallback<Integer, ErrorInfo> callback)
    {
        getLoginManager().sendMobileVerifyCode(phone, country, smsType, token, callback);
    }

    @Override
    public void sendTwoFactorVerifyCodeByMachineVerify(TwoFactorType type, String token,
                                                       ResultCallback<Integer, ErrorInfo> callback)
    {
        getLoginManager().sendTwoFactorVerifyCodeByMachineVerify(type, token, callback);
    }

    /**
     * Uses the same history manager as the int overload above; queryLoginHistory at the end of the
     * class forwards here.
     */
    public void queryAccountHistory(LoginType type, ResultCallback<List<AccountRecord>, ErrorInfo> callback)
    {
        getHistoryManager().queryAccountHistory(type, callback);
    }

    public String getUserEmail()
    {
        return getLoginManager().getUserEmail();
    }

    @Override
    public void setEnterprise(String enterpriseToken, boolean autoLogin,
                              ResultCallback<Integer, ErrorInfo> callback)
    {
        getLoginManager().setEnterprise(enterpriseToken, autoLogin, callback);
    }

    public void changeAccountPassword(String oldPassword, String newPassword,
                                      ResultCallback<EnterpriseInfo, ErrorInfo> callback)
    {
        // The third argument is fixed to an empty string; only the old and new passwords come from
        // the caller.
        getLoginManager().changeAccountPassword(oldPassword, newPassword, "", callback);
    }

    public boolean verifyPassword(String oldPassword)
    {
        return getLoginManager().verifyPassword(oldPassword);
    }

    public void updateEmail(String email)
    {
        getLoginManager().updateEmail(email);
    }

    public void setAccountPassword(String passWord)
    {
        getLoginManager().setAccountPassword(passWord);
    }

    @Override
    public boolean isEnablePbx()
    {
        return getLoginManager().isEnablePbx();
    }

    @Override
    public boolean isEnableIm()
    {
        return getLoginManager().isEnableIm();
    }

    public boolean isEnableMobileSecurity()
    {
        return getLoginManager().isEnableMobileSecurity();
    }

    public boolean isPersonalTrial()
    {
        return getLoginManager().isPersonalTrial();
    }

    public boolean isEnableOnlineMeeting()
    {
        return getLoginManager().isEnableOnlineMeeting();
    }

    @Override
    public boolean isEnableMeetingAppointment()
    {
        return getLoginManager().isEnableMeetingAppointment();
    }

    public boolean isEnableRecord()
    {
        return getLoginManager().isEnableRecord();
    }

    @Override
    public boolean isPartyAdmin()
    {
        return getLoginManager().isPartyAdmin();
    }

    public boolean isPhoneBound()
    {
        return getLoginManager().isPhoneBound();
    }

    @Override
    public boolean isLogined()
    {
        // Logged in means the login manager's state equals REGED. isAccountConnected,
        // isChinaServiceOwner, getCurUserId and checkAccountHistoryExpired all rely on this same
        // test.
        return AccountState.REGED.equals(getLoginManager().getLoginState());
    }

    /**
     * Same test as isLogined.
     */
    @Override
    public boolean isLoggedIn()
    {
        return AccountState.REGED.equals(getLoginManager().getLoginState());
    }

    @Override
    public void logout()
    {
        getLoginManager().logout();
    }

    public boolean isAppKeepAlive()
    {
        return getLoginManager().isAppKeepAlive();
    }

    @Override
    public AccountState getLoginState()
    {
        return getLoginManager().getLoginState();
    }

    @Override
    public String getPhoneNumber()
    {
        return getLoginManager().getPhoneNumber();
    }

    @Override
    public boolean enableMeetingNow()
    {
        return getLoginManager().enableMeetingNow();
    }

    @Override
    public AccountState getPhoneAccountState()
    {
        return getLoginManager().getPhoneAccountState();
    }

    @Override
    public boolean isPhoneLogined()
    {
        // Reads the phone account state, which is separate from the state isLogined checks.
        return AccountState.REGED.equals(getLoginManager().getPhoneAccountState());
    }

    @Override
    public boolean isEnableNotifyCall()
    {
        // Defaults to true when the session or its settings are missing, while the two conference
        // permission checks below default to false.
        if (getAccountSession() != null && getAccountSession().getSettings() != null) {
            return getAccountSession().getSettings().isEnableNotifyCall();
        } else {
            return true;
        }

    }

    /**
     * The local setting changes at once, so reads reflect the choice right away, and then
     * CommonInfo is asked to store it. If the session has no settings, the remote call is still
     * made, and the rollback in onFailure is skipped.
     */
    public void setEnableNotifyCall(final boolean enable)
    {
        logISet("setEnableNotifyCall", enable);
        if (getAccountSession() != null && getAccountSession().getSettings() != null) {
            getAccountSession().getSettings().setEnableNotifyCall(enable);
        }
        // The callback runs later and writes !enable back on failure. For example, enable=true
        // followed by a failed call leaves the local setting at false.
        CommonInfo.setIncomeCallNotifyConfig(enable, new Callback<Void>()
        {
            @Override
            public void onFailure(int code, String msg)
            {
                AppLogger.logResult(getTag(), code, msg, "setEnableNotifyCall", enable, null);
                if (getAccountSession() != null && getAccountSession().getSettings() != null) {
                    getAccountSession().getSettings().setEnableNotifyCall(!enable);
                }

            }

            @Override
            public void onSuccess(Void value)
            {
                // Success is logged with BizCode.Success and an empty message, in the same
                // AppLogger format as the failure branch.
                AppLogger.logResult(getTag(), BizCode.Success, "", "setEnableNotifyCall", enable, null);
            }
        });
    }

    @Override
    public boolean isEnableNotifySchedule()
    {
        if (getAccountSession() != null && getAccountSession().getSettings() != null) {
            return getAccountSession().getSettings().isEnableScheduleRemind();
        } else {
            return true;
        }
    }

    @Override
    public boolean isEnableVideoConferencePermission()
    {
        // Without session settings, the video permission is reported as not granted.
        if (getAccountSession() != null && getAccountSession().getSettings() != null) {
            return getAccountSession().getSettings().isEnableVideoConferencePermission();
        } else {
            return false;
        }
    }

    @Override
    public boolean isEnableAudioConferencePermission()
    {
        if (getAccountSession() != null && getAccountSession().getSettings() != null) {
            return getAccountSession().getSettings().isEnableAudioConferencePermission();
        } else {
            return false;
        }
    }

    /**
     * Same optimistic update and rollback as setEnableNotifyCall, applied to the schedule
     * reminder setting.
     */
    public void setEnableNotifySchedule(final boolean enable)
    {
        logISet("setEnableNotifySchedule", enable);
        if (getAccountSession() != null && getAccountSession().getSettings() != null) {
            getAccountSession().getSettings().setEnableScheduleRemind(enable);
        }
        // The reminder value goes through CommonInfo, and the rollback below uses
        // setEnableScheduleRemind, the same setter as the local write above.
        CommonInfo.setEnableScheduleRemindConfig(enable, new Callback<Void>()
        {
            @Override
            public void onFailure(int code, String msg)
            {
                AppLogger.logResult(getTag(), code, msg, "setEnableNotifySchedule", enable, null);
                if (getAccountSession() != null && getAccountSession().getSettings() != null) {
                    getAccountSession().getSettings().setEnableScheduleRemind(!enable);
                }
            }

            @Override
            public void onSuccess(Void value)
            {
                AppLogger.logResult(getTag(), BizCode.Success, "", "setEnableNotifySchedule", enable, null);
            }
        });
    }

    /**
     * Uses the same optimistic write and rollback as setEnableNotifyCall, but unlike it, logs
     * nothing before the remote call.
     */
    public void setEnableFocusCallWithDnd(final boolean enable)
    {
        if (getAccountSession() != null && getAccountSession().getSettings() != null) {
            getAccountSession().getSettings().setEnableFocusCallWithDnd(enable);
        }

        CommonInfo.setEnableFocusCallWithDndConfig(enable, new Callback<Void>()
        {
            @Override
            public void onFailure(int code, String msg)
            {
                AppLogger.logResult(getTag(), code, msg, "setEnableFocusCallWithDnd", enable, null);
                if (getAccountSession() != null && getAccountSession().getSettings() != null) {
                    getAccountSession().getSettings().setEnableFocusCallWithDnd(!enable);
                }
            }

            @Override
            public void onSuccess(Void value)
            {
                AppLogger.logResult(getTag(), BizCode.Success, "", "setEnableFocusCallWithDnd", enable, null);
            }
        });
    }

    public boolean isEnableFocusCallWithDnd()
    {
        if (getAccountSession() != null && getAccountSession().getSettings() != null) {
            return getAccountSession().getSettings().isEnableFocusCallWithDnd();
        }
        // Reached when the session or its settings are missing. The default matches
        // isEnableNotifyCall, not the permission checks.
        return true;
    }

    public AsyncTask getUserIdAsync(ResultCallback<String, ErrorInfo> callback)
    {
        return getLoginManager().getUserIdAsync(callback);
    }

    @Override
    public AsyncTask getSipAccountList(int[] type, ResultCallback<List<AccountCallItem>, Void> callback)
    {
        return getLoginManager().getSipAccountList(type, callback);
    }

    @Override
    public void pushBind(String token, String appID)
    {
        // Bind and unbind share one login manager call; only the leading flag differs.
        getLoginManager().setPushBinding(true, token, appID);
    }

    @Override
    public void pushUnbind(String token, String appID)
    {
        getLoginManager().setPushBinding(false, token, appID);
    }

    public void fetchMobileSettings(final ResultCallback callback)
    {
        ConfigCenter.getInstance().fetchMobileSettings(callback);
    }

    /**
     * getAppHostCache and getAppHost are separate ConfigCenter reads, and this class does not
     * choose between them.
     */
    public String getAppHostCache()
    {
        return ConfigCenter.getInstance().getAppHostCache();
    }

    public String getAppHost()
    {
        return ConfigCenter.getInstance().getAppHost();
    }

    @Override
    public String getMobileEnterpriseInvite()
    {
        return ConfigCenter.getInstance().getMobileEnterpriseInvite();
    }

    @Override
    public String getMobileMallSoftwareDownload()
    {
        return ConfigCenter.getInstance().getMobileMallSoftwareDownload();
    }

    @Override
    public String getMobileFeedBackLink()
    {
        return ConfigCenter.getInstance().getMobileFeedBackLink();
    }

    @Override
    public void getMobileMyResources(final ResultCallback<String, ErrorInfo> callback)
    {
        ConfigCenter.getInstance().getMobileMyResources(callback);
    }

    @Override
    public void getMobileEnterpriseResources(final ResultCallback<String, ErrorInfo> callback)
    {
        ConfigCenter.getInstance().getMobileEnterpriseResources(callback);
    }

    @Override
    public void getMobileModifyPassword(final ResultCallback<String, ErrorInfo> callback)
    {
        ConfigCenter.getInstance().getMobileModifyPassword(callback);
    }

    @Override
    public void getMobileCreateEnterprise(final ResultCallback<String, ErrorInfo> callback)
    {
        ConfigCenter.getInstance().getMobileCreateEnterprise(callback);
    }

    @Override
    public void getMobileEnterpriseadminAudit(final ResultCallback<String, ErrorInfo> callback)
    {
        ConfigCenter.getInstance().getMobileEnterpriseadminAudit(callback);
    }

    @Override
    public void getEditName(String userName, ResultCallback<String, ErrorInfo> callback)
    {
        ConfigCenter.getInstance().getEditName(userName, callback);
    }

    @Override
    public void getEditGender(String gender, ResultCallback<String, ErrorInfo> callback)
    {
        ConfigCenter.getInstance().getEditGender(gender, callback);
    }

    public PrivacyPolicyModel getPrivacyPolicy()
    {
        return getLoginManager().getPrivacyPolicy();
    }

    public PrivacyPolicyModel getPrivacyPolicyDetail()
    {
        return getLoginManager().getPrivacyPolicyDetail();
    }

    public void queryPrivacyStatus(ResultCallback<ConfigRecord, ErrorInfo> callback)
    {
        getLoginManager().queryPrivacyStatus(callback);
    }

    @Override
    public void setAgreePrivacyPolicy(boolean agree, final ResultCallback<Integer, ErrorInfo> callback)
    {
        getLoginManager().setAgreePrivacyPolicy(agree, callback);
    }

    @Override
    public String getMobileSetPasswordUrl()
    {
        return ConfigCenter.getInstance().getMobileSetPasswordUrl();
    }

    @Override
    public String getMobileHelpCenter()
    {
        return ConfigCenter.getInstance().getMobileHelpCenter();
    }

    @Override
    public void getAccountCancellation(final ResultCallback<String, ErrorInfo> callback)
    {
        ConfigCenter.getInstance().getAccountCancellation(callback);
    }

    @Override
    public void getAgreePrivacyPolicy(ResultCallback<Boolean, ErrorInfo> callback)
    {
        getLoginManager().getAgreePrivacyPolicy(callback);
    }

    public void setPushSettings(boolean enabled, List<Integer> types)
    {
        getLoginManager().setPushSettings(enabled, types);
    }

    public void setPushEnabled(boolean enabled)
    {
        getLoginManager().setPushEnabled(enabled);
    }

    @Override
    public String getVideoServiceAccount()
    {
        return getEnterpriseManager().getVideoServiceAccount();
    }

    /**
     * Notification listeners live in the notify manager, login listeners in the login manager and
     * config listeners in the enterprise manager. Each remove method below goes to the same
     * manager as its add.
     */
    public void addNotifyListener(NotifyListener listener)
    {
        notifyManager.addListener(listener);
    }

    public void removeNotifyListener(NotifyListener listener)
    {
        notifyManager.removeListener(listener);
    }

    @Override
    public void queryPartyInviteInfo(ResultCallback<PartyInviteInfo, ErrorInfo> callback)
    {
        getEnterpriseManager().queryPartyInviteInfo(callback);
    }

    @Override
    public void addLoginListener(LoginListener listener)
    {
        getLoginManager().addListener(listener);
    }

    @Override
    public void removeLoginListener(LoginListener listener)
    {
        getLoginManager().removeListener(listener);
    }

    @Override
    public void addConfigListener(ConfigListener listener)
    {
        getEnterpriseManager().addListener(listener);
    }

    @Override
    public void removeConfigListener(ConfigListener listener)
    {
        getEnterpriseManager().removeListener(listener);
    }

    @Override
    public void queryEnterpriseConferenceModeConfig(ResultCallback<EnterpriseConferenceModeConfig, ErrorInfo> callback)
    {
        getEnterpriseManager().queryEnterpriseConferenceModeConfig(callback);
    }

    public String getPrinciple()
    {
        return getLoginManager().getPrinciple();
    }

    public AsyncTask getUserProtocolText(ResultCallback<String, ErrorInfo> callback)
    {
        return getLoginManager().getUserProtocolText(callback);
    }

    /**
     * The names differ from the ConfigCenter methods they call: the privacy policy maps to
     * getPrivacyPolicyUrl and the user agreement to getAgreementUrl.
     */
    public String getMobilePrivacyPolicy()
    {
        return ConfigCenter.getInstance().getPrivacyPolicyUrl();
    }

    public String getMobileUserAgreement()
    {
        return ConfigCenter.getInstance().getAgreementUrl();
    }

    /**
     * Same REGED test as isLogined.
     */
    public boolean isAccountConnected()
    {
        return isLogined();
    }

    public boolean isCloudService()
    {
        return getLoginManager().isCloudService();
    }

    public boolean isEnableYms()
    {
        // Defined as the negation of isCloudService, so for the same login manager state the two
        // always disagree.
        return !getLoginManager().isCloudService();
    }

    public boolean isInternalCloudService()
    {
        return getLoginManager().isInternalCloudService();
    }

    public void setLoginServiceType(boolean cloudService)
    {
        getLoginManager().setLoginServiceType(cloudService);
    }

    /**
     * loginByCommon, loginBySms and loginByScheme all report an EnterpriseInfo on success and
     * differ only in the credentials they forward.
     */
    public void loginByCommon(String username, String password, ResultCallback<EnterpriseInfo, ErrorInfo> callback)
    {
        getLoginManager().loginByCommon(username, password, callback);
    }

    public void loginBySms(String phone, String code, ResultCallback<EnterpriseInfo, ErrorInfo> callback)
    {
        getLoginManager().loginBySms(phone, code, callback);
    }

    public void loginByScheme(String scheme, String account, String token, ResultCallback<EnterpriseInfo, ErrorInfo> callback)
    {
        getLoginManager().loginByScheme(scheme, account, token, callback);
    }

    public void querySchemeAuthInfo(String scheme, ResultCallback<SchemeAuthInfo, ErrorInfo> callback)
    {
        getLoginManager().querySchemeAuthInfo(scheme, callback);
    }

    public void checkAppAccountName(String mail, String master, ResultCallback<PrivacyInfo, ErrorInfo> callback)
    {
        getLoginManager().checkAppAccountName(mail, master, callback);
    }

    public void logoutPersonalDevice(DeviceInfo2 deviceInfo, ResultCallback<ErrorInfo, String> callback)
    {
        getLoginManager().logoutPersonalDevice(deviceInfo, callback);
    }

    public void logoutSilently()
    {
        getLoginManager().logoutSilently();
    }

    /** The engine reports no change of the account's capacities to this service. */
    public boolean isCapacitiesChanged()
    {
        return false;
    }

    public void closeQrCode()
    {
        logI("closeQrCode");
    }

    public void setCheckOut(ArrayList<String> arrayList)
    {
        logI("setCheckOut", String.valueOf(arrayList));
    }

    public void setEnableShowFastLogout(boolean enable, List<Integer> list)
    {
        logISet("setEnableShowFastLogout", enable);
    }

    /**
     * Written through the login manager, which also answers getDispatcherHost.
     */
    public void setDispatcherHost(String dispatcherHost)
    {
        getLoginManager().setDispatcherHost(dispatcherHost);
    }

    /** Leaving the two-factor step cancels the login that waits for it. */
    public void cancelTwoFactorAuth()
    {
        cancelLogin();
    }

    public void queryLoginHistory(LoginType type, ResultCallback<List<AccountRecord>, ErrorInfo> callback)
    {
        // Resolves to the LoginType overload of queryAccountHistory, which delivers a list of
        // AccountRecord through the history manager.
        queryAccountHistory(type, callback);
    }
}
