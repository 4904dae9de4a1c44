package schedule;

import java.util.ArrayList;

/** Told when the user's booked meetings change (added, changed, deleted) or are synced anew. */
public interface ScheduleCallback {

    void onScheduleChanged(ArrayList<MeetingInfo> newScheduleList, ArrayList<MeetingInfo> modifyScheduleList,
                           ArrayList<MeetingInfo> deleteScheduleList);

    void onScheduleSynced();
}
