/*
 * Bundles one scheduled occurrence: a plan identifier, a start and end time held as longs, and two
 * info objects, all fixed at construction. Nothing is validated, so either info object may be
 * null. getShareLink is the only method that reads into another object, and it tolerates a missing
 * detailInfo.
 */
package com.vc.sdk;

/**
 * One occurrence of a scheduled meeting: its plan, when it runs, and its simple and detailed information.
 */
public final class ScheduleItem {

    public final String planId;

    /**
     * Nothing here requires endDate to be at or after startDate, and no unit is applied; both
     * longs are stored and returned as given.
     */
    public final long startDate;

    public final long endDate;

    public final ScheduleSimpleInfo simpleInfo;

    public final ScheduleDetailInfo detailInfo;

    public ScheduleItem(
            String planId,
            long startDate,
            long endDate,
            ScheduleSimpleInfo simpleInfo,
            ScheduleDetailInfo detailInfo) {
        this.planId = planId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.simpleInfo = simpleInfo;
        this.detailInfo = detailInfo;
    }

    public String getPlanId() {
        return planId;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public ScheduleSimpleInfo getSimpleInfo() {
        return simpleInfo;
    }

    public ScheduleDetailInfo getDetailInfo() {
        return detailInfo;
    }

    /** The link that shares the meeting: the detail's join link. */
    public String getShareLink() {
        // A null detailInfo gives null rather than throwing. Otherwise the result is whatever
        // getJoinLink returns, so the share link and the join link cannot differ.
        return detailInfo == null ? null : detailInfo.getJoinLink();
    }

    @Override
    public String toString() {
        // Nests simpleInfo and detailInfo through their own toString, or prints null for either
        // one when it is absent.
        return "ScheduleItem{" +
                "planId=" + planId +
                ",startDate=" + startDate +
                ",endDate=" + endDate +
                ",simpleInfo=" + simpleInfo +
                ",detailInfo=" + detailInfo +
                "}";
    }
}
