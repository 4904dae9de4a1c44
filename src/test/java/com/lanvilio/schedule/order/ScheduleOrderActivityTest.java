/*
 * Opens the schedule order screen for a new booking through its launch helper and drives it with
 * clicks, picker values and account logins, while shadows stand in for the schedule engine, the
 * account store and the common info. Tests cover a full booking and what the engine then holds,
 * the more-settings panel, the conflict tip for an account's own overlapping plan, the room row's
 * failure path and the free plan's length limit. They also cover the repeat and zone pickers,
 * whose results are handed back by hand because Robolectric does not deliver them between
 * separately built activities. Tests that log in or change the default zone rely on the after step
 * to undo that, so the next test starts logged out and in the JVM's own zone.
 */
package com.lanvilio.schedule.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.aqua.grandaccount.types.PartySubType;
import com.lanvilio.schedule.order.activity.ScheduleOrderActivity;
import com.lanvilio.schedule.order.activity.ScheduleRepeatActivity;
import com.lanvilio.schedule.order.activity.ScheduleTimeZoneActivity;
import com.lanvilio.ylschedule.R;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylservice.ServiceManager;
import com.vc.sdk.SchedulePlanInfo;
import com.vc.sdk.ScheduleRecurrenceType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.AppContext;
import app.error.DateUtil;
import callback.ResultCallback;
import app.error.TimeZoneUtil;
import stubs.engine.ShadowCloudContactManager;
import stubs.engine.ShadowCommonInfo;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowScheduleManager;
import stubs.engine.ShadowSchedulePlanInfo;

