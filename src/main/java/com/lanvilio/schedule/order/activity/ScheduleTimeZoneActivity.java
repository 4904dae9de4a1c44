package com.lanvilio.schedule.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.error.TimeZoneUtil;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.schedule.order.bean.TimeZoneModel;
import com.lanvilio.ylschedule.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The booking screen's time zone picker: each name of the zones the system knows once, by offset,
 * the booking's zone (the device's when blank) checked and in view. The zone picked goes back as the "key_zone_model" extra.
 */
public class ScheduleTimeZoneActivity extends YlTitleBarActivity {

    public static void start(Activity activity, TimeZoneModel model, int requestCode) {
        Intent intent = new Intent(activity, ScheduleTimeZoneActivity.class);
        intent.putExtra("key_zone_model", model);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.schedule_time_zone);
        TimeZoneModel current = getIntent().getParcelableExtra("key_zone_model");
        // A booking's blank zone is the device's, as TimeZoneUtil reads it.
        String currentId = current == null || TextUtils.isEmpty(current.getZoneId())
                ? TimeZone.getDefault().getID() : current.getZoneId();
        // Each name once, under the first zone id that has it (the booking's own for its name).
        Map<String, String> byName = new LinkedHashMap<>();
        byName.put(TimeZoneUtil.getDisplayName(this, currentId), currentId);
        for (String zoneId : TimeZone.getAvailableIDs()) {
            byName.putIfAbsent(TimeZoneUtil.getDisplayName(this, zoneId), zoneId);
        }
        final List<TimeZoneModel> zones = new ArrayList<>();
        for (Map.Entry<String, String> zone : byName.entrySet()) {
            zones.add(new TimeZoneModel(zone.getValue(), zone.getKey(), true));
        }
        long now = System.currentTimeMillis();
        zones.sort(Comparator.comparingInt((TimeZoneModel zone) -> TimeZone.getTimeZone(zone.getZoneId()).getOffset(now))
                .thenComparing(TimeZoneModel::getDisplayName));
        List<String> names = new ArrayList<>();
        for (TimeZoneModel zone : zones) {
            names.add(zone.getDisplayName());
        }
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        for (int i = 0; i < zones.size(); i++) {
            if (zones.get(i).getZoneId().equals(currentId)) {
                list.setItemChecked(i, true);
                final int checked = i;
                // Scrolled to once the list is laid out at its own size.
                list.post(() -> list.setSelection(checked));
            }
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("key_zone_model", zones.get(position)));
            finish();
        });
        setContentView(list);
    }
}
