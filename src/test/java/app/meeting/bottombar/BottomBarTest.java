/*
 * Robolectric tests that drive the meeting screen from end to end. The stubs.engine shadows hold
 * the engine's meetings, settings, users and Q&A. Meetings are entered through the /yltalk/router
 * service, as the app does. join and open take the intent the router started on the application
 * and build MeetingCallActivity from it with setup. Screens the bar opens are found through the
 * activity's next started intent and built the same way. click moves the main clock on before each
 * tap and drains the looper after it, so the click guard accepts the tap and posted updates land
 * before the assertions. leave ends the active meeting and releases MeetingManager after every
 * test.
 */
package app.meeting.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvilio.aqua.meeting_qa.QueryQuestionType;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.MeetingSettingActivity;
import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.call.meetingcontrol.MemberListActivity;
import com.lanvilio.call.qa.activity.QAListActivity;
import com.lanvilio.call.view.more.MorePopWindow;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.settings.SettingsGeneralActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.qa.QAHandler;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import app.AppContext;
import app.core.base.util.ClickGuard;
import app.meeting.call.manager.MeetingManager;
import routing.RouterHelper;
import stubs.engine.ShadowLocalMeeting;
import stubs.engine.ShadowMeetingQa;
import stubs.engine.ShadowMeetingSetting;
import stubs.engine.ShadowMeetingUsers;

