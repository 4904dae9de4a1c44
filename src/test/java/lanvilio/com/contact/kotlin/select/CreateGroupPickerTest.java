/*
 * Tests starting a group chat from a single chat's settings. The picker opens with the peer Pia
 * already chosen, and confirming makes an IM group of her plus everyone else chosen, then starts
 * the chat screen on that group. People come from the contact cache, sessions and groups from the
 * IM shadows, departments from the Contact2 shadow, and accounts from the grand-account shadow.
 * Picks are made on the picker itself, on the Organization page, or on a saved group's members
 * page. The IM's group limit caps how many can be chosen.
 */
package lanvilio.com.contact.kotlin.select;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.im_session.ChatterId;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.aqua.im_session.SessionInfo;
import com.lanvilio.aqua.im_session.SessionType;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.module.common.view.AvatarView;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylim.message.ChatActivity;
import com.lanvilio.ylim.message.setting.ChatSingleSettingActivity;
import com.lanvilio.ylservice.contact.data.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.AppContext;
import cache.ContactCache;
import callback.ResultCallback;
import lanvilio.com.contact.R;
import lanvilio.com.contact.kotlin.mygroup.GroupMembersActivity;
import lanvilio.com.contact.kotlin.mygroup.MyGroupActivity;
import lanvilio.com.contact.kotlin.mygroup.MyGroupActivityTest;
import lanvilio.com.contact.kotlin.org.OrganizeActivity;
import lanvilio.com.contact.kotlin.org.OrganizePickingTest;
import stubs.engine.ShadowCloudContactManager;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowImChat;
import stubs.engine.ShadowImSession;
import ti.OrgNode;

