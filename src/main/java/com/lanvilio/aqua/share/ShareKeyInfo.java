/*
 * Groups the strings that identify a share target: the share code, an address, a client name and
 * the persistent digital code. It is filled through the constructor or through chained setters
 * that return this, and read through the getters.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.Keep;

@Keep
public final class ShareKeyInfo {
    /**
     * All four start as empty strings rather than null, so the getters on a default object can be
     * used without a null check.
     */
    public ShareKeyInfo() {
        mShareKey = "";
        mAddr = "";
        mClientName = "";
        mDigitalKey = "";
    }

    /**
     * The four String parameters come in a row, so the order shareKey, addr, clientName,
     * digitalKey must be kept; swapping them still compiles.
     */
    @Keep
    public ShareKeyInfo(String shareKey, String addr, String clientName, String digitalKey)
    {
        this.mShareKey = shareKey;
        this.mAddr = addr;
        this.mClientName = clientName;
        this.mDigitalKey = digitalKey;
    }

    //共享碼
    public  String getShareKey() { return mShareKey; }
    //共享地址
    public  String getAddr() { return mAddr; }
    //客戶端
    public  String getClientName() { return mClientName; }
    //共享持久碼,数显操作使用,如果客户端支持同时支持共享码使用
    public  String getDigitalKey() { return mDigitalKey; }
    public ShareKeyInfo setShareKey(String shareKey) { mShareKey = shareKey; return this; }
    public ShareKeyInfo setAddr(String addr) { mAddr = addr; return this; }
    public ShareKeyInfo setClientName(String clientName) { mClientName = clientName; return this; }
    public ShareKeyInfo setDigitalKey(String digitalKey) { mDigitalKey = digitalKey; return this; }

    @Override
    public String toString()
    {StringBuilder builder = new StringBuilder(128);
        // Prints every field in declaration order, for example
        // ShareKeyInfo{shareKey=a,addr=b,clientName=c,digitalKey=d,}.
        builder.append("ShareKeyInfo").append("{");
        builder.append("shareKey=").append(mShareKey).append(",");
        builder.append("addr=").append(mAddr).append(",");
        builder.append("clientName=").append(mClientName).append(",");
        builder.append("digitalKey=").append(mDigitalKey).append(",");
        builder.append("}");
        return builder.toString();
    }

    @Keep
    private String mShareKey;

    @Keep
    private String mAddr;

    @Keep
    private String mClientName;

    @Keep
    private String mDigitalKey;
}
