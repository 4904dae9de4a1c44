/*
 * Robolectric tests drive the my-groups screen from the outside. `openGroups` starts
 * `MyGroupActivity` the way the contacts tab does, and `group` seeds a group chat through the chat
 * engine so a row appears. The engine, account and directory stubs keep their state between tests,
 * so each test that seeds data resets them first. Rows are found with `await` and `row` from
 * `OrganizeActivityTest`, which keep running the main looper until the text shows. The one test
 * that signs in signs out in `finally`, so later tests never run with that account.
 */
package lanvilio.com.contact.kotlin.mygroup;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.im_session.ChatterId;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.aqua.im_session.SessionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

import app.AppContext;
import oh.IdRes;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.module.common.view.AvatarView;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowImSession;
import stubs.engine.ShadowGrandAccount;
import callback.ResultCallback;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import chat.ChatInfo;
import lanvilio.com.contact.kotlin.mygroup.viewmodel.FilterMemberViewModel;

/** My groups from the contacts tab: the groups I created and those I joined, on two tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyGroupActivityTest {

    /** My groups, opened as the contacts tab opens it. */
    static MyGroupActivity openGroups() {
        // A plain Activity supplies the Context the builder needs; `setup()` then takes
        // `MyGroupActivity` through create, start and resume before it is returned.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        MyGroupActivity.DefaultBuilder open = new MyGroupActivity.DefaultBuilder(context);
        // The builder's own intent is passed back into `buildIntent`, so the extras the builder
        // set are the ones the screen reads.
        return Robolectric.buildActivity(MyGroupActivity.class, open.buildIntent(context, open.getIntent())).setup().get();
    }

    /** A group chat of these members, made through the chat engine. */
    public static void group(String name, String... members) {
        // Member ids are kept in the order given and are not deduplicated.
        ArrayList<ChatterId> ids = new ArrayList<>();
        for (String member : members) {
            ids.add(new ChatterId(member, 2));
        }
        // Both callbacks are empty, so a failed creation is never reported here; it shows up only
        // as `await` failing to find the row.
        ImSession.createSession(name, false, ids, new Callback<SessionInfo>() {
                    @Override
                    public void onSuccess(SessionInfo result) {
                    }

                    @Override
                    public void onFailure(int errorCode, String errorDescription) {
                    }
                });
    }

    @Test
    public void defaultOpeningShowsTheCreatedAndJoinedTabs() {
        MyGroupActivity groups = openGroups();
        // Runs the work posted to the main looper so the tabs are filled before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = groups.findViewById(IdRes.tab_layout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getTabCount());
        // `getCustomView()` must be non-null here, or this line throws before `assertNotNull` is
        // reached.
        TextView first = tabs.getTabAt(0).getCustomView().findViewById(IdRes.tab_title_first);
        assertNotNull(first);
        assertEquals(groups.getString(res.StringRes.tab_first_title), first.getText().toString());
        // The bottom selection bar stays hidden when the screen is opened with the builder's
        // defaults.
        assertEquals(View.GONE, groups.findViewById(IdRes.layout_bottom_select).getVisibility());
    }

    /** My groups shows its title on the title bar, and the bar's Back closes the screen. */
    @Test
    public void theTitleBarShowsMyGroupsAndItsBackClosesTheScreen() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        MyGroupActivity.DefaultBuilder builder = new MyGroupActivity.DefaultBuilder(context);
        // The controller is kept so the activity can be destroyed at the end.
        ActivityController<MyGroupActivity> open = Robolectric.buildActivity(MyGroupActivity.class, builder.buildIntent(context, builder.getIntent())).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MyGroupActivity groups = open.get();

        TextView title = groups.findViewById(com.lanvilio.base.R.id.title_bar_title);
        assertEquals(groups.getString(res.StringRes.my_group_title), title.getText().toString());
        // Clicking the bar's left view is expected to call `finish()`, which `isFinishing` then
        // reports.
        groups.findViewById(com.lanvilio.base.R.id.title_bar_left).performClick();
        assertTrue(groups.isFinishing());
        open.destroy();
    }

    /** At 320dp a group of a long name keeps its count on one line and its Members button on the screen. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aLongGroupNameLeavesItsCountAndMembersButtonOnTheRow() throws InterruptedException {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        // Clears the sessions made by earlier tests so only this group is listed.
        ShadowImSession.reset();
        group("Regional Sales Leadership Team", "gm-ann", "gm-bob");
        MyGroupActivity groups = openGroups();
        RecyclerView list = groups.findViewById(IdRes.recycler_view);
        // `row` lays the list out at 1080 by 1920, so the row is first found at full width; the
        // next two lines lay it out again at the narrow width.
        View team = await(() -> row(list, "Regional Sales Leadership Team"));
        // With Robolectric's default mdpi density, one pixel is one dp, so this is a 320 by 470 dp
        // screen; native graphics mode gives real text measurement for the line count.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);

        assertEquals(1, ((TextView) team.findViewById(IdRes.member_count)).getLineCount());
        View members = team.findViewById(IdRes.tv_chose_member);
        // The message shows the button's right edge if it falls past the 320 pixel width.
        assertTrue(members.getRight() + " <= 320", members.getRight() <= 320);
    }

    /** A group's row shows the group's picture on its avatar, not an empty place. */
    @Test
    public void aGroupsRowShowsTheGroupsPicture() throws InterruptedException {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowImSession.reset();
        group("Team", "gm-ann", "gm-bob");
        MyGroupActivity groups = openGroups();
        View team = await(() -> row(groups.findViewById(IdRes.recycler_view), "Team"));
        AvatarView avatar = team.findViewById(IdRes.avatar);
        // The avatar shows either a combined image, of which the first image is checked, or a
        // single image.
        CircleImageView shown = avatar.combineImageView != null ? avatar.combineImageView.getOneImageView() : avatar.singleImageView;
        assertNotNull(shown.getDrawable());
    }

    /** The signed-in user, whom the directory does not hold, stands in a group's members under the account's name. */
    @Test
    public void theUsersOwnRowInAGroupsMembersCarriesTheAccountsName() throws InterruptedException {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("13800000000", "secret");
        ShadowGrandAccount.changeName("13800000000", "Ines Owner");
        AccountServiceImpl.getInstance().loginByCommon("13800000000", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        // The `finally` signs out even when an assertion fails, so no later test runs signed in.
        try {
            ShadowImSession.reset();
            ShadowContact2.reset();
            ShadowContact2.addRoot(new ContactInfo().setContactId("staff").setContactType(1).setName("phone.book.staff.root.name"));
            // Only Ann is in the directory; the signed-in user is not, so that user's row can only
            // take its name from the account.
            ShadowContact2.addContact("staff", new ContactInfo().setContactId("gm-ann").setContactType(2).setName("Ann"));
            group("Team", "gm-ann");
            MyGroupActivity groups = openGroups();
            // Robolectric records the started intent instead of starting it, so the members screen
            // is built by hand from that intent.
            await(() -> row(groups.findViewById(IdRes.recycler_view), "Team")).findViewById(IdRes.tv_chose_member).performClick();
            GroupMembersActivity members = Robolectric.buildActivity(GroupMembersActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();

            RecyclerView rows = members.findViewById(IdRes.recycler_view);
            // Waited for because the members load after setup; Ann is checked without waiting once
            // the user's row is there.
            assertNotNull(await(() -> row(rows, "Ines Owner")));
            assertNotNull(row(rows, "Ann"));
        } finally {
            AccountServiceImpl.getInstance().logout();
        }
    }

    /** Sharing to a chosen chat whose message is not sent reports failure, not success. */
    @Test
    public void aShareWhoseMessageIsNotSentReportsFailure() {
        // The view model is built on the application alone, with no screen.
        FilterMemberViewModel share = new FilterMemberViewModel(RuntimeEnvironment.getApplication());
        ChatInfo chat = new ChatInfo();
        // The chosen chat carries only a session id; nothing in this test creates that session.
        chat.setSessionId(7);
        share.selectionCache().add(chat);
        // A one-slot array lets the lambda write the result; if the callback never runs it stays
        // null and the assertion fails.
        Boolean[] reported = {null};
        share.shareContent("hello", sent -> {
            reported[0] = sent;
            // The callback is a Kotlin function returning Unit, so Java must return
            // `Unit.INSTANCE`.
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, reported[0]);
    }

    /** The view built again, as when the screen comes back from the back stack, shows the search box's label. */
    @Test
    public void theViewBuiltAgainShowsTheSearchLabel() {
        MyGroupActivity groups = openGroups();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment page = groups.getSupportFragmentManager().findFragmentById(IdRes.fragment_container);
        // Detaching and attaching with `commitNow` destroys the page's view and builds it again at
        // once, as a return from the back stack does.
        groups.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        groups.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // `requireView()` returns the rebuilt view, so the label is read from the new layout.
        TextView search = page.requireView().findViewById(contact.R.id.searchTextView);
        assertEquals(groups.getString(contact.R.string.recent), search.getText().toString());
    }
}
