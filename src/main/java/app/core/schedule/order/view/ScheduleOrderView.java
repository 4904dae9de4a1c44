package app.core.schedule.order.view;

import app.core.schedule.order.callback.ChangeTimeCallback;

import com.lanvilio.schedule.order.ScheduleOrderType;
import com.lanvilio.schedule.order.bean.ScheduleCacheBean;
import com.vc.sdk.ScheduleRecurrenceType;

/**
 * What ScheduleOrderPresenter shows on the booking screen.
 */
public interface ScheduleOrderView {

    void showLoading();

    void hideLoading();

    void showToast(int textId);

    void showMessage(String message);

    void onConfigLoaded();

    void onCreateSuccess();

    void onEditSuccess();

    void onScheduleNotFound();

    void showScheduleData(ScheduleCacheBean scheduleCache, ScheduleOrderType orderType);

    void showStartTime(String startTime);

    void showEndTime(String endTime);

    void showZoneName(String zoneName);

    void showRecurrenceType(ScheduleRecurrenceType recurrenceType);

    void onRecurrenceUpdate();

    void showParticipantCount(String participantCount);

    void showConflictTip(boolean conflict);

    void showRoomConflict(String rooms);

    void refreshMeetingRoom();

    /**
     * Asks before a change that clears the booked rooms; true when the question is shown, and the
     * change then goes ahead only through the callback's onConfirm.
     */
    boolean showChangeConfirmDialog(boolean unchanged, ChangeTimeCallback callback);
}
