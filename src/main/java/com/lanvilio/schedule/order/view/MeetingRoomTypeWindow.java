/*
 * Fills a popup menu for choosing a meeting room type. Each fill method clears menuItems, then
 * adds the title and the random entry through addBaseOptions. It adds further entries only when
 * VersionHelper.isYmsVersion() is false, then calls notifyDataChanged so the menu redraws.
 */
package com.lanvilio.schedule.order.view;

import com.vc.sdk.ScheduleVmrInfo;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ytms.VersionHelper;

import java.util.List;

import app.AppContext;
import app.error.CollectionUtils;

/**
 * 会议室类型选择弹窗
 */
public class MeetingRoomTypeWindow extends PopWindow {

    /**
     * Sets the title and adds the random entry (code 301). It does not clear menuItems, so callers
     * clear the list first.
     */
    public final void addBaseOptions() {
        setMenuTitle(AppContext.getString(R.string.schedule_select_room_type));
        addItem(new Item(AppContext.getString(R.string.schedule_random), 301));
    }

    public void addPersonalMeetingOptions(final String confId) {
        menuItems.clear();

        addBaseOptions();
        if (!VersionHelper.isYmsVersion()) {
            // confId is substituted into the localised format string, and the entry uses code 304.
            addItem(new Item(String.format(AppContext.getString(R.string.order_meeting_person_meeting_id), confId), 304));
        }
        notifyDataChanged();
    }

    public void addVmrAndSeminarOptions(List<ScheduleVmrInfo> vmrList, List<ScheduleVmrInfo> seminarList) {
        menuItems.clear();

        addBaseOptions();
        if (!VersionHelper.isYmsVersion()) {
            // The VMR entry (302) and the seminar entry (303) each appear only when their list is
            // not empty according to CollectionUtils.isEmpty.
            if (!CollectionUtils.isEmpty(vmrList)) {
                addItem(new Item(AppContext.getString(R.string.schedule_vmr), 302));
            }
            if (!CollectionUtils.isEmpty(seminarList)) {
                addItem(new Item(AppContext.getString(R.string.schedule_network_seminar), 303));
            }
        }

        notifyDataChanged();
    }
}
