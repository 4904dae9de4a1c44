package app.core.schedule.util;

import java.util.Calendar;
import java.util.List;

/**
 * Counts the meetings of a repeating booking: those that start from the first meeting's start up
 * to the end of the repeat range (both included). Weekdays are Calendar's numbers (1 is Sunday).
 */
public final class RecurrenceCalculator {

    private RecurrenceCalculator() {
    }

    /** Every interval days from the start. */
    public static int countDaily(long start, long rangeEnd, int interval) {
        if (rangeEnd < start) {
            return 0;
        }
        Calendar day = calendar(start);
        int step = Math.max(1, interval);
        int count = 0;
        while (day.getTimeInMillis() <= rangeEnd) {
            count++;
            day.add(Calendar.DAY_OF_MONTH, step);
        }
        return count;
    }

    /**
     * On the given weekdays of every interval-th week, counted from the start's week (weeks begin
     * on Sunday); with no weekdays given, on the start's own weekday.
     */
    public static int countWeekly(long start, long rangeEnd, int interval, List<Integer> daysOfWeek) {
        if (rangeEnd < start) {
            return 0;
        }
        int step = Math.max(1, interval);
        Calendar day = calendar(start);
        int startWeekday = day.get(Calendar.DAY_OF_WEEK);
        int count = 0;
        for (int offset = 0; day.getTimeInMillis() <= rangeEnd; offset++) {
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            int week = (offset + startWeekday - Calendar.SUNDAY) / 7;
            boolean picked = daysOfWeek == null || daysOfWeek.isEmpty()
                    ? weekday == startWeekday : daysOfWeek.contains(weekday);
            if (picked && week % step == 0) {
                count++;
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return count;
    }

    /** On the start's day of every month (the month's last day where it is shorter). */
    public static int countMonthly(long start, long rangeEnd) {
        int count = 0;
        for (int month = 0; ; month++) {
            Calendar day = calendar(start);
            day.add(Calendar.MONTH, month);
            if (day.getTimeInMillis() > rangeEnd) {
                return count;
            }
            count++;
        }
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
