package com.lanvilio.schedule.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylschedule.R;
import com.vc.sdk.ScheduleRecurrenceType;

import java.util.ArrayList;

/**
 * The booking screen's repeat picker: no repeat, daily, weekly or monthly, the current one
 * checked. The repeat picked goes back with the interval and weekdays it came with, as the
 * "extra_arg1" (type), "extra_arg2" (interval) and "extra_arg3" (weekdays) extras.
 */
public class ScheduleRepeatActivity extends YlTitleBarActivity {
    private static final ScheduleRecurrenceType[] TYPES = {ScheduleRecurrenceType.NORMAL,
            ScheduleRecurrenceType.DAILY, ScheduleRecurrenceType.WEEKLY, ScheduleRecurrenceType.MONTHLY};

    public static void start(Activity activity, ScheduleRecurrenceType type, int interval,
            ArrayList<Integer> dayOfWeek, int requestCode) {
        Intent intent = new Intent(activity, ScheduleRepeatActivity.class);
        intent.putExtra("extra_arg1", type);
        intent.putExtra("extra_arg2", interval);
        intent.putIntegerArrayListExtra("extra_arg3", dayOfWeek);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.schedule_repeat);
        final Intent request = getIntent();
        String[] names = {getString(R.string.order_meeting_no_repeat), getString(R.string.order_meeting_day),
                getString(R.string.order_meeting_week), getString(R.string.order_meeting_month)};
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        for (int i = 0; i < TYPES.length; i++) {
            list.setItemChecked(i, TYPES[i] == request.getSerializableExtra("extra_arg1"));
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            result.putExtra("extra_arg1", TYPES[position]);
            result.putExtra("extra_arg2", request.getIntExtra("extra_arg2", 1));
            result.putIntegerArrayListExtra("extra_arg3", request.getIntegerArrayListExtra("extra_arg3"));
            setResult(RESULT_OK, result);
            finish();
        });
        setContentView(list);
    }
}
