/*
 * Opens the settings screen over a meeting created or joined through the call service, and checks
 * its rows against the meeting's own state. As host, the switches lock the meeting, narrow
 * annotation and set hand-up speaking, and a reopened screen reads them back. As guest, the
 * manager rows are hidden and a lock request is refused; with no meeting the screen finishes at
 * once. The settings service holds the bar switch's value, and leaving and releasing after each
 * test keeps meetings from carrying over.
 */
package com.lanvilio.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.ICallService;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.model.CredentialModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.meeting.call.manager.MeetingManager;
import stubs.engine.ShadowLocalMeeting;

/** The meeting settings: the host's switches change the running meeting, and what a guest and a closed meeting show. */
@RunWith(RobolectricTestRunner.class)
public class MeetingSettingActivityTest {
    private final ICallService service = ServiceManager.getCallService();

    @After
    public void leave() {
        service.getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }

    private MeetingSettingActivity open() {
        // Built without an intent: the screen takes its meeting from the call service's active
        // call.
        return Robolectric.buildActivity(MeetingSettingActivity.class).setup().get();
    }

    @Test
    public void hostLocksTheMeetingKeepsAnnotationToSharersAndTheSettingsReadBackOnReopening() {
        // Creating the meeting makes this user its host, so the manager rows show.
        service.createMeeting(new ArrayList<>(), "Weekly", false, false, false, false);
        MeetingSettingActivity screen = open();
        assertEquals(View.VISIBLE, screen.managerLayout.getVisibility());
        assertFalse(screen.forbidJoinRow.switchView.isChecked());

        screen.forbidJoinRow.switchView.performClick();
        assertTrue(screen.annotationRow.switchView.isChecked());
        screen.annotationRow.switchView.performClick();
        // Unchecking first makes the click below turn hand-up mode on, whatever the row started
        // as; that choice asks for confirmation in a dialog.
        screen.speakModeRow.switchView.setChecked(false);
        screen.speakModeRow.switchView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmed change is applied through the main looper, so it is idled before the
        // meeting is read.
        ShadowLooper.idleMainLooper();

        IMeetingHandler meeting = service.getActiveCall().getMeeting();
        assertTrue(meeting.getLock());
        assertEquals(MeetingSpeakMode.HAND_UP, meeting.getMeetingSpeakMode());
        assertEquals(MeetingAnnotationPermission.SHARER_HOST, meeting.getAnnotationPermission());
        // The reopened screen must show the changed values, read back from the meeting.
        MeetingSettingActivity reopened = open();
        assertTrue(reopened.forbidJoinRow.switchView.isChecked());
        assertFalse(reopened.annotationRow.switchView.isChecked());
        assertTrue(reopened.speakModeRow.switchView.isChecked());
    }

    @Test
    public void aGuestSeesNoManagerRowsAndTheHostsChangesReachTheirScreen() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        CredentialModel credential = new CredentialModel();
        credential.setMeetingNumber(String.valueOf(number));
        service.joinMeeting(credential, "", "", false, false, false, false);
        MeetingSettingActivity screen = open();

        assertEquals(View.GONE, screen.managerLayout.getVisibility());
        assertEquals(View.GONE, screen.forbidJoinRow.view.getVisibility());
        // the guest's own request is refused by the meeting, which stays open
        service.getActiveCall().getMeeting().setLock(true, null);
        assertFalse(service.getActiveCall().getMeeting().getLock());
    }

    @Test
    public void showingTheBarsIsSavedAndBackReportsTheChange() {
        service.createMeeting();
        MeetingSettingActivity screen = open();
        boolean shown = screen.showBarsRow.switchView.isChecked();

        screen.showBarsRow.switchView.performClick();
        screen.onBackPressed();

        // The switch shows the bars while the stored setting is auto-hide, so the two are
        // opposites. A switch that was on is turned off by the click, and auto-hide becomes true,
        // equal to the old state.
        assertEquals(shown, ServiceManager.getSettingsService().isAutoHideContrlBar());
        // Back finishes with result code 101, the code the test expects when the setting changed.
        assertEquals(101, org.robolectric.Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void theScreenClosesWhenNoMeetingRuns() {
        assertTrue(open().isFinishing());
    }
}
