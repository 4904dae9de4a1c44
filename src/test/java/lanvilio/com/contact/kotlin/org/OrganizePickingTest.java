/*
 * Tests the organisation screen opened to pick a group's new members. `open` builds the screen
 * from `GroupIntent` with a limit and a selection cache. The test keeps that cache and reads it
 * after clicks to see what the screen accepted. `box` finds a row's tick box through
 * `OrganizeActivityTest.row`, and returns null while the row is not there, so it can be polled
 * with `await`.
 */
package lanvilio.com.contact.kotlin.org;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.contact;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import cache.ContactCache;
import com.lanvilio.base.view.xrecyclerview.XRecyclerView;
import lanvilio.com.contact.kotlin.adapter.OrgCrumbAdapter;
import lanvilio.com.contact.R;
import selection.SelectableItem;
import selection.SelectionCache;
import selectioncache.DefaultSelectionCache;
import stubs.engine.ShadowContact2;

/** Picking a group's new members in the organisation: the limit refuses one too many, a fixed member cannot be unticked, an allowed empty extension includes children. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowContact2.class)
public class OrganizePickingTest {

    /** The tick box of the row that shows the name, once the list shows it. */
    public static CheckBox box(RecyclerView list, String name) {
        View row = OrganizeActivityTest.row(list, name);
        // Null when the row is not yet listed, which lets `await` keep polling.
        return row == null ? null : row.findViewById(R.id.select_box);
    }

    @Before
    public void setUp() {
        ShadowContact2.reset();
        ContactCache.getInstance().init();
        ShadowContact2.addRoot(contact("staff", 1, "phone.book.staff.root.name"));
        ShadowContact2.addContact("staff", contact("kim", 2, "Kim"));
        ShadowContact2.addContact("staff", contact("lou", 2, "Lou"));
    }

    /**
     * The cache passed in is the one the screen selects into, so the caller sees each selection in
     * it.
     */
    private static RecyclerView open(int limit, SelectionCache<SelectableItem> chosen) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrganizeActivity.GroupIntent pick = new OrganizeActivity.GroupIntent(from, limit, 7L, chosen);
        OrganizeActivity organize = Robolectric.buildActivity(OrganizeActivity.class,
                pick.buildIntent(from, pick.getIntent())).setup().get();
        return organize.findViewById(R.id.recyclerview);
    }

    @Test
    public void oneMemberTooManyIsRefused() throws InterruptedException {
        SelectionCache<SelectableItem> chosen = new DefaultSelectionCache<>();
        RecyclerView list = open(1, chosen);

        await(() -> box(list, "Kim")).performClick();
        assertEquals(1, chosen.getItems().size());

        // Lou is already laid out with Kim, so no wait is needed; this second tick goes past the
        // limit of 1.
        box(list, "Lou").performClick();
        assertEquals(1, chosen.getItems().size());
        assertEquals("kim", chosen.getItems().get(0).getId());
        // The refusal is reported with the limit string as a toast.
        assertEquals(list.getContext().getString(R.string.contact_selected_limit), ShadowToast.getTextOfLatestToast());
        assertFalse(box(list, "Lou").isChecked());
    }

    @Test
    public void aFixedMemberCannotBeUnticked() throws InterruptedException {
        // Kim is locked by overriding `isLocked`; every other item stays free.
        SelectionCache<SelectableItem> chosen = new DefaultSelectionCache<SelectableItem>() {
            @Override
            public boolean isLocked(SelectableItem item) {
                return "kim".equals(item.getId());
            }
        };
        RecyclerView list = open(5, chosen);

        // A locked member's box is shown but disabled.
        assertFalse(await(() -> box(list, "Kim")).isEnabled());
        assertTrue(box(list, "Lou").isEnabled());
    }

    @Test
    public void anOpeningThatAllowsAnEmptyExtensionIncludesChildren() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrganizeActivity.GroupIntent pick = new OrganizeActivity.GroupIntent(from, 0, 7L, new DefaultSelectionCache<>());
        // The extra is put on the builder's intent before `buildIntent`, so it reaches the screen.
        pick.getIntent().putExtra("extra_canextensionempty", true);
        XRecyclerView list = Robolectric.buildActivity(OrganizeActivity.class,
                pick.buildIntent(from, pick.getIntent())).setup().get().findViewById(R.id.recyclerview);
        // The XRecyclerView wraps the adapter; the wrapped one is the crumb adapter that holds the
        // flag.
        assertTrue(((OrgCrumbAdapter) list.wrapAdapter.getWrappedAdapter()).getIncludeChildren());
    }
}
