package schedulelistener;

import java.util.List;

import schedule.MeetingInfo;

/**
 * Told by the schedule service of the login state it ran under and the meetings it listed.
 */
public interface ScheduleStateObserver {
    void onScheduleStateChanged(int loginState, List<MeetingInfo> meetings);
}
