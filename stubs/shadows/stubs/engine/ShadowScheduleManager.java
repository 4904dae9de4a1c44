// Engine stand-in (not the engine): a Robolectric shadow of the binding class
// ScheduleManager.CppProxy, whose natives are the engine's schedule server. It keeps the plans
// booked in memory, each under the plan id it hands out and in the schedule of the account signed
// in as it was booked (or loaded), whose list alone holds it, a repeating plan's meetings each on its day, and answers the booking and editing calls
// from them: a booking that takes a room another plan holds (a random-ID plan takes no personal room) at an overlapping time is refused with
// the room conflict code, its content naming those rooms; a plan it does not hold cannot be edited;
// a plan whose time overlaps one in that list is a conflict to the conflict check; a plan's start date and
// time are read in its zone (its zoneId, the device's when blank). Each booking and
// edit is reported to the observers the app adds. Its enterprise config holds the engine's
// defaults (every switch off) until the run or test sets one. A meeting booked at the server from
// elsewhere (bookElsewhere) while an account is signed in is the signed-in account's, pushed to the
// observers as booked; one booked while no one is, stands in the engine's list only from its next
// load of the schedule, which follows a login (ShadowSchedule). Only the calls the booking and member jobs reach are here.
package stubs.engine;

import com.vc.sdk.ScheduleConflictResponse;
import com.vc.sdk.ScheduleDailyType;
import com.vc.sdk.ScheduleEditResponse;
import com.vc.sdk.ScheduleEnterpriseConfig;
import com.vc.sdk.ScheduleManager;
import com.vc.sdk.ScheduleObserver;
import com.vc.sdk.SchedulePersonalVmr;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleItemProfile;
import com.vc.sdk.SchedulePlanInfo;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleRangeType;
import com.vc.sdk.ScheduleSimpleInfo;
import com.vc.sdk.ScheduleTimeZoneConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Constructor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(ScheduleManager.CppProxy.class)
public class ShadowScheduleManager {
    /** The engine's code for a call that succeeded. */
    private static final int OK = 900200;
    /** The engine's code for a plan it does not hold. */
    private static final int NOT_FOUND = 900404;
    /** The engine's code for rooms another plan holds at that time. */
    private static final int ROOM_CONFLICT = 901408;

    private static final Map<String, ShadowSchedulePlanInfo> plans = new LinkedHashMap<>();
    private static int nextPlanId = 1;
    private static ScheduleEnterpriseConfig enterpriseConfig;
    /** The plans booked at the server from elsewhere that the engine has not loaded yet. */
    private static final Set<String> unloaded = new HashSet<>();
    /** Per plan id: the account whose schedule holds it, the one signed in when it was booked or loaded ("" for none). */
    private static final Map<String, String> owners = new HashMap<>();
    /** Per account: the number of its personal meeting room. */
    private static final Map<String, String> personalNumbers = new HashMap<>();
    /** The app's observers: kept across resets, as the app adds them once. */
    private static final List<ScheduleObserver> observers = new CopyOnWriteArrayList<>();

    @Implementation
    protected static ScheduleManager createScheduleManager() {
        return ReflectionHelpers.callConstructor(ScheduleManager.CppProxy.class,
                ReflectionHelpers.ClassParameter.from(long.class, 1L));
    }

    @Implementation
    protected ScheduleEditResponse native_addSchedulePlan2(long handle, SchedulePlanInfo plan) {
        ShadowSchedulePlanInfo booking = Shadow.extract(plan);
        List<String> taken = new ArrayList<>();
        for (ShadowSchedulePlanInfo held : plans.values()) {
            if (overlap(booking, held)) {
                for (String room : rooms(booking)) {
                    if (rooms(held).contains(room) && !taken.contains(room)) {
                        taken.add(room);
                    }
                }
            }
        }
        if (!taken.isEmpty()) {
            return new ScheduleEditResponse(ROOM_CONFLICT, "", String.join(",", taken));
        }
        String planId = "plan-" + nextPlanId++;
        plans.put(planId, booking);
        owners.put(planId, ShadowGrandAccount.getLoggedInAccount());
        report(planId, true);
        return new ScheduleEditResponse(OK, planId, "");
    }

