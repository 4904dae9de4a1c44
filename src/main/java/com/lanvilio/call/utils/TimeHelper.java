/*
 * Shows a call timer in a TextView, either counting up from startTime or counting down from
 * duration, refreshed each second by messages posted to a Handler whose callback is this object.
 * bindView must run before startCount or startCountDown, because it creates the handler they post
 * to. Count-up ticks (what 101) render minutes and seconds. Countdown ticks (what 102) choose a
 * plain number or a clock style from a tag on the view, and can wrap the text in a string
 * resource. A tick posts the next one only while the view is visible, so hiding the view ends the
 * loop until it is started again.
 */
package com.lanvilio.call.utils;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import chat.ChatSessionManager;

import res.IdRes;

import session.CallSession;

import app.AppContext;

import logging.Logger2;

public class TimeHelper implements Handler.Callback {

    //此活动前的开始时间
    public long startTime;
    //最大通话时间
    public long duration;
    /**
     * Created by bindView; stays null before that, which is why the cancel methods check it.
     */
    public Handler handler;
    public TextView textView;
    public int formatResId = 0;

    public enum TimeFormatType {
        NUMBER,
        CLOCK
    }

    public CallSession clock;

    /**
     * startTime is fixed at construction; setStartTime can move it back, for example to a call's
     * real start.
     */
    public TimeHelper() {
        clock = ChatSessionManager.getSession();
        startTime = System.currentTimeMillis();
    }

    /**
     * Minutes are not capped at 59: 3725 seconds gives "62:05".
     */
    public static String formatDuration(int seconds) {
        int secondPart = seconds % 60;
        int minutes = seconds / 60;
        return padTwoDigits(minutes) + ":" + padTwoDigits(secondPart);
    }

    /**
     * The Handler(Callback) constructor binds to the calling thread's Looper, so call this on a
     * thread that has one, normally the UI thread. The text is set once right away and the first
     * tick follows a second later.
     */
    public void bindView(TextView view, boolean countDown) {
        this.textView = view;
        handler = new Handler(this);
        if (countDown) {
            TimeFormatType formatType = TimeFormatType.NUMBER;
            // Without a TimeFormatType tag, or with a tag of another type, the countdown shows
            // plain seconds.
            Object tag = textView.getTag(IdRes.tag_time_format);
            if (tag instanceof TimeFormatType) {
                formatType = (TimeFormatType) tag;
            }
            if (formatType == TimeFormatType.NUMBER) {
                // Remaining seconds are duration minus elapsed time. For example, duration 60000
                // ms and 15500 ms elapsed gives 44500 / 1000 = 44.
                textView.setText(formatNumber((int) ((duration - (System.currentTimeMillis()- startTime)) / 1000)));
            } else {
                textView.setText(formatTime((int) ((duration - (System.currentTimeMillis()- startTime)) / 1000)));
            }
            startCountDown();
        } else {
            textView.setText(formatDuration((int) ((System.currentTimeMillis()- startTime) / 1000)));
            startCount();
        }
    }


    /**
     * Removes only count-up messages; countdown messages need cancelCountDown.
     */
    public void cancelCount() {
        Logger2.e("TimeHelper", "cancelCallDurationCount");
        if (null != handler) {
            handler.removeMessages(101);
        }
    }

    public void cancelCountDown() {
        Logger2.e("TimeHelper", "cancelCallDurationDown");
        if (null != handler) {
            handler.removeMessages(102);
        }
    }

    /**
     * Non-positive input gives "00:00"; 125 gives "02:05". When formatResId is set, that resource
     * gets the text as its single format argument.
     */
    public final String formatTime(int seconds) {
        if (seconds <= 0) {
            return formatResId != 0 ? AppContext.getString(formatResId, "00:00") :
                    "00:00";
        }
        int secondPart = seconds % 60;
        int minutes = seconds / 60;
        String text = padTwoDigits(minutes) + ":" + padTwoDigits(secondPart);
        return formatResId != 0 ? AppContext.getString(formatResId, text) :
                text;
    }

    public final String formatNumber(int seconds) {
        // Negative remaining time is shown as 0. Values are not zero-padded, so 7 gives "7".
        if (seconds <= 0) {
            seconds = 0;
        }
        return formatResId == 0 ? "" + seconds : AppContext.getString(formatResId,
                "" + seconds);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Elapsed time is recomputed from the wall clock on each tick, so late messages do not
        // make the display drift.
        switch (msg.what) {
            case 101:
                if (null != textView && textView.getVisibility() ==
                        View.VISIBLE) {
                    final long floatDuration = System.currentTimeMillis()- startTime;
                    String sec = formatDuration((int) (floatDuration /
                            1000));
                    textView.setText(sec);
                    handler.sendEmptyMessageDelayed(101, 1000);
                }
                break;
            // The countdown does not stop at zero. Later ticks keep running, and the formatters
            // clamp the shown value to 0 or "00:00".
            case 102:
                if (null != textView) {
                    if (textView.getVisibility() == View.VISIBLE) {
                        TimeFormatType formatType = TimeFormatType.NUMBER;
                        Object tag = textView.getTag(IdRes.tag_time_format);
                        if (tag instanceof TimeFormatType) {
                            formatType = (TimeFormatType) tag;
                        }
                        if (formatType == TimeFormatType.NUMBER) {
                            textView.setText(formatNumber((int)
                                    ((duration - (System.currentTimeMillis()
                                            - startTime)) / 1000)));
                        } else {
                            textView.setText(formatTime((int) ((duration -
                                    (System.currentTimeMillis()-
                                            startTime)) / 1000)));
                        }
                        handler.sendEmptyMessageDelayed(102, 1000);
                    }
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }


    public void startCount() {
        Logger2.e("TimeHelper", "startCallDurationCount");
        handler.sendEmptyMessageDelayed(101, 1000);
    }

    public void startCountDown() {
        Logger2.e("TimeHelper", "startCallDurationDown");
        handler.sendEmptyMessageDelayed(102, 1000);
    }

    /**
     * Pads only single digits: 7 gives "07", 123 stays "123".
     */
    public static String padTwoDigits(int value) {
        return value < 10 ? "0" + value : value + "";
    }

    public void bindCountView(TextView textView){
        this.bindView(textView,false);
    }
    /**
     * Only the countdown formatters apply this resource; count-up text from formatDuration ignores
     * it.
     */
    public void setFormatResId(int resId) {
        this.formatResId = resId;
    }

    /**
     * bindView's first render uses the value held at that moment; later ticks read the field
     * fresh.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

}
