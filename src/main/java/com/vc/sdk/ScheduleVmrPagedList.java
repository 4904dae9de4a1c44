/*
 * Bundles three long counters, the autoCount flag and a list of ScheduleVmrInfo entries, stored as
 * passed and readable by field or getter.
 */
package com.vc.sdk;

import java.util.ArrayList;

/**
 * A schedule record; its fields are those of com.lanvilio.aqua.schedule.VmrPageList.
 */
public final class ScheduleVmrPagedList {

    public final long skip;

    public final long limit;

    public final long total;

    public final boolean autoCount;

    /**
     * This is the caller's list, not a copy. Its size is not checked against limit or total, so
     * skip 0, limit 10 and total 3 with five entries are held unchanged.
     */
    public final ArrayList<ScheduleVmrInfo> vmrList;

    public ScheduleVmrPagedList(
            long skip,
            long limit,
            long total,
            boolean autoCount,
            ArrayList<ScheduleVmrInfo> vmrList) {
        this.skip = skip;
        this.limit = limit;
        this.total = total;
        this.autoCount = autoCount;
        this.vmrList = vmrList;
    }

    public long getSkip() {
        return skip;
    }

    public long getLimit() {
        return limit;
    }

    public long getTotal() {
        return total;
    }

    public boolean getAutoCount() {
        return autoCount;
    }

    public ArrayList<ScheduleVmrInfo> getVmrList() {
        return vmrList;
    }

    @Override
    public String toString() {
        return "ScheduleVmrPagedList{" +
                "skip=" + skip +
                ",limit=" + limit +
                ",total=" + total +
                ",autoCount=" + autoCount +
                ",vmrList=" + vmrList +
                "}";
    }
}
