/*
 * Reads the repeat type, interval and weekday numbers from the starting intent and shows the type
 * in typeText. The weekdays appear as a toggleable list that is visible only for a weekly repeat.
 * Tapping the type opens SelectCycleTypeDialog, whose picked row is mapped to a type by typeOf and
 * applied by showType, which keeps recurrenceType current. Confirm turns the checked weekdays into
 * day numbers and returns them with the type and the unchanged interval. start is the way in,
 * since onCreate reads the extras it writes.
 */
package com.lanvilio.schedule.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.error.DateUtil;
import common.impl.schedule.data.bean.WeekItem;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.schedule.order.adapter.WeekAdapter;
import com.lanvilio.schedule.order.view.SelectCycleTypeDialog;
import com.lanvilio.ylschedule.R;
import com.vc.sdk.ScheduleRecurrenceType;

import java.util.ArrayList;
import java.util.List;

/**
 * The booking screen's repeat picker: the repeat type from SelectCycleTypeDialog and, for a weekly
 * repeat, the weekdays (Calendar's day numbers, Sunday 1). Confirm hands the type, the interval it
 * came with and the weekdays back as "extra_arg1", "extra_arg2" and "extra_arg3".
 */
public class ScheduleRepeatActivity extends YlTitleBarActivity {
    /**
     * The type shown now; confirm sends this value back.
     */
    public ScheduleRecurrenceType recurrenceType;
    public TextView typeText;
    public RecyclerView weekList;
    public WeekAdapter weekAdapter;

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
        setContentView(R.layout.schedule_repeat);
        setTitle(R.string.schedule_repeat);
        // Slot 2 of the title bar gets both the confirm text and the click that calls confirm.
        setTitleBarTextRes(2, R.string.bs_confirm);
        setTitleBarClickListener(2, view -> confirm());
        typeText = findViewById(R.id.tv_repeat_type);
        weekList = findViewById(R.id.rv_week);

        // Null when no list was passed; then no weekday starts checked.
        List<Integer> days = getIntent().getIntegerArrayListExtra("extra_arg3");
        List<WeekItem> weeks = new ArrayList<>();
        String[] names = DateUtil.getWeekdayNames();
        for (int i = 0; i < names.length; i++) {
            // Row i stands for day number i + 1: with days [2, 4], rows 1 and 3 start checked.
            weeks.add(new WeekItem(names[i], days != null && days.contains(i + 1)));
        }
        weekAdapter = new WeekAdapter();
        weekAdapter.setData(weeks);
        weekAdapter.setOnItemHolderClickListener((holder, item, view, position) -> {
            WeekItem week = (WeekItem) item;
            // Toggling only flips the item's flag; confirm reads the flags back later.
            week.setSelected(!week.isSelected());
            weekAdapter.notifyItemChanged(position);
        });
        weekList.setLayoutManager(new LinearLayoutManager(this));
        weekList.setAdapter(weekAdapter);

        ScheduleRecurrenceType type = (ScheduleRecurrenceType) getIntent().getSerializableExtra("extra_arg1");
        // Runs after typeText and weekList are found, as showType uses both; a missing type shows
        // as no repeat.
        showType(type == null ? ScheduleRecurrenceType.NORMAL : type);
        typeText.setOnClickListener(view -> {
            SelectCycleTypeDialog dialog = new SelectCycleTypeDialog(this);
            dialog.setOnItemClickListener((row, text) -> showType(typeOf(row.getId())));
            dialog.show();
        });
    }

    private static ScheduleRecurrenceType typeOf(int rowId) {
        if (rowId == R.id.tv_day) {
            return ScheduleRecurrenceType.DAILY;
        } else if (rowId == R.id.tv_week) {
            return ScheduleRecurrenceType.WEEKLY;
        } else if (rowId == R.id.tv_month) {
            return ScheduleRecurrenceType.MONTHLY;
        }
        // Any row other than day, week or month counts as no repeat.
        return ScheduleRecurrenceType.NORMAL;
    }

    public final void showType(ScheduleRecurrenceType type) {
        recurrenceType = type;
        int text = type == ScheduleRecurrenceType.DAILY ? R.string.order_meeting_day
                : type == ScheduleRecurrenceType.WEEKLY ? R.string.order_meeting_week
                : type == ScheduleRecurrenceType.MONTHLY ? R.string.order_meeting_month
                : R.string.order_meeting_no_repeat;
        typeText.setText(text);
        // Hiding the weekdays keeps their checks, so switching back to weekly shows them as they
        // were.
        weekList.setVisibility(type == ScheduleRecurrenceType.WEEKLY ? View.VISIBLE : View.GONE);
    }

    public final void confirm() {
        ArrayList<Integer> days = new ArrayList<>();
        // Weekdays go back only for a weekly repeat; any other type returns an empty list, even if
        // rows are checked.
        if (recurrenceType == ScheduleRecurrenceType.WEEKLY) {
            for (int i = 0; i < weekAdapter.getData().size(); i++) {
                if (weekAdapter.getData().get(i).isSelected()) {
                    // Position to day number: checked rows 0 and 6 give [1, 7].
                    days.add(i + 1);
                }
            }
        }
        Intent result = new Intent();
        result.putExtra("extra_arg1", recurrenceType);
        // The interval is not edited here; it goes back as it came, or as 1 when none was passed.
        result.putExtra("extra_arg2", getIntent().getIntExtra("extra_arg2", 1));
        result.putIntegerArrayListExtra("extra_arg3", days);
        setResult(RESULT_OK, result);
        finish();
    }
}
