/*
 * Pairs a result code with a list of ScheduleServiceStatus entries, each set once at construction.
 */
package com.vc.sdk;

import java.util.ArrayList;

/**
 * The answer of getServiceAbility: a result code and the status of each ability asked for.
 */
public final class ScheduleServiceResponse {

    public final int result;

    /**
     * This is the caller's list object itself. Nothing checks that it has one entry per ability,
     * so duplicates, gaps or a null list pass through.
     */
    public final ArrayList<ScheduleServiceStatus> statusList;

    public ScheduleServiceResponse(
            int result,
            ArrayList<ScheduleServiceStatus> statusList) {
        this.result = result;
        this.statusList = statusList;
    }

    public int getResult() {
        return result;
    }

    public ArrayList<ScheduleServiceStatus> getStatusList() {
        return statusList;
    }

    @Override
    public String toString() {
        return "ScheduleServiceResponse{" +
                "result=" + result +
                ",statusList=" + statusList +
                "}";
    }
}
