package com.lanvilio.router;

import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylservice.account.bean.AccountSession;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.ylservice.account.bean.ServiceTicketInfoModel;
import com.lanvilio.ylservice.account.bean.SubjectInfoModel;
import com.lanvilio.ylservice.account.bean.TwoFactorType;

import listener.ConfigListener;
import listener.LoginListener;

import config.EnterpriseConferenceModeConfig;

import model.CurLoginInfo;
import model.EnterpriseConferenceCfg;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import model.MetaInfo;
import com.lanvilio.aqua.common_info.PartyInviteInfo;

import entity.AccountCallItem;
import entity.FreeConferenceAbility;

import callback.ResultCallback;

import java.util.List;

/**
 * Account service contract looked up through ARouter's IProvider. Default methods let an
 * implementation leave features out, answering with null, 0, true or doing nothing.
 */
public interface IAccountServiceRouter extends IProvider {
    // 获取登录状态
    AccountState getLoginState();

    // query enterprise infos
    void queryEnterpriseInfos(ResultCallback<EnterpriseInfo, ErrorInfo> callback);

    // set enterprise
    void setEnterprise(String company, boolean isEnterprise, ResultCallback<Integer, ErrorInfo> callback);

    String getDispatcherHost();

    /**
     * Default returns null, not an empty list, so callers must null-check before iterating.
     */
    default List<String> getDefaultDispatcherHost() {
        return null;
    }


    void getEditGender(String userId, ResultCallback<String, ErrorInfo> callback);

    void getEditName(String userId, ResultCallback<String, ErrorInfo> callback);

    /**
     * Default never invokes the callback, so a caller waiting for the URL gets no result or error.
     */
    default void getMobileEnterpriseadminAudit(ResultCallback<String, ErrorInfo> callback) {
    }

    String getMobileFeedBackLink();

    String getMobileMallSoftwareDownload();

    void getMobileMyResources(ResultCallback<String, ErrorInfo> callback);

    void getMobileEnterpriseResources(ResultCallback<String, ErrorInfo> callback);

    void getMobileCreateEnterprise(ResultCallback<String, ErrorInfo> callback);

    String getMobileHelpCenter();

    void getMobileModifyPassword(ResultCallback<String, ErrorInfo> callback);

    AccountSession getAccountSession();

    /**
     * Default returns null and the default setter below discards its argument. A value set is read
     * back only if both are overridden.
     */
    default List<String> getDispatcherHosts() {
        return null;
    }

    default void setDispatcherHosts(List<String> dispatcherHosts) {

    }

    AccountState getPhoneAccountState();

    // 自动登录
    void autoLogin(ResultCallback<Boolean, ErrorInfo> callback);

    void clearCurAccountLocalCache();

    // 设置边传后台的模式
    void enterBackground();

    // 获取自动登录
    void getAutoLogin(ResultCallback<Boolean, ErrorInfo> callback);

    // 获取当前Party name
    String getCurPartyName();

    LoginType getLoginType();

    SubjectInfoModel.TerminalAccountType getTerminalAccountType();

    // 获取当前登录用户Id
    String getCurUserId();

    // 获取当前登录用户名
    String getCurUserName();

    // 获取token
    String getToken();

    List<ServiceTicketInfoModel> getServiceTickets();

    CurLoginInfo getCurLoginInfo();

    // 是否已经登录
    boolean isLoggedIn();

    /**
     * Separate from isLoggedIn; nothing here ties the two results together.
     */
    boolean isLogined();

    // 是否已经登录手机
    boolean isPhoneLogined();

    // 是否个人用户
    boolean isPersonalUser();

    // 是否启用IM
    boolean isEnableIm();

    //是否存在PBX
    boolean isEnablePbx();

    // 是否支持预约会议
    boolean isEnableMeetingAppointment();

    // 是否支持呼叫提醒功能
    boolean isEnableNotifyCall();

    // 是否支持会议提醒
    boolean isEnableNotifySchedule();

    /**
     * Default grants audio permission (true) when not overridden; video below does the same.
     */
    default boolean isEnableAudioConferencePermission() {
        return true;
    }

    default boolean isEnableVideoConferencePermission() {
        return true;
    }

    // 获取手机号
    String getPhoneNumber();

