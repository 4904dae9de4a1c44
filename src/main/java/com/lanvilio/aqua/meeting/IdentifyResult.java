/*
 * Pairs a boolean check result with a verify id string. A new object holds false and the empty
 * string until constructor arguments or setters replace them.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class IdentifyResult {

    public IdentifyResult() {
        super();
    }

    @Keep
    public IdentifyResult(boolean checkResult, String verifyId) {
        mCheckResult = checkResult;
        mVerifyId = verifyId;
    }

    public boolean getCheckResult() {
        return mCheckResult;
    }

    public String getVerifyId() {
        return mVerifyId;
    }

    /**
     * Setters return this, so setCheckResult(true).setVerifyId(id) works in one expression.
     */
    public IdentifyResult setCheckResult(boolean aCheckResult) {
        mCheckResult = aCheckResult;
        return this;
    }

    public IdentifyResult setVerifyId(String aVerifyId) {
        mVerifyId = aVerifyId;
        return this;
    }

    @Override
    public String toString() {
        // The default output is IdentifyResult{checkResult=false,verifyId=,}.
        StringBuilder bld = new StringBuilder();
        bld.append("IdentifyResult{");
        bld.append("checkResult=");
        bld.append(mCheckResult);
        bld.append(",");
        bld.append("verifyId=");
        bld.append(mVerifyId);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private boolean mCheckResult = false;
    @Keep
    private String mVerifyId = "";

}
