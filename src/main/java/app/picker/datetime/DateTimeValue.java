/*
 * Carries one wheel's picked date and time as separate int fields, which start at 0 and are filled
 * through setters. No range checks are made, so the month convention is whatever the producing
 * wheel uses.
 */
package app.picker.datetime;

public class DateTimeValue {

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
