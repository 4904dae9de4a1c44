/*
 * Holds one saved login entry: connection hosts, proxy, user name, credentials, and account and
 * password kinds, mostly as public fields with matching getters and setters. getAccountTypeCode
 * and getPasswordTypeCode turn the two enums into integer codes, and toAccountHistoryParam copies
 * a subset of the fields into an AccountHistoryParam. String fields start as empty strings and the
 * host list starts empty, so a fresh record holds no null text or list until a setter stores one.
 */
package com.lanvilio.service.entranceservice.loginService.bean;

import com.lanvilio.aqua.grand_account.AccountHistoryParam;
import com.lanvilio.ylservice.account.bean.LoginType;

import history.AccountRecord;

import java.util.ArrayList;

public class AccountHistoryRecord implements AccountRecord {
    /**
     * Lists most fields for logging, but leaves out authCode and authToken. dispatcherHosts shows
     * only its size, so that list must be non-null when this runs.
     */
    @Override
    public String toString() {
        return "AccountHistoryRecord{" +
                "dispatcherHost='" + dispatcherHost + "'dispatcherHosts size='" + dispatcherHosts.size() + '\'' +
                ", proxyHost='" + proxyHost + '\'' +
                ", proxyPort=" + proxyPort +
                ", username='" + username + '\'' +
                ", principle='" + principle + '\'' +
                ", algorithm='" + algorithm + '\'' +
                ", accountId='" + accountId + '\'' +
                ", userPath='" + userPath + '\'' +
                ", userInfo='" + userInfo + '\'' +
                ", thirdPartyDomain='" + thirdPartyDomain + '\'' +
                ", accountType=" + accountType +
                ", passwordType=" + passwordType +
                ", remember=" + remember +
                ", timeStamp=" + timeStamp +
                '}';
    }

    /**
     * Password kinds. getPasswordTypeCode maps Ori to 0 and maps both Enc and NONE to 1.
     */
    public enum PasswordType {
        Ori, Enc,
        //无密码类型
        NONE
    }

    public String dispatcherHost = "";

    /**
     * The record keeps this one list for its whole life, because setDispatcherHosts refills it in
     * place instead of replacing it.
     */
    public ArrayList<String> dispatcherHosts = new ArrayList<>();

    public String proxyHost = "";

    public int proxyPort;

    public String username = "";

    public String principle = "";

    public LoginType accountType;

    public PasswordType passwordType;

    public boolean remember;

    public long timeStamp;

    public String algorithm = "";
    public String authCode = "", authToken = "";
    public String accountId = "";
    public String userPath = "";
    public String userInfo = "";
    public String thirdPartyDomain = "";

    /**
     * Returns username, the same value getUsername gives.
     */
    @Override
    public String getLoginName() {
        return username;
    }

    /**
     * Only username and dispatcherHost are copied into the param. No other field is set on it,
     * including the credentials and the host list.
     */
    @Override
    public AccountHistoryParam toAccountHistoryParam() {
        AccountHistoryParam param = new AccountHistoryParam();
        param.setUsername(this.username);
        param.setDispatcherHost(this.dispatcherHost);
        return param;
    }

    public String getPrinciple() {
        return principle;
    }

    public void setPrinciple(String principle) {
        this.principle = principle;
    }

    public String getAlgorithm() {
        return algorithm;
    }


    /**
     * accountType must be set first, because a switch on a null enum throws NullPointerException.
     * Any LoginType constant not listed here falls through to 0. For example, Sms gives 2 and SSO
     * gives 6.
     */
    public int getAccountTypeCode() {
        int code = 0;
        switch (accountType) {
            case SSO:
                code = 6;
                break;
            case AppleId:
                code = 4;
                break;
            case Email:
                code = 1;
                break;
            case Sms:
                code = 2;
                break;
            case WeChat:
                code = 3;
                break;
        }
        return code;
    }

    /**
     * passwordType must be non-null for the same reason. Only Ori yields 0, so an Enc record and a
     * NONE record both report 1.
     */
    public int getPasswordTypeCode() {
        switch (passwordType) {
            case Ori:
                return 0;
            default:
                return 1;
        }
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountType(LoginType accountType) {
        this.accountType = accountType;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getDispatcherHost() {
        return dispatcherHost;
    }

    public void setDispatcherHost(String dispatcherHost) {
        this.dispatcherHost = dispatcherHost;
    }

    /**
     * Clears the record's own list and copies the given items into it, so later changes to the
     * caller's list don't reach this record. Passing null or an empty list just leaves the
     * record's list empty.
     */
    public void setDispatcherHosts(ArrayList<String> dispatcherHosts) {
        this.dispatcherHosts.clear();
        if (dispatcherHosts != null && dispatcherHosts.size() > 0) {
            this.dispatcherHosts.addAll(dispatcherHosts);
        }
    }

    /**
     * Returns the live list, not a copy. Adding to it changes the record and the size that
     * toString prints.
     */
    public ArrayList<String> getDispatcherHosts() {
        return dispatcherHosts;
    }

    @Override
    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {

        this.authToken = authToken;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setPasswordType(PasswordType passwordType) {
        this.passwordType = passwordType;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public void setThirdPartyDomain(String thirdPartyDomain) {
        this.thirdPartyDomain = thirdPartyDomain;
    }

    public String getThirdPartyDomain() {
        return thirdPartyDomain;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getUserPath() {
        return userPath;
    }

    public void setUserPath(String userPath) {
        this.userPath = userPath;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isRemember() {
        return remember;
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