/** Booking a meeting on the schedule order screen: a good order is booked and kept; a repeat and a zone are picked. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.vc.sdk", shadows = {ShadowScheduleManager.class, ShadowSchedulePlanInfo.class,
        ShadowCloudContactManager.class})
public class ScheduleOrderActivityTest {

    @Before
    public void setUp() {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        // Clears the plans the schedule shadow kept from an earlier test, so the booking test can
        // expect exactly one.
        ShadowScheduleManager.reset();
    }

    @After
    public void logOut() {
        // Passing null restores the JVM's original default zone after the zone test changed it.
        TimeZone.setDefault(null);
        // Clears the account shadow and refreshes the session, so a login made in a test does not
        // carry into the next.
        ShadowGrandAccount.reset();
        AccountServiceImpl.getInstance().refreshAccountSession();
    }

    static ScheduleOrderActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A null item with the add type opens an empty booking; the started intent is captured and
        // built by hand.
        ScheduleOrderActivity.launch(from, null, ScheduleOrderType.add);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ScheduleOrderActivity.class, intent).setup().get();
    }

    @Test
    public void bookingAMeetingKeepsItsPlan() {
        ScheduleOrderActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_meeting_name)).setText("Design review");
        // Tomorrow at 10:00 is always in the future, whatever time the test runs; seconds and
        // milliseconds are left as they are.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        tomorrow.set(Calendar.MINUTE, 0);
        activity.findViewById(R.id.ll_begin_time).performClick();
        // The row click opens the picker, which is given the time directly and confirmed with its
        // submit view, as a user's pick would be.
        activity.beginTimePicker.setSelectedTime(tomorrow.getTimeInMillis());
        activity.beginTimePicker.submitView.performClick();

        activity.getTitleBarHelper().findView(2).performClick();
        // Runs the booking work posted to the main looper before the engine is inspected.
        ShadowLooper.idleMainLooper();

        assertEquals(1, ShadowScheduleManager.plans().size());
        ShadowSchedulePlanInfo plan = ShadowScheduleManager.plans().get("plan-1");
        assertEquals("Design review", plan.subject);
        // The start is kept as its time of day, and the test sets no length, so 0 h 30 min is what
        // the screen books by default.
        assertEquals("10:00", plan.startTime);
        assertEquals(0, plan.durationHour);
        assertEquals(30, plan.durationMinute);
        assertEquals(activity.getString(R.string.order_meeting_add_succ), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreSettingsOpensItsLabelledSwitches() {
        ScheduleOrderActivity activity = open();
        View content = activity.findViewById(R.id.ll_more_setting_content);
        // The panel starts collapsed, and clicking its row expands it.
        assertEquals(View.GONE, content.getVisibility());

        activity.findViewById(R.id.ll_more_setting).performClick();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(activity.getString(R.string.tk_meeting_mute_when_join),
                ((TextView) activity.findViewById(R.id.sc_is_auto_mute)).getText().toString());
    }

    /** A new booking has changed no settings: the tip that offers to reset them is not shown. */
    @Test
    public void aNewBookingShowsNoSettingsChangedTip() {
        assertEquals(View.GONE, open().findViewById(R.id.tv_setting_tips).getVisibility());
    }

    @Test
    public void aMemberPickingATimeTakenByTheirBookedMeetingIsWarnedAnotherAccountIsNot() {
        // Alice and Bob are in the same enterprise, so a warning shown to Bob would mean the check
        // looked past the logged-in account's own plans.
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("alice@example.com", "secret");
        ShadowGrandAccount.addAccount("bob@example.com", "secret");
        ShadowGrandAccount.setAccountParty("alice@example.com", "Acme", PartySubType.Enterprise);
        ShadowGrandAccount.setAccountParty("bob@example.com", "Acme", PartySubType.Enterprise);
        AccountServiceImpl.getInstance().loginByCommon("alice@example.com", "secret", new ResultCallback<>());
        ShadowLooper.idleMainLooper();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        tomorrow.set(Calendar.MINUTE, 0);
        // Alice books tomorrow from 10:15 for one hour, with no callback. With the 30-minute
        // default, a 10:00 start runs to 10:30 and overlaps 10:15 to 11:15.
        ServiceManager.getScheduleService().addSchedulePlan(SchedulePlanInfo.create().setSubject("Standup")
                .setStartDate(DateUtil.formatDate(tomorrow.getTimeInMillis())).setStartTime("10:15")
                .setDurationHour(1).setDurationMinute(0), null);
        AccountServiceImpl.getInstance().logout();

        AccountServiceImpl.getInstance().loginByCommon("bob@example.com", "secret", new ResultCallback<>());
        ShadowLooper.idleMainLooper();
        // Bob picks the same 10:00 start and sees no tip, since the plan is not his.
        assertEquals(View.GONE, conflictTipAt(tomorrow).getVisibility());
        AccountServiceImpl.getInstance().logout();

        AccountServiceImpl.getInstance().loginByCommon("alice@example.com", "secret", new ResultCallback<>());
        ShadowLooper.idleMainLooper();
        // Logged in as Alice again, the same pick shows the conflict tip.
        TextView tip = conflictTipAt(tomorrow);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(tip.getContext().getString(R.string.schedule_time_conflict_tips), tip.getText().toString());
    }

    /** The overlap tip of a new order whose start is picked at this time. */
    private static TextView conflictTipAt(Calendar time) {
        // A new screen is opened for each call, so the tip reflects only this pick and the account
        // logged in now.
        ScheduleOrderActivity activity = open();
        activity.findViewById(R.id.ll_begin_time).performClick();
        activity.beginTimePicker.setSelectedTime(time.getTimeInMillis());
        activity.beginTimePicker.submitView.performClick();
        return activity.findViewById(R.id.tv_time_conflict_tips);
    }

    /** With no room page to open, the room row says so and takes its loading away. */
    @Test
    public void theRoomRowWithNoRoomPageTakesItsLoadingAway() throws InterruptedException {
        ScheduleOrderActivity activity = open();
        // Lets the opening work run for a second of looper time before the row is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.ll_meeting_room).performClick();
        // The failure arrives asynchronously: each pass sleeps 20 ms and runs main-thread tasks
        // until any toast appears, at most 50 passes, about 1 s.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(activity.getString(R.string.yschedule_failure_retry_later), ShadowToast.getTextOfLatestToast());
        // The loading dialog may never have been shown or may have been dismissed; either passes,
        // but a dialog still showing fails.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFreeAccountPickingAnEndPastItsPlanIsWarned() {
        ShadowGrandAccount.reset();
        ShadowCommonInfo.reset();
        ShadowGrandAccount.addAccount("free@example.com", "secret");
        // The 40 given to the shadow here is the value the expected toast is formatted with.
        ShadowCommonInfo.setFreeConferenceAbility("free@example.com", 3, 40);
        AccountServiceImpl.getInstance().loginByCommon("free@example.com", "secret", new ResultCallback<>());
        ShadowLooper.idleMainLooper();

        ScheduleOrderActivity activity = open();
        activity.findViewById(R.id.ll_end_time).performClick();
        // 60 * 60_000L is 3,600,000 ms, so the end is picked one hour after the start, which the
        // test expects to exceed the free plan's limit.
        activity.endTimePicker.setSelectedTime(activity.getPresenter().getStartDateTime() + 60 * 60_000L);
        activity.endTimePicker.submitView.performClick();

        assertEquals(activity.getString(R.string.schedule_setting_time_limite, 40), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repeatPickerHandsBackAWeeklyRepeat() {
        ScheduleOrderActivity activity = open();
        activity.findViewById(R.id.ll_repeat).performClick();
        // The repeat row starts the repeat screen for a result; the captured request supplies both
        // its intent and the request code used to hand the result back.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ScheduleRepeatActivity repeat = Robolectric.buildActivity(ScheduleRepeatActivity.class, request.intent).setup().get();

        repeat.findViewById(R.id.tv_repeat_type).performClick();
        // Picking the weekly type in the dialog needs a looper run before the week list's rows can
        // be clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_week).performClick();
        ShadowLooper.idleMainLooper();
        // Clicking position 1 of the week list is expected to come back as Calendar.MONDAY.
        repeat.weekList.findViewHolderForAdapterPosition(1).itemView.performClick();
        repeat.getTitleBarHelper().findView(2).performClick();

        ShadowActivity repeatShadow = shadowOf(repeat);
        // Hands the result the repeat screen set to the order screen by hand.
        activity.onActivityResult(request.requestCode, repeatShadow.getResultCode(), repeatShadow.getResultIntent());
        assertEquals(ScheduleRecurrenceType.WEEKLY, activity.getPresenter().getRecurrenceType());
        assertEquals(Arrays.asList(Calendar.MONDAY), activity.getPresenter().getDayOfWeek());
        // A repeating booking shows the row for when the repeat ends.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_finish_repeat_time).getVisibility());
    }

    @Test
    public void zonePickerHandsBackThePickedZone() {
        ScheduleOrderActivity activity = open();
        // Starting from UTC makes picking Tokyo a real change.
        activity.getPresenter().setZoneId("UTC");
        activity.findViewById(R.id.ll_time_zone).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ScheduleTimeZoneActivity zones = Robolectric.buildActivity(ScheduleTimeZoneActivity.class, request.intent).setup().get();

        ListView list = (ListView) zones.findViewById(android.R.id.list);
        // The row is found by Tokyo's display name, and performItemClick is given that index as
        // both position and id.
        int tokyo = ((ArrayAdapter<String>) list.getAdapter()).getPosition(TimeZoneUtil.getDisplayName(zones, "Asia/Tokyo"));
        list.performItemClick(null, tokyo, tokyo);

        ShadowActivity zoneShadow = shadowOf(zones);
        activity.onActivityResult(request.requestCode, zoneShadow.getResultCode(), zoneShadow.getResultIntent());
        assertEquals("Asia/Tokyo", activity.getPresenter().getZoneId());
        assertEquals(TimeZoneUtil.getDisplayName(activity, "Asia/Tokyo"),
                ((TextView) activity.findViewById(R.id.tv_time_zone)).getText().toString());
    }

    /** A booking's blank zone is the device's: the picker names each zone once, by offset, that one checked and in view. */
    @Test
    public void zonePickerListsEachNameOnceByOffsetTheDevicesZoneCheckedInView() {
        // The device's zone is set to Tokyo and the booking's zone is cleared, so the picker must
        // fall back to Tokyo as the checked row.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        ScheduleOrderActivity activity = open();
        activity.getPresenter().setZoneId("");
        activity.findViewById(R.id.ll_time_zone).performClick();
        ActivityController<ScheduleTimeZoneActivity> zones = Robolectric.buildActivity(ScheduleTimeZoneActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup();
        // Runs posted work so the list is filled before it is read.
        ShadowLooper.idleMainLooper();

        ListView list = zones.get().findViewById(android.R.id.list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add((String) list.getItemAtPosition(i));
            // Each name's offset must be at least the one before it, so the list runs from the
            // lowest offset up; the names read so far are the failure message.
            assertTrue(names.toString(), i == 0 || offset(names.get(i - 1)) <= offset(names.get(i)));
        }
        // A set of the names with the same size as the list means no name repeats.
        assertEquals(new HashSet<>(names).size(), names.size());
        int checked = list.getCheckedItemPosition();
        assertEquals(TimeZoneUtil.getDisplayName(activity, "Asia/Tokyo"), names.get(checked));
        // The checked row must lie between the first and last visible positions, so the picker has
        // brought it into view.
        assertTrue(checked >= list.getFirstVisiblePosition() && checked <= list.getLastVisiblePosition());
        zones.destroy();
    }

    /** The offset a zone's shown name starts with, "(GMT+09:00)", in milliseconds. */
    private static int offset(String name) {
        // For "(GMT+09:00) Tokyo", the substring from index 1 to 10 is "GMT+09:00", a custom zone
        // id whose raw offset is 32,400,000 ms. For a name not in this form, getTimeZone returns
        // GMT, with offset 0.
        return TimeZone.getTimeZone(name.substring(1, 10)).getRawOffset();
    }
}
