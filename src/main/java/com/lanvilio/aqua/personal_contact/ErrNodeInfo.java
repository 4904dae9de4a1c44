/*
 * Pairs a line number with a list of integer error codes, and ImportResult holds a list of these
 * as its errNodes. Both fields are set through the full constructor or the chained setters, and
 * lists are stored by reference.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ErrNodeInfo {
    /**
     * -1 means no line number has been set.
     */
    @Keep
    private int mLineNo = -1;
    @Keep
    private ArrayList<Integer> mErrCodes = new ArrayList<Integer>();

    public ErrNodeInfo() {
    }

    @Keep
    public ErrNodeInfo(int lineNo, ArrayList<Integer> errCodes) {
        mLineNo = lineNo;
        mErrCodes = errCodes;
    }

    public ArrayList<Integer> getErrCodes() {
        return mErrCodes;
    }

    public int getLineNo() {
        return mLineNo;
    }

    public ErrNodeInfo setErrCodes(ArrayList<Integer> errCodes) {
        mErrCodes = errCodes;
        return this;
    }

    public ErrNodeInfo setLineNo(int lineNo) {
        mLineNo = lineNo;
        return this;
    }

    @Override
    public String toString() {
        return "ErrNodeInfo{" +
                "lineNo=" + mLineNo +
                ",errCodes=" + mErrCodes +
                ",}";
    }
}
