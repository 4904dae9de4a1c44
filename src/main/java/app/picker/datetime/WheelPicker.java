/*
 * A wheel takes a range and a millisecond selection, and reports a DateTimeValue.
 */
package app.picker.datetime;

import java.util.Calendar;

public interface WheelPicker {

    DateTimeValue getResult();

    void setRange(Calendar start, Calendar end);

    void setSelected(long time);
}
