// Engine stand-in (not the engine): a Robolectric shadow of the binding class ImSession, whose
// natives read and change the chat sessions in the native engine's IM client that is not part of
// this tree. It keeps each account's sessions apart, and each session's plain state: its number, name and kind, the single chat's
// peer or the group's creator, the signed-in user's role in it, whether it is pinned to the top or
// flagged for later (ShadowImFlag), its announcement, and when it was made or last had a message
// (the order of the recent list), the member limit of each session kind (the server's own for a group
// unless a run or test gives another), and the
// members of the groups the app creates (listed in the order they joined), and the files each chat
// holds (its file and picture messages in ShadowImChat). The
// single chat with a user is made the
// first time it is asked for, as opening a chat with the user makes it. Callbacks are answered at
// once, on the caller's thread.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfo;
import com.lanvilio.aqua.im_chat.ImMessage;
import com.lanvilio.aqua.im_chat.ImMessageType;
import com.lanvilio.aqua.im_session.ChatterId;
import com.lanvilio.aqua.im_session.ChatterRole;
import com.lanvilio.aqua.im_session.ChatterType;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.aqua.im_session.LocalFileNodeInfo;
import com.lanvilio.aqua.im_session.MemberFilterCondition;
import com.lanvilio.aqua.im_session.MemberItem;
import com.lanvilio.aqua.im_session.SessionBaseInfo;
import com.lanvilio.aqua.im_session.SessionFilterCondition;
import com.lanvilio.aqua.im_session.SessionInfo;
import com.lanvilio.aqua.im_session.SessionNotice;
import com.lanvilio.aqua.im_session.SessionPrivateConfig;
import com.lanvilio.aqua.im_session.SessionType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

@Implements(ImSession.class)
public class ShadowImSession {
    static final int SUCCESS = 900200;
    static final int NOT_FOUND = 404;
    static final int FORBIDDEN = 403;
    private static final long FIRST_NUMBER = 7000001;

    /** One session as the engine holds it. */
    static final class Session {
        final long id;
        final int type;
        final String name;
        final String peerId;
        final String creatorId;
        int myRole = ChatterRole.ChatMember;
        boolean stickTop;
        boolean flag;
        SessionNotice notice;
        long nextNoticeId = 1;
        long displayTime = ++lastDisplayTime;
        /** The account signed in as the session came to this device ("": fed by the run before any sign-in, every account's): the IM lists each account's own. */
        final String account = ShadowGrandAccount.getLoggedInAccount();

        boolean ofSignedInAccount() {
            return account.isEmpty() || account.equals(ShadowGrandAccount.getLoggedInAccount());
        }

        Session(long id, int type, String name, String peerId, String creatorId) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.peerId = peerId;
            this.creatorId = creatorId;
        }

