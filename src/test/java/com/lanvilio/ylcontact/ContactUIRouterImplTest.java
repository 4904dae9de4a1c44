/*
 * Robolectric tests that drive the contact screens through their builders and the "/uicontact/ui"
 * router, checking which intent each tap starts. Each test builds its caller and screens directly
 * from the intents, then waits for asynchronous loading with the imported await and row helpers.
 * It asserts on the next intent recorded by the shadow activity. setUp points the AppContext
 * singleton's "mBase" field at the Robolectric application and clears the contact shadows and
 * cache. tearDown puts the earlier "mBase" value back, so other tests that use the singleton do
 * not keep this test's application.
 */
package com.lanvilio.ylcontact;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.personal_contact.PersonalContactDetailInfo;
import com.lanvilio.router.IContactUIRouter;
import com.lanvilio.service.contact.ContactServiceOf10WManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import androidx.recyclerview.widget.RecyclerView;

import app.AppContext;
import cache.ContactCache;
import fragment.ContactDetailFragment;
import lanvilio.com.contact.R;
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity;
import lanvilio.com.contact.kotlin.org.OrganizeActivity;
import lanvilio.com.contact.kotlin.personalcontact.EditPersonalContactActivity;
import oh.IdRes;
import res.StringRes;
import routing.RouterHelper;
import stubs.engine.ShadowAppCenter;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowPersonalContact;
import ti.OrgNode;

/** The contact screens that detail pages, personal contacts and search open through "/uicontact/ui". */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowContact2.class, ShadowPersonalContact.class, ShadowAppCenter.class})
public class ContactUIRouterImplTest {

    // The value AppContext held in "mBase" before setUp replaced it; tearDown writes it back.
    private Object firstApp;

    @Before
    public void setUp() {
        // This is read before the write below. In the other order, the saved value would be the
        // Robolectric application and tearDown would restore nothing.
        firstApp = ReflectionHelpers.getField(AppContext.getInstance(), "mBase");
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", RuntimeEnvironment.getApplication());
        // Both shadows are cleared before the cache is initialised, so each test starts without
        // roots or contacts added by an earlier one.
        ShadowContact2.reset();
        ShadowPersonalContact.reset();
        ContactCache.getInstance().init();
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", firstApp);
    }

