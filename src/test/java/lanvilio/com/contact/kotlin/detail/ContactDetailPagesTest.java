/*
 * Opens ContactDetailActivity through each builder and checks which state its
 * ContactDetailFragment takes and what that page shows or starts. setUp fills the shadow directory
 * and personal contacts with one contact per page type and builds a plain caller activity. open
 * builds the detail screen from a builder's intent and polls the main looper until the expected
 * name shows. Other tests sign in, click rows and follow the started intents into chat and meeting
 * screens. They leave meetings and log out in finally blocks, because the account, meeting and IM
 * layers are singletons shared by every test.
 */
package lanvilio.com.contact.kotlin.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.ylim.message.ChatActivity;
import com.lanvilio.call.MeetingNowActivity;
import com.lanvilio.aqua.personal_contact.PersonalContact;
import com.lanvilio.aqua.personal_contact.PersonalContactDetailInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactId;
import com.lanvilio.service.contact.ContactServiceOf10WManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import baseintent.BaseIntent;
import cache.ContactCache;
import fragment.ContactDetailFragment;
import lanvilio.com.contact.R;
import lanvilio.com.contact.kotlin.select.LocalContactPickerTest;
import res.StringRes;
import lanvilio.com.contact.kotlin.detail.state.ContactDetailLocalContactState;
import lanvilio.com.contact.kotlin.detail.state.ContactDetailPersonalContactState;
import lanvilio.com.contact.kotlin.detail.state.ContactDetailRobotState;
import lanvilio.com.contact.kotlin.detail.state.ContactDetailServiceAccountState;
import lanvilio.com.contact.kotlin.detail.state.ContactDetailStaffState;
import lanvilio.com.contact.kotlin.detail.state.ContactDetailThirdPartyState;
import lanvilio.com.contact.kotlin.detail.state.ContactDetailVmrState;
import lanvilio.com.contact.kotlin.detail.viewmodel.ContactDetailStaffViewModel;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowImChat;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import callback.ResultCallback;
import stubs.engine.ShadowLocalMeeting;
import app.meeting.call.manager.MeetingManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import stubs.engine.ShadowPersonalContact;
import stubs.engine.ShadowAppCenter;
import com.lanvilio.aqua.app_center.AppInfo;

