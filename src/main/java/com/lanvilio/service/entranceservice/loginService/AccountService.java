/*
 * Exposes the account, login, enterprise, privacy and device operations of the app behind the
 * router path "/account/service", as an IAccountServiceRouter. Every method except init forwards
 * its arguments straight to a shared instance and returns that instance's result unchanged. Two
 * device-list methods use DeviceManager.getInstance(); all others use
 * AccountServiceImpl.getInstance(). The class keeps no fields, so any state, any listener registry
 * and any rule about call order live in those singletons. Because getInstance() is called fresh on
 * each call, no reference is kept here, and this facade can be created at any time.
 */
package com.lanvilio.service.entranceservice.loginService;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylservice.account.bean.AccountSession;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import com.lanvilio.ylservice.account.bean.ServiceTicketInfoModel;
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;
import com.lanvilio.ylservice.account.bean.TwoFactorType;

import manager.DeviceManager;

import listener.ConfigListener;
import listener.DeviceCacheListener;
import el.LoginListener;
import listener.NotifyListener;
import listener.PairListener;

import config.EnterpriseConferenceModeConfig;

import model.CurLoginInfo;
import model.EnterpriseConferenceCfg;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import model.HostVersionInfo;
import model.MetaInfo;
import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo;
import model.PrivacyInfo;
import com.lanvilio.aqua.grand_account.SchemeAuthInfo;

import appinfo.AppInfo2;

import com.lanvilio.aqua.sip_account.AccountCallInfo;

import entity.AccountCallItem;
import entity.DeviceInfo2;
import entity.FreeConferenceAbility;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The router resolves this class by this path string, so changing the path breaks lookups that use
 * the old one.
 */
