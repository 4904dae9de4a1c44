/*
 * Tests the in-meeting chat screen as a user reaches it. Before each test, a stubbed meeting with
 * one posted message is joined through the meeting router, the meeting screen is built, and its
 * chat button opens the chat for a result. The tests type and send through the input, read the
 * list after forcing a layout, and post, join or forbid through the stubbed engine. Reopening with
 * a user id covers the private and new-messages paths. open replaces the controller and screen
 * fields, and the teardown destroys whichever controller is current before leaving the meeting.
 */
package com.lanvilio.call.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.base.view.textview.YLEmojiEditText;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.call.chat.selectchatter.SelectChatterActivity;
import com.lanvilio.vc.mobile.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.ICallService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppContext;
import avatar.ChatAvatarView;
import app.core.base.util.ClickGuard;
import app.meeting.call.manager.MeetingManager;
import routing.RouterHelper;
import stubs.engine.ShadowLocalMeeting;
import stubs.engine.ShadowMeetingChat;
import stubs.engine.ShadowMeetingSetting;

/** The in-meeting chat: the meeting's messages show, a message sent shows after them, a blank one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private final ICallService service = ServiceManager.getCallService();
    /**
     * The held meeting's number, which the chat stubs are keyed by.
     */
    private int number;
    /**
     * The latest chat controller; open replaces it, so tests that reopen destroy the old one
     * first.
     */
    private ActivityController<ChatActivity> controller;
    private ChatActivity screen;
    /**
     * The meeting screen stays open under the chat; its More badge is read after the chat closes.
     */
    private MeetingCallActivity meeting;

    /** Joins Ann's meeting and opens its chat from the meeting screen's bottom bar. */
    @Before
    public void joinAndOpenTheChatFromTheBottomBar() {
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", RuntimeEnvironment.getApplication());
        // lastClick is static and outlives earlier screens, so it is zeroed before the chat button
        // is clicked below.
        ReflectionHelpers.setStaticField(ClickGuard.class, "lastClick", 0L);
        number = ShadowLocalMeeting.holdMeeting("Ann");
        // The message is posted before the join, so it is already in the meeting's history when
        // the chat opens.
        ShadowMeetingChat.post(number, "Ann", "Hello all");
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        router.joinMeeting(RuntimeEnvironment.getApplication(), String.valueOf(number));
        Intent call = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        meeting = Robolectric.buildActivity(MeetingCallActivity.class, call).setup().get();
        // One second of looper time lets the meeting screen finish its posted and delayed start-up
        // work before its bar is used.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        meeting.findViewById(com.lanvilio.yltalk.R.id.rl_chat).performClick();
        ShadowActivity.IntentForResult chat = Shadows.shadowOf(meeting).getNextStartedActivityForResult();
        controller = Robolectric.buildActivity(ChatActivity.class, chat.intent).setup();
        screen = controller.get();
    }

    private void open(int userId) {
        // USER_ID picks the chat partner. The tests open with 0 for the public chat, and an id
        // with no member falls back to public.
        Intent intent = new Intent(AppContext.getContext(), ChatActivity.class).putExtra("USER_ID", userId);
        controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        screen = controller.get();
    }

    @After
    public void leave() {
        // The chat is destroyed before the meeting is left and the manager released, closing the
        // screen of whichever open ran last.
        controller.destroy();
        service.getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }

    /** The list's message texts, waiting (a diff runs off the main thread) until they are the expected ones. */
    private List<String> shownTexts(List<String> expected) {
        RecyclerView list = screen.findViewById(R.id.chat_msg_list);
        List<String> texts = new ArrayList<>();
        // Each round runs the looper, lays the list out at 1080 by 1920 so its rows exist, and
        // collects their texts. It stops when they match or after 100 rounds; the last texts are
        // returned either way, so the assert shows what was seen.
        for (int attempt = 0; attempt < 100 && !texts.equals(expected); attempt++) {
            if (attempt > 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            ShadowLooper.idleMainLooper();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            texts.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView bubble = list.getChildAt(i).findViewById(R.id.chat_item_bubble);
                TextView tip = list.getChildAt(i).findViewById(R.id.chat_tip_text);
                // A row shows either a message bubble or a tip line such as the new-messages line;
                // rows with neither are skipped.
                if (bubble != null || tip != null) {
                    texts.add((bubble != null ? bubble : tip).getText().toString());
                }
            }
        }
        return texts;
    }

    private void type(String text) {
        EditText input = screen.findViewById(R.id._chat_input_view);
        input.setText(text);
        // Sending goes through the send button, as a user would, so the button's enabled state and
        // the clearing of the input are exercised too.
        screen.findViewById(R.id._chat_send_button).performClick();
    }

    @Test
    public void aMessageSentInTheMeetingShowsAfterTheMeetingsMessages() {
        // The message posted before the join is the only one shown when the chat opens.
        assertEquals(Arrays.asList("Hello all"), shownTexts(Arrays.asList("Hello all")));

        type("Hi Ann");

        // The sent message reaches the meeting's public chat after the existing one.
        assertEquals(Arrays.asList("Hello all", "Hi Ann"), ShadowMeetingChat.publicTexts(number));
        assertEquals(Arrays.asList("Hello all", "Hi Ann"), shownTexts(Arrays.asList("Hello all", "Hi Ann")));
        // A sent message clears the input.
        assertEquals("", ((EditText) screen.findViewById(R.id._chat_input_view)).getText().toString());
    }

    /** As a contact's row shows one: the sender's initials on the colour of a contact of unknown gender. */
    @Test
    public void aMessagesAvatarShowsItsSendersInitials() {
        shownTexts(Arrays.asList("Hello all"));
        RecyclerView list = screen.findViewById(R.id.chat_msg_list);
        CircleImageView avatar = ((ChatAvatarView) list.getChildAt(0).findViewById(R.id.chat_item_head)).singleImageView;

        // The default avatar text is the sender's first letter, on the colour the test expects for
        // unknown gender.
        assertEquals("A", avatar.defaultText);
        assertEquals(AppContext.getContext().getColor(R.color.male_color), avatar.defaultBackgroundColor);
    }

    /** The user's own message stands at the right of the list, Ann's at the left. */
    @Test
    public void theUsersOwnMessageStandsAtTheRightAndOthersAtTheLeft() {
        type("Hi Ann");
        shownTexts(Arrays.asList("Hello all", "Hi Ann"));
        RecyclerView list = screen.findViewById(R.id.chat_msg_list);

        // 540 is the middle of the 1080-wide list: the other member's bubble ends left of it, and
        // the user's own bubble starts right of it.
        assertTrue(bubbleLeft(list.getChildAt(0)) + list.getChildAt(0).findViewById(R.id.chat_item_bubble).getWidth() < 540);
        assertTrue(bubbleLeft(list.getChildAt(1)) > 540);
    }

    private static int bubbleLeft(View row) {
        // Sums the left offset of each view from the bubble up to the row, giving the bubble's
        // left edge within the row.
        int left = 0;
        for (View view = row.findViewById(R.id.chat_item_bubble); view != row; view = (View) view.getParent()) {
            left += view.getLeft();
        }
        return left;
    }

    @Test
    public void aMessageThatComesWhileTheChatIsOpenShowsAtOnce() {
        shownTexts(Arrays.asList("Hello all"));

        // Posted while the chat is open, the message must reach the list without the chat being
        // reopened.
        ShadowMeetingChat.post(number, "Ann", "Still there?");

        assertEquals(Arrays.asList("Hello all", "Still there?"), shownTexts(Arrays.asList("Hello all", "Still there?")));
    }

    /** A message from a member whose name is only spaces shows; their avatar has no letters to take. */
    @Test
    public void aMessageFromASenderWithABlankNameShows() {
        shownTexts(Arrays.asList("Hello all"));

        // The blank-named sender joins first, so the message has a member to come from.
        stubs.engine.ShadowMeetingUsers.join(number, "  ");
        ShadowMeetingChat.post(number, "  ", "Still there?");

        assertEquals(Arrays.asList("Hello all", "Still there?"), shownTexts(Arrays.asList("Hello all", "Still there?")));
    }

    @Test
    public void aBlankMessageIsClearedAndNotSentAndAnEmptyOneCannotBeSent() {
        // Only spaces, a newline and a tab: once trimmed, nothing is left to send.
        type(" \n\t ");

        assertEquals(Arrays.asList("Hello all"), ShadowMeetingChat.publicTexts(number));
        assertEquals("", ((EditText) screen.findViewById(R.id._chat_input_view)).getText().toString());
        // With the input empty the send button is disabled, so an empty message cannot be sent at
        // all.
        assertFalse(screen.findViewById(R.id._chat_send_button).isEnabled());
        assertEquals(Arrays.asList("Hello all"), shownTexts(Arrays.asList("Hello all")));
    }

    @Test
    public void theToolsButtonOffersNothingTheMeetingChatCannotCarry() {
        screen.findViewById(R.id._chat_tool_view).performClick();

        ViewGroup tools = screen.findViewById(R.id._chat_tool_panel);
        assertEquals(View.VISIBLE, tools.getVisibility());
        // The panel opens but holds no tools.
        assertEquals(0, tools.getChildCount());
    }

    @Test
    public void choosingAMemberOpensThePrivateChatWithThemAndMessagesGoToThemOnly() {
        // The target button opens the member picker for a result.
        screen.findViewById(R.id._chat_target_view).performClick();
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectChatterActivity.class.getName(), opened.intent.getComponent().getClassName());
        SelectChatterActivity picker = Robolectric.buildActivity(SelectChatterActivity.class, opened.intent).setup().get();
        RecyclerView chatters = picker.findViewById(R.id.rv_chatter_list);
        chatters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chatters.layout(0, 0, 1080, 1920);
        // The picker lists two members, and the second row is picked.
        assertEquals(2, chatters.getChildCount());
        chatters.getChildAt(1).performClick();
        ShadowActivity pickerShadow = Shadows.shadowOf(picker);
        // The picker finishes with result code 9008, and that result is handed back to the chat as
        // the system would.
        assertEquals(9008, pickerShadow.getResultCode());
        Shadows.shadowOf(screen).receiveResult(opened.intent, pickerShadow.getResultCode(), pickerShadow.getResultIntent());

        // The title names the private partner through the chat_title_private format.
        assertEquals(AppContext.getContext().getString(R.string.chat_title_private, "Ann"),
                ((TextView) screen.findViewById(R.id.chat_title_text)).getText().toString());
        type("Just for you");
        assertEquals(Arrays.asList("Just for you"), ShadowMeetingChat.privateTexts(number, "Ann"));
        // A private message stays out of the public texts, and the private list shows only that
        // message.
        assertEquals(Arrays.asList("Hello all"), ShadowMeetingChat.publicTexts(number));
        assertEquals(Arrays.asList("Just for you"), shownTexts(Arrays.asList("Just for you")));
    }

    @Test
    public void aMessageOpensFullScreenAndCopyTakesOnlyTheSelectedText() {
        shownTexts(Arrays.asList("Hello all"));
        RecyclerView list = screen.findViewById(R.id.chat_msg_list);
        list.getChildAt(0).findViewById(R.id.chat_item_bubble).performClick();
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        MeetingChatFullScreenPreviewActivity preview =
                Robolectric.buildActivity(MeetingChatFullScreenPreviewActivity.class, opened).setup().get();

        YLEmojiEditText text = preview.findViewById(R.id.full_screen_text);
        assertEquals("Hello all", text.getText().toString());
        // Characters 0 to 5 of the message cover its first word, so the copy proves that only the
        // selection is taken.
        text.setSelection(0, 5);
        // The copy action is fed in directly as a menu item with no action mode, as the text
        // selection menu would send it.
        preview.onActionItemClicked(null, new RoboMenuItem(android.R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aLongPressOnAMessageOpensItsMenuWhoseCopyTakesTheText() {
        shownTexts(Arrays.asList("Hello all"));
        RecyclerView list = screen.findViewById(R.id.chat_msg_list);
        list.getChildAt(0).findViewById(R.id.chat_item_bubble).performLongClick();

        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // The menu's first item is the copy entry; tapping it copies the whole message and closes
        // the menu.
        TextView copy = (TextView) ((ViewGroup) menu.getContentView()).getChildAt(0);
        assertEquals(AppContext.getContext().getString(R.string.chat_menu_copy), copy.getText().toString());
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello all", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(menu.isShowing());
    }

    @Test
    public void messagesThatCameWhileTheChatWasClosedFollowTheNewMessagesLine() {
        controller.destroy();
        // With the chat destroyed the message arrives unread, so on reopening a new-messages line
        // separates it from the history already read.
        ShadowMeetingChat.post(number, "Ann", "Are you there?");
        open(0);

        String line = AppContext.getContext().getString(R.string.chat_new_messages);
        assertEquals(Arrays.asList("Hello all", line, "Are you there?"),
                shownTexts(Arrays.asList("Hello all", line, "Are you there?")));
    }

    /** A non-audience member reaches the chat through More, whose badge counts the chat's unread messages. */
    @Test
    public void theBarCountsMessagesThatComeWhileTheChatIsClosedUntilTheChatIsRead() {
        // While the chat is closed, unread messages count on the meeting screen's More badge: 1,
        // then 2.
        controller.destroy();
        TextView badge = meeting.findViewById(com.lanvilio.yltalk.R.id.more_msg_count);
        ShadowMeetingChat.post(number, "Ann", "Are you there?");
        ShadowLooper.idleMainLooper();
        assertEquals("1", badge.getText().toString());
        ShadowMeetingChat.post(number, "Ann", "Hello?");
        ShadowLooper.idleMainLooper();
        assertEquals("2", badge.getText().toString());

        open(0);
        ShadowLooper.idleMainLooper();

        // Opening the chat reads the messages, and the badge hides.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void aPrivateChatWithNoSuchMemberFallsBackToThePublicChat() {
        controller.destroy();
        // No member has id 999, so the chat opens public: its title is the everyone title and the
        // public history shows.
        open(999);

        assertEquals(AppContext.getContext().getString(R.string.chat_title_everyone),
                ((TextView) screen.findViewById(R.id.chat_title_text)).getText().toString());
        assertEquals(Arrays.asList("Hello all"), shownTexts(Arrays.asList("Hello all")));
    }

    @Test
    public void aPrivateChatWithNoSuchMemberAfterTheLastChatterLeftFallsBackToThePublicChat() {
        controller.destroy();
        // A private chat is opened with id 1 first, then a member leaves, so the fallback is
        // tested after a chat that had a partner.
        open(1);
        controller.destroy();
        stubs.engine.ShadowMeetingUsers.leave(number, "Ann");
        open(999);

        assertEquals(AppContext.getContext().getString(R.string.chat_title_everyone),
                ((TextView) screen.findViewById(R.id.chat_title_text)).getText().toString());
    }

    @Test
    public void whenTheHostTurnsChatOffTheInputGivesWayToWhy() {
        ShadowMeetingSetting.hostForbidsChat(number);
        // The forbid reaches the screen when it resumes, so the chat is paused and resumed after
        // it.
        controller.pause().resume();

        assertEquals(View.GONE, screen.findViewById(R.id._chat_normal_bottom_view).getVisibility());
        TextView why = screen.findViewById(R.id._chat_no_permission_view);
        assertEquals(View.VISIBLE, why.getVisibility());
        assertEquals(AppContext.getContext().getString(R.string.chat_forbidden), why.getText().toString());
    }
}
