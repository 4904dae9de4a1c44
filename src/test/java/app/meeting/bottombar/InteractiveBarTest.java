/*
 * Robolectric tests that drive the meeting call screen's interactive layer: subtitles, the
 * interpreter language switch, the barrage with its emoji panel and input screen, and chat
 * bubbles. Each test holds a meeting in the shadow engine and joins it through the meeting router,
 * which starts the call activity that open() then builds. Events are pushed in through the shadow
 * classes, and the main looper is idled so posted UI work runs before views are checked. Before
 * each test the app context and the click-guard timestamp are reset, and after each test the
 * active meeting is left and the meeting manager released.
 */
package app.meeting.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.aqua.contact.ContactGender;
import com.lanvilio.aqua.contact.ContactNodeId;
import com.lanvilio.aqua.contact.ContactNodeInfo;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.base.view.WordImageView;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.MeetingSettingActivity;
import com.lanvilio.call.interactive.barrage.BarrageInputActivity;
import com.lanvilio.call.interactive.barrage.BarrageView;
import com.lanvilio.call.interactive.bubble.BubbleView;
import com.lanvilio.call.view.TranslationView;
import com.lanvilio.call.view.more.MorePopWindow;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import app.AppContext;
import app.core.base.util.ClickGuard;
import app.meeting.call.manager.MeetingManager;
import lib.shared.talk.menu.more.MoreItem;
import routing.RouterHelper;
import stubs.engine.ShadowContact;
import stubs.engine.ShadowLocalMeeting;
import stubs.engine.ShadowMeetingChat;
import stubs.engine.ShadowMeetingSetting;
import stubs.engine.ShadowMeetingSubtitle;
import stubs.engine.ShadowMeetingUsers;

