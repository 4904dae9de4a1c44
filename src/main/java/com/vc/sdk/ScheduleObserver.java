package com.vc.sdk;

import java.util.ArrayList;

/**
 * Receives the Schedule manager's events; registered with addObserver.
 */
public abstract class ScheduleObserver {

    /** The meetings booked, changed and deleted since the last report. */
    public abstract void onScheduleUpdate(ArrayList<ScheduleItem> add, ArrayList<ScheduleItem> update,
            ArrayList<ScheduleItem> delete);
}
