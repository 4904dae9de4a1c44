package com.lanvilio.ylim.router;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.im_session.ChatterId;
import com.lanvilio.aqua.im_session.ChatterType;
import com.lanvilio.aqua.im_session.ImSession;
import com.lanvilio.aqua.im_session.MemberFilterCondition;
import com.lanvilio.aqua.im_session.MemberItem;
import com.lanvilio.aqua.im_session.SessionBaseInfo;
import com.lanvilio.aqua.im_session.SessionFilterCondition;
import com.lanvilio.aqua.im_session.SessionInfo;
import com.lanvilio.aqua.im_session.SessionType;
import com.lanvilio.router.IContactServieOf10WRouter;
import com.lanvilio.router.IIMServiceRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import callback.ApiResponse;
import callback.ResultCallback;
import chat.ChatInfo;
import chat.ChatInfoResult;
import chat.ChatMember;
import chat.ChatMessage;
import chat.ChatMessage2;
import feature.FeatureFlags;
import im.MemberUpdateItem;
import imlistener.ImListener;
import model.FavoriteItem;
import routing.RouterHelper;
import task.AsyncTaskHelper;
import task.BackgroundTask;

/**
 * The IM service (/im/service) over the engine's IM session binding: the recent conversations and
 * the user's groups (listed and counted), a conversation by its number, the single chat with a
 * user's account, a group's members, a new group of the pickers' or a web page's members. A query
 * runs on the service pool and answers on the main thread; the task it returns lets the caller
 * cancel it. What this
 * version's engine binding offers no call for (messages, other group changes) is answered
 * as failed or empty.
 */
@Route(path = "/im/service")
public class IMServiceRouterImpl implements IIMServiceRouter {

    private final Set<ImListener> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void init(Context context) {
    }

    /** The chat is ready once the user's IM login has signed in. */
    @Override
    public boolean isImReady() {
        return FeatureFlags.isImEnabled();
    }

    private static boolean released(ResultCallback<?, ?> callback) {
        return callback == null || callback.isReleased();
    }

    /** Answers that the engine has no call for this. */
    private static <T> void fail(ResultCallback<T, String> callback) {
        if (!released(callback)) {
            callback.onFailure("");
        }
    }

    /** Work on the engine that gives null when the engine does not answer. */
    private interface Query<T> {
        T run();
    }

