// Engine stand-in (not the engine): a Robolectric shadow of the binding class Schedule, whose
// natives are the engine's schedule server of this version. It keeps the schedule observers that
// the app adds, and tells them of the booked meetings about to start that the run or test names,
// as the engine's reminder does. No plan is booked through this class here (the booking screens
// book through ScheduleManager, ShadowScheduleManager), so the day's list it answers is empty. As the
// engine does, it loads the account's schedule some time after each login (ShadowScheduleManager's
// list then holds the meetings booked elsewhere), its observers hearing it loading and loaded.
package stubs.engine;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.schedule.Schedule;
import com.lanvilio.aqua.schedule.ScheduleObserver;
import com.lanvilio.aqua.schedule.ScheduleRemindType;
import com.lanvilio.aqua.schedule.SimpleInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(Schedule.class)
public class ShadowSchedule {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;

    private static final List<ScheduleObserver> observers = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void addObserver(ScheduleObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Implementation
    protected static void removeObserver(ScheduleObserver observer) {
        observers.remove(observer);
    }

    @Implementation
    protected static Response<ArrayList<SimpleInfo>> getScheduleListByDate(long utcBegin, long utcEnd) {
        return new Response<>(new ArrayList<>(), OK, "");
    }

    /** How long the engine's load of the schedule takes after a login. */
    private static final long LOAD_AFTER_LOGIN_MS = 1000;

    /** An account has logged in (the sign-in stand-in's call): the engine loads its schedule from the server. */
    static void loggedIn() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            for (ScheduleObserver observer : observers) {
                observer.onLoading();
            }
            ShadowScheduleManager.load();
            for (ScheduleObserver observer : observers) {
                observer.onLoadFinished();
            }
        }, LOAD_AFTER_LOGIN_MS);
    }

    /** The engine's reminder: these booked meetings are about to start. */
    public static void aboutToStart(ArrayList<ScheduleRemindType> meetings) {
        for (ScheduleObserver observer : observers) {
            observer.onScheduleAboutToStart(meetings);
        }
    }
}
