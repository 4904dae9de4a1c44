/*
 * Robolectric tests of the phone-contacts picker, LocalContactActivity. setUp initialises the app
 * singletons, installs PhoneBook under the contacts authority and grants the contacts-read
 * permission. open() launches the picker through its launch builder from a bare activity, then
 * builds a live activity from the intent that launch recorded. Each test taps rows and reads back
 * the SelectionCache it passed in: test and picker share that same cache object, so the picker's
 * choice is visible in it without parsing the result intent.
 */
package lanvilio.com.contact.kotlin.select;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;
import com.lanvilio.base.AppWrapper;
import lanvilio.com.contact.R;
import selection.SelectableItem;
import selection.SelectionCache;
import selectioncache.DefaultSelectionCache;
import ti.OrgNode;

/** Choosing phone contacts for a meeting: the picker shows the phone's book, and the choice lands in the opener's selection. */
@RunWith(RobolectricTestRunner.class)
public class LocalContactPickerTest {

    /** The phone's address book the picker reads: Ada and Ben, with a mobile each. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The columns are whatever projection the picker asks for, but every row below
            // supplies five values in a fixed order, so the projection must have exactly five
            // columns in that order; MatrixCursor.addRow throws on a length mismatch.
            MatrixCursor cursor = new MatrixCursor(projection);
            String phone = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
            int mobile = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
            // Past the two kinds asked for, the arguments are the contacts' ids asked for.
            List<String> ids = args == null ? List.of() : List.of(args).subList(Math.min(2, args.length), args.length);
            for (Object[] row : new Object[][]{{"lc-ada", "Ada Local", phone, "13800000001", mobile}, {"lc-ben", "Ben Local", phone, "13800000002", mobile}}) {
                // An empty id list means no filter, so both rows are returned; otherwise only rows
                // whose first column is among the ids are returned.
                if (ids.isEmpty() || ids.contains(row[0])) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert and getType return null, and delete and update report zero
         * rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Both singletons get the Robolectric application before any picker code runs;
        // MeetingInvitePickerTest reuses this method by calling it on a fresh instance.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        AppWrapper.getInstance().init(RuntimeEnvironment.getApplication());
        // Registers PhoneBook under ContactsContract.AUTHORITY, so content queries on contacts
        // URIs reach it instead of an empty provider.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /** The picker opened the way the meeting invite opens it, with the opener's selection. */
    public static LocalContactActivity open(SelectionCache<SelectableItem> selection) {
        // The bare opener's shadow records the intent the builder starts, which is how the
        // picker's launch intent is obtained below.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        LocalContactActivity.ExtensionEmptyLaunchBuilder open =
                new LocalContactActivity.ExtensionEmptyLaunchBuilder(opener, selection, false);
        // Under Robolectric this only records the intent. The picker is then built from that
        // recorded intent, so the extras the builder set reach it as in a real launch.
        open.startForResult(opener, 1010);
        return Robolectric.buildActivity(LocalContactActivity.class,
                shadowOf(opener).getNextStartedActivityForResult().intent).setup().get();
    }

    /**
     * Ids are collected in the cache's iteration order, so asserting with List.of also checks that
     * order.
     */
    private static List<String> ids(SelectionCache<SelectableItem> selection) {
        List<String> ids = new ArrayList<>();
        for (SelectableItem item : selection.getItems()) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void theContactTickedGoesBackInTheOpenersSelection() throws InterruptedException {
        SelectionCache<SelectableItem> selection = new DefaultSelectionCache<>();
        LocalContactActivity picker = open(selection);
        RecyclerView list = picker.findViewById(R.id.recycler_view);

        // The row is looked up through await, since the list may not hold it yet when setup
        // returns.
        await(() -> row(list, "Ben Local")).performClick();
        picker.findViewById(R.id.btn_sure).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(true, picker.isFinishing());
        // Only Ben's id is in the cache the test created, which shows the picker writes into the
        // very cache object the builder received.
        assertEquals(List.of("lc-ben"), ids(selection));
    }

    @Test
    public void pastAHundredNoOneMoreIsTicked() throws InterruptedException {
        SelectionCache<SelectableItem> selection = new DefaultSelectionCache<>();
        // Fills the cache to 100 with organisation nodes, ids staff-0 to staff-99, before the
        // picker opens. The tap on Ada's row is therefore the 101st.
        for (int i = 0; i < 100; i++) {
            OrgNode chosen = new OrgNode();
            chosen.setId("staff-" + i);
            selection.add(chosen);
        }
        LocalContactActivity picker = open(selection);
        RecyclerView list = picker.findViewById(R.id.recycler_view);

        await(() -> row(list, "Ada Local")).performClick();
        // Runs pending main-thread work so the toast has been shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(picker.getString(R.string.contact_selected_limit), ShadowToast.getTextOfLatestToast());
        // Still 100 and without lc-ada: the tap was refused outright, and no earlier entry was
        // replaced.
        assertEquals(100, selection.size());
        assertEquals(false, ids(selection).contains("lc-ada"));
    }
}
