/*
 * Lists the interpreters of a schedule passed as a serialized string under KEY_SCHEDULEITEM, the
 * same scheme the other schedule screens use. The screen closes at once if the schedule can't be
 * rebuilt. Otherwise the adapter gets the detail info's interpreters and is attached to the list.
 */
package com.lanvilio.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import app.AppContext;
import lib.common.base.log.Logger;
import app.core.base.util.ChatPrefs;
import core.lib.schedule.adapter.InterpretersAdapter;

import com.vc.sdk.ScheduleItem;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylschedule.R;

public class InterpretersActivity extends YlTitleBarActivity {
    public ListView listView;
    public InterpretersAdapter adapter;
    public ScheduleItem schedule;

    public static void launch(Activity activity, ScheduleItem schedule) {
        String scheduleStr = ChatPrefs.getInstance().serialize(schedule);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, InterpretersActivity.class);
        intent.putExtra("KEY_SCHEDULEITEM", scheduleStr);
        activity.startActivity(intent);
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState);
        setContentView(R.layout.schedule_conference_interpreters);
        listView = (ListView) findViewById(R.id.list_view);
        // Once an adapter is attached, the tv_empty view is shown in place of the list whenever
        // the adapter has no items.
        listView.setEmptyView(findViewById(R.id.tv_empty));
        adapter = new InterpretersAdapter(getActivityContext());

        String scheduleStr = getIntent().getStringExtra("KEY_SCHEDULEITEM");
        schedule = (ScheduleItem) ChatPrefs.getInstance().deserialize(scheduleStr);
        if (schedule == null) {
            Logger.error("InterpretersActivity", "Finish by ScheduleItem is null!");
            finish();
            return;
        }
        setTitle(AppContext.getString(R.string.tk_translation_item_text));
        Logger.info("InterpretersActivity", "getInterpreters:" + schedule.getDetailInfo().getInterpreters().size());
        // The data is set before the adapter is attached, so the list's first layout already has
        // the interpreters.
        adapter.setData(schedule.getDetailInfo().getInterpreters());
        listView.setAdapter(adapter);
    }
}