    @Implementation
    protected ScheduleEditResponse native_editSerialSchedulePlan2(long handle, String planId, SchedulePlanInfo plan) {
        return replace(planId, plan);
    }

    @Implementation
    protected ScheduleEditResponse native_editSingleSchedulePlan2(long handle, String planId, long startTime,
            SchedulePlanInfo plan) {
        return replace(planId, plan);
    }

    /** Whether a plan's time overlaps a plan in the signed-in account's schedule (the rooms aside). */
    @Implementation
    protected ScheduleConflictResponse native_checkConflict(long handle, SchedulePlanInfo plan) {
        ShadowSchedulePlanInfo asked = Shadow.extract(plan);
        for (String planId : plans.keySet()) {
            ShadowSchedulePlanInfo held = plans.get(planId);
            if (listed(planId) && overlap(asked, held)) {
                return new ScheduleConflictResponse(OK, true, "");
            }
        }
        return new ScheduleConflictResponse(OK, false, "");
    }

    /** The rooms a room conflict's content names. */
    @Implementation
    protected ArrayList<String> native_parseConflictRoomInfo(long handle, String content) {
        return new ArrayList<>(Arrays.asList(content.split(",")));
    }

    private static long start(ShadowSchedulePlanInfo plan) {
        return at(plan, plan.startDate + " " + plan.startTime);
    }

