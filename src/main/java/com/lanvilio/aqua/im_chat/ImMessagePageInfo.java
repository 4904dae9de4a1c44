/*
 * Wraps a list of ImMessage objects with one has-more flag. The no-argument constructor pairs an
 * empty list with hasMore true, so an unfilled page still claims more exists. Setters chain and
 * getters return the stored list itself.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final  class  ImMessagePageInfo {
    @Keep
    private ArrayList<ImMessage> mImMessages;
    @Keep
    private  boolean mHasMore;
    public ImMessagePageInfo() {
        mImMessages = new ArrayList<>();
        mHasMore = true;
    }

    /**
     * Stores the list reference as given, null included.
     */
    @Keep
    public ImMessagePageInfo(ArrayList<ImMessage> imMessages, boolean hasMore) {
        this.mImMessages = imMessages;
        this.mHasMore = hasMore;
    }

    public boolean getHasMore(){
        return this.mHasMore;
    }

    public ArrayList<ImMessage> getImMessages(){
        return this.mImMessages;
    }

    public ImMessagePageInfo setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
        return this;
    }

    public ImMessagePageInfo setImMessages(ArrayList<ImMessage> imMessages){
        this.mImMessages = imMessages;
        return this;
    }


    /**
     * A default page prints as "ImMessagePageInfo{imMessages=[],hasMore=true,}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder( "ImMessagePageInfo{");
        sb.append( "imMessages=" + this.mImMessages);
        sb.append( ",hasMore=" + this.mHasMore);
        sb.append( ",}");
        return sb.toString();
    }


}
