/*
 * Formats schedule items for display: list section headers, time ranges for the detail and home
 * views, a localized sentence describing a recurrence rule, and the organizer's name. It also
 * tells whether a meeting can be joined right now. Every method is static, and date parts come
 * from Calendar.getInstance, so they follow the device's default time zone. Day names go through
 * getRecurrenceDayOfWeek and two-digit hours and minutes through formatStr. The recurrence
 * sentence is also kept in the shared field mformatOut.
 */
package com.lanvilio.schedule.utils;

import android.content.res.Resources;

import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleSimpleInfo;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.PerformanceTrack;
import com.lanvilio.module.common.utils.TimeUtils;
import com.lanvilio.ylschedule.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MeetingUtil {

    /**
     * Holds the last sentence built by getOccurrencesNote and is overwritten on every call, so
     * getMformatOut reflects whichever item was formatted most recently.
     */
    public static String mformatOut;
    public static String getMformatOut() {
        return mformatOut;
    }

    /**
     * True when the timestamp falls on the current calendar day; comparing the year as well as the
     * day-of-year keeps day 5 of last year from matching day 5 of this year.
     */
    public static boolean isToday(long time) {
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());

        Calendar targetDate = Calendar.getInstance();
        targetDate.setTimeInMillis(time);

        return currentDate.get(Calendar.YEAR) == targetDate.get(Calendar.YEAR) &&
                currentDate.get(Calendar.DAY_OF_YEAR) == targetDate.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * True when the timestamp falls on the calendar day after today, found by advancing a copy of
     * now by one day before comparing year and day-of-year.
     */
    public static boolean isTomorrow(long time) {
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        // Move to the next day so that year boundaries are handled
        currentDate.add(Calendar.DAY_OF_YEAR, 1);

        Calendar targetDate = Calendar.getInstance();
        targetDate.setTimeInMillis(time);

        return currentDate.get(Calendar.YEAR) == targetDate.get(Calendar.YEAR)
                && targetDate.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Picks a list section header: the localized today or tomorrow string when those match,
     * otherwise the text from formatSectionDate. Today is checked first, so each timestamp lands
     * under exactly one header.
     */
    public static String getSection(long time){
        Resources resources = AppWrapper.getResources();
        if (isToday(time)) {
            return resources.getString(R.string.today);
        }else if (isTomorrow(time)){
            return resources.getString(R.string.tomorrow);
        }
        return formatSectionDate(resources,time);
    }

    /**
     * Builds the header for days other than today and tomorrow; the returned string is produced by
     * TimeUtils.getDateWeek from the timestamp.
     */
    public static String formatSectionDate(Resources resources,long time){
        String ymd;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (week){
            case 1:
                ymd = resources.getString(R.string.sunday);
                break;
            case 2:
                ymd = resources.getString(R.string.monday);
                break;
            case 3:
                ymd = resources.getString(R.string.tuesday);
                break;
            case 4:
                ymd = resources.getString(R.string.wednesday);
                break;
            case 5:
                ymd = resources.getString(R.string.thursday);
                break;
            case 6:
                ymd = resources.getString(R.string.friday);
                break;
            case 7:
                ymd = resources.getString(R.string.saturday);
                break;
            default:
                ymd = "";
        }
        return TimeUtils.getDateWeek(time);
    }

    /**
     * Builds the recurrence sentence in two stages. First comes the range clause: an occurrence
     * count, an end date or no end, each starting from the range start date. Then a recurrence
     * clause wraps it with the interval and the day pattern. An interval of 1 selects the singular
     * string resource, so the number is left out. A range type the switch does not handle leaves
     * the range clause empty, and an unhandled recurrence type makes the whole result empty.
     */
    public static String getOccurrencesNote(ScheduleItem item, Resources resources) {
        String format = "";
        String formatOut = "";


        ScheduleSimpleInfo info = item.getSimpleInfo();
        // 开始日期和结束日期
        PerformanceTrack.startTrack("getOccurrencesNote-SimpleDateFormat");
        // Both range dates use the same international year-month-day format, and the timing track
        // covers only this formatting step.
        SimpleDateFormat simpleDateFormat = TimeUtils.getInternationalYMD();
        String starDate = simpleDateFormat.format(new Date(info.getRangeStartDate()));
        String endDate = simpleDateFormat.format(new Date(info.getRangeEndDate()));
        PerformanceTrack.endTrack("getOccurrencesNote-SimpleDateFormat");


        // 循环主体
        switch (info.getRangeType()) {
            case TIMES:
                formatOut = resources.getString(R.string.recurrence_range_count, starDate, info.getRangeOccurrences());
                break;
            case UNTIL:
                formatOut = resources.getString(R.string.recurrence_range_has_end_date, starDate, endDate);
                break;
            case FOREVER:
                formatOut = resources.getString(R.string.recurrence_range_no_end_date, starDate);
                break;
        }

        // The same interval value is passed into whichever daily, weekly or monthly string
        // applies.
        int interval = info.getRecurrenceInterval();
        switch (info.getRecurrenceType()) {
            case DAILY:
                if (interval == 1) {
                    format = resources.getString(R.string.recurrence_one_daily_type_one_tip, formatOut);
                } else {
                    format = resources.getString(R.string.recurrence_daily_type_one_tip, interval, formatOut);
                }
                break;
            case WEEKLY:

                // Joins the localized day names with the ideographic comma and adds no separator
                // after the last one, so days [2, 4] give the Monday and Wednesday names joined by
                // 、. An empty list gives an empty day string.
                ArrayList<Integer> dayOfWeek = info.getDayOfWeek();
                String weekDate = "";
                for (int i = 0; i < dayOfWeek.size(); i++) {

                    String recurrenceDayOfWeek = getRecurrenceDayOfWeek(resources, dayOfWeek.get(i));

                    if (i == dayOfWeek.size() - 1) {
                        weekDate += recurrenceDayOfWeek;
                    } else {
                        weekDate += (recurrenceDayOfWeek + "、");
                    }
                }




                if (interval == 1) {
                    format = resources.getString(R.string.recurrence_one_weekly_tip, weekDate, formatOut);
                } else {
                    format = resources.getString(R.string.recurrence_weekly_tip, interval, weekDate, formatOut);
                }
                break;
            case MONTHLY:

                // Monthly rules pass only the day of the month; for example, 15 with interval 1
                // uses the singular monthly string.
                int date = info.getDayOfMonth();


                if (interval == 1) {
                    format = resources.getString(R.string.recurrence_one_month_type_one_tip, date, formatOut);
                } else {
                    format = resources.getString(R.string.recurrence_month_type_one_tip, interval, date, formatOut);
                }
                break;
        }

        // The sentence is stored in the shared field before it is returned, so getMformatOut
        // returns the same text until the next call.
        mformatOut = format;
        return mformatOut;
    }

    /**
     * Maps Calendar.DAY_OF_WEEK numbering (1 = Sunday through 7 = Saturday) to a localized name;
     * any other value gives an empty string.
     */
    public static String getRecurrenceDayOfWeek(Resources resources, int dayOfWeek) {

        String date = "";
        switch (dayOfWeek) {
            case 1:
                date = resources.getString(R.string.sunday);
                break;
            case 2:
                date = resources.getString(R.string.monday);
                break;
            case 3:
                date = resources.getString(R.string.tuesday);
                break;
            case 4:
                date = resources.getString(R.string.wednesday);
                break;
            case 5:
                date = resources.getString(R.string.thursday);
                break;
            case 6:
                date = resources.getString(R.string.friday);
                break;
            case 7:
                date = resources.getString(R.string.saturday);
                break;
        }
        return date;
    }

    /**
     * A meeting is joinable from its start minus the item's ahead time up to, but not including,
     * its end. The ahead time is subtracted directly from millisecond timestamps: with start
     * 1,000,000, ahead 300,000 and end 4,600,000, joining opens at 700,000 and closes at
     * 4,600,000.
     */
    public static boolean isCanJoin(ScheduleItem scheduleItem) {
        long timeMillis = System.currentTimeMillis();
        return (scheduleItem.getStartDate() - scheduleItem.getSimpleInfo().getAheadTime()) <= timeMillis
                && scheduleItem.getEndDate() > timeMillis;
    }

    /**
     * Shows the full start date-time and a dash, then only the end HH:mm when start and end share
     * a calendar day (same year and day-of-year), otherwise the full end date-time. A 09:00 to
     * 10:30 meeting gives the start date-time followed by - 10:30.
     */
    public static String getDetailTime(ScheduleItem scheduleItem) {

        Calendar starCalendar = Calendar.getInstance();
        starCalendar.setTimeInMillis(scheduleItem.getStartDate());

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(scheduleItem.getEndDate());

        String starDateTime = TimeUtils.getDateTime(scheduleItem.getStartDate());
        String endDateTime = TimeUtils.getDateTime(scheduleItem.getEndDate());

        int startYear = starCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);
        int startDay = starCalendar.get(Calendar.DAY_OF_YEAR);
        int endDay = endCalendar.get(Calendar.DAY_OF_YEAR);
        final int endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        final int endMin = endCalendar.get(Calendar.MINUTE);

        StringBuilder formatTime = new StringBuilder();

        formatTime.append(starDateTime).append(" - ");

        if (startYear == endYear && startDay == endDay) {


            String endHourStr = formatStr(endHour);
            String endMinStr = formatStr(endMin);
            formatTime.append(endHourStr).append(":").append(endMinStr);

        } else {

            formatTime.append(endDateTime);

        }
        return formatTime.toString();
    }

    /**
     * Builds the compact range for the home view, choosing the start and end formats separately.
     * The start is a full date-time outside the current year, HH:mm if it is today, and
     * month-day-hour-minute otherwise. The end is a full date-time if its year differs from the
     * start's, HH:mm on the start's day, and month-day-hour-minute otherwise. A meeting today from
     * 14:00 to 15:30 gives 14:00 - 15:30.
     */
    public static String getHomeTime(ScheduleItem scheduleItem) {
        Calendar starCalendar = Calendar.getInstance();
        starCalendar.setTimeInMillis(scheduleItem.getStartDate());

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(scheduleItem.getEndDate());


        final int startYear = starCalendar.get(Calendar.YEAR);

        final int startMonth = starCalendar.get(Calendar.MONTH) + 1;
        final int startDay = starCalendar.get(Calendar.DAY_OF_MONTH);
        final int startHour = starCalendar.get(Calendar.HOUR_OF_DAY);
        final int startMin = starCalendar.get(Calendar.MINUTE);

        final int endYear = endCalendar.get(Calendar.YEAR);

        final int endMonth = endCalendar.get(Calendar.MONTH);
        final int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        final int endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        final int endMin = endCalendar.get(Calendar.MINUTE);

        StringBuilder formatTime = new StringBuilder();
        Calendar calendar = Calendar.getInstance();

        //开始时间
        if (startYear != calendar.get(Calendar.YEAR)) {
            //如果开始时间和当前时间不是同一年 ，则显示 年月日【时分】 - 年月日时分
            formatTime.append(TimeUtils.getDateTime(starCalendar.getTimeInMillis())).append(" - ");
        } else {
            if (startYear == calendar.get(Calendar.YEAR)) {
                if (startMonth == calendar.get(Calendar.MONTH) + 1 && startDay == calendar.get(Calendar.DAY_OF_MONTH)) {
                    //是同一天，显示： 时分 - 时分
                    String startHourStr = formatStr(startHour);
                    String startMinStr = formatStr(startMin);
                    formatTime.append(startHourStr).append(":").append(startMinStr).append(" - ");
                } else {
                    //是同一年，但是非同一天，显示：月份日时分 - 月份日 时分
                    String startMonDay = TimeUtils.getMonthDayHourMin(starCalendar.getTimeInMillis());
                    formatTime.append(startMonDay).append(" - ");
                }
            }
        }
        //结束时间
        if (startYear != endYear) {
            //如果结束时间和开始时间不是同一年 ，则显示： 【年月日】时分 - 年月日时分
            formatTime.append(TimeUtils.getDateTime(endCalendar.getTimeInMillis()));
        } else {
            //如果结束时间和开始时间是同一年 ，
            if (starCalendar.get(Calendar.DAY_OF_YEAR) == endCalendar.get(Calendar.DAY_OF_YEAR)) {
                //和开始时间是同一天，则显示： 时分 - 时分
                String hourStr = formatStr(endHour);
                String minStr = formatStr(endMin);
                formatTime.append(hourStr).append(":").append(minStr);
            } else {
                //和开始时间是不同一天，显示： 月份日 时分
                String monthDayHourMin = TimeUtils.getMonthDayHourMin(endCalendar.getTimeInMillis());
                formatTime.append(monthDayHourMin);
            }
        }

        return formatTime.toString();
    }

    /**
     * Zero-pads to two digits for clock display: 5 becomes 05 and 12 stays 12.
     */
    private static String formatStr(int value) {
        return value < 10 ? "0" + value : value + "";
    }

    /**
     * Returns the first participant with the organizer role as name(extension); a null participant
     * list or no organizer gives an empty string.
     */
    public static String getOrganizeName(ScheduleItem item) {
        ArrayList<ScheduleMemberInfo> participant = item.getDetailInfo().getParticipants();
        if (participant == null) {
            return "";
        }
        for (ScheduleMemberInfo memberinfo : participant) {
            if (ScheduleMemberRole.ORGANIZER.equals(memberinfo.getRole())) {
                return memberinfo.getShowName() + "(" + memberinfo.getExtension() + ")";
            }
        }
        return "";
    }
}
