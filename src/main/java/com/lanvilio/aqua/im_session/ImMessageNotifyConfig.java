/*
 * Holds a message-notification setting as fourteen boolean flags and one int. The flags are a
 * master switch, per-category range flags and a separate set of in-focus range flags, plus options
 * for Dnd sessions, showing detail, receiving while the PC is locked, and ignoring notifications
 * in focus or in Dnd. The class stores each value independently and applies none of them; clearing
 * the master switch, for example, leaves every range flag as it was. Callers either pass all
 * fifteen values to the full constructor or start from the field defaults and change single flags
 * with chained setters.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class ImMessageNotifyConfig {
    /**
     * Ten flags start true. mEnableNotifyDndSessionAtMeMessage, mNotifyInFocusRangeChatMessage,
     * mNotifyInFocusRangeAtMeMessage and mIsIgnoreNotifyInDnd start false, and
     * mEnableReceiveAfterMin starts at 3. These defaults apply only to the no-argument
     * constructor.
     */
    @Keep
    private boolean mEnableNotifyMessage = true;
    @Keep
    private boolean mNotifyRangeAllMessage = true;
    @Keep
    private boolean mNotifyRangeChatMessage = true;
    @Keep
    private boolean mNotifyRangeAtMeMessage = true;
    @Keep
    private boolean mNotifyRangeAtAllMessage = true;
    @Keep
    private boolean mNotifyRangeAttentionMessage = true;
    @Keep
    private boolean mEnableNotifyDndSessionAtMeMessage = false;
    /**
     * Of the three in-focus range flags, only the attention one defaults to true. The in-focus
     * chat and at-me flags default to false, unlike their plain range counterparts, which default
     * to true.
     */
    @Keep
    private boolean mNotifyInFocusRangeChatMessage = false;
    @Keep
    private boolean mNotifyInFocusRangeAtMeMessage = false;
    @Keep
    private boolean mNotifyInFocusRangeAttentionMessage = true;
    @Keep
    private boolean mEnableShowDetail = true;
    @Keep
    private boolean mEnableReceiveWhenPCLock = true;
    /**
     * The only int setting. Neither the constructor nor setEnableReceiveAfterMin checks its range,
     * so zero or negative values are stored as given.
     */
    @Keep
    private int mEnableReceiveAfterMin = 3;
    /**
     * mIsIgnoreNotifyInFocus defaults to true while mIsIgnoreNotifyInDnd defaults to false. They
     * are separate fields, and nothing here makes one override the other.
     */
    @Keep
    private boolean mIsIgnoreNotifyInFocus = true;
    @Keep
    private boolean mIsIgnoreNotifyInDnd = false;

    /**
     * Keeps every field initializer; use it with the chained setters to change only selected
     * settings from the defaults.
     */
    public ImMessageNotifyConfig(){
    }

    /**
     * Assigns all fifteen fields in declaration order with no checks. Fourteen parameters are
     * booleans, so passing them in the wrong order compiles and silently flips settings.
     * enableReceiveAfterMin is the thirteenth parameter, between enableReceiveWhenPCLock and
     * isIgnoreNotifyInFocus.
     */
    @Keep
    public ImMessageNotifyConfig(
            boolean enableNotifyMessage,
            boolean notifyRangeAllMessage,
            boolean notifyRangeChatMessage,
            boolean notifyRangeAtMeMessage,
            boolean notifyRangeAtAllMessage,
            boolean notifyRangeAttentionMessage,
            boolean enableNotifyDndSessionAtMeMessage,
            boolean notifyInFocusRangeChatMessage,
            boolean notifyInFocusRangeAtMeMessage,
            boolean notifyInFocusRangeAttentionMessage,
            boolean enableShowDetail,
            boolean enableReceiveWhenPCLock,
            int enableReceiveAfterMin,
            boolean isIgnoreNotifyInFocus,
            boolean isIgnoreNotifyInDnd
    ) {
        this.mEnableNotifyMessage = enableNotifyMessage;
        this.mNotifyRangeAllMessage = notifyRangeAllMessage;
        this.mNotifyRangeChatMessage = notifyRangeChatMessage;
        this.mNotifyRangeAtMeMessage = notifyRangeAtMeMessage;
        this.mNotifyRangeAtAllMessage = notifyRangeAtAllMessage;
        this.mNotifyRangeAttentionMessage = notifyRangeAttentionMessage;
        this.mEnableNotifyDndSessionAtMeMessage = enableNotifyDndSessionAtMeMessage;
        this.mNotifyInFocusRangeChatMessage = notifyInFocusRangeChatMessage;
        this.mNotifyInFocusRangeAtMeMessage = notifyInFocusRangeAtMeMessage;
        this.mNotifyInFocusRangeAttentionMessage = notifyInFocusRangeAttentionMessage;
        this.mEnableShowDetail = enableShowDetail;
        this.mEnableReceiveWhenPCLock = enableReceiveWhenPCLock;
        this.mEnableReceiveAfterMin = enableReceiveAfterMin;
        this.mIsIgnoreNotifyInFocus = isIgnoreNotifyInFocus;
        this.mIsIgnoreNotifyInDnd = isIgnoreNotifyInDnd;

    }


    /**
     * Getters and setters are ordered alphabetically by name, not in field order; the constructor
     * and toString follow the declaration sequence.
     */
    public boolean getEnableNotifyDndSessionAtMeMessage() {
        return mEnableNotifyDndSessionAtMeMessage;
    }

    public boolean getEnableNotifyMessage() {
        return mEnableNotifyMessage;
    }

    public int getEnableReceiveAfterMin() {
        return mEnableReceiveAfterMin;
    }

    public boolean getEnableReceiveWhenPCLock() {
        return mEnableReceiveWhenPCLock;
    }

    public boolean getEnableShowDetail() {
        return mEnableShowDetail;
    }

    public boolean getIsIgnoreNotifyInDnd() {
        return mIsIgnoreNotifyInDnd;
    }

    public boolean getIsIgnoreNotifyInFocus() {
        return mIsIgnoreNotifyInFocus;
    }

    public boolean getNotifyInFocusRangeAtMeMessage() {
        return mNotifyInFocusRangeAtMeMessage;
    }

    public boolean getNotifyInFocusRangeAttentionMessage() {
        return mNotifyInFocusRangeAttentionMessage;
    }

    public boolean getNotifyInFocusRangeChatMessage() {
        return mNotifyInFocusRangeChatMessage;
    }

    public boolean getNotifyRangeAllMessage() {
        return mNotifyRangeAllMessage;
    }

    public boolean getNotifyRangeAtAllMessage() {
        return mNotifyRangeAtAllMessage;
    }

    public boolean getNotifyRangeAtMeMessage() {
        return mNotifyRangeAtMeMessage;
    }

    public boolean getNotifyRangeAttentionMessage() {
        return mNotifyRangeAttentionMessage;
    }

    public boolean getNotifyRangeChatMessage() {
        return mNotifyRangeChatMessage;
    }


    /**
     * Each setter overwrites one field and returns this, so new
     * ImMessageNotifyConfig().setEnableShowDetail(false).setEnableReceiveAfterMin(5) changes two
     * values and keeps every other default.
     */
    public ImMessageNotifyConfig setEnableNotifyDndSessionAtMeMessage(boolean enableNotifyDndSessionAtMeMessage) {
        this.mEnableNotifyDndSessionAtMeMessage = enableNotifyDndSessionAtMeMessage;
        return this;
    }

    public ImMessageNotifyConfig setEnableNotifyMessage(boolean enableNotifyMessage) {
        this.mEnableNotifyMessage = enableNotifyMessage;
        return this;
    }

    public ImMessageNotifyConfig setEnableReceiveAfterMin(int enableReceiveAfterMin) {
        this.mEnableReceiveAfterMin = enableReceiveAfterMin;
        return this;
    }

    public ImMessageNotifyConfig setEnableReceiveWhenPCLock(boolean enableReceiveWhenPCLock) {
        this.mEnableReceiveWhenPCLock = enableReceiveWhenPCLock;
        return this;
    }

    public ImMessageNotifyConfig setEnableShowDetail(boolean enableShowDetail) {
        this.mEnableShowDetail = enableShowDetail;
        return this;
    }

    public ImMessageNotifyConfig setIsIgnoreNotifyInDnd(boolean isIgnoreNotifyInDnd) {
        this.mIsIgnoreNotifyInDnd = isIgnoreNotifyInDnd;
        return this;
    }

    public ImMessageNotifyConfig setIsIgnoreNotifyInFocus(boolean isIgnoreNotifyInFocus) {
        this.mIsIgnoreNotifyInFocus = isIgnoreNotifyInFocus;
        return this;
    }

    public ImMessageNotifyConfig setNotifyInFocusRangeAtMeMessage(boolean notifyInFocusRangeAtMeMessage) {
        this.mNotifyInFocusRangeAtMeMessage = notifyInFocusRangeAtMeMessage;
        return this;
    }

    public ImMessageNotifyConfig setNotifyInFocusRangeAttentionMessage(boolean notifyInFocusRangeAttentionMessage) {
        this.mNotifyInFocusRangeAttentionMessage = notifyInFocusRangeAttentionMessage;
        return this;
    }

    public ImMessageNotifyConfig setNotifyInFocusRangeChatMessage(boolean notifyInFocusRangeChatMessage) {
        this.mNotifyInFocusRangeChatMessage = notifyInFocusRangeChatMessage;
        return this;
    }

    public ImMessageNotifyConfig setNotifyRangeAllMessage(boolean notifyRangeAllMessage) {
        this.mNotifyRangeAllMessage = notifyRangeAllMessage;
        return this;
    }

    public ImMessageNotifyConfig setNotifyRangeAtAllMessage(boolean notifyRangeAtAllMessage) {
        this.mNotifyRangeAtAllMessage = notifyRangeAtAllMessage;
        return this;
    }

    public ImMessageNotifyConfig setNotifyRangeAtMeMessage(boolean notifyRangeAtMeMessage) {
        this.mNotifyRangeAtMeMessage = notifyRangeAtMeMessage;
        return this;
    }

    public ImMessageNotifyConfig setNotifyRangeAttentionMessage(boolean notifyRangeAttentionMessage) {
        this.mNotifyRangeAttentionMessage = notifyRangeAttentionMessage;
        return this;
    }

    public ImMessageNotifyConfig setNotifyRangeChatMessage(boolean notifyRangeChatMessage) {
        this.mNotifyRangeChatMessage = notifyRangeChatMessage;
        return this;
    }


    /**
     * Lists all fifteen fields as name=value in declaration order, each followed by a comma. A
     * default instance begins
     * ImMessageNotifyConfig{enableNotifyMessage=true,notifyRangeAllMessage=true,... and shows
     * enableReceiveAfterMin=3 near the end.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImMessageNotifyConfig{");
        sb.append("enableNotifyMessage=");
        sb.append(mEnableNotifyMessage);
        sb.append(",");
        sb.append("notifyRangeAllMessage=");
        sb.append(mNotifyRangeAllMessage);
        sb.append(",");
        sb.append("notifyRangeChatMessage=");
        sb.append(mNotifyRangeChatMessage);
        sb.append(",");
        sb.append("notifyRangeAtMeMessage=");
        sb.append(mNotifyRangeAtMeMessage);
        sb.append(",");
        sb.append("notifyRangeAtAllMessage=");
        sb.append(mNotifyRangeAtAllMessage);
        sb.append(",");
        sb.append("notifyRangeAttentionMessage=");
        sb.append(mNotifyRangeAttentionMessage);
        sb.append(",");
        sb.append("enableNotifyDndSessionAtMeMessage=");
        sb.append(mEnableNotifyDndSessionAtMeMessage);
        sb.append(",");
        sb.append("notifyInFocusRangeChatMessage=");
        sb.append(mNotifyInFocusRangeChatMessage);
        sb.append(",");
        sb.append("notifyInFocusRangeAtMeMessage=");
        sb.append(mNotifyInFocusRangeAtMeMessage);
        sb.append(",");
        sb.append("notifyInFocusRangeAttentionMessage=");
        sb.append(mNotifyInFocusRangeAttentionMessage);
        sb.append(",");
        sb.append("enableShowDetail=");
        sb.append(mEnableShowDetail);
        sb.append(",");
        sb.append("enableReceiveWhenPCLock=");
        sb.append(mEnableReceiveWhenPCLock);
        sb.append(",");
        sb.append("enableReceiveAfterMin=");
        sb.append(mEnableReceiveAfterMin);
        sb.append(",");
        sb.append("isIgnoreNotifyInFocus=");
        sb.append(mIsIgnoreNotifyInFocus);
        sb.append(",");
        sb.append("isIgnoreNotifyInDnd=");
        sb.append(mIsIgnoreNotifyInDnd);
        sb.append(",");
        sb.append("}");
        return sb.toString();
    }
}