    private static <T, E> AsyncTask query(String name, ResultCallback<T, E> callback, E failure, Query<T> query) {
        return AsyncTaskHelper.executeOnThreadPool(new BackgroundTask<T>(name, callback) {
            @Override
            public T doInBackground() {
                return query.run();
            }

            @Override
            public void onResult(T result) {
                if (released(callback)) {
                    return;
                }
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(failure);
                }
            }
        });
    }

    private static boolean answered(Response<?> response) {
        return response != null && response.isSuccess() && response.getData() != null;
    }

    /** One engine session as the screens take it: a single chat carries its peer's contact. */
    private static ChatInfoResult toResult(SessionInfo session) {
        SessionBaseInfo base = session.getBaseInfo();
        ChatInfo chat = new ChatInfo();
        chat.setSessionId(base.getSessionId());
        chat.setType(base.getType());
        chat.setTitle(base.getSessionName());
        chat.setMemberCount(base.getMemberCount());
        chat.setTimestamp(base.getDisplayTimestamp());
        if (base.getType() == SessionType.Chat) {
            IContactServieOf10WRouter contacts = RouterHelper.getService("/serviceContactOf10W/serviceOf10W");
            chat.setContact(contacts == null ? null : contacts.getOrgNodeById(base.getPeerSingleChatterId()));
        }
        ChatInfoResult result = new ChatInfoResult();
        result.setChatInfo(chat);
        return result;
    }

    private static List<ChatInfoResult> toResults(Response<ArrayList<SessionInfo>> response) {
        List<ChatInfoResult> results = new ArrayList<>();
        if (answered(response)) {
            for (SessionInfo session : response.getData()) {
                results.add(toResult(session));
            }
        }
        return results;
    }

    /** The sessions of these numbers that the IM knows. */
    @Override
    public List<ChatInfoResult> getUsers(List<Long> chatIds) {
        return toResults(ImSession.querySessionListByIds(new ArrayList<>(chatIds)));
    }

    @Override
    public ChatInfoResult getConversationById(long chatId) {
        Response<SessionInfo> session = ImSession.querySessionById(chatId);
        return answered(session) ? toResult(session.getData()) : null;
    }

    @Override
    public ChatInfoResult getUserInfo(long userId) {
        return getConversationById(userId);
    }

    @Override
    public AsyncTask queryUserInfo(long userId, ResultCallback<ChatInfoResult, String> callback) {
        return query("queryUserInfo", callback, "", () -> getUserInfo(userId));
    }

    @Override
    public AsyncTask queryUserInfos(List<Long> userIds, ResultCallback<List<ChatInfoResult>, String> callback) {
        return query("queryUserInfos", callback, "", () -> getUsers(userIds));
    }

    /** The single chat with the user of this account; the answer carries the engine's code. */
    @Override
    public AsyncTask queryUserByAccount(String account, ResultCallback<ApiResponse<ChatInfoResult>, String> callback) {
        return query("queryUserByAccount", callback, "", () -> {
            Response<SessionInfo> session = ImSession.getSessionByStaffId(account);
            if (session == null) {
                return null;
            }
            ApiResponse<ChatInfoResult> answer = new ApiResponse<>();
            answer.setCode(session.getBizCode());
            answer.setData(answered(session) ? toResult(session.getData()) : null);
            return answer;
        });
    }

    /**
     * The engine's filter for a list kind of the contact screens: the groups the user made (8), the
     * groups the user joined (9), the user's own groups (19); any other kind lists the recent
     * single and group chats.
     */
    private static int filterOf(int kind) {
        switch (kind) {
            case 8:
                return SessionFilterCondition.GroupChatSessionCreateByMyself;
            case 9:
                return SessionFilterCondition.GroupChatSessionCreateByOther;
            case 19:
                return SessionFilterCondition.GroupChatSession;
            default:
                return SessionFilterCondition.RecentChatAndGroupSessionBesideInvalid;
        }
    }

    /**
     * The conversations of the list kind (the last argument), latest first: up to count of those
     * shown before the time given (-1: from now on back).
     */
    @Override
    public AsyncTask queryChatMembers(long beforeTime, int count, int kind, ResultCallback<List<ChatInfoResult>, String> callback) {
        return query("queryChatMembers", callback, "", () -> {
            Response<ArrayList<SessionInfo>> recent = ImSession.querySessionListBeforeDisplayTime(
                    beforeTime < 0 ? Long.MAX_VALUE : beforeTime, count, filterOf(kind));
            return answered(recent) ? toResults(recent) : null;
        });
    }

    /** The IM holds no messages in this build. */
    @Override
    public List<ChatMessage> getGroupInfos(List<Long> chatIds) {
        return new ArrayList<>();
    }

    @Override
    public AsyncTask queryGroupInfos(List<Long> chatIds, ResultCallback<List<ChatMessage>, Void> callback) {
        return query("queryGroupInfos", callback, null, () -> getGroupInfos(chatIds));
    }

    /** The IM keeps no favourites in this build. */
    @Override
    public List<FavoriteItem> getConversationList(List<Long> favIds) {
        return new ArrayList<>();
    }

    @Override
    public AsyncTask queryConversations(List<Long> chatIds, ResultCallback<List<FavoriteItem>, Void> callback) {
        return query("queryConversations", callback, null, () -> getConversationList(chatIds));
    }

    /**
     * The member limit of a kind of session (SessionType: 2 is a group chat, which the pickers take
     * as their maximum), as the IM server gives it; 0 when it gives none.
     */
    @Override
    public int getMessageStatus(int sessionType) {
        Response<Integer> limit = ImSession.querySessionMemberCountLimit(sessionType);
        return answered(limit) ? limit.getData() : 0;
    }

    @Override
    public void addImListener(ImListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeImListener(ImListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void sendMessage(long userId, String imText, boolean isSecret, int atUserType, int msgType, long burnTime,
                            long msgId, ResultCallback<Integer, String> callback) {
        fail(callback);
    }

    @Override
    public AsyncTask queryMessageDetail(long chatId, long msgId, ResultCallback<ChatMessage, Void> callback) {
        if (!released(callback)) {
            callback.onFailure(null);
        }
        return null;
    }

    /** A group's members, all of them from the first, each a person (contact type 1, never a department) with its role as its member type. */
    @Override
    public AsyncTask queryMessages(long chatId, MemberFilterCondition condition, int type, ResultCallback<List<ChatMember>, String> callback) {
        return query("queryMessages", callback, "", () -> {
            Response<ArrayList<MemberItem>> members = ImSession.getMemberListAfterMemberId(chatId, null, condition, Integer.MAX_VALUE, 0);
            if (!answered(members)) {
                return null;
            }
            List<ChatMember> result = new ArrayList<>();
            for (MemberItem item : members.getData()) {
                ChatMember member = new ChatMember();
                member.setId(item.getMemberId().getChatterId());
                member.setName(item.getName());
                member.setAlias(item.getAlias());
                member.setSessionId(chatId);
                member.setMemberType(item.getRole());
                member.setContactType(1);
                result.add(member);
            }
            return result;
        });
    }

    @Override
    public AsyncTask forwardMessagesTo(List<ChatMessage2> checkedList, String comment, List<Long> categoryList, int type,
                                       ResultCallback<Integer, String> callback) {
        fail(callback);
        return null;
    }

    @Override
    public AsyncTask getLastMessageId(long chatId, ResultCallback<Long, String> callback) {
        fail(callback);
        return null;
    }

    /** How many conversations of the list kind the IM holds. */
    @Override
    public AsyncTask getCountByType(int type, ResultCallback<Integer, String> callback) {
        return query("getCountByType", callback, "", () -> {
            Response<Integer> count = ImSession.querySessionCount(filterOf(type));
            return answered(count) ? count.getData() : null;
        });
    }

    @Override
    public void setChatRemark(long chatId, String remark, String alisa, ResultCallback<Integer, String> callback) {
        fail(callback);
    }

    @Override
    public void removeChatMembers(long chatId, List<MemberUpdateItem> memberIds, ResultCallback<ApiResponse<Boolean>, String> callback) {
        fail(callback);
    }

    /**
     * With isAdd false (the contact pickers' group creation), a new group of the signed-in user and
     * these members, named by the first argument; the answer carries the engine's code and the new
     * group's conversation. Adding to a group is answered as failed.
     */
    @Override
    public void updateChatMembers(String name, boolean isAdd, List<MemberUpdateItem> chatMembers,
                                  ResultCallback<ApiResponse<ChatInfoResult>, String> callback) {
        if (isAdd) {
            fail(callback);
            return;
        }
        ArrayList<ChatterId> users = new ArrayList<>();
        for (MemberUpdateItem member : chatMembers) {
            users.add(new ChatterId(member.getChatterId(), member.getType()));
        }
        createSession(name, users, callback);
    }

    private static void createSession(String name, ArrayList<ChatterId> users, ResultCallback<ApiResponse<ChatInfoResult>, String> callback) {
        ImSession.createSession(name, false, users, new Callback<SessionInfo>() {
            @Override
            public void onSuccess(SessionInfo session) {
                if (!released(callback)) {
                    ApiResponse<ChatInfoResult> answer = new ApiResponse<>();
                    answer.setCode(ApiResponse.SUCCESS);
                    answer.setData(toResult(session));
                    callback.onSuccess(answer);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                fail(callback);
            }
        });
    }

    @Override
    public AsyncTask queryChatIdByType(int chatType, ResultCallback<Long, String> callback) {
        fail(callback);
        return null;
    }

    @Override
    public boolean handleMessageAction(int action, ChatInfo chatInfo) {
        return false;
    }

    @Override
    public AsyncTask updateMemberRoles(String chatId, String userId, List<Long> userIds, ResultCallback<Integer, String> callback) {
        fail(callback);
        return null;
    }

    @Override
    public void createGroup(long chatId, String name, String avatar, ResultCallback<ApiResponse<Long>, Void> callback) {
        if (!released(callback)) {
            callback.onFailure(null);
        }
    }

    /** A new group of the signed-in user and these staff members (by their ids), named by the first argument. */
    @Override
    public void createUserGroup(String name, boolean needCreate, List<String> memberIds,
                                ResultCallback<ApiResponse<ChatInfoResult>, String> callback) {
        ArrayList<ChatterId> users = new ArrayList<>();
        for (String id : memberIds) {
            users.add(new ChatterId(id, ChatterType.Staff));
        }
        createSession(name, users, callback);
    }

    @Override
    public AsyncTask getUserIds(List<String> memberIds, ResultCallback<List<Long>, String> callback) {
        fail(callback);
        return null;
    }
}