@Route(path = "/account/service")
public class AccountService implements IAccountServiceRouter {
    @Override
    public void autoLogin(ResultCallback<Boolean, ErrorInfo> callback) {
        // The Boolean result and any ErrorInfo arrive through the callback from the
        // implementation; this method returns before that happens.
        AccountServiceImpl.getInstance().autoLogin(callback);
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Calls the implementation's no-argument logout; the overload that takes an int key goes to a
     * different method.
     */
    @Override
    public void logout() {
        AccountServiceImpl.getInstance().logout();
    }

    @Override
    public boolean isLogined() {
        // Backed by isLogined on the implementation, a separate method from the isLoggedIn and
        // isPhoneLogined checks further down.
        return AccountServiceImpl.getInstance().isLogined();
    }

    @Override
    public void sendMobileVerifyCode(String areaCode, String mobile, int type, String password, ResultCallback<Integer, ErrorInfo> callback) {
        // The area code, mobile number, int type and password are passed through in this order,
        // with no checks here on null or empty values.
        AccountServiceImpl.getInstance().sendMobileVerifyCode(areaCode, mobile, type, password, callback);
    }

    @Override
    public void getEditName(String name, ResultCallback<String, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().getEditName(name, callback);
    }

    @Override
    public void getAutoLogin(ResultCallback<Boolean, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().getAutoLogin(callback);
    }

    @Override
    public AccountState getLoginState() {
        return AccountServiceImpl.getInstance().getLoginState();
    }

    @Override
    public AccountState getPhoneAccountState() {
        return AccountServiceImpl.getInstance().getPhoneAccountState();
    }

    @Override
    public List<ServiceTicketInfoModel> getServiceTickets() {
        return AccountServiceImpl.getInstance().getServiceTickets();
    }

    @Override
    public SubjectInfoModel.TerminalAccountType getTerminalAccountType() {
        return AccountServiceImpl.getInstance().getTerminalAccountType();
    }

    @Override
    public void queryFreeConferenceAbility(ResultCallback<FreeConferenceAbility, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().queryFreeConferenceAbility(callback);
    }

    @Override
    public void sendTwoFactorVerifyCodeByMachineVerify(TwoFactorType followupMeans, String followupMeansValue, ResultCallback<Integer, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().sendTwoFactorVerifyCodeByMachineVerify(followupMeans, followupMeansValue, callback);
    }

    @Override
    public void setEnterprise(String uuid, boolean service, ResultCallback<Integer, ErrorInfo> callback) {
        // The uuid and the service flag are forwarded as given; the Integer result comes back
        // through the callback.
        AccountServiceImpl.getInstance().setEnterprise(uuid, service, callback);
    }

    @Override
    public void queryEnterpriseInfos(ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().queryEnterpriseInfos(callback);
    }

    @Override
    public void queryPartyInviteInfo(ResultCallback<PartyInviteInfo, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().queryPartyInviteInfo(callback);
    }

    /**
     * Paired with isEnableNotifyCall, which reads from the same implementation instance that this
     * setter writes to.
     */
    public void setEnableNotifyCall(boolean enable) {
        AccountServiceImpl.getInstance().setEnableNotifyCall(enable);
    }

    /**
     * Paired with isEnableNotifySchedule; the flag is passed on as is.
     */
    public void setEnableNotifySchedule(boolean enable) {
        AccountServiceImpl.getInstance().setEnableNotifySchedule(enable);
    }

    @Override
    public boolean isEnableNotifySchedule() {
        return AccountServiceImpl.getInstance().isEnableNotifySchedule();
    }

    @Override
    public void queryServiceTicket(ResultCallback<List<ServiceTicketInfoModel>, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().queryServiceTicket(callback);
    }

    @Override
    public void queryMetaInfo(ResultCallback<MetaInfo, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().queryMetaInfo(callback);
    }

    @Override
    public void getEditGender(String genderIsMale, ResultCallback<String, ErrorInfo> callback) {
        // The gender arrives as a String named genderIsMale and is forwarded unchanged; any
        // parsing happens in the implementation.
        AccountServiceImpl.getInstance().getEditGender(genderIsMale, callback);
    }

    @Override
    public String getToken() {
        return AccountServiceImpl.getInstance().getToken();
    }

    @Override
    public void queryEnterpriseConferenceModeConfig(ResultCallback<EnterpriseConferenceModeConfig, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().queryEnterpriseConferenceModeConfig(callback);
    }

    @Override
    public CurLoginInfo getCurLoginInfo() {
        return AccountServiceImpl.getInstance().getCurLoginInfo();
    }

    @Override
    public String getCurUserName() {
        return AccountServiceImpl.getInstance().getCurUserName();
    }

    @Override
    public String getCurUserId() {
        return AccountServiceImpl.getInstance().getCurUserId();
    }

    @Override
    public boolean isEnableAudioConferencePermission() {
        return AccountServiceImpl.getInstance().isEnableAudioConferencePermission();
    }

    /**
     * Forwards the language string to updateEmail on the implementation, so what this call changes
     * is decided by that method.
     */
    public void setLanguage(String language) {
        AccountServiceImpl.getInstance().updateEmail(language);
    }

    @Override
    public boolean isEnableVideoConferencePermission() {
        return AccountServiceImpl.getInstance().isEnableVideoConferencePermission();
    }

    /**
     * Calls fetchAppInfo, and the callback receives an AppInfo2 value or an ErrorInfo.
     */
    public void requestWatermark(ResultCallback<AppInfo2, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().fetchAppInfo(callback);
    }

    @Override
    public void pushUnbind(String userId, String deviceId) {
        AccountServiceImpl.getInstance().pushUnbind(userId, deviceId);
    }

    /**
     * Calls checkEnterpriseEmail with the suffix and a fixed null as the second argument, so only
     * the mail suffix reaches the lookup.
     */
    public void queryThirdPartyAuthInfoByMailSuffix(String mailSuffix, ResultCallback<PrivacyInfo, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().checkEnterpriseEmail(mailSuffix, null, callback);
    }

    /**
     * Forwards to checkEnterpriseName with the enterprise id and bn in that order.
     */
    public void queryThirdPartyAuthInfoV2(String enterpriseId, String bn, ResultCallback<PrivacyInfo, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().checkEnterpriseName(enterpriseId, bn, callback);
    }

    /**
     * Forwards to checkAppAccountName; the mail and master strings keep their order.
     */
    public void queryThirdPartyAuthInfoV4(String mail, String master, ResultCallback<PrivacyInfo, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().checkAppAccountName(mail, master, callback);
    }

    /**
     * The scheme string and callback pass through, and the result type is SchemeAuthInfo.
     */
    public void querySchemeAuthInfo(String scheme, ResultCallback<SchemeAuthInfo, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().querySchemeAuthInfo(scheme, callback);
    }

    @Override
    public void getMobileCreateEnterprise(ResultCallback<String, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().getMobileCreateEnterprise(callback);
    }

    @Override
    public LoginType getLoginType() {
        return AccountServiceImpl.getInstance().getLoginType();
    }

    @Override
    public void getMobileEnterpriseResources(ResultCallback<String, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().getMobileEnterpriseResources(callback);
    }

    @Override
    public void getMobileModifyPassword(ResultCallback<String, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().getMobileModifyPassword(callback);
    }

    @Override
    public void getMobileMyResources(ResultCallback<String, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().getMobileMyResources(callback);
    }

    @Override
    public void getMobileEnterpriseadminAudit(ResultCallback<String, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().getMobileEnterpriseadminAudit(callback);
    }

    @Override
    public String getMobileMallSoftwareDownload() {
        return AccountServiceImpl.getInstance().getMobileMallSoftwareDownload();
    }

    @Override
    public String getMobileFeedBackLink() {
        return AccountServiceImpl.getInstance().getMobileFeedBackLink();
    }

    @Override
    public String getMobileHelpCenter() {
        return AccountServiceImpl.getInstance().getMobileHelpCenter();
    }

    @Override
    public String getMobileSetPasswordUrl() {
        return AccountServiceImpl.getInstance().getMobileSetPasswordUrl();
    }

    @Override
    public void pushBind(String userId, String deviceId) {
        AccountServiceImpl.getInstance().pushBind(userId, deviceId);
    }

    @Override
    public void setAgreePrivacyPolicy(boolean agree, ResultCallback<Integer, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().setAgreePrivacyPolicy(agree, callback);
    }

    /**
     * Adds the listener through addServiceListener; to detach it later, pass the same instance to
     * removePairListener.
     */
    public void addPairListener(PairListener pairListener) {
        AccountServiceImpl.getInstance().addServiceListener(pairListener);
    }

    /**
     * Removes through removeServiceListener, the counterpart of addPairListener.
     */
    public void removePairListener(PairListener pairListener) {
        AccountServiceImpl.getInstance().removeServiceListener(pairListener);
    }

    /**
     * Listeners added here are removed with removeLoginListener using the same instance.
     */
    @Override
    public void addLoginListener(LoginListener loginListener) {
        AccountServiceImpl.getInstance().addLoginListener(loginListener);
    }

    @Override
    public void getAgreePrivacyPolicy(ResultCallback<Boolean, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().getAgreePrivacyPolicy(callback);
    }

    /**
     * The token is passed on as the new current account; checks on it are left to the
     * implementation.
     */
    @Override
    public void setCurrentAccount(String token) {
        AccountServiceImpl.getInstance().setCurrentAccount(token);
    }

    @Override
    public void enterBackground() {
        AccountServiceImpl.getInstance().enterBackground();
    }

    @Override
    public boolean isPhoneLogined() {
        return AccountServiceImpl.getInstance().isPhoneLogined();
    }

    /**
     * Counterpart of addConfigListener; both go to the same implementation instance.
     */
    @Override
    public void removeConfigListener(ConfigListener configListener) {
        AccountServiceImpl.getInstance().removeConfigListener(configListener);
    }

    @Override
    public String getPhoneNumber() {
        return AccountServiceImpl.getInstance().getPhoneNumber();
    }

    @Override
    public AccountSession getAccountSession() {
        return AccountServiceImpl.getInstance().getAccountSession();
    }

    @Override
    public void getAccountCancellation(ResultCallback<String, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().getAccountCancellation(callback);
    }

    @Override
    public void clearCurAccountLocalCache() {
        AccountServiceImpl.getInstance().clearCurAccountLocalCache();
    }

    @Override
    public String getDispatcherHost() {
        return AccountServiceImpl.getInstance().getDispatcherHost();
    }

    /**
     * Removes a listener added through addLoginListener.
     */
    @Override
    public void removeLoginListener(LoginListener loginListener) {
        AccountServiceImpl.getInstance().removeLoginListener(loginListener);
    }

    /**
     * Returns the boolean that the implementation's enterForeground reports, while enterBackground
     * returns nothing.
     */
    public boolean enterForeground() {
        return AccountServiceImpl.getInstance().enterForeground();
    }

    @Override
    public boolean isEnablePbx() {
        return AccountServiceImpl.getInstance().isEnablePbx();
    }

    @Override
    public EnterpriseConferenceCfg getEnterpriseConferenceCfg() {
        return AccountServiceImpl.getInstance().getEnterpriseConferenceCfg();
    }

    @Override
    public String getCurPartyName() {
        return AccountServiceImpl.getInstance().getCurPartyName();
    }

    @Override
    public boolean isByUserSalesPattern() {
        return AccountServiceImpl.getInstance().isByUserSalesPattern();
    }

    @Override
    public void addConfigListener(ConfigListener configListener) {
        AccountServiceImpl.getInstance().addConfigListener(configListener);
    }

    @Override
    public String getMobileEnterpriseInvite() {
        return AccountServiceImpl.getInstance().getMobileEnterpriseInvite();
    }

    @Override
    public boolean isEnableNotifyCall() {
        return AccountServiceImpl.getInstance().isEnableNotifyCall();
    }

    @Override
    public boolean enableMeetingNow() {
        return AccountServiceImpl.getInstance().enableMeetingNow();
    }

    @Override
    public boolean isPartyAdmin() {
        return AccountServiceImpl.getInstance().isPartyAdmin();
    }

    @Override
    public boolean isEnableMeetingAppointment() {
        return AccountServiceImpl.getInstance().isEnableMeetingAppointment();
    }

    @Override
    public boolean isSupportPersonalVmr() {
        return AccountServiceImpl.getInstance().isSupportPersonalVmr();
    }

    @Override
    public boolean isUpgraded() {
        return AccountServiceImpl.getInstance().isUpgraded();
    }

    @Override
    public boolean isEnableIm() {
        return AccountServiceImpl.getInstance().isEnableIm();
    }

    @Override
    public boolean isUnableEnterpriseThirdParty() {
        return AccountServiceImpl.getInstance().isUnableEnterpriseThirdParty();
    }

    @Override
    public boolean isKeepAlive() {
        return AccountServiceImpl.getInstance().isKeepAlive();
    }

    /**
     * Backed by isLoggedIn, a separate method from isLogined above; the two are distinct calls on
     * the implementation.
     */
    @Override
    public boolean isLoggedIn() {
        return AccountServiceImpl.getInstance().isLoggedIn();
    }

    @Override
    public boolean isEnterpriseUser() {
        return AccountServiceImpl.getInstance().isEnterpriseUser();
    }

    /**
     * The int key goes to setLoginMode; unlike the no-argument logout, this overload does not call
     * the implementation's logout.
     */
    public void logout(int key) {
        AccountServiceImpl.getInstance().setLoginMode(key);
    }

    @Override
    public boolean isPersonalUser() {
        return AccountServiceImpl.getInstance().isPersonalUser();
    }

    /**
     * Reads from DeviceManager's singleton, not from AccountServiceImpl.
     */
    public List<DeviceInfo2> getDeviceInfoList() {
        return DeviceManager.getInstance().getDeviceInfoList();
    }

    /**
     * Calls removeNotifyListener, the counterpart of addQrCodeEvent, which registers through
     * addNotifyListener.
     */
    public void removeQrCodeEvent(NotifyListener notifyListener) {
        AccountServiceImpl.getInstance().removeNotifyListener(notifyListener);
    }

    /**
     * Calls the implementation's initialize; init(Context) does not make this call.
     */
    public void initialize() {
        AccountServiceImpl.getInstance().initialize();
    }

    public void closeQrCode() {
        AccountServiceImpl.getInstance().closeQrCode();
    }

    /**
     * The username and password are forwarded unchanged; on success the callback receives an
     * EnterpriseInfo.
     */
    public void loginByCommon(String username, String password, ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().loginByCommon(username, password, callback);
    }

    /**
     * Passes the scheme, account and token in that order to loginByScheme, with the same
     * EnterpriseInfo callback type as loginByCommon.
     */
    public void loginByScheme(String scheme, String account, String token, ResultCallback<EnterpriseInfo, ErrorInfo> callback) {
        AccountServiceImpl.getInstance().loginByScheme(scheme, account, token, callback);
    }

    /**
     * The callback's type arguments are ErrorInfo first and String second, the reverse of the
     * order used by the other callbacks in this class, and it is passed on as declared.
     */
    public void logoutPersonalDevice(DeviceInfo2 deviceInfo2, ResultCallback<ErrorInfo, String> resultCallback) {
        AccountServiceImpl.getInstance().logoutPersonalDevice(deviceInfo2, resultCallback);
    }

    public String getPrinciple() {
        return AccountServiceImpl.getInstance().getPrinciple();
    }

    public String getMobilePrivacyPolicy() {
        return AccountServiceImpl.getInstance().getMobilePrivacyPolicy();
    }

    public String getMobileUserAgreement() {
        return AccountServiceImpl.getInstance().getMobileUserAgreement();
    }

    /**
     * Goes to DeviceManager, the same singleton that getDeviceInfoList reads.
     */
    public void reloadDeviceList() {
        DeviceManager.getInstance().reloadDeviceList();
    }

    /**
     * Returns the result of isChinaServiceOwner on the implementation.
     */
    public boolean serviceOwnershipIsChina() {
        return AccountServiceImpl.getInstance().isChinaServiceOwner();
    }

    /**
     * Forwards to checkAccountHistoryExpired; no value comes back to the caller.
     */
    public void checkAccountHistoryTimeStampExpired() {
        AccountServiceImpl.getInstance().checkAccountHistoryExpired();
    }

    /**
     * The flag goes to setPushEnabled on the implementation.
     */
    public void setCloudServiceType(boolean cloudService) {
        AccountServiceImpl.getInstance().setPushEnabled(cloudService);
    }

    /**
     * Unlike setCloudServiceType, this forwards to a method of the same name, setLoginServiceType.
     */
    public void setLoginServiceType(boolean cloudService) {
        AccountServiceImpl.getInstance().setLoginServiceType(cloudService);
    }

    public boolean isPayUser() {
        return AccountServiceImpl.getInstance().isPayUser();
    }

    /**
     * Calls clearLoginSession on the implementation and returns nothing.
     */
    public void generateQrCode() {
        AccountServiceImpl.getInstance().clearLoginSession();
    }

    /**
     * The list goes to updateFavoriteContacts on the implementation.
     */
    public void setCheckIn(ArrayList<String> arrayList) {
        AccountServiceImpl.getInstance().updateFavoriteContacts(arrayList);
    }

    /**
     * The list goes to setCheckOut on the implementation, which shares this method's name.
     */
    public void setCheckOut(ArrayList<String> arrayList) {
        AccountServiceImpl.getInstance().setCheckOut(arrayList);
    }

    /**
     * Paired with isEnableFocusCallWithDnd further down; both use the same implementation
     * instance.
     */
    public void setEnableFocusCallWithDnd(boolean enable) {
        AccountServiceImpl.getInstance().setEnableFocusCallWithDnd(enable);
    }

    /**
     * The flag and the Integer list are forwarded together in one call.
     */
    public void setEnableShowFastLogout(boolean enable, List<Integer> list) {
        AccountServiceImpl.getInstance().setEnableShowFastLogout(enable, list);
    }

    /**
     * Calls clearCache on the implementation.
     */
    public void refreshQrCode() {
        AccountServiceImpl.getInstance().clearCache();
    }

    /**
     * Calls clearConfigCache on the implementation.
     */
    public void retryPair() {
        AccountServiceImpl.getInstance().clearConfigCache();
    }

    /**
     * The server string is passed to setAccountPassword on the implementation.
     */
    public void setDispatcherHost(String server) {
        AccountServiceImpl.getInstance().setAccountPassword(server);
    }

    /**
     * Returns the PrivacyPolicyModel from getPrivacyPolicy.
     */
    public PrivacyPolicyModel getPolicyText() {
        return AccountServiceImpl.getInstance().getPrivacyPolicy();
    }

    /**
     * Registers through addNotifyListener; removeQrCodeEvent detaches the same instance.
     */
    public void addQrCodeEvent(NotifyListener notifyListener) {
        AccountServiceImpl.getInstance().addNotifyListener(notifyListener);
    }

    @Override
    public String getVideoServiceAccount() {
        return AccountServiceImpl.getInstance().getVideoServiceAccount();
    }

    /**
     * Returns the AsyncTask from the implementation, so the caller holds the task handle. The
     * callback's error type is Void, so failures carry no ErrorInfo.
     */
    @Override
    public AsyncTask getSipAccountList(int[] queryType, ResultCallback<List<AccountCallItem>, Void> callback) {
        return AccountServiceImpl.getInstance().getSipAccountList(queryType, callback);
    }

    /**
     * Returns the PrivacyInfo from getAccountPermission.
     */
    public PrivacyInfo getThirdPartyInfo() {
        return AccountServiceImpl.getInstance().getAccountPermission();
    }

    /**
     * Calls logoutSilently on the implementation.
     */
    public void clearKeptPassword() {
        AccountServiceImpl.getInstance().logoutSilently();
    }

    /**
     * Like getSipAccountList, this returns the implementation's AsyncTask and uses a Void error
     * type.
     */
    @Override
    public AsyncTask getCurrentAccount(ResultCallback<AccountCallItem, Void> callback) {
        return AccountServiceImpl.getInstance().getCurrentAccount(callback);
    }

    /**
     * The int comes from getPrivacyVersion on the implementation.
     */
    public int getPairingStatus() {
        return AccountServiceImpl.getInstance().getPrivacyVersion();
    }

    public String getPartyDomain() {
        return AccountServiceImpl.getInstance().getPartyDomain();
    }

    public boolean isEnableFocusCallWithDnd() {
        return AccountServiceImpl.getInstance().isEnableFocusCallWithDnd();
    }

    /**
     * The int account and the callback go to queryMeetingHistory, and the AsyncTask it returns is
     * handed back to the caller.
     */
    public AsyncTask getAccountCallInfo(int account, ResultCallback<List<AccountCallInfo>, Void> callback) {
        return AccountServiceImpl.getInstance().queryMeetingHistory(account, callback);
    }

    /**
     * Returns the result of isPhoneBound on the implementation.
     */
    public boolean isNeedShowPolicyAlert() {
        return AccountServiceImpl.getInstance().isPhoneBound();
    }

    /**
     * Forwards the callback to getUserIdAsync and returns its AsyncTask; the callback receives a
     * String or an ErrorInfo.
     */
    public AsyncTask getAgreePrivacyPolicyText(ResultCallback<String, ErrorInfo> callback) {
        return AccountServiceImpl.getInstance().getUserIdAsync(callback);
    }

    /**
     * Returns the AsyncTask from the implementation's method of the same name.
     */
    public AsyncTask getUserProtocolText(ResultCallback<String, ErrorInfo> callback) {
        return AccountServiceImpl.getInstance().getUserProtocolText(callback);
    }

    /**
     * Registers through addGlobalListener; removeDeviceCacheListener detaches it through
     * removeGlobalListener.
     */
    public void addDeviceCacheListener(DeviceCacheListener deviceCacheListener) {
        AccountServiceImpl.getInstance().addGlobalListener(deviceCacheListener);
    }

    @Override
    public boolean getCloudSpeedup() {
        return AccountServiceImpl.getInstance().getCloudSpeedup();
    }

    @Override
    public boolean setCloudSpeedup(boolean enable) {
        return AccountServiceImpl.getInstance().setCloudSpeedup(enable);
    }

    /**
     * Returns getCurrentPartyId from the implementation.
     */
    public String getEnterpriseDomain() {
        return AccountServiceImpl.getInstance().getCurrentPartyId();
    }

    /**
     * Removes through removeGlobalListener, the counterpart of addDeviceCacheListener.
     */
    public void removeDeviceCacheListener(DeviceCacheListener deviceCacheListener) {
        AccountServiceImpl.getInstance().removeGlobalListener(deviceCacheListener);
    }

    /**
     * Returns getCurrentConfigKey from the implementation.
     */
    public String getHostModel() {
        return AccountServiceImpl.getInstance().getCurrentConfigKey();
    }

    /**
     * Returns getCurrentAccountToken from the implementation.
     */
    public String getHostIp() {
        return AccountServiceImpl.getInstance().getCurrentAccountToken();
    }

    /**
     * Takes a raw ResultCallback and passes it to fetchMobileSettings, so the compiler checks
     * neither its value type nor its error type.
     */
    public void getServiceInfoByRegion(ResultCallback callback) {
        AccountServiceImpl.getInstance().fetchMobileSettings(callback);
    }

    /**
     * Forwards to queryLocalAccounts and returns its AsyncTask; the error type is Void, as in the
     * other account-item queries.
     */
    public AsyncTask getCallQueueInfoList(ResultCallback<List<AccountCallItem>, Void> resultCallback) {
        return AccountServiceImpl.getInstance().queryLocalAccounts(resultCallback);
    }

    @Override
    public int getServiceLevel() {
        return AccountServiceImpl.getInstance().getServiceLevel();
    }

    /**
     * Returns the AsyncTask from queryHostVersionInfo; the callback receives a HostVersionInfo or
     * an ErrorInfo.
     */
    public AsyncTask getHostVersionInfo(ResultCallback<HostVersionInfo, ErrorInfo> callback) {
        return AccountServiceImpl.getInstance().queryHostVersionInfo(callback);
    }

    @Override
    public FreeConferenceAbility getFreeConferenceAbility() {
        return AccountServiceImpl.getInstance().getFreeConferenceAbility();
    }

    public boolean isEnableYms() {
        return AccountServiceImpl.getInstance().isEnableYms();
    }

    public boolean isAccountConnected() {
        return AccountServiceImpl.getInstance().isAccountConnected();
    }

    public boolean isCapacitiesChanged() {
        return AccountServiceImpl.getInstance().isCapacitiesChanged();
    }

    /**
     * isCloudService and isInternalCloudService are separate calls on the implementation, and each
     * returns its own boolean.
     */
    public boolean isCloudService() {
        return AccountServiceImpl.getInstance().isCloudService();
    }

    public boolean isInternalCloudService() {
        return AccountServiceImpl.getInstance().isInternalCloudService();
    }
}