        SessionInfo info() {
            return new SessionInfo(new SessionBaseInfo().setSessionId(id).setType(type).setSessionName(name)
                    .setPeerSingleChatterId(peerId).setCreatorId(creatorId).setDisplayTimestamp(displayTime)
                    .setMemberCount(members(id).size()),
                    new SessionPrivateConfig().setIsStickTop(stickTop).setIsFlag(flag));
        }
    }

    static final Map<Long, Session> sessions = new HashMap<>();
    private static long nextNumber = FIRST_NUMBER;
    /** Each session made, or given a message (ShadowImChat), later shows later in the recent list. */
    static long lastDisplayTime;

    /** A group that the user with creatorId made, in which the signed-in user has this role; returns its number. */
    public static long addGroup(String name, String creatorId, int myRole) {
        Session group = new Session(nextNumber++, SessionType.GroupChat, name, null, creatorId);
        group.myRole = myRole;
        sessions.put(group.id, group);
        return group.id;
    }

    /** A session's announcement text, or null when it has none. */
    public static String notice(long sessionId) {
        Session session = sessions.get(sessionId);
        return session == null || session.notice == null ? null : session.notice.getContent();
    }

    private static <T> Response<T> notFound() {
        return new Response<>(null, NOT_FOUND, "session not found");
    }

    @Implementation
    protected static Response<SessionInfo> getSessionByStaffId(String staffId) {
        for (Session session : sessions.values()) {
            if (staffId.equals(session.peerId) && session.ofSignedInAccount()) {
                return new Response<>(session.info(), SUCCESS, "");
            }
        }
        Session single = new Session(nextNumber++, SessionType.Chat, staffId, staffId, null);
        sessions.put(single.id, single);
        return new Response<>(single.info(), SUCCESS, "");
    }

    private static final Map<Integer, Integer> memberLimits = new HashMap<>();
    /** The member limit the server has for a group chat. */
    private static final int GROUP_MEMBER_LIMIT = 500;

    /** The server's member limit for a kind of session (SessionType). */
    public static void setMemberCountLimit(int sessionType, int limit) {
        memberLimits.put(sessionType, limit);
    }

    @Implementation
    protected static Response<Integer> querySessionMemberCountLimit(int sessionType) {
        Integer limit = memberLimits.getOrDefault(sessionType, sessionType == SessionType.GroupChat ? GROUP_MEMBER_LIMIT : null);
        return limit == null ? notFound() : new Response<>(limit, SUCCESS, "");
    }

    @Implementation
    protected static Response<SessionInfo> querySessionById(long sessionId) {
        Session session = sessions.get(sessionId);
        return session == null ? notFound() : new Response<>(session.info(), SUCCESS, "");
    }

    @Implementation
    protected static Response<Boolean> isStickTopSession(long sessionId) {
        Session session = sessions.get(sessionId);
        return session == null ? notFound() : new Response<>(session.stickTop, SUCCESS, "");
    }

    @Implementation
    protected static void setStickTopSession(long sessionId, boolean stick, Callback<Void> callback) {
        Session session = sessions.get(sessionId);
        if (session == null) {
            callback.onFailure(NOT_FOUND, "session not found");
            return;
        }
        session.stickTop = stick;
        callback.onSuccess(null);
    }

    @Implementation
    protected static Response<ChatterRole.Data> getMyRole(long sessionId) {
        Session session = sessions.get(sessionId);
        return session == null ? notFound() : new Response<>(new ChatterRole.Data(session.myRole), SUCCESS, "");
    }

    @Implementation
    protected static void fetchSessionNotice(long sessionId, Callback<SessionNotice> callback) {
        Session session = sessions.get(sessionId);
        if (session == null) {
            callback.onFailure(NOT_FOUND, "session not found");
        } else {
            callback.onSuccess(session.notice);
        }
    }

    /** Only the group's owner and its admins change the announcement. */
    private static Session manageable(long sessionId, Callback<Void> callback) {
        Session session = sessions.get(sessionId);
        if (session == null) {
            callback.onFailure(NOT_FOUND, "session not found");
            return null;
        }
        if (session.myRole != ChatterRole.GroupOwner && session.myRole != ChatterRole.GroupAdmin) {
            callback.onFailure(FORBIDDEN, "only the group's managers change its announcement");
            return null;
        }
        return session;
    }

    @Implementation
    protected static void addSessionNotice(long sessionId, String content, boolean pinTop, Callback<Void> callback) {
        Session session = manageable(sessionId, callback);
        if (session != null) {
            session.notice = new SessionNotice().setNoticeId(session.nextNoticeId++).setContent(content)
                    .setPublishTimestamp(System.currentTimeMillis()).setPublisherId(ShadowGrandAccount.getLoggedInAccount());
            callback.onSuccess(null);
        }
    }

    @Implementation
    protected static void modifySessionNotice(long sessionId, long seq, String content, boolean pinTop, Callback<Void> callback) {
        Session session = manageable(sessionId, callback);
        if (session == null) {
            return;
        }
        if (session.notice == null || session.notice.getNoticeId() != seq) {
            callback.onFailure(NOT_FOUND, "announcement not found");
            return;
        }
        session.notice.setContent(content).setPublishTimestamp(System.currentTimeMillis()).setPublisherId(ShadowGrandAccount.getLoggedInAccount());
        callback.onSuccess(null);
    }

    @Implementation
    protected static void deleteSessionNotice(long sessionId, long seq, Callback<Void> callback) {
        Session session = manageable(sessionId, callback);
        if (session == null) {
            return;
        }
        if (session.notice == null || session.notice.getNoticeId() != seq) {
            callback.onFailure(NOT_FOUND, "announcement not found");
            return;
        }
        session.notice = null;
        callback.onSuccess(null);
    }

    /** Whether the session is of the kind the filter names: groups (all, made by the signed-in user, by others), else single and group chats. */
    private static boolean matches(Session session, int filter) {
        if (!session.ofSignedInAccount()) {
            return false;
        }
        boolean group = session.type == SessionType.GroupChat;
        boolean mine = group && session.creatorId != null && session.creatorId.equals(ShadowGrandAccount.getLoggedInAccount());
        switch (filter) {
            case SessionFilterCondition.GroupChatSession:
                return group;
            case SessionFilterCondition.GroupChatSessionCreateByMyself:
                return mine;
            case SessionFilterCondition.GroupChatSessionCreateByOther:
                return group && !mine;
            default:
                return group || session.type == SessionType.Chat;
        }
    }

    /** The list: up to count sessions of the filter's kind shown before displayTime, latest first. */
    @Implementation
    protected static Response<ArrayList<SessionInfo>> querySessionListBeforeDisplayTime(long displayTime, int count, int filter) {
        List<Session> before = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (session.displayTime < displayTime && matches(session, filter)) {
                before.add(session);
            }
        }
        before.sort((a, b) -> Long.compare(b.displayTime, a.displayTime));
        ArrayList<SessionInfo> page = new ArrayList<>();
        for (Session session : before.subList(0, Math.min(Math.max(count, 0), before.size()))) {
            page.add(session.info());
        }
        return new Response<>(page, SUCCESS, "");
    }

    @Implementation
    protected static Response<Integer> querySessionCount(int filter) {
        int count = 0;
        for (Session session : sessions.values()) {
            if (matches(session, filter)) {
                count++;
            }
        }
        return new Response<>(count, SUCCESS, "");
    }

    /** The sessions of these numbers that the engine knows, in the order asked. */
    @Implementation
    protected static Response<ArrayList<SessionInfo>> querySessionListByIds(ArrayList<Long> sessionIds) {
        ArrayList<SessionInfo> found = new ArrayList<>();
        for (Long id : sessionIds) {
            Session session = sessions.get(id);
            if (session != null) {
                found.add(session.info());
            }
        }
        return new Response<>(found, SUCCESS, "");
    }

    /** The members (chat ids) of the groups the app created, by session number. */
    private static final Map<Long, LinkedHashSet<String>> members = new HashMap<>();

    /** The members of a group the app created, the signed-in user first; empty for any other session. */
    public static List<String> members(long sessionId) {
        LinkedHashSet<String> ids = members.get(sessionId);
        return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
    }

    /** A new group of the signed-in user (its owner) and the users given. */
    @Implementation
    protected static void createSession(String name, boolean isPublic, ArrayList<ChatterId> users, Callback<SessionInfo> callback) {
        String me = ShadowGrandAccount.getLoggedInAccount();
        Session group = new Session(nextNumber++, SessionType.GroupChat, name, null, me);
        group.myRole = ChatterRole.GroupOwner;
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        if (me != null && !me.isEmpty()) {
            ids.add(me);
        }
        for (ChatterId user : users) {
            // The app names the user by its own id (the login's uid): the user stands once, under its account.
            ids.add(user.getChatterId().equals(myUserId()) ? me : user.getChatterId());
        }
        sessions.put(group.id, group);
        members.put(group.id, ids);
        SessionInfo info = group.info();
        info.getBaseInfo().setMemberCount(ids.size());
        callback.onSuccess(info);
    }

    /**
     * A group's members after the one given (none: from the first), in the order they joined, up to
     * count, each with its name as the directory has it; its creator is the owner. The condition's filters are not applied.
     * The signed-in user, kept under its account, is listed by the id the app knows it by (myUserId), as createSession takes it.
     */
    @Implementation
    protected static Response<ArrayList<MemberItem>> getMemberListAfterMemberId(long sessionId, ChatterId exclusiveMemberId,
            MemberFilterCondition condition, int count, int memberLevel) {
        Session session = sessions.get(sessionId);
        if (session == null) {
            return notFound();
        }
        List<String> ids = members(sessionId);
        String me = ShadowGrandAccount.getLoggedInAccount();
        int from = exclusiveMemberId == null ? 0 : ids.indexOf(exclusiveMemberId.getChatterId().equals(myUserId()) ? me : exclusiveMemberId.getChatterId()) + 1;
        ArrayList<MemberItem> page = new ArrayList<>();
        for (String id : ids.subList(from, Math.max(from, Math.min(ids.size(), from + Math.max(count, 0))))) {
            page.add(new MemberItem().setMemberId(new ChatterId(id.equals(me) ? myUserId() : id, ChatterType.Staff)).setName(nameOf(id))
                    .setRole(id.equals(session.creatorId) ? ChatterRole.GroupOwner : ChatterRole.GroupMember));
        }
        return new Response<>(page, SUCCESS, "");
    }

    /** The signed-in user's id as the app knows it, its login's uid, which its own directory entry bears; "" with none. */
    static String myUserId() {
        LoginUserInfo login = ShadowGrandAccount.getCurrentLoginInfo().getData();
        return login == null ? "" : login.getSubject().getUid();
    }

    /** A user's name as the directory (ShadowContact2) has it, the signed-in account's by its own entry; empty when it has none. */
    static String nameOf(String id) {
        String entry = id.equals(ShadowGrandAccount.getLoggedInAccount()) ? myUserId() : id;
        // The account's own lines carry its name, as the account has it, where the directory holds no entry of it.
        String name = id.equals(ShadowGrandAccount.getLoggedInAccount()) ? ShadowGrandAccount.nameOf(id) : "";
        for (ContactInfo contact : ShadowContact2.getContacts()) {
            name = contact.getContactId().equals(entry) ? contact.getName() : name;
        }
        return name;
    }

    /** The chat's files on this device: its file and picture messages (ShadowImChat) born before the time given, latest first, up to count. */
    @Implementation
    protected static Response<ArrayList<LocalFileNodeInfo>> queryLocalFileListBeforeBornTime(long sessionId, long exclusiveBornTime, int count) {
        if (!sessions.containsKey(sessionId)) {
            return notFound();
        }
        ArrayList<LocalFileNodeInfo> files = new ArrayList<>();
        List<ImMessage> messages = ShadowImChat.messages(sessionId);
        for (int i = messages.size() - 1; i >= 0 && files.size() < count; i--) {
            ImMessage message = messages.get(i);
            if ((message.getMsgType() == ImMessageType.File || message.getMsgType() == ImMessageType.Image) && message.getBornTime() < exclusiveBornTime) {
                files.add(new LocalFileNodeInfo().setFileSeq(message.getMsgId()).setName(message.getContent())
                        .setBornTime(message.getBornTime()).setMsgSeq(message.getMsgSeq()));
            }
        }
        return new Response<>(files, SUCCESS, "");
    }

    @Resetter
    public static void reset() {
        sessions.clear();
        memberLimits.clear();
        members.clear();
        nextNumber = FIRST_NUMBER;
        lastDisplayTime = 0;
    }
}
