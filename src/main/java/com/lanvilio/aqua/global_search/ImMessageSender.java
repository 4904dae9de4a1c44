/*
 * Holds a sender id and a list of role codes boxed in ImMessageSenderRole.Data, with chainable
 * setters. The no-argument constructor starts with an empty id and a new empty list.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ImMessageSender {
    @Keep
    public ImMessageSender(String senderId, ArrayList<ImMessageSenderRole.Data> roles) {
        mSenderId = senderId;
        mRoles = roles;
    }
    public ImMessageSender() {
        mSenderId = "";
        mRoles = new ArrayList<>();
    }

    public ArrayList<ImMessageSenderRole.Data> getRoles() { return this.mRoles; }

    public String getSenderId() { return this.mSenderId; }

    public ImMessageSender setRoles(ArrayList<ImMessageSenderRole.Data> value) {
        this.mRoles = value;
        return this;
    }

    public ImMessageSender setSenderId(String value) {
        this.mSenderId = value;
        return this;
    }

    @Override
    public String toString() {
        // Data has no toString of its own, so each role prints in Object's class-and-hash form
        // rather than as its int.
        return "ImMessageSender{senderId=" + mSenderId + ",roles=" + mRoles + ",}";
    }

    @Keep
    private ArrayList<ImMessageSenderRole.Data> mRoles;

    @Keep
    private String mSenderId;

}
