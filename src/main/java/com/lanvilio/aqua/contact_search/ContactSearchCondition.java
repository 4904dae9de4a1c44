/*
 * Collects the inputs passed to ContactSearch's native calls: keywords, lists of wrapped
 * node-type, personal node-type, status and field constants, and an int match type. The no-arg
 * constructor gives every list its own empty ArrayList and sets the match type to 0, the value of
 * ContactMatchType.Normal. The full constructor and the setters store whatever references they
 * receive, including null. Because setters return this, a condition can be built in one chained
 * expression.
 */
package com.lanvilio.aqua.contact_search;

import androidx.annotation.Keep;

import com.lanvilio.aqua.personal_contact.PersonalNodeType;

import java.util.ArrayList;

@Keep
public final class ContactSearchCondition {
    @Keep
    private ArrayList<String> mKeywords;
    /**
     * Holds ContactSearchNodeType.Data wrappers, not raw ints, because an ArrayList cannot hold a
     * primitive; for example, add new ContactSearchNodeType.Data(ContactSearchNodeType.Staff).
     */
    @Keep
    private ArrayList<ContactSearchNodeType.Data> mNodeTypes;
    @Keep
    private ArrayList<PersonalNodeType.Data> mPersonalNodeTypes;
    @Keep
    private int mMatchType;
    /**
     * A single list can hold more than one status, e.g. wrappers for Phonebook (0) and Resign (1)
     * together.
     */
    @Keep
    private ArrayList<ContactStatusType.Data> mStatusType;
    /**
     * Each entry wraps a ContactSearchField number such as Name (0) or Email (7).
     */
    @Keep
    private ArrayList<ContactSearchField.Data> mSearchFields;

    /**
     * Every list starts empty rather than null, so getters on a fresh condition are non-null.
     */
    public ContactSearchCondition() {
        mKeywords = new ArrayList<>();
        mNodeTypes = new ArrayList<>();
        mPersonalNodeTypes = new ArrayList<>();
        mMatchType = 0;
        mStatusType = new ArrayList<>();
        mSearchFields = new ArrayList<>();
    }

    /**
     * Stores each list as given; later edits to the caller's lists change this condition.
     */
    @Keep
    public ContactSearchCondition(ArrayList<String> keywords, ArrayList<ContactSearchNodeType.Data> nodeTypes, ArrayList<PersonalNodeType.Data> personalNodeTypes, int matchType, ArrayList<ContactStatusType.Data> statusType, ArrayList<ContactSearchField.Data> searchFields) {
        this.mKeywords = keywords;
        this.mNodeTypes = nodeTypes;
        this.mPersonalNodeTypes = personalNodeTypes;
        this.mMatchType = matchType;
        this.mStatusType = statusType;
        this.mSearchFields = searchFields;
    }

    /**
     * Returns the live list, so adding a keyword through it changes this condition.
     */
    public ArrayList<String> getKeywords() {
        return mKeywords;
    }

    public int getMatchType() {
        return mMatchType;
    }

    public ArrayList<ContactSearchNodeType.Data> getNodeTypes() {
        return mNodeTypes;
    }

    public ArrayList<PersonalNodeType.Data> getPersonalNodeTypes() {
        return mPersonalNodeTypes;
    }

    public ArrayList<ContactSearchField.Data> getSearchFields() {
        return mSearchFields;
    }

    public ArrayList<ContactStatusType.Data> getStatusType() {
        return mStatusType;
    }

    /**
     * Chaining example: new
     * ContactSearchCondition().setKeywords(k).setMatchType(ContactMatchType.PcDial) returns the
     * same object with match type 1.
     */
    public ContactSearchCondition setKeywords(ArrayList<String> keywords) {
        this.mKeywords = keywords;
        return this;
    }

    public ContactSearchCondition setMatchType(int matchType) {
        this.mMatchType = matchType;
        return this;
    }

    public ContactSearchCondition setNodeTypes(ArrayList<ContactSearchNodeType.Data> nodeTypes) {
        this.mNodeTypes = nodeTypes;
        return this;
    }

    public ContactSearchCondition setPersonalNodeTypes(ArrayList<PersonalNodeType.Data>  personalNodeTypes) {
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

    /**
     * The Data wrappers define no toString, so nodeTypes, statusType and searchFields print as
     * Object.toString class-and-hash strings, not as their numbers.
     */
    public String toString() {
        return "ContactSearchCondition{" +
               "keywords=" + this.mKeywords + "," +
               "nodeTypes=" + this.mNodeTypes + "," +
               "personalNodeTypes=" + this.mPersonalNodeTypes + "," +
               "matchType=" + this.mMatchType + "," +
               "statusType=" + this.mStatusType + "," +
               "searchFields=" + this.mSearchFields + "," +
               "}";
    }
}
