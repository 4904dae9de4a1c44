/*
 * Keeps one schedule-service listener and one load listener of its own and registers them with the
 * services only while at least one ScheduleCallback is added, converting engine ScheduleItem lists
 * to MeetingInfo with MeetingListManager's conversion. Each engine event is converted once and the
 * same lists go to every callback.
 */
package session;

import com.lanvilio.ylschedule.IScheduleServiceRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.listener.IScheduleListener;
import com.vc.sdk.ScheduleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import routing.RouterHelper;
import schedule.MeetingInfo;
import schedule.ScheduleCallback;
import schedule.ScheduleListenerAdapter;

/**
 * Tells its listeners of the booked meetings that the schedule service reports added, changed or
 * deleted, as the meeting tab reads them, and that the schedule is synced once the schedule
 * service's load of it (after a login) has finished.
 */
public class ScheduleNotifier {
    private final List<ScheduleCallback> listeners = new CopyOnWriteArrayList<>();
    private final IScheduleListener scheduleListener = (add, update, delete) -> {
        ArrayList<MeetingInfo> added = convert(add);
        ArrayList<MeetingInfo> changed = convert(update);
        ArrayList<MeetingInfo> deleted = convert(delete);
        for (ScheduleCallback listener : listeners) {
            listener.onScheduleChanged(added, changed, deleted);
        }
    };

    /**
     * This is the schedulelistener package's ScheduleCallback, a different type from the
     * schedule.ScheduleCallback kept in listeners, hence the qualified name.
     */
    private final schedulelistener.ScheduleCallback loadListener = new ScheduleListenerAdapter() {
        @Override
        public void onLoadFinished() {
            for (ScheduleCallback listener : listeners) {
                listener.onScheduleSynced();
            }
        }
    };

    public void addScheduleListener(ScheduleCallback listener) {
        // The services are registered when the first callback arrives, checked before the add;
        // later callbacks, and a repeated one, only join the list.
        if (listeners.isEmpty()) {
            ServiceManager.getScheduleService().addScheduleListener(scheduleListener);
            RouterHelper.<IScheduleServiceRouter>getService("/schedule/service").addScheduleListener(loadListener);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeScheduleListner(ScheduleCallback listener) {
        listeners.remove(listener);
        // Removing the last callback unregisters both listeners, so a later add registers them
        // again.
        if (listeners.isEmpty()) {
            ServiceManager.getScheduleService().removeScheduleListner(scheduleListener);
            RouterHelper.<IScheduleServiceRouter>getService("/schedule/service").removeScheduleListner(loadListener);
        }
    }

    private static ArrayList<MeetingInfo> convert(List<ScheduleItem> items) {
        ArrayList<MeetingInfo> meetings = new ArrayList<>();
        // A null list becomes an empty one, so callbacks never receive null.
        if (items != null) {
            for (ScheduleItem item : items) {
                meetings.add(MeetingListManager.toMeetingInfo(item));
            }
        }
        return meetings;
    }
}