/** Which detail page a contact's builder opens, and what each page shows of the contact. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowContact2.class, ShadowPersonalContact.class})
public class ContactDetailPagesTest {

    // The plain activity that every builder builds its intent from; the local call test reads the
    // dial intent off its shadow.
    private Activity caller;

    @Before
    public void setUp() {
        // The directory shadow and the cache are reset, so each test starts with only the contacts
        // below.
        ShadowContact2.reset();
        ContactCache.getInstance().init();
        // One staff root holds a contact of each directory type under test: 2 for Ann, 6 for the
        // room, 10 for the gateway, 20 for the robot and 18 for the service account, which also
        // gets a title.
        ShadowContact2.addRoot(new ContactInfo().setContactId("staff").setContactType(1).setName("phone.book.staff.root.name"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("ann").setContactType(2).setName("Ann"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("room").setContactType(6).setName("Room 7"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("h323").setContactType(10).setName("Gateway"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("detail-robot").setContactType(20).setName("Bot"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("detail-service").setContactType(18)
                .setName("Help desk").setTitle("Help desk"));
        // The personal contacts form one group, Friends, with an empty parent id and node type 1,
        // with Pat inside it as node type 2.
        ShadowPersonalContact.put("detail-friends", new PersonalContactDetailInfo().setPid("").setName("Friends").setNodeType(1));
        ShadowPersonalContact.put("detail-pat", new PersonalContactDetailInfo().setPid("detail-friends").setName("Pat").setNodeType(2));
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // Builds the intent as the caller would and sets the screen up. Each round then idles the main
    // looper by 50 ms of clock and sleeps 10 ms of real time for work off the main thread,
    // stopping once nameId shows the name or after 1000 rounds. The assertion after the loop fails
    // if the name never showed. The fragment returned is the screen's first.
    private ContactDetailFragment open(BaseIntent builder, int nameId, String name) throws InterruptedException {
        Intent intent = builder.buildIntent(caller, builder.getIntent());
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 1000; i++) {
            TextView shown = detail.findViewById(nameId);
            if (shown != null && name.contentEquals(shown.getText())) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals(name, ((TextView) detail.findViewById(nameId)).getText().toString());
        return (ContactDetailFragment) detail.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void eachContactTypeGetsItsPage() throws InterruptedException {
        // Each builder must land on its own state, and each page puts the name in its own view.
        // Staff use detail_title; room and gateway use C; robot, personal and local contacts use
        // txt_name; the service account uses nameText.
        assertTrue(open(new ContactDetailActivity.ContactDetailTypeOneBuilder(caller, "ann"), R.id.detail_title, "Ann").getState()
                instanceof ContactDetailStaffState);
        assertTrue(open(new ContactDetailActivity.ContactDetailTypeTwoBuilder(caller, "room"), R.id.C, "Room 7").getState()
                instanceof ContactDetailVmrState);
        assertTrue(open(new ContactDetailActivity.ContactDetailTypeFourBuilder(caller, "h323"), R.id.C, "Gateway").getState()
                instanceof ContactDetailThirdPartyState);
        assertTrue(open(new ContactDetailActivity.ContactDetailTypeThreeBuilder(caller, "detail-robot"), R.id.txt_name, "Bot").getState()
                instanceof ContactDetailRobotState);
        assertTrue(open(new ContactDetailActivity.ContactDetailTypeNineBuilder(caller, "detail-service"), R.id.nameText, "Help desk")
                .getState() instanceof ContactDetailServiceAccountState);
        assertTrue(open(new ContactDetailActivity.ContactDetailTypeSixBuilder(caller, "detail-pat"), R.id.txt_name, "Pat").getState()
                instanceof ContactDetailPersonalContactState);
        // lc-ada comes from the phone book provider registered here under the contacts authority,
        // so the provider must exist before the local contact builder runs.
        Robolectric.setupContentProvider(LocalContactPickerTest.PhoneBook.class, ContactsContract.AUTHORITY);
        assertTrue(open(new ContactDetailActivity.ContactDetailTypeSevenBuilder(caller, "lc-ada"), R.id.txt_name, "Ada Local").getState()
                instanceof ContactDetailLocalContactState);
    }

    @Test
    public void aPhoneContactsNumberRowShowsItsCallIconNotAFilePath() throws InterruptedException {
        Robolectric.setupContentProvider(LocalContactPickerTest.PhoneBook.class, ContactsContract.AUTHORITY);
        ContactDetailFragment page = open(new ContactDetailActivity.ContactDetailTypeSevenBuilder(caller, "lc-ada"), R.id.txt_name, "Ada Local");
        // The number row appears after the name, so it is awaited separately.
        waitFor(() -> page.requireView().findViewById(R.id.ifvRight) != null);
        TextView icon = page.requireView().findViewById(R.id.ifvRight);
        assertTrue(icon.isShown());
        // The icon view is a TextView, and its text must be the icon itself, never a path starting
        // with res/.
        assertFalse(icon.getText().toString().startsWith("res/"));
    }

    @Test
    public void aLocalCallDialsTheWholeNumberWithItsExtension() {
        // CALL_PHONE is granted to the application before the call is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ContactServiceOf10WManager.getInstance().getPhoneServiceRouter().startLocalCall(caller, "01012345678#204");
        // The whole string, #204 included, must be the scheme-specific part. In a parsed URI a
        // bare # starts a fragment, which getSchemeSpecificPart leaves out, so the # has to reach
        // the intent encoded.
        assertEquals("01012345678#204", shadowOf(caller).getNextStartedActivity().getData().getSchemeSpecificPart());
    }

    @Test
    public void theBarsBackClosesAColleaguesPage() throws InterruptedException {
        Activity detail = open(new ContactDetailActivity.ContactDetailTypeOneBuilder(caller, "ann"), R.id.detail_title, "Ann")
                .requireActivity();
        // title_bar_left holds the bar's back item, and its first child carries the label.
        ViewGroup back = detail.findViewById(R.id.title_bar_left);
        assertTrue(back.isShown());
        assertEquals("< Back", ((TextView) back.getChildAt(0)).getText().toString());
        assertTrue(detail.findViewById(R.id.detail_title_menu).isShown());
        // Clicking back must finish the colleague's page.
        back.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void callingATerminalFromItsPageJoinsTheMeetingOfItsNumber() throws InterruptedException {
        // The shadow holds a meeting for Ann and returns its number, which the terminal contact
        // (type 4) carries as its account.
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("term").setContactType(4).setName("Terminal 1")
                .setAccount(String.valueOf(number)));
        // The terminal is opened with the type-two builder and so gets the VMR state, whose call
        // row is clicked.
        ContactDetailFragment page = open(new ContactDetailActivity.ContactDetailTypeTwoBuilder(caller, "term"), R.id.C, "Terminal 1");
        try {
            ((ContactDetailVmrState) page.getState()).getCallRow().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MeetingState.IN_MEETING, MeetingManager.getInstance().getMeetingState());
            // There must be two participants: Ann, who holds the meeting, and the one this call
            // added.
            assertEquals(2, ShadowLocalMeeting.participants(number).size());
        } finally {
            // Leaving and releasing run even on failure, so no meeting carries into later tests.
            ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
            MeetingManager.getInstance().release();
        }
    }

    @Test
    public void aChangeInTheDirectoryReachesTheOpenPage() throws InterruptedException {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("13800000000", "secret");
        // The account signs in before the page opens and logs out in the finally block, whatever
        // the outcome.
        AccountServiceImpl.getInstance().loginByCommon("13800000000", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        ContactDetailFragment page = open(new ContactDetailActivity.ContactDetailTypeOneBuilder(caller, "ann"), R.id.detail_title, "Ann");

        try {
            // The shadow renames Ann while her page is open, and the title must follow without the
            // page being reopened.
            ShadowContact2.changeContact(new ContactInfo().setContactId("ann").setContactType(2).setName("Ann Lee"));
            TextView title = page.requireView().findViewById(R.id.detail_title);
            waitFor(() -> "Ann Lee".contentEquals(title.getText()));
        } finally {
            AccountServiceImpl.getInstance().logout();
        }
    }

    @Test
    public void aChangeToAPersonalContactReachesItsOpenPage() throws InterruptedException {
        ContactDetailFragment page = open(new ContactDetailActivity.ContactDetailTypeSixBuilder(caller, "detail-pat"), R.id.txt_name, "Pat");
        // The edit goes through PersonalContact with a callback that ignores both outcomes; only
        // the page's shown name is checked.
        PersonalContact.editMember(new PersonalContactId("detail-pat"), new PersonalContactDetailInfo().setPid("detail-friends").setName("Pat Lee"),
                new com.lanvilio.aqua.Callback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                    }

                    @Override
                    public void onFailure(int errorCode, String errorDescription) {
                    }
                });
        TextView name = page.requireView().findViewById(R.id.txt_name);
        waitFor(() -> "Pat Lee".contentEquals(name.getText()));
    }

    /** Signs in; the IM login comes up with the account. */
    private static void signIn() {
        // Resets the account shadow, then logs in by account and password with an empty callback.
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("13800000000", "secret");
        AccountServiceImpl.getInstance().loginByCommon("13800000000", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
    }

    /** The chat screen the page opened, shown. */
    private static ActivityController<ChatActivity> openedChat(ContactDetailFragment page) throws InterruptedException {
        // Waits until the page has started an activity, then builds ChatActivity from that intent.
        // getNextStartedActivity takes the intent off the queue, so the next call waits for a
        // newer one.
        waitFor(() -> shadowOf(page.requireActivity()).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ChatActivity.class, shadowOf(page.requireActivity()).getNextStartedActivity()).setup();
    }

    private static String shown(ListView list) {
        // Joins each item's toString with a trailing |; for example, two messages give "Ann:
        // Hi|Ann: Lunch?|".
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            rows.append(list.getItemAtPosition(i)).append('|');
        }
        return rows.toString();
    }

    @Test
    public void aSignedInUserChatsWithAColleagueFromTheirPage() throws InterruptedException {
        // Chats are reset so that the session holds only the messages added below.
        ShadowImChat.reset();
        signIn();
        // The session with Ann is looked up by staff id and seeded with two messages before her
        // page opens.
        long chat = ImSession.getSessionByStaffId("ann").getData().getBaseInfo().getSessionId();
        ShadowImChat.addMessage(chat, "ann", "Hi");
        ShadowImChat.addMessage(chat, "ann", "Lunch?");
        try {
            ContactDetailFragment page = open(new ContactDetailActivity.ContactDetailTypeOneBuilder(caller, "ann"), R.id.detail_title, "Ann");
            View chatButton = page.requireView().findViewById(R.id.detail_click_im);
            assertEquals(View.VISIBLE, chatButton.getVisibility());
            chatButton.performClick();
            ActivityController<ChatActivity> screen = openedChat(page);
            ListView list = screen.get().findViewById(com.lanvilio.ylim.R.id.chat_messages);
            EditText box = screen.get().findViewById(com.lanvilio.ylim.R.id.chat_input);
            View send = screen.get().findViewById(com.lanvilio.ylim.R.id.chat_send_button);
            // The chat is titled with Ann's name and lists the seeded messages, each shown as
            // sender: text.
            assertEquals("Ann", screen.get().getTitleTextView().getText().toString());
            assertEquals("Ann: Hi|Ann: Lunch?|", shown(list));

            // A blank message of two spaces is sent first and must add nothing. Only "Yes"
            // appears, under the signed-in account 13800000000, and the input box is cleared.
            box.setText("  ");
            send.performClick();
            box.setText("Yes");
            send.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Ann: Hi|Ann: Lunch?|13800000000: Yes|", shown(list));
            assertEquals("", box.getText().toString());
            // A message that arrives while the chat is shown shows at once.
            ShadowImChat.addMessage(chat, "ann", "Good");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Ann: Hi|Ann: Lunch?|13800000000: Yes|Ann: Good|", shown(list));

            // Behind another screen a message arrives; the chat shows it when it comes back.
            screen.pause().stop();
            ShadowImChat.addMessage(chat, "ann", "Noon then");
            // No idle runs between the resume and the assertion, so the resume itself must list
            // the message that arrived while the chat was stopped.
            screen.start().resume();
            assertEquals("Ann: Hi|Ann: Lunch?|13800000000: Yes|Ann: Good|Ann: Noon then|", shown(list));
        } finally {
            // Logout and an idle run even on failure, so the IM login does not outlast the test.
            AccountServiceImpl.getInstance().logout();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aColleaguesStartMeetingStartsAMeetingWithThem() throws InterruptedException {
        signIn();
        try {
            ContactDetailFragment page = open(new ContactDetailActivity.ContactDetailTypeOneBuilder(caller, "ann"), R.id.detail_title, "Ann");
            // detail_click_profile starts MeetingNowActivity with Ann as the only invitee, hence
            // the contact count of 1.
            page.requireView().findViewById(R.id.detail_click_profile).performClick();
            waitFor(() -> shadowOf(page.requireActivity()).peekNextStartedActivity() != null);
            MeetingNowActivity now = Robolectric.buildActivity(MeetingNowActivity.class,
                    shadowOf(page.requireActivity()).getNextStartedActivity()).setup().get();
            assertEquals("1", ((TextView) now.findViewById(com.lanvilio.yltalk.R.id.tv_contactCount)).getText().toString());
            // Starting the meeting is awaited until MeetingManager reports IN_MEETING.
            now.findViewById(com.lanvilio.yltalk.R.id.tv_meetingNow).performClick();
            waitFor(() -> MeetingManager.getInstance().getMeetingState() == MeetingState.IN_MEETING);

            // The active call's meeting number is a string. Parsed, it keys the shadow's
            // participant list, which must hold Ann's entry.
            int number = Integer.parseInt(ServiceManager.getCallService().getActiveCall().getMeeting().getMeetingNumber());
            assertTrue(ShadowLocalMeeting.participants(number).contains("Ann mic cam"));
            ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        } finally {
            // Release and logout run even when the assertions fail.
            MeetingManager.getInstance().release();
            AccountServiceImpl.getInstance().logout();
        }
    }

    @Test
    public void aRobotsMessageAndAvatarOpenAChatTitledByItsName() throws InterruptedException {
        // A second robot with an account is added, and both its page's contact button and its
        // avatar must open a chat titled Helper.
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("bot-2").setContactType(20).setName("Helper")
                .setAccount("9001"));
        signIn();
        try {
            ContactDetailFragment page = open(new ContactDetailActivity.ContactDetailTypeThreeBuilder(caller, "bot-2"), R.id.txt_name, "Helper");
            page.requireView().findViewById(R.id.btn_contact).performClick();
            assertEquals("Helper", openedChat(page).get().getTitleTextView().getText().toString());
            // openedChat consumed the first intent, so this call waits for the avatar click's own
            // intent.
            page.requireView().findViewById(R.id.avtar_icon).performClick();
            assertEquals("Helper", openedChat(page).get().getTitleTextView().getText().toString());
        } finally {
            AccountServiceImpl.getInstance().logout();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // Unlike open, this waits for no name, because the contact asked for does not exist and no
    // name will show.
    private static ContactDetailFragment openMissing(BaseIntent builder, Activity caller) {
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class,
                builder.buildIntent(caller, builder.getIntent())).setup().get();
        return (ContactDetailFragment) detail.getSupportFragmentManager().getFragments().get(0);
    }

    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Runs up to 200 rounds of 50 ms looper time and 10 ms real sleep, stopping as soon as the
        // condition holds, and asserts the condition at the end.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(shown.getAsBoolean());
    }

    @Test
    public void aServiceAccountTheDirectoryLacksShowsTheLoadError() throws InterruptedException {
        // detail-nobody is not in the directory, so the page must show its load error and stay
        // open.
        ContactDetailFragment page = openMissing(new ContactDetailActivity.ContactDetailTypeNineBuilder(caller, "detail-nobody"), caller);
        View error = page.requireView().findViewById(R.id.loadErrorContainer);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertFalse(page.requireActivity().isFinishing());
    }

    @Test
    public void aServiceAccountsPageEndsItsLoadingRowOnceItsAppIsRead() throws InterruptedException {
        // The app center shadow serves one app bound to the service account by robot id, which
        // gives its page an app to show.
        ShadowAppCenter.serve(Collections.singletonList(new AppInfo().setRobotId("detail-service").setMobileSessionUrl("http://apps.test/desk")));
        try {
            ContactDetailFragment page = open(new ContactDetailActivity.ContactDetailTypeNineBuilder(caller, "detail-service"), R.id.nameText, "Help desk");
            ViewGroup list = page.requireView().findViewById(R.id.recyclerView);
            String loading = page.getString(R.string.bs_xrv_loading);
            // The app button showing means the app has been read, and an idle then settles the
            // list before its rows are checked.
            waitFor(() -> page.requireView().findViewById(R.id.appButton).getVisibility() == View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // No visible row may still be a TextView showing the loading text.
                assertFalse(row.isShown() && row instanceof TextView && loading.contentEquals(((TextView) row).getText()));
            }
        } finally {
            // Serving an empty list again keeps the app out of later tests.
            ShadowAppCenter.serve(Collections.emptyList());
        }
    }

    @Test
    public void aDirectoryChangeHeardBeforeTheContactLoadsKeepsItsLoad() throws InterruptedException {
        // The view model is driven without a screen: its listener is registered first, and then
        // Ann is loaded.
        ContactDetailStaffViewModel model = new ContactDetailStaffViewModel(RuntimeEnvironment.getApplication());
        model.registerContactListener();
        model.loadContact("ann");
        // Another page's rows fetch the field configs, which every listening page hears.
        ContactServiceOf10WManager.getInstance().onFieldConfigsChanged(null);
        // The config state must turn true, and the contact loaded before the notice must still be
        // Ann, neither dropped nor reset.
        waitFor(() -> Boolean.TRUE.equals(model.getConfigState().getValue()));
        assertEquals("Ann", model.getContactInfo().getValue().getName());
        // The listener is unregistered so that later notices from other tests do not reach this
        // model.
        model.unregisterContactListener();
    }

    @Test
    public void aPersonalContactThatIsGoneSaysSo() throws InterruptedException {
        // detail-gone is not among the personal contacts set up, so the page's empty content must
        // change to the not-exist text.
        ContactDetailFragment page = openMissing(new ContactDetailActivity.ContactDetailTypeSixBuilder(caller, "detail-gone"), caller);
        TextView tip = ((ContactDetailPersonalContactState) page.getState()).getEmptyContent();
        String gone = page.getString(StringRes.personalcontact_not_exist);
        waitFor(() -> gone.contentEquals(tip.getText()));
    }

    @Test
    public void aPageWithoutAStateClosesTheScreen() {
        // With the type-five builder the fragment has no state, so the screen must finish itself
        // and the fragment's state must stay null.
        ContactDetailActivity.ContactDetailTypeFiveBuilder builder = new ContactDetailActivity.ContactDetailTypeFiveBuilder(caller, "ann");
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class,
                builder.buildIntent(caller, builder.getIntent())).setup().get();
        assertTrue(detail.isFinishing());
        assertNull(((ContactDetailFragment) detail.getSupportFragmentManager().getFragments().get(0)).getState());
    }
}
