/*
 * Gives RangePickerDialog a single date wheel and turns the picked value into the start of that
 * day in the default time zone. It checks that day against the default start and end, then formats
 * it for the listener.
 */
package app.core.module.ui.widget.picker;

import android.content.Context;

import app.picker.datetime.DateTimeValue;
import app.picker.datetime.WheelPicker;

import com.lanvilio.base.utils.ToastUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Picks a day within a range; the listener gets it as "yyyy/MM/dd". A day out of the range shows
 * the error tips instead.
 */
public class DatePickerDialog extends RangePickerDialog {
    private DateWheel dateWheel;

    public DatePickerDialog(Context context) {
        super(context);
    }

    @Override
    public List<WheelPicker> getWheels() {
        // The wheel is made once, so repeated calls return the same wheel and its current
        // selection.
        if (dateWheel == null) {
            dateWheel = new DateWheel(getContext());
        }
        return Collections.singletonList(dateWheel);
    }

    public void setOnPickListener(final DatePickListener listener) {
        setPickListener(values -> {
            DateTimeValue date = values.get(0);
            Calendar picked = Calendar.getInstance();
            // Clearing first zeroes the hour, minute, second and millisecond, so the time is the
            // start of the picked day.
            picked.clear();
            // Calendar counts months from 0, so month 3 from the wheel becomes field value 2 here,
            // while the output string uses the month unchanged.
            picked.set(date.getYear(), date.getMonth() - 1, date.getDay());
            if (!inRange(picked.getTimeInMillis(), getDefaultStart(), getDefaultEnd())) {
                ToastUtils.show(getContext(), errorTips);
                // A day outside the range shows the tip, and the listener is not called.
                return;
            }
            // For example, year 7, month 3 and day 5 give "0007/03/05".
            listener.onPick(String.format(Locale.US, "%04d/%02d/%02d", date.getYear(), date.getMonth(), date.getDay()));
        });
    }

    /** Days are compared whole: the range's first and last days are in it. */
    static boolean inRange(long day, Calendar start, Calendar end) {
        // The start is cloned so the caller's Calendar is not changed. Moving it back to midnight
        // lets a pick on the start day pass even when the start has a later time, for instance
        // 14:30.
        Calendar first = (Calendar) start.clone();
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        // Both bounds are inclusive; the end is not cut back, so a pick on the end day, at its
        // midnight, passes.
        return day >= first.getTimeInMillis() && day <= end.getTimeInMillis();
    }

    public interface DatePickListener {
        void onPick(String selectedDateTime);
    }
}
