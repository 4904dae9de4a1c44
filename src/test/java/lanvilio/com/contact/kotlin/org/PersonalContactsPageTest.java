/*
 * Exercises the organisation screen opened on a personal-contacts root: going into a group and
 * back, the crumb trail, opening a contact's detail, and adding, editing and deleting through the
 * More menu and the edit form. Each test signs in an account and seeds a small tree into the
 * personal-contact shadow, then drives real activities through Robolectric, handing each started
 * intent to the next controller by hand. A screen that another covers is paused and stopped, then
 * resumed, so changes have to show when it comes back.
 */
package lanvilio.com.contact.kotlin.org;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.personal_contact.PersonalContactDetailInfo;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.service.contact.ContactServiceOf10WManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.ResultCallback;
import fragment.ContactDetailFragment;
import lanvilio.com.contact.R;
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity;
import lanvilio.com.contact.kotlin.personalcontact.EditPersonalContactActivity;
import lanvilio.com.contact.view.CrumbView;
import oh.IdRes;
import res.StringRes;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowPersonalContact;

/** The organisation screen's personal-contacts page over the personal contacts the test feeds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPersonalContact.class)
public class PersonalContactsPageTest {

    /**
     * These three are set by open(). A test that reopens the page replaces all three, and the rest
     * of that test works on the new ones.
     */
    private ActivityController<OrganizeActivity> controller;
    private OrganizeActivity page;
    private RecyclerView list;

    /**
     * The first argument is the key of the parent entry, empty for the root. In setUp, node type 1
     * marks groups (the root and Family) and type 2 marks contacts (Kim and Dad).
     */
    private static PersonalContactDetailInfo entry(String pid, String name, int type) {
        return new PersonalContactDetailInfo().setPid(pid).setName(name).setNodeType(type);
    }

    @Before
    public void setUp() {
        ShadowPersonalContact.reset();
        ShadowGrandAccount.reset();
        signIn("ann");
        ShadowPersonalContact.put("pcp-root", entry("", "My contacts", 1));
        ShadowPersonalContact.put("pcp-family", entry("pcp-root", "Family", 1));
        ShadowPersonalContact.put("pcp-kim", entry("pcp-root", "Kim", 2));
        ShadowPersonalContact.put("pcp-dad", entry("pcp-family", "Dad", 2));
        open();
    }

    @After
    public void tearDown() {
        // The account service is one shared instance, so signing out here keeps this test's
        // session from carrying into the next test.
        AccountServiceImpl.getInstance().logout();
    }

    private static void signIn(String account) {
        // The shadow learns the account and password first, so the login that follows with the
        // same pair can succeed. The callback has no overrides and nothing reads its result.
        ShadowGrandAccount.addAccount(account, "secret");
        AccountServiceImpl.getInstance().loginByCommon(account, "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
    }

    /** The page of the signed-in account's personal root. */
    private void open() {
        // A throwaway activity only serves as the context the intent builder needs. The page opens
        // on the node fetched by the key pcp-root.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        OrganizeActivity.MemberIntent open = new OrganizeActivity.MemberIntent(context,
                ContactServiceOf10WManager.getInstance().queryPersonalNodeById("pcp-root"));
        controller = Robolectric.buildActivity(OrganizeActivity.class, open.buildIntent(context, open.getIntent())).setup();
        page = controller.get();
        list = page.findViewById(R.id.recyclerview);
    }

    @Test
    public void opensAGroupAndAContactsDetail() throws InterruptedException {
        // Opening Family replaces the root's rows, so Dad shows and Kim, a child of the root, is
        // gone.
        await(() -> row(list, "Family")).performClick();
        await(() -> row(list, "Dad"));
        assertNull(row(list, "Kim"));

        // Back from a group returns to the root instead of closing the page, as the reappearing
        // Kim row shows.
        page.onBackPressed();
        await(() -> row(list, "Kim")).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("pcp-kim", detail.getStringExtra("key_user_id"));
        // The detail intent must carry Kim's key under key_user_id and a page type of 6.
        assertEquals(6, detail.getIntExtra(ContactDetailFragment.KEY_PAGE_TYPE, 0));
    }

    /** The names the trail of the page shows, first step first. */
    private static List<String> trail(Activity screen) {
        // Reads the name view of each crumb in the crumb view's container, in container order.
        CrumbView view = screen.findViewById(R.id.crumbView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < view.container.getChildCount(); i++) {
            names.add(((TextView) view.container.getChildAt(i).findViewById(IdRes.crumb_name)).getText().toString());
        }
        return names;
    }

    /** At the root the trail's first step is named as the page, and its tap from a group goes back to the root. */
    @Test
    public void theRootsTrailNamesThePageAndItsTapGoesBack() throws InterruptedException {
        await(() -> row(list, "Family")).performClick();
        await(() -> row(list, "Dad"));
        // At the root, the first crumb and the title both show the contact_personal string, not
        // the root entry's own name, My contacts.
        String personal = page.getString(com.lanvilio.contact.R.string.contact_personal);
        assertEquals(Arrays.asList(personal, "Family"), trail(page));
        assertEquals(personal, page.getTitleTextView().getText().toString());

        ((CrumbView) page.findViewById(R.id.crumbView)).container.getChildAt(0).performClick();
        await(() -> row(list, "Kim"));
        assertEquals(Arrays.asList(personal), trail(page));
        controller.destroy();
    }

    /** Dad's group line opens Family with the trail root first; Back steps to the root, then closes. */
    @Test
    public void aContactsGroupLineOpensTheTrailRootFirst() throws InterruptedException {
        await(() -> row(list, "Family")).performClick();
        await(() -> row(list, "Dad")).performClick();
        ActivityController<ContactDetailActivity> detail = Robolectric.buildActivity(ContactDetailActivity.class,
                shadowOf(page).getNextStartedActivity()).setup();
        // The ternary hands await the controller only once the group line has a click listener.
        // The click is made only after that.
        await(() -> detail.get().findViewById(R.id.tv_org_detail).hasOnClickListeners() ? detail : null);
        detail.get().findViewById(R.id.tv_org_detail).performClick();
        // The detail screen starts this Organize screen, so its intent is peeked from the detail's
        // shadow rather than the page's.
        ActivityController<OrganizeActivity> family = Robolectric.buildActivity(OrganizeActivity.class,
                await(() -> shadowOf(detail.get()).peekNextStartedActivity())).setup();
        RecyclerView familyList = family.get().findViewById(R.id.recyclerview);
        await(() -> row(familyList, "Dad"));
        // The test waits for two crumbs before comparing. Opened this way, the root crumb bears
        // the entry name My contacts, whereas the page from open() shows contact_personal.
        await(() -> trail(family.get()).size() == 2 ? family : null);
        assertEquals(Arrays.asList("My contacts", "Family"), trail(family.get()));

        // The first Back goes from Family to the root, leaving a one-crumb trail. Only the second
        // Back finishes the screen.
        family.get().onBackPressed();
        await(() -> row(familyList, "Kim"));
        assertEquals(Arrays.asList("My contacts"), trail(family.get()));
        family.get().onBackPressed();
        assertTrue(family.get().isFinishing());
        family.destroy();
        detail.destroy();
        controller.destroy();
    }

    /** From the page's "New contact", with the screen behind stopped: the saved contact shows on the page (a blank name first is refused). */
    private void addFromTheMenu(ActivityController<OrganizeActivity> controller, String blankFirst, String name) throws InterruptedException {
        // Title bar view 2 opens the More sheet, and idling commits the dialog fragment so it can
        // be found by tag. The first item clicked is New contact, the order that menu() asserts.
        page.findTitleBarView(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("OrinizePersonalContactState");
        ((ViewGroup) ((ViewGroup) sheet.getDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // The page is paused and stopped while the form is on top, as on a device, so the saved
        // contact has to appear once the page resumes.
        controller.pause().stop();
        EditPersonalContactActivity form = Robolectric.buildActivity(EditPersonalContactActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // The blank name is saved first. The second save, with the real name, is the one whose
        // finishing the await below expects.
        for (String typed : new String[]{blankFirst, name}) {
            ((EditText) form.findViewById(IdRes.name_edit)).setText(typed);
            form.findViewById(IdRes.title_bar_icon).performClick();
        }
        await(() -> form.isFinishing() ? form : null);
        // Restart, start and resume bring the page back to the front, which is when the new row is
        // awaited.
        controller.restart().start().resume();
        await(() -> row(list, name));
    }

    /** Ann's new contact is hers: Bea, signed in next, sees her own root's alone; Ann, signed in again, sees it. */
    @Test
    public void aContactAddedByOneAccountIsNotTheNextAccounts() throws InterruptedException {
        await(() -> row(list, "Kim"));
        addFromTheMenu(controller, "", "Lee");
        AccountServiceImpl.getInstance().logout();
        // Bea's sign-in seeds her own root and Bo under the same root key, pcp-root, that Ann's
        // tree uses.
        signIn("bea");
        ShadowPersonalContact.put("pcp-root", entry("", "My contacts", 1));
        ShadowPersonalContact.put("pcp-bo", entry("pcp-root", "Bo", 2));
        open();
        await(() -> row(list, "Bo"));
        // Neither Ann's new Lee nor Ann's Kim shows on Bea's page, though both pages open on
        // pcp-root.
        assertNull(row(list, "Lee"));
        assertNull(row(list, "Kim"));

        AccountServiceImpl.getInstance().logout();
        signIn("ann");
        open();
        // Signed in again as Ann, the page shows Lee, so the contact stayed with Ann's account.
        await(() -> row(list, "Lee"));
    }

    @Test
    public void contactsAddedFromTheMenuShowOnThePageOnce() throws InterruptedException {
        await(() -> row(list, "Kim"));
        addFromTheMenu(controller, "", "Lee");
        addFromTheMenu(controller, "  ", "Abe");
        // The root starts with Family and Kim. Lee and Abe make four rows, so each save adds
        // exactly one row, and neither the empty name nor the whitespace-only name adds any.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    /** Kim's page, its "More", edit, a new name saved, with the pages behind stopped: both show it on return. */
    @Test
    public void aContactEditedFromItsPageShowsItsNewName() throws InterruptedException {
        await(() -> row(list, "Kim")).performClick();
        // The page is stopped as soon as Kim's detail starts, so it can show the new name only
        // when it returns at the end.
        controller.pause().stop();
        ActivityController<ContactDetailActivity> detail = Robolectric.buildActivity(ContactDetailActivity.class,
                shadowOf(page).getNextStartedActivity()).setup();
        TextView name = detail.get().findViewById(R.id.txt_name);
        await(() -> "Kim".contentEquals(name.getText()) ? name : null);
        detail.get().findViewById(R.id.tv_more_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail's More sheet is found by the tag ActionSheet. The item whose text matches
        // edit_contact is clicked, wherever it stands.
        DialogFragment sheet = (DialogFragment) detail.get().getSupportFragmentManager().findFragmentByTag("ActionSheet");
        ViewGroup items = (ViewGroup) ((ViewGroup) sheet.getDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (page.getString(StringRes.edit_contact).contentEquals(((TextView) items.getChildAt(i)).getText())) {
                items.getChildAt(i).performClick();
            }
        }
        // The detail is stopped in turn while the form is on top, so both screens behind show the
        // new name only after they resume.
        detail.pause().stop();
        EditPersonalContactActivity form = Robolectric.buildActivity(EditPersonalContactActivity.class,
                shadowOf(detail.get()).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(IdRes.name_edit)).setText("Kim Lee");
        form.findViewById(IdRes.title_bar_icon).performClick();
        await(() -> form.isFinishing() ? form : null);
        detail.restart().start().resume();
        await(() -> "Kim Lee".contentEquals(name.getText()) ? name : null);

        // With the detail destroyed, the page resumes. Kim Lee replaces Kim and the count stays at
        // two rows, Family and Kim Lee, so the edit did not add a row.
        detail.pause().stop().destroy();
        controller.restart().start().resume();
        await(() -> row(list, "Kim Lee"));
        assertNull(row(list, "Kim"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Family's "Delete group" asks first: the dialog's Cancel keeps the group, its OK deletes it. */
    @Test
    public void deletingAGroupAsksAndItsCancelKeepsTheGroup() throws InterruptedException {
        await(() -> row(list, "Family")).performClick();
        await(() -> row(list, "Dad"));
        // The first pass answers Cancel and checks that Family still exists. The second pass
        // answers OK, after which Family's entry is gone from the shadow.
        for (int answer : new int[]{com.lanvilio.contact.R.string.cancel, com.lanvilio.contact.R.string.ok}) {
            page.findTitleBarView(2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("OrinizePersonalContactState");
            ((ViewGroup) ((ViewGroup) sheet.getDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(3).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup buttons = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            // The buttons sit in the content's last child. Each button is matched by the answer's
            // text, not by its position.
            buttons = (ViewGroup) buttons.getChildAt(buttons.getChildCount() - 1);
            for (int i = 0; i < buttons.getChildCount(); i++) {
                if (page.getString(answer).contentEquals(((TextView) buttons.getChildAt(i)).getText())) {
                    buttons.getChildAt(i).performClick();
                }
            }
            // Runs a fixed 20 idle rounds instead of an await, because after Cancel there is no
            // change to wait for.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(10);
            }
            if (answer == com.lanvilio.contact.R.string.cancel) {
                assertNotNull(ShadowPersonalContact.get("pcp-family"));
            }
        }
        assertNull(ShadowPersonalContact.get("pcp-family"));
    }

    /** The texts of the "More" menu's items, in order, with the last one's colour. */
    private List<String> menu() {
        page.findTitleBarView(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("OrinizePersonalContactState");
        ViewGroup items = (ViewGroup) sheet.getDialog().findViewById(android.R.id.content);
        items = (ViewGroup) items.getChildAt(0);
        List<String> texts = new ArrayList<>();
        // The loop stops one short of the child count, leaving out the sheet's last child. The
        // colour is read from the last text collected, at index count minus two.
        for (int i = 0; i < items.getChildCount() - 1; i++) {
            texts.add(((TextView) items.getChildAt(i)).getText().toString());
        }
        lastColor = ((TextView) items.getChildAt(items.getChildCount() - 2)).getCurrentTextColor();
        // Dismissing and idling closes the sheet before the next call opens it again.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return texts;
    }

    /**
     * Holds the text colour of the last item from the most recent menu() call.
     */
    private int lastColor;

    @Test
    public void aGroupsMenuRenamesAndDeletesWhereTheTopsMakesGroups() throws InterruptedException {
        await(() -> row(list, "Kim"));
        // At the root, the menu has no rename or delete, and its last item is black. Inside
        // Family, rename and delete appear, and the last item, Delete group, is red.
        assertEquals(Arrays.asList(page.getString(com.lanvilio.contact.R.string.new_contact), page.getString(com.lanvilio.contact.R.string.new_group),
                page.getString(com.lanvilio.contact.R.string.local_contact)), menu());
        assertEquals(Color.BLACK, lastColor);

        await(() -> row(list, "Family")).performClick();
        await(() -> row(list, "Dad"));
        assertEquals(Arrays.asList(page.getString(com.lanvilio.contact.R.string.new_contact), page.getString(com.lanvilio.contact.R.string.rename_group),
                page.getString(com.lanvilio.contact.R.string.local_contact), page.getString(com.lanvilio.contact.R.string.delete_group)), menu());
        assertEquals(Color.RED, lastColor);
    }
}
