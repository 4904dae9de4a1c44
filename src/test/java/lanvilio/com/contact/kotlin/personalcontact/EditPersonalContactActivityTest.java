package lanvilio.com.contact.kotlin.personalcontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import oh.MemberView;
import res.StringRes;

/** The personal-contact form: its checks before anything is saved. */
@RunWith(RobolectricTestRunner.class)
public class EditPersonalContactActivityTest {

    private static EditPersonalContactActivity openCreateForm() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        EditPersonalContactActivity.EditNodeIntentBuilder open =
                new EditPersonalContactActivity.EditNodeIntentBuilder(context, 1, null, null);
        EditPersonalContactActivity form = Robolectric.buildActivity(EditPersonalContactActivity.class,
                open.buildIntent(context, open.getIntent())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    @Test
    public void aBlankNameIsRefusedAndTheFormStaysOpen() {
        EditPersonalContactActivity form = openCreateForm();
        ((EditText) form.findViewById(MemberView.name_edit)).setText("   ");

        form.findViewById(MemberView.title_bar_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast(form.getString(StringRes.create_contact_name_empty)));
        assertFalse(form.isFinishing());
    }

    @Test
    public void eachKindHoldsThreeNumbersAndATwelfthIsTheLast() {
        EditPersonalContactActivity form = openCreateForm();
        LinearLayout numbers = form.findViewById(MemberView.phone_container);
        for (int i = 0; i < 13; i++) {
            form.findViewById(MemberView.add_phone).performClick();
        }

        assertEquals(12, numbers.getChildCount());
        assertTrue(ShadowToast.showedToast(form.getString(StringRes.create_contact_number_full)));
    }

}