/** A single chat's "start a group chat": the group picker opens with the chat's user picked, and the IM makes the group of those chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCloudContactManager.class)
public class CreateGroupPickerTest {

    @Before
    public void setUp() {
        // The app context is set up before the IM shadows and the cache are reset. Each test then
        // starts with the same three people in the cache.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowImSession.reset();
        ShadowImChat.reset();
        ContactCache.getInstance().init();
        contact("cg-peer", "Pia Peer");
        contact("cg-other", "Ola Other");
        contact("cg-third", "Tea Third");
        // Sessions with Ola and Tea put both among the picker's recent rows, which the tests tick.
        ImSession.getSessionByStaffId("cg-other");
        ImSession.getSessionByStaffId("cg-third");
    }

    /**
     * Puts a person straight into the contact cache as a node of contact type 2, keyed by the same
     * id the node carries.
     */
    private static void contact(String id, String name) {
        OrgNode node = new OrgNode();
        node.setId(id);
        node.setName(name);
        node.setContactType(2);
        ContactCache.getInstance().put(id, node);
    }

    /**
     * Opens Pia's single-chat settings, taps start chat, and builds the picker from the intent
     * that tap started. Each screen is handed its intent from the previous one's shadow.
     */
    private static SelectingActivity startAGroupFromTheChatWithPia() {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        ChatSingleSettingActivity.launch(chat, new UserData("cg-peer", "Pia Peer"));
        ChatSingleSettingActivity settings = Robolectric.buildActivity(ChatSingleSettingActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        settings.findViewById(com.lanvilio.ylim.R.id.start_chat).performClick();
        return Robolectric.buildActivity(SelectingActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    /** A one-to-one row's button, which opens the contact's numbers, reads Number, not Members. */
    @Test
    public void aContactsRowButtonReadsNumber() throws InterruptedException {
        SelectingActivity picker = startAGroupFromTheChatWithPia();
        View button = await(() -> row(picker.findViewById(R.id.recycler_view), "Ola Other")).findViewById(R.id.tv_chose_member);
        assertEquals(picker.getString(R.string.selected_way_number), ((TextView) button).getText().toString());
    }

    /** Under the IM server's own group limit, which no one set. */
    @Test
    public void theGroupIsMadeOfTheChatsUserAndThoseTickedAndOpens() throws InterruptedException {
        SelectingActivity picker = startAGroupFromTheChatWithPia();
        RecyclerView recent = picker.findViewById(R.id.recycler_view);
        await(() -> row(recent, "Ola Other")).performClick();
        await(() -> row(recent, "Tea Third")).performClick();
        // The limit is whatever the IM shadow reports, since this test sets none. The count of 3
        // is Pia plus Ola and Tea.
        int limit = ImSession.querySessionMemberCountLimit(SessionType.GroupChat).getData();
        assertEquals(picker.getString(R.string.selecting_sure, 3, limit), ((TextView) picker.findViewById(R.id.btn_sure)).getText().toString());

        picker.findViewById(R.id.btn_sure).performClick();

        // The chat is started from the application, so its intent is peeked there and not on the
        // picker. The session id travels as a string and parses to the group's long id.
        Intent opened = await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        long group = Long.parseLong(opened.getStringExtra(ChatActivity.KEY_SESSION_ID));
        assertEquals(Set.of("cg-peer", "cg-other", "cg-third"), new HashSet<>(ShadowImSession.members(group)));
        assertTrue(picker.isFinishing());
    }

    /**
     * Through the Organization entrance, whose words fit their boxes: a department opens by its button, its title bar's words
     * lie apart and its button counts as the picker's does; two ticked there make the group with Pia.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colleaguesTickedInADepartmentMakeTheGroup() throws InterruptedException {
        // Resets the directory, then seeds staff, Sales under staff, and Tom and Uma under Sales.
        ShadowContact2.reset();
        ShadowContact2.addRoot(new ContactInfo().setContactId("cg-staff").setContactType(1).setName("phone.book.staff.root.name"));
        ShadowContact2.addContact("cg-staff", new ContactInfo().setContactId("cg-sales").setContactType(1).setName("Sales"));
        ShadowContact2.addContact("cg-sales", new ContactInfo().setContactId("cg-tom").setContactType(2).setName("Tom"));
        ShadowContact2.addContact("cg-sales", new ContactInfo().setContactId("cg-uma").setContactType(2).setName("Uma"));
        SelectingActivity picker = startAGroupFromTheChatWithPia();
        View entrance = await(() -> MeetingInvitePickerTest.withText(picker.getWindow().getDecorView(), picker.getString(R.string.organization)));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup entrances = (ViewGroup) picker.findViewById(R.id.view_pager);
        // Native graphics give real text widths. Each entrance's icon text and title text must
        // measure no wider than the view's width less its left and right padding.
        for (View word : entrances.getTouchables()) {
            for (int id : new int[] {R.id.entrance_icon, R.id.entrance_title}) {
                TextView text = word.findViewById(id);
                assertTrue(text.getText() + " fits", text.getPaint().measureText(text.getText().toString())
                        <= text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight());
            }
        }
        OrganizeActivity organize = organization(picker);
        RecyclerView list = organize.findViewById(R.id.recyclerview);
        // The Sales row's add button opens the department, and Tom's and Uma's boxes are then
        // ticked there.
        await(() -> row(list, "Sales")).findViewById(R.id.layout_add).performClick();
        await(() -> OrganizePickingTest.box(list, "Tom")).performClick();
        OrganizePickingTest.box(list, "Uma").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The title bar's left2 view must end before the centre view begins, so their words cannot
        // overlap.
        assertTrue(organize.findViewById(R.id.title_bar_left2).getRight() <= organize.findViewById(R.id.title_bar_center).getLeft());
        int limit = ImSession.querySessionMemberCountLimit(SessionType.GroupChat).getData();
        // The Organization page's confirm label counts the same way the picker's does: Pia plus
        // Tom and Uma makes 3.
        assertEquals(organize.getString(R.string.selecting_sure, 3, limit), ((TextView) organize.findViewById(R.id.select_confirm_text)).getText().toString());

        organize.findViewById(R.id.select_confirm_text).performClick();

        Intent opened = await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        long group = Long.parseLong(opened.getStringExtra(ChatActivity.KEY_SESSION_ID));
        assertEquals(Set.of("cg-peer", "cg-tom", "cg-uma"), new HashSet<>(ShadowImSession.members(group)));
    }

    /** The picker's Organization page, opened by its entrance. */
    private static OrganizeActivity organization(SelectingActivity picker) throws InterruptedException {
        // The view found is the entrance's text. Climbing its parents reaches the first view with
        // a click listener, and that click starts the page for a result, so the intent is read
        // from the result-started activity.
        View entrance = await(() -> MeetingInvitePickerTest.withText(picker.getWindow().getDecorView(), picker.getString(R.string.organization)));
        while (!entrance.hasOnClickListeners()) {
            entrance = (View) entrance.getParent();
        }
        entrance.performClick();
        return Robolectric.buildActivity(OrganizeActivity.class, shadowOf(picker).getNextStartedActivityForResult().intent).setup().get();
    }

    /** At 320dp a department of a long name is cut short; its count shows whole, before its "+ Add" on the row. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongDepartmentNameLeavesItsCountAndAddOnTheRow() throws InterruptedException {
        ShadowContact2.reset();
        ShadowContact2.addRoot(new ContactInfo().setContactId("cg-staff").setContactType(1).setName("phone.book.staff.root.name"));
        ShadowContact2.addContact("cg-staff", new ContactInfo().setContactId("cg-long").setContactType(1)
                .setName("Regional Sales and Marketing Department"));
        ShadowContact2.addContact("cg-long", new ContactInfo().setContactId("cg-tom").setContactType(2).setName("Tom"));
        RecyclerView list = organization(startAGroupFromTheChatWithPia()).findViewById(R.id.recyclerview);
        View department = await(() -> row(list, "Regional Sales and Marketing Department"));
        // Measures and lays out the list at exactly 320 by 470, so the row's widths are fixed
        // before the checks.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);

        TextView count = department.findViewById(R.id.add_count);
        View add = department.findViewById(R.id.layout_add);
        // The count is at least as wide as its text, sits left of Add, and Add ends inside the
        // row. The name ends before the count, so only the name is cut short.
        assertTrue(count.getText() + " whole", count.getWidth() >= count.getPaint().measureText(count.getText().toString()));
        assertTrue(count.getRight() <= add.getLeft() && add.getRight() <= department.getWidth());
        assertTrue(department.findViewById(R.id.add_name).getRight() <= count.getLeft());
    }

    /** A department's row on the Organization page shows the department's picture in its avatar box, which stood empty. */
    @Test
    public void aDepartmentsRowShowsTheDepartmentsPicture() throws InterruptedException {
        ShadowContact2.reset();
        ShadowContact2.addRoot(new ContactInfo().setContactId("cg-staff").setContactType(1).setName("phone.book.staff.root.name"));
        ShadowContact2.addContact("cg-staff", new ContactInfo().setContactId("cg-sales").setContactType(1).setName("Sales"));
        RecyclerView list = organization(startAGroupFromTheChatWithPia()).findViewById(R.id.recyclerview);
        AvatarView avatar = await(() -> row(list, "Sales")).findViewById(R.id.contact_avatar);
        // A department's row must put a drawable in the avatar's single image view.
        assertNotNull(avatar.singleImageView.getDrawable());
    }

    /** Signed in and in the directory, the user is in the group once, and the user's own lines bear the user's name. */
    @Test
    public void theUserInTheDirectoryIsInTheNewGroupOnceUnderTheUsersName() throws InterruptedException {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("13677770002", "secret");
        // Signing in gives a current user id. The next lines add that id to staff as Ines Self.
        AccountServiceImpl.getInstance().loginByCommon("13677770002", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        try {
            ShadowContact2.reset();
            ShadowContact2.addRoot(new ContactInfo().setContactId("cg-staff").setContactType(1).setName("phone.book.staff.root.name"));
            ShadowContact2.addContact("cg-staff", new ContactInfo().setContactId(AccountServiceImpl.getInstance().getCurUserId())
                    .setContactType(2).setName("Ines Self"));
            SelectingActivity picker = startAGroupFromTheChatWithPia();
            RecyclerView recent = picker.findViewById(R.id.recycler_view);
            await(() -> row(recent, "Ola Other")).performClick();
            await(() -> row(recent, "Tea Third")).performClick();
            picker.findViewById(R.id.btn_sure).performClick();
            Intent opened = await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            // The group has four members: Pia, Ola, Tea and the user. The user joins once, though
            // also present in the directory.
            assertEquals(4, ShadowImSession.members(Long.parseLong(opened.getStringExtra(ChatActivity.KEY_SESSION_ID))).size());

            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
            ((EditText) chat.findViewById(com.lanvilio.ylim.R.id.chat_input)).setText("Hi all");
            chat.findViewById(com.lanvilio.ylim.R.id.chat_send_button).performClick();
            ListView lines = chat.findViewById(com.lanvilio.ylim.R.id.chat_messages);
            // The first chat line is prefixed with the user's directory name, Ines Self.
            assertEquals("Ines Self: Hi all", await(() -> lines.getCount() > 0 ? lines.getItemAtPosition(0) : null));
        } finally {
            // Signing out in finally keeps a failed assert from leaving the next test signed in.
            AccountServiceImpl.getInstance().logout();
        }
    }

    /** Signed in and in the directory, beside the user's group Ops Crew (Liv, Siri): the picker from Pia's chat. The caller signs out. */
    private static SelectingActivity signedInBesideOpsCrew() {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("13677770002", "secret");
        AccountServiceImpl.getInstance().loginByCommon("13677770002", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        ShadowContact2.reset();
        ShadowContact2.addRoot(new ContactInfo().setContactId("cg-staff").setContactType(1).setName("phone.book.staff.root.name"));
        ShadowContact2.addContact("cg-staff", new ContactInfo().setContactId(AccountServiceImpl.getInstance().getCurUserId())
                .setContactType(2).setName("Ines Self"));
        ShadowContact2.addContact("cg-staff", new ContactInfo().setContactId("cg-liv").setContactType(2).setName("Liv"));
        ShadowContact2.addContact("cg-staff", new ContactInfo().setContactId("cg-siri").setContactType(2).setName("Siri"));
        // Ops Crew is made through MyGroupActivityTest's helper with Liv and Siri as members. The
        // sign-in stays in force for the caller to end.
        MyGroupActivityTest.group("Ops Crew", "cg-liv", "cg-siri");
        return startAGroupFromTheChatWithPia();
    }

    /** My groups, where Ops Crew stands. The caller signs out. */
    private static MyGroupActivity myGroupsWithOpsCrew() throws InterruptedException {
        // openEntrance returns the intent that the My groups entrance started, and My groups is
        // built from it.
        return Robolectric.buildActivity(MyGroupActivity.class,
                MeetingInvitePickerTest.openEntrance(signedInBesideOpsCrew(), R.string.my_group)).setup().get();
    }

    /** Ops Crew's Members page, opened from My groups. */
    private static GroupMembersActivity opsCrewMembers(MyGroupActivity groups) throws InterruptedException {
        // Ops Crew's member button opens its members page, which counts as loaded once Liv's row
        // shows.
        await(() -> row(groups.findViewById(R.id.recycler_view), "Ops Crew")).findViewById(R.id.tv_chose_member).performClick();
        GroupMembersActivity members = Robolectric.buildActivity(GroupMembersActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        await(() -> row(members.findViewById(R.id.recycler_view), "Liv"));
        return members;
    }

    /** Liv and Siri ticked in Ops Crew's Members page join Pia and the user in the new group. */
    @Test
    public void membersTickedInAGroupsMembersPageJoinTheNewGroup() throws InterruptedException {
        try {
            MyGroupActivity groups = myGroupsWithOpsCrew();
            GroupMembersActivity members = opsCrewMembers(groups);
            RecyclerView rows = members.findViewById(R.id.recycler_view);
            row(rows, "Liv").performClick();
            row(rows, "Siri").performClick();
            // Confirming on the members page and then on My groups ends the picking. My groups
            // finishing is the sign that the group was made.
            members.findViewById(R.id.btn_sure).performClick();
            groups.findViewById(R.id.btn_sure).performClick();

            await(() -> groups.isFinishing() ? groups : null);
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            long group = Long.parseLong(opened.getStringExtra(ChatActivity.KEY_SESSION_ID));
            // The session's own member count and the shadow's member list both give 4: Pia, the
            // user, Liv and Siri.
            assertEquals(4, ImSession.querySessionById(group).getData().getBaseInfo().getMemberCount());
            assertEquals(4, ShadowImSession.members(group).size());
        } finally {
            AccountServiceImpl.getInstance().logout();
        }
    }

    /** In Ops Crew's Members page the user's own row stands chosen, and a tap leaves it so: the user counts once. */
    @Test
    public void theUsersOwnRowInAGroupsMembersPageStandsChosen() throws InterruptedException {
        try {
            GroupMembersActivity members = opsCrewMembers(myGroupsWithOpsCrew());
            RecyclerView rows = members.findViewById(R.id.recycler_view);
            // The user's checkbox is disabled and stays checked after a tap on the row. With no
            // one else ticked, the label reads 2, so the user is counted only once.
            assertFalse(row(rows, "Ines Self").findViewById(R.id.cbSelect).isEnabled());
            row(rows, "Ines Self").performClick();
            assertTrue(((CheckBox) row(rows, "Ines Self").findViewById(R.id.cbSelect)).isChecked());
            assertEquals(members.getString(R.string.selecting_sure, 2, 500), ((TextView) members.findViewById(R.id.btn_sure)).getText().toString());
        } finally {
            AccountServiceImpl.getInstance().logout();
        }
    }

    /** At a group limit of 2, a tap leaves the user's own row on the Organization page ticked, so Liv stays out of the group. */
    @Test
    public void theUsersOwnRowOnTheOrganizationPageStaysTickedAtTheGroupLimit() throws InterruptedException {
        // At a limit of 2, Pia and the user fill the group. The self row's tap leaves its box
        // checked, and Liv's tick adds no one.
        ShadowImSession.setMemberCountLimit(SessionType.GroupChat, 2);
        try {
            OrganizeActivity organize = organization(signedInBesideOpsCrew());
            RecyclerView list = organize.findViewById(R.id.recyclerview);
            assertFalse(await(() -> OrganizePickingTest.box(list, "Ines Self")).isEnabled());
            row(list, "Ines Self").performClick();
            OrganizePickingTest.box(list, "Liv").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(OrganizePickingTest.box(list, "Ines Self").isChecked());
            assertEquals(organize.getString(R.string.selecting_sure, 2, 2), ((TextView) organize.findViewById(R.id.select_confirm_text)).getText().toString());

            organize.findViewById(R.id.select_confirm_text).performClick();

            Intent opened = await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            // The group made has two members, without Liv.
            assertEquals(2, ShadowImSession.members(Long.parseLong(opened.getStringExtra(ChatActivity.KEY_SESSION_ID))).size());
        } finally {
            AccountServiceImpl.getInstance().logout();
        }
    }

    @Test
    public void pastTheImsGroupLimitNoOneMoreIsTicked() throws InterruptedException {
        // A limit of 1 is filled by Pia alone. The first tick is refused with the
        // contact_selected_limit toast, and the group holds Pia only.
        ShadowImSession.setMemberCountLimit(SessionType.GroupChat, 1);
        SelectingActivity picker = startAGroupFromTheChatWithPia();
        RecyclerView recent = picker.findViewById(R.id.recycler_view);
        await(() -> row(recent, "Ola Other")).performClick();
        assertEquals(picker.getString(R.string.contact_selected_limit), ShadowToast.getTextOfLatestToast());

        picker.findViewById(R.id.btn_sure).performClick();

        Intent opened = await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        long group = Long.parseLong(opened.getStringExtra(ChatActivity.KEY_SESSION_ID));
        assertEquals(List.of("cg-peer"), ShadowImSession.members(group));
    }

    /** The group Team, of cg-a and cg-b, and the group picker opened from the chat with Pia. */
    private static SelectingActivity startAGroupBesideTeam() {
        // Raises the limit to 50 and makes the group Team of cg-a and cg-b. The empty callbacks
        // ignore the outcome, and Team then shows among the picker's recent rows.
        ShadowImSession.setMemberCountLimit(SessionType.GroupChat, 50);
        ImSession.createSession("Team", false, new ArrayList<>(List.of(new ChatterId("cg-a", 2), new ChatterId("cg-b", 2))),
                new Callback<SessionInfo>() {
                    @Override
                    public void onSuccess(SessionInfo result) {
                    }

                    @Override
                    public void onFailure(int errorCode, String errorDescription) {
                    }
                });
        return startAGroupFromTheChatWithPia();
    }

    @Test
    public void aGroupTickedBringsItsMembersIntoTheNewGroup() throws InterruptedException {
        SelectingActivity picker = startAGroupBesideTeam();
        RecyclerView recent = picker.findViewById(R.id.recycler_view);
        // Ticking Team's row brings in Team's members rather than the group itself, so the new
        // group is Pia, cg-a and cg-b.
        await(() -> row(recent, "Team")).performClick();

        picker.findViewById(R.id.btn_sure).performClick();

        Intent opened = await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        long group = Long.parseLong(opened.getStringExtra(ChatActivity.KEY_SESSION_ID));
        assertEquals(Set.of("cg-peer", "cg-a", "cg-b"), new HashSet<>(ShadowImSession.members(group)));
    }

    /** The chosen row heads each pick, a group's and people's, with the letters an avatar shows for its name. */
    @Test
    public void theChosenRowShowsEachPicksNameAsAnAvatarDoes() throws InterruptedException {
        SelectingActivity picker = startAGroupBesideTeam();
        RecyclerView recent = picker.findViewById(R.id.recycler_view);
        await(() -> row(recent, "Team")).performClick();
        await(() -> row(recent, "Ola Other")).performClick();

        // The heads read OO for Ola Other, T for Team and PP for Pia Peer. The later pick, Ola,
        // comes first, and Pia, chosen when the picker opened, comes last.
        assertEquals(List.of("OO", "T", "PP"), MeetingInvitePickerTest.heads(picker));
    }
}
