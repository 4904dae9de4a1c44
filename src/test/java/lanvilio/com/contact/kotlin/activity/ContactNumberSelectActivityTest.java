/*
 * Opens ContactNumberSelectActivity for a result from a plain activity, after caching a contact
 * and looking up its IM session by staff id. Rows are awaited by name through the helpers of
 * OrganizeActivityTest. Clicking a row must return the contact's mobile to the opener and finish
 * the screen. With cloud contacts enabled, the row's more button shows a loading dialog that must
 * then go away.
 */
package lanvilio.com.contact.kotlin.activity;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.AppContext;
import cache.ContactCache;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.base.AppWrapper;
import lanvilio.com.contact.R;
import oh.IdRes;
import stubs.engine.ShadowImSession;
import ti.OrgNode;

/** Picking the number to hand a call on to among the IM's recent contacts: the number chosen goes back to the opener. */
@RunWith(RobolectricTestRunner.class)
public class ContactNumberSelectActivityTest {

    @Before
    public void setUp() {
        // App context and wrapper point at the Robolectric application, and IM sessions are reset
        // so each test sees only the sessions it opens.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        AppWrapper.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowImSession.reset();
    }

    /** The screen opened for a result, after the user opened a chat with the contact of the given id, name and mobile. */
    private static ContactNumberSelectActivity open(String id, String name, String mobile) {
        // ContactCache is not reset in setUp, so each test passes its own contact id.
        OrgNode node = new OrgNode();
        node.setId(id);
        node.setName(name);
        node.setMobiles(List.of(mobile));
        ContactCache.getInstance().put(id, node);
        ImSession.getSessionByStaffId(id);

        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // The title and 7 go to start unchanged, and the intent it started for a result builds the
        // screen.
        ContactNumberSelectActivity.Companion.start(opener, "Transfer to", 7);
        Intent started = shadowOf(opener).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ContactNumberSelectActivity.class, started).setup().get();
    }

    @Test
    public void theContactsNumberGoesBackToTheOpener() throws InterruptedException {
        ContactNumberSelectActivity screen = open("numsel-cleo", "Cleo Number", "13900000007");
        RecyclerView list = screen.findViewById(R.id.rv_recent_contact);
        await(() -> row(list, "Cleo Number")).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The chosen contact's mobile must come back under the extra key_tranfer_number.
        assertEquals("13900000007", shadowOf(screen).getResultIntent().getStringExtra("key_tranfer_number"));
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void aContactWhoseDetailFailsLeavesNoLoadingShown() throws InterruptedException {
        AppContext.getContext().getSharedPreferences("contact_config", Context.MODE_PRIVATE)
                .edit().putBoolean("cloud_contact_enabled", true).commit();
        ContactNumberSelectActivity screen = open("numsel-dora", "Dora Number", "13900000008");
        RecyclerView list = screen.findViewById(R.id.rv_recent_contact);
        // The row's more button is clicked rather than the row itself, so nothing is returned to
        // the opener here.
        await(() -> row(list, "Dora Number")).findViewById(IdRes.ifvMore).performClick();

        // The first await returns once any dialog has been shown. The second returns that dialog
        // only after it has stopped showing.
        Dialog loading = await(ShadowDialog::getLatestDialog);
        await(() -> loading.isShowing() ? null : loading);
        assertFalse(loading.isShowing());
    }
}