/** The joined meeting's bottom bar: its buttons follow this device's microphone, camera and rights in the meeting. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {
    /**
     * The Robolectric application of the current test; each test gets a fresh one.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Whatever AppContext held before this test, restored in leave.
     */
    private Object firstApp;

    /**
     * AppContext keeps the first application of the process: it is pointed at this test's, and
     * back afterwards. The click guard keeps the time of the last tap of the process, while each
     * test's clock starts again.
     */
    @Before
    public void appContext() {
        firstApp = ReflectionHelpers.getField(AppContext.getInstance(), "mBase");
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", app);
        // Zero makes the first tap of this test count as long after the last one on this test's
        // restarted clock.
        ReflectionHelpers.setStaticField(ClickGuard.class, "lastClick", 0L);
    }

    @After
    public void leave() {
        // Runs after every test, including those that already left, so no meeting stays active for
        // the next test.
        ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        // Clears MeetingManager's singleton state, so the next test starts without it.
        MeetingManager.getInstance().release();
        // Restored only after the leave and the release, which run while AppContext still points
        // at this test's application.
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", firstApp);
    }

    @Test
    public void theBarShowsInTheJoinedMeetingItsButtonsTurnTheMicrophoneAndCameraOffAndItGoesWithTheMeeting() {
        // holdMeeting returns the meeting's number, which is used both to join and to read the
        // participants.
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        ActivityController<MeetingCallActivity> screen = join(number);
        MeetingCallActivity activity = screen.get();
        TextView mic = activity.findViewById(R.id.mic);
        TextView camera = activity.findViewById(R.id.camera);
        assertEquals(View.VISIBLE, mic.getVisibility());
        assertEquals(activity.getString(R.string.tk_mute), mic.getText().toString());
        View row = (View) mic.getParent();
        // Measures the bar's row exactly, 1080 pixels wide at its own layout height, then lays it
        // out, so the mic's height is real before the label check.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(row.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        // The label fits when the space above the text (the compound padding, which holds the top
        // icon) plus one text size lies within the view's height.
        assertTrue("the label shows under the icon", mic.getCompoundPaddingTop() + mic.getTextSize() <= mic.getHeight());
        assertEquals(activity.getString(R.string.tk_close_video), camera.getText().toString());
        // Selected means the camera is on. The icon currently drawn is kept so it can be compared
        // after the tap.
        assertTrue(camera.isSelected());
        // Index 1 is the top compound drawable. getCurrent resolves a state-list drawable to the
        // one shown now.
        Drawable cameraOn = camera.getCompoundDrawables()[1].getCurrent();

        click(mic);
        click(camera);

        // Ann as held, with mic and camera on, and this device's entry, whose name part is empty,
        // now muted and without camera.
        assertEquals(Arrays.asList("Ann mic cam", " muted nocam"), ShadowLocalMeeting.participants(number));
        assertEquals(activity.getString(R.string.tk_un_mute), mic.getText().toString());
        assertFalse(mic.isSelected());
        assertEquals(activity.getString(R.string.tk_open_video), camera.getText().toString());
        assertFalse(camera.isSelected());
        // assertNotSame compares identity: the off state must draw a different drawable object
        // from the on state.
        assertNotSame("the camera's icon shows it off", cameraOn, camera.getCompoundDrawables()[1].getCurrent());

        // Kept before leaving, so the test can check afterwards that the bar was detached.
        View bar = (View) mic.getParent();
        ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        // A leave through the service, not through the screen's button, is enough to finish the
        // activity.
        assertTrue(activity.isFinishing());
        screen.pause().stop().destroy();
        // After destroy the bar has no parent, so no view of the ended meeting stays attached.
        assertNull(bar.getParent());
    }

    @Test
    public void inHandUpModeAMutedAttendeeRaisesTheHandAndPutsItDown() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        // Hand-up mode is set before joining, so the attendee enters the meeting in it.
        ShadowMeetingSetting.hostAsksForHandUp(number);
        MeetingCallActivity activity = join(number).get();
        TextView mic = activity.findViewById(R.id.mic);

        // The first tap mutes, after which the button offers to raise the hand; the next two taps
        // raise the hand and put it down, and the label flips each time.
        click(mic);
        assertEquals(activity.getString(R.string.tk_member_handup_group), mic.getText().toString());
        click(mic);
        assertEquals(activity.getString(R.string.tk_put_down_hand), mic.getText().toString());
        click(mic);
        assertEquals(activity.getString(R.string.tk_member_handup_group), mic.getText().toString());
    }

    @Test
    public void aDeniedMicrophoneOrCameraIsOffAndItsButtonAsksForThePermission() {
        // Both permissions are denied before joining, so the activity's own request at start meets
        // the denial.
        deny(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MeetingCallActivity activity = join(ShadowLocalMeeting.holdMeeting("Ann")).get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Answers the activity's last request with two denials, one for each permission it asked
        // for, as the system dialog would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        TextView mic = activity.findViewById(R.id.mic);
        TextView camera = activity.findViewById(R.id.camera);
        // Denied devices start off: the mic offers to unmute and the camera to open.
        assertEquals(activity.getString(R.string.tk_un_mute), mic.getText().toString());
        assertEquals(activity.getString(R.string.tk_open_video), camera.getText().toString());

        click(mic);
        // Each button then asks again, for only its own permission.
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        click(camera);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void whereOnlyTheHostsStartAShareAndNoQuestionsAreTakenAnAttendeeHasNeitherButton() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        // Sharing is kept to hosts. Q&A stays off because hostTurnsOnQa is not called here.
        ShadowMeetingSetting.hostKeepsTheShare(number);
        MeetingCallActivity activity = join(number).get();
        // GONE, not INVISIBLE, so the remaining buttons take over the freed space.
        assertEquals(View.GONE, activity.findViewById(R.id.share).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_qa).getVisibility());
    }

    @Test
    public void theQuestionsButtonShowsWhereTheMeetingTakesQuestionsAndOpensThem() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        ShadowMeetingSetting.hostTurnsOnQa(number);
        MeetingCallActivity activity = join(number).get();
        View qa = activity.findViewById(R.id.rl_qa);
        assertEquals(View.VISIBLE, qa.getVisibility());

        click(qa);
        // getNextStartedActivity hands back the intent the tap started; its component names the
        // screen opened.
        assertEquals(QAListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * On a 320dp screen the six buttons of a meeting that takes questions share the bar: the
     * participants label stays one whole word, and the camera's stays on one line, level with the mic's.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theParticipantsAndCameraLabelsStayWholeWhereSixButtonsShareANarrowBar() {
        // NATIVE graphics mode lets text layout measure real glyphs, so line counts, widths and
        // baselines come out as they would on a device.
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        ShadowMeetingSetting.hostTurnsOnQa(number);
        MeetingCallActivity activity = join(number).get();
        TextView label = (TextView) ((ViewGroup) activity.findViewById(R.id.rl_particular)).getChildAt(0);
        // Robolectric's default screen is mdpi, so a decor view 320 pixels wide is 320dp.
        assertEquals(320, activity.getWindow().getDecorView().getWidth());
        assertEquals(1, label.getLineCount());
        // One line whose width is within the view means the word is neither wrapped nor cut off.
        assertTrue(label.getLayout().getLineWidth(0) <= label.getWidth());
        TextView camera = activity.findViewById(R.id.camera);
        assertEquals(activity.getString(R.string.tk_close_video), camera.getText().toString());
        assertEquals(1, camera.getLineCount());
        // Equal baselines keep the labels level across the bar.
        assertEquals(((TextView) activity.findViewById(R.id.mic)).getBaseline(), camera.getBaseline());
        assertEquals(((TextView) activity.findViewById(R.id.mic)).getBaseline(), label.getBaseline());
    }

    /** On a 320dp screen the host's More window shows Interpretation, its longest entry, as one whole word. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMoreWindowsInterpretationEntryStaysWholeOnANarrowScreen() {
        // createMeeting opens a new meeting with this device as host, which is what gives it the
        // host's More window.
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.createMeeting(app);
        // The active meeting's number is a string, parsed for the shadow. English-to-French
        // interpretation is set up so the window lists the Interpretation entry.
        ShadowMeetingUsers.interpret(Integer.parseInt(ServiceManager.getCallService().getActiveCall().getMeeting().getMeetingNumber()), "en", "fr");
        MeetingCallActivity activity = open().get();

        click(activity.findViewById(R.id.rl_more));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches by text, so the entry is found whichever page of the window it
        // sits on.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.tk_translation_item_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, ((TextView) found.get(0)).getLineCount());
    }

    /** Bob asks while the meeting screen shows: More counts the open question; this attendee asks, Ann answers: the Q&A button counts the answer. */
    @Test
    public void theMoreAndQuestionsBadgesCountQuestionsAndAnswersAsTheyCome() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        ShadowMeetingSetting.hostTurnsOnQa(number);
        MeetingCallActivity activity = join(number).get();

        ShadowMeetingQa.ask(number, "Bob", "When is the release?");
        // Drains the main looper, so the count the question posted reaches the More badge.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) activity.findViewById(R.id.more_msg_count)).getText().toString());

        QAHandler qa = ServiceManager.getActiveCall().getQA();
        // This device asks a question. Its id is read back from MyQuestion, so that Ann's reply
        // targets it.
        qa.question("Can we get the slides?", false, null);
        ShadowMeetingQa.reply(number, qa.getQuestions(QueryQuestionType.MyQuestion).get(0).getQuestion().getId(), "Ann", "Yes");
        shadowOf(Looper.getMainLooper()).idle();
        // The answer raises the Q&A button's own badge to 1.
        assertEquals("1", ((TextView) activity.findViewById(R.id.msg_view_qa)).getText().toString());
    }

    @Test
    public void theHostSharesTheScreenAndFinishesTheShare() {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.createMeeting(app);
        MeetingCallActivity activity = open().get();
        TextView share = activity.findViewById(R.id.share);
        assertEquals(View.VISIBLE, share.getVisibility());

        click(share);
        // After the tap the capture has started, the share button turns into the finish button,
        // and the share banner shows.
        assertTrue(ServiceManager.getMediaDeviceService().isScreenCaptureStarting());
        assertEquals(activity.getString(R.string.finish_sharing), share.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_screenShare).getVisibility());

        // Finishing from the banner's button, not the bar's, also stops the capture and hides the
        // banner.
        click(activity.findViewById(R.id.tv_finishShare));
        assertFalse(ServiceManager.getMediaDeviceService().isScreenCaptureStarting());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_screenShare).getVisibility());
    }

    /** The host leaves while sharing: the next meeting starts with nothing shared. */
    @Test
    public void aShareLeftRunningEndsWithItsMeeting() {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.createMeeting(app);
        ActivityController<MeetingCallActivity> first = open();
        // The share is started, and the leave button then ends the meeting with the capture still
        // running.
        click(first.get().findViewById(R.id.share));
        first.get().findViewById(R.id.btn_leave_meeting).performClick();
        // The first screen is destroyed; the second meeting gets a new activity built from a new
        // intent.
        first.pause().stop().destroy();

        router.createMeeting(app);
        MeetingCallActivity activity = open().get();

        // Nothing of the first share survives: the capture is off, the button shows its share
        // label again, and there is no banner.
        assertFalse(ServiceManager.getMediaDeviceService().isScreenCaptureStarting());
        assertEquals(activity.getString(R.string.tk_calldata_share), ((TextView) activity.findViewById(R.id.share)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_screenShare).getVisibility());
    }

    /** Bob joins the host's meeting and raises his hand: the participants button counts it, and no longer once it is down. */
    @Test
    public void theHostsParticipantsButtonCountsTheHandsUp() throws InterruptedException {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.createMeeting(app);
        MeetingCallActivity activity = open().get();
        // The router's meeting number is a string, while the shadows key meetings by int.
        int number = Integer.parseInt(ServiceManager.getCallService().getActiveCall().getMeeting().getMeetingNumber());
        ShadowMeetingUsers.join(number, "Bob");
        TextView badge = activity.findViewById(R.id.particular_msg_count);

        ShadowMeetingUsers.raiseHand(number, "Bob", true);
        // counted waits for the update. The assertion checks what it returned, so after a timeout
        // the failure shows the badge's last text.
        assertEquals("1", counted(badge, "1"));
        assertEquals(View.VISIBLE, badge.getVisibility());

        ShadowMeetingUsers.raiseHand(number, "Bob", false);
        // With no hand up the badge text is empty and the badge gone, rather than showing 0.
        assertEquals("", counted(badge, ""));
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** The bar counts off the main thread: waits (in real time, bounded) for the badge to read the count. */
    private static String counted(TextView badge, String count) throws InterruptedException {
        // At most 50 rounds of 20 ms, about one second of real time. Each sleep lets the counting
        // thread run, and each idle applies what it posted.
        for (int i = 0; i < 50 && !badge.getText().toString().equals(count); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return badge.getText().toString();
    }

    @Test
    public void theParticipantsButtonListsWhoTakesPartByName() {
        MeetingCallActivity activity = join(ShadowLocalMeeting.holdMeeting("Ann", "Bob")).get();

        click(activity.findViewById(R.id.rl_particular));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The captured intent is built into a real MemberListActivity; setup takes it through
        // create, start and resume.
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class, opened).setup().get();
        ListView names = list.memberList;

        // Ann and Bob, held with the meeting, plus this device make three rows. The adapter's
        // items compare equal to plain names.
        assertEquals(3, names.getAdapter().getCount());
        assertEquals(Arrays.asList("Ann", "Bob"), Arrays.asList(names.getAdapter().getItem(0), names.getAdapter().getItem(1)));
    }

    /** Someone joins the meeting while its participants are open, then leaves: the list follows. */
    @Test
    public void theOpenParticipantsListShowsWhoJoinsAndNoLongerWhoLeaves() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        MeetingCallActivity activity = join(number).get();
        click(activity.findViewById(R.id.rl_particular));
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        ShadowMeetingUsers.join(number, "Cid");
        // The join arrives as an engine event; idling the looper lets the open list apply it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.memberList.getAdapter().getCount());
        // The newcomer is appended after the two members already there.
        assertEquals("Cid", list.memberList.getAdapter().getItem(2));

        ShadowMeetingUsers.leave(number, "Cid");
        shadowOf(Looper.getMainLooper()).idle();
        // After Cid leaves, the list is back to two rows, with Ann still first.
        assertEquals(2, list.memberList.getAdapter().getCount());
        assertEquals("Ann", list.memberList.getAdapter().getItem(0));
    }

    /** The meeting ends behind the participants, Q&A and chat screens the bar opened (here: the leave on the meeting screen): each closes, as the settings do. */
    @Test
    public void theParticipantsQuestionsAndChatScreensCloseWhenTheMeetingEnds() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        ShadowMeetingSetting.hostTurnsOnQa(number);
        ActivityController<MeetingCallActivity> call = join(number);
        click(call.get().findViewById(R.id.rl_particular));
        // Each tap's intent is built into its own screen before the next tap, so the intents taken
        // from the started list do not mix.
        ActivityController<MemberListActivity> list = Robolectric.buildActivity(MemberListActivity.class, shadowOf(call.get()).getNextStartedActivity()).setup();
        click(call.get().findViewById(R.id.rl_qa));
        ActivityController<QAListActivity> questions = Robolectric.buildActivity(QAListActivity.class, shadowOf(call.get()).getNextStartedActivity()).setup();
        click(call.get().findViewById(R.id.rl_more));
        // The More window is a fragment tagged MorePopWindow. Tapping the first item of its first
        // page opens the chat.
        GridView page = (GridView) ((MorePopWindow) call.get().getSupportFragmentManager().findFragmentByTag("MorePopWindow")).pageViews.get(0);
        page.getAdapter().getView(0, null, page).performClick();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(call.get()).getNextStartedActivity()).setup();
        // Paused and stopped, as it would be with the three screens in front of it.
        call.pause().stop();

        call.get().findViewById(R.id.btn_leave_meeting).performClick();

        assertTrue(list.get().isFinishing());
        assertTrue(questions.get().isFinishing());
        assertTrue(chat.get().isFinishing());
        // Finishing screens are destroyed, as the system does: the chat would otherwise go on reading the next meeting's messages.
        list.pause().stop().destroy();
        questions.pause().stop().destroy();
        chat.pause().stop().destroy();
    }

    @Test
    public void theMoreButtonOpensTheMoreWindowWhoseSettingsEntryOpensTheMeetingSettings() {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.createMeeting(app);
        MeetingCallActivity activity = open().get();

        click(activity.findViewById(R.id.rl_more));
        MorePopWindow window = null;
        // Found by type among the activity's fragments rather than by tag; if several matched, the
        // last would win.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MorePopWindow) {
                window = (MorePopWindow) fragment;
            }
        }
        GridView page = (GridView) window.pageViews.get(0);
        // Item 2 of the first page is the settings entry.
        page.getAdapter().getView(2, null, page).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MeetingSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Choosing an entry also closes the window, so the fragment is no longer added.
        assertFalse(window.isAdded());
    }

    /** The bars hid by themselves while the user, in the settings the More window opened, chose to always show them: back in the meeting they show, and stay. */
    @Test
    public void barsHiddenComeBackAndStayOnceTheUserChoosesToAlwaysShowThem() {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.createMeeting(app);
        MeetingCallActivity activity = open().get();
        View bar = (View) activity.findViewById(R.id.mic).getParent();
        click(activity.findViewById(R.id.rl_more));
        GridView page = (GridView) ((MorePopWindow) activity.getSupportFragmentManager().findFragmentByTag("MorePopWindow")).pageViews.get(0);
        page.getAdapter().getView(2, null, page).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        MeetingSettingActivity settings = Robolectric.buildActivity(MeetingSettingActivity.class, opened).setup().get();
        // Six seconds of idle time let the bars hide by themselves while the settings are open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, bar.getVisibility());

        settings.showBarsRow.switchView.performClick();
        settings.onBackPressed();
        // receiveResult hands the settings' result to the meeting screen, as the system would on
        // return.
        shadowOf(activity).receiveResult(opened, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // Ten seconds, longer than the six after which the bars hid before, shows that they now
        // stay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void theMoreWindowsFeedbackEntryOpensTheSettings() {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.createMeeting(app);
        MeetingCallActivity activity = open().get();

        click(activity.findViewById(R.id.rl_more));
        MorePopWindow window = (MorePopWindow) activity.getSupportFragmentManager().findFragmentByTag("MorePopWindow");
        int index = 0;
        // Walks the window's items to the feedback entry. The loop ends with an index error if the
        // entry is absent.
        while (!window.items.get(index).getName().equals(activity.getString(R.string.tk_submenu_feedback))) {
            index++;
        }
        // Page and position follow from the page size. For example, with 8 items a page, index 10
        // is on page 1 at position 2.
        GridView page = (GridView) window.pageViews.get(index / window.pageSize);
        page.getAdapter().getView(index % window.pageSize, null, page).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SettingsGeneralActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Joins by number through the meeting router, as the join screen does, and opens the screen it starts. */
    private ActivityController<MeetingCallActivity> join(int number) {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.joinMeeting(app, String.valueOf(number));
        return open();
    }

    private ActivityController<MeetingCallActivity> open() {
        // The intent was started on the application, not on an activity, and each call takes the
        // next one in order.
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MeetingCallActivity.class, started).setup();
    }

    /** A tap some time after the last one, so that the bar takes it. */
    private static void click(View view) {
        // Moves the clock one second past the last tap, so the click guard accepts this one; the
        // idle afterwards runs what the tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The manifest asks for the devices, so Robolectric grants them: the user's denial is the app op's. */
    private void deny(String... permissions) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        for (String permission : permissions) {
            // The permission stays granted in the manifest sense, but its app op is set to
            // ignored, which the app reads as the user's denial.
            shadowOf(appOps).setMode(AppOpsManager.permissionToOp(permission), Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        }
    }
}
