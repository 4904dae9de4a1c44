/*
 * Pairs an int type with a string record id, with chainable setters;
 * GlobalSearch.queryHistoryRecord returns a list of these, and addHistoryRecord takes the same two
 * values as separate arguments.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

@Keep
public final class BizHistoryRecord {

    @Keep
    private int mType;

    @Keep
    private String mRecordId;

    /**
     * Defaults are type 0 and an empty id, so a fresh record starts with a non-null id.
     */
    public BizHistoryRecord(){
        this.mType = 0;
        this.mRecordId = "";
    }

    @Keep
    public BizHistoryRecord(int type, String recordId){
        this.mType = type;
        this.mRecordId = recordId;
    }

    public String getRecordId() {
        return mRecordId;
    }

    public int getType() {
        return mType;
    }

    /**
     * Stores the reference as given, and a null id is accepted.
     */
    public BizHistoryRecord setRecordId(String recordId) {
        this.mRecordId = recordId;
        return this;
    }

    public BizHistoryRecord setType(int type) {
        this.mType = type;
        return this;
    }

    @Override
    public String toString() {
        return "BizHistoryRecord{type=" + mType + ",recordId=" + mRecordId + ",}";
    }
}