    /** Taps the item of the sheet shown under the tag that reads the text. */
    private static void tap(androidx.fragment.app.FragmentManager manager, String tag, String text) throws InterruptedException {
        // The sheet is added asynchronously, so await polls the fragment manager until a fragment
        // with this tag exists.
        DialogFragment sheet = await(() -> (DialogFragment) manager.findFragmentByTag(tag));
        // Idling the main looper lets the dialog create its views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The items are the direct children of the first child of the dialog's content frame. Each
        // item is cast to TextView, so a sheet whose items are not TextViews fails here with a
        // ClassCastException.
        ViewGroup items = (ViewGroup) ((ViewGroup) sheet.getDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            // contentEquals compares characters with any CharSequence, so a styled label still
            // matches the plain string.
            if (text.contentEquals(((TextView) item).getText())) {
                item.performClick();
                // The click's posted work, such as starting an activity, runs before the caller
                // reads the started intent.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // If no item carries the text, the test fails here rather than going on with nothing
        // clicked.
        throw new AssertionError("no item " + text);
    }

    // Asserts that the intent targets the personal-contact form, then builds that form and idles
    // so its fields are filled before they are read.
    private static EditPersonalContactActivity form(Intent open) {
        assertEquals(EditPersonalContactActivity.class.getName(), open.getComponent().getClassName());
        EditPersonalContactActivity form = Robolectric.buildActivity(EditPersonalContactActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    @Test
    public void aStaffMembersSaveToContactsOpensThePhonesNewContactWithTheNumber() throws InterruptedException {
        // A root of contact type 1 holds one member of type 2 who has a telephone number. The
        // detail page below finds that member by its id "cui-ann".
        ShadowContact2.addRoot(new ContactInfo().setContactId("staff").setContactType(1).setName("phone.book.staff.root.name"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("cui-ann").setContactType(2).setName("Ann").setTelephone("5550123"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ContactDetailActivity.ContactDetailTypeOneBuilder open = new ContactDetailActivity.ContactDetailTypeOneBuilder(caller, "cui-ann");
        // Robolectric does not start the activity from the caller, so the builder's intent is
        // handed to buildActivity directly.
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, open.buildIntent(caller, open.getIntent())).setup().get();
        RecyclerView rows = detail.findViewById(IdRes.recyclerView);

        // The detail loads asynchronously. Waiting for the title to read "Ann" ensures the rows
        // exist before the number row is looked up.
        await(() -> "Ann".contentEquals(((TextView) detail.findViewById(R.id.detail_title)).getText()) ? true : null);
        // row waits for the row showing the number, and clicking it opens the action sheet that
        // tap then looks for.
        await(() -> row(rows, "5550123")).performClick();
        tap(detail.getSupportFragmentManager(), "ContactDetailBaseViewModel&createActionSheetDialog", detail.getString(res.R.string.save_to_contacts));

        // Saving to contacts must start the platform's insert action with the number in the PHONE
        // extra.
        Intent insert = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("5550123", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void thePersonalContactsNewContactOpensTheFormOnTheGroupAndAnEditOneOnTheContact() throws InterruptedException {
        // The group has an empty pid and node type 1; Lee, node type 2, sits under it with pid
        // "cui-root". The personal-contact shadow serves both to the query below.
        ShadowPersonalContact.put("cui-root", new PersonalContactDetailInfo().setPid("").setName("Mine").setNodeType(1));
        ShadowPersonalContact.put("cui-lee", new PersonalContactDetailInfo().setPid("cui-root").setName("Lee").setNodeType(2));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OrganizeActivity.MemberIntent open = new OrganizeActivity.MemberIntent(caller,
                ContactServiceOf10WManager.getInstance().queryPersonalNodeById("cui-root"));
        OrganizeActivity page = Robolectric.buildActivity(OrganizeActivity.class, open.buildIntent(caller, open.getIntent())).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        await(() -> row(list, "Lee"));

        // Title bar view 2 opens the sheet whose tag is "OrinizePersonalContactState".
        page.findTitleBarView(2).performClick();
        tap(page.getSupportFragmentManager(), "OrinizePersonalContactState", page.getString(com.lanvilio.contact.R.string.new_contact));
        Intent newContact = shadowOf(page).getNextStartedActivity();
        EditPersonalContactActivity form = form(newContact);
        // A form opened from a group shows the create title. The group name is filled later, so
        // await polls until it reads "Mine" before the assertion.
        assertEquals(form.getString(StringRes.create_contact_title), ((TextView) form.findViewById(IdRes.title_bar_title)).getText().toString());
        assertEquals("Mine", ((TextView) await(() -> {
            TextView group = form.findViewById(IdRes.group_name);
            return "Mine".contentEquals(group.getText()) ? group : null;
        })).getText().toString());

        // The contact's detail page: its title bar's "more" menu edits the contact.
        ContactDetailActivity.ContactDetailTypeSixBuilder detailOpen = new ContactDetailActivity.ContactDetailTypeSixBuilder(caller, "cui-lee");
        // The type-six builder opens the detail page of the personal contact "cui-lee".
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, detailOpen.buildIntent(caller, detailOpen.getIntent())).setup().get();
        // The more icon is awaited, and so is the loaded name, so the menu acts on the contact
        // once it has loaded.
        View more = await(() -> detail.findViewById(IdRes.tv_more_icon));
        await(() -> "Lee".contentEquals(((TextView) detail.findViewById(IdRes.txt_name)).getText()) ? true : null);
        more.performClick();
        tap(detail.getSupportFragmentManager(), "ActionSheet", detail.getString(StringRes.edit_contact));
        // The edit form opened from the contact must come prefilled with the contact's name.
        EditPersonalContactActivity edit = form(shadowOf(detail).getNextStartedActivity());
        assertEquals("Lee", ((EditText) edit.findViewById(IdRes.name_edit)).getText().toString());
    }

    @Test
    public void aNodeOpensTheDetailPageOfItsTypeAndAnIdTheStaffPage() {
        // The router is looked up by its path, the same way callers outside this module obtain it.
        IContactUIRouter router = RouterHelper.getService("/uicontact/ui");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Each pair is an OrgNode type and the KEY_PAGE_TYPE it must open. For example, {7, 2}
        // sets type 7 on node "cui-node-7" and expects page type 2 with "cui-node-7" in
        // key_user_id.
        int[][] pages = {{7, 2}, {11, 4}, {18, 3}, {16, 9}, {20, 6}, {3, 1}};
        for (int[] page : pages) {
            OrgNode node = new OrgNode();
            node.setId("cui-node-" + page[0]);
            node.setType(page[0]);
            router.startContactDetailActivity(caller, node);
            Intent opened = shadowOf(caller).getNextStartedActivity();
            assertEquals("cui-node-" + page[0], opened.getStringExtra("key_user_id"));
            assertEquals(page[1], opened.getIntExtra(ContactDetailFragment.KEY_PAGE_TYPE, 0));
        }
        // A node of type 1 with no id starts no activity, so the next started intent is null.
        OrgNode department = new OrgNode();
        department.setType(1);
        router.startContactDetailActivity(caller, department);
        assertNull(shadowOf(caller).getNextStartedActivity());

        // Opening by id alone gives page type 1, the same page the table expects for node type 3.
        router.startContactDetailActivityById(caller, "cui-by-id");
        assertEquals(1, shadowOf(caller).getNextStartedActivity().getIntExtra(ContactDetailFragment.KEY_PAGE_TYPE, 0));
    }
}
