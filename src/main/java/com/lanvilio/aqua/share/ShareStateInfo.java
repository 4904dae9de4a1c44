/*
 * Pairs the main share state with the pre-share sub-state, both held as plain ints. It is built by
 * the constructor or by chained setters that return this.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.Keep;

@Keep
public final class ShareStateInfo {
    public ShareStateInfo() {
        // Both start at 0, which is Invalid in ShareState and in PreShareState alike, so a default
        // object reports no known state.
        mShareState = 0;
        mPreShareState = 0;
    }

    @Keep
    public ShareStateInfo(int shareState, int preShareState)
    {
        this.mShareState = shareState;
        this.mPreShareState = preShareState;
    }

    //共享状态
    public  int getShareState() { return mShareState; }
    //如果为预申请状态时的具体状态 参考 PreShareState
    public  int getPreShareState() { return mPreShareState; }
    public ShareStateInfo setShareState(int shareState) { mShareState = shareState; return this; }
    public ShareStateInfo setPreShareState(int preShareState) { mPreShareState = preShareState; return this; }

    @Override
    public String toString()
    {StringBuilder builder = new StringBuilder(128);
        // Prints, for example, ShareStateInfo{shareState=4,preShareState=0,}.
        builder.append("ShareStateInfo").append("{");
        builder.append("shareState=").append(mShareState).append(",");
        builder.append("preShareState=").append(mPreShareState).append(",");
        builder.append("}");
        return builder.toString();
    }

    @Keep
    private int mShareState;

    @Keep
    private int mPreShareState;
}
