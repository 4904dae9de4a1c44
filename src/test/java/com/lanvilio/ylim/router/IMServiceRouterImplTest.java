/*
 * Robolectric tests of the IM service that the "/im/service" router returns, used by contact
 * pages, the recent-chat list, "my groups" and search. setUp initialises AppContext and clears the
 * session and chat shadows, and then obtains the service. Contacts are put into ContactCache by
 * contact so that chats can show their names. Results that arrive through callbacks are caught in
 * AtomicReferences and waited for with the imported await. Tests that sign in use
 * ShadowGrandAccount and log out at the end.
 */
package com.lanvilio.ylim.router;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.lanvilio.aqua.im_session.ChatterRole;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.router.IIMServiceRouter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylim.message.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.AppContext;
import cache.ContactCache;
import callback.ResultCallback;
import chat.ChatInfoResult;
import kotlin.Unit;
import lanvilio.com.contact.kotlin.detail.viewmodel.ContactDetailStaffViewModel;
import lanvilio.com.contact.kotlin.mygroup.MyGroupActivity;
import oh.IdRes;
import routing.RouterHelper;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowImChat;
import stubs.engine.ShadowImSession;
import ti.OrgNode;

/** The IM service as the contact pages, pickers and search find it at /im/service. */
@RunWith(RobolectricTestRunner.class)
public class IMServiceRouterImplTest {

    /**
     * Set by setUp before every test. Both recent and the search test call it.
     */
    private IIMServiceRouter im;

    @Before
    public void setUp() {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowImSession.reset();
        ShadowImChat.reset();
        im = RouterHelper.getService("/im/service");
    }

    /**
     * Caches the node under its id so the IM side can resolve a chat partner's display name.
     */
    private static OrgNode contact(String id, String name) {
        OrgNode node = new OrgNode();
        node.setId(id);
        node.setName(name);
        ContactCache.getInstance().put(id, node);
        return node;
    }

    /**
     * Asks for up to count chats older than before. The callback stores the page, and await polls
     * until it is non-null. The 12 is passed through unchanged.
     */
    private List<ChatInfoResult> recent(long before, int count) throws InterruptedException {
        AtomicReference<List<ChatInfoResult>> page = new AtomicReference<>();
        im.queryChatMembers(before, count, 12, new ResultCallback<List<ChatInfoResult>, String>() {
            @Override
            public void onSuccess(List<ChatInfoResult> result) {
                page.set(result);
            }
        });
        return await(page::get);
    }

    @Test
    public void aContactsMessageButtonFindsTheirChatEachTime() throws InterruptedException {
        OrgNode dora = contact("imsvc-dora", "Dora Chat");
        ContactDetailStaffViewModel detail = new ContactDetailStaffViewModel(RuntimeEnvironment.getApplication());
        AtomicReference<ChatInfoResult> first = new AtomicReference<>();
        AtomicReference<ChatInfoResult> again = new AtomicReference<>();

        // The callback stores the session only when found is true. A null stays in the reference,
        // so await keeps polling.
        detail.getSessionByContactId(dora, (found, session) -> {
            first.set(found ? session : null);
            return Unit.INSTANCE;
        });
        await(first::get);
        detail.getSessionByContactId(dora, (found, session) -> {
            again.set(found ? session : null);
            return Unit.INSTANCE;
        });
        await(again::get);

        assertEquals("Dora Chat", first.get().getChatInfo().getContact().getDisplayName());
        // Both calls must lead to the same session, so asking again does not create a second chat.
        assertEquals(first.get().getChatInfo().getSessionId(), again.get().getChatInfo().getSessionId());
    }

    @Test
    public void theRecentListPagesBackFromTheLastOneShownWithGroupsAmongTheChats() throws InterruptedException {
        contact("imsvc-a", "Ann Recent");
        contact("imsvc-b", "Ben Recent");
        // Order of creation: Ann's chat, then the group, then Ben's chat. The list is expected
        // newest first.
        ImSession.getSessionByStaffId("imsvc-a");
        long team = ShadowImSession.addGroup("Team", "imsvc-a", ChatterRole.ChatMember);
        ImSession.getSessionByStaffId("imsvc-b");

        // before -1 asks for the newest chats. With count 2 the page is Ben's chat and then the
        // group, whose chat info has no contact.
        List<ChatInfoResult> first = recent(-1, 2);
        assertEquals("Ben Recent", first.get(0).getChatInfo().getContact().getDisplayName());
        assertEquals(team, first.get(1).getChatInfo().getSessionId());
        assertNull(first.get(1).getChatInfo().getContact());
        assertEquals(2, first.size());

        // Paging from the group's timestamp returns only what is older, which is Ann's chat, so
        // the second page holds one item.
        List<ChatInfoResult> next = recent(first.get(1).getChatInfo().getTimestamp(), 2);
        assertEquals(1, next.size());
        assertEquals("Ann Recent", next.get(0).getChatInfo().getContact().getDisplayName());
    }

