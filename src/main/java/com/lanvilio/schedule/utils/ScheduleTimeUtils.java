/*
 * Counts how many occurrences a weekly, monthly or daily recurring meeting has between a start and
 * an end timestamp. Each method walks or measures the span with a Calendar in the default time
 * zone.
 */
package com.lanvilio.schedule.utils;

import com.lanvilio.base.debug.PerformanceTrack;
import com.lanvilio.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class ScheduleTimeUtils {
    private static final String TAG = "ScheduleTimeUtils";

    /**
     * Treats weeks as running Sunday to Saturday. The first loop counts matching weekdays from the
     * start day to the end of that week, and it checks the start day even if the span is empty.
     * Later weeks are scanned day by day, and each time Sunday is reached (weekInterval - 1) weeks
     * are skipped. With interval 2, a span starting on a Wednesday counts that week, skips the
     * next and counts the one after. An empty day list gives 0.
     */
    public static int getMeetingCountByWeek(final long startTime, long endTime, int weekInterval, ArrayList<Integer> listWeek) {
        if (StringUtils.isEmpty(listWeek)) {
            return 0;
        }
        long currentStartTime = startTime;
        int count = 0;

        PerformanceTrack.startTrack("getMeetingCountByWeek");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentStartTime);
        Integer integer = calendar.get(Calendar.DAY_OF_WEEK);

        do {
            if (listWeek.contains(integer)) {
                count++;
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            currentStartTime = calendar.getTimeInMillis();
            integer = calendar.get(Calendar.DAY_OF_WEEK);
        } while (currentStartTime < endTime && integer != Calendar.SUNDAY);

        calendar.add(Calendar.DAY_OF_MONTH, (weekInterval - 1) * 7);
        long weekTime = calendar.getTimeInMillis();
        integer = calendar.get(Calendar.DAY_OF_WEEK);
        while (weekTime < endTime) {
            if (listWeek.contains(integer)) {
                count++;
            }

            calendar.add(Calendar.DAY_OF_MONTH, 1);
            weekTime = calendar.getTimeInMillis();
            integer = calendar.get(Calendar.DAY_OF_WEEK);

            if (integer == Calendar.SUNDAY) {
                calendar.add(Calendar.DAY_OF_MONTH, (weekInterval - 1) * 7);
                weekTime = calendar.getTimeInMillis();
            }
        }
        PerformanceTrack.endTrack("getMeetingCountByWeek");

        return count;
    }

    /**
     * Counts month steps: Jan 15 to Apr 20 gives 3 + 1 = 4, while Jan 15 to Apr 10 gives 3 because
     * the end day falls before the start day.
     */
    public static int getMeetingCountByMonth(long startTime, long endTime) {
        int count = 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        int starYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH) + 1;

        int startDay = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTimeInMillis(endTime);
        int endYear = calendar.get(Calendar.YEAR);
        int endMonth = calendar.get(Calendar.MONTH) + 1;
        int endDay = calendar.get(Calendar.DAY_OF_MONTH);

        count = (endYear - starYear) * 12 + (endMonth - startMonth);
        if (endDay >= startDay) {
            count++;
        }

        return count;
    }

    /**
     * Steps dayInterval days from the start while still before the end. With interval 2 and an end
     * exactly five days after the start, days 0, 2 and 4 are counted, giving 3.
     */
    public static int getMeetingCountByDay(long startTime, long endTime, int dayInterval) {
        int count = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        while (calendar.getTimeInMillis() < endTime) {
            count++;
            calendar.add(Calendar.DAY_OF_MONTH, dayInterval);
        }

        return count;
    }
}
