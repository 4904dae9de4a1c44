package scheduleadapter;

import java.util.ArrayList;

import schedule.MeetingInfo;
import schedule.ScheduleCallback;

/** A ScheduleCallback that does nothing: a listener overrides what it needs. */
public class ScheduleCallbackAdapter implements ScheduleCallback {

    @Override
    public void onScheduleChanged(ArrayList<MeetingInfo> newScheduleList, ArrayList<MeetingInfo> modifyScheduleList,
                                  ArrayList<MeetingInfo> deleteScheduleList) {
    }

    @Override
    public void onScheduleSynced() {
    }
}
