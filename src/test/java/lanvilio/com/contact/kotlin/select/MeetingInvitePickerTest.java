/*
 * Robolectric tests of the meeting invite picker, SelectingActivity, and the screens its entrances
 * open. setUp reuses LocalContactPickerTest's setup for the phone book and permission, then resets
 * the directory and IM-session shadows and seeds a staff root holding one host. A test opens the
 * picker either through ContactRouterImpl or by tapping the contact area of MeetingNowActivity. It
 * opens an entrance by its title, ticks rows on that screen, and hands the screen's result to the
 * picker's first fragment through answer(). The picker then finishes with an intent carrying
 * invites by id in "extra_arg1" and by number in "extra_arg2"; meet-now tests feed that intent to
 * MeetingNowActivity.onActivityResult and check its invite lists and count.
 */
package lanvilio.com.contact.kotlin.select;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.call.MeetingNowActivity;
import com.lanvilio.module.common.view.AvatarView;
import com.lanvilio.ylcontact.ContactRouterImpl;
import lanvilio.com.contact.kotlin.org.OrganizeActivity;
import lanvilio.com.contact.kotlin.org.OrganizeActivityTest;
import lanvilio.com.contact.kotlin.org.OrganizePickingTest;
import com.lanvilio.ylservice.model.InviteInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.stream.Collectors;

import app.meeting.call.manager.MeetingManager;
import com.lanvilio.ylservice.ServiceManager;
import stubs.engine.ShadowLocalMeeting;

import cache.ContactCache;
import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.im_session.ChatterId;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.aqua.im_session.SessionInfo;
import lanvilio.com.contact.kotlin.mygroup.GroupMembersActivity;
import lanvilio.com.contact.kotlin.mygroup.MyGroupActivity;
import stubs.engine.ShadowImSession;
import lanvilio.com.contact.R;
import stubs.engine.ShadowContact2;

