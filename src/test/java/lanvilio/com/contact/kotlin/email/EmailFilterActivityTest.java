/*
 * Robolectric tests of EmailFilterActivity, which adds typed e-mail addresses to a caller's
 * selection. open builds the screen from a MemberLimitBuilder intent around a fresh
 * DefaultSelectionCache, and the test keeps that cache to read afterwards. confirm types text and
 * presses confirm, and emails turns the cache back into addresses. The tests check that both ";"
 * and the full-width "；" separate addresses, that an invalid part stays in the input, and that one
 * repeated address rejects the whole entry with a toast.
 */
package lanvilio.com.contact.kotlin.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import oh.R;
import selection.SelectableItem;
import selection.SelectionCache;
import selectioncache.DefaultSelectionCache;
import ti.OrgNode;

/** The e-mail filter: typed addresses are split, checked and added to the opener's selection. */
@RunWith(RobolectricTestRunner.class)
public class EmailFilterActivityTest {

    private static void idle() {
        // Running main-looper tasks posted up to 600 ms ahead lets delayed work from setup or a
        // click finish before the assertions read the screen or the cache.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static List<String> emails(SelectionCache<SelectableItem> selection) {
        List<String> emails = new ArrayList<>();
        for (SelectableItem item : selection.getItems()) {
            // The cast assumes every selected item is an OrgNode; any other item type would throw
            // ClassCastException here.
            emails.add(((OrgNode) item).getEmail());
        }
        return emails;
    }

    private static EmailFilterActivity open(SelectionCache<SelectableItem> selection) {
        // A plain host activity only supplies the context the builder needs to make the intent.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        EmailFilterActivity.MemberLimitBuilder open =
                new EmailFilterActivity.MemberLimitBuilder(context, null, 100, selection);
        EmailFilterActivity filter = Robolectric.buildActivity(EmailFilterActivity.class,
                open.buildIntent(context, open.getIntent())).setup().get();
        idle();
        return filter;
    }

    private static void confirm(EmailFilterActivity filter, String text) {
        EditText input = filter.findViewById(R.id.et_input_content);
        input.setText(text);
        filter.findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    @Test
    public void addsTheValidAddressesAndKeepsTheRestInTheInput() {
        SelectionCache<SelectableItem> selection = new DefaultSelectionCache<>();
        EmailFilterActivity filter = open(selection);

        // The second separator is the full-width semicolon, so one entry covers both forms next to
        // an invalid part.
        confirm(filter, "ann@example.com;bob@example.com；not-an-address");

        assertEquals(List.of("ann@example.com", "bob@example.com"), emails(selection));
        assertEquals("not-an-address", ((EditText) filter.findViewById(R.id.et_input_content)).getText().toString());
    }

    @Test
    public void aRepeatedAddressRejectsTheWholeInput() {
        SelectionCache<SelectableItem> selection = new DefaultSelectionCache<>();
        EmailFilterActivity filter = open(selection);
        confirm(filter, "ann@example.com");

        // Ann is already selected, so the whole entry is refused: Cy is not added either, and the
        // text stays as typed.
        confirm(filter, "cy@example.com; ann@example.com");

        assertEquals(List.of("ann@example.com"), emails(selection));
        assertEquals("cy@example.com; ann@example.com",
                ((EditText) filter.findViewById(R.id.et_input_content)).getText().toString());
        assertTrue(ShadowToast.showedToast(filter.getString(R.string.contact_email_repetition)));
    }
}
