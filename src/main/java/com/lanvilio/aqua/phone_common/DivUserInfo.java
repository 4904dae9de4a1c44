/*
 * Records an incoming call's business type together with the users tied to it. The no-arg
 * constructor starts with type 0 (Normal) and an empty list. Setters return this so calls can be
 * chained.
 */
package com.lanvilio.aqua.phone_common;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 来电业务携带的用户信息
 */
@Keep
public final class DivUserInfo {
    /** 来电业务类型 */
    @Keep
    @IncomingCallBusinessType
    private int mType;

    /** 业务相关的用户 */
    @Keep
    private ArrayList<UserData> mUsers;

    public DivUserInfo() {
        this.mType = 0;
        this.mUsers = new ArrayList<>();
    }

    @Keep
    public DivUserInfo(@IncomingCallBusinessType int type, ArrayList<UserData> users) {
        this.mType = type;
        // Stores the given list reference rather than a copy, so later edits to that list show
        // through getUsers, and null is kept as given.
        this.mUsers = users;
    }

    @IncomingCallBusinessType
    public int getType() {
        return mType;
    }

    public ArrayList<UserData> getUsers() {
        return mUsers;
    }

    public DivUserInfo setType(@IncomingCallBusinessType int type) {
        this.mType = type;
        return this;
    }

    public DivUserInfo setUsers(ArrayList<UserData> users) {
        this.mUsers = users;
        return this;
    }

    @Override
    public String toString() {
        return "DivUserInfo{" +
                "type=" + mType +
                ",users=" + mUsers +
                ",}";
    }
}
