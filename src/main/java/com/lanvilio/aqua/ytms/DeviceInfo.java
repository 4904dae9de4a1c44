/*
 * Holds one device description as plain strings for network addresses, hardware and display, plus
 * lists of driver, speaker, mic, camera and extension entries; OtherInfo nests one instance.
 * Values enter through the full constructor or chained setters and leave through getters, all
 * sharing the same field references. The no-arg constructor gives empty strings and new empty
 * lists, so nothing starts null. @Keep stops code shrinking from removing or renaming the class,
 * its constructor and its fields.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class DeviceInfo {
    /**
     * Stores each argument as given, without copying or null checks, so a caller that keeps a list
     * and adds to it later changes this object's list too.
     */
    @Keep
    public DeviceInfo(String ip, String ipv6, String wifiMAC, String cpu, String memory, String model, String resolution, String hostname, ArrayList<DriverInfo> driver, ArrayList<SpeakerInfo> speaker, ArrayList<MicInfo> mic, ArrayList<CameraInfo> camera, ArrayList<DeviceExtensionInfo> extensions) {
        mIp = ip;
        mIpv6 = ipv6;
        mWifiMAC = wifiMAC;
        mCpu = cpu;
        mMemory = memory;
        mModel = model;
        mResolution = resolution;
        mHostname = hostname;
        mDriver = driver;
        mSpeaker = speaker;
        mMic = mic;
        mCamera = camera;
        mExtensions = extensions;
    }

    /**
     * Each list gets its own new ArrayList, so two default instances never share a list, and
     * adding to one's mic list leaves the other's empty.
     */
    public DeviceInfo() {
        mIp = "";
        mIpv6 = "";
        mWifiMAC = "";
        mCpu = "";
        mMemory = "";
        mModel = "";
        mResolution = "";
        mHostname = "";
        mDriver = new ArrayList<>();
        mSpeaker = new ArrayList<>();
        mMic = new ArrayList<>();
        mCamera = new ArrayList<>();
        mExtensions = new ArrayList<>();
    }

    /**
     * Getters return the stored list itself, not a copy, so callers can add entries in place; for
     * example, getCamera().add(c) changes what toString prints.
     */
    public ArrayList<CameraInfo> getCamera() {
        return mCamera;
    }

    public String getCpu() {
        return mCpu;
    }

    public ArrayList<DriverInfo> getDriver() {
        return mDriver;
    }

    public ArrayList<DeviceExtensionInfo> getExtensions() {
        return mExtensions;
    }

    public String getHostname() {
        return mHostname;
    }

    public String getIp() {
        return mIp;
    }

    public String getIpv6() {
        return mIpv6;
    }

    public String getMemory() {
        return mMemory;
    }

    public ArrayList<MicInfo> getMic() {
        return mMic;
    }

    public String getModel() {
        return mModel;
    }

    public String getResolution() {
        return mResolution;
    }

    public ArrayList<SpeakerInfo> getSpeaker() {
        return mSpeaker;
    }

    public String getWifiMAC() {
        return mWifiMAC;
    }

    /**
     * Setters replace the field and return this so calls chain, for example new
     * DeviceInfo().setIp(a).setModel(m); a null argument is stored as is.
     */
    public DeviceInfo setCamera(ArrayList<CameraInfo> camera) {
        mCamera = camera;
        return this;
    }

    public DeviceInfo setCpu(String cpu) {
        mCpu = cpu;
        return this;
    }

    public DeviceInfo setDriver(ArrayList<DriverInfo> driver) {
        mDriver = driver;
        return this;
    }

    public DeviceInfo setExtensions(ArrayList<DeviceExtensionInfo> extensions) {
        mExtensions = extensions;
        return this;
    }

    public DeviceInfo setHostname(String hostname) {
        mHostname = hostname;
        return this;
    }

    public DeviceInfo setIp(String ip) {
        mIp = ip;
        return this;
    }

    public DeviceInfo setIpv6(String ipv6) {
        mIpv6 = ipv6;
        return this;
    }

    public DeviceInfo setMemory(String memory) {
        mMemory = memory;
        return this;
    }

    public DeviceInfo setMic(ArrayList<MicInfo> mic) {
        mMic = mic;
        return this;
    }

    public DeviceInfo setModel(String model) {
        mModel = model;
        return this;
    }

    public DeviceInfo setResolution(String resolution) {
        mResolution = resolution;
        return this;
    }

    public DeviceInfo setSpeaker(ArrayList<SpeakerInfo> speaker) {
        mSpeaker = speaker;
        return this;
    }

    public DeviceInfo setWifiMAC(String wifiMAC) {
        mWifiMAC = wifiMAC;
        return this;
    }

    /**
     * Builds name=value pairs in constructor order, each followed by a comma, so a default
     * instance starts DeviceInfo{ip=,ipv6=, and ends extensions=[],}. Lists print through
     * ArrayList.toString, which calls each element's own toString, and a null field prints as
     * null.
     */
    @Override
    public String toString() {
        String str = "DeviceInfo{";
        str += "ip=" + mIp + ",";
        str += "ipv6=" + mIpv6 + ",";
        str += "wifiMAC=" + mWifiMAC + ",";
        str += "cpu=" + mCpu + ",";
        str += "memory=" + mMemory + ",";
        str += "model=" + mModel + ",";
        str += "resolution=" + mResolution + ",";
        str += "hostname=" + mHostname + ",";
        str += "driver=" + mDriver + ",";
        str += "speaker=" + mSpeaker + ",";
        str += "mic=" + mMic + ",";
        str += "camera=" + mCamera + ",";
        str += "extensions=" + mExtensions + ",";
        return str + "}";
    }

    @Keep
    private ArrayList<CameraInfo> mCamera;
    @Keep
    private String mCpu;
    @Keep
    private ArrayList<DriverInfo> mDriver;
    @Keep
    private ArrayList<DeviceExtensionInfo> mExtensions;
    @Keep
    private String mHostname;
    @Keep
    private String mIp;
    @Keep
    private String mIpv6;
    @Keep
    private String mMemory;
    @Keep
    private ArrayList<MicInfo> mMic;
    @Keep
    private String mModel;
    @Keep
    private String mResolution;
    @Keep
    private ArrayList<SpeakerInfo> mSpeaker;
    @Keep
    private String mWifiMAC;
}
