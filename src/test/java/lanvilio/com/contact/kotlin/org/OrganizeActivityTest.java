/*
 * Shared helpers and tests for the organisation screen over a directory fed to the contact stub.
 * `await` polls a supplier while running the main looper, and `row` lays a list out and searches
 * its row views for a text; the other test classes import both. `setUp` resets the stub and cache
 * and builds a small tree for each test. Each test opens the screen with `SingleSelectIntent`,
 * waits for rows, and clicks through to a department, a member's detail, or the search.
 */
package lanvilio.com.contact.kotlin.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.contact2.ContactInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.Supplier;

import cache.ContactCache;
import com.lanvilio.search.SearchActivity;
import lanvilio.com.contact.R;
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity;
import stubs.engine.ShadowContact2;

/** The organisation screen over the directory the test feeds: open a department, go back, open a member's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowContact2.class)
public class OrganizeActivityTest {

    /**
     * Builds a bare directory entry with only id, type and name; callers chain more setters when
     * needed.
     */
    public static ContactInfo contact(String id, int type, String name) {
        return new ContactInfo().setContactId(id).setContactType(type).setName(name);
    }

    /**
     * Makes up to 200 passes; each runs 50 ms of main-looper time and sleeps 10 ms of real time so
     * background threads can post results. That is about 2 s real and 10 s simulated at most,
     * after which a null fails the test. The supplier is called on each check and once more after
     * the loop, so it must be harmless to repeat.
     */
    public static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 200 && found.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        T value = found.get();
        assertNotNull(value);
        return value;
    }

    /** The row of the list that shows the text, once the list shows it. */
    public static View row(RecyclerView list, String text) {
        // Measuring and laying out makes the RecyclerView attach its rows; only attached rows
        // within 1080 by 1920 are searched, so a row further down is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the top-level row view, not the TextView that matched, so callers can find
            // the row's other views.
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches depth-first; `contentEquals` matches the whole text exactly, so a longer text that
     * contains it does not match.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Before
    public void setUp() {
        ShadowContact2.reset();
        ContactCache.getInstance().init();
        // Sales and Ann sit under the staff root, and Bob sits under Sales, so opening Sales must
        // hide Ann.
        ShadowContact2.addRoot(contact("acme", 0, "Acme"));
        ShadowContact2.addRoot(contact("staff", 1, "phone.book.staff.root.name"));
        ShadowContact2.addContact("staff", contact("sales", 1, "Sales"));
        ShadowContact2.addContact("staff", contact("ann", 2, "Ann"));
        ShadowContact2.addContact("sales", contact("bob", 2, "Bob"));
    }

    /** At 320dp a department of a long name shows its count whole, before the row's button and not under it; a short name starts the row. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aLongDepartmentNamesCountStaysClearOfItsButton() throws InterruptedException {
        // A department with no members, so its count reads zero.
        ShadowContact2.addContact("staff", contact("marketing", 1, "Sales and Marketing Department"));
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        OrganizeActivity.SingleSelectIntent open = new OrganizeActivity.SingleSelectIntent(context, null, 2);
        OrganizeActivity organize = Robolectric.buildActivity(OrganizeActivity.class,
                open.buildIntent(context, open.getIntent())).setup().get();
        RecyclerView list = organize.findViewById(R.id.recyclerview);
        View department = await(() -> row(list, "Sales and Marketing Department"));
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);

        TextView count = department.findViewById(R.id.add_count);
        assertEquals(" (0)", count.getText().toString());
        // The count must end before the button starts; the message prints both edges on failure.
        assertTrue(count.getRight() + " <= " + department.findViewById(R.id.layout_add).getLeft(),
                count.getRight() <= department.findViewById(R.id.layout_add).getLeft());
        assertTrue(department.findViewById(R.id.add_name).getRight() <= count.getLeft());
        // A short name stands at the row's start, not against its count.
        assertEquals(28, row(list, "Sales").findViewById(R.id.add_name).getLeft());
    }

    @Test
    public void opensADepartmentGoesBackAndOpensAMembersDetail() throws InterruptedException {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        OrganizeActivity.SingleSelectIntent open = new OrganizeActivity.SingleSelectIntent(context, null, 2);
        OrganizeActivity organize = Robolectric.buildActivity(OrganizeActivity.class,
                open.buildIntent(context, open.getIntent())).setup().get();
        RecyclerView list = organize.findViewById(R.id.recyclerview);

        await(() -> row(list, "Sales")).performClick();
        View bob = await(() -> row(list, "Bob"));
        // Inside Sales, the root-level Ann is no longer listed.
        assertEquals(null, row(list, "Ann"));

        // Back leaves the department for its parent instead of closing the screen.
        organize.onBackPressed();
        await(() -> row(list, "Ann"));
        assertTrue(!organize.isFinishing());

        await(() -> row(list, "Sales")).performClick();
        await(() -> row(list, "Bob")).performClick();
        // A member click starts the detail screen with the member's id under `key_user_id`.
        Intent detail = shadowOf(organize).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("bob", detail.getStringExtra("key_user_id"));

        ContactDetailActivity card = Robolectric.buildActivity(ContactDetailActivity.class, detail).setup().get();
        // The detail loads asynchronously, so the test waits until the title reads Bob.
        TextView name = await(() -> {
            TextView title = card.findViewById(R.id.detail_title);
            return title != null && "Bob".contentEquals(title.getText()) ? title : null;
        });
        assertEquals("Sales", ((TextView) card.findViewById(R.id.detail_organization)).getText().toString());

        // The department line opens the organisation with its whole crumb trail at once.
        card.findViewById(R.id.detail_organization).performClick();
        // `peekNextStartedActivity` leaves the intent queued; it is awaited because the start can
        // come after the click returns.
        ActivityController<OrganizeActivity> sales = Robolectric.buildActivity(OrganizeActivity.class,
                await(() -> shadowOf(card).peekNextStartedActivity())).setup();
        await(() -> row(sales.get().findViewById(R.id.recyclerview), "Bob"));
        ViewGroup trail = (ViewGroup) ((ViewGroup) sales.get().findViewById(R.id.crumbView)).getChildAt(0);
        // The crumb trail is filled asynchronously; two crumbs are expected, Acme then Sales.
        await(() -> trail.getChildCount() == 2 ? trail : null);
        assertTrue(holds(trail.getChildAt(0), "Acme") && holds(trail.getChildAt(1), "Sales"));
        sales.destroy();
    }

    @Test
    public void theOrganisationsSearchFindsAColleague() throws InterruptedException {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        OrganizeActivity.SingleSelectIntent open = new OrganizeActivity.SingleSelectIntent(context, null, 2);
        OrganizeActivity organize = Robolectric.buildActivity(OrganizeActivity.class,
                open.buildIntent(context, open.getIntent())).setup().get();
        await(() -> row(organize.findViewById(R.id.recyclerview), "Sales"));

        organize.findViewById(R.id.search_frame).performClick();
        // `visible()` attaches the search screen's window so its views lay out and take input.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(organize).getNextStartedActivity())
                .setup().visible().get();
        ((EditText) search.findViewById(searchkit.R.id.et_search)).setText("bob");
        RecyclerView found = search.findViewById(searchkit.R.id.recycler_view);
        // The lowercase query `bob` must find Bob.
        await(() -> row(found, "Bob"));
    }
}
