/*
 * Mutable holder for an account's type, id and user string, read through getters and written
 * through setters that return this so calls can be chained. Fields carry @Keep so native code can
 * still reach them by name after shrinking. The defaults are type 0 (Sip), id 0 and an empty user.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

@Keep
public final class AccountInfo {

    @Keep
    private int mAccountType = 0 /* Sip */;
    @Keep
    private int mAccountId = 0;
    @Keep
    private String mUser = "";

    public AccountInfo() {
    }

    /**
     * sip账号信息
     *
     * @param accountType [AccountType](@ref AccountType)
     * @param accountId   账号Id
     * @param user        sip账号
     */
    @Keep
    public AccountInfo(
            int accountType, int accountId,
            String user) {
        mAccountType = accountType;
        mAccountId = accountId;
        // user is stored as given, so a null here replaces the empty default and toString then
        // prints it as null.
        mUser = user;
    }

    public int getAccountType() {
        return mAccountType;
    }

    /**
     * 账号类型
     */
    public AccountInfo setAccountType(int accountType) {
        mAccountType = accountType;
        return this;
    }

    public int getAccountId() {
        return mAccountId;
    }

    /**
     * 账号Id
     */
    public AccountInfo setAccountId(int accountId) {
        mAccountId = accountId;
        return this;
    }

    public String getUser() {
        return mUser;
    }

    /**
     * 用户账号
     */
    public AccountInfo setUser(String user) {
        mUser = user;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("AccountInfo{");
        result.append("accountType=").append(mAccountType).append(",");
        result.append("accountId=").append(mAccountId).append(",");
        // Every field is followed by a comma, so the text ends in ",}", e.g.
        // AccountInfo{accountType=1,accountId=5,user=u1,}.
        result.append("user=").append(mUser).append(",");
        result.append("}");
        return result.toString();
    }
}