/** Choosing whom an instant meeting invites: phone contacts picked on the way come back as the meeting's invite list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowContact2.class)
public class MeetingInvitePickerTest {

    /**
     * The order matters. The phone-book setup runs first, and the shadows are reset before
     * ContactCache.init and the seeding, so each test starts from the same directory no matter
     * what an earlier test added.
     */
    @Before
    public void setUp() {
        new LocalContactPickerTest().setUp();
        ShadowContact2.reset();
        ShadowImSession.reset();
        ContactCache.getInstance().init();
        ShadowContact2.addRoot(OrganizeActivityTest.contact("mi-staff", 1, "phone.book.staff.root.name"));
        // mi-host is the id invite() passes as already in the meeting.
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-host", 2, "Host Mi"));
    }

    /**
     * Depth-first search in child-index order, returning the first TextView whose characters equal
     * text, or null when none does. contentEquals compares characters, so styled text still
     * matches plain text.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The words on the chosen row's heads, left to right, once the screen is laid out. */
    static List<String> heads(Activity screen) {
        // Idling first lets posted layout work run, so the header row and its children exist when
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of header_linear_view is taken as the row of heads. Each of its children
        // is cast to TextView, so a non-text child would throw ClassCastException.
        ViewGroup row = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.header_linear_view)).getChildAt(0);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            words.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return words;
    }

    /** The instant meeting's invite picker, opened with its host already in the meeting. */
    private static SelectingActivity invite() {
        Activity meeting = Robolectric.buildActivity(Activity.class).setup().get();
        // The host's id goes in the already-in-meeting list. The request code 0xCA is also the one
        // the meet-now tests use when they hand results back to onActivityResult.
        new ContactRouterImpl().startContactSelect(meeting, new InviteInfoModel(), new ArrayList<>(List.of("mi-host")), 0xCA);
        return Robolectric.buildActivity(SelectingActivity.class,
                shadowOf(meeting).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Taps the picker's entrance of that title and answers the screen it opens. */
    static Intent openEntrance(SelectingActivity picker, int title) throws InterruptedException {
        // The title is searched across the whole window. The matching TextView need not be the
        // clickable view, so the loop climbs to the first ancestor with a click listener; one must
        // exist, or the climb leaves the view tree.
        View entrance = await(() -> withText(picker.getWindow().getDecorView(), picker.getString(title)));
        while (!entrance.hasOnClickListeners()) {
            entrance = (View) entrance.getParent();
        }
        entrance.performClick();
        // The entrance only records the screen it starts. The caller builds that screen from the
        // returned intent.
        return shadowOf(picker).getNextStartedActivityForResult().intent;
    }

    /** Hands the entrance's screen's answer back to the picker and waits for it to close. */
    private static Intent answer(SelectingActivity picker, Activity from) throws InterruptedException {
        // Delivers the entrance screen's recorded result code and intent, under request code 1010,
        // to the picker's first fragment, which is taken to be the one that started the entrance.
        // The picker then finishes asynchronously, hence the await on isFinishing before its
        // result is read.
        picker.getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(1010, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        await(() -> picker.isFinishing() ? picker : null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    /** The External contacts entrance opens a page of the same title. */
    @Test
    public void theEntrancesReadAsThePagesTheyOpen() throws InterruptedException {
        SelectingActivity picker = invite();
        // Each title in the array is opened in turn and must match the title shown on the page it
        // opens; only one title is listed now.
        for (int title : new int[]{R.string.organize_type8_title}) {
            org.robolectric.android.controller.ActivityController<OrganizeActivity> page =
                    Robolectric.buildActivity(OrganizeActivity.class, openEntrance(picker, title)).setup();
            TextView shown = page.get().findViewById(com.lanvilio.base.R.id.title_bar_title);
            assertEquals(picker.getString(title), await(() -> shown.getText().length() > 0 ? shown.getText().toString() : null));
            // The page is wound down before the next iteration, so pages do not pile up.
            page.pause().stop().destroy();
        }
    }

    /** The top-left items that close the picker and its Phone contacts page read as going back. */
    @Test
    public void theTopLeftItemsThatCloseThePagesReadAsBack() throws InterruptedException {
        SelectingActivity picker = invite();
        LocalContactActivity phone = Robolectric.buildActivity(LocalContactActivity.class, openEntrance(picker, R.string.local_contact_title)).setup().get();
        // The phone page is checked before the picker, since pressing the picker's back item
        // finishes the picker itself.
        for (Activity page : new Activity[]{phone, picker}) {
            ViewGroup back = page.findViewById(com.lanvilio.base.R.id.title_bar_left);
            assertEquals("<", ((TextView) back.getChildAt(0)).getText().toString());
            back.performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void thePhoneContactsChosenComeBackAsTheMeetingsInvites() throws InterruptedException {
        SelectingActivity picker = invite();
        Intent open = openEntrance(picker, R.string.local_contact_title);
        LocalContactActivity phone = Robolectric.buildActivity(LocalContactActivity.class, open).setup().get();
        RecyclerView list = phone.findViewById(R.id.recycler_view);
        await(() -> row(list, "Ben Local")).performClick();
        phone.findViewById(R.id.btn_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());

        // The phone page's result goes through the picker, not straight to the caller, so this
        // checks the picker folds phone contacts into its own result.
        Intent invited = answer(picker, phone);
        InviteInfoModel byNumber = invited.getParcelableExtra("extra_arg2");
        // The phone contact is invited by his mobile number from PhoneBook, while his contact id
        // travels alongside in getContactIds.
        assertEquals(List.of("13800000002"), byNumber.getContacts());
        assertEquals(List.of("lc-ben"), byNumber.getContactIds());
        InviteInfoModel byId = invited.getParcelableExtra("extra_arg1");
        // No phone contact leaks into the by-id list.
        assertEquals(List.of(), byId.getContacts());
    }

    @Test
    public void aStaffTickedInTheOrganisationComesBackAsAnInvite() throws InterruptedException {
        // Kim is added before the picker opens, so the organisation page finds him when it loads.
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-kim", 2, "Kim Mi"));
        SelectingActivity picker = invite();
        OrganizeActivity organize = Robolectric.buildActivity(OrganizeActivity.class,
                openEntrance(picker, R.string.organize_title)).setup().get();
        RecyclerView list = organize.findViewById(R.id.recyclerview);
        await(() -> OrganizePickingTest.box(list, "Kim Mi")).performClick();
        organize.findViewById(R.id.select_confirm_text).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(organize).getResultCode());

        InviteInfoModel byId = answer(picker, organize).getParcelableExtra("extra_arg1");
        assertEquals(List.of("mi-kim"), byId.getContacts());
    }
    @Test
    public void aSecondPickFromTheMeetNowScreenAddsToTheContactsInvitedBefore() throws InterruptedException {
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-kim", 2, "Kim Mi"));
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-lee", 2, "Lee Mi"));
        InviteInfoModel before = new InviteInfoModel();
        before.addContact("mi-kim");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The earlier invite holding Kim is passed to the meet-now screen. Tapping its contact
        // area opens the picker with that selection already present.
        MeetingNowActivity.start(from, before);
        MeetingNowActivity now = Robolectric.buildActivity(MeetingNowActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        now.findViewById(com.lanvilio.yltalk.R.id.ll_contact).performClick();
        SelectingActivity picker = Robolectric.buildActivity(SelectingActivity.class, shadowOf(now).getNextStartedActivityForResult().intent).setup().get();
        OrganizeActivity organize = Robolectric.buildActivity(OrganizeActivity.class,
                openEntrance(picker, R.string.organize_title)).setup().get();
        await(() -> OrganizePickingTest.box(organize.findViewById(R.id.recyclerview), "Lee Mi")).performClick();
        // The header shows the new pick first: Lee's initials, then Kim's, carried over from the
        // meet-now screen.
        assertEquals(List.of("LM", "KM"), heads(organize));
        organize.findViewById(R.id.select_confirm_text).performClick();

        // The picker's answer is handed to meet-now under 0xCA. A set is compared because the
        // order of contacts isn't asserted; the count of 2 shows Kim was kept alongside Lee.
        now.onActivityResult(0xCA, Activity.RESULT_OK, answer(picker, organize));
        assertEquals(Set.of("mi-kim", "mi-lee"), new HashSet<>(now.contactInviteInfo.getContacts()));
        assertEquals("2", now.contactCountView.getText().toString());
    }

    /** Meet now's picker, first shown: a recent colleague's letters stand on their avatar's colour, not on nothing. */
    @Test
    public void aRecentColleaguesAvatarHasItsColourAtOnce() throws InterruptedException {
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-kim", 2, "Kim Mi"));
        // Looking up a session by Kim's staff id is what makes him appear among the picker's
        // recent rows in this test.
        ImSession.getSessionByStaffId("mi-kim");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingNowActivity.start(from);
        MeetingNowActivity now = Robolectric.buildActivity(MeetingNowActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        now.findViewById(com.lanvilio.yltalk.R.id.ll_contact).performClick();
        SelectingActivity picker = Robolectric.buildActivity(SelectingActivity.class, shadowOf(now).getNextStartedActivityForResult().intent).setup().get();
        AvatarView avatar = await(() -> row(picker.findViewById(R.id.recycler_view), "Kim Mi")).findViewById(R.id.avatar);
        // The avatar's single image must already hold a ColorDrawable, which the cast requires,
        // whose colour is not transparent on first bind, before any later refresh.
        assertNotEquals(Color.TRANSPARENT, ((ColorDrawable) avatar.combineImageView.getOneImageView().getDrawable()).getColor());
    }

    /** Meet now's picker: a recent one-to-one chat's Number lists the contact's numbers, a tap on one picks it and closes the menu, and the ticked row is invited by that number. */
    @Test
    public void aRecentChatsNumberMenuListsTheNumbersAndPicksTheOneTapped() throws InterruptedException {
        // The account and telephone give Rune two numbers, so the menu has a choice to offer.
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-rune", 2, "Rune Strand")
                .setAccount("66001").setTelephone("057188001"));
        ImSession.getSessionByStaffId("mi-rune");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingNowActivity.start(from);
        MeetingNowActivity now = Robolectric.buildActivity(MeetingNowActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        now.findViewById(com.lanvilio.yltalk.R.id.ll_contact).performClick();
        SelectingActivity picker = Robolectric.buildActivity(SelectingActivity.class, shadowOf(now).getNextStartedActivityForResult().intent).setup().get();
        View rune = await(() -> row(picker.findViewById(R.id.recycler_view), "Rune Strand"));
        // tv_chose_member opens the numbers menu as a DialogFragment tagged "ContactMenuPopup".
        // Idling lets the fragment transaction commit before it is looked up.
        rune.findViewById(R.id.tv_chose_member).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View menu = ((DialogFragment) picker.getSupportFragmentManager().findFragmentByTag("ContactMenuPopup")).getView();
        assertTrue(withText(menu, "66001") != null);
        withText(menu, "057188001").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tag lookup returns null once the tap on a number has closed the menu.
        assertEquals(null, picker.getSupportFragmentManager().findFragmentByTag("ContactMenuPopup"));
        // The row is ticked only after the number is chosen. The by-number result holds the
        // telephone, not the account, showing the tapped number wins.
        rune.performClick();
        picker.findViewById(R.id.btn_sure).performClick();
        await(() -> picker.isFinishing() ? picker : null);
        InviteInfoModel byNumber = shadowOf(picker).getResultIntent().getParcelableExtra("extra_arg2");
        assertEquals(List.of("057188001"), byNumber.getContacts());
    }

    /** Meet now: Rune invited at the number picked for him, then Invite contacts again (he is still ticked), a room ticked and OK: he is still invited at that number, beside the room. */
    @Test
    public void aSecondPickKeepsTheNumberPickedForAContactBefore() throws InterruptedException {
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-rune", 2, "Rune Strand")
                .setAccount("66001").setTelephone("057188001"));
        ShadowContact2.addRoot(OrganizeActivityTest.contact("mi-rooms", 7, "phone.book.meeting.root.name"));
        ShadowContact2.addContact("mi-rooms", OrganizeActivityTest.contact("mi-fjord", 8, "Fjord Room").setEmail("fjord@rooms.example.org"));
        ImSession.getSessionByStaffId("mi-rune");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingNowActivity.start(from);
        MeetingNowActivity now = Robolectric.buildActivity(MeetingNowActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        now.findViewById(com.lanvilio.yltalk.R.id.ll_contact).performClick();
        SelectingActivity picker = Robolectric.buildActivity(SelectingActivity.class, shadowOf(now).getNextStartedActivityForResult().intent).setup().get();
        View rune = await(() -> row(picker.findViewById(R.id.recycler_view), "Rune Strand"));
        rune.findViewById(R.id.tv_chose_member).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        withText(((DialogFragment) picker.getSupportFragmentManager().findFragmentByTag("ContactMenuPopup")).getView(), "057188001").performClick();
        rune.performClick();
        picker.findViewById(R.id.btn_sure).performClick();
        await(() -> picker.isFinishing() ? picker : null);
        // The first round's result is delivered as the meet-now screen would receive it, so the
        // second open starts from Rune already invited at 057188001.
        now.onActivityResult(0xCA, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        now.findViewById(com.lanvilio.yltalk.R.id.ll_contact).performClick();
        SelectingActivity again = Robolectric.buildActivity(SelectingActivity.class, shadowOf(now).getNextStartedActivityForResult().intent).setup().get();
        // The second round opens the meeting-rooms entrance; Rune stays ticked from the first
        // round without being touched.
        OrganizeActivity rooms = Robolectric.buildActivity(OrganizeActivity.class, openEntrance(again, R.string.organize_type6_title)).setup().get();
        RecyclerView list = rooms.findViewById(R.id.recyclerview);
        // layout_add on the rooms root row opens that group, so the room's own box can be ticked.
        await(() -> row(list, rooms.getString(R.string.contact_root_meeting))).findViewById(R.id.layout_add).performClick();
        await(() -> OrganizePickingTest.box(list, "Fjord Room")).performClick();
        rooms.findViewById(R.id.select_confirm_text).performClick();
        now.onActivityResult(0xCA, Activity.RESULT_OK, answer(again, rooms));
        // extraInviteInfo holds both: Rune at the number picked in the first round, and the room
        // by its e-mail.
        assertEquals(Set.of("057188001", "fjord@rooms.example.org"), new HashSet<>(now.extraInviteInfo.getContacts()));
    }

    /** Meet now's first Meeting rooms entrance: a room and a device ticked in their groups reach the meeting's invite (the room by its e-mail, the device beside it) instead of crashing the picker. */
    @Test
    public void aRoomAndADeviceTickedOnTheMeetingRoomsPageReachTheMeetingsInvite() throws InterruptedException {
        ShadowContact2.addRoot(OrganizeActivityTest.contact("mi-rooms", 7, "phone.book.meeting.root.name"));
        ShadowContact2.addContact("mi-rooms", OrganizeActivityTest.contact("mi-fjord", 8, "Fjord Room").setEmail("fjord@rooms.example.org"));
        ShadowContact2.addRoot(OrganizeActivityTest.contact("mi-devices", 3, "phone.book.device.root.name"));
        ShadowContact2.addContact("mi-devices", OrganizeActivityTest.contact("mi-panel", 4, "Lobby Panel"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingNowActivity.start(from);
        MeetingNowActivity now = Robolectric.buildActivity(MeetingNowActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        now.findViewById(com.lanvilio.yltalk.R.id.ll_contact).performClick();
        SelectingActivity picker = Robolectric.buildActivity(SelectingActivity.class, shadowOf(now).getNextStartedActivityForResult().intent).setup().get();
        OrganizeActivity rooms = Robolectric.buildActivity(OrganizeActivity.class, openEntrance(picker, R.string.organize_type6_title)).setup().get();
        RecyclerView list = rooms.findViewById(R.id.recyclerview);
        await(() -> row(list, rooms.getString(R.string.contact_root_meeting))).findViewById(R.id.layout_add).performClick();
        await(() -> OrganizePickingTest.box(list, "Fjord Room")).performClick();
        // Going back from the rooms group returns to the root list with the room still ticked, so
        // the device group can be opened within the same page.
        rooms.onBackPressed();
        await(() -> row(list, rooms.getString(R.string.contact_root_device))).findViewById(R.id.layout_add).performClick();
        await(() -> OrganizePickingTest.box(list, "Lobby Panel")).performClick();
        rooms.findViewById(R.id.select_confirm_text).performClick();

        now.onActivityResult(0xCA, Activity.RESULT_OK, answer(picker, rooms));
        // The room arrives by its e-mail and the device by its id.
        assertEquals(Set.of("fjord@rooms.example.org", "mi-panel"), new HashSet<>(now.extraInviteInfo.getContacts()));
    }

    /** Meet now's invite picker opened from its screen, the person of that name ticked in the organisation or in the phone's contacts, and OK. */
    private static void pick(MeetingNowActivity now, boolean inOrganisation, String name) throws InterruptedException {
        // Each call opens a fresh picker from the meet-now screen, so anything already picked
        // reaches it only through meet-now's own state.
        now.findViewById(com.lanvilio.yltalk.R.id.ll_contact).performClick();
        SelectingActivity picker = Robolectric.buildActivity(SelectingActivity.class, shadowOf(now).getNextStartedActivityForResult().intent).setup().get();
        Activity screen;
        if (inOrganisation) {
            screen = Robolectric.buildActivity(OrganizeActivity.class, openEntrance(picker, R.string.organize_title)).setup().get();
            await(() -> OrganizePickingTest.box(screen.findViewById(R.id.recyclerview), name)).performClick();
            screen.findViewById(R.id.select_confirm_text).performClick();
        } else {
            screen = Robolectric.buildActivity(LocalContactActivity.class, openEntrance(picker, R.string.local_contact_title)).setup().get();
            await(() -> row(screen.findViewById(R.id.recycler_view), name)).performClick();
            screen.findViewById(R.id.btn_sure).performClick();
        }
        // The picker's answer goes to meet-now under 0xCA, so picks from successive calls
        // accumulate there.
        now.onActivityResult(0xCA, Activity.RESULT_OK, answer(picker, screen));
    }

    @Test
    public void aPhoneContactAmongColleaguesIsCountedKeptTickedAndInvitedOnceByNumber() throws InterruptedException {
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-ivo", 2, "Ivo Desk"));
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-tove", 2, "Tove Berne"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingNowActivity.start(from);
        MeetingNowActivity now = Robolectric.buildActivity(MeetingNowActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        pick(now, true, "Ivo Desk");
        pick(now, false, "Ben Local");
        // Ivo and Ben count as 2, so the phone contact is counted among colleagues; Tove makes it
        // 3.
        assertEquals("2", now.contactCountView.getText().toString());
        pick(now, true, "Tove Berne");
        assertEquals("3", now.contactCountView.getText().toString());
        now.findViewById(com.lanvilio.yltalk.R.id.ll_contact).performClick();
        // A picker opened and then cancelled with a null intent must leave the three earlier picks
        // in place, which the participant list below confirms.
        now.onActivityResult(0xCA, Activity.RESULT_CANCELED, null);

        // tv_meetingNow starts the meeting. The participants are read from ShadowLocalMeeting by
        // the active call's meeting number before the call is left and released.
        now.findViewById(com.lanvilio.yltalk.R.id.tv_meetingNow).performClick();
        var meeting = ServiceManager.getCallService().getActiveCall().getMeeting();
        List<String> people = ShadowLocalMeeting.participants(Integer.parseInt(meeting.getMeetingNumber()));
        meeting.leave(null);
        MeetingManager.getInstance().release();
        // The first participant is skipped and the rest are sorted, so order is not asserted. The
        // phone contact appears once, by number, and the colleagues by name, each with "mic cam".
        assertEquals(List.of("13800000002 mic cam", "Ivo Desk mic cam", "Tove Berne mic cam"), people.subList(1, people.size()).stream().sorted().collect(Collectors.toList()));
    }

    /** The directory's Sales department with Lee and Max; the invite picker's organisation entrance opened on it. */
    private static OrganizeActivity salesInTheOrganisation(SelectingActivity picker) throws InterruptedException {
        // The department and its two members must be added before the organisation page is built,
        // since the page loads the directory when it opens.
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-sales", 1, "Sales Mi"));
        ShadowContact2.addContact("mi-sales", OrganizeActivityTest.contact("mi-lee", 2, "Lee Mi"));
        ShadowContact2.addContact("mi-sales", OrganizeActivityTest.contact("mi-max", 2, "Max Mi"));
        return Robolectric.buildActivity(OrganizeActivity.class, openEntrance(picker, R.string.organize_title)).setup().get();
    }

    @Test
    public void aDepartmentTickedInTheOrganisationBringsItsMembers() throws InterruptedException {
        SelectingActivity picker = invite();
        OrganizeActivity organize = salesInTheOrganisation(picker);
        // Ticking the department's own box, without opening it, brings back both members' ids.
        await(() -> OrganizePickingTest.box(organize.findViewById(R.id.recyclerview), "Sales Mi")).performClick();
        organize.findViewById(R.id.select_confirm_text).performClick();

        InviteInfoModel byId = answer(picker, organize).getParcelableExtra("extra_arg1");
        assertEquals(Set.of("mi-lee", "mi-max"), new HashSet<>(byId.getContacts()));
    }

    @Test
    public void aPersonPickedInsideAnOpenedDepartmentComesBackAlone() throws InterruptedException {
        SelectingActivity picker = invite();
        OrganizeActivity organize = salesInTheOrganisation(picker);
        RecyclerView list = organize.findViewById(R.id.recyclerview);
        // layout_add opens the department. Ticking Lee inside it returns only Lee, not the
        // department's other member.
        await(() -> row(list, "Sales Mi")).findViewById(R.id.layout_add).performClick();
        await(() -> OrganizePickingTest.box(list, "Lee Mi")).performClick();
        organize.findViewById(R.id.select_confirm_text).performClick();

        InviteInfoModel byId = answer(picker, organize).getParcelableExtra("extra_arg1");
        assertEquals(List.of("mi-lee"), byId.getContacts());
    }

    @Test
    public void aGroupPickedInMyGroupsBringsItsMembersToTheInvite() throws InterruptedException {
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-a", 2, "Ann Mi"));
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-b", 2, "Bo Mi"));
        // Creates a two-member group session. The callbacks are empty because no test step needs
        // the created session.
        ImSession.createSession("Team", false, new ArrayList<>(List.of(new ChatterId("mi-a", 2), new ChatterId("mi-b", 2))),
                new Callback<SessionInfo>() {
                    @Override
                    public void onSuccess(SessionInfo result) {
                    }

                    @Override
                    public void onFailure(int errorCode, String errorDescription) {
                    }
                });
        SelectingActivity picker = invite();
        MyGroupActivity groups = Robolectric.buildActivity(MyGroupActivity.class,
                openEntrance(picker, R.string.my_group)).setup().get();
        RecyclerView created = groups.findViewById(R.id.recycler_view);
        View team = await(() -> row(created, "Team"));
        // The group row shows its member count in parentheses, here two.
        assertEquals("(2)", ((TextView) team.findViewById(R.id.member_count)).getText().toString());
        team.performClick();
        groups.findViewById(R.id.btn_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(groups).getResultCode());

        InviteInfoModel byId = answer(picker, groups).getParcelableExtra("extra_arg1");
        assertEquals(Set.of("mi-a", "mi-b"), new HashSet<>(byId.getContacts()));
    }
    /** My groups, a group's Members, with 98 already in the meeting: each tick counts on the bar, and one past the limit of 100 is refused. */
    @Test
    public void aGroupsMembersTickedCountAndOnePastTheLimitIsRefused() throws InterruptedException {
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-a", 2, "Ann Mi"));
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-b", 2, "Bo Mi"));
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-c", 2, "Cy Mi"));
        ImSession.createSession("Team", false, new ArrayList<>(List.of(new ChatterId("mi-a", 2), new ChatterId("mi-b", 2), new ChatterId("mi-c", 2))),
                new Callback<SessionInfo>() {
                    @Override
                    public void onSuccess(SessionInfo result) {
                    }

                    @Override
                    public void onFailure(int errorCode, String errorDescription) {
                    }
                });
        Activity meeting = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> inMeeting = new ArrayList<>();
        // 98 ids in the meeting leave room for two more under the limit of 100. Ann makes the bar
        // 99 of 100, Bo makes it 100 of 100, and Cy is refused with the limit toast while the bar
        // stays at 100 of 100.
        for (int i = 0; i < 98; i++) {
            ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-in-" + i, 2, "In Mi " + i));
            inMeeting.add("mi-in-" + i);
        }
        new ContactRouterImpl().startContactSelect(meeting, new InviteInfoModel(), inMeeting, 0xCA);
        SelectingActivity picker = Robolectric.buildActivity(SelectingActivity.class,
                shadowOf(meeting).getNextStartedActivityForResult().intent).setup().get();
        MyGroupActivity groups = Robolectric.buildActivity(MyGroupActivity.class,
                openEntrance(picker, R.string.my_group)).setup().get();
        // tv_chose_member on the group row opens its members page; that screen is started without
        // a result, hence getNextStartedActivity.
        await(() -> row(groups.findViewById(R.id.recycler_view), "Team")).findViewById(R.id.tv_chose_member).performClick();
        GroupMembersActivity members = Robolectric.buildActivity(GroupMembersActivity.class,
                shadowOf(groups).getNextStartedActivity()).setup().get();
        RecyclerView rows = members.findViewById(R.id.recycler_view);
        TextView sure = members.findViewById(R.id.btn_sure);

        await(() -> row(rows, "Ann Mi")).performClick();
        assertEquals(members.getString(R.string.selecting_sure, 99, 100), sure.getText().toString());
        row(rows, "Bo Mi").performClick();
        assertEquals(members.getString(R.string.selecting_sure, 100, 100), sure.getText().toString());
        row(rows, "Cy Mi").performClick();
        assertEquals(members.getString(R.string.contact_selected_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(members.getString(R.string.selecting_sure, 100, 100), sure.getText().toString());
    }
}
