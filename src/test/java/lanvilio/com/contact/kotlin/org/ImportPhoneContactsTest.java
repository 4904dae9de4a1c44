/*
 * Tests importing phone contacts into a personal contacts group. `PhoneBook` answers queries under
 * the contacts authority, and `setUp` grants the contacts permission and seeds a personal tree:
 * the root, Kim, and a Family group. `setUp` then opens the organisation on the root, picks the
 * menu's phone-contacts entry and builds the picker from the intent it started. Each test ticks
 * contacts, confirms, and reads back through `groupOf` the group each imported contact landed in.
 * A null from `groupOf` proves that nothing was imported.
 */
package lanvilio.com.contact.kotlin.org;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.personal_contact.PersonalContactDetailInfo;
import com.lanvilio.service.contact.ContactServiceOf10WManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.AppContext;
import com.lanvilio.base.AppWrapper;
import lanvilio.com.contact.R;
import lanvilio.com.contact.kotlin.activity.LocalContactSearchActivity;
import lanvilio.com.contact.kotlin.select.LocalContactActivity;
import lanvilio.com.contact.kotlin.select.LocalContactPickerTest;
import stubs.engine.ShadowPersonalContact;

/** Importing phone contacts into a personal contacts group, from the group's "phone contacts" menu entry and its search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPersonalContact.class)
public class ImportPhoneContactsTest {

    /** The phone's book: two contacts with a mobile each, and one with two office numbers. */
    public static class PhoneBook extends LocalContactPickerTest.PhoneBook {
        /**
         * The URI, selection, arguments and sort are ignored, so every query gets the same four
         * rows.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Each row gives five values in projection order; a projection of another length makes
            // `addRow` throw `IllegalArgumentException`.
            MatrixCursor cursor = new MatrixCursor(projection);
            String phone = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
            int mobile = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
            int work = ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
            cursor.addRow(new Object[]{"imp-ada", "Ada Import", phone, "13700000001", mobile});
            cursor.addRow(new Object[]{"imp-ben", "Ben Import", phone, "13700000002", mobile});
            // Cal has two rows under one id, each with an office number; the picker is expected to
            // reject him.
            cursor.addRow(new Object[]{"imp-cal", "Cal Import", phone, "01000000001", work});
            cursor.addRow(new Object[]{"imp-cal", "Cal Import", phone, "01000000002", work});
            return cursor;
        }
    }

    /**
     * The screen that started the picker, checked after an import for the new rows.
     */
    private OrganizeActivity page;
    private LocalContactActivity picker;
    private RecyclerView list;

    @Before
    public void setUp() throws InterruptedException {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        AppWrapper.getInstance().init(RuntimeEnvironment.getApplication());
        // Registers `PhoneBook` under `ContactsContract.AUTHORITY` so the picker's resolver
        // queries reach it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // Granted up front so the picker reads the book without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ShadowPersonalContact.reset();
        // The root has an empty parent id; Kim and Family hang under it by their parent ids.
        ShadowPersonalContact.put("imp-root", new PersonalContactDetailInfo().setPid("").setName("My contacts").setNodeType(1));
        ShadowPersonalContact.put("imp-kim", new PersonalContactDetailInfo().setPid("imp-root").setName("Kim").setNodeType(2));
        ShadowPersonalContact.put("imp-family", new PersonalContactDetailInfo().setPid("imp-root").setName("Family").setNodeType(1));

        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        OrganizeActivity.MemberIntent open = new OrganizeActivity.MemberIntent(context,
                ContactServiceOf10WManager.getInstance().queryPersonalNodeById("imp-root"));
        page = Robolectric.buildActivity(OrganizeActivity.class, open.buildIntent(context, open.getIntent())).setup().get();
        // Waits for Kim so the page has loaded before its menu is opened.
        await(() -> row(page.findViewById(R.id.recyclerview), "Kim"));
        // The group's menu, then its "phone contacts" entry.
        page.findTitleBarView(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("OrinizePersonalContactState");
        // The entries sit in the first child of the sheet's content view; child 2 is the third
        // entry.
        ViewGroup items = (ViewGroup) ((ViewGroup) sheet.getDialog().findViewById(android.R.id.content)).getChildAt(0);
        items.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric only records the start, so the picker is built by hand from that intent.
        Intent started = shadowOf(page).getNextStartedActivity();
        picker = Robolectric.buildActivity(LocalContactActivity.class, started).setup().get();
        list = picker.findViewById(R.id.recycler_view);
    }

    /**
     * Scans the stub ids `personal-1` to `personal-50` in order and returns the parent id of the
     * first contact with the name, or null if there is none in that range.
     */
    private static String groupOf(String name) {
        for (int i = 1; i <= 50; i++) {
            PersonalContactDetailInfo info = ShadowPersonalContact.get("personal-" + i);
            if (info != null && name.equals(info.getName())) {
                return info.getPid();
            }
        }
        return null;
    }

    @Test
    public void theCheckedPhoneContactsJoinTheGroup() throws InterruptedException {
        await(() -> row(list, "Ada Import")).performClick();
        row(list, "Ben Import").performClick();
        picker.findViewById(R.id.btn_sure).performClick();

        // `isFinishing` marks the end of the import; `await` needs null to keep waiting, so false
        // is turned into null.
        await(() -> picker.isFinishing() ? true : null);
        assertEquals("imp-root", groupOf("Ada Import"));
        assertEquals("imp-root", groupOf("Ben Import"));
        // The page that started the picker lists the new contact.
        await(() -> row(page.findViewById(R.id.recyclerview), "Ben Import"));
    }

    @Test
    public void theContactsJoinTheGroupChosenInTheGroupSheet() throws InterruptedException {
        await(() -> row(list, "Ada Import")).performClick();
        // The group chooser opens as a child of the picker's first fragment, where the lookup
        // below finds it.
        picker.findViewById(R.id.rl_parent_group).performClick();
        Fragment host = picker.getSupportFragmentManager().getFragments().get(0);
        DialogFragment groups = await(() -> (DialogFragment) host.getChildFragmentManager().findFragmentByTag("ChoseListActionSheet"));
        // Runs posted work so the chooser's dialog and list are built before a row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        row(groups.getDialog().findViewById(R.id.list), "Family").performClick();
        picker.findViewById(R.id.btn_sure).performClick();

        await(() -> picker.isFinishing() ? true : null);
        assertEquals("imp-family", groupOf("Ada Import"));
    }

    @Test
    public void aContactWithTwoOfficeNumbersIsListedAsAnErrorAndNothingIsImported() throws InterruptedException {
        await(() -> row(list, "Ada Import")).performClick();
        // Ada is valid and Cal is not; the tests below expect the whole import to stop rather than
        // import Ada alone.
        row(list, "Cal Import").performClick();
        picker.findViewById(R.id.btn_sure).performClick();

        Fragment host = picker.getSupportFragmentManager().getFragments().get(0);
        DialogFragment errors = await(() -> (DialogFragment) host.getChildFragmentManager().findFragmentByTag("ImportErrorListActionSheet"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(row(errors.getDialog().findViewById(R.id.list), "Cal Import"));
        assertNull(row(errors.getDialog().findViewById(R.id.list), "Ada Import"));
        assertNull(groupOf("Ada Import"));
        // The picker stays open so the error list can be dealt with.
        assertEquals(false, picker.isFinishing());
    }

    @Test
    public void aContactFoundInTheSearchIsImported() throws InterruptedException {
        await(() -> row(list, "Ada Import"));
        picker.findViewById(R.id.search_frame).performClick();
        // The search is started for a result, so its intent comes from the for-result queue.
        Intent started = shadowOf(picker).getNextStartedActivityForResult().intent;
        LocalContactSearchActivity search = Robolectric.buildActivity(LocalContactSearchActivity.class, started).setup().get();
        RecyclerView results = search.findViewById(R.id.recyclerView);

        ((EditText) search.findViewById(R.id.editTextInput)).setText("Ben");
        await(() -> row(results, "Ben Import")).performClick();
        search.findViewById(R.id.btn_sure).performClick();

        await(() -> search.isFinishing() ? true : null);
        assertEquals("imp-root", groupOf("Ben Import"));
        // Ada was listed in the picker but not ticked, so she must not be imported.
        assertNull(groupOf("Ada Import"));
    }
}
