/*
 * Pairs one session id with a list of ImMessage objects in a mutable holder. The default session
 * id is -1 with an empty list, the full constructor and setters store references unchanged, and
 * toString prints both fields, each message through ImMessage.toString.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final  class  ImMessageNotifyData {
    @Keep
    private long mSid;
    @Keep
    private ArrayList<ImMessage> mImMessages;

    public ImMessageNotifyData() {
        mSid = -1;
        mImMessages = new ArrayList<>();
    }

    @Keep
    public ImMessageNotifyData(long sid, ArrayList<ImMessage> imMessages) {
        this.mSid = sid;
        // The list is shared with the caller, not copied, and may be null.
        this.mImMessages = imMessages;
    }

    public ArrayList<ImMessage> getImMessages(){
        return mImMessages;
    }

    public long getSid(){
        return mSid;
    }

    public ImMessageNotifyData setImMessages(ArrayList<ImMessage> imMessages) {
        this.mImMessages = imMessages;
        return this;
    }

    public ImMessageNotifyData setSid(long sid) {
        this.mSid = sid;
        return this;
    }


    public String toString() {
        StringBuilder sb = new StringBuilder( "ImMessageNotifyData{");
        sb.append( "sid=" + this.mSid);
        sb.append( ",imMessages=" + this.mImMessages);
        sb.append( ",}");
        return sb.toString();
    }


}
