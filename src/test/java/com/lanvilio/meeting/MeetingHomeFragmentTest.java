/*
 * Robolectric tests of the home screen's meeting tab, run against engine shadows for accounts,
 * schedules, history, local meetings and notices. noPlans clears those shadows before each test,
 * and firstApplication restores the time zone, the signed-in account and AppContext's mBase after
 * each test. Tests either build the tab alone from its ARouter route with showTab, or sign in by
 * SMS with signInAndOpenHome and open MainActivity on tab 0. Plans are made straight through the
 * schedule service with book, or on the booking screen opened from the tab while home is stopped,
 * then restarted so the tab reloads. Meeting rows are read from child 1 of ll_meeting_list onward,
 * with a "more" entry after two rows.
 */
package com.lanvilio.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvilio.JoinMeetingActivity;
import com.lanvilio.LoadActivity;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.schedule.NetworkNoticeActivity;
import com.lanvilio.schedule.order.activity.ScheduleOrderActivity;
import com.lanvilio.schedule.order.activity.ScheduleRepeatActivity;
import com.lanvilio.schedule.order.activity.ScheduleTimeZoneActivity;
import com.lanvilio.schedule.view.YTipsLayout;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.videophone.MainActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.vc.sdk.SchedulePlanInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.TimeZone;

import app.AppContext;
import app.meeting.call.manager.MeetingManager;
import callback.ResultCallback;
import app.error.DateUtil;
import app.error.TimeZoneUtil;
import res.IdRes;
import timeformat.TimeUtil;
import res.R;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowLocalMeeting;
import stubs.engine.ShadowMeetingHistory;
import stubs.engine.ShadowScheduleManager;
import stubs.engine.ShadowYtms;

/** The meeting tab of the home screen lists the meetings booked ahead, or says there are none. */
@RunWith(RobolectricTestRunner.class)
public class MeetingHomeFragmentTest {
    /**
     * Account name for the SMS sign-in; the no-enterprise tests expect it as the tab's user name
     * and inside the default booking subject.
     */
    private static final String PHONE = "13800000000";

    /**
     * AppContext's mBase as it stands when the test instance is made, read by reflection so tests
     * that swap in the Robolectric application can have it put back.
     */
    private final Object firstApp = ReflectionHelpers.getField(AppContext.getInstance(), "mBase");

    @After
    public void firstApplication() {
        // A null default makes TimeZone fall back to the platform default, undoing the UTC set by
        // the time zone test.
        TimeZone.setDefault(null);
        AccountServiceImpl.getInstance().logout();
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", firstApp);
    }

    @Before
    public void noPlans() {
        // Empties the shadow schedule, history and notice stores, so every test starts from an
        // empty tab and the first plan made gets the id plan-1.
        ShadowScheduleManager.reset();
        ShadowMeetingHistory.reset();
        ShadowYtms.reset();
    }

    /**
     * Resolves the tab's route to its fragment class, makes it by its no-argument constructor and
     * adds it to a bare FragmentActivity. commitNow makes the view exist before returning, and 500
     * ms of looper time lets posted and delayed work from the fragment run before callers read the
     * view.
     */
    private static View showTab() throws Exception {
        Postcard postcard = ARouter.getInstance().build("/yltalk_home/app/meeting");
        // completion fills in the postcard's destination class from the route table, which
        // getDestination then returns.
        LogisticsCenter.completion(postcard);
        Fragment tab = (Fragment) postcard.getDestination().getConstructor().newInstance();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return tab.requireView();
    }

    /** The user signs in by SMS (an account in no enterprise) and the home screen opens on the meeting tab. */
    public static ActivityController<MainActivity> signInAndOpenHome() {
        // Resetting first lets addAccount register PHONE with an empty password on every call,
        // even after a test that changed the account shadow.
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount(PHONE, "");
        AccountServiceImpl account = AccountServiceImpl.getInstance();
        // The dispatcher host is set to the loopback host name before any account request is made.
        account.setDispatcherHost(InetAddress.getLoopbackAddress().getHostName());
        // The code is requested and then read back from the shadow, so loginBySms gets exactly the
        // code that was sent; the empty callbacks ignore results, which are checked on screen
        // instead.
        account.sendMobileVerifyCode(PHONE, "86", 0, "", new ResultCallback<Integer, ErrorInfo>());
        account.loginBySms(PHONE, ShadowGrandAccount.getSentCode(PHONE), new ResultCallback<EnterpriseInfo, ErrorInfo>());
        // Delivers the sign-in results posted to the main looper before the home screen is built.
        shadowOf(Looper.getMainLooper()).idle();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // launchAtTab only queues an intent; MainActivity is then built from that intent, so the
        // tab index 0 reaches it through its extras.
        MainActivity.launchAtTab(from, 0);
        // The controller is returned rather than the activity, so tests can pause, stop, restart
        // and resume home around a booking.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return home;
    }

