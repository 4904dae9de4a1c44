/*
 * Holds three permission flags for a meeting user: record, chat and accepting remote control, each
 * false by default. Setters change one flag in place and return the instance for chaining, and
 * toString prints all three.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

@Keep
public final class UserPermission {
    @Keep
    private boolean mRecord;
    @Keep
    private boolean mChat;
    @Keep
    private boolean mAcceptRemoteControlled;

    public UserPermission() {
        mRecord = false;
        mChat = false;
        mAcceptRemoteControlled = false;
    }

    /**
     * Argument order is record, chat, acceptRemoteControlled, which differs from the alphabetical
     * order of the accessors; the three booleans can be swapped without any compiler warning.
     */
    @Keep
    public UserPermission(boolean mRecord, boolean mChat, boolean mAcceptRemoteControlled) {
        this.mRecord = mRecord;
        this.mChat = mChat;
        this.mAcceptRemoteControlled = mAcceptRemoteControlled;
    }

    public boolean getAcceptRemoteControlled() {
        return mAcceptRemoteControlled;
    }

    public boolean getChat() {
        return mChat;
    }

    public boolean getRecord() {
        return mRecord;
    }

    public UserPermission setAcceptRemoteControlled(boolean value) {
        mAcceptRemoteControlled = value;
        return this;
    }

    public UserPermission setChat(boolean value) {
        mChat = value;
        return this;
    }

    public UserPermission setRecord(boolean value) {
        mRecord = value;
        return this;
    }

    /**
     * Prints, for example, UserPermission{record=false,chat=true,acceptRemoteControlled=false,}
     * with a comma after every pair, including the last.
     */
    @Override
    public String toString() {
        return
                "UserPermission" + "{" +
                        "record" + "=" + mRecord + "," +
                        "chat" + "=" + mChat + "," +
                        "acceptRemoteControlled" + "=" + mAcceptRemoteControlled + "," +
                        "}";
    }
}
