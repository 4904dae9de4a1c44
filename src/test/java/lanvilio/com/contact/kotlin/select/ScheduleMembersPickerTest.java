/*
 * Robolectric tests that drive the schedule booking screen through its member picker and the
 * picker's entrance pages, then check the booking presenter's participant list. Each flow follows
 * the same path: build a booking, click its members row so the picker starts for a result, act on
 * the picker or a page it opens, and wait for the picker to finish. The picker's result code and
 * intent are then handed to the booking's onActivityResult with the request code captured when the
 * picker was started. The setUp method clears the shadowed directory, schedule and
 * personal-contact state, then seeds a staff root with two people that every test can see. Tests
 * that sign in reset the account shadow first and log out in a finally block, so later tests start
 * signed out.
 */
package lanvilio.com.contact.kotlin.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactDetailInfo;
import com.lanvilio.schedule.order.ScheduleOrderType;
import com.lanvilio.schedule.order.activity.ScheduleOrderActivity;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleMemberType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import app.AppContext;
import app.core.base.util.ChatPrefs;
import com.lanvilio.ylcontact.ContactRouterImpl;
import cache.ContactCache;
import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.contact2.Contact2;
import fragment.ContactDetailFragment;
import lanvilio.com.contact.kotlin.myfollow.MyFollowActivity;
import lanvilio.com.contact.kotlin.org.OrganizeActivity;
import lanvilio.com.contact.kotlin.org.OrganizeActivityTest;
import lanvilio.com.contact.kotlin.org.OrganizePickingTest;
import res.IdRes;
import lanvilio.com.contact.R;
import stubs.engine.ShadowCloudContactManager;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowLocalMeeting;
import app.meeting.call.manager.MeetingManager;
import callback.ResultCallback;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowPersonalContact;
import stubs.engine.ShadowScheduleManager;
import stubs.engine.ShadowSchedulePlanInfo;

