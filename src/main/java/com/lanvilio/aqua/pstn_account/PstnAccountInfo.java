/*
 * Mutable value object for one PSTN account: id, box port name and connection state.
 * PstnAccount.getAccountInfo returns one, and getPstnAccounts returns a list of them. Setters
 * return this, so calls can be chained.
 */
package com.lanvilio.aqua.pstn_account;

import androidx.annotation.Keep;

/**
 * PSTN账户信息
 */
@Keep
public final class PstnAccountInfo {

    /**
     * PSTN账户Id，用于查询特定账户参数和通信{@link #getAccountId()}
     */
    @Keep
    private int mAccountId;

    /**
     * PSTN盒子Id（盒子端口的配置文件中可获得） {@link #getName()}
     */
    @Keep
    private String mName;

    /**
     * PSTN账户的连接状态 {@link ConnectState}
     */
    @Keep
    private int mState;


    /**
     * The defaults give id 0, an empty name and state 0, which equals ConnectState.Disconnected.
     */
    public PstnAccountInfo() {
        mAccountId = 0;
        mName = "";
        mState = 0;
    }

    @Keep
    public PstnAccountInfo(int accountId, String name, int state) {
        mAccountId = accountId;
        mName = name;
        mState = state;
    }

    public int getAccountId() {
        return mAccountId;
    }

    public String getName() {
        return mName;
    }

    public int getState() {
        return mState;
    }

    public PstnAccountInfo setAccountId(int value) {
        mAccountId = value;
        return this;
    }

    public PstnAccountInfo setName(String value) {
        mName = value;
        return this;
    }

    /**
     * The int is stored unchecked; callers are expected to pass a ConnectState value.
     */
    public PstnAccountInfo setState(int value) {
        mState = value;
        return this;
    }

    @Override
    public String toString() {
        // A null name is printed as "null" by string concatenation rather than throwing.
        return "PstnAccountInfo{accountId=" + mAccountId + ",name=" + mName + ",state=" + mState+ ",}";
    }
}
