package app.core.module.ui.widget.picker;

import android.content.Context;

import app.picker.datetime.DateTimePickerDialog;

import java.util.Calendar;

/**
 * The date and the date-time picker's common part: the range the wheels start and end at, and
 * the tips shown when a pick falls outside it.
 */
abstract class RangePickerDialog extends DateTimePickerDialog {
    private Calendar rangeStart;
    private Calendar rangeEnd;
    protected String errorTips;

    RangePickerDialog(Context context) {
        super(context);
    }

    public void setErrorTips(String errorTips) {
        this.errorTips = errorTips;
    }

    public void setRange(Calendar start, Calendar end) {
        rangeStart = start;
        rangeEnd = end;
    }

    @Override
    public Calendar getDefaultStart() {
        return rangeStart != null ? rangeStart : super.getDefaultStart();
    }

    @Override
    public Calendar getDefaultEnd() {
        return rangeEnd != null ? rangeEnd : super.getDefaultEnd();
    }
}