/** The joined meeting's interactive layer: the live subtitles that the more menu turns on show what is said. */
@RunWith(RobolectricTestRunner.class)
public class InteractiveBarTest {
    /**
     * The Robolectric application is the context for router calls and colour lookups, and its
     * shadow records the activities the router starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void appContext() {
        // Points AppContext's base at this test's application so that AppContext.getString and
        // similar calls resolve against the running test's resources.
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", app);
        // Static fields survive from one test to the next in the same class, so ClickGuard's
        // stored timestamp is set back to 0 here; taps later in the tests are also preceded by
        // one-second idles.
        ReflectionHelpers.setStaticField(ClickGuard.class, "lastClick", 0L);
    }

    @After
    public void leave() {
        // Ends the call so the next test starts with no active meeting; the host-chat test also
        // calls this directly to end the attendee's call before creating its own meeting.
        ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }

    @Test
    public void subtitlesTurnedOnInTheMoreMenuShowWhatIsSaidAndGoWhenTurnedOff() {
        // The returned meeting number is used both to join and to aim the shadow engine's
        // subtitle, chat and interpreter events at this meeting.
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        MeetingCallActivity activity = join(number);
        View subtitles = activity.findViewById(R.id.subtitle_view);
        assertEquals(View.GONE, subtitles.getVisibility());

        // The entry is found by its label text, so while subtitles are off it reads as the open
        // action and afterwards as the close action.
        tapCaptionEntry(activity, R.string.tk_meeting_subtitle_open);
        ShadowMeetingSubtitle.say(number, "Ann", "", "Good morning");
        // Idling delivers the subtitle posted to the main looper before the view is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, subtitles.getVisibility());
        // The subtitle view's first child is the list that holds one row per spoken line.
        ListView lines = (ListView) ((android.view.ViewGroup) subtitles).getChildAt(0);
        assertEquals(1, lines.getAdapter().getCount());
        // The row is built straight from the adapter with no recycled view, so the check does not
        // depend on the list having laid out its children.
        View line = lines.getAdapter().getView(0, null, lines);
        assertEquals("Good morning", ((TextView) line.findViewById(R.id.tv_content)).getText().toString());

        tapCaptionEntry(activity, R.string.tk_meeting_subtitle_close);
        assertEquals(View.GONE, subtitles.getVisibility());
    }

    @Test
    public void aSubtitlesAvatarShowsTheSpeakersNameInTheColourOfTheGenderTheDirectoryHolds() {
        // The contact directory is reset and then given a company and one node, Ann, marked
        // Female; the guest has no node.
        ShadowContact.reset();
        ShadowContact.setCompany(new ContactNodeInfo().setNode(new ContactNodeId("company", 1)).setName("Company"));
        ShadowContact.addNode("company", new ContactNodeInfo().setNode(new ContactNodeId("ann", 3)).setName("Ann").setGender(ContactGender.Female));
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        MeetingCallActivity activity = join(number);
        tapCaptionEntry(activity, R.string.tk_meeting_subtitle_open);
        ShadowMeetingSubtitle.say(number, "Ann", "ann", "Good morning");
        ShadowMeetingSubtitle.say(number, "Guest", "guest", "Hello");
        shadowOf(Looper.getMainLooper()).idle();

        ListView lines = (ListView) ((android.view.ViewGroup) activity.findViewById(R.id.subtitle_view)).getChildAt(0);
        CircleImageView ann = lines.getAdapter().getView(0, null, lines).findViewById(R.id.iv_head);
        CircleImageView guest = lines.getAdapter().getView(1, null, lines).findViewById(R.id.iv_head);
        // Each avatar shows the speaker's first letter, "Ann" giving "A" and "Guest" giving "G".
        // Ann's Female entry gives the female colour, and the guest, who has no entry, gets the
        // male colour.
        assertEquals("A", ann.defaultText);
        assertEquals(app.getColor(R.color.female_color), ann.defaultBackgroundColor);
        assertEquals("G", guest.defaultText);
        assertEquals(app.getColor(R.color.male_color), guest.defaultBackgroundColor);
    }

    @Test
    public void madeAnInterpreterByTheHostTheLanguageSwitchShowsItsTwoLanguagesAndSwitchesBetweenThem() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        // The meeting gets its en and fr languages before joining, but the switch stays hidden
        // until the interpreter role is granted after joining.
        ShadowMeetingUsers.interpret(number, "en", "fr");
        MeetingCallActivity activity = join(number);
        TranslationView languages = activity.findViewById(R.id.sw_translation);
        assertEquals(View.GONE, languages.getVisibility());

        ShadowMeetingUsers.makeInterpreter(number, "en", "fr");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, languages.getVisibility());
        String speak = activity.getString(R.string.tk_translator_speak);
        // Each side reads the "speak" prefix followed by the language name; en on the left starts
        // selected, and fr on the right starts unselected.
        assertEquals(speak + activity.getString(R.string.tk_translation_en), languages.leftSelectView.getText().toString());
        assertEquals(speak + activity.getString(R.string.tk_translation_fr), languages.rightUnselectView.getText().toString());
        assertEquals(View.GONE, languages.leftUnselectView.getVisibility());
        assertEquals(View.GONE, languages.rightSelectContainer.getVisibility());

        languages.performClick();
        // One second of idling lets work delayed after the click run, including the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The switch is checked in the meeting's own interpret info as well as in the view: the
        // active language is now fr.
        assertEquals("fr", ServiceManager.getCallService().getActiveCall().getMeeting().getSelfInterpretInfo().getActiveLanguage().getName());
        assertEquals(View.GONE, languages.leftSelectContainer.getVisibility());
        assertEquals(View.VISIBLE, languages.rightSelectContainer.getVisibility());
        assertEquals(activity.getString(R.string.tk_translator_switch_toast, activity.getString(R.string.tk_translation_fr)),
                ShadowToast.getTextOfLatestToast());
    }

    /** The emoji button and each emoji of its panel say their word over their placeholders. */
    @Test
    public void aMembersMessageRunsInTheBarrageAnEmojiTappedThereGoesToEveryoneAndInBubbleModeMessagesAreBubbles() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        MeetingCallActivity activity = join(number);
        BarrageView barrage = activity.findViewById(R.id.barrage_view);
        BubbleView bubbles = activity.findViewById(R.id.bubble_view);

        ShadowMeetingChat.post(number, "Ann", "Hello");
        shadowOf(Looper.getMainLooper()).idle();
        // The barrage list is read from the view's manager, and its last entry is the newest
        // message.
        List<com.lanvilio.ylservice.call.impl.meeting.entity.BarrageEntity> lines = barrage.barrageManager.getBarrageList();
        assertEquals("Ann", lines.get(lines.size() - 1).getDisplayName());
        assertEquals("Hello", lines.get(lines.size() - 1).getContent());

        assertTrue(barrage.findViewById(R.id.iv_emoji_btn) instanceof WordImageView);
        barrage.findViewById(R.id.ll_emoji_btn).performClick();
        // The emoji panel's first page is built through its adapter; the first cell on that page
        // is the clap emoji.
        android.view.ViewGroup page = (android.view.ViewGroup) barrage.emotionAdapter.instantiateItem(barrage.emojiPanel, 0);
        View clap = page.getChildAt(0).findViewById(R.id.iv_emoji);
        assertTrue(clap instanceof WordImageView);
        assertEquals("[clap]", clap.getContentDescription());
        page.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only messages sent to everyone are recorded, in order: Ann's post followed by the tapped
        // emoji.
        assertEquals(List.of("Hello", "[clap]"), ShadowMeetingChat.publicTexts(number));

