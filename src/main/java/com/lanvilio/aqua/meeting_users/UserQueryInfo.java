/*
 * Bundles the criteria of a user query: lists of roles, lobby states and hand-up states, a parent
 * user id, and three boolean switches about multi-stream and breakout users. The default
 * constructor starts with three empty lists, id 0 and every switch false. Setters replace one
 * field and return the instance for chaining, and toString prints every field.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meeting_common.UserRole;

import java.util.ArrayList;

@Keep
public final class UserQueryInfo {
    @Keep
    private ArrayList<UserRole.Data> mRoles;
    @Keep
    private ArrayList<Boolean> mIsInLobby;
    @Keep
    private ArrayList<Boolean> mIsHandUp;
    @Keep
    private int mParentUserId;
    @Keep
    private boolean mExcludeMultiStreamUser;
    @Keep
    private boolean mOnlyMultiStreamUser;
    @Keep
    private boolean mIsContainBoUser;

    public UserQueryInfo() {
        mRoles = new ArrayList<>();
        mIsInLobby = new ArrayList<>();
        mIsHandUp = new ArrayList<>();
        mParentUserId = 0;
        mExcludeMultiStreamUser = false;
        mOnlyMultiStreamUser = false;
        mIsContainBoUser = false;
    }

    /**
     * Lists are stored as passed, with no copy and no null check, so the caller and this object
     * share them; a null list stays null and prints as null.
     */
    @Keep
    public UserQueryInfo(ArrayList<UserRole.Data> mRoles, ArrayList<Boolean> mIsInLobby,
                         ArrayList<Boolean> mIsHandUp, int mParentUserId,
                         boolean mExcludeMultiStreamUser, boolean mOnlyMultiStreamUser,
                         boolean mIsContainBoUser) {
        this.mRoles = mRoles;
        this.mIsInLobby = mIsInLobby;
        this.mIsHandUp = mIsHandUp;
        this.mParentUserId = mParentUserId;
        this.mExcludeMultiStreamUser = mExcludeMultiStreamUser;
        this.mOnlyMultiStreamUser = mOnlyMultiStreamUser;
        this.mIsContainBoUser = mIsContainBoUser;
    }

    public boolean getExcludeMultiStreamUser() {
        return mExcludeMultiStreamUser;
    }

    public boolean getIsContainBoUser() {
        return mIsContainBoUser;
    }

    /**
     * Returns the stored list itself, so a call such as getIsHandUp().add(true) changes this query
     * without any setter call.
     */
    public ArrayList<Boolean> getIsHandUp() {
        return mIsHandUp;
    }

    public ArrayList<Boolean> getIsInLobby() {
        return mIsInLobby;
    }

    public boolean getOnlyMultiStreamUser() {
        return mOnlyMultiStreamUser;
    }

    public int getParentUserId() {
        return mParentUserId;
    }

    public ArrayList<UserRole.Data> getRoles() {
        return mRoles;
    }

    /**
     * Set independently of onlyMultiStreamUser; this class makes no check between the two
     * switches.
     */
    public UserQueryInfo setExcludeMultiStreamUser(boolean value) {
        mExcludeMultiStreamUser = value;
        return this;
    }

    public UserQueryInfo setIsContainBoUser(boolean value) {
        mIsContainBoUser = value;
        return this;
    }

    /**
     * Replaces the whole list reference; the old list is neither cleared nor merged.
     */
    public UserQueryInfo setIsHandUp(ArrayList<Boolean> value) {
        mIsHandUp = value;
        return this;
    }

    public UserQueryInfo setIsInLobby(ArrayList<Boolean> value) {
        mIsInLobby = value;
        return this;
    }

    public UserQueryInfo setOnlyMultiStreamUser(boolean value) {
        mOnlyMultiStreamUser = value;
        return this;
    }

    public UserQueryInfo setParentUserId(int value) {
        mParentUserId = value;
        return this;
    }

    public UserQueryInfo setRoles(ArrayList<UserRole.Data> value) {
        mRoles = value;
        return this;
    }

    /**
     * Lists print in ArrayList form, so a default instance prints
     * roles=[],isInLobby=[],isHandUp=[],parentUserId=0, then three false switches and a trailing
     * comma.
     */
    @Override
    public String toString() {
        return
                "UserQueryInfo" + "{" +
                        "roles" + "=" + mRoles + "," +
                        "isInLobby" + "=" + mIsInLobby + "," +
                        "isHandUp" + "=" + mIsHandUp + "," +
                        "parentUserId" + "=" + mParentUserId + "," +
                        "excludeMultiStreamUser" + "=" + mExcludeMultiStreamUser + "," +
                        "onlyMultiStreamUser" + "=" + mOnlyMultiStreamUser + "," +
                        "isContainBoUser" + "=" + mIsContainBoUser + "," +
                        "}";
    }
}
