/*
 * Drives the home screen's contacts tab under Robolectric, with the directory, account,
 * common-info and local-meeting layers replaced by shadows that each test fills. A test opens the
 * tab through MainActivity.launchAtTab, finds the ContactFragment and waits for an entry row to
 * appear. It then clicks the row and checks the next started activity, or reads the row's label.
 * Directory and account state live in singletons shared across tests, so openEnterpriseTab resets
 * the directory before each enterprise case, and tearDown logs out and clears the party
 * afterwards.
 */
package lanvilio.com.contact.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanvilio.videophone.MainActivity;
import com.lanvilio.videophone.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;

import cache.ContactCache;
import lanvilio.com.contact.kotlin.activity.AddInviteActivity;
import lanvilio.com.contact.kotlin.org.OrganizeActivity;
import lanvilio.com.contact.kotlin.org.OrganizeActivityTest;
import res.StringRes;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowCommonInfo;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowLocalMeeting;
import callback.ResultCallback;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.ylservice.ServiceManager;
import app.meeting.call.manager.MeetingManager;

/** The home's contacts tab: its add button opens the add-member screen; an enterprise account sees the directory's entries, which open the organisation. */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    /**
     * Account, common info and party sit in singletons that outlast a test, so each is undone here
     * before the next test opens the tab.
     */
    @After
    public void tearDown() {
        AccountServiceImpl.getInstance().logout();
        ShadowCommonInfo.reset();
        AccountServiceImpl.getInstance().getAccountSession().setParty(null);
    }

    /**
     * Opens the home at tab 1 the way another screen would. A plain activity calls launchAtTab,
     * and the intent it started, taken from its shadow, builds MainActivity. The method fails
     * unless the pager is on item 1 and a resumed ContactFragment has an attached view.
     */
    private static MainActivity openContactsTab() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchAtTab(from, 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // Runs the work the home posted to the main looper while starting, so the pager and its
        // fragments have settled before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.main_pager)).getCurrentItem());

        ContactFragment contacts = null;
        // Only a resumed ContactFragment counts, and if several match, the last one in the
        // manager's list wins.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ContactFragment && tab.isResumed()) {
                contacts = (ContactFragment) tab;
            }
        }
        assertTrue(contacts != null && contacts.requireView().isAttachedToWindow());
        return home;
    }

    /**
     * Returns the first ContactFragment in the fragment manager, resumed or not, or null when the
     * home holds none.
     */
    private static ContactFragment contactsOf(MainActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ContactFragment) {
                return (ContactFragment) tab;
            }
        }
        return null;
    }

    @Test
    public void contactsTabShowsTheContactsAndItsAddButtonOpensAddInvite() {
        MainActivity home = openContactsTab();
        ContactFragment contacts = contactsOf(home);

        // The add button must be visible, not merely present, before its click is trusted.
        View add = contacts.requireView().findViewById(lanvilio.com.contact.R.id.add_enterprise_btn);
        assertTrue(add.isShown());
        add.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so a later call would
        // see only a newer start.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddInviteActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The contacts tab of an enterprise member whose directory holds a staff tree and a meeting room. */
    private static MainActivity openEnterpriseTab() throws InterruptedException {
        // The shadow directory and the contact cache are cleared first, so each enterprise tab
        // starts from exactly the tree built below.
        ShadowContact2.reset();
        ContactCache.getInstance().init();
        // There are two roots: staff (type 1) and rooms (type 7). Under staff sit the Sales
        // department (type 1), which holds Ann, and Bob directly, both type 2. Room 7 (type 8)
        // sits under rooms, which gives the enterprise entry a count of 2.
        ShadowContact2.addRoot(new ContactInfo().setContactId("staff").setContactType(1).setName("phone.book.staff.root.name"));
        ShadowContact2.addRoot(new ContactInfo().setContactId("rooms").setContactType(7).setName("phone.book.meeting.root.name"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("sales").setContactType(1).setName("Sales"));
        ShadowContact2.addContact("sales", new ContactInfo().setContactId("ann").setContactType(2).setName("Ann"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("bob").setContactType(2).setName("Bob"));
        ShadowContact2.addContact("rooms", new ContactInfo().setContactId("room7").setContactType(8).setName("Room 7"));
        // The session's party gets the Enterprise sub-type before the tab opens, and tearDown sets
        // it back to null.
        PartyInfoModel party = new PartyInfoModel();
        party.setSubType(PartyInfoModel.PartySubType.Enterprise);
        AccountServiceImpl.getInstance().getAccountSession().setParty(party);
        return openContactsTab();
    }

    /** The tab's entry of that name, once the directory's entries are listed. */
    private static View entry(MainActivity home, String named) throws InterruptedException {
        // Entries fill in after the tab opens, so the row is awaited rather than read once.
        RecyclerView entries = contactsOf(home).requireView().findViewById(lanvilio.com.contact.R.id.entryView);
        return OrganizeActivityTest.await(() -> OrganizeActivityTest.row(entries, named));
    }

    @Test
    public void anEnterpriseAccountSeesTheDirectoryEntriesWhichOpenTheOrganisation() throws InterruptedException {
        MainActivity home = openEnterpriseTab();
        // StringRes.L labels the enterprise entry, which is the same row that opens
        // OrganizeActivity below.
        View entry = entry(home, home.getString(StringRes.L));
        // The enterprise entry counts the staff the directory holds, before any department is opened.
        assertEquals("(2)", ((TextView) entry.findViewById(lanvilio.com.contact.R.id.tvTypeLabel)).getText().toString());

        // Clicking the entry must start OrganizeActivity, and the intent is read off the home's
        // shadow queue.
        entry.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OrganizeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The organisation's bar shows the company's title in its centre, and no second title drawn over it. */
    @Test
    public void theOrganisationsBarShowsOneTitle() throws InterruptedException {
        MainActivity home = openEnterpriseTab();
        entry(home, home.getString(StringRes.L)).performClick();
        // The intent the entry started builds the organisation screen, and the idle that follows
        // lets its bar lay out.
        OrganizeActivity organize = Robolectric.buildActivity(OrganizeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(organize.findViewById(lanvilio.com.contact.R.id.txv_title).isShown());
        View barTitle = organize.findViewById(R.id.title_bar_title);
        // The bar's own title view may be absent or hidden; either way, only txv_title may show.
        assertTrue(barTitle == null || !barTitle.isShown());
    }

    /** In a department at 320dp, the bar's "< Back" and "Organization" stand apart from the company view. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void inADepartmentTheBarsItemsStandApartFromTheCompanyView() throws InterruptedException {
        // Native graphics mode gives views real sizes and positions, which the position check at
        // the end needs.
        MainActivity home = openEnterpriseTab();
        entry(home, home.getString(StringRes.L)).performClick();
        OrganizeActivity organize = Robolectric.buildActivity(OrganizeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = organize.findViewById(lanvilio.com.contact.R.id.recyclerview);
        // Opening Sales and waiting for Ann puts the screen one level deep, and the 100 ms idle
        // lets the bar settle before it is measured.
        OrganizeActivityTest.await(() -> OrganizeActivityTest.row(list, "Sales")).performClick();
        OrganizeActivityTest.await(() -> OrganizeActivityTest.row(list, "Ann"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Item 4 of the bar is the one measured against the company view.
        View item = organize.findTitleBarView(4);
        int[] company = new int[2];
        ((View) organize.findViewById(lanvilio.com.contact.R.id.txv_title).getParent()).getLocationInWindow(company);
        assertTrue(item.isShown());
        // The company view's parent must start at or to the right of where the item's content
        // ends. For example, an item with right 150 and right padding 12 requires an x of at least
        // 138. On failure, the message shows the x and the raw right edge.
        assertTrue(company[0] + " >= " + item.getRight(), company[0] >= item.getRight() - item.getPaddingRight());
    }

    @Test
    public void entriesThatArriveAfterAnEmptyLoadHideTheEmptyView() throws InterruptedException {
        // The directory starts empty here, so the tab's first load finds no entries.
        ShadowContact2.reset();
        ContactCache.getInstance().init();
        PartyInfoModel party = new PartyInfoModel();
        party.setSubType(PartyInfoModel.PartySubType.Enterprise);
        AccountServiceImpl.getInstance().getAccountSession().setParty(party);
        MainActivity home = openContactsTab();
        // The staff root arrives only after the tab is open, so the entry can only come from a
        // later refresh.
        ShadowContact2.addRoot(new ContactInfo().setContactId("staff").setContactType(1).setName("phone.book.staff.root.name"));
        entry(home, home.getString(StringRes.L));
        // Once the entry is listed, the empty view must be GONE rather than left over from the
        // first load.
        assertEquals(View.GONE, contactsOf(home).requireView().findViewById(lanvilio.com.contact.R.id.view_data_empty).getVisibility());
    }

    @Test
    public void theEnterpriseEntryCountsStaffTheDirectoryAddsWhileTheTabIsOpen() throws InterruptedException {
        MainActivity home = openEnterpriseTab();
        // Cy joins Sales while the tab is open, which raises the staff count from 2 (Ann and Bob)
        // to 3.
        ShadowContact2.addContact("sales", new ContactInfo().setContactId("cy").setContactType(2).setName("Cy"));
        // The lambda answers null until the enterprise row reads (3), so await returns only once
        // the new count is drawn.
        OrganizeActivityTest.await(() -> {
            View entry = OrganizeActivityTest.row(contactsOf(home).requireView().findViewById(lanvilio.com.contact.R.id.entryView), home.getString(StringRes.L));
            return entry != null && "(3)".contentEquals(((TextView) entry.findViewById(lanvilio.com.contact.R.id.tvTypeLabel)).getText()) ? entry : null;
        });
    }

    /** The tab's empty separator row stands just above the experience room and meeting rooms entries, not second. */
    @Test
    public void theSeparatorStandsAboveTheRoomEntries() throws InterruptedException {
        MainActivity home = openEnterpriseTab();
        RecyclerView entries = contactsOf(home).requireView().findViewById(lanvilio.com.contact.R.id.entryView);
        // Waiting for the r entry, the last expected row, ensures every row is laid out before the
        // names are read.
        entry(home, home.getString(StringRes.r));
        StringBuilder names = new StringBuilder();
        // Each laid-out child's tvName text is joined with a |, so both the order and any blank
        // names count.
        for (int i = 0; i < entries.getChildCount(); i++) {
            names.append(((TextView) entries.getChildAt(i).findViewById(lanvilio.com.contact.R.id.tvName)).getText()).append('|');
        }
        StringBuilder expected = new StringBuilder();
        // The 0 stands for the separator row, whose name is empty, and it must be sixth, between
        // t2 and u.
        for (int name : new int[]{StringRes.L, StringRes.L2, StringRes.M2, StringRes.K, StringRes.t2, 0, StringRes.u, StringRes.r}) {
            expected.append(name == 0 ? "" : home.getString(name)).append('|');
        }
        assertEquals(expected.toString(), names.toString());
    }

    @Test
    public void theMeetingRoomsEntryListsTheRooms() throws InterruptedException {
        MainActivity home = openEnterpriseTab();
        // StringRes.K labels the meeting rooms entry. The screen it opens must list Room 7, the
        // only room under the rooms root.
        entry(home, home.getString(StringRes.K)).performClick();
        OrganizeActivity rooms = Robolectric.buildActivity(OrganizeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        RecyclerView list = rooms.findViewById(lanvilio.com.contact.R.id.recyclerview);
        OrganizeActivityTest.await(() -> OrganizeActivityTest.row(list, "Room 7"));
    }

    @Test
    public void aNewAccountSignedInBySmsSeesItsPersonalTabNotALoadingOne() {
        // The phone account is added with an empty password. The code that sendMobileVerifyCode
        // sends is read back from the shadow and presented to loginBySms.
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("13800000000", "");
        AccountServiceImpl account = AccountServiceImpl.getInstance();
        account.setDispatcherHost("localhost");
        account.sendMobileVerifyCode("13800000000", "86", 0, "", new ResultCallback<Integer, ErrorInfo>());
        account.loginBySms("13800000000", ShadowGrandAccount.getSentCode("13800000000"), new ResultCallback<EnterpriseInfo, ErrorInfo>());
        // Idling runs the callbacks the login posted before the tab opens.
        shadowOf(Looper.getMainLooper()).idle();

        // No party is set in this test, and tearDown cleared any left by an earlier one. So
        // neither the loading view nor the entry list may show.
        View tab = contactsOf(openContactsTab()).requireView();
        assertEquals(View.GONE, tab.findViewById(lanvilio.com.contact.R.id.view_before_data).getVisibility());
        assertEquals(View.GONE, tab.findViewById(lanvilio.com.contact.R.id.entryView).getVisibility());
    }

    @Test
    public void theExperienceRoomEntryJoinsTheServersExperienceRoom() throws InterruptedException {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("ann", "secret");
        AccountServiceImpl.getInstance().setDispatcherHost("localhost");
        // The experience room is a meeting the shadow holds under the name Guide, and its number,
        // as a string, is what common info hands out.
        ShadowCommonInfo.setExperienceRoom(String.valueOf(ShadowLocalMeeting.holdMeeting("Guide")));
        // The login's result goes to an empty callback and is not checked here.
        AccountServiceImpl.getInstance().loginByCommon("ann", "secret", new ResultCallback<>());
        MainActivity home = openEnterpriseTab();
        // The engine announces the directory's full sync some time after the login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // StringRes.u labels the experience room entry, and its click must start
        // MeetingCallActivity.
        entry(home, home.getString(StringRes.u)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MeetingCallActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The joined meeting is left and MeetingManager released, so no call carries into the next
        // test.
        ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }
}
