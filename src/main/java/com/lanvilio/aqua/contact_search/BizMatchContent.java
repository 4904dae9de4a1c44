/*
 * Pairs an int match type and a source string with a list of MatchContent entries;
 * ContactMatchRecord keeps a list of these objects.
 */
package com.lanvilio.aqua.contact_search;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class BizMatchContent {
    @Keep
    private int mMatchType;
    @Keep
    private String mSourceContent;
    @Keep
    private ArrayList<MatchContent> mMatchedContents;

    /**
     * Defaults are type 0, an empty string and a new empty list, so no getter on a fresh object
     * returns null.
     */
    public BizMatchContent() {
        mMatchType = 0;
        mSourceContent = "";
        mMatchedContents = new ArrayList<>();
    }

    /**
     * Stores the given references directly; the list stays shared with the caller, and null is
     * accepted.
     */
    @Keep
    public BizMatchContent(int matchType, String sourceContent, ArrayList<MatchContent> matchedContents) {
        this.mMatchType = matchType;
        this.mSourceContent = sourceContent;
        this.mMatchedContents = matchedContents;
    }

    public int getMatchType() {
        return mMatchType;
    }

    /**
     * Returns the live list, so edits through it change this object.
     */
    public ArrayList<MatchContent> getMatchedContents() {
        return mMatchedContents;
    }

    public String getSourceContent() {
        return mSourceContent;
    }

    /**
     * Setters return this to allow chaining, e.g. new
     * BizMatchContent().setMatchType(3).setSourceContent(s).
     */
    public BizMatchContent setMatchType(int matchType) {
        this.mMatchType = matchType;
        return this;
    }

    public BizMatchContent setMatchedContents(ArrayList<MatchContent> matchedContents) {
        this.mMatchedContents = matchedContents;
        return this;
    }

    public BizMatchContent setSourceContent(String sourceContent) {
        this.mSourceContent = sourceContent;
        return this;
    }

    /**
     * matchedContents prints through ArrayList.toString, which calls each MatchContent's toString,
     * giving [MatchContent{...}, MatchContent{...}].
     */
    public String toString() {
        return "BizMatchContent{" +
               "matchType=" + this.mMatchType + "," +
               "sourceContent=" + this.mSourceContent + "," +
               "matchedContents=" + this.mMatchedContents + "," +
               "}";
    }
}
