/*
 * Holds a session's private configuration as ten boolean switches and one int display strategy.
 * The booleans are flag, Dnd, stick-top and attention markers plus six permission switches. It has
 * no logic: values enter through the eleven-argument constructor or through setters that return
 * this, and SessionInfo pairs an instance with a SessionBaseInfo. Unlike SessionPublicConfig,
 * whose permissions are int levels, every permission here is a plain boolean.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class SessionPrivateConfig {
    @Keep
    private boolean mIsFlag;
    @Keep
    private boolean mIsDnd;
    @Keep
    private boolean mChatPermission;
    @Keep
    private boolean mEditSessionInfoPermission;
    @Keep
    private boolean mInviteMemberPermission;
    @Keep
    private boolean mAtAllPermission;
    @Keep
    private boolean mShareSessionPermission;
    @Keep
    private boolean mIsStickTop;
    @Keep
    private boolean mIsAttention;
    @Keep
    private boolean mIsImPermission;
    /**
     * Plain int with no range check; its default 0 coincides with ShowImMessageStrategy.None, but
     * nothing in this class restricts it to that annotation's values.
     */
    @Keep
    private int mShowImMessageStrategy;

    /**
     * Every switch starts false and the strategy 0, so all six permission getters return false on
     * a default object.
     */
    public SessionPrivateConfig() {
        mIsFlag = false;
        mIsDnd = false;
        mChatPermission = false;
        mEditSessionInfoPermission = false;
        mInviteMemberPermission = false;
        mAtAllPermission = false;
        mShareSessionPermission = false;
        mIsStickTop = false;
        mIsAttention = false;
        mIsImPermission = false;
        mShowImMessageStrategy = 0;
    }

    /**
     * Takes all eleven values by position, and the first ten are adjacent booleans, so swapping
     * two arguments still compiles and silently sets the wrong switch. The order is isFlag, isDnd,
     * the five permissions from chat to share, isStickTop, isAttention, isImPermission, then the
     * strategy.
     */
    @Keep
    public SessionPrivateConfig(
        boolean isFlag,
        boolean isDnd,
        boolean chatPermission,
        boolean editSessionInfoPermission,
        boolean inviteMemberPermission,
        boolean atAllPermission,
        boolean shareSessionPermission,
        boolean isStickTop,
        boolean isAttention,
        boolean isImPermission,
        int showImMessageStrategy
    ) {
        this.mIsFlag = isFlag;
        this.mIsDnd = isDnd;
        this.mChatPermission = chatPermission;
        this.mEditSessionInfoPermission = editSessionInfoPermission;
        this.mInviteMemberPermission = inviteMemberPermission;
        this.mAtAllPermission = atAllPermission;
        this.mShareSessionPermission = shareSessionPermission;
        this.mIsStickTop = isStickTop;
        this.mIsAttention = isAttention;
        this.mIsImPermission = isImPermission;
        this.mShowImMessageStrategy = showImMessageStrategy;
    }

    /**
     * Getters use the getXxx form even for booleans and are listed alphabetically, not in field
     * order; each returns the stored value unchanged.
     */
    public boolean getAtAllPermission() {
        return mAtAllPermission;
    }

    public boolean getChatPermission() {
        return mChatPermission;
    }

    public boolean getEditSessionInfoPermission() {
        return mEditSessionInfoPermission;
    }

    public boolean getInviteMemberPermission() {
        return mInviteMemberPermission;
    }

    public boolean getIsAttention() {
        return mIsAttention;
    }

    public boolean getIsDnd() {
        return mIsDnd;
    }

    public boolean getIsFlag() {
        return mIsFlag;
    }

    public boolean getIsImPermission() {
        return mIsImPermission;
    }

    public boolean getIsStickTop() {
        return mIsStickTop;
    }

    public boolean getShareSessionPermission() {
        return mShareSessionPermission;
    }

    public int getShowImMessageStrategy() {
        return mShowImMessageStrategy;
    }

    /**
     * Each setter overwrites one field and returns this, so new
     * SessionPrivateConfig().setIsDnd(true).setIsStickTop(true) yields a config with those two
     * true and the other nine fields at their defaults.
     */
    public SessionPrivateConfig setAtAllPermission(boolean atAllPermission) {
        this.mAtAllPermission = atAllPermission;
        return this;
    }

    public SessionPrivateConfig setChatPermission(boolean chatPermission) {
        this.mChatPermission = chatPermission;
        return this;
    }

    public SessionPrivateConfig setEditSessionInfoPermission(boolean editSessionInfoPermission) {
        this.mEditSessionInfoPermission = editSessionInfoPermission;
        return this;
    }

    public SessionPrivateConfig setInviteMemberPermission(boolean inviteMemberPermission) {
        this.mInviteMemberPermission = inviteMemberPermission;
        return this;
    }

    public SessionPrivateConfig setIsAttention(boolean isAttention) {
        this.mIsAttention = isAttention;
        return this;
    }

    public SessionPrivateConfig setIsDnd(boolean isDnd) {
        this.mIsDnd = isDnd;
        return this;
    }

    public SessionPrivateConfig setIsFlag(boolean isFlag) {
        this.mIsFlag = isFlag;
        return this;
    }

    public SessionPrivateConfig setIsImPermission(boolean isImPermission) {
        this.mIsImPermission = isImPermission;
        return this;
    }

    public SessionPrivateConfig setIsStickTop(boolean isStickTop) {
        this.mIsStickTop = isStickTop;
        return this;
    }

    public SessionPrivateConfig setShareSessionPermission(boolean shareSessionPermission) {
        this.mShareSessionPermission = shareSessionPermission;
        return this;
    }

    /**
     * Stores any int unchecked; a value such as 5 is kept as given.
     */
    public SessionPrivateConfig setShowImMessageStrategy(int showImMessageStrategy) {
        this.mShowImMessageStrategy = showImMessageStrategy;
        return this;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, each followed by a comma, so a default object's
        // output ends with showImMessageStrategy=0,}.
        return "SessionPrivateConfig{" +
                "isFlag=" + this.mIsFlag + "," +
                "isDnd=" + this.mIsDnd + "," +
                "chatPermission=" + this.mChatPermission + "," +
                "editSessionInfoPermission=" + this.mEditSessionInfoPermission + "," +
                "inviteMemberPermission=" + this.mInviteMemberPermission + "," +
                "atAllPermission=" + this.mAtAllPermission + "," +
                "shareSessionPermission=" + this.mShareSessionPermission + "," +
                "isStickTop=" + this.mIsStickTop + "," +
                "isAttention=" + this.mIsAttention + "," +
                "isImPermission=" + this.mIsImPermission + "," +
                "showImMessageStrategy=" + this.mShowImMessageStrategy + "," +
                "}";
    }

}
