/*
 * Provides schedule callbacks as overridable methods that do nothing by default, so a subclass
 * overrides only those it needs before being passed to Schedule.addObserver. The message callbacks
 * carry a conference number string.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class ScheduleObserver {
	@Keep
	public void onAddMessage(final String conferenceNo) {
	}

	@Keep
	public void onConferenceRoomConfigUpdate(final com.lanvilio.aqua.schedule.ConferenceRoomConfig config) {
	}

	@Keep
	public void onDeleteMessage(final String conferenceNo) {
	}

	@Keep
	public void onEditMessage(final String conferenceNo) {
	}

	@Keep
	public void onEndMessage(final String conferenceNo) {
	}

	@Keep
	public void onLoadFinished() {
	}

	@Keep
	public void onLoading() {
	}

	@Keep
	public void onRoomDeviceConfigUpdate(final com.lanvilio.aqua.schedule.RoomDeviceConfig config) {
	}

	@Keep
	public void onScheduleAboutToStart(final ArrayList<com.lanvilio.aqua.schedule.ScheduleRemindType> data) {
	}

	/**
	 * Gets three separate SimpleInfo lists, one each for added, updated and deleted entries.
	 */
	@Keep
	public void onUpdate(
			final ArrayList<com.lanvilio.aqua.schedule.SimpleInfo> addList,
			final ArrayList<com.lanvilio.aqua.schedule.SimpleInfo> updateList,
			final ArrayList<com.lanvilio.aqua.schedule.SimpleInfo> deleteList
	) {
	}
}
