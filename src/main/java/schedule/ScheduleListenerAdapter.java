/*
 * Implements the schedulelistener ScheduleCallback, which the single-type import picks over this
 * package's own ScheduleCallback, giving each of its nine events an empty body so a subclass
 * overrides just the ones it handles.
 */
package schedule;

import java.util.ArrayList;

import roomconfig.ConferenceRoomConfig2;
import roomconfig.RoomDeviceConfig2;
import schedulelistener.ScheduleCallback;
import schedulemodel.RemindType;

/**
 * A schedule listener that does nothing: listeners override only the events they need.
 */
public class ScheduleListenerAdapter implements ScheduleCallback {
    @Override
    public void onAddMessage(String message) {
    }

    @Override
    public void onDeleteMessage(String message) {
    }

    @Override
    public void onEditMessage(String message) {
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onRoomDeviceConfigUpdate(RoomDeviceConfig2 config) {
    }

    @Override
    public void onConferenceRoomConfigUpdate(ConferenceRoomConfig2 config) {
    }

    @Override
    public void onScheduleAboutToStart(ArrayList<RemindType> remindTypes) {
    }

    /**
     * The three lists arrive as added, updated, then deleted meetings; left empty, all three are
     * ignored.
     */
    @Override
    public void onUpdate(ArrayList<MeetingInfo> addedMeetings, ArrayList<MeetingInfo> updatedMeetings, ArrayList<MeetingInfo> deletedMeetings) {
    }
}
