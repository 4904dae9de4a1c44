package lanvilio.com.contact.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanvilio.videophone.MainActivity;
import com.lanvilio.videophone.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;

import java.time.Duration;

import cache.ContactCache;
import lanvilio.com.contact.kotlin.activity.AddInviteActivity;
import lanvilio.com.contact.kotlin.org.OrganizeActivity;
import stubs.engine.ShadowContact2;

/** The home's contacts tab: its add button opens the add-member screen; an enterprise account sees the directory's entries, which open the organisation. */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @After
    public void tearDown() {
        AccountServiceImpl.getInstance().getAccountSession().setParty(null);
    }

    private static MainActivity openContactsTab() {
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
        return home;
    }

    private static ContactFragment contactsOf(MainActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ContactFragment) {
                return (ContactFragment) tab;
            }
        }
        return null;
    }

    @Test
    public void contactsTabShowsTheContactsAndItsAddButtonOpensAddInvite() {
        MainActivity home = openContactsTab();
        ContactFragment contacts = contactsOf(home);

        contacts.requireView().findViewById(lanvilio.com.contact.R.id.add_enterprise_btn).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddInviteActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEnterpriseAccountSeesTheDirectoryEntriesWhichOpenTheOrganisation() throws InterruptedException {
        ShadowContact2.reset();
        ContactCache.getInstance().init();
        ShadowContact2.addRoot(new ContactInfo().setContactId("staff").setContactType(1).setName("phone.book.staff.root.name"));
        PartyInfoModel party = new PartyInfoModel();
        party.setSubType(PartyInfoModel.PartySubType.Enterprise);
        AccountServiceImpl.getInstance().getAccountSession().setParty(party);

        MainActivity home = openContactsTab();
        RecyclerView entries = contactsOf(home).requireView().findViewById(lanvilio.com.contact.R.id.entryView);
        for (int i = 0; i < 200 && (entries.getAdapter() == null || entries.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        entries.measure(1080, 1920);
        entries.layout(0, 0, 1080, 1920);
        View entry = null;
        for (int i = 0; i < entries.getChildCount() && entry == null; i++) {
            TextView name = entries.getChildAt(i).findViewById(lanvilio.com.contact.R.id.tvName);
            if (name != null && name.getText().length() > 0) {
                entry = entries.getChildAt(i);
            }
        }
        assertTrue(entry != null);

        entry.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OrganizeActivity.class.getName(), next.getComponent().getClassName());
    }
}
