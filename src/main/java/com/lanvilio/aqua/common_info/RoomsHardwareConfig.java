/*
 * Records ten independent on/off flags, one per port or capability named by its field: hdmiIn,
 * hdmiOut2, hdmiOut3, lineIn, lineOut, audio, vch, usb, usbC and internet. An instance is filled
 * either all at once by the ten-argument constructor or piece by piece through setters, which
 * return the same instance so calls chain. No flag depends on another, and the class holds no
 * other state. toString lists the flags in constructor order for logging.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"PMD.UnnecessaryConstructor","PMD.UselessParentheses","PMD.ReplaceHashtableWithMap","PMD.DefaultPackage"})
public final class RoomsHardwareConfig {
    // Every flag starts false, so a default instance reports that nothing is present until a
    // setter turns a flag on.
    public RoomsHardwareConfig() {
        mHdmiIn = false;
        mHdmiOut2 = false;
        mHdmiOut3 = false;
        mLineIn = false;
        mLineOut = false;
        mAudio = false;
        mVch = false;
        mUsb = false;
        mUsbC = false;
        mInternet = false;
    }

    @Keep
    public RoomsHardwareConfig(boolean hdmiIn,boolean hdmiOut2,boolean hdmiOut3,boolean lineIn,boolean lineOut,boolean audio,boolean vch,boolean usb,boolean usbC,boolean internet) {
            mHdmiIn = hdmiIn;
            mHdmiOut2 = hdmiOut2;
            mHdmiOut3 = hdmiOut3;
            mLineIn = lineIn;
            mLineOut = lineOut;
            mAudio = audio;
            mVch = vch;
            mUsb = usb;
            mUsbC = usbC;
            mInternet = internet;
    }

    // Getters and setters are arranged alphabetically, not in constructor order. Each getter
    // returns its stored flag with no derivation.
    public boolean getAudio() {
        return mAudio;
    }

    public boolean getHdmiIn() {
        return mHdmiIn;
    }

    public boolean getHdmiOut2() {
        return mHdmiOut2;
    }

    public boolean getHdmiOut3() {
        return mHdmiOut3;
    }

    public boolean getInternet() {
        return mInternet;
    }

    public boolean getLineIn() {
        return mLineIn;
    }

    public boolean getLineOut() {
        return mLineOut;
    }

    public boolean getUsb() {
        return mUsb;
    }

    public boolean getUsbC() {
        return mUsbC;
    }

    public boolean getVch() {
        return mVch;
    }

    // Setters overwrite one flag and return this. So new
    // RoomsHardwareConfig().setUsb(true).setInternet(true) yields an instance with exactly those
    // two flags true and the other eight false.
    public RoomsHardwareConfig setAudio(boolean audio) {
        mAudio = audio;
        return this;
    }

    public RoomsHardwareConfig setHdmiIn(boolean hdmiIn) {
        mHdmiIn = hdmiIn;
        return this;
    }

    public RoomsHardwareConfig setHdmiOut2(boolean hdmiOut2) {
        mHdmiOut2 = hdmiOut2;
        return this;
    }

    public RoomsHardwareConfig setHdmiOut3(boolean hdmiOut3) {
        mHdmiOut3 = hdmiOut3;
        return this;
    }

    public RoomsHardwareConfig setInternet(boolean internet) {
        mInternet = internet;
        return this;
    }

    public RoomsHardwareConfig setLineIn(boolean lineIn) {
        mLineIn = lineIn;
        return this;
    }

    public RoomsHardwareConfig setLineOut(boolean lineOut) {
        mLineOut = lineOut;
        return this;
    }

    public RoomsHardwareConfig setUsb(boolean usb) {
        mUsb = usb;
        return this;
    }

    public RoomsHardwareConfig setUsbC(boolean usbC) {
        mUsbC = usbC;
        return this;
    }

    public RoomsHardwareConfig setVch(boolean vch) {
        mVch = vch;
        return this;
    }

    @Override
    public String toString() {
        // Fields are appended in constructor order, each followed by a comma, including the last.
        // A default instance prints RoomsHardwareConfig{hdmiIn=false,...,internet=false,}.
        StringBuilder buf = new StringBuilder();
        buf.append("RoomsHardwareConfig{");
        buf.append("hdmiIn=");
        buf.append(mHdmiIn);
        buf.append(",");
        buf.append("hdmiOut2=");
        buf.append(mHdmiOut2);
        buf.append(",");
        buf.append("hdmiOut3=");
        buf.append(mHdmiOut3);
        buf.append(",");
        buf.append("lineIn=");
        buf.append(mLineIn);
        buf.append(",");
        buf.append("lineOut=");
        buf.append(mLineOut);
        buf.append(",");
        buf.append("audio=");
        buf.append(mAudio);
        buf.append(",");
        buf.append("vch=");
        buf.append(mVch);
        buf.append(",");
        buf.append("usb=");
        buf.append(mUsb);
        buf.append(",");
        buf.append("usbC=");
        buf.append(mUsbC);
        buf.append(",");
        buf.append("internet=");
        buf.append(mInternet);
        buf.append(",");
        buf.append("}");
        return buf.toString();
    }

    // Fields are declared alphabetically. Their order has no effect on the constructor, which
    // assigns each one by name.
    @Keep
    private boolean mAudio;

    @Keep
    private boolean mHdmiIn;

    @Keep
    private boolean mHdmiOut2;

    @Keep
    private boolean mHdmiOut3;

    @Keep
    private boolean mInternet;

    @Keep
    private boolean mLineIn;

    @Keep
    private boolean mLineOut;

    @Keep
    private boolean mUsb;

    @Keep
    private boolean mUsbC;

    @Keep
    private boolean mVch;
}
