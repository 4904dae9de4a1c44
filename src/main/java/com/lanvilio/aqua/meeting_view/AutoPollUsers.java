/*
 * Holds two lists of integer user identifiers, one for attendee polling and one for host polling.
 * Setters return the same instance so calls can be chained. Lists are stored by reference, so the
 * caller and this object see each other's changes to them.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 *
 * @Description 自动轮询窗口信息
 */

@Keep
public final class AutoPollUsers {
    @Keep
    public AutoPollUsers( ArrayList<Integer> attendeePollUsers,
                         ArrayList<Integer> hostPollUsers) {
        this.mAttendeePollUsers = attendeePollUsers;
        this.mHostPollUsers = hostPollUsers;
    }

    public AutoPollUsers() {
        this.mAttendeePollUsers = new ArrayList<>();
        this.mHostPollUsers = new ArrayList<>();
    }

    /**
     * @Description 出席者的自动轮询用户
     */
    public ArrayList<Integer> getAttendeePollUsers() {
        return mAttendeePollUsers;
    }

    /**
     * @Description 组织者的自动轮询用户
     */
    public ArrayList<Integer> getHostPollUsers() {
        return mHostPollUsers;
    }

    /**
     * @Description 出席者的自动轮询用户
     */
    public AutoPollUsers setAttendeePollUsers(ArrayList<Integer> attendeePollUsers) {
        mAttendeePollUsers = attendeePollUsers;
        return this;
    }

    /**
     * @Description 组织者的自动轮询用户
     */
    public AutoPollUsers setHostPollUsers(ArrayList<Integer> hostPollUsers) {
        mHostPollUsers = hostPollUsers;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // With attendees [3, 5] and an empty host list this returns
        // "AutoPollUsers{attendeePollUsers=[3, 5],hostPollUsers=[],}".
        return "AutoPollUsers{" +
                "attendeePollUsers=" + mAttendeePollUsers +
                "," +"hostPollUsers=" + mHostPollUsers +
                "," + "}";
    }

    @Keep
    private ArrayList<Integer> mAttendeePollUsers;
    @Keep
    private ArrayList<Integer> mHostPollUsers;
};
