/*
 * Holds one saved login: account name, login type, dispatcher and proxy settings, password fields
 * and flags. The String getters turn a null field into an empty string, while getLoginType and
 * getPasswordType return the stored value, which can be null. getAccountHistoryParam turns the
 * record into the AccountHistoryParam that IAccountService.deleteAccountHistory takes.
 * revertAccountType maps the record's LoginType onto the AccountType enum. toString prints every
 * field except the two password fields.
 */
package com.lanvilio.ylservice.account.bean;

import com.lanvilio.aqua.grandaccount.types.AccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.AccountType;

public class AccountHistoryRecord {
    /**
     * Marks which kind of password the record holds; nothing in this class ties its value to
     * whether encPassword or oriPassword is set.
     */
    public enum PasswordType{
        Ori,
        Enc,
        NONE
    }

    /**
     * Copies only accountName and dispatcherHost, read from the raw fields rather than the
     * getters, so a null name stays null in the param; every call returns a new
     * AccountHistoryParam.
     */
    public AccountHistoryParam getAccountHistoryParam() {
        AccountHistoryParam param = new AccountHistoryParam();
        param.setUsername(accountName);
        param.setDispatcherHost(dispatcherHost);
        return param;
    }

    /**
     * Like every String getter here, this maps null to an empty string, so a record built without
     * a name reads as "".
     */
    public String getAccountName() {
        return accountName == null ? "" : accountName;
    }

    public String getAccoutntId() {
        return accoutntId == null ? "" : accoutntId;
    }

    public String getAlgorithm() {
        return algorithm == null ? "" : algorithm;
    }

    public String getAuthUrl() {
        return authUrl == null ? "" : authUrl;
    }

    public String getDispatcherHost() {
        return dispatcherHost == null ? "" : dispatcherHost;
    }

    public String getDomain() {
        return domain == null ? "" : domain;
    }

    public String getEncPassword() {
        return encPassword == null ? "" : encPassword;
    }

    public String getEnterpriseNumber() {
        return enterpriseNumber == null ? "" : enterpriseNumber;
    }

    /**
     * Returns the stored enum as is, which is null until setLoginType is called.
     */
    public LoginType getLoginType() {
        return loginType;
    }

    public String getOriPassword() {
        return oriPassword == null ? "" : oriPassword;
    }

    public String getPartyId() {
        return partyId == null ? "" : partyId;
    }

    public PasswordType getPasswordType() {
        return passwordType;
    }

    public String getProxyHost() {
        return proxyHost == null ? "" : proxyHost;
    }

    /**
     * Primitive fields have no null case: proxyPort and timeStamp read 0 until they are set.
     */
    public int getProxyPort() {
        return proxyPort;
    }


    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean isRemember() {
        return isRemember;
    }

    /**
     * Starts from PhoneNumber and overrides it for the six LoginType values that have a matching
     * AccountType. ThirdParty and NONE fall to default and keep PhoneNumber, so a ThirdParty
     * record maps to AccountType.PhoneNumber. A null loginType makes the switch throw
     * NullPointerException.
     */
    public AccountType revertAccountType() {
        AccountType accountType = AccountType.PhoneNumber;
        switch (getLoginType()){
            case PhoneNumber:
                accountType = AccountType.PhoneNumber;
                break;
            case Sms:
                accountType = AccountType.Sms;
                break;
            case Email:
                accountType = AccountType.Email;
                break;
            case WeChat:
                accountType = AccountType.WeChat;
                break;
            case AppleId:
                accountType = AccountType.AppleId;
                break;
            // SSO maps to AccountType.Sso, the only case whose two constant names differ.
            case SSO:
                accountType = AccountType.Sso;
            break;
            default:
                break;
        }
        return accountType;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccoutntId(String accoutntId) {
        this.accoutntId = accoutntId;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setDispatcherHost(String dispatcherHost) {
        this.dispatcherHost = dispatcherHost;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEncPassword(String encPassword) {
        this.encPassword = encPassword;
    }

    public void setEnterpriseNumber(String enterpriseNumber) {
        this.enterpriseNumber = enterpriseNumber;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public void setOriPassword(String oriPassword) {
        this.oriPassword = oriPassword;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPasswordType(PasswordType passwordType) {
        this.passwordType = passwordType;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public void setRemember(boolean remember) {
        isRemember = remember;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * 账户类型
     */
    private LoginType loginType;
    /**
     * 用户名
     */
    private String accountName;
    /**
     * 调度服务器地址
     */
    private String dispatcherHost;
    /**
     * 代理
     */
    private String proxyHost;
    /**
     * 端口
     */
    private int proxyPort;
    /**
     * 算法
     */
    private String algorithm;
    /**
     * 用户Id
     */
    private String accoutntId;
    /**
     * 密码类型
     */
    private PasswordType passwordType;
    /**密码*/
    private String encPassword;
    /**
     * 原始密码
     */
    private String oriPassword;
    /**
     * 是否记录
     */
    private boolean isRemember;
    /**
     * 时间戳
     */
    private long timeStamp;

    /**
     * This class uses domain, partyId, authUrl and enterpriseNumber only in their getters, setters
     * and toString.
     */
    private String domain;

    private String partyId;

    private String authUrl;

    private String enterpriseNumber;

    /**
     * Reads the raw fields, so unset strings print as null rather than the empty string the
     * getters give; encPassword and oriPassword are left out.
     */
    @Override
    public String toString() {
        return "AccountHistoryRecord{" +
                "accountType=" + loginType +
                ", name='" + accountName  +
                ", dispatcherHsot='" + dispatcherHost +
                ", proxyHost='" + proxyHost +
                ", proxyPort=" + proxyPort +
                ", algorithm='" + algorithm +
                ", accoutntId='" + accoutntId +
                ", passwordType=" + passwordType +
                ", isRemember=" + isRemember +
                ", timeStamp=" + timeStamp +
                ", domain=" + domain +
                ", partyId=" + partyId +
                ", authUrl=" + authUrl +
                ", enterpriseNumber=" + enterpriseNumber +
                '}';
    }
}
