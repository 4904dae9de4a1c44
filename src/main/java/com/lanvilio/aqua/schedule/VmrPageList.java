/*
 * Holds one page of VmrInfo entries plus the paging numbers that describe it: skip, limit, total
 * and an autoCount flag. It is filled through the full constructor or through the setters, which
 * each return this for chaining, and it is read back through the getters.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class VmrPageList
{
    public VmrPageList()
    {
        // The counts start at -1 rather than 0, so paging that was never set stays distinct from a
        // real zero.
        mSkip = -1;
        mLimit = -1;
        mTotal = -1;
        mAutoCount = false;
        mVmrList = new ArrayList<>();
    }

    @Keep
    public VmrPageList(long skip, long limit, long total, boolean autoCount, ArrayList<VmrInfo> vmrList)
    {
        this.mSkip = skip;
        this.mLimit = limit;
        this.mTotal = total;
        this.mAutoCount = autoCount;
        this.mVmrList = vmrList;
    }

    public  boolean getAutoCount() {return mAutoCount;}
    public  long getLimit() {return mLimit;}
    public  long getSkip() {return mSkip;}
    public  long getTotal() {return mTotal;}
    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this page.
     */
    public  ArrayList<VmrInfo> getVmrList() {return mVmrList;}
    public VmrPageList setAutoCount(boolean autoCount) {mAutoCount = autoCount;return this;}
    public VmrPageList setLimit(long limit) {mLimit = limit;return this;}
    public VmrPageList setSkip(long skip) {mSkip = skip;return this;}
    public VmrPageList setTotal(long total) {mTotal = total;return this;}
    public VmrPageList setVmrList(ArrayList<VmrInfo> vmrList) {mVmrList = vmrList;return this;}

    @Override
    public String toString()
    {StringBuilder builder = new StringBuilder(128);
        // A default object prints as
        // VmrPageList{skip=-1,limit=-1,total=-1,autoCount=false,vmrList=[],}, with a comma before
        // the closing brace.
        builder.append("VmrPageList").append("{");
        builder.append("skip=").append(mSkip).append(",");
        builder.append("limit=").append(mLimit).append(",");
        builder.append("total=").append(mTotal).append(",");
        builder.append("autoCount=").append(mAutoCount).append(",");
        builder.append("vmrList=").append(mVmrList).append(",");
        builder.append("}");
        return builder.toString();
    }

    @Keep
    private long mSkip;

    @Keep
    private long mLimit;

    @Keep
    private long mTotal;

    @Keep
    private boolean mAutoCount;

    @Keep
    private ArrayList<VmrInfo> mVmrList;
}
