/*
 * Lays out hour and minute NumberPicker wheels in one row, showing two-digit values. setSelected
 * moves them to the hour and minute of an instant read in the device's default zone, getResult
 * reads them into a DateTimeValue holding only those two fields, and setRange leaves the wheels at
 * their full ranges.
 */
package app.core.module.ui.widget.picker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import app.picker.datetime.DateTimeValue;
import app.picker.datetime.WheelPicker;

import com.lanvilio.module.common.view.wheel.multi.MultiWheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * The time column of the time picker: hour (0 to 23) and minute wheels.
 */
public class TimeWheel extends MultiWheelView implements WheelPicker {
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    public TimeWheel(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        hourPicker = wheel(context, row, 23);
        minutePicker = wheel(context, row, 59);
        addView(row);
    }

    private static NumberPicker wheel(Context context, LinearLayout row, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Locale.US keeps the digits ASCII; 5 shows as 05.
        picker.setFormatter(value -> String.format(Locale.US, "%02d", value));
        row.addView(picker, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    @Override
    public DateTimeValue getResult() {
        DateTimeValue value = new DateTimeValue();
        value.setHour(hourPicker.getValue());
        value.setMinute(minutePicker.getValue());
        return value;
    }

    @Override
    public void setRange(Calendar start, Calendar end) {
    }

    @Override
    public void setSelected(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // HOUR_OF_DAY runs 0 to 23 like the hour wheel, so 3 PM selects 15.
        hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(calendar.get(Calendar.MINUTE));
    }
}
