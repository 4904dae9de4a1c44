/*
 * Bundles one DeviceInfo, a list of YtmsUserInfo entries, one EnterpriseInfo and a list of client
 * remark strings into a single object. The no-arg constructor builds default nested objects, whose
 * own constructors fill in empty strings and lists. As a result every getter returns a non-null
 * value until a setter or the full constructor stores null.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class OtherInfo {
    /**
     * Keeps the passed objects by reference, so later edits to the caller's DeviceInfo or lists
     * show up here.
     */
    @Keep
    public OtherInfo(DeviceInfo device, ArrayList<YtmsUserInfo> user, EnterpriseInfo enterprise, ArrayList<String> clientRemarks) {
        mDevice = device;
        mUser = user;
        mEnterprise = enterprise;
        mClientRemarks = clientRemarks;
    }

    public OtherInfo() {
        mDevice = new DeviceInfo();
        mUser = new ArrayList<>();
        mEnterprise = new EnterpriseInfo();
        mClientRemarks = new ArrayList<>();
    }

    public ArrayList<String> getClientRemarks() {
        return mClientRemarks;
    }

    public DeviceInfo getDevice() {
        return mDevice;
    }

    public EnterpriseInfo getEnterprise() {
        return mEnterprise;
    }

    public ArrayList<YtmsUserInfo> getUser() {
        return mUser;
    }

    public OtherInfo setClientRemarks(ArrayList<String> clientRemarks) {
        mClientRemarks = clientRemarks;
        return this;
    }

    public OtherInfo setDevice(DeviceInfo device) {
        mDevice = device;
        return this;
    }

    public OtherInfo setEnterprise(EnterpriseInfo enterprise) {
        mEnterprise = enterprise;
        return this;
    }

    public OtherInfo setUser(ArrayList<YtmsUserInfo> user) {
        mUser = user;
        return this;
    }

    /**
     * Nested objects print through their own toString, so the output nests; a default instance
     * prints device=DeviceInfo{ip=,...,},user=[],.
     */
    @Override
    public String toString() {
        String str = "OtherInfo{";
        str += "device=" + mDevice + ",";
        str += "user=" + mUser + ",";
        str += "enterprise=" + mEnterprise + ",";
        str += "clientRemarks=" + mClientRemarks + ",";
        return str + "}";
    }

    @Keep
    private ArrayList<String> mClientRemarks;
    @Keep
    private DeviceInfo mDevice;
    @Keep
    private EnterpriseInfo mEnterprise;
    @Keep
    private ArrayList<YtmsUserInfo> mUser;
}
