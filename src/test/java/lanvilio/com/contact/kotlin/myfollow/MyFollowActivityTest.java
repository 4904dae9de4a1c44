/*
 * Robolectric tests of MyFollowActivity against shadow contact and account engines. setUp resets
 * the shadow contacts, puts Ann, Bob and Cy under a "staff" root, and follows Ann and Cy. Each
 * test builds the screen from one of its intent builders and uses the shared await and row helpers
 * to wait for rows by name. The tests check the listed follows, the detail intent, the title bar,
 * follows kept per account, the selection limit and unfollowing from the long-press menu.
 */
package lanvilio.com.contact.kotlin.myfollow;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.contact;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.contact2.Contact2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import cache.ContactCache;
import selection.SelectableItem;
import selection.SelectionCache;
import selectioncache.DefaultSelectionCache;
import org.robolectric.shadows.ShadowToast;
import res.StringRes;
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity;
import res.IdRes;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowGrandAccount;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import callback.ResultCallback;

/** My follows from the contacts tab: the followed contacts are listed, and one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {

    @Before
    public void setUp() {
        // Clearing the shadow engine and re-initialising the cache keeps contacts and follows from
        // earlier tests out of this one.
        ShadowContact2.reset();
        ContactCache.getInstance().init();
        // The root has type 1, and people have type 2 under it.
        ShadowContact2.addRoot(contact("staff", 1, "phone.book.staff.root.name"));
        ShadowContact2.addContact("staff", contact("follow-ann", 2, "Ann"));
        ShadowContact2.addContact("staff", contact("follow-bob", 2, "Bob"));
        ShadowContact2.addContact("staff", contact("follow-cy", 2, "Cy"));
        // Bob is left unfollowed so the tests can check that only followed contacts appear; the
        // empty callbacks ignore the outcome.
        Contact2.addFavoriteUser(new ArrayList<>(Arrays.asList("follow-ann", "follow-cy")), new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
            }
        });
    }

    @Test
    public void listsTheFollowedContactsAndOpensOnesDetail() throws InterruptedException {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        MyFollowActivity.SingleSelectIntentBuilder open = new MyFollowActivity.SingleSelectIntentBuilder(context);
        MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class,
                open.buildIntent(context, open.getIntent())).setup().get();
        RecyclerView list = follows.findViewById(IdRes.recycler_view);

        // Waiting for Cy first means the list has loaded before Bob's absence is checked, so the
        // null check cannot pass just because the list is still empty.
        await(() -> row(list, "Cy"));
        assertNull(row(list, "Bob"));
        await(() -> row(list, "Ann")).performClick();

        Intent detail = shadowOf(follows).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the contact id under "key_user_id", not the display name.
        assertEquals("follow-ann", detail.getStringExtra("key_user_id"));
    }

    /** My follows shows its title on the title bar, and the bar's Back closes the screen. */
    @Test
    public void theTitleBarShowsMyFollowsAndItsBackClosesTheScreen() throws InterruptedException {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        MyFollowActivity.SingleSelectIntentBuilder builder = new MyFollowActivity.SingleSelectIntentBuilder(context);
        // The controller is kept so that the test can destroy the activity at the end.
        ActivityController<MyFollowActivity> open = Robolectric.buildActivity(MyFollowActivity.class, builder.buildIntent(context, builder.getIntent())).setup();
        MyFollowActivity follows = open.get();
        await(() -> row(follows.findViewById(IdRes.recycler_view), "Ann"));

        TextView title = follows.findViewById(com.lanvilio.base.R.id.title_bar_title);
        assertEquals(follows.getString(StringRes.myFollowTitle), title.getText().toString());
        // The bar's left button is Back, and pressing it must put the activity into the finishing
        // state.
        follows.findViewById(com.lanvilio.base.R.id.title_bar_left).performClick();
        assertTrue(follows.isFinishing());
        open.destroy();
    }

    @Test
    public void theContactsAnotherAccountFollowedAreNotTheNextAccountsFollows() throws InterruptedException {
        ShadowGrandAccount.reset();
        // Logging in as a new account, bea, before any follow is added makes the follows below
        // hers rather than those from setUp.
        ShadowGrandAccount.addAccount("bea", "secret");
        AccountServiceImpl.getInstance().loginByCommon("bea", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        try {
            // Under bea only Bob is followed, so the list must show Bob and must not show Ann, who
            // was followed before the login.
            Contact2.addFavoriteUser(new ArrayList<>(Arrays.asList("follow-bob")), new Callback<Void>() {
                @Override
                public void onSuccess(Void result) {
                }

                @Override
                public void onFailure(int errorCode, String errorDescription) {
                }
            });
            Activity context = Robolectric.buildActivity(Activity.class).setup().get();
            MyFollowActivity.SingleSelectIntentBuilder open = new MyFollowActivity.SingleSelectIntentBuilder(context);
            MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class,
                    open.buildIntent(context, open.getIntent())).setup().get();
            RecyclerView list = follows.findViewById(IdRes.recycler_view);
            await(() -> row(list, "Bob"));
            assertNull(row(list, "Ann"));
        } finally {
            // Logging out in finally keeps later tests from running as bea even when an assertion
            // fails.
            AccountServiceImpl.getInstance().logout();
        }
    }

    @Test
    public void choosingForANewGroupStopsAtTheLimit() throws InterruptedException {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        SelectionCache<SelectableItem> chosen = new DefaultSelectionCache<>();
        // The limit here is 1, as the assertions below show.
        MyFollowActivity.BooleanParamIntentBuilder open =
                new MyFollowActivity.BooleanParamIntentBuilder(context, chosen, true, 1);
        MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class,
                open.buildIntent(context, open.getIntent())).setup().get();
        RecyclerView list = follows.findViewById(IdRes.recycler_view);

        await(() -> row(list, "Ann")).performClick();
        // The second tap goes past the limit, so Ann stays the only chosen contact and the limit
        // toast is shown.
        await(() -> row(list, "Cy")).performClick();

        assertEquals(1, chosen.getItems().size());
        assertEquals("follow-ann", chosen.getItems().get(0).getId());
        assertTrue(ShadowToast.showedToast(follows.getString(StringRes.contact_selected_limit)));
    }

    /** Ann unfollowed from her row's long-press menu leaves the list, and the toast says unfollowed. */
    @Test
    public void unfollowingFromTheLongPressMenuSaysUnfollowed() throws InterruptedException {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        MyFollowActivity.SingleSelectIntentBuilder open = new MyFollowActivity.SingleSelectIntentBuilder(context);
        MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class,
                open.buildIntent(context, open.getIntent())).setup().get();
        RecyclerView list = follows.findViewById(IdRes.recycler_view);

        await(() -> row(list, "Ann")).performLongClick();
        ((ViewGroup) shadowOf(follows.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        // await only ends on a non-null value, so the lambda returns the list once Ann's row is
        // gone and null while it still shows.
        await(() -> row(list, "Ann") == null ? list : null);
        // This message comes from resource.R rather than StringRes.
        assertTrue(ShadowToast.showedToast(follows.getString(resource.R.string.contact_toast_cancel_follow_success)));
    }
}
