/*
 * Builds a menu for choosing a meeting id. It offers the personal meeting room number or a random
 * id, and each option is tagged with a type code.
 */
package com.lanvilio.schedule.order.view;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylschedule.R;

public class MeetingIdPopWindow extends PopWindow {
    /**
     * Type codes let the selection handler tell the two options apart.
     */
    public static final int TYPE_PERSONAL_VMR = 201;
    public static final int TYPE_RANDOM = 202;

    public void addItem(String vmr) {
        // Clearing first means a repeated call rebuilds the menu instead of adding duplicate
        // entries.
        mData.clear();
        addHeaderMenu(AppWrapper.getString(R.string.order_meeting_select_meeting_id));
        addMenu(new Item(String.format(AppWrapper.getString(R.string.order_meeting_person_meeting_id), vmr), TYPE_PERSONAL_VMR));
        addMenu(new Item(AppWrapper.getString(R.string.order_meeting_random), TYPE_RANDOM));
        addCancelMenu();
    }
}
