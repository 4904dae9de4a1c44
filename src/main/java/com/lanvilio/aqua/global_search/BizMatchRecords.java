/*
 * Groups the BizMatchRecord hits for one business type number. Most GlobalSearch match methods
 * return one of these inside a Response, and matchAllBiz returns a list of them.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class BizMatchRecords {

    @Keep
    private int mBizType;

    @Keep
    private ArrayList<BizMatchRecord> mRecords;

    /**
     * Starts with an empty list, so records can be appended without a null check.
     */
    public BizMatchRecords(){
        this.mBizType = 0;
        this.mRecords = new ArrayList<BizMatchRecord>();
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    @Keep
    public BizMatchRecords(int bizType, ArrayList<BizMatchRecord> records){
        this.mBizType = bizType;
        this.mRecords = records;
    }

    public int getBizType() {
        return mBizType;
    }

    public ArrayList<BizMatchRecord> getRecords() {
        return mRecords;
    }

    public BizMatchRecords setBizType(int bizType) {
        this.mBizType = bizType;
        return this;
    }

    public BizMatchRecords setRecords(ArrayList<BizMatchRecord> records) {
        this.mRecords = records;
        return this;
    }

    @Override
    public String toString() {
        return "BizMatchRecords{bizType=" + mBizType + ",records=" + mRecords + ",}";
    }
}
