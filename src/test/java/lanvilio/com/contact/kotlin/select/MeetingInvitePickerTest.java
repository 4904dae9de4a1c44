package lanvilio.com.contact.kotlin.select;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.ylcontact.ContactRouterImpl;
import lanvilio.com.contact.kotlin.org.OrganizeActivityTest;
import com.lanvilio.ylservice.model.InviteInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cache.ContactCache;
import lanvilio.com.contact.R;
import stubs.engine.ShadowContact2;

/** Choosing whom an instant meeting invites: phone contacts picked on the way come back as the meeting's invite list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowContact2.class)
public class MeetingInvitePickerTest {

    @Before
    public void setUp() {
        new LocalContactPickerTest().setUp();
        ShadowContact2.reset();
        ContactCache.getInstance().init();
        ShadowContact2.addRoot(OrganizeActivityTest.contact("mi-staff", 1, "phone.book.staff.root.name"));
        ShadowContact2.addContact("mi-staff", OrganizeActivityTest.contact("mi-host", 2, "Host Mi"));
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void thePhoneContactsChosenComeBackAsTheMeetingsInvites() throws InterruptedException {
        Activity meeting = Robolectric.buildActivity(Activity.class).setup().get();
        new ContactRouterImpl().startContactSelect(meeting, new InviteInfoModel(), new ArrayList<>(List.of("mi-host")), 0xCA);
        SelectingActivity picker = Robolectric.buildActivity(SelectingActivity.class,
                shadowOf(meeting).getNextStartedActivityForResult().intent).setup().get();

        String phoneBook = picker.getString(R.string.local_contact_title);
        View entrance = await(() -> withText(picker.getWindow().getDecorView(), phoneBook));
        while (!entrance.hasOnClickListeners()) {
            entrance = (View) entrance.getParent();
        }
        entrance.performClick();
        Intent open = shadowOf(picker).getNextStartedActivityForResult().intent;
        LocalContactActivity phone = Robolectric.buildActivity(LocalContactActivity.class, open).setup().get();
        RecyclerView list = phone.findViewById(R.id.recycler_view);
        await(() -> row(list, "Ben Local")).performClick();
        phone.findViewById(R.id.btn_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        picker.getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(1010, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());

        await(() -> picker.isFinishing() ? picker : null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        InviteInfoModel byNumber = shadowOf(picker).getResultIntent().getParcelableExtra("extra_arg2");
        assertEquals(List.of("13800000002"), byNumber.getContacts());
        assertEquals(List.of("lc-ben"), byNumber.getContactIds());
        InviteInfoModel byId = shadowOf(picker).getResultIntent().getParcelableExtra("extra_arg1");
        assertEquals(List.of(), byId.getContacts());
    }
}
