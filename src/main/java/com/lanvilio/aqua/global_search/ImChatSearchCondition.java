/*
 * Holds the inputs of a message search: keywords, session ids, senders, message kinds and a start
 * and end date. GlobalSearch.matchImMessage takes one. The default constructor gives empty lists
 * and both dates 0, and every setter returns this, so a condition can be built as a chain.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ImChatSearchCondition {

    @Keep
    private ArrayList<String> mKeywords;

    @Keep
    private ArrayList<String> mContainSids;

    @Keep
    private ArrayList<ImMessageSender> mContainSenders;

    /**
     * Kinds are ImMessageSearchType numbers boxed in Data, for example new
     * ImMessageSearchType.Data(ImMessageSearchType.File) for files.
     */
    @Keep
    private ArrayList<ImMessageSearchType.Data> mContainTypes;

    /**
     * The start and end dates are longs with no range check here, and nothing in this class keeps
     * the start before the end.
     */
    @Keep
    private long mStartDate;

    @Keep
    private long mEndDate;

    public ImChatSearchCondition() {
        this.mKeywords = new ArrayList<String>();
        this.mContainSids = new ArrayList<String>();
        this.mContainSenders = new ArrayList<ImMessageSender>();
        this.mContainTypes = new ArrayList<ImMessageSearchType.Data>();
        this.mStartDate = 0;
        this.mEndDate = 0;
    }

    /**
     * Stores each list by reference and the two dates as given, and null lists are accepted.
     */
    @Keep
    public ImChatSearchCondition(ArrayList<String> keywords, ArrayList<String> containSids, ArrayList<ImMessageSender> containSenders, ArrayList<ImMessageSearchType.Data> containTypes, long startDate, long endDate){
        this.mKeywords = keywords;
        this.mContainSids = containSids;
        this.mContainSenders = containSenders;
        this.mContainTypes = containTypes;
        this.mStartDate = startDate;
        this.mEndDate = endDate;
    }

    /**
     * Returns the stored list itself, so edits to it change this condition.
     */
    public ArrayList<ImMessageSender> getContainSenders() {
        return mContainSenders;
    }

    public ArrayList<String> getContainSids() {
        return mContainSids;
    }

    public ArrayList<ImMessageSearchType.Data> getContainTypes() {
        return mContainTypes;
    }

    public long getEndDate() {
        return mEndDate;
    }

    public ArrayList<String> getKeywords() {
        return mKeywords;
    }

    public long getStartDate() {
        return mStartDate;
    }

    public ImChatSearchCondition setContainSenders(ArrayList<ImMessageSender> containSenders) {
        this.mContainSenders = containSenders;
        return this;
    }

    public ImChatSearchCondition setContainSids(ArrayList<String> containSids) {
        this.mContainSids = containSids;
        return this;
    }

    public ImChatSearchCondition setContainTypes(ArrayList<ImMessageSearchType.Data> containTypes) {
        this.mContainTypes = containTypes;
        return this;
    }

    public ImChatSearchCondition setEndDate(long endDate) {
        this.mEndDate = endDate;
        return this;
    }

    public ImChatSearchCondition setKeywords(ArrayList<String> keywords) {
        this.mKeywords = keywords;
        return this;
    }

    /**
     * Replaces only the start date and leaves the end date untouched, so setting a range takes two
     * calls.
     */
    public ImChatSearchCondition setStartDate(long startDate) {
        this.mStartDate = startDate;
        return this;
    }

    @Override
    public String toString() {
        return "ImChatSearchCondition{keywords=" + mKeywords + ",containSids=" + mContainSids + ",containSenders=" + mContainSenders + ",containTypes=" + mContainTypes + ",startDate=" + mStartDate + ",endDate=" + mEndDate + ",}";
    }
}
