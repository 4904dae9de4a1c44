/*
 * Builds a popup menu of repeat choices (no repeat, daily, weekly, monthly) plus a cancel entry.
 * During view initialisation the item list is rebuilt before the base popup sets up its view; the
 * background is then replaced and the view refreshed.
 */
package com.lanvilio.schedule.order.view;

import android.view.View;

import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylschedule.R;

import app.AppContext;

/**
 * 重复类型选择弹窗
 */
public class CyclePopWindow extends PopWindow {

    @Override
    public void onInitView(View view) {
        // The item list is filled first, so it is complete before the base class initialises the
        // view and before refreshView runs.
        addCycleOptions();
        super.onInitView(view);
        rootLayout.setBackgroundResource(R.drawable.bg_time_picker);

        refreshView();
    }

    /**
     * Clears menuItems before adding, so repeated calls do not duplicate entries. Each item
     * carries a numeric code (200, 201, 203, 204 for the repeat choices, 5 for cancel) and uses
     * the same dark text colour.
     */
    public final void addCycleOptions() {
        menuItems.clear();

        PopItem noCycle = new PopItem(AppContext.getString(R.string.order_meeting_no_repeat), 200);
        noCycle.textColor = R.color.text_dark;
        addItem(noCycle);

        PopItem day = new PopItem(AppContext.getString(R.string.order_meeting_day), 201);
        day.textColor = R.color.text_dark;
        addItem(day);

        PopItem week = new PopItem(AppContext.getString(R.string.order_meeting_week), 203);
        week.textColor = R.color.text_dark;
        addItem(week);

        PopItem month = new PopItem(AppContext.getString(R.string.order_meeting_month), 204);
        month.textColor = R.color.text_dark;
        addItem(month);

        PopItem cancel = new PopItem(AppContext.getString(R.string.bs_cancel), 5);
        cancel.textColor = R.color.text_dark;
        addItem(cancel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
