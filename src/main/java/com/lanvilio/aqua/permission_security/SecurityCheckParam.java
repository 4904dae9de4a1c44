/*
 * Bundles four int codes that describe a security check: a business type, a session type, an
 * operation and a check type. Values go in through the full constructor or the chained setters and
 * come out through the getters. Nothing validates them, so any int is stored exactly as given.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;

@Keep
public final class SecurityCheckParam {
    /**
     * -1 marks an unset business type, and the default constructor leaves it there. The operation
     * field works the same way.
     */
    @Keep
    private int mBusinessType = -1;
    /**
     * Starts at SecuritySessionType.None, which is -1, so an untouched instance reads -1 in all
     * four fields.
     */
    @Keep
    private int mSecuritySessionType = SecuritySessionType.None;
    @Keep
    private int mOperation = -1;
    @Keep
    private int mCheckType = SecurityCheckType.None;

    public SecurityCheckParam() {
    }

    @Keep
    public SecurityCheckParam(int businessType, int securitySessionType, int operation, int checkType) {
        mBusinessType = businessType;
        mSecuritySessionType = securitySessionType;
        mOperation = operation;
        mCheckType = checkType;
    }

    public int getBusinessType() {
        return mBusinessType;
    }

    public int getCheckType() {
        return mCheckType;
    }

    public int getOperation() {
        return mOperation;
    }

    public int getSecuritySessionType() {
        return mSecuritySessionType;
    }

    public SecurityCheckParam setBusinessType(int businessType) {
        mBusinessType = businessType;
        return this;
    }

    public SecurityCheckParam setCheckType(int checkType) {
        mCheckType = checkType;
        return this;
    }

    public SecurityCheckParam setOperation(int operation) {
        mOperation = operation;
        return this;
    }

    public SecurityCheckParam setSecuritySessionType(int securitySessionType) {
        mSecuritySessionType = securitySessionType;
        return this;
    }

    @Override
    public String toString() {
        // Prints the four raw ints. For example, a default instance gives
        // SecurityCheckParam{businessType=-1,securitySessionType=-1,operation=-1,checkType=-1,}.
        return "SecurityCheckParam{" +
                "businessType=" + mBusinessType +
                ",securitySessionType=" + mSecuritySessionType +
                ",operation=" + mOperation +
                ",checkType=" + mCheckType +
                ",}";
    }
}
