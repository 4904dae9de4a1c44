package com.lanvilio.ylim.router;

import static lanvilio.com.contact.kotlin.org.OrganizeActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvilio.aqua.im_session.ChatterRole;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.router.IIMServiceRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
import routing.RouterHelper;
import stubs.engine.ShadowImSession;
import ti.OrgNode;

/** The IM service as the contact pages, pickers and search find it at /im/service. */
@RunWith(RobolectricTestRunner.class)
public class IMServiceRouterImplTest {

    private IIMServiceRouter im;

    @Before
    public void setUp() {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowImSession.reset();
        im = RouterHelper.getService("/im/service");
    }

    private static OrgNode contact(String id, String name) {
        OrgNode node = new OrgNode();
        node.setId(id);
        node.setName(name);
        ContactCache.getInstance().put(id, node);
        return node;
    }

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
        assertEquals(first.get().getChatInfo().getSessionId(), again.get().getChatInfo().getSessionId());
    }

    @Test
    public void theRecentListPagesBackFromTheLastOneShownWithGroupsAmongTheChats() throws InterruptedException {
        contact("imsvc-a", "Ann Recent");
        contact("imsvc-b", "Ben Recent");
        ImSession.getSessionByStaffId("imsvc-a");
        long team = ShadowImSession.addGroup("Team", "imsvc-a", ChatterRole.ChatMember);
        ImSession.getSessionByStaffId("imsvc-b");

        List<ChatInfoResult> first = recent(-1, 2);
        assertEquals("Ben Recent", first.get(0).getChatInfo().getContact().getDisplayName());
        assertEquals(team, first.get(1).getChatInfo().getSessionId());
        assertNull(first.get(1).getChatInfo().getContact());
        assertEquals(2, first.size());

        List<ChatInfoResult> next = recent(first.get(1).getChatInfo().getTimestamp(), 2);
        assertEquals(1, next.size());
        assertEquals("Ann Recent", next.get(0).getChatInfo().getContact().getDisplayName());
    }

    @Test
    public void searchLooksUpOnlyTheConversationsTheImKnows() {
        long team = ShadowImSession.addGroup("Team", "imsvc-a", ChatterRole.ChatMember);

        List<Long> asked = new ArrayList<>();
        asked.add(999L);
        asked.add(team);
        List<ChatInfoResult> found = im.getUsers(asked);

        assertEquals(1, found.size());
        assertEquals("Team", found.get(0).getChatInfo().getDisplayName());
        assertEquals("Team", im.getConversationById(team).getChatInfo().getDisplayName());
        assertNull(im.getConversationById(999L));
    }
}
