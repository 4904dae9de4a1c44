/*
 * Holds the parts of a date rule as a mutable bean: a fixed-date flag plus day, month, week,
 * day-of-week and time-of-day values, all stored as strings. Setters return this so calls chain,
 * and nothing in the class parses the strings or ties them to the flag.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final class DaylightStrategyInfo {
    /**
     * Defaults to false and empty strings, so no getter of a fresh object returns null.
     */
    public DaylightStrategyInfo()
    {
        mIsFixedDateRule = false;
        mDay = "";
        mMonth = "";
        mWeek = "";
        mDayOfWeek = "";
        mTimeOfDay = "";
    }

    /**
     * Stores each argument as given, with no null or format checks, so an empty or unparseable
     * string is kept exactly as passed.
     */
    @Keep
    public DaylightStrategyInfo(final boolean isFixedDateRule, final String day, final String month, final String week, final String dayOfWeek, final String timeOfDay) {
        this.mIsFixedDateRule = isFixedDateRule;
        this.mDay = day;
        this.mMonth = month;
        this.mWeek = week;
        this.mDayOfWeek = dayOfWeek;
        this.mTimeOfDay = timeOfDay;
    }

    public String getDay() {
        return mDay;
    }

    public String getDayOfWeek() {
        return mDayOfWeek;
    }

    public boolean getIsFixedDateRule() {
        return mIsFixedDateRule;
    }

    public String getMonth() {
        return mMonth;
    }

    public String getTimeOfDay() {
        return mTimeOfDay;
    }

    public String getWeek() {
        return mWeek;
    }

    public DaylightStrategyInfo setDay(final String day) {
        this.mDay = day;
        return this;
    }

    public DaylightStrategyInfo setDayOfWeek(final String dayOfWeek) {
        this.mDayOfWeek = dayOfWeek;
        return this;
    }

    public DaylightStrategyInfo setIsFixedDateRule(final boolean isFixedDateRule) {
        this.mIsFixedDateRule = isFixedDateRule;
        return this;
    }

    public DaylightStrategyInfo setMonth(final String month) {
        this.mMonth = month;
        return this;
    }

    public DaylightStrategyInfo setTimeOfDay(final String timeOfDay) {
        this.mTimeOfDay = timeOfDay;
        return this;
    }

    public DaylightStrategyInfo setWeek(final String week) {
        this.mWeek = week;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, ending with ",}"; a default object gives
        // DaylightStrategyInfo{isFixedDateRule=false,day=,month=,week=,dayOfWeek=,timeOfDay=,}.
        return "DaylightStrategyInfo{" + "isFixedDateRule=" + mIsFixedDateRule + ",day=" + mDay + ",month=" + mMonth + ",week=" + mWeek + ",dayOfWeek=" + mDayOfWeek + ",timeOfDay=" + mTimeOfDay +",}";
    }

    // Fields
    @Keep
    private boolean mIsFixedDateRule;
    @Keep
    private String mDay;
    @Keep
    private String mMonth;
    @Keep
    private String mWeek;
    @Keep
    private String mDayOfWeek;
    @Keep
    private String mTimeOfDay;
}
