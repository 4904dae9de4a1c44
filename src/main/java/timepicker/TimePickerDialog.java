/*
 * getWheels builds the columns once and keeps them in the same order as columnTypes, and the pick
 * listener depends on that order: it pairs the i-th picked value with the i-th type. Date columns
 * are DateWheel. Hour and minute columns are the nested StepWheel, a NumberPicker whose position
 * times the step gives the value. Any type string other than hour or minute becomes a date column.
 */
package timepicker;

import android.content.Context;
import android.widget.NumberPicker;

import com.lanvilio.module.common.view.wheel.multi.MultiWheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.core.module.ui.widget.picker.DateWheel;
import app.picker.datetime.DateTimePickerDialog;
import app.picker.datetime.DateTimeValue;
import app.picker.datetime.WheelPicker;

/**
 * The time picker a web page opens (the timePicker bridge call): one column for each type the page
 * names, in its order: the date ("yeartodate"), the hour ("hour") and the minute ("minute", in
 * steps of the page's minute interval). The listener gets one value a column, typed 1 (date),
 * 2 (hour) or 3 (minute).
 */
public class TimePickerDialog extends DateTimePickerDialog {
    private final List<String> columnTypes;
    /**
     * The constructor clamps it to at least 1, so StepWheel never divides by zero.
     */
    private final int minuteInterval;
    private List<WheelPicker> columns;

    public TimePickerDialog(Context context, List<String> columnTypes, int minuteInterval) {
        super(context);
        this.columnTypes = columnTypes;
        this.minuteInterval = Math.max(1, minuteInterval);
    }

    @Override
    public List<WheelPicker> getWheels() {
        // The columns are made once and reused, so the same wheels keep their selection across
        // calls.
        if (columns == null) {
            columns = new ArrayList<>();
            for (String type : columnTypes) {
                if (typeOf(type) == PickerValue.DATE) {
                    columns.add(new DateWheel(getContext()));
                } else if (typeOf(type) == PickerValue.HOUR) {
                    columns.add(new StepWheel(getContext(), false, 1));
                } else {
                    columns.add(new StepWheel(getContext(), true, minuteInterval));
                }
            }
        }
        return columns;
    }

    /**
     * Unknown strings fall to DATE, which matches getWheels building a date column for them. A
     * null string throws from the switch.
     */
    private static int typeOf(String columnType) {
        switch (columnType) {
            case "hour":
                return PickerValue.HOUR;
            case "minute":
                return PickerValue.MINUTE;
            default:
                return PickerValue.DATE;
        }
    }

    public void setOnPickListener(OnPickListener listener) {
        setPickListener(values -> {
            // Each value takes its type from the same index in columnTypes.
            List<PickerValue> picked = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                picked.add(new PickerValue(typeOf(columnTypes.get(i)), values.get(i)));
            }
            listener.onPick(picked);
        });
    }

    public void showDialog() {
        show();
    }

    public void cancel() {
        dismiss();
    }

    public interface OnPickListener {
        void onPick(List<PickerValue> values);
    }

    /** A column's value: its type and the date, hour or minute picked in it. */
    public static class PickerValue extends DateTimeValue {
        public static final int DATE = 1;
        public static final int HOUR = 2;
        public static final int MINUTE = 3;

        private final int type;

        /**
         * All fields are copied whatever the type, so the listener should read only the field the
         * type names.
         */
        PickerValue(int type, DateTimeValue value) {
            this.type = type;
            setDate(value.getYear(), value.getMonth(), value.getDay());
            setHour(value.getHour());
            setMinute(value.getMinute());
        }

        public int getType() {
            return type;
        }
    }

    /** One wheel of hours (0 to 23) or of minutes (0 to 59 in steps). */
    private static final class StepWheel extends MultiWheelView implements WheelPicker {
        private final NumberPicker picker;
        private final boolean minutes;
        private final int step;

        StepWheel(Context context, boolean minutes, int step) {
            super(context);
            this.minutes = minutes;
            this.step = step;
            // Minutes with step 15 give 59 / 15 + 1 = 4 labels: 00, 15, 30 and 45. Hours give 24
            // labels, 00 to 23. The integer division drops any value past 59 or 23.
            String[] labels = new String[(minutes ? 59 : 23) / step + 1];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.format(Locale.US, "%02d", i * step);
            }
            picker = new NumberPicker(context);
            picker.setMinValue(0);
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            addView(picker);
        }

        @Override
        public DateTimeValue getResult() {
            DateTimeValue value = new DateTimeValue();
            if (minutes) {
                // The position is read, not the label: position 2 with step 15 gives minute 30.
                value.setMinute(picker.getValue() * step);
            } else {
                value.setHour(picker.getValue() * step);
            }
            return value;
        }

        @Override
        public void setRange(Calendar start, Calendar end) {
        }

        @Override
        public void setSelected(long time) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // Rounds down to a step: 14:37 with step 15 gives 37 / 15 = 2, which shows 30. The min
            // keeps the position within the picker.
            int value = calendar.get(minutes ? Calendar.MINUTE : Calendar.HOUR_OF_DAY) / step;
            picker.setValue(Math.min(value, picker.getMaxValue()));
        }
    }
}
