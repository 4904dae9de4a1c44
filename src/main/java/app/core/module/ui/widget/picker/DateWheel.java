/*
 * Lays out year, month and day NumberPicker wheels in one row; a year or month change re-runs
 * fitDays to cap the day wheel at that month's length. setRange bounds the year wheel, setSelected
 * sets year and month, then fitDays, then the day, and getResult reads the wheels into a
 * DateTimeValue with a month from 1 to 12.
 */
package app.core.module.ui.widget.picker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import app.picker.datetime.DateTimeValue;
import app.picker.datetime.WheelPicker;

import com.lanvilio.module.common.view.wheel.multi.MultiWheelView;

import java.util.Calendar;

/**
 * The date column of the pickers: year, month and day wheels, kept within the range given.
 */
public class DateWheel extends MultiWheelView implements WheelPicker {
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;

    public DateWheel(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = wheel(context, row);
        monthPicker = wheel(context, row);
        dayPicker = wheel(context, row);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        // Year and month share this listener, since either can change the month's length: 2024 to
        // 2023 turns February's 29 days into 28.
        NumberPicker.OnValueChangeListener fitDays = (picker, oldValue, newValue) -> fitDays();
        yearPicker.setOnValueChangedListener(fitDays);
        monthPicker.setOnValueChangedListener(fitDays);
        addView(row);
    }

    private static NumberPicker wheel(Context context, LinearLayout row) {
        NumberPicker picker = new NumberPicker(context);
        // With wrapping off a wheel stops at its ends, so December does not roll over to January.
        picker.setWrapSelectorWheel(false);
        row.addView(picker, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** The day wheel ends at the last day of the month picked. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        // Calendar months count from 0, hence the minus one; February of 2024 gives 29.
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    public DateTimeValue getResult() {
        DateTimeValue value = new DateTimeValue();
        value.setDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        return value;
    }

    @Override
    public void setRange(Calendar start, Calendar end) {
        yearPicker.setMinValue(start.get(Calendar.YEAR));
        yearPicker.setMaxValue(end.get(Calendar.YEAR));
        fitDays();
    }

    @Override
    public void setSelected(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        yearPicker.setValue(calendar.get(Calendar.YEAR));
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        // The day's maximum must fit first, or setValue would clamp the day: March 31 right after
        // February would become 29.
        fitDays();
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }
}