    /** The instant of a date and time ("yyyy/MM/dd HH:mm") read in the plan's zone: its zoneId, or the device's when blank. */
    private static long at(ShadowSchedulePlanInfo plan, String dateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
        format.setTimeZone(zone(plan));
        try {
            return format.parse(dateTime).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static TimeZone zone(ShadowSchedulePlanInfo plan) {
        return plan.zoneId == null || plan.zoneId.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(plan.zoneId);
    }

    private static long end(ShadowSchedulePlanInfo plan) {
        return start(plan) + (plan.durationHour * 60L + plan.durationMinute) * 60_000L;
    }

    /** Whether a meeting of one plan overlaps a meeting of the other. */
    private static boolean overlap(ShadowSchedulePlanInfo one, ShadowSchedulePlanInfo other) {
        long oneLength = end(one) - start(one);
        long otherLength = end(other) - start(other);
        for (long a : starts(one)) {
            for (long b : starts(other)) {
                if (a < b + otherLength && b < a + oneLength) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The starts of a plan's meetings: its first (a weekly plan's only on one of its weekdays, as the
     * booking counts them), and for a daily, weekly or monthly plan each
     * repeat to the end of its range's last day, every interval days or weeks (a weekly plan on its
     * weekdays, Calendar's numbers), a monthly one on the first's day of the month.
     */
    private static List<Long> starts(ShadowSchedulePlanInfo plan) {
        List<Long> starts = new ArrayList<>();
        Calendar day = Calendar.getInstance(zone(plan));
        day.setTimeInMillis(start(plan));
        if (plan.recurrenceType != ScheduleRecurrenceType.WEEKLY || plan.daysOfWeek.isEmpty()
                || plan.daysOfWeek.contains(day.get(Calendar.DAY_OF_WEEK))) {
            starts.add(day.getTimeInMillis());
        }
        if (plan.recurrenceType == ScheduleRecurrenceType.NORMAL || plan.rangeEndDate == null) {
            return starts;
        }
        long last = at(plan, plan.rangeEndDate + " 23:59");
        int every = Math.max(plan.interval, 1);
        int firstDayOfMonth = day.get(Calendar.DAY_OF_MONTH);
        int firstWeekday = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int days = 1; ; days++) {
            day.add(Calendar.DATE, 1);
            if (day.getTimeInMillis() > last) {
                return starts;
            }
            boolean held = plan.recurrenceType == ScheduleRecurrenceType.DAILY ? days % every == 0
                    : plan.recurrenceType == ScheduleRecurrenceType.WEEKLY
                    ? plan.daysOfWeek.contains(day.get(Calendar.DAY_OF_WEEK)) && (days + firstWeekday) / 7 % every == 0
                    : day.get(Calendar.DAY_OF_MONTH) == firstDayOfMonth;
            if (held) {
                starts.add(day.getTimeInMillis());
            }
        }
    }

    private static ScheduleEditResponse replace(String planId, SchedulePlanInfo plan) {
        if (!plans.containsKey(planId)) {
            return new ScheduleEditResponse(NOT_FOUND, planId, "");
        }
        plans.put(planId, Shadow.extract(plan));
        report(planId, false);
        return new ScheduleEditResponse(OK, planId, "");
    }

    /**
     * The meetings of the booked plans that start from start to end (milliseconds), a repeating
     * plan's each on its own day, each ending after its plan's duration, with the conference number the server gives its plan; soonest first, as
     * the engine answers.
     */
    @Implementation
    protected ArrayList<ScheduleItem> native_getScheduleListRange(long handle, long start, long end) {
        ArrayList<ScheduleItem> items = new ArrayList<>();
        for (String planId : plans.keySet()) {
            if (!listed(planId)) {
                continue;
            }
            for (long begin : starts(plans.get(planId))) {
                if (begin >= start && begin <= end) {
                    items.add(item(planId, begin));
                }
            }
        }
        items.sort(Comparator.comparingLong(ScheduleItem::getStartDate));
        return items;
    }

    /** Whether the schedule of the account signed in holds this plan, as loaded. */
    private static boolean listed(String planId) {
        return !unloaded.contains(planId) && ShadowGrandAccount.getLoggedInAccount().equals(owners.get(planId));
    }

    private static ScheduleItem item(String planId) {
        return item(planId, start(plans.get(planId)));
    }

    private static ScheduleItem item(String planId, long begin) {
        ShadowSchedulePlanInfo plan = plans.get(planId);
        long finish = begin + (plan.durationHour * 60L + plan.durationMinute) * 60_000L;
        ScheduleSimpleInfo info = new ScheduleSimpleInfo(planId, 0, ScheduleItemProfile.values()[0],
                plan.subject, "", plan.zoneId, record(ScheduleTimeZoneConfig.class), 0, begin, finish,
                numberOf(planId), plan.password == null ? "" : plan.password,
                new ArrayList<>(plan.rooms), new ArrayList<>(), plan.recurrenceType,
                ScheduleDailyType.values()[0], 0, new ArrayList<>(), 0, 0, 0, 0,
                ScheduleRangeType.values()[0], 0, false);
        return new ScheduleItem(planId, begin, finish, info, null);
    }

    @Implementation
    protected void native_addObserver(long handle, ScheduleObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /** Tells the observers of a plan booked (added) or changed. */
    private static void report(String planId, boolean added) {
        ArrayList<ScheduleItem> changed = new ArrayList<>();
        changed.add(item(planId));
        for (ScheduleObserver observer : observers) {
            observer.onScheduleUpdate(added ? changed : new ArrayList<>(), added ? new ArrayList<>() : changed,
                    new ArrayList<>());
        }
    }

    /** A meeting booked at the server from another device or the web (a run's or test's own call): pushed to the signed-in account, else loaded with the schedule. */
    public static String bookElsewhere(SchedulePlanInfo plan) {
        String planId = "plan-" + nextPlanId++;
        plans.put(planId, Shadow.extract(plan));
        if (ShadowGrandAccount.getLoggedInAccount().isEmpty()) {
            unloaded.add(planId);
        } else {
            owners.put(planId, ShadowGrandAccount.getLoggedInAccount());
            report(planId, true);
        }
        return planId;
    }

    /** The engine has loaded the account's schedule from the server: its list holds every plan booked. */
    static void load() {
        for (String planId : unloaded) {
            owners.put(planId, ShadowGrandAccount.getLoggedInAccount());
        }
        unloaded.clear();
    }

    /** The conference number the server gives a plan: 9 and the plan's six-digit serial. */
    public static String conferenceNumber(String planId) {
        return String.format(java.util.Locale.US, "9%06d", Integer.parseInt(planId.substring("plan-".length())));
    }

    /** The rooms a plan takes: a random-ID plan has a number of its own, and takes no personal room. */
    private static List<String> rooms(ShadowSchedulePlanInfo plan) {
        List<String> rooms = new ArrayList<>(plan.rooms);
        if (plan.randomConferenceNo) {
            rooms.removeIf(room -> room.startsWith("vmr-"));
        }
        return rooms;
    }

    /** A plan's meeting number: its personal room's number when booked in one, else the one the server gives the plan. */
    private static String numberOf(String planId) {
        for (String room : rooms(plans.get(planId))) {
            if (room.startsWith("vmr-")) {
                return room.substring("vmr-".length());
            }
        }
        return conferenceNumber(planId);
    }

    /** The subject of the plan booked under this conference number; none when no plan has it. */
    static String bookedSubject(int number) {
        for (String planId : plans.keySet()) {
            if (numberOf(planId).equals(String.valueOf(number))) {
                return plans.get(planId).subject;
            }
        }
        return null;
    }

    /** The signed-in account's personal meeting room, which the server gives every account: its own number, kept per account. */
    @Implementation
    protected SchedulePersonalVmr native_getPersonalVmr(long handle) {
        String account = ShadowGrandAccount.getLoggedInAccount();
        String number = personalNumbers.computeIfAbsent(account, a -> String.format(Locale.US, "6%08d", personalNumbers.size() + 1));
        SchedulePersonalVmr vmr = record(SchedulePersonalVmr.class);
        ReflectionHelpers.setField(vmr, "vmrId", "vmr-" + number);
        ReflectionHelpers.setField(vmr, "number", number);
        return vmr;
    }

    @Implementation
    protected ScheduleEnterpriseConfig native_getEnterpriseConfig(long handle) {
        if (enterpriseConfig == null) {
            enterpriseConfig = record(ScheduleEnterpriseConfig.class);
        }
        return enterpriseConfig;
    }

    public static void setEnterpriseConfig(ScheduleEnterpriseConfig config) {
        enterpriseConfig = config;
    }

    /**
     * An engine record (one of the SDK's value classes) with every field at its default: false, 0,
     * an empty text or list, the first value of an enum, a nested record likewise.
     */
    public static <T> T record(Class<T> type) {
        Constructor<?> constructor = type.getConstructors()[0];
        for (Constructor<?> other : type.getConstructors()) {
            if (other.getParameterCount() > constructor.getParameterCount()) {
                constructor = other;
            }
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = defaultOf(types[i]);
        }
        try {
            return type.cast(constructor.newInstance(values));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object defaultOf(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == long.class) {
            return 0L;
        } else if (type == String.class) {
            return "";
        } else if (type == ArrayList.class) {
            return new ArrayList<>();
        } else if (type.isEnum()) {
            return type.getEnumConstants()[0];
        } else if (type.getName().startsWith("com.vc.sdk.")) {
            return record(type);
        }
        return null;
    }

    /** The plans booked, by plan id, in the order they were booked. */
    public static Map<String, ShadowSchedulePlanInfo> plans() {
        return plans;
    }

    @Resetter
    public static void reset() {
        plans.clear();
        unloaded.clear();
        owners.clear();
        nextPlanId = 1;
        enterpriseConfig = null;
        personalNumbers.clear();
    }
}
