/*
 * Bundles a list of messages with a count and a has-more flag for each of two directions, named
 * before and after. It is a plain mutable holder: constructors store values, setters change one
 * field and return this for chaining, and getters return the stored list reference itself.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final  class  ImMessageAroundPageInfo {
    @Keep
    private ArrayList<ImMessage> mImMessages;
    @Keep
    private  int mBeforeCount;
    @Keep
    private  int mAfterCount;
    @Keep
    private  boolean mHasMoreBefore;
    @Keep
    private  boolean mHasMoreAfter;
    /**
     * A default object has an empty list and counts of 0 but both has-more flags true, so the
     * flags only carry meaning once they are set from real data.
     */
    public ImMessageAroundPageInfo() {
        mImMessages = new ArrayList<>();
        mBeforeCount = 0;
        mAfterCount = 0;
        mHasMoreBefore = true;
        mHasMoreAfter = true;
    }

    /**
     * Stores the given list reference without copying or null checks; the counts are not compared
     * with the list size.
     */
    @Keep
    public ImMessageAroundPageInfo(ArrayList<ImMessage> imMessages, int beforeCount, int afterCount, boolean hasMoreBefore, boolean hasMoreAfter) {
        this.mImMessages = imMessages;
        this.mBeforeCount = beforeCount;
        this.mAfterCount = afterCount;
        this.mHasMoreBefore = hasMoreBefore;
        this.mHasMoreAfter = hasMoreAfter;
    }

    public int getAfterCount(){
        return this.mAfterCount;
    }

    public int getBeforeCount(){
        return this.mBeforeCount;
    }

    public boolean getHasMoreAfter(){
        return this.mHasMoreAfter;
    }

    public boolean getHasMoreBefore(){
        return this.mHasMoreBefore;
    }

    /**
     * Returns the shared list, so changes made through it are visible in this object.
     */
    public ArrayList<ImMessage> getImMessages(){
        return this.mImMessages;
    }

    public ImMessageAroundPageInfo setAfterCount(int afterCount) {
        this.mAfterCount = afterCount;
        return this;
    }

    public ImMessageAroundPageInfo setBeforeCount(int beforeCount) {
        this.mBeforeCount = beforeCount;
        return this;
    }

    public ImMessageAroundPageInfo setHasMoreAfter(boolean hasMoreAfter) {
        this.mHasMoreAfter = hasMoreAfter;
        return this;
    }

    public ImMessageAroundPageInfo setHasMoreBefore(boolean hasMoreBefore) {
        this.mHasMoreBefore = hasMoreBefore;
        return this;
    }

    public ImMessageAroundPageInfo setImMessages(ArrayList<ImMessage> imMessages){
        this.mImMessages = imMessages;
        return this;
    }


    /**
     * A default object prints as
     * "ImMessageAroundPageInfo{imMessages=[],beforeCount=0,afterCount=0,hasMoreBefore=true,hasMoreAfter=true,}",
     * each message in the list rendered by ImMessage.toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder( "ImMessageAroundPageInfo{");
        sb.append( "imMessages=" + this.mImMessages);
        sb.append( ",beforeCount=" + this.mBeforeCount);
        sb.append( ",afterCount=" + this.mAfterCount);
        sb.append( ",hasMoreBefore=" + this.mHasMoreBefore);
        sb.append( ",hasMoreAfter=" + this.mHasMoreAfter);
        sb.append( ",}");
        return sb.toString();
    }


}
