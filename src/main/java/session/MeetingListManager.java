/*
 * Reads booked meetings for a time range from a lazily created ScheduleManager and converts each
 * ScheduleItem to a MeetingInfo; toMeetingInfo is package-visible and also used by
 * ScheduleNotifier. Listener registration keeps each listener at most once.
 */
package session;

import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleManager;
import com.vc.sdk.ScheduleSimpleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.ResultCallback;
import meetingstatus.MeetingStatusListener;
import schedule.MeetingInfo;

/**
 * The user's meetings: those booked in a time range, read from the engine's schedule, and the
 * listeners told when a meeting changes.
 */
public class MeetingListManager {
    private final List<MeetingStatusListener> listeners = new CopyOnWriteArrayList<>();
    private ScheduleManager scheduleManager;

    public void addMeetingListener(MeetingStatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMeetingListener(MeetingStatusListener listener) {
        listeners.remove(listener);
    }

    /** The meetings that start from start to end (milliseconds), in the engine's order. */
    public void getMeetingList(long start, long end, ResultCallback<Object, Object> callback) {
        // The engine's schedule manager is created on the first query and reused for later ones.
        if (scheduleManager == null) {
            scheduleManager = ScheduleManager.createScheduleManager();
        }
        List<MeetingInfo> meetings = new ArrayList<>();
        List<ScheduleItem> items = scheduleManager.getScheduleListRange(start, end);
        // A null item list gives the callback an empty list rather than null.
        if (items != null) {
            for (ScheduleItem item : items) {
                meetings.add(toMeetingInfo(item));
            }
        }
        // The result is delivered within this call, on the calling thread, and dropped if the
        // callback was released.
        if (!callback.isReleased()) {
            callback.onSuccess(meetings);
        }
    }

    static MeetingInfo toMeetingInfo(ScheduleItem item) {
        MeetingInfo info = new MeetingInfo();
        info.setPlanId(item.getPlanId());
        info.setStartTime(item.getStartDate());
        info.setEndTime(item.getEndDate());
        ScheduleSimpleInfo simpleInfo = item.getSimpleInfo();
        // Without simple info, subject, conference number and password stay as MeetingInfo's
        // defaults; plan id and times are always copied.
        if (simpleInfo != null) {
            info.setSubject(simpleInfo.getSubject());
            info.setConferenceNo(simpleInfo.getConferenceNo());
            info.setConferencePwd(simpleInfo.getConferencePwd());
        }
        return info;
    }
}