        // Mode 1 is bubble mode; mode 0 is set back in other tests to return to the barrage.
        ServiceManager.getSettingsService().setChatShowMode(1);
        ShadowMeetingChat.post(number, "Ann", "Again");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bubbles.getVisibility());
        assertEquals(1, bubbles.getChildCount());
        assertEquals("Ann: Again", ((TextView) bubbles.getChildAt(0)).getText().toString());
        // Bubble text is cut with an ellipsis at its end rather than wrapping without limit.
        assertEquals(android.text.TextUtils.TruncateAt.END, ((TextView) bubbles.getChildAt(0)).getEllipsize());
        // The barrage's last entry is still the clap, because "Again" went to the bubbles instead.
        assertEquals("[clap]", lines.get(lines.size() - 1).getContent());
    }

    /** Folded, switched to bubbles and back to the barrage: Ann's later messages run in the barrage again. */
    @Test
    public void aBarrageFoldedThenSwitchedToBubblesAndBackShowsTheNextMessages() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        MeetingCallActivity activity = join(number);
        BarrageView barrage = activity.findViewById(R.id.barrage_view);
        // The barrage is folded before a message arrives, then the mode goes to bubbles and back.
        barrage.findViewById(R.id.ll_fold).performClick();
        ShadowMeetingChat.post(number, "Ann", "Folded");
        shadowOf(Looper.getMainLooper()).idle();

        ServiceManager.getSettingsService().setChatShowMode(1);
        ServiceManager.getSettingsService().setChatShowMode(0);
        ShadowMeetingChat.post(number, "Ann", "Back");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<com.lanvilio.ylservice.call.impl.meeting.entity.BarrageEntity> lines = barrage.barrageManager.getBarrageList();
        // An empty list maps to null, so the assertion fails with a value mismatch rather than an
        // index exception.
        assertEquals("Back", lines.isEmpty() ? null : lines.get(lines.size() - 1).getContent());
    }

    @Test
    public void theBarragesInputScreenSendsItsTextToEveryoneAndLeftKeepsTheDraft() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        MeetingCallActivity activity = join(number);
        // The tip text is the tap target that opens the barrage input screen.
        View input = activity.findViewById(R.id.barrage_view).findViewById(R.id.tv_tip);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        input.performClick();
        // The input screen is started for a result. It is built from the recorded intent, and its
        // result is handed back to the call screen by hand with receiveResult.
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        BarrageInputActivity screen = Robolectric.buildActivity(BarrageInputActivity.class, opened).setup().get();
        EditText text = inputLine(screen);
        text.setText("Hi all");
        // Backing out returns the typed text, which the barrage view keeps as its draft.
        screen.onBackPressed();
        shadowOf(activity).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("Hi all", ((BarrageView) activity.findViewById(R.id.barrage_view)).draft);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        input.performClick();
        opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        screen = Robolectric.buildActivity(BarrageInputActivity.class, opened).setup().get();
        text = inputLine(screen);
        // When the screen opens again it is filled with the kept draft.
        assertEquals("Hi all", text.getText().toString());
        ((android.view.ViewGroup) text.getParent()).getChildAt(1).performClick();
        shadowOf(activity).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Only one public text is recorded, so the draft that was backed out of earlier was not
        // also sent.
        assertEquals(List.of("Hi all"), ShadowMeetingChat.publicTexts(number));
    }

    @Test
    public void whereTheHostForbidsChatAnAttendeesBarrageInputIsOffAndTheHostsIsOpen() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        // Chat is forbidden before joining, so the attendee's screen opens with the input already
        // disabled.
        ShadowMeetingSetting.hostForbidsChat(number);
        TextView input = join(number).findViewById(R.id.barrage_view).findViewById(R.id.tv_tip);
        assertFalse(input.isEnabled());
        assertEquals(AppContext.getString(R.string.tk_meeting_all_mute), input.getText().toString());
        // Leaving ends the attendee's call; createMeeting then starts a screen as host, which
        // open() builds.
        leave();

        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.createMeeting(app);
        input = open().findViewById(R.id.barrage_view).findViewById(R.id.tv_tip);
        assertTrue(input.isEnabled());
        assertEquals(AppContext.getString(R.string.tk_meeting_send_all), input.getText().toString());
    }

    /** The input screen's text field: the first view of its line at the bottom. */
    private static EditText inputLine(BarrageInputActivity screen) {
        // The content frame's first child is the screen's root layout. Its first child is the
        // bottom line, and that line's first child is the text field.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return (EditText) ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(0);
    }

    /** Joins by number through the meeting router, as the join screen does, and opens the screen it starts. */
    /** Bubbles chosen in the meeting's settings: Ann's three messages pop up whole between the meeting's title and the bottom bar, over neither. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chatBubblesStandBetweenTheTitleAndTheBar() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        MeetingCallActivity activity = join(number);
        tapCaptionEntry(activity, R.string.tk_submenu_settings);
        // The settings screen is built from the intent that the settings entry recorded on the
        // call screen.
        ActivityController<MeetingSettingActivity> screen = Robolectric.buildActivity(MeetingSettingActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        MeetingSettingActivity settings = screen.get();
        // Clicking the chat-mode row shows a dialog fragment tagged "chat_show_mode"; idling lets
        // the fragment transaction commit.
        settings.chatShowModeRow.view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment modes = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("chat_show_mode");
        // Option index 1 of the dialog's list is the bubble choice, and the next line checks its
        // label.
        View bubbles = ((ViewGroup) ((ViewGroup) modes.getDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals(activity.getString(R.string.tk_meeting_chat_show_mode_bubble), ((TextView) bubbles).getText().toString());
        try {
            bubbles.performClick();
            // The settings screen is closed before messages arrive. The finally block sets the
            // mode back to 0 even if an assertion fails, so later tests do not start in bubble
            // mode.
            screen.pause().stop().destroy();

            ShadowMeetingChat.post(number, "Ann", "Hello all");
            ShadowMeetingChat.post(number, "Ann", "Good morning");
            ShadowMeetingChat.post(number, "Ann", "Can you hear me?");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

            ViewGroup bubble = activity.findViewById(R.id.bubble_view);
            assertEquals(View.VISIBLE, bubble.getVisibility());
            assertEquals(3, bubble.getChildCount());
            // The third bubble must be as tall as the first, meaning it is not cut short, and it
            // must end within the bubble view.
            assertEquals("the third bubble whole", bubble.getChildAt(0).getHeight(), bubble.getChildAt(2).getHeight());
            assertTrue(bubble.getChildAt(2).getBottom() <= bubble.getHeight());
            // Positions are compared in window coordinates because the bubble view, the title and
            // the mic button sit under different parents.
            assertTrue("below the title", top(bubble) >= top(activity.findViewById(R.id.tv_meeting_members)) + activity.findViewById(R.id.tv_meeting_members).getHeight());
            assertTrue("above the bar", top(bubble) + bubble.getHeight() <= top(activity.findViewById(R.id.mic)));
        } finally {
            ServiceManager.getSettingsService().setChatShowMode(0);
        }
    }

    private static int top(View view) {
        // getLocationInWindow puts x at index 0 and y at index 1; only y is returned.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private MeetingCallActivity join(int number) {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        // The number is passed as text, as the join screen would pass it, and the router starts
        // the call screen.
        router.joinMeeting(app, String.valueOf(number));
        return open();
    }

    private MeetingCallActivity open() {
        // getNextStartedActivity consumes the recorded intent, so each call must follow exactly
        // one activity start.
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MeetingCallActivity.class, started).setup().get();
    }

    /** Opens the bar's more window and taps its caption entry, which reads as the given action. */
    private static void tapCaptionEntry(MeetingCallActivity activity, int label) {
        // The one-second idle lets earlier delayed work finish before the more button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.rl_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MorePopWindow window = (MorePopWindow) activity.getSupportFragmentManager().findFragmentByTag("MorePopWindow");
        // Items are laid out in order across pages of pageSize cells. For example, index 10 with a
        // pageSize of 8 lands on page 1 at cell 2.
        for (int index = 0; index < window.items.size(); index++) {
            MoreItem item = window.items.get(index);
            if (item.getName().equals(activity.getString(label))) {
                GridView page = (GridView) window.pageViews.get(index / window.pageSize);
                // The cell view comes from the page's adapter and is clicked directly, without
                // depending on the grid having laid out its children.
                page.getAdapter().getView(index % window.pageSize, null, page).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // If no entry carries the label, the test fails and names the missing text.
        throw new AssertionError("no entry " + activity.getString(label));
    }
}
