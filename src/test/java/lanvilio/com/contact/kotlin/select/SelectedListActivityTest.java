/*
 * Tests for SelectedListActivity, opened through its launch helper from a real opener activity so
 * the screen gets the intent a caller would build. Each test fills a DefaultSelectionCache with
 * OrgNode contacts, opens the screen, lays out its RecyclerView to find rows by the shown name,
 * then checks the cache, the rows or the count label. The cache passed in is the one asserted on
 * afterwards, so the removal test expects the screen to change that very object.
 */
package lanvilio.com.contact.kotlin.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lanvilio.com.contact.R;
import selection.SelectableItem;
import selection.SelectionCache;
import selectioncache.DefaultSelectionCache;
import ti.OrgNode;

/** The chosen-contacts list over the opener's selection: a removed row leaves the selection the opener reads, a fixed one stays. */
@RunWith(RobolectricTestRunner.class)
public class SelectedListActivityTest {

    /**
     * Builds a contact with only an id and a name; the id is what the cache assertions compare,
     * the name is what row() matches.
     */
    private static OrgNode contact(String id, String name) {
        OrgNode node = new OrgNode();
        node.setId(id);
        node.setName(name);
        return node;
    }

    private static SelectedListActivity open(SelectionCache<SelectableItem> chosen) {
        return open(chosen, null);
    }

    /**
     * A null filterTypes list is what the one-argument open passes, which the last test contrasts
     * with a fixed list.
     */
    private static SelectedListActivity open(SelectionCache<SelectableItem> chosen, List<Integer> filterTypes) {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        SelectedListActivity.Companion.launch(opener, 0, 1000, chosen, true, 10, false, filterTypes, false, false, false);
        // launch only starts an activity from the opener; the shadow hands back that intent so the
        // screen can be built from it with its extras.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        return Robolectric.buildActivity(SelectedListActivity.class, intent).setup().get();
    }

    /** The row that shows the name, once the list is laid out. */
    private static View row(RecyclerView list, String name) {
        // Robolectric does not lay views out by itself, and a RecyclerView has no children before
        // layout, so the list is measured and laid out at a fixed 1080 by 1920 first; calling this
        // again after a change lays the rows out anew.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child.findViewById(R.id.contact_name);
            // Rows without a name view are skipped; no match returns null, which is how the
            // removal test shows a row is gone.
            if (text != null && name.contentEquals(text.getText())) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void removingARowTakesTheContactOutOfTheOpenersSelection() {
        SelectionCache<SelectableItem> chosen = new DefaultSelectionCache<>();
        chosen.add(contact("ann", "Ann"));
        chosen.add(contact("bob", "Bob"));
        SelectedListActivity screen = open(chosen);
        RecyclerView list = screen.findViewById(R.id.rv_list);

        View bob = row(list, "Bob");
        assertNotNull(bob);
        bob.findViewById(R.id.iv_remove).performClick();

        // With Ann and Bob chosen and Bob's remove icon clicked, one item remains, it is ann, and
        // the label drops to (1/10).
        assertEquals(1, chosen.getItems().size());
        assertEquals("ann", chosen.getItems().get(0).getId());
        assertEquals(null, row(list, "Bob"));
        assertEquals("(1/10)", ((TextView) screen.findViewById(R.id.tv_select_list_count)).getText().toString());
    }

    @Test
    public void aFixedContactCannotBeRemoved() {
        // Only ann is reported locked, so the two rows show the two cases side by side.
        SelectionCache<SelectableItem> chosen = new DefaultSelectionCache<SelectableItem>() {
            @Override
            public boolean isLocked(SelectableItem item) {
                return "ann".equals(item.getId());
            }
        };
        chosen.add(contact("ann", "Ann"));
        chosen.add(contact("bob", "Bob"));
        RecyclerView list = open(chosen).findViewById(R.id.rv_list);

        // The locked row's icon must be INVISIBLE, not GONE, so the test matches that exact value.
        assertEquals(View.INVISIBLE, row(list, "Ann").findViewById(R.id.iv_remove).getVisibility());
        assertEquals(View.VISIBLE, row(list, "Bob").findViewById(R.id.iv_remove).getVisibility());
    }

    @Test
    public void opensWithNoSelectionGiven() {
        // A null cache must still open the screen, with an empty list counting zero.
        SelectedListActivity screen = open(null);

        assertEquals("(0/10)", ((TextView) screen.findViewById(R.id.tv_select_list_count)).getText().toString());
    }

    @Test
    public void opensWithAFixedListOfFilterTypes() {
        SelectionCache<SelectableItem> chosen = new DefaultSelectionCache<>();
        chosen.add(contact("ann", "Ann"));
        // A two-item filter list must not keep the chosen contact from showing.
        RecyclerView list = open(chosen, List.of(1, 2)).findViewById(R.id.rv_list);

        assertNotNull(row(list, "Ann"));
    }
}
