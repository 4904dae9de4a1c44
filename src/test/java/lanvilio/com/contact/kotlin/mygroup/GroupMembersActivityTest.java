/*
 * Robolectric tests of GroupMembersActivity reached from My groups. setUp initialises the app
 * context, resets the session and contact shadows, and creates a group "Team" holding Ann and Bob.
 * openMembers opens My groups, taps the group's Members button, and builds the members screen from
 * the intent that tap started, waiting until Ann's row shows. The tests check the title and rows,
 * the selection count against the limit, and that plain members carry no mark.
 */
package lanvilio.com.contact.kotlin.mygroup;

import static lanvilio.com.contact.kotlin.mygroup.MyGroupActivityTest.group;
import static lanvilio.com.contact.kotlin.mygroup.MyGroupActivityTest.openGroups;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.contact2.ContactInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.AppContext;
import lanvilio.com.contact.R;
import oh.IdRes;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowImSession;

/** A group's Members, opened from My groups on the contacts tab. */
@RunWith(RobolectricTestRunner.class)
public class GroupMembersActivityTest {

    @Before
    public void setUp() {
        // The app context is set to the Robolectric application before the shadows are reset and
        // filled.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowImSession.reset();
        ShadowContact2.reset();
        ShadowContact2.addRoot(new ContactInfo().setContactId("staff").setContactType(1).setName("phone.book.staff.root.name"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("gm-ann").setContactType(2).setName("Ann"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("gm-bob").setContactType(2).setName("Bob"));
        // The shared group helper creates "Team" with both contacts as members.
        group("Team", "gm-ann", "gm-bob");
    }

    /** My groups, the group's Members button: its members' screen, once their rows show. */
    private static ActivityController<GroupMembersActivity> openMembers() throws InterruptedException {
        MyGroupActivity groups = openGroups();
        // tv_chose_member on the Team row is the Members button, and its click starts the activity
        // that is built next.
        await(() -> row(groups.findViewById(IdRes.recycler_view), "Team")).findViewById(IdRes.tv_chose_member).performClick();
        ActivityController<GroupMembersActivity> members = Robolectric.buildActivity(GroupMembersActivity.class, shadowOf(groups).getNextStartedActivity()).setup();
        // Waiting for Ann's row means every test starts with the member list loaded.
        await(() -> row(members.get().findViewById(IdRes.recycler_view), "Ann"));
        return members;
    }

    /** A group's Members button lists its members by name, with no "No content" over them, under the group's name. */
    @Test
    public void aGroupsMembersAreListedByNameWithNoEmptyNotice() throws InterruptedException {
        ActivityController<GroupMembersActivity> members = openMembers();
        // The title is found by position: the root layout's first child is the bar, and its second
        // child's first child holds the text, so a layout change moves these indexes.
        android.view.ViewGroup bar = (android.view.ViewGroup) members.get().getRootLayout().getChildAt(0);
        String title = ((TextView) ((android.view.ViewGroup) bar.getChildAt(1)).getChildAt(0)).getText().toString();
        // Only the prefix is checked, so text after the group name does not fail the test.
        assertTrue(title, title.startsWith("Team"));
        assertNotNull(row(members.get().findViewById(IdRes.recycler_view), "Bob"));
        View empty = members.get().findViewById(IdRes.empty_view);
        // The notice may be absent or present but hidden; either way it must not show over the
        // rows.
        assertTrue(empty == null || !empty.isShown());
        // Running the full pause, stop and destroy sequence shuts the screen down through its
        // normal lifecycle.
        members.pause().stop().destroy();
    }

    @Test
    public void aTickedMemberCountsAgainstTheGroupLimit() throws InterruptedException {
        ActivityController<GroupMembersActivity> members = openMembers();
        RecyclerView rows = members.get().findViewById(IdRes.recycler_view);
        row(rows, "Ann").performClick();
        // One ticked member against the limit of 100 gives the button text selecting_sure
        // formatted as (1, 100).
        assertEquals(members.get().getString(R.string.selecting_sure, 1, 100), ((TextView) members.get().findViewById(IdRes.btn_sure)).getText().toString());
        members.pause().stop().destroy();
    }

    /** The orange mark is the owner's and admins': plain members' rows carry none. */
    @Test
    public void plainMembersCarryNoMark() throws InterruptedException {
        ActivityController<GroupMembersActivity> members = openMembers();
        RecyclerView rows = members.get().findViewById(IdRes.recycler_view);
        for (String name : new String[]{"Ann", "Bob"}) {
            // Neither Ann nor Bob is the owner or an admin, so viewMark must not be shown on
            // either row.
            assertFalse(row(rows, name).findViewById(R.id.viewMark).isShown());
        }
        members.pause().stop().destroy();
    }
}
