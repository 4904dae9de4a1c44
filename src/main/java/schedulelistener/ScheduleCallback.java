package schedulelistener;

import java.util.ArrayList;

import roomconfig.ConferenceRoomConfig2;
import roomconfig.RoomDeviceConfig2;
import schedule.MeetingInfo;
import schedulemodel.RemindType;

/**
 * Told by the schedule service of the engine's schedule events: meetings added, deleted or edited
 * (the engine's message), the list loading and loaded, room settings changed, meetings about to
 * start and the meetings to remind of.
 */
public interface ScheduleCallback {
    void onAddMessage(String message);

    void onDeleteMessage(String message);

    void onEditMessage(String message);

    void onLoadFinished();

    void onLoading();

    void onRoomDeviceConfigUpdate(RoomDeviceConfig2 config);

    void onConferenceRoomConfigUpdate(ConferenceRoomConfig2 config);

    void onScheduleAboutToStart(ArrayList<RemindType> remindTypes);

    void onUpdate(ArrayList<MeetingInfo> addedMeetings, ArrayList<MeetingInfo> updatedMeetings, ArrayList<MeetingInfo> deletedMeetings);
}
