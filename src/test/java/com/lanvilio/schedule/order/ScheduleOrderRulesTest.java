/*
 * Robolectric tests that set the booking screen's fields through its own setters and
 * onActivityResult, press the title bar's confirm item, and read the latest toast to learn which
 * check stopped the booking or that it went through. ShadowScheduleManager takes the place of the
 * schedule engine and keeps the booked plans by id; the first booking after a reset is stored as
 * "plan-1". Both shadows are reset before each test, so plans, contacts and ids never carry over
 * between tests. Every test starts from a new screen that already has a subject, so only the field
 * under test decides the outcome.
 */
package com.lanvilio.schedule.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;
import com.lanvilio.schedule.order.activity.ScheduleOrderActivity;
import com.lanvilio.schedule.order.bean.TimeZoneModel;
import com.lanvilio.ylschedule.R;
import com.vc.sdk.CloudNodeInfo;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleMemberType;
import com.vc.sdk.ScheduleRecurrenceType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import app.AppContext;
import app.error.ErrorUtils;
import app.core.base.util.ChatPrefs;
import stubs.engine.ShadowCloudContactManager;
import stubs.engine.ShadowScheduleManager;
import stubs.engine.ShadowSchedulePlanInfo;

/** The booking screen's checks, its repeat rules, the members it keeps, a room taken at that time, edits and its time zone change. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.vc.sdk", shadows = {ShadowScheduleManager.class, ShadowSchedulePlanInfo.class,
        ShadowCloudContactManager.class})
public class ScheduleOrderRulesTest {
    // Times on the screen are epoch milliseconds: HOUR is 3,600,000 and DAY is 86,400,000.
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    // Starts as the screen opened in setUp; some tests replace it with a second screen and keep
    // working through this field.
    private ScheduleOrderActivity activity;

    @Before
    public void setUp() {
        // The application context is set before any screen opens. The shadow resets that follow
        // clear earlier plans and contacts, so plan ids start over at "plan-1".
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowScheduleManager.reset();
        ShadowCloudContactManager.reset();
        // Each test gets a new booking screen.
        activity = ScheduleOrderActivityTest.open();
        ((EditText) activity.findViewById(R.id.et_meeting_name)).setText("Design review");
    }

    // Resetting the toasts first means a press that shows no toast returns null rather than an
    // older message. Idling the main looper runs the work the click posted, so the toast exists
    // before it is read.
    private String confirm() {
        ShadowToast.reset();
        activity.getTitleBarHelper().findView(2).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    // Acts as the repeat picker returning under request code 1003, with daily recurrence in the
    // first extra and 1 in the second.
    private void repeatDaily() {
        Intent data = new Intent().putExtra("extra_arg1", ScheduleRecurrenceType.DAILY).putExtra("extra_arg2", 1);
        activity.onActivityResult(1003, Activity.RESULT_OK, data);
    }

    // Each step repairs the field the previous step broke before it breaks the next one, so only
    // one check fails per press.
    @Test
    public void eachCheckShowsItsMessageAndBooksNothing() {
        long start = System.currentTimeMillis() + 2 * HOUR;
        activity.applyBeginTime(start);

        ((EditText) activity.findViewById(R.id.et_meeting_name)).setText("  ");
        // A subject made only of spaces is refused, so the subject is trimmed before it is
        // checked.
        assertEquals(activity.getString(R.string.order_meeting_subject_tips), confirm());

        ((EditText) activity.findViewById(R.id.et_meeting_name)).setText("Design review");
        // An end an hour before the start.
        activity.setEndTimeAndDuration(start - HOUR);
        assertEquals(activity.getString(R.string.schedule_time_wrongful), confirm());

        // A start two hours in the past is refused with its own message.
        activity.applyBeginTime(System.currentTimeMillis() - 2 * HOUR);
        assertEquals(activity.getString(R.string.order_meeting_pick_time_error_tips), confirm());

        activity.applyBeginTime(start);
        ((Switch) activity.findViewById(R.id.sc_pwd)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("1234");
        // With the password switch on, the four-digit password "1234" is refused.
        assertEquals(activity.getString(R.string.order_meeting_input_pwd), confirm());

        // None of the refused presses stored a plan.
        assertTrue(ShadowScheduleManager.plans().isEmpty());
    }

    @Test
    public void repeatCountMustBePositiveAndWithinTheMaximum() {
        long start = System.currentTimeMillis() + 2 * HOUR;
        activity.applyBeginTime(start);
        repeatDaily();

        // Two hundred days of daily meetings are too many, and the message is formatted with the
        // limit of 100.
        activity.applyRepeatEndDate(start + 200 * DAY);
        assertEquals(String.format(activity.getString(R.string.order_meeting_max_count_error_tips), 100), confirm());

        // A repeat end one day before the first meeting is refused.
        activity.applyRepeatEndDate(start - DAY);
        assertEquals(activity.getString(R.string.order_meeting_finish_time_error_tips), confirm());

        // An end date 9 days after the start gives 10 meetings, because both the first and the
        // last day count (days 0 through 9).
        activity.applyRepeatEndDate(start + 9 * DAY);
        assertEquals(10, activity.getPresenter().getRepeatCount());
        assertEquals(activity.getString(R.string.order_meeting_add_succ), confirm());
        assertEquals(ScheduleRecurrenceType.DAILY, ShadowScheduleManager.plans().get("plan-1").recurrenceType);
    }

    // Creates the contact node through the shadow's record and sets its nodeId and number fields
    // by reflection.
    private static CloudNodeInfo node(String id, String number) {
        CloudNodeInfo node = ShadowScheduleManager.record(CloudNodeInfo.class);
        ReflectionHelpers.setField(node, "nodeId", id);
        ReflectionHelpers.setField(node, "number", number);
        return node;
    }

    // Builds a picked attendee: the id is passed both first and fourth, and the other arguments
    // are the same for every member.
    private static ScheduleMemberInfo member(String id) {
        return new ScheduleMemberInfo(id, ScheduleMemberRole.ATTENDEE, ScheduleMemberType.INSIDER, id, "", false);
    }

    @Test
    public void pickedMembersWithoutANumberAreDropped() throws InterruptedException {
        // Of the three picked ids, the first has a number, the second has an empty number, and the
        // third is not in the contacts at all.
        ShadowCloudContactManager.addNode(node("ann", "1001"));
        ShadowCloudContactManager.addNode(node("bob", ""));
        ArrayList<ScheduleMemberInfo> picked = new ArrayList<>(Arrays.asList(member("ann"), member("bob"), member("cy")));
        // The picked list goes to the intent through ChatPrefs, and the intent carries whatever
        // put returns.
        Intent data = new Intent().putExtra("extra_arg1", ChatPrefs.getInstance().put(picked));
        activity.onActivityResult(1001, Activity.RESULT_OK, data);
        // Right after picking, the label counts all three members; the check against the contacts
        // has not finished yet.
        assertEquals(activity.getPresenter().formatParticipantCount(3),
                ((TextView) activity.findViewById(R.id.tv_member)).getText().toString());

        // Polls up to 500 times, 10 ms apart (about 5 s), running the main looper each time so the
        // result of the background lookup is delivered.
        for (int i = 0; i < 500 && activity.getPresenter().getParticipants().size() != 1; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        activity.applyBeginTime(System.currentTimeMillis() + 2 * HOUR);
        assertEquals(activity.getString(R.string.order_meeting_add_succ), confirm());
        // Only the member with a number reaches the plan: the empty number and the unknown contact
        // are both dropped.
        assertEquals(Arrays.asList("ann"), ShadowScheduleManager.plans().get("plan-1").participants);
    }

    // Acts as the room picker returning under request code 3000: Gson builds the picker bean from
    // JSON holding the meeting span and one physical room named "Blue room".
    private static void pickRoom(ScheduleOrderActivity screen, long start, long end) {
        String json = "{\"meetingTime\":{\"startTime\":" + start + ",\"endTime\":" + end + "},"
                + "\"checkedRooms\":[{\"id\":\"r1\",\"roomId\":\"r1\",\"name\":\"Blue room\",\"roomType\":\"PHYSICAL\"}]}";
        Intent data = new Intent().putExtra("key_data", new Gson().fromJson(json, MeetingRoomPickerBean.class));
        screen.onActivityResult(3000, Activity.RESULT_OK, data);
    }

    // Searches the view tree depth first for a TextView whose trimmed text equals the given text.
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aRoomTakenAtThatTimeIsRefusedByName() {
        // Rounds the current time down to a whole minute and adds 120 minutes: a time of 10:17:42
        // gives 12:17:00.
        long start = (System.currentTimeMillis() / 60_000 + 120) * 60_000;
        activity.applyBeginTime(start);
        // The first booking holds the room for 30 minutes and succeeds.
        pickRoom(activity, start, start + 30 * 60_000);
        assertEquals(activity.getString(R.string.order_meeting_add_succ), confirm());

        activity = ScheduleOrderActivityTest.open();
        ((EditText) activity.findViewById(R.id.et_meeting_name)).setText("Retro");
        // The second meeting runs from 10 to 40 minutes after that start, so it overlaps the first
        // booking by 20 minutes in the same room.
        activity.applyBeginTime(start + 10 * 60_000);
        pickRoom(activity, start + 10 * 60_000, start + 40 * 60_000);
        // The toast is ignored here; the outcome is read from the stored plans and from the
        // dialog.
        confirm();

        assertEquals(1, ShadowScheduleManager.plans().size());
        // The refusal names the taken room in a dialog, and the second plan is never stored.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Blue room"));
    }

    // Builds the ScheduleItem an edit screen receives: the plan id, and a subject, a UTC zone and
    // a 30-minute span set by reflection on its simple info.
    private static ScheduleItem booked(String planId, String subject, long start) {
        ScheduleItem item = ShadowScheduleManager.record(ScheduleItem.class);
        ReflectionHelpers.setField(item, "planId", planId);
        ReflectionHelpers.setField(item.getSimpleInfo(), "subject", subject);
        ReflectionHelpers.setField(item.getSimpleInfo(), "zoneId", "UTC");
        ReflectionHelpers.setField(item.getSimpleInfo(), "startDateTime", start);
        ReflectionHelpers.setField(item.getSimpleInfo(), "endDateTime", start + 30 * 60_000);
        return item;
    }

    // Starts the edit from a plain activity using editSingle, then builds the screen from the
    // intent that launch started, so the screen gets exactly the extras launch put in.
    private static ScheduleOrderActivity edit(ScheduleItem item) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ScheduleOrderActivity.launch(from, item, ScheduleOrderType.editSingle);
        return Robolectric.buildActivity(ScheduleOrderActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anEditReachesTheHeldPlanAndAnUnknownPlanIsRefused() {
        long start = System.currentTimeMillis() + 2 * HOUR;
        activity.applyBeginTime(start);
        assertEquals(activity.getString(R.string.order_meeting_add_succ), confirm());

        // "plan-1" is the plan just booked, so the edit screen opens on a plan the shadow holds
        // and shows its subject.
        activity = edit(booked("plan-1", "Design review", start));
        assertEquals("Design review", ((EditText) activity.findViewById(R.id.et_meeting_name)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_meeting_name)).setText("Design review, part 2");
        assertEquals(activity.getString(R.string.order_meeting_edit_succ), confirm());
        // The held plan is changed in place and no second plan is added.
        assertEquals("Design review, part 2", ShadowScheduleManager.plans().get("plan-1").subject);

        // The shadow holds no "plan-9", so confirming shows ErrorUtils' message for that code and
        // the plan count stays at one.
        activity = edit(booked("plan-9", "Retro", start));
        assertEquals(ErrorUtils.getErrorMessage(900404), confirm());
        assertEquals(1, ShadowScheduleManager.plans().size());
    }

    @Test
    public void changingTheZoneKeepsTheInstant() {
        long start = System.currentTimeMillis() + 2 * HOUR;
        // The zone is set before the begin time, so the start is taken as a UTC time.
        activity.getPresenter().setZoneId("UTC");
        activity.applyBeginTime(start);
        long end = activity.getPresenter().getEndDateTime();

        TimeZoneModel tokyo = new TimeZoneModel("Asia/Tokyo", "(GMT+09:00) Tokyo", true);
        // Acts as the zone picker returning a Tokyo model under request code 1002.
        activity.onActivityResult(1002, Activity.RESULT_OK, new Intent().putExtra("key_zone_model", tokyo));

        assertEquals("Asia/Tokyo", activity.getPresenter().getZoneId());
        // Start and end each move by the 9-hour offset between UTC and Tokyo, so the meeting's
        // length does not change.
        assertEquals(start + 9 * HOUR, activity.getPresenter().getStartDateTime());
        assertEquals(end + 9 * HOUR, activity.getPresenter().getEndDateTime());
        assertEquals("(GMT+09:00) Tokyo", ((TextView) activity.findViewById(R.id.tv_time_zone)).getText().toString());
    }
}
