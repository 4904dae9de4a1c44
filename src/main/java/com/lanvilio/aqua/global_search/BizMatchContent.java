/*
 * Describes one match as an int match type, the source text and a list of MatchContent pieces, and
 * BizMatchRecord keeps a list of these. The match type is a plain int, and nothing here ties it to
 * BizMatchContentType.
 */
package com.lanvilio.aqua.global_search;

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
     * Starts with an empty list and empty text, so callers can add to getMatchedContents()
     * straight away.
     */
    public BizMatchContent(){
        this.mMatchType = 0;
        this.mSourceContent = "";
        this.mMatchedContents = new ArrayList<MatchContent>();
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes to that list show through
     * this object.
     */
    @Keep
    public BizMatchContent(int matchType, String sourceContent, ArrayList<MatchContent> matchedContents){
        this.mMatchType = matchType;
        this.mSourceContent = sourceContent;
        this.mMatchedContents = matchedContents;
    }

    public int getMatchType() {
        return mMatchType;
    }

    /**
     * Returns the live list, so editing it edits this object.
     */
    public ArrayList<MatchContent> getMatchedContents() {
        return mMatchedContents;
    }

    public String getSourceContent() {
        return mSourceContent;
    }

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

    @Override
    public String toString() {
        return "BizMatchContent{matchType=" + mMatchType + ",sourceContent=" + mSourceContent + ",matchedContents=" + mMatchedContents + ",}";
    }
}
