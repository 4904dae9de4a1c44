package com.lanvilio.ylservice.listener;

import com.vc.sdk.ScheduleItem;

import java.util.ArrayList;

/** A schedule listener that does nothing: listeners override only the events they need. */
public class ScheduleLsnrAdapter implements IScheduleListener {

    @Override
    public void onScheduleUpdate(ArrayList<ScheduleItem> add, ArrayList<ScheduleItem> update, ArrayList<ScheduleItem> delete) {
    }
}
