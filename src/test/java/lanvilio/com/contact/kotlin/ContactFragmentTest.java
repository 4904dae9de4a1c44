package lanvilio.com.contact.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanvilio.videophone.MainActivity;
import com.lanvilio.videophone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lanvilio.com.contact.kotlin.activity.AddInviteActivity;

/** The home's contacts tab shows the contacts fragment, whose add button opens the add-member screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @Test
    public void contactsTabShowsTheContactsAndItsAddButtonOpensAddInvite() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchAtTab(from, 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.main_pager)).getCurrentItem());

        ContactFragment contacts = null;
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ContactFragment && tab.isResumed()) {
                contacts = (ContactFragment) tab;
            }
        }
        assertTrue(contacts != null && contacts.requireView().isAttachedToWindow());

        contacts.requireView().findViewById(lanvilio.com.contact.R.id.add_enterprise_btn).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddInviteActivity.class.getName(), next.getComponent().getClassName());
    }
}
