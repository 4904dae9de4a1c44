package com.lanvilio.schedule.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.error.TimeZoneUtil;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.schedule.order.bean.TimeZoneModel;
import com.lanvilio.ylschedule.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The booking screen's time zone picker: every zone the system knows, by its shown name, the
 * current one checked. The zone picked goes back as the "key_zone_model" extra.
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
        final List<TimeZoneModel> zones = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String zoneId : TimeZone.getAvailableIDs()) {
            String name = TimeZoneUtil.getDisplayName(this, zoneId);
            zones.add(new TimeZoneModel(zoneId, name, true));
            names.add(name);
        }
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        for (int i = 0; current != null && i < zones.size(); i++) {
            if (zones.get(i).getZoneId().equals(current.getZoneId())) {
                list.setItemChecked(i, true);
                list.setSelection(i);
            }
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("key_zone_model", zones.get(position)));
            finish();
        });
        setContentView(list);
    }
}