/** Choosing a schedule's members: the picker opens with the members, one is taken out, the schedule gets the rest; over the limit nothing goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.vc.sdk", shadows = {ShadowScheduleManager.class, ShadowSchedulePlanInfo.class,
        ShadowCloudContactManager.class, ShadowContact2.class, ShadowPersonalContact.class})
public class ScheduleMembersPickerTest {

    // Builds a directory entry by chaining setters on a new ContactInfo. The tests pass the type
    // as a bare int, and entries under the same root always get the same value.
    private static ContactInfo contact(String id, int type, String name) {
        return new ContactInfo().setContactId(id).setContactType(type).setName(name);
    }

    // Every member built here is an inside attendee, with null as the fifth argument and false as
    // the last; the name is passed through unchanged.
    private static ScheduleMemberInfo member(String id, String name) {
        return new ScheduleMemberInfo(id, ScheduleMemberRole.ATTENDEE, ScheduleMemberType.INSIDER, name, null, false);
    }

    // Polls the supplier up to 200 times. Each round advances the main looper's clock by 50 ms and
    // sleeps 10 ms of real time so work posted from other threads can land, which gives at most 10
    // s of looper time. Callers that only need a condition return any non-null object, such as the
    // activity, as a flag.
    private static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 200 && found.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // One more read after the loop, so a value that appears during the last round is still
        // seen; a null here fails the test through the assertion instead of being returned.
        T value = found.get();
        assertNotNull(value);
        return value;
    }

    @Before
    public void setUp() {
        // The application context is set before any shadow or cache below is touched.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        // Clears what earlier tests stored in these shadows so that contacts, schedules and
        // favourites don't carry over.
        ShadowScheduleManager.reset();
        ShadowContact2.reset();
        ShadowPersonalContact.reset();
        // The cache is set up after the shadows are cleared and before any contact is added.
        ContactCache.getInstance().init();
        // This staff root and its two people exist in every test; tests that need rooms, devices,
        // external contacts or the signed-in user add them on top.
        ShadowContact2.addRoot(contact("staff", 1, "phone.book.staff.root.name"));
        ShadowContact2.addContact("staff", contact("pat", 2, "Pat"));
        ShadowContact2.addContact("staff", contact("sam", 2, "Sam"));
    }

    /** The schedule with Pat and Sam as members, and the picker its members entry opens. */
    private static ScheduleOrderActivity schedule() {
        // A plain activity acts as the launcher so the intent that launch starts can be read back
        // from its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ScheduleOrderActivity.launch(from, null, ScheduleOrderType.add);
        // The booking is built from the captured intent, so it receives whatever extras launch put
        // there for add mode.
        ScheduleOrderActivity schedule = Robolectric.buildActivity(ScheduleOrderActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // Members are set straight on the presenter without going through the picker; wrapping
        // Arrays.asList in an ArrayList gives the presenter a list that can grow.
        schedule.getPresenter().setParticipants(new ArrayList<>(Arrays.asList(member("pat", "Pat"), member("sam", "Sam"))));
        return schedule;
    }

    // The one-slot array is an out-parameter: it receives the for-result request so the caller can
    // later pass the picker's answer back with the matching request code.
    private static SelectingActivity openPicker(ScheduleOrderActivity schedule, ShadowActivity.IntentForResult[] request) {
        // Clicking the booking's members row is what starts the picker for a result.
        schedule.findViewById(com.lanvilio.ylschedule.R.id.ll_member).performClick();
        request[0] = shadowOf(schedule).getNextStartedActivityForResult();
        // Fails early if the members row started anything other than the picker.
        assertEquals(SelectingActivity.class.getName(), request[0].intent.getComponent().getClassName());
        return Robolectric.buildActivity(SelectingActivity.class, request[0].intent).setup().get();
    }

    // The picker fills this label once it has loaded its preselected members, so the wait doubles
    // as a load barrier. For example, with two members and the presenter's limit, the expected
    // text is selecting_sure formatted with 2 and that limit. The button is returned so it can be
    // clicked later.
    private static View confirm(SelectingActivity picker, String text) throws InterruptedException {
        TextView sure = picker.findViewById(R.id.btn_sure);
        return await(() -> text.contentEquals(sure.getText()) ? sure : null);
    }

    @Test
    public void aMemberTakenOutInThePickerLeavesTheSchedule() throws InterruptedException {
        ScheduleOrderActivity schedule = schedule();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        SelectingActivity picker = openPicker(schedule, request);
        // Waiting for a count of 2 ensures both preset members are loaded before the selected list
        // is opened from them.
        View sure = confirm(picker, picker.getString(R.string.selecting_sure, 2, schedule.getPresenter().getMaxParticipantCount()));

        picker.findViewById(R.id.btn_selected_list).performClick();
        SelectedListActivity list = Robolectric.buildActivity(SelectedListActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // A RecyclerView creates no child rows until it is measured and laid out; an exact 1080 by
        // 1920 area gives room for both rows to be bound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Searches the bound rows by name and removes only the first match. If no row matches,
        // nothing is removed and the size check below fails.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.contact_name);
            if ("Sam".contentEquals(name.getText())) {
                rows.getChildAt(i).findViewById(R.id.iv_remove).performClick();
                break;
            }
        }

        // Confirms on the picker through the button captured before the selected list was opened.
        sure.performClick();
        await(() -> picker.isFinishing() ? picker : null);
        // The booking only sees the picker's answer through this call; the result code and intent
        // are read from the finished picker's shadow.
        schedule.onActivityResult(request[0].requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // With one member removed, one is left, and it is the one that was not removed.
        assertEquals(1, schedule.getPresenter().getParticipants().size());
        assertEquals("pat", schedule.getPresenter().getParticipants().get(0).getIdentifier());
    }

    @Test
    public void aFollowTickedInMyFollowsJoinsTheSchedule() throws InterruptedException {
        // A third staff person who is not yet a member of the booking.
        ShadowContact2.addContact("staff", contact("kim", 2, "Kim"));
        // The callback ignores both outcomes; the test relies on the follows page listing this
        // person afterwards.
        Contact2.addFavoriteUser(new ArrayList<>(Arrays.asList("kim")), new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
            }
        });
        ScheduleOrderActivity schedule = schedule();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        SelectingActivity picker = openPicker(schedule, request);
        View sure = confirm(picker, picker.getString(R.string.selecting_sure, 2, schedule.getPresenter().getMaxParticipantCount()));

        // The label's own view may have no click listener, so the loop climbs through its parents
        // to the first one that has a listener and clicks that.
        View entrance = await(() -> MeetingInvitePickerTest.withText(picker.getWindow().getDecorView(),
                picker.getString(R.string.my_follow_title)));
        while (!entrance.hasOnClickListeners()) {
            entrance = (View) entrance.getParent();
        }
        entrance.performClick();
        MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        // Ticks the row on the follows page, and txt_current confirms it; the page must then hold
        // RESULT_OK.
        await(() -> OrganizeActivityTest.row(follows.findViewById(IdRes.recycler_view), "Kim")).performClick();
        follows.findViewById(R.id.txt_current).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(follows).getResultCode());

        sure.performClick();
        await(() -> picker.isFinishing() ? picker : null);
        schedule.onActivityResult(request[0].requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The two preset members keep their places, and the followed person is appended at index
        // 2.
        assertEquals(3, schedule.getPresenter().getParticipants().size());
        assertEquals("kim", schedule.getPresenter().getParticipants().get(2).getIdentifier());
    }

    /** The picker's personal contacts page lists the user's personal groups and contacts; a group opens to its own, a contact to a personal contact's page. */
    @Test
    public void thePersonalContactsPageListsTheUsersOwnAndAGroupOpens() throws InterruptedException {
        // The tree is linked by pid: a root with an empty pid, a group and a person under the
        // root, and one person under the group.
        ShadowPersonalContact.put("smp-root", new PersonalContactDetailInfo().setPid("").setName("My contacts").setNodeType(1));
        ShadowPersonalContact.put("smp-family", new PersonalContactDetailInfo().setPid("smp-root").setName("Family").setNodeType(1));
        ShadowPersonalContact.put("smp-kim", new PersonalContactDetailInfo().setPid("smp-root").setName("Kim").setNodeType(2));
        ShadowPersonalContact.put("smp-dad", new PersonalContactDetailInfo().setPid("smp-family").setName("Dad").setNodeType(2));
        OrganizeActivity page = personalContacts();
        RecyclerView list = page.findViewById(R.id.recyclerview);

        // The person at the top level must be listed before the group is opened.
        await(() -> OrganizeActivityTest.row(list, "Kim"));
        await(() -> OrganizeActivityTest.row(list, "Family")).performClick();
        // Clicking a person inside the group starts the contact page; the intent carries that
        // node's key as the user id and 6 as the page type.
        await(() -> OrganizeActivityTest.row(list, "Dad")).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals("smp-dad", detail.getStringExtra("key_user_id"));
        assertEquals(6, detail.getIntExtra(ContactDetailFragment.KEY_PAGE_TYPE, 0));
    }

    /** The picker's personal contacts entrance shows its glyph in its box, as the other entrances do. */
    @Test
    public void thePersonalContactsEntranceShowsItsGlyph() throws InterruptedException {
        // The result request is thrown away because this test never confirms the picker.
        SelectingActivity picker = openPicker(schedule(), new ShadowActivity.IntentForResult[1]);
        View entrance = await(() -> MeetingInvitePickerTest.withText(picker.getWindow().getDecorView(),
                picker.getString(R.string.personal_contact)));
        // The glyph is a sibling of the entrance label, found by id under the label's parent.
        TextView glyph = ((View) entrance.getParent()).findViewById(R.id.entrance_icon);
        assertEquals(picker.getString(R.string.icon_personal_contact), glyph.getText().toString());
    }

    /** The schedule's picker's personal contacts page. */
    private static OrganizeActivity personalContacts() throws InterruptedException {
        // Opens the picker from a fresh booking and returns the personal contacts page built from
        // the intent its entrance starts, which is not started for a result.
        SelectingActivity picker = openPicker(schedule(), new ShadowActivity.IntentForResult[1]);
        View entrance = await(() -> MeetingInvitePickerTest.withText(picker.getWindow().getDecorView(),
                picker.getString(R.string.personal_contact)));
        // Climbs from the label to the first ancestor with a click listener, as the follows
        // entrance needs.
        while (!entrance.hasOnClickListeners()) {
            entrance = (View) entrance.getParent();
        }
        entrance.performClick();
        return Robolectric.buildActivity(OrganizeActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
    }

    /** Hal's page, opened from there, has his account's row, whose Start meeting invites his account. */
    @Test
    public void aPersonalContactsStartMeetingInvitesItsAccount() throws InterruptedException {
        // Signs in before the page is opened; the empty ResultCallback means the test does not
        // wait on its outcome.
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("13800000000", "secret");
        AccountServiceImpl.getInstance().loginByCommon("13800000000", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        ShadowPersonalContact.put("smp-root", new PersonalContactDetailInfo().setPid("").setName("My contacts").setNodeType(1));
        // Only this person has an account set, and that account is what the meeting invite is
        // checked against.
        ShadowPersonalContact.put("pc-hal", new PersonalContactDetailInfo().setPid("smp-root").setName("Hal Rask").setNodeType(2)
                .setAccount("17700004444"));
        OrganizeActivity page = personalContacts();
        await(() -> OrganizeActivityTest.row(page.findViewById(R.id.recyclerview), "Hal Rask")).performClick();
        // The controller is kept so the finally block can tear the contact screen down even when
        // an assertion fails.
        ActivityController<ContactDetailActivity> screen = Robolectric.buildActivity(ContactDetailActivity.class,
                shadowOf(page).getNextStartedActivity()).setup();
        try {
            ContactDetailActivity detail = screen.get();
            View start = await(() -> MeetingInvitePickerTest.withText(detail.getWindow().getDecorView(), detail.getString(R.string.contact_start_meeting)));
            while (!start.hasOnClickListeners()) {
                start = (View) start.getParent();
            }
            start.performClick();
            // Waits until the meeting manager reports being in a meeting; the detail activity is
            // returned only as a non-null flag.
            await(() -> MeetingManager.getInstance().getMeetingState() == MeetingState.IN_MEETING ? detail : null);
            // The active meeting's number is parsed to an int to look up the local meeting
            // shadow's participants, whose entries read "account mic cam".
            int number = Integer.parseInt(ServiceManager.getCallService().getActiveCall().getMeeting().getMeetingNumber());
            assertTrue(ShadowLocalMeeting.participants(number).contains("17700004444 mic cam"));
            ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        } finally {
            // Tearing down the screen, releasing the meeting manager and logging out here stops a
            // started meeting or a session from reaching later tests.
            screen.pause().stop().destroy();
            MeetingManager.getInstance().release();
            AccountServiceImpl.getInstance().logout();
        }
    }

    /** Signed in and in the directory: on the picker's Organization page the organiser's box stays ticked and disabled; two ticked there join as attendees. */
    @Test
    public void theOrganiserStaysOrganiserAndTwoPickedJoinAsAttendees() throws InterruptedException {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("13677770003", "secret");
        AccountServiceImpl.getInstance().loginByCommon("13677770003", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        // The signed-in user is added to the staff root so that the user appears on the
        // Organization page.
        String me = AccountServiceImpl.getInstance().getCurUserId();
        ShadowContact2.addContact("staff", contact(me, 2, "Ines Self"));
        // Starts as null so the finally block only destroys a booking that was actually built.
        ActivityController<ScheduleOrderActivity> booking = null;
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ScheduleOrderActivity.launch(from, null, ScheduleOrderType.add);
            booking = Robolectric.buildActivity(ScheduleOrderActivity.class, shadowOf(from).getNextStartedActivity()).setup();
            ScheduleOrderActivity schedule = booking.get();
            ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
            SelectingActivity picker = openPicker(schedule, request);
            // A new booking opens the picker with a count of 1, the signed-in user, before
            // anything has been ticked.
            confirm(picker, picker.getString(R.string.selecting_sure, 1, schedule.getPresenter().getMaxParticipantCount()));
            // openEntrance gives back the intent the named entrance started, and the Organization
            // page is built from it.
            OrganizeActivity organize = Robolectric.buildActivity(OrganizeActivity.class,
                    MeetingInvitePickerTest.openEntrance(picker, R.string.organization)).setup().get();
            RecyclerView list = organize.findViewById(R.id.recyclerview);
            assertFalse(await(() -> OrganizePickingTest.box(list, "Ines Self")).isEnabled());
            // Clicking the organiser's row must not untick it; the box is checked again after the
            // two ticks.
            OrganizeActivityTest.row(list, "Ines Self").performClick();
            OrganizePickingTest.box(list, "Pat").performClick();
            OrganizePickingTest.box(list, "Sam").performClick();
            assertTrue(OrganizePickingTest.box(list, "Ines Self").isChecked());
            organize.findViewById(R.id.select_confirm_text).performClick();
            // The page's result goes to the picker's first fragment with request code 1. The
            // picker then finishes without its confirm button being pressed.
            picker.getSupportFragmentManager().getFragments().get(0)
                    .onActivityResult(1, shadowOf(organize).getResultCode(), shadowOf(organize).getResultIntent());

            await(() -> picker.isFinishing() ? picker : null);
            schedule.onActivityResult(request[0].requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // Each member becomes "identifier ROLE", so the order and the roles are checked
            // together: the organiser first, then the picks in the order they were ticked.
            List<String> members = new ArrayList<>();
            for (ScheduleMemberInfo member : schedule.getPresenter().getParticipants()) {
                members.add(member.getIdentifier() + " " + member.getRole());
            }
            assertEquals(Arrays.asList(me + " ORGANIZER", "pat ATTENDEE", "sam ATTENDEE"), members);
        } finally {
            if (booking != null) {
                booking.pause().stop().destroy();
            }
            AccountServiceImpl.getInstance().logout();
        }
    }

    /** With two rooms and a device in the directory, the picker's Meeting rooms page lists their groups (not the staff); a room ticked in its group joins the booking. */
    @Test
    public void aRoomTickedOnTheMeetingRoomsPageJoinsTheSchedule() throws InterruptedException {
        // Adds a rooms root with two rooms, each with its own extension, and a devices root with
        // one device.
        ShadowContact2.addRoot(contact("rooms", 7, "phone.book.meeting.root.name"));
        ShadowContact2.addContact("rooms", contact("room-a", 8, "Fjord Room").setPhoneExtension("8801"));
        ShadowContact2.addContact("rooms", contact("room-b", 8, "Delta Room").setPhoneExtension("8802"));
        ShadowContact2.addRoot(contact("devices", 3, "phone.book.device.root.name"));
        ShadowContact2.addContact("devices", contact("dev-1", 4, "Lobby Panel"));
        ScheduleOrderActivity schedule = schedule();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        SelectingActivity picker = openPicker(schedule, request);
        confirm(picker, picker.getString(R.string.selecting_sure, 2, schedule.getPresenter().getMaxParticipantCount()));
        ActivityController<OrganizeActivity> page = Robolectric.buildActivity(OrganizeActivity.class,
                MeetingInvitePickerTest.openEntrance(picker, R.string.organize_type6_title)).setup();
        try {
            RecyclerView list = page.get().findViewById(R.id.recyclerview);
            // Waits for the devices group to be listed, then checks that the staff root is not
            // listed on this page.
            await(() -> OrganizeActivityTest.row(list, picker.getString(R.string.contact_root_device)));
            assertEquals(null, OrganizeActivityTest.row(list, "phone.book.staff.root.name"));
            // Clicking the add area of the rooms group opens that group so its rooms can be
            // ticked.
            OrganizeActivityTest.row(list, picker.getString(R.string.contact_root_meeting)).findViewById(R.id.layout_add).performClick();
            // Only the first room is ticked; the second room is left out.
            await(() -> OrganizePickingTest.box(list, "Fjord Room")).performClick();
            page.get().findViewById(R.id.select_confirm_text).performClick();
            picker.getSupportFragmentManager().getFragments().get(0)
                    .onActivityResult(1, shadowOf(page.get()).getResultCode(), shadowOf(page.get()).getResultIntent());
            await(() -> picker.isFinishing() ? picker : null);
            schedule.onActivityResult(request[0].requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // A room is booked by its extension, as a member from outside.
            assertEquals("8801 OUTSIDER", schedule.getPresenter().getParticipants().get(2).getIdentifier() + " "
                    + schedule.getPresenter().getParticipants().get(2).getType());
        } finally {
            // The page controller is torn down even if the room assertion fails.
            page.pause().stop().destroy();
        }
    }

    /** The booking's members as "identifier ROLE". */
    private static List<String> members(ScheduleOrderActivity schedule) {
        // Gives lines such as "pat ATTENDEE", in the presenter's order.
        List<String> members = new ArrayList<>();
        for (ScheduleMemberInfo member : schedule.getPresenter().getParticipants()) {
            members.add(member.getIdentifier() + " " + member.getRole());
        }
        return members;
    }

    /** Ticks the named on the picker's entrance page, hands them back and gives the picker's answer to the booking. */
    private static void pick(ScheduleOrderActivity schedule, int title, String group, String... names) throws InterruptedException {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        SelectingActivity picker = openPicker(schedule, request);
        ActivityController<OrganizeActivity> page = Robolectric.buildActivity(OrganizeActivity.class,
                MeetingInvitePickerTest.openEntrance(picker, title)).setup();
        RecyclerView list = page.get().findViewById(R.id.recyclerview);
        // A null group ticks names straight on the entrance page without entering a group.
        if (group != null) {
            await(() -> OrganizeActivityTest.row(list, group)).findViewById(R.id.layout_add).performClick();
        }
        // Each name is one click on its box, so a name given twice is ticked and then unticked.
        for (String name : names) {
            await(() -> OrganizePickingTest.box(list, name)).performClick();
        }
        page.get().findViewById(R.id.select_confirm_text).performClick();
        picker.getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(1, shadowOf(page.get()).getResultCode(), shadowOf(page.get()).getResultIntent());
        // The picker finishes on its own after the page's result reaches its fragment; its answer
        // is then handed to the booking.
        await(() -> picker.isFinishing() ? picker : null);
        schedule.onActivityResult(request[0].requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        page.pause().stop().destroy();
    }

    /** A room booked by its extension and an external contact come back ticked, by their names, when the picker opens again; OK there keeps the booking, and a third pick adds only the one ticked. */
    @Test
    public void aBookingsPickerOpenedAgainKeepsItsRoomAndAddsOnlyWhatIsTicked() throws InterruptedException {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("13677770003", "secret");
        AccountServiceImpl.getInstance().loginByCommon("13677770003", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        String me = AccountServiceImpl.getInstance().getCurUserId();
        // The signed-in user, a rooms root with two rooms and an external root with one contact
        // make up the directory for this test.
        ShadowContact2.addContact("staff", contact(me, 2, "Ines Self"));
        ShadowContact2.addRoot(contact("rooms", 7, "phone.book.meeting.root.name"));
        ShadowContact2.addContact("rooms", contact("room-fjord", 8, "Fjord Room").setPhoneExtension("8801"));
        ShadowContact2.addContact("rooms", contact("room-delta", 8, "Delta Room").setPhoneExtension("8802"));
        ShadowContact2.addRoot(contact("ext", 9, "phone.book.externalcontacts.root.name"));
        ShadowContact2.addContact("ext", contact("ext-1", 10, "Oslo Codec").setPhoneExtension("7701"));
        ActivityController<ScheduleOrderActivity> booking = null;
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ScheduleOrderActivity.launch(from, null, ScheduleOrderType.add);
            booking = Robolectric.buildActivity(ScheduleOrderActivity.class, shadowOf(from).getNextStartedActivity()).setup();
            ScheduleOrderActivity schedule = booking.get();
            // The first room is passed once and the second room twice, so the second room ends up
            // unticked; only the extension 8801 is booked, after the organiser.
            pick(schedule, R.string.organize_type6_title, schedule.getString(R.string.contact_root_meeting), "Fjord Room", "Delta Room", "Delta Room");
            assertEquals(Arrays.asList(me + " ORGANIZER", "8801 ATTENDEE"), members(schedule));
            // An external contact is booked by its id, from outside, and comes back by it.
            pick(schedule, R.string.organize_type8_title, null, "Oslo Codec");
            assertEquals(Arrays.asList(me + " ORGANIZER", "8801 ATTENDEE", "ext-1 ATTENDEE"), members(schedule));
            // A number from outside the directory comes back as an outside member too.
            schedule.getPresenter().getParticipants().add(new ScheduleMemberInfo("13900001111", ScheduleMemberRole.ATTENDEE,
                    ScheduleMemberType.OUTSIDER, "13900001111", null, false));
            List<String> booked = Arrays.asList(me + " ORGANIZER", "8801 ATTENDEE", "ext-1 ATTENDEE", "13900001111 ATTENDEE");

            ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
            SelectingActivity picker = openPicker(schedule, request);
            // The label count of 4 shows that every booked member, including the raw number, is
            // preselected when the picker opens again.
            View sure = confirm(picker, picker.getString(R.string.selecting_sure, 4, schedule.getPresenter().getMaxParticipantCount()));
            picker.findViewById(R.id.btn_selected_list).performClick();
            SelectedListActivity list = Robolectric.buildActivity(SelectedListActivity.class,
                    shadowOf(picker).getNextStartedActivity()).setup().get();
            // The room and the external contact come back listed by their names, even though they
            // are booked by extension and by id.
            assertNotNull(await(() -> OrganizeActivityTest.row(list.findViewById(R.id.rv_list), "Fjord Room")));
            assertNotNull(OrganizeActivityTest.row(list.findViewById(R.id.rv_list), "Oslo Codec"));
            // Confirming without any change must leave the booking exactly as it was.
            sure.performClick();
            await(() -> picker.isFinishing() ? picker : null);
            schedule.onActivityResult(request[0].requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertEquals(booked, members(schedule));

            // A third pick from the Organization page appends only the one ticked person after the
            // four kept members.
            pick(schedule, R.string.organization, null, "Pat");
            assertEquals(Arrays.asList(me + " ORGANIZER", "8801 ATTENDEE", "ext-1 ATTENDEE", "13900001111 ATTENDEE", "pat ATTENDEE"), members(schedule));
        } finally {
            if (booking != null) {
                booking.pause().stop().destroy();
            }
            AccountServiceImpl.getInstance().logout();
        }
    }

    @Test
    public void overTheLimitTheChoiceIsRefused() throws InterruptedException {
        // Opens the picker through the router with request code 1001 and two members stored in
        // ChatPrefs. The last argument, 1, shows as the limit in the confirm label.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        new ContactRouterImpl().openContactSelect(opener, 1001,
                ChatPrefs.getInstance().put(new ArrayList<>(Arrays.asList(member("pat", "Pat"), member("sam", "Sam")))), 1);
        SelectingActivity picker = Robolectric.buildActivity(SelectingActivity.class,
                shadowOf(opener).getNextStartedActivityForResult().intent).setup().get();

        // Two preselected members against a limit of 1, so confirming goes over the limit.
        confirm(picker, picker.getString(R.string.selecting_sure, 2, 1)).performClick();
        // Runs the work posted by the click so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The toast carries the limit message, and the picker stays open instead of returning a
        // result.
        assertEquals(picker.getString(R.string.contact_selected_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(false, picker.isFinishing());
    }
}
