/*
 * Holds the pairing data that FastTransferClient.parsePairingInfo returns: a Wi‑Fi ssid and
 * passphrase, one local ip and port, and a list of HostIpPort entries. Fields start as empty
 * strings, port -1 and an empty list. Because a real port number is never negative, an unset port
 * can be told apart from any real one. Setters return this for chaining.
 */
package com.lanvilio.aqua.fast_transfer_client;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 二维码中的配对信息，包含ssid和passphrase, Wifi的本地ip列表 和端口号
 */
@Keep
public final class PairingInfo {

    /**
     * (methodref: PairingInfo.getSsid)
     */
    @Keep
    private        String                mSsid = "";
    /**
     * (methodref: PairingInfo.getPassphrase)
     */
    @Keep
    private        String                mPassphrase = "";
    /**
     * (methodref: PairingInfo.getLocalIp)
     */
    @Keep
    private        String                mLocalIp = "";
    /**
     * (methodref: PairingInfo.getLocalPort)
     */
    @Keep
    private        int                   mLocalPort = -1;
    /**
     * (methodref: PairingInfo.getIpList)
     */
    @Keep
    private        java.util.ArrayList<com.lanvilio.aqua.fusion_transfer.HostIpPort> mIpList = new java.util.ArrayList<>();

    public PairingInfo()
    {
    }

    /**
     * Keeps the caller's list reference itself rather than a copy, so later changes to that list
     * show through getIpList. A null list replaces the empty default.
     */
    @Keep
    public PairingInfo(String mSsid, String mPassphrase, String mLocalIp, int mLocalPort, java.util.ArrayList<com.lanvilio.aqua.fusion_transfer.HostIpPort> mIpList)
    {
        this.mSsid = mSsid;
        this.mPassphrase = mPassphrase;
        this.mLocalIp = mLocalIp;
        this.mLocalPort = mLocalPort;
        this.mIpList = mIpList;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object.
     */
    public ArrayList<com.lanvilio.aqua.fusion_transfer.HostIpPort> getIpList()
    {
        return mIpList;
    }

    public String getLocalIp()
    {
        return mLocalIp;
    }

    public int getLocalPort()
    {
        return mLocalPort;
    }

    public String getPassphrase()
    {
        return mPassphrase;
    }

    public String getSsid()
    {
        return mSsid;
    }

    public PairingInfo setIpList(ArrayList<com.lanvilio.aqua.fusion_transfer.HostIpPort> value)
    {
        mIpList = value;
        return this;
    }

    public PairingInfo setLocalIp(String value)
    {
        mLocalIp = value;
        return this;
    }

    public PairingInfo setLocalPort(int value)
    {
        mLocalPort = value;
        return this;
    }

    public PairingInfo setPassphrase(String value)
    {
        mPassphrase = value;
        return this;
    }

    public PairingInfo setSsid(String value)
    {
        mSsid = value;
        return this;
    }

    @Override
    public String toString()
    {
        // The ip list prints through ArrayList's own toString, which shows each HostIpPort element
        // inside brackets.
        return "PairingInfo{" + "ssid=" + mSsid + "," + "passphrase=" + mPassphrase + "," + "localIp=" + mLocalIp + "," + "localPort=" + mLocalPort + "," + "ipList=" + mIpList + "," + "}";
    }
}
