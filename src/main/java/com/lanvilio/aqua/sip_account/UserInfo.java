/*
 * Holds the login settings for one SIP account: username, password, a flag, the host and port, a
 * proxy list, a client id and an SDK version string. Setters return this so a caller can chain
 * them, and SipAccountData carries one instance.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class UserInfo {

    @Keep
    private String mUsername;

    @Keep
    private String mPassword;

    @Keep
    private boolean mBA1HashPwd;

    @Keep
    private String mAddrHost;

    @Keep
    private int mHostPort;

    /**
     * Getters return this list itself rather than a copy, so a caller that adds proxies through
     * getProxyServers modifies this object.
     */
    @Keep
    private ArrayList<ProxyServer> mProxyServers;

    @Keep
    private String mClientId;

    @Keep
    private String mSdkVersion;

    /**
     * Every string starts empty, the port at 0 and the proxy list empty, so a new object has no
     * null fields.
     */
    public UserInfo() {
        mUsername = "";
        mPassword = "";
        mBA1HashPwd = false;
        mAddrHost = "";
        mHostPort = 0;
        mProxyServers = new ArrayList<>();
        mClientId = "";
        mSdkVersion = "";

    }

    /**
     * Arguments are stored unchanged, and none is checked for null or range.
     */
    @Keep
    public UserInfo(String username,
                    String password,
                    boolean bA1HashPwd,
                    String addrHost,
                    int hostPort,
                    ArrayList<ProxyServer> proxyServers,
                    String clientId,
                    String sdkVersion) {
        mUsername = username;
        mPassword = password;
        mBA1HashPwd = bA1HashPwd;
        mAddrHost = addrHost;
        mHostPort = hostPort;
        mProxyServers = proxyServers;
        mClientId = clientId;
        mSdkVersion = sdkVersion;
    }

    public String getAddrHost() {
        return mAddrHost;
    }

    public boolean getBA1HashPwd() {
        return mBA1HashPwd;
    }

    public String getClientId() {
        return mClientId;
    }

    public int getHostPort() {
        return mHostPort;
    }

    /**
     * Returns the stored password as is; only toString masks it.
     */
    public String getPassword() {
        return mPassword;
    }

    public ArrayList<ProxyServer> getProxyServers() {
        return mProxyServers;
    }

    public String getSdkVersion() {
        return mSdkVersion;
    }

    public String getUsername() {
        return mUsername;
    }

    public UserInfo setAddrHost(String addrHost) {
        mAddrHost = addrHost;
        return this;
    }

    public UserInfo setBA1HashPwd(boolean BA1HashPwd) {
        mBA1HashPwd = BA1HashPwd;
        return this;
    }

    public UserInfo setClientId(String clientId) {
        mClientId = clientId;
        return this;
    }

    public UserInfo setHostPort(int hostPort) {
        mHostPort = hostPort;
        return this;
    }

    public UserInfo setPassword(String password) {
        mPassword = password;
        return this;
    }

    public UserInfo setProxyServers(ArrayList<ProxyServer> proxyServers) {
        mProxyServers = proxyServers;
        return this;
    }

    public UserInfo setSdkVersion(String sdkVersion) {
        mSdkVersion = sdkVersion;
        return this;
    }

    public UserInfo setUsername(String username) {
        mUsername = username;
        return this;
    }

    @Override
    public String toString() {
        // The password value is never printed: null or empty shows as nothing and any other value
        // as ****, so password=secret prints password=****. The other fields, the username
        // included, print as stored.
        return "UserInfo{" +
                "username=" + mUsername +
                "," + "password=" + (mPassword == null || mPassword.isEmpty() ? "" : "****") +
                "," + "bA1HashPwd=" + mBA1HashPwd +
                "," + "addrHost=" + mAddrHost +
                "," + "hostPort=" + mHostPort +
                "," + "proxyServers=" + mProxyServers +
                "," + "clientId=" + mClientId +
                "," + "sdkVersion=" + mSdkVersion +
                "," + '}';
    }

}