    // 是否已升级
    boolean isUpgraded();

    boolean isByUserSalesPattern();

    //是否存活
    boolean isKeepAlive();


    // 是否企业用户
    boolean isEnterpriseUser();

    // 是否部门管理员
    boolean isPartyAdmin();

    // 是否支持个人虚拟会议室
    boolean isSupportPersonalVmr();

    // 设置云加速
    boolean setCloudSpeedup(boolean enable);

    boolean getCloudSpeedup();

    void queryFreeConferenceAbility(ResultCallback<FreeConferenceAbility, ErrorInfo> callback);

    // 查询服务票据
    void queryServiceTicket(ResultCallback<List<ServiceTicketInfoModel>, ErrorInfo> callback);

    // 获取免费会议能力
    FreeConferenceAbility getFreeConferenceAbility();

    String getVideoServiceAccount();

    // 是否禁用企业第三方
    boolean isUnableEnterpriseThirdParty();

    void pushBind(String tempLoginId, String thirdPartyId);

    void pushUnbind(String tempLoginId, String thirdPartyId);

    void getAccountCancellation(ResultCallback<String, ErrorInfo> callback);

    void getAgreePrivacyPolicy(ResultCallback<Boolean, ErrorInfo> callback);

    void setAgreePrivacyPolicy(boolean yesOrNo, ResultCallback<Integer, ErrorInfo> callback);

    /**
     * Default ignores all three arguments and, having no callback, reports nothing back.
     */
    default void loginByUsbKey(String companyDomain, String userId, String pin) {
    }

    void logout();

    void addLoginListener(LoginListener loginListener);

    void removeLoginListener(LoginListener loginListener);

    /**
     * 添加企业配置监听
     *
     * @param configListener
     */
    void addConfigListener(ConfigListener configListener);

    /**
     * 移除企业配置监听
     *
     * @param configListener
     */
    void removeConfigListener(ConfigListener configListener);

    /**
     * 查询企业会议配置
     *
     * @param callback 查询回调
     * @see EnterpriseConferenceModeConfig
     */
    void queryEnterpriseConferenceModeConfig(
            ResultCallback<EnterpriseConferenceModeConfig, ErrorInfo> callback);

    /**
     * Default builds a new EnterpriseConferenceCfg on every call, so the result is never null.
     */
    default EnterpriseConferenceCfg getEnterpriseConferenceCfg() {
        return new EnterpriseConferenceCfg();
    }

    /**
     * 获取元信息
     *
     * @param callback
     */
    void queryMetaInfo(ResultCallback<MetaInfo, ErrorInfo> callback);

    boolean enableMeetingNow();


    // 全员邀请url
    default String getMobileEnterpriseInvite() {
        // Default null; callers must handle a missing invite URL.
        return null;
    }

    // 设置密码url
    default String getMobileSetPasswordUrl() {
        // Default null; callers must handle a missing URL.
        return null;
    }

    // 查询部门邀请信息
    void queryPartyInviteInfo(ResultCallback<PartyInviteInfo, ErrorInfo> callback);

    /**
     * Default service level is 0.
     */
    default int getServiceLevel() {
        return 0;
    }

    // 获取当前登录账号
    default AsyncTask getCurrentAccount(ResultCallback<AccountCallItem, Void> callback) {
        // Default returns null instead of a task and never calls back, so there is nothing to
        // cancel or wait on.
        return null;
    }

    default AccountCallItem getCurrentAccount() {
        // Synchronous variant; default null means no current account.
        return null;
    }

    // 切换登录账号
    default void setCurrentAccount(String account) {
    }

    /**
     * Default ignores accountTypes, returns null and never calls back.
     */
    default AsyncTask getSipAccountList(int[] accountTypes, ResultCallback<List<AccountCallItem>, Void> callback) {
        return null;
    }

    /**
     * Default never invokes the callback, so no result code arrives.
     */
    default void sendMobileVerifyCode(String countryCode, String mobileNumber, int type, String machineJSJsonStr, ResultCallback<Integer, ErrorInfo> callback) {
    }

    default void sendTwoFactorVerifyCodeByMachineVerify(TwoFactorType twoFactorType, String tokenJsonStr, ResultCallback<Integer, ErrorInfo> callback) {
    }
}