    private static TextView text(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * Depth-first search for a shown TextView whose text equals the given string. find uses the
     * same walk but returns the view.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theChatsOfTheAccountBeforeAreNotInTheNextAccountsRecentList() throws InterruptedException {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("alice@example.com", "secret");
        ShadowGrandAccount.addAccount("dave@example.com", "secret");
        AccountServiceImpl.getInstance().loginByCommon("alice@example.com", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        contact("imsvc-b", "Ben Recent");
        ImSession.getSessionByStaffId("imsvc-b");
        // The first account gets a chat with Ben and a group it owns. Then it logs out and the
        // second account logs in.
        ShadowImSession.addGroup("Alice Team", "alice@example.com", ChatterRole.GroupOwner);
        AccountServiceImpl.getInstance().logout();
        AccountServiceImpl.getInstance().loginByCommon("dave@example.com", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        try {
            long daves = ImSession.getSessionByStaffId("imsvc-b").getData().getBaseInfo().getSessionId();
            // Long.MAX_VALUE as before covers every timestamp, and 20 is more than exist. Only the
            // second account's own chat with Ben may appear.
            List<ChatInfoResult> page = recent(Long.MAX_VALUE, 20);
            assertEquals(1, page.size());
            assertEquals(daves, page.get(0).getChatInfo().getSessionId());
        } finally {
            AccountServiceImpl.getInstance().logout();
        }
    }

    @Test
    public void myGroupsCountAndListTheGroupsIMadeApartFromThoseIJoined() throws InterruptedException {
        ShadowGrandAccount.reset();
        ShadowGrandAccount.addAccount("alice@example.com", "secret");
        AccountServiceImpl.getInstance().loginByCommon("alice@example.com", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        shadowOf(Looper.getMainLooper()).idle();
        // The signed-in account owns one group and joins two as a member. The single chat with bob
        // must not count as a group.
        long mine = ShadowImSession.addGroup("Alice Team", "alice@example.com", ChatterRole.GroupOwner);
        ShadowImSession.addGroup("Bob Team", "bob@example.com", ChatterRole.ChatMember);
        ShadowImSession.addGroup("Carl Team", "carl@example.com", ChatterRole.ChatMember);
        ImSession.getSessionByStaffId("bob@example.com");

        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        MyGroupActivity.DefaultBuilder open = new MyGroupActivity.DefaultBuilder(context);
        MyGroupActivity groups = Robolectric.buildActivity(MyGroupActivity.class, open.buildIntent(context, open.getIntent())).setup().get();
        View screen = groups.getWindow().getDecorView();

        // The tab counts are formatted with the same resource the screen uses: 1 made and 2
        // joined.
        String made = groups.getString(res.StringRes.tab_count_format, 1);
        String joined = groups.getString(res.StringRes.tab_count_format, 2);
        await(() -> made.contentEquals(text(screen, IdRes.tab_count_first).getText()) ? made : null);
        await(() -> joined.contentEquals(text(screen, IdRes.tab_count_second).getText()) ? joined : null);
        ViewGroup pages = screen.findViewById(IdRes.view_pager);
        // The made page is whichever pager child shows "Alice Team". The pager keeps several pages
        // as children, so the test searches rather than assuming an index.
        View madePage = await(() -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                if (shows(pages.getChildAt(i), "Alice Team")) {
                    return pages.getChildAt(i);
                }
            }
            return null;
        });
        assertEquals(false, shows(madePage, "Bob Team"));
        assertEquals(false, shows(madePage, "bob@example.com"));

        // A group picked in the list opens its chat, titled by its name, whose box sends into the group.
        View row = find(madePage, "Alice Team");
        // The name is shown by a TextView inside the row. The loop climbs its parents to the first
        // view with a click listener, which is the row itself.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        assertEquals("Alice Team", chat.getTitleTextView().getText().toString());
        ((EditText) chat.findViewById(com.lanvilio.ylim.R.id.chat_input)).setText("Hi all");
        chat.findViewById(com.lanvilio.ylim.R.id.chat_send_button).performClick();
        // The sent text is stored under the group's own session id, so the chat writes into the
        // group and not into a one-to-one chat.
        assertEquals("Hi all", ShadowImChat.messages(mine).get(0).getContent());
        AccountServiceImpl.getInstance().logout();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void searchLooksUpOnlyTheConversationsTheImKnows() {
        // Only the group exists in the IM shadow; 999 is an id it does not know.
        long team = ShadowImSession.addGroup("Team", "imsvc-a", ChatterRole.ChatMember);

        List<Long> asked = new ArrayList<>();
        asked.add(999L);
        asked.add(team);
        List<ChatInfoResult> found = im.getUsers(asked);

        // getUsers skips the unknown id and returns the group alone. getConversationById gives
        // null for the unknown id.
        assertEquals(1, found.size());
        assertEquals("Team", found.get(0).getChatInfo().getDisplayName());
        assertEquals("Team", im.getConversationById(team).getChatInfo().getDisplayName());
        assertNull(im.getConversationById(999L));
    }
}