    /** The tab's Book entry opens the booking screen. */
    private static ScheduleOrderActivity openBooking(MainActivity home) {
        // The booking screen is built from the intent home started, so it gets whatever extras the
        // tab puts on it.
        home.findViewById(R.id.tv_meeting_schedule).performClick();
        return Robolectric.buildActivity(ScheduleOrderActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String firstRow(Activity home) {
        // Child 1 is the first meeting row. With fewer than two children getChildAt gives null,
        // and getText then throws NullPointerException.
        return ((TextView) ((LinearLayout) home.findViewById(R.id.ll_meeting_list)).getChildAt(1)).getText().toString();
    }

    @Test
    public void aMeetingBookedFromTheTabShowsWhenHomeComesBack() {
        ActivityController<MainActivity> home = signInAndOpenHome();
        ScheduleOrderActivity booking = openBooking(home.get());
        // Home is stopped while the booking screen is on top; the later restart and resume are
        // what make the tab reload and list the new plan.
        home.pause().stop();
        ((EditText) booking.findViewById(R.id.et_meeting_name)).setText("Design review");
        // The title bar item at index 2 is clicked to submit the booking.
        booking.getTitleBarHelper().findView(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(firstRow(home.get()), firstRow(home.get()).contains("Design review"));
    }

    /** Tomorrow at this hour, on the hour. */
    private static long tomorrowAt(int hour) {
        // Only hour and minute are set, so seconds and milliseconds are kept from now: at
        // 09:37:12.500, hour 10 gives tomorrow 10:00:12.500.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, hour);
        tomorrow.set(Calendar.MINUTE, 0);
        return tomorrow.getTimeInMillis();
    }

    @Test
    public void aMeetingBookedLastThatStartsSoonerTakesTheSecondRow() {
        ActivityController<MainActivity> home = signInAndOpenHome();
        long ten = tomorrowAt(10);
        // Two one-hour plans made directly, tomorrow at 10:00 and at 15:00 (ten plus 5 × 3,600,000
        // ms).
        book("Pump retrofit kickoff", ten);
        book("Valve audit", ten + 5 * 3600_000L);
        ScheduleOrderActivity booking = openBooking(home.get());
        home.pause().stop();
        ((EditText) booking.findViewById(R.id.et_meeting_name)).setText("Overlap sync");
        booking.findViewById(R.id.ll_begin_time).performClick();
        // 10:15 falls inside the 10:00 plan's hour but before the 15:00 plan, so the new booking
        // overlaps the first and sorts between them.
        booking.beginTimePicker.setSelectedTime(ten + 15 * 60_000L);
        booking.beginTimePicker.submitView.performClick();
        booking.getTitleBarHelper().findView(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        LinearLayout list = home.get().findViewById(R.id.ll_meeting_list);
        // Rows follow start time, not booking order: 10:00 first, then the 10:15 booking starting
        // with its time alone, and the 15:00 plan pushed behind the "more" entry at child 3.
        assertTrue(firstRow(home.get()), firstRow(home.get()).contains("Pump retrofit kickoff"));
        String second = ((TextView) list.getChildAt(2)).getText().toString();
        assertTrue(second, second.startsWith("10:15") && second.contains("Overlap sync"));
        assertEquals(home.get().getString(R.string.meeting_list_more), ((TextView) list.getChildAt(3)).getText().toString());
    }

    @Test
    public void aBookedMeetingsRowOpensItsScheduleDetail() {
        MainActivity home = signInAndOpenHome().get();
        // The plan starts 24 hours after DateUtil's truncation of the current time.
        book("Design review", DateUtil.truncateTime(System.currentTimeMillis()) + 24 * 3600_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        ((LinearLayout) home.findViewById(R.id.ll_meeting_list)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row opens a page whose address comes in the "url" extra; it must name plan-1, the
        // first plan made since noPlans.
        String page = shadowOf(home).getNextStartedActivity().getStringExtra("url");
        assertTrue(page, page.contains("planId=plan-1"));
    }

    @Test
    public void moreMeetingsOpensTheSchedulesMeetingList() {
        MainActivity home = signInAndOpenHome().get();
        // Three plans, 1, 2 and 3 hours after the day's start, so the tab fills two rows and puts
        // the "more" entry at child 3.
        for (int i = 1; i <= 3; i++) {
            book("Review " + i, DateUtil.truncateTime(System.currentTimeMillis()) + 24 * 3600_000L + i * 3600_000L);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        ((LinearLayout) home.findViewById(R.id.ll_meeting_list)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String page = shadowOf(home).getNextStartedActivity().getStringExtra("url");
        // %252F is %2F percent-encoded again, so "/meeting" sits inside the page address encoded
        // twice.
        assertTrue(page, page.contains("to=%252Fmeeting"));
    }

    @Test
    public void anAccountInNoEnterpriseSeesItsNameOnTheTabAndInTheBookingsSubject() {
        MainActivity home = signInAndOpenHome().get();
        // For an account in no enterprise the tab shows the account name, here the phone number.
        assertEquals(PHONE, ((TextView) home.findViewById(R.id.tv_meeting_user_name)).getText().toString());

        ScheduleOrderActivity booking = openBooking(home);
        String subject = ((EditText) booking.findViewById(R.id.et_meeting_name)).getText().toString();
        assertTrue(subject, subject.contains(PHONE));
        // The booking's default start lies after the current time.
        assertTrue(booking.getPresenter().getStartDateTime() > System.currentTimeMillis());
    }

    @Test
    public void aPersonalAccountsBookingOffersItsPersonalMeetingIdByNumberAndTheTabListsItsMeetingUnderIt() {
        ActivityController<MainActivity> home = signInAndOpenHome();
        ScheduleOrderActivity booking = openBooking(home.get());
        home.pause().stop();
        booking.findViewById(R.id.ll_meeting_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The type window is the fragment tagged MeetingRoomTypeWindow. findViewsWithText matches
        // on contained text, so the label formatted with an empty argument finds the option that
        // has the number appended.
        booking.getSupportFragmentManager().findFragmentByTag("MeetingRoomTypeWindow").requireView()
                .findViewsWithText(found, booking.getString(R.string.order_meeting_person_meeting_id, ""), View.FIND_VIEWS_WITH_TEXT);
        String option = ((TextView) found.get(0)).getText().toString();
        // The option must end in a space and digits; the digits after the last space are the
        // personal meeting number the list row must end with.
        assertTrue(option, option.matches(".* \\d+"));
        found.get(0).performClick();
        booking.getTitleBarHelper().findView(2).performClick();
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(firstRow(home.get()), firstRow(home.get()).endsWith(option.substring(option.lastIndexOf(' ') + 1)));
    }

    @Test
    public void twoOverlappingRandomIdBookingsOfAPersonalAccountEachListAndJoinUnderANumberOfTheirOwn() {
        // This test runs with the Robolectric application as AppContext's mBase; firstApplication
        // puts the first value back.
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> home = signInAndOpenHome();
        long four = tomorrowAt(16);
        // The 16:00 booking finds nothing to overlap, so its tip is GONE; the one at 16:15
        // overlaps the first, so its tip is VISIBLE.
        assertEquals(View.GONE, bookWithRandomId(home.get(), "Pump retrofit kickoff", four));
        assertEquals(View.VISIBLE, bookWithRandomId(home.get(), "Valve audit", four + 15 * 60_000L));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String first = firstRow(home.get());
        LinearLayout list = home.get().findViewById(R.id.ll_meeting_list);
        String second = ((TextView) list.getChildAt(2)).getText().toString();
        // The second row's number is the text after its last newline.
        String number = second.substring(second.lastIndexOf('\n') + 1);
        // Each random-ID booking must list under a number of its own, so the first row may not end
        // with the second's number.
        assertTrue(first + " / " + second, second.contains("Valve audit") && !first.endsWith(number));
        // Joins by that number: the join screen starts the call screen, whose leave button ends
        // the call before home comes back.
        home.get().findViewById(R.id.tv_meeting_join).performClick();
        JoinMeetingActivity join = Robolectric.buildActivity(JoinMeetingActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        home.pause().stop();
        join.numberInput.setText(number);
        join.findViewById(com.lanvilio.yltalk.R.id.tv_join).performClick();
        Robolectric.buildActivity(MeetingCallActivity.class, shadowOf(join).getNextStartedActivity()).setup().get()
                .findViewById(com.lanvilio.yltalk.R.id.btn_leave_meeting).performClick();
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After leaving, the joined meeting is the list's last child, ending in two spaces, the
        // subject, a newline and the number.
        String joined = ((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString();
        assertTrue(joined, joined.endsWith("  Valve audit\n" + number));
        // Releases the MeetingManager singleton at the end of the test.
        MeetingManager.getInstance().release();
    }

    @Test
    public void aDailyMeetingBookedFromTheTabListsItsNextDayToo() {
        ActivityController<MainActivity> home = signInAndOpenHome();
        ScheduleOrderActivity booking = openBooking(home.get());
        home.pause().stop();
        long ten = tomorrowAt(10);
        ((EditText) booking.findViewById(R.id.et_meeting_name)).setText("Daily standup");
        booking.findViewById(R.id.ll_begin_time).performClick();
        booking.beginTimePicker.setSelectedTime(ten);
        booking.beginTimePicker.submitView.performClick();
        booking.findViewById(R.id.ll_repeat).performClick();
        // The repeat screen is started for a result. The test builds it from that request, picks
        // daily in its type dialog and saves it, then passes the result to
        // booking.onActivityResult itself, since the two activities were built separately.
        ShadowActivity.IntentForResult request = shadowOf(booking).getNextStartedActivityForResult();
        ScheduleRepeatActivity repeat = Robolectric.buildActivity(ScheduleRepeatActivity.class, request.intent).setup().get();
        repeat.findViewById(R.id.tv_repeat_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_day).performClick();
        repeat.getTitleBarHelper().findView(2).performClick();
        booking.onActivityResult(request.requestCode, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        booking.findViewById(R.id.ll_finish_repeat_time).performClick();
        // The repeat ends one day after a start of tomorrow at 10:00, giving two occurrences:
        // tomorrow and the day after.
        booking.repeatEndDatePicker.setSelectedTime(ten + 24 * 3600_000L);
        booking.repeatEndDatePicker.submitView.performClick();
        assertEquals(DateUtil.formatDate(ten + 24 * 3600_000L) + " (2 meetings)",
                ((TextView) booking.findViewById(R.id.tv_finish_repeat_time)).getText().toString());
        booking.getTitleBarHelper().findView(2).performClick();
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The second row is the next day's occurrence, so unlike a same-day second row it begins
        // with that day's date, followed by "10:00  Daily standup".
        String second = ((TextView) ((LinearLayout) home.get().findViewById(R.id.ll_meeting_list)).getChildAt(2)).getText().toString();
        assertTrue(firstRow(home.get()) + " / " + second, firstRow(home.get()).contains("Daily standup")
                && second.startsWith(TimeUtil.formatDate(ten + 24 * 3600_000L)) && second.contains("10:00  Daily standup"));
    }

    /** A weekly meeting on the day after its start's weekday lists first on that day, not on its start's day, as the booking counts it. */
    @Test
    public void aWeeklyMeetingListsOnlyOnItsTickedDay() {
        ActivityController<MainActivity> home = signInAndOpenHome();
        ScheduleOrderActivity booking = openBooking(home.get());
        home.pause().stop();
        long ten = tomorrowAt(10);
        ((EditText) booking.findViewById(R.id.et_meeting_name)).setText("Weekly sync");
        booking.findViewById(R.id.ll_begin_time).performClick();
        booking.beginTimePicker.setSelectedTime(ten);
        booking.beginTimePicker.submitView.performClick();
        booking.findViewById(R.id.ll_repeat).performClick();
        ShadowActivity.IntentForResult request = shadowOf(booking).getNextStartedActivityForResult();
        ScheduleRepeatActivity repeat = Robolectric.buildActivity(ScheduleRepeatActivity.class, request.intent).setup().get();
        repeat.findViewById(R.id.tv_repeat_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_week).performClick();
        // next is the day after the start. DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so minus 1
        // picks positions 0 to 6 in weekList; for example, Wednesday gives 3.
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(ten + 24 * 3600_000L);
        // Scrolling and idling make the RecyclerView bind that row, so
        // findViewHolderForAdapterPosition has a holder to return.
        repeat.weekList.scrollToPosition(next.get(Calendar.DAY_OF_WEEK) - 1);
        shadowOf(Looper.getMainLooper()).idle();
        repeat.weekList.findViewHolderForAdapterPosition(next.get(Calendar.DAY_OF_WEEK) - 1).itemView.performClick();
        repeat.getTitleBarHelper().findView(2).performClick();
        booking.onActivityResult(request.requestCode, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        booking.findViewById(R.id.ll_finish_repeat_time).performClick();
        // Ending three days after the start leaves just one of next's weekday in range, hence "(1
        // meetings)".
        booking.repeatEndDatePicker.setSelectedTime(ten + 3 * 24 * 3600_000L);
        booking.repeatEndDatePicker.submitView.performClick();
        assertTrue(((TextView) booking.findViewById(R.id.tv_finish_repeat_time)).getText().toString().endsWith("(1 meetings)"));
        booking.getTitleBarHelper().findView(2).performClick();
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The first listed occurrence falls on next's date, not on the start day.
        assertTrue(firstRow(home.get()), firstRow(home.get()).startsWith(TimeUtil.formatDate(next.getTimeInMillis())));
    }

    /** Books a meeting with a random meeting ID from the tab, starting at start; returns whether the overlap tip showed. */
    private static int bookWithRandomId(MainActivity home, String subject, long start) {
        ScheduleOrderActivity booking = openBooking(home);
        booking.findViewById(R.id.ll_meeting_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The random-ID option is found by its label text, and the first match is clicked.
        booking.getSupportFragmentManager().findFragmentByTag("MeetingRoomTypeWindow").requireView()
                .findViewsWithText(found, booking.getString(R.string.schedule_random), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ((EditText) booking.findViewById(R.id.et_meeting_name)).setText(subject);
        booking.findViewById(R.id.ll_begin_time).performClick();
        booking.beginTimePicker.setSelectedTime(start);
        booking.beginTimePicker.submitView.performClick();
        // The tip's visibility is read once the start is submitted and before the booking is
        // saved.
        int tip = booking.findViewById(R.id.tv_time_conflict_tips).getVisibility();
        booking.getTitleBarHelper().findView(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tip;
    }

    /** Device on UTC: a meeting booked at 20:00 Tokyo time lists at 11:00, and a booking at 11:15, not at 20:15, overlaps it. */
    @Test
    public void aMeetingBookedInAnotherZoneListsAndOverlapsAtItsDeviceTime() {
        // The device zone is UTC for this test only.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        ActivityController<MainActivity> home = signInAndOpenHome();
        ScheduleOrderActivity booking = openBooking(home.get());
        home.pause().stop();
        ((EditText) booking.findViewById(R.id.et_meeting_name)).setText("Gearbox teardown");
        booking.findViewById(R.id.ll_begin_time).performClick();
        // 11:00 is picked in the device zone, UTC, and then Tokyo is chosen. Tokyo is UTC+9, so
        // the booking is 20:00 in Tokyo and 11:00 on the device, which is where it lists and where
        // 11:15 overlaps it, while 20:15 UTC does not.
        booking.beginTimePicker.setSelectedTime(tomorrowAt(11));
        booking.beginTimePicker.submitView.performClick();
        booking.findViewById(R.id.ll_time_zone).performClick();
        ShadowActivity.IntentForResult request = shadowOf(booking).getNextStartedActivityForResult();
        ActivityController<ScheduleTimeZoneActivity> zones = Robolectric.buildActivity(ScheduleTimeZoneActivity.class, request.intent).setup();
        ListView list = zones.get().findViewById(android.R.id.list);
        // The zone list's adapter holds display names, so the Tokyo row is found by the name
        // TimeZoneUtil gives for Asia/Tokyo.
        int tokyo = ((ArrayAdapter<String>) list.getAdapter()).getPosition(TimeZoneUtil.getDisplayName(booking, "Asia/Tokyo"));
        list.performItemClick(null, tokyo, tokyo);
        booking.onActivityResult(request.requestCode, shadowOf(zones.get()).getResultCode(), shadowOf(zones.get()).getResultIntent());
        // The zone screen is destroyed once its result has been passed back.
        zones.destroy();
        booking.getTitleBarHelper().findView(2).performClick();
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertTrue(firstRow(home.get()), firstRow(home.get()).contains("11:00  Gearbox teardown"));
        assertEquals(View.VISIBLE, conflictTipAt(home.get(), tomorrowAt(11) + 15 * 60_000L));
        assertEquals(View.GONE, conflictTipAt(home.get(), tomorrowAt(20) + 15 * 60_000L));
        home.pause().stop().destroy();
    }

    /** The visibility of the overlap tip of a new booking whose start is picked at this time; the booking is left unsaved. */
    private static int conflictTipAt(MainActivity home, long start) {
        ScheduleOrderActivity booking = openBooking(home);
        booking.findViewById(R.id.ll_begin_time).performClick();
        booking.beginTimePicker.setSelectedTime(start);
        booking.beginTimePicker.submitView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int tip = booking.findViewById(R.id.tv_time_conflict_tips).getVisibility();
        // The probe is finished unsaved, so one call to conflictTipAt does not add a plan that a
        // later call would then overlap.
        booking.finish();
        return tip;
    }

    @Test
    public void aMeetingBookedElsewhereShowsOnceTheScheduleHasLoadedAfterTheSignIn() {
        long start = DateUtil.truncateTime(System.currentTimeMillis()) + 24 * 3600_000L;
        // The plan is put into the schedule shadow before sign-in; it must list once the schedule
        // loads after sign-in, given a second of looper time.
        ShadowScheduleManager.bookElsewhere(SchedulePlanInfo.create().setSubject("Board meeting")
                .setStartDate(DateUtil.formatDate(start)).setStartTime(DateUtil.formatTime(start)).setDurationHour(1));
        MainActivity home = signInAndOpenHome().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(firstRow(home), firstRow(home).contains("Board meeting"));
    }

    @Test
    public void aMeetingBookedElsewhereWhileSignedInShowsInTheShownTab() {
        MainActivity home = signInAndOpenHome().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long start = DateUtil.truncateTime(System.currentTimeMillis()) + 24 * 3600_000L;
        // Here the plan arrives while the tab is already shown; 500 ms of looper time must be
        // enough for the tab to list it without a resume.
        ShadowScheduleManager.bookElsewhere(SchedulePlanInfo.create().setSubject("Web booking")
                .setStartDate(DateUtil.formatDate(start)).setStartTime(DateUtil.formatTime(start)).setDurationHour(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(firstRow(home), firstRow(home).contains("Web booking"));
    }

    @Test
    public void aNameChangedOnItsPageShowsOnTheTab() {
        MainActivity home = signInAndOpenHome().get();
        // The name changes only in the account shadow; one idle must carry it to the tab.
        ShadowGrandAccount.changeName(PHONE, "Ann Lee");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann Lee", ((TextView) home.findViewById(R.id.tv_meeting_user_name)).getText().toString());
    }

    private static void book(String subject, long start) {
        // A one-hour plan made straight through the schedule service, with a null callback and no
        // booking screen; start is split into DateUtil's date and time strings.
        SchedulePlanInfo plan = SchedulePlanInfo.create()
                .setSubject(subject)
                .setStartDate(DateUtil.formatDate(start))
                .setStartTime(DateUtil.formatTime(start))
                .setDurationHour(1)
                .setDurationMinute(0);
        ServiceManager.getScheduleService().addSchedulePlan(plan, null);
    }

    @Test
    public void aPublishedNoticeShowsAboveTheListAndOpensItsPage() throws Exception {
        // An ALWAYS text notice valid from yesterday to tomorrow, so today falls in range.
        ShadowYtms.addTextNotice("n2", "ALWAYS", LocalDate.now().minusDays(1).toString(),
                LocalDate.now().plusDays(1).toString(), "New meeting rooms", "http://localhost/rooms");

        View root = showTabWithNotices();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ytms_notice_layout).getVisibility());
        assertEquals("New meeting rooms", ((TextView) root.findViewById(R.id.ytms_notice_text)).getText().toString());
        // The text ends before Close, not drawn over it.
        int[] text = new int[2], close = new int[2];
        root.findViewById(R.id.ytms_notice_text).getLocationOnScreen(text);
        root.findViewById(R.id.notice_close).getLocationOnScreen(close);
        assertTrue(text[0] + root.findViewById(R.id.ytms_notice_text).getWidth() <= close[0]);
        // The click goes to notice_layout inside ytms_notice_view, not to the text view.
        root.findViewById(R.id.ytms_notice_view).findViewById(R.id.notice_layout).performClick();

        assertPageOpened("http://localhost/rooms");
        // After the page check, Close hides the whole notice layout.
        root.findViewById(R.id.notice_close).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.ytms_notice_layout).getVisibility());
    }

    @Test
    public void aPublishedBannerShowsItsPictureAndOpensItsPage() throws Exception {
        // A 4×2 PNG is encoded in memory and served by the notice shadow at the banner's picture
        // address, so the banner has a real image to load.
        Bitmap picture = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        ShadowYtms.servePicture("http://localhost/banner.png", png.toByteArray());
        ShadowYtms.addBannerNotice("b1", "ALWAYS", LocalDate.now().minusDays(1).toString(),
                LocalDate.now().plusDays(1).toString(), "http://localhost/banner.png", "http://localhost/offer");

        View root = showTabWithNotices();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ytms_banner_layout).getVisibility());
        ((ViewGroup) root.findViewById(R.id.ytms_banner)).getChildAt(0).performClick();

        assertPageOpened("http://localhost/offer");
    }

    /** The tab as a user who agreed to the policy and let the app keep files sees it. */
    private View showTabWithNotices() throws Exception {
        // Before the tab is built: the Robolectric application becomes AppContext's mBase, storage
        // permissions are granted, and policy consent is set.
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ServiceManager.getAccountService().setAgreePrivacyPolicy(true, null);
        return showTab();
    }

    /** The notice's load page opened and loads the page. */
    private static void assertPageOpened(String url) {
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoadActivity.class.getName(), page.getComponent().getClassName());
        // LoadActivity is built from the started intent, and idling lets its WebView load run; the
        // shadow WebView reports the last URL it was asked to load.
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url, shadowOf(load.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void theOpenLoadPageLoadsTheNextAddressItIsStartedWith() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LoadActivity.startLoadActivity(from, "http://localhost/first");
        ActivityController<LoadActivity> page = Robolectric.buildActivity(LoadActivity.class, shadowOf(from).getNextStartedActivity()).setup();

        // The second start reaches the page already open through newIntent; it must load the new
        // address rather than keep the first.
        LoadActivity.startLoadActivity(from, "http://localhost/second");
        page.newIntent(shadowOf(from).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://localhost/second", shadowOf(page.get().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void aBookedMeetingShowsInTheTab() throws Exception {
        long start = DateUtil.truncateTime(System.currentTimeMillis()) + 24 * 3600_000L;
        book("Design review", start);

        // The plan exists before the tab is built, so it must show from the first load.
        View root = showTab();
        LinearLayout list = root.findViewById(R.id.ll_meeting_list);
        assertEquals(View.GONE, root.findViewById(R.id.tv_meeting_empty).getVisibility());
        String row = ((TextView) list.getChildAt(1)).getText().toString();
        assertTrue(row, row.contains("Design review"));
        // The row must carry the conference number the schedule shadow gives plan-1, the first
        // plan made.
        assertTrue(row, row.contains(ShadowScheduleManager.conferenceNumber("plan-1")));
        assertTrue(row, row.contains(DateUtil.formatTime(start)));
    }

    @Test
    public void aMeetingBookedWhileTheTabIsShownAppearsInIt() throws Exception {
        View root = showTab();
        // With no plans the empty label shows; after book and 500 ms of looper time it must hide
        // and the row appear.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_meeting_empty).getVisibility());

        book("Design review", DateUtil.truncateTime(System.currentTimeMillis()) + 24 * 3600_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, root.findViewById(R.id.tv_meeting_empty).getVisibility());
        String row = ((TextView) ((LinearLayout) root.findViewById(R.id.ll_meeting_list)).getChildAt(1)).getText().toString();
        assertTrue(row, row.contains("Design review"));
    }

    @Test
    public void theTabKeepsTwoComingMeetingsAndDatesOnlyTheFirstOfADay() throws Exception {
        // Three plans two days ahead at 10:00, 11:00 and 12:00; the tab keeps two, so 12:00 sits
        // behind "more".
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 2);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        long day = calendar.getTimeInMillis();
        book("First", day);
        book("Second", day + 3600_000L);
        book("Third", day + 2 * 3600_000L);

        LinearLayout list = showTab().findViewById(R.id.ll_meeting_list);
        // Four children: child 0, the two meeting rows at 1 and 2, and the "more" entry at 3.
        assertEquals(4, list.getChildCount());
        String first = ((TextView) list.getChildAt(1)).getText().toString();
        String second = ((TextView) list.getChildAt(2)).getText().toString();
        // The first row of a day starts with its date; the next row on that day starts with its
        // time alone.
        assertTrue(first, first.startsWith(TimeUtil.formatDate(day)) && first.contains("First"));
        assertTrue(second, second.startsWith(DateUtil.formatTime(day + 3600_000L)) && second.contains("Second"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.meeting_list_more),
                ((TextView) list.getChildAt(3)).getText().toString());
    }

    @Test
    public void aPastMeetingStillGoingOnOpensItsDetailOfferingToRejoin() throws Exception {
        // holdMeeting returns the number of a local meeting hosted by Bob. The history record uses
        // that number with times of 1000 and 2000 ms, long past, while the meeting still runs in
        // the shadow.
        int number = ShadowLocalMeeting.holdMeeting("Bob");
        ShadowMeetingHistory.addRecord("Kick-off", String.valueOf(number), 1000L, 2000L);

        View root = showTab();
        LinearLayout list = root.findViewById(R.id.ll_meeting_list);
        TextView row = (TextView) list.getChildAt(1);
        assertTrue(row.getText().toString(), row.getText().toString().contains("Kick-off"));
        row.performClick();
        Intent opened = shadowOf((Activity) root.getContext()).getNextStartedActivity();
        MeetingHistoryDetailActivity detail = Robolectric.buildActivity(MeetingHistoryDetailActivity.class, opened).setup().get();
        assertEquals("Kick-off", ((TextView) detail.findViewById(IdRes.tv_subject)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(IdRes.layout_join).getVisibility());
    }

    @Test
    public void aMeetingLeftShowsInTheTabWhenHomeComesBackAndItsDetailJoinsItAgain() {
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", RuntimeEnvironment.getApplication());
        int number = ShadowLocalMeeting.holdMeeting("Bob");
        ActivityController<MainActivity> home = signInAndOpenHome();
        // Joins Bob's meeting by number, then leaves it from the call screen, with home stopped
        // meanwhile.
        home.get().findViewById(R.id.tv_meeting_join).performClick();
        JoinMeetingActivity join = Robolectric.buildActivity(JoinMeetingActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        home.pause().stop();
        join.numberInput.setText(String.valueOf(number));
        join.findViewById(com.lanvilio.yltalk.R.id.tv_join).performClick();
        MeetingCallActivity call = Robolectric.buildActivity(MeetingCallActivity.class, shadowOf(join).getNextStartedActivity()).setup().get();
        call.findViewById(com.lanvilio.yltalk.R.id.btn_leave_meeting).performClick();

        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The left meeting lists under its host's name, with its number on the next line.
        assertTrue(firstRow(home.get()), firstRow(home.get()).contains("Bob\n" + number));
        ((LinearLayout) home.get().findViewById(R.id.ll_meeting_list)).getChildAt(1).performClick();
        MeetingHistoryDetailActivity detail = Robolectric.buildActivity(MeetingHistoryDetailActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // Child 0 of the start time's parent is its label, which must read order_label_start.
        assertEquals(detail.getString(R.string.order_label_start),
                ((TextView) ((ViewGroup) detail.findViewById(IdRes.tv_start_time).getParent()).getChildAt(0)).getText().toString());
        // Alpha 255 is a fully opaque background.
        assertEquals("the join button shows after the meeting", 255, detail.findViewById(IdRes.tv_join).getBackground().getAlpha());
        detail.findViewById(IdRes.tv_join).performClick();
        // Two participants in the meeting: Bob and this account rejoining.
        assertEquals(2, ShadowLocalMeeting.participants(number).size());
        // Leaves the rejoined call and releases MeetingManager at the end of the test.
        ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }

    @Test
    public void theMeetingsOfAnotherAccountAreNotListedForTheNextAccount() {
        // Ann signs in by password, gets a future plan and a history record, then logs out; the
        // account that signs in next must see the empty label.
        ShadowGrandAccount.addAccount("ann", "secret");
        AccountServiceImpl.getInstance().loginByCommon("ann", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        book("Ann's review", System.currentTimeMillis() + 3600_000L);
        ShadowMeetingHistory.addRecord("Ann's stand-up", "800000014", System.currentTimeMillis() - 3600_000L, System.currentTimeMillis());
        AccountServiceImpl.getInstance().logout();

        MainActivity home = signInAndOpenHome().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_meeting_empty).getVisibility());
    }

    @Test
    public void withoutMeetingsTheTabSaysSo() throws Exception {
        // A plan 40 days in the past is not listed: the list has no children and the empty label
        // shows.
        book("Last month's review", System.currentTimeMillis() - 40L * 24 * 3600_000L);

        View root = showTab();
        assertEquals(0, ((LinearLayout) root.findViewById(R.id.ll_meeting_list)).getChildCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_meeting_empty).getVisibility());
    }

    @Test
    public void withTheNetworkLostTheTipSaysSoAndOpensTheNetworkNoticeUntilTheNetworkIsBack() {
        MainActivity home = signInAndOpenHome().get();
        ConnectivityManager manager = home.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        // With callbacks on, the shadow's network changes below reach the callbacks registered
        // with it.
        connectivity.setNetworkCallbacksEnabled(true);
        // The current network's type is reused, so the disconnected and reconnected infos differ
        // only in state.
        int type = manager.getActiveNetworkInfo().getType();
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        connectivity.setDefaultNetworkActive(false);
        shadowOf(Looper.getMainLooper()).idle();
        YTipsLayout tip = home.findViewById(R.id.tips_layout);
        // The tip's first child holds its text.
        assertEquals(home.getString(R.string.network_unavailable), ((TextView) tip.getChildAt(0)).getText().toString());

        tip.performClick();
        assertEquals(NetworkNoticeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Once the network is back and the looper idled, the tip must be gone.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        connectivity.setDefaultNetworkActive(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void theOfflineTipShowsUntilTheMeetingAccountIsKeptAlive() throws Exception {
        // Signed out, with no accounts left in the shadow, the tab shows the offline tip.
        AccountServiceImpl.getInstance().logout();
        ShadowGrandAccount.reset();
        View root = showTab();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tips_layout).getVisibility());

        ShadowGrandAccount.addAccount("tab@example.com", "secret");
        // A password sign-in with a fresh account must hide the tip once the looper is idled.
        AccountServiceImpl.getInstance().loginByCommon("tab@example.com", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, root.findViewById(R.id.tips_layout).getVisibility());
        AccountServiceImpl.getInstance().logout();
    }
}
