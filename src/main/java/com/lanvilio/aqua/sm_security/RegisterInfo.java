/*
 * Holds device registration data: an int state, system and device levels, and the list of
 * supported auth modes. It is returned by SmSecurity.getRegisterInfo and passed to
 * SmSecurityObserver.onRegisterInfoChange.
 */
package com.lanvilio.aqua.sm_security;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class RegisterInfo {

    @Keep
    private int mState;

    @Keep
    private int mSystemSecretLevel;

    @Keep
    private int mDeviceSecretLevel;

    /**
     * Getters return this list itself, so changes made through getSupportAuthTypes alter this
     * object.
     */
    @Keep
    private ArrayList<AuthType.Data> mSupportAuthTypes;

    /**
     * All ints default to 0, which equals RegisterState.Invalid and SecretLevel.Invalid, and the
     * list starts empty rather than null.
     */
    public RegisterInfo() {
        mState = 0;
        mSystemSecretLevel = 0;
        mDeviceSecretLevel = 0;
        mSupportAuthTypes = new ArrayList<>();

    }

    /**
     * Stores the arguments as given, without checking the ints against the constant sets or the
     * list for null.
     */
    @Keep
    public RegisterInfo(int state,
                        int systemSecretLevel,
                        int deviceSecretLevel,
                        ArrayList<AuthType.Data> supportAuthTypes) {
        mState = state;
        mSystemSecretLevel = systemSecretLevel;
        mDeviceSecretLevel = deviceSecretLevel;
        mSupportAuthTypes = supportAuthTypes;
    }

    public int getDeviceSecretLevel() {
        return mDeviceSecretLevel;
    }

    public int getState() {
        return mState;
    }

    public ArrayList<AuthType.Data> getSupportAuthTypes() {
        return mSupportAuthTypes;
    }

    public int getSystemSecretLevel() {
        return mSystemSecretLevel;
    }

    public RegisterInfo setDeviceSecretLevel(int deviceSecretLevel) {
        mDeviceSecretLevel = deviceSecretLevel;
        return this;
    }

    public RegisterInfo setState(int state) {
        mState = state;
        return this;
    }

    public RegisterInfo setSupportAuthTypes(ArrayList<AuthType.Data> supportAuthTypes) {
        mSupportAuthTypes = supportAuthTypes;
        return this;
    }

    public RegisterInfo setSystemSecretLevel(int systemSecretLevel) {
        mSystemSecretLevel = systemSecretLevel;
        return this;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList.toString, which calls Data.toString. Data does not
        // override it, so each entry shows as a class name and hash rather than the int.
        return "RegisterInfo{" +
                "state=" + mState +
                "," + "systemSecretLevel=" + mSystemSecretLevel +
                "," + "deviceSecretLevel=" + mDeviceSecretLevel +
                "," + "supportAuthTypes=" + mSupportAuthTypes +
                "," + '}';
    }

}
