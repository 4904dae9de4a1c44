/*
 * Mutable holder for one proxy setting: a mode, a type, a host, a port and credentials. Mode and
 * type are plain ints drawn from the ProxyMode and ProxyType constants. NetworkUtility reads and
 * writes it through getProxyConfig, setProxyConfig and checkProxyConnection. Each setter returns
 * this, so calls can be chained, as in new ProxyConfig().setMode(ProxyMode.Global).setPort(8080).
 */
package com.lanvilio.aqua.network_utility;

import androidx.annotation.Keep;

@Keep
public final class ProxyConfig {
    @Keep
    private int mMode;
    @Keep
    private int mType;
    @Keep
    private String mHost;
    @Keep
    private int mPort;
    @Keep
    private String mUsername;
    @Keep
    private String mPassword;

    /**
     * Starts with both ints at their Invalid value 0, port 0 and empty strings, so no getter
     * returns null until a setter stores one.
     */
    public ProxyConfig() {
        super();
        this.mMode = ProxyMode.Invalid;
        this.mType = ProxyType.Invalid;
        this.mHost = "";
        this.mPort = 0;
        this.mUsername = "";
        this.mPassword = "";
    }

    @Keep
    public ProxyConfig(int mode, int type, String host, int port, String username, String password) {
        super();
        this.mMode = mode;
        this.mType = type;
        this.mHost = host;
        this.mPort = port;
        this.mUsername = username;
        this.mPassword = password;
    }

    public String getHost() {
        return this.mHost;
    }

    public int getMode() {
        return this.mMode;
    }

    public String getPassword() {
        return this.mPassword;
    }

    public int getPort() {
        return this.mPort;
    }

    public int getType() {
        return this.mType;
    }

    public String getUsername() {
        return this.mUsername;
    }

    public ProxyConfig setHost(String host) {
        this.mHost = host;
        return this;
    }

    public ProxyConfig setMode(int mode) {
        this.mMode = mode;
        return this;
    }

    public ProxyConfig setPassword(String password) {
        this.mPassword = password;
        return this;
    }

    public ProxyConfig setPort(int port) {
        this.mPort = port;
        return this;
    }

    public ProxyConfig setType(int type) {
        this.mType = type;
        return this;
    }

    public ProxyConfig setUsername(String username) {
        this.mUsername = username;
        return this;
    }

    /**
     * Prints every field in declaration order, including the password, as plain text.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("ProxyConfig{mode=");
        result.append(mMode);
        result.append(",type=");
        result.append(mType);
        result.append(",host=");
        result.append(mHost);
        result.append(",port=");
        result.append(mPort);
        result.append(",username=");
        result.append(mUsername);
        result.append(",password=");
        result.append(mPassword);
        // The format with an empty argument yields ",}", so the text always ends
        // "...,password=<value>,}".
        result.append(String.format(",%s}", ""));
        return result.toString();
    }
}
