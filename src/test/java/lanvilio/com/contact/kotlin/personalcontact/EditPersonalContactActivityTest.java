/*
 * Drives the personal-contact edit form through Robolectric, against a personal-contact shadow
 * seeded with the group Work and the contact Kim inside it. A form opens in mode 1 to add a
 * contact, on a group or on none, or in mode 2 to edit an existing contact. Saving is a click on
 * the title bar icon. The tests then read back what the shadow stored, or check that a refused
 * save left the form open with a toast.
 */
package lanvilio.com.contact.kotlin.personalcontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.lanvilio.aqua.personal_contact.PersonalContactDetailInfo;
import com.lanvilio.service.contact.ContactServiceOf10WManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import oh.IdRes;
import stubs.engine.ShadowPersonalContact;
import ti.OrgNode;
import res.StringRes;

/** The personal-contact form: adding and editing a contact, and its checks before anything is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPersonalContact.class)
public class EditPersonalContactActivityTest {

    @Before
    public void setUp() {
        ShadowPersonalContact.reset();
        // Work has an empty parent key and node type 1. Kim sits under Work with one mobile
        // number, which the edit test expects to be kept.
        ShadowPersonalContact.put("pcf-work", new PersonalContactDetailInfo().setPid("").setName("Work").setNodeType(1));
        ShadowPersonalContact.put("pcf-kim", new PersonalContactDetailInfo().setPid("pcf-work").setName("Kim").setNodeType(2)
                .setMobiles(new ArrayList<>(Arrays.asList("5550101"))));
    }

    /**
     * Clicks save, then polls at most 200 rounds until the form finishes. Each round advances the
     * main looper by 50 ms and sleeps 10 ms. The assert fails the test if the form never finishes.
     */
    private static void saveAndWait(EditPersonalContactActivity form) throws InterruptedException {
        form.findViewById(IdRes.title_bar_icon).performClick();
        for (int i = 0; i < 200 && !form.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(form.isFinishing());
    }

    @Test
    public void addsAContactToTheGroupTheFormWasOpenedOn() throws InterruptedException {
        EditPersonalContactActivity form = openForm(1, ContactServiceOf10WManager.getInstance().queryPersonalNodeById("pcf-work"));
        ((EditText) form.findViewById(IdRes.name_edit)).setText("Lee");
        form.findViewById(IdRes.add_phone).performClick();
        ((EditText) form.findViewById(IdRes.phone_edit)).setText("5550100");

        saveAndWait(form);

        // The added contact is read back under the key personal-1. Its parent is the group the
        // form opened on, and the number typed into the added phone row is stored as a work phone.
        PersonalContactDetailInfo added = ShadowPersonalContact.get("personal-1");
        assertEquals("Lee", added.getName());
        assertEquals("pcf-work", added.getPid());
        assertEquals(Arrays.asList("5550100"), added.getWorkPhones());
    }

    @Test
    public void editsTheContactInPlaceInItsGroup() throws InterruptedException {
        EditPersonalContactActivity form = openForm(2, ContactServiceOf10WManager.getInstance().queryPersonalNodeById("pcf-kim"));
        EditText name = form.findViewById(IdRes.name_edit);
        assertEquals("Kim", name.getText().toString());
        name.setText("Kim Lee");

        saveAndWait(form);

        // Only the name changed. The parent and the mobile read back as before under the same key,
        // so Kim was updated in place and no new entry was made.
        PersonalContactDetailInfo edited = ShadowPersonalContact.get("pcf-kim");
        assertEquals("Kim Lee", edited.getName());
        assertEquals("pcf-work", edited.getPid());
        assertEquals(Arrays.asList("5550101"), edited.getMobiles());
    }

    private static EditPersonalContactActivity openCreateForm() {
        return openForm(1, null);
    }

    /**
     * Builds the form's intent through the form's own builder, with a throwaway activity as
     * context. The final idle runs whatever the form posted while setting itself up, before the
     * test touches its views.
     */
    private static EditPersonalContactActivity openForm(int mode, OrgNode node) {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        EditPersonalContactActivity.EditNodeIntentBuilder open =
                new EditPersonalContactActivity.EditNodeIntentBuilder(context, mode, node, null);
        EditPersonalContactActivity form = Robolectric.buildActivity(EditPersonalContactActivity.class,
                open.buildIntent(context, open.getIntent())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    @Test
    public void aBlankNameIsRefusedAndTheFormStaysOpen() {
        EditPersonalContactActivity form = openCreateForm();
        ((EditText) form.findViewById(IdRes.name_edit)).setText("   ");

        form.findViewById(IdRes.title_bar_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A name of spaces only counts as empty. The save shows the empty-name toast and leaves
        // the form open.
        assertTrue(ShadowToast.showedToast(form.getString(StringRes.create_contact_name_empty)));
        assertFalse(form.isFinishing());
    }

    @Test
    public void eachKindHoldsThreeNumbersAndATwelfthIsTheLast() {
        EditPersonalContactActivity form = openCreateForm();
        LinearLayout numbers = form.findViewById(IdRes.phone_container);
        // Thirteen taps on add phone leave twelve rows. The thirteenth tap adds none and shows the
        // number_full toast.
        for (int i = 0; i < 13; i++) {
            form.findViewById(IdRes.add_phone).performClick();
        }

        assertEquals(12, numbers.getChildCount());
        assertTrue(ShadowToast.showedToast(form.getString(StringRes.create_contact_number_full)));
    }

}
