/*
 * Checks that the presence icon on a colleague's avatar in the organisation list matches the
 * presence stub, and that it changes after the screen is stopped and started again. `setUp` resets
 * the contact and presence stubs, prepares the caches, and feeds a directory whose people carry
 * accounts; only Ann gets a presence. `presenceIcon` polls through `await` until a row shows a
 * given drawable, visible, so each call is itself the assertion.
 */
package lanvilio.com.contact.kotlin.org;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.contact;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.presence.DeviceType;
import com.lanvilio.aqua.presence.PresenceActivity;
import com.lanvilio.aqua.presence.PresenceData;
import com.lanvilio.aqua.presence.PresenceState;
import com.lanvilio.module.common.view.AvatarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cache.ContactCache;
import lanvilio.com.contact.R;
import res.DrawableRes;
import si.PresenceCacheManager;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowPresence;

/** A colleague's row in the organisation shows their presence, and follows it when it changes. */
@RunWith(RobolectricTestRunner.class)
public class ColleaguePresenceTest {

    @Before
    public void setUp() {
        ShadowContact2.reset();
        ShadowPresence.reset();
        ContactCache.getInstance().init();
        // The caches are prepared after the stubs are reset and before the directory and presence
        // are fed.
        PresenceCacheManager.prepare();
        ShadowContact2.addRoot(contact("acme", 0, "Acme"));
        ShadowContact2.addRoot(contact("staff", 1, "phone.book.staff.root.name"));
        // The account is the value the presence data below is keyed by.
        ShadowContact2.addContact("staff", contact("ann", 2, "Ann").setAccount("ann@acme"));
        ShadowContact2.addContact("staff", contact("bob", 2, "Bob").setAccount("bob@acme"));
        ShadowPresence.setPresence(new PresenceData("ann@acme", PresenceState.Dnd, PresenceActivity.Dnd, "", 0, DeviceType.Desktop));
    }

    /**
     * Returns the icon only when its drawable was created from the expected resource id and the
     * view is shown; otherwise `await` keeps polling and, after its retries, fails.
     */
    private static ImageView presenceIcon(RecyclerView list, String name, int icon) throws InterruptedException {
        return await(() -> {
            View row = row(list, name);
            if (row == null) {
                return null;
            }
            ImageView view = ((AvatarView) row.findViewById(R.id.contact_avatar)).onlineImageView;
            Drawable shown = view.getDrawable();
            // `isShown()` also requires every ancestor to be visible, so an icon hidden with its
            // row does not pass.
            return shown != null && shadowOf(shown).getCreatedFromResId() == icon && view.isShown() ? view : null;
        });
    }

    @Test
    public void aColleaguesRowShowsTheirPresenceAndFollowsItsChange() throws InterruptedException {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        OrganizeActivity.SingleSelectIntent open = new OrganizeActivity.SingleSelectIntent(context, null, 2);
        ActivityController<OrganizeActivity> organize = Robolectric.buildActivity(OrganizeActivity.class,
                open.buildIntent(context, open.getIntent())).setup();
        RecyclerView list = organize.get().findViewById(R.id.recyclerview);

        // The return value is unused; the call fails the test if Ann's icon never matches.
        presenceIcon(list, "Ann", DrawableRes.PRESENCE_2);
        // Bob is signed in nowhere: offline, the icon of no known state.
        presenceIcon(list, "Bob", DrawableRes.PRESENCE_0);

        // Ann becomes available while the screen is behind another one.
        organize.pause().stop();
        // The presence changes while the screen is stopped, so the resume below must pick it up.
        ShadowPresence.setPresence(new PresenceData("ann@acme", PresenceState.Available, PresenceActivity.Available, "", 0, DeviceType.Desktop));
        organize.start().resume();
        presenceIcon(list, "Ann", DrawableRes.PRESENCE_8);
    }
}
