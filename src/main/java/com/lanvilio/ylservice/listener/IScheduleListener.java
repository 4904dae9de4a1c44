package com.lanvilio.ylservice.listener;

import com.vc.sdk.ScheduleItem;

import java.util.ArrayList;

/** Told by the schedule service when meetings are booked, changed or deleted. */
public interface IScheduleListener {

    void onScheduleUpdate(ArrayList<ScheduleItem> add, ArrayList<ScheduleItem> update, ArrayList<ScheduleItem> delete);
}
