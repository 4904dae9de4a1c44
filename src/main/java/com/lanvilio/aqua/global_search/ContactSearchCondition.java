/*
 * Gathers the inputs of a contact search: keywords, node types, personal node types, a match type,
 * status types and the fields to search. GlobalSearch.matchContact and matchContactFromServer take
 * one of these. Every list except the keywords holds typed Data wrappers, and each setter returns
 * this, so a condition can be built in one chained expression.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ContactSearchCondition {

    @Keep
    private ArrayList<String> mKeywords;

    @Keep
    private ArrayList<ContactNodeType.Data> mNodeTypes;

    @Keep
    private ArrayList<SearchPersonalNodeType.Data> mPersonalNodeTypes;

    /**
     * A plain int rather than a Data wrapper, so no type check ties it to ContactMatchType and any
     * int is stored.
     */
    @Keep
    private int mMatchType;

    @Keep
    private ArrayList<ContactStatusType.Data> mStatusType;

    @Keep
    private ArrayList<ContactSearchField.Data> mSearchFields;

    /**
     * Every list starts empty and the match type starts at 0, the value of
     * ContactMatchType.Normal, so a default condition has no null fields.
     */
    public ContactSearchCondition(){
        this.mKeywords = new ArrayList<String>();
        this.mNodeTypes = new ArrayList<ContactNodeType.Data>();
        this.mPersonalNodeTypes = new ArrayList<SearchPersonalNodeType.Data>();
        this.mMatchType = 0;
        this.mStatusType = new ArrayList<ContactStatusType.Data>();
        this.mSearchFields = new ArrayList<ContactSearchField.Data>();
    }

    /**
     * Stores each argument by reference, so no list is copied and null is accepted.
     */
    @Keep
    public ContactSearchCondition(ArrayList<String> keywords, ArrayList<ContactNodeType.Data> nodeTypes, ArrayList<SearchPersonalNodeType.Data> personalNodeTypes, int matchType, ArrayList<ContactStatusType.Data> statusType, ArrayList<ContactSearchField.Data> searchFields){
        this.mKeywords = keywords;
        this.mNodeTypes = nodeTypes;
        this.mPersonalNodeTypes = personalNodeTypes;
        this.mMatchType = matchType;
        this.mStatusType = statusType;
        this.mSearchFields = searchFields;
    }

    /**
     * The getters hand back the stored lists themselves, so a caller who adds a keyword to the
     * returned list changes this condition.
     */
    public ArrayList<String> getKeywords() {
        return mKeywords;
    }

    public int getMatchType() {
        return mMatchType;
    }

    public ArrayList<ContactNodeType.Data> getNodeTypes() {
        return mNodeTypes;
    }

    public ArrayList<SearchPersonalNodeType.Data> getPersonalNodeTypes() {
        return mPersonalNodeTypes;
    }

    public ArrayList<ContactSearchField.Data> getSearchFields() {
        return mSearchFields;
    }

    public ArrayList<ContactStatusType.Data> getStatusType() {
        return mStatusType;
    }

    /**
     * Replaces the list reference, after which this condition no longer refers to the old list.
     */
    public ContactSearchCondition setKeywords(ArrayList<String> keywords) {
        this.mKeywords = keywords;
        return this;
    }

    public ContactSearchCondition setMatchType(int matchType) {
        this.mMatchType = matchType;
        return this;
    }

    public ContactSearchCondition setNodeTypes(ArrayList<ContactNodeType.Data> nodeTypes) {
        this.mNodeTypes = nodeTypes;
        return this;
    }

    public ContactSearchCondition setPersonalNodeTypes(ArrayList<SearchPersonalNodeType.Data> personalNodeTypes) {
        this.mPersonalNodeTypes = personalNodeTypes;
        return this;
    }

    public ContactSearchCondition setSearchFields(ArrayList<ContactSearchField.Data> searchFields) {
        this.mSearchFields = searchFields;
        return this;
    }

    public ContactSearchCondition setStatusType(ArrayList<ContactStatusType.Data> statusType) {
        this.mStatusType = statusType;
        return this;
    }

    @Override
    public String toString() {
        // The lists print through ArrayList.toString, so keywords a and b appear as keywords=[a,
        // b].
        return "ContactSearchCondition{keywords=" + mKeywords + ",nodeTypes=" + mNodeTypes + ",personalNodeTypes=" + mPersonalNodeTypes + ",matchType=" + mMatchType + ",statusType=" + mStatusType + ",searchFields=" + mSearchFields + ",}";
    }
}
