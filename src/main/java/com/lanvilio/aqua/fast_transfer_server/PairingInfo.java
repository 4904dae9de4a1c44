/*
 * Holds the pairing data that is passed to FastTransferServer.getFastTransferUrl to get a link: a
 * Wi‑Fi ssid and passphrase, one local ip and port, and a list of HostIpPort entries. It mirrors
 * the client package's PairingInfo field for field but is a separate type, so one cannot be passed
 * where the other is expected. Defaults are empty strings, an empty list and port -1, which no
 * real port number equals.
 */
package com.lanvilio.aqua.fast_transfer_server;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 二维码中的配对信息，包含ssid和passphrase, Wifi的本地ip列表 和端口号
 *
 */
@Keep
public final class PairingInfo {

    /**
     * (methodref: PairingInfo.getSsid)
     */
    @Keep
    private        String                          mSsid = "";
    /**
     * (methodref: PairingInfo.getPassphrase)
     */
    @Keep
    private        String                          mPassphrase = "";
    /**
     * (methodref: PairingInfo.getLocalIp)
     */
    @Keep
    private        String                          mLocalIp = "";
    /**
     * (methodref: PairingInfo.getLocalPort)
     */
    @Keep
    private        int                             mLocalPort = -1;
    /**
     * (methodref: PairingInfo.getIpList)
     */
    @Keep
    private        java.util.ArrayList<com.lanvilio.aqua.fusion_transfer.HostIpPort> mIpList = new java.util.ArrayList<>();

    public PairingInfo()
    {
    }

    /**
     * The list is stored by reference, not copied, so the caller and this object share the same
     * list.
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

    /**
     * Takes any int without a range check; -1 is the only value the class itself uses to mean
     * unset.
     */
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
        // Every field is printed, and the list goes through ArrayList's bracketed toString of its
        // HostIpPort elements.
        return "PairingInfo{" + "ssid=" + mSsid + "," + "passphrase=" + mPassphrase + "," + "localIp=" + mLocalIp + "," + "localPort=" + mLocalPort + "," + "ipList=" + mIpList + "," + "}";
    }
}
