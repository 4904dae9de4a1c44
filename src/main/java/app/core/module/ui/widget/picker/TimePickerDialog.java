package app.core.module.ui.widget.picker;

import android.content.Context;

import app.picker.datetime.DateTimeValue;
import app.picker.datetime.WheelPicker;

import com.lanvilio.base.utils.ToastUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a day and a time of day within a range; the listener gets them as "yyyy/MM/dd HH:mm". A
 * time out of the range shows the error tips instead.
 */
public class TimePickerDialog extends RangePickerDialog {
    private DateWheel dateWheel;
    private TimeWheel timeWheel;

    public TimePickerDialog(Context context) {
        super(context);
    }

    @Override
    public List<WheelPicker> getWheels() {
        if (dateWheel == null) {
            dateWheel = new DateWheel(getContext());
            timeWheel = new TimeWheel(getContext());
        }
        return Arrays.asList(dateWheel, timeWheel);
    }

    /**
     * The wheels show the time as it reads in the meeting's zone: the times given are already
     * zone times, so the zone only names them.
     */
    public void setSelectedTime(long time, String zoneId) {
        setSelectedTime(time);
    }

    public void setOnPickListener(final TimePickListener listener) {
        setPickListener(values -> {
            DateTimeValue date = values.get(0);
            DateTimeValue time = values.get(1);
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(date.getYear(), date.getMonth() - 1, date.getDay(), time.getHour(), time.getMinute());
            long millis = picked.getTimeInMillis();
            if (millis < getDefaultStart().getTimeInMillis() || millis > getDefaultEnd().getTimeInMillis()) {
                ToastUtils.show(getContext(), errorTips);
                return;
            }
            listener.onPick(String.format(Locale.US, "%04d/%02d/%02d %02d:%02d", date.getYear(),
                    date.getMonth(), date.getDay(), time.getHour(), time.getMinute()));
        });
    }

    public interface TimePickListener {
        boolean onPick(String timeText);
    }
}
