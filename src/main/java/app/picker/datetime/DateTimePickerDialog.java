/*
 * Shows a full-width dialog anchored to the bottom of the screen that hosts a row of date and time
 * wheels supplied by a subclass through getWheels. initViews binds the buttons and container and
 * creates the wheel list. Each show() then rebuilds the row from getWheels, applies the range from
 * getDefaultStart to getDefaultEnd and re-applies selectedTime. Submit collects one DateTimeValue
 * per wheel, in wheel order, for the PickListener and closes the dialog; cancel just closes it.
 */
package app.picker.datetime;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.common.dialog.Dismissible;
import com.lanvilio.base.utils.ScreenUtils;
import app.error.DateUtil;

import com.lanvilio.module.common.R;
import com.lanvilio.module.common.view.wheel.multi.MultiWheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class DateTimePickerDialog extends Dismissible implements View.OnClickListener {

    public PickListener pickListener;
    public long selectedTime;
    public TextView cancelView;
    public TextView submitView;
    public TextView titleView;
    public LinearLayout wheelContainer;
    /**
     * Created empty in initViews and refilled on each show(). setWheelRange and setSelectedTime
     * iterate it, so they need initViews to have run first.
     */
    public List<WheelPicker> wheels;

    public DateTimePickerDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.multi_picker_date_time;
    }

    @Override
    public void initViews(View rootView) {

        cancelView = (TextView) findView(R.id.cancel);
        submitView = (TextView) findView(R.id.submit);
        titleView = (TextView) findView(R.id.title);
        wheelContainer = (LinearLayout) findView(R.id.ll_parent_picker);
        cancelView.setOnClickListener(this);
        if(wheels == null) {
            wheels = new ArrayList<>();
        }
        submitView.setOnClickListener(this);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth(getContext());
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.anim_dlg_updown);
    }

    @Override
    public void show() {
        super.show();
        // A null from getWheels skips the rebuild and leaves the previous row, range and selection
        // in place.
        if(getWheels() != null) {
            wheels.clear();
            wheels.addAll(getWheels());
            wheelContainer.removeAllViews();
            for (int i = 0; i < wheels.size(); i++) {
                // Each wheel must also be a MultiWheelView, or this cast throws.
                View itemView = (MultiWheelView) wheels.get(i);
                // Zero width with weight 1 splits the container equally, so three wheels each get
                // a third.
                LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                lParams.weight = 1;
                itemView.setLayoutParams(lParams);
                wheelContainer.addView(itemView);
            }
            // The stored time is re-applied after the range, so a time set before show() reaches
            // the newly added wheels.
            setWheelRange(getDefaultStart(), getDefaultEnd());
            setSelectedTime(selectedTime);
        }
    }

    public final void setWheelRange(Calendar defaultStart, Calendar defaultEnd) {
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setRange(defaultStart, defaultEnd);
        }
    }

    public Calendar getDefaultEnd() {
        Calendar c = Calendar.getInstance();
        // The upper bound is five years after the moment show() runs.
        c.add(Calendar.YEAR,5);
        return c;
    }

    public abstract List<WheelPicker> getWheels();

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            dismiss();
        } else if (v.getId() == R.id.submit) {
            // Nothing is reported when there is no listener or no wheel, but the dialog still
            // closes.
            if(pickListener != null && wheels.size() > 0){
                try {
                    List<DateTimeValue> values = new ArrayList<>();
                    for (int i = 0; i < wheels.size(); i++) {
                        values.add(wheels.get(i).getResult());
                    }
                    pickListener.onPickDataTime(values);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            dismiss();
        }
    }


    public Calendar getDefaultStart() {
        Calendar c = Calendar.getInstance();
        // The lower bound is the millisecond value that DateUtil.parse gives for 2016/01/01 00:00.
        c.setTimeInMillis(DateUtil.parse("2016/01/01 00:00"));
        return c;
    }

    public DateTimePickerDialog setSelectedTime(long selectedTime) {
        // The field keeps the value as passed, so a stored 0 is turned into the current time again
        // on each show().
        this.selectedTime = selectedTime;
        // a non-positive time selects the current time on the wheels
        if(selectedTime <= 0){
            selectedTime = new Date().getTime();
        }
        if(selectedTime != 0){
            for (int i = 0; i < wheels.size(); i++) {
                wheels.get(i).setSelected(selectedTime);
            }
        }
        return this;
    }

    public DateTimePickerDialog setPickListener(PickListener listener) {
        this.pickListener = listener;
        return this;
    }

    public interface PickListener {
        void onPickDataTime(List<DateTimeValue> values);
    }
}
