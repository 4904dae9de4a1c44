package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * One page of child contacts: the entries, whether more remain, and an offset. A fresh instance is
 * an empty page with hasMore false and offset 0.
 */
@Keep
public final class GetChildContactsResult {
    @Keep
    private ArrayList<ContactInfo> mContactInfos;
    @Keep
    private boolean mHasMore;
    @Keep
    private int mOffset;

    public GetChildContactsResult() {
        mContactInfos = new ArrayList<ContactInfo>();
        mHasMore = false;
        mOffset = 0;
    }

    @Keep
    public GetChildContactsResult(ArrayList<ContactInfo> contactInfos, boolean hasMore, int offset) {
        // Keeps the given list itself, not a copy, and stores null as given.
        this.mContactInfos = contactInfos;
        this.mHasMore = hasMore;
        this.mOffset = offset;
    }

    /**
     * Get the contact list
     * @return The contact infos infos
     */
    public ArrayList<ContactInfo> getContactInfos() {
        return mContactInfos;
    }

    /**
     * Get the has more
     * @return The has more more
     */
    public boolean getHasMore() {
        return mHasMore;
    }

    /**
     * Get the child contact offset
     * @return The offset offset
     */
    public int getOffset() {
        return mOffset;
    }

    /**
     * Set the contact list
     * @param contactInfos The contact infos infos
     * @return The GetChildContactsResult
     */
    public GetChildContactsResult setContactInfos(ArrayList<ContactInfo> contactInfos) {
        this.mContactInfos = contactInfos;
        return this;
    }

    /**
     * Set the has more
     * @param hasMore The has more more
     * @return The GetChildContactsResult
     */
    public GetChildContactsResult setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
        return this;
    }

    /**
     * Set the child contact offset
     * @param offset The offset offset
     * @return The GetChildContactsResult
     */
    public GetChildContactsResult setOffset(int offset) {
        this.mOffset = offset;
        return this;
    }

    @Override
    public String toString() {
        String result = "";
        // Every ContactInfo in the list prints in full, so this text grows with the page size.
        result ="GetChildContactsResult{"+"contactInfos="+mContactInfos+","
                +"hasMore="+mHasMore+","
                +"offset="+mOffset+","
                +"}";
        return result;
    }
}
