// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingChat, whose
// natives run a meeting's chat in the native engine that is not part of this tree. It keeps each
// meeting's messages as plain values: the public chat, and one private chat per other member of
// the meetings that ShadowLocalMeeting holds, sent by this device's member of the meeting (or, by
// post, by another participant), and tells its observers of each new message as the engine does
// (the meeting id goes first), and how many are unread. Callbacks are answered at once, on the caller's thread.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_chat.Dialog;
import com.lanvilio.aqua.meeting_chat.MeetingChat;
import com.lanvilio.aqua.meeting_chat.MeetingChatObserver;
import com.lanvilio.aqua.meeting_chat.MemberSimpleInfo;
import com.lanvilio.aqua.meeting_chat.Message;
import com.lanvilio.aqua.meeting_chat.MessageStatus;
import com.lanvilio.aqua.meetingchat.types.DialogInfo;
import com.lanvilio.aqua.meetingchat.types.SenderInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(MeetingChat.class)
public class ShadowMeetingChat {
    private static final int TEXT = 1;

    /** A meeting's chat: the public messages, and the private ones by the other member's user id. */
    static final class Chat {
        final List<Message> publicMessages = new ArrayList<>();
        final Map<Integer, List<Message>> privateMessages = new HashMap<>();
    }

    private static final Map<Integer, Chat> chats = new HashMap<>();
    private static final List<MeetingChatObserver> observers = new CopyOnWriteArrayList<>();
    private static int nextUid = 1;

    private static Chat chat(int meetingId) {
        return chats.computeIfAbsent(meetingId, id -> new Chat());
    }

    private static ShadowLocalMeeting.User member(int meetingId, int userId) {
        ShadowLocalMeeting.Meeting meeting = ShadowLocalMeeting.meetings.get(meetingId);
        return meeting == null ? null : meeting.users.get(userId);
    }

    private static ShadowLocalMeeting.User self(int meetingId) {
        ShadowLocalMeeting.Meeting meeting = ShadowLocalMeeting.meetings.get(meetingId);
        return meeting == null ? null : meeting.users.get(meeting.selfId);
    }

    private static Message message(ShadowLocalMeeting.User sender, String text, boolean isPublic, int receiver) {
        SenderInfo info = new SenderInfo();
        info.setUserId(sender.id);
        info.setDisplayName(sender.name);
        return new Message("m" + nextUid++, MessageStatus.Success, text, TEXT, isPublic, info, receiver,
                System.currentTimeMillis(), true);
    }

    private static void notifyNew(int meetingId, Message message) {
        ArrayList<Message> messages = new ArrayList<>();
        messages.add(message);
        for (MeetingChatObserver observer : observers) {
            observer.onNewChatMessages(meetingId, messages);
        }
    }

    /** A participant of the meeting (by name) writes to everyone. */
    public static void post(int meetingId, String senderName, String text) {
        for (ShadowLocalMeeting.User user : ShadowLocalMeeting.meetings.get(meetingId).users.values()) {
            if (user.name.equals(senderName)) {
                Message message = message(user, text, true, 0);
                message.setIsRead(false);
                chat(meetingId).publicMessages.add(message);
                notifyNew(meetingId, message);
                return;
            }
        }
        throw new IllegalArgumentException(senderName + " is not in meeting " + meetingId);
    }

    /** The texts of the meeting's public chat, oldest first. */
    public static List<String> publicTexts(int meetingId) {
        List<String> texts = new ArrayList<>();
        for (Message message : chat(meetingId).publicMessages) {
            texts.add(message.getContent());
        }
        return texts;
    }

    /** The texts of this device's private chat with the member (by name), oldest first. */
    public static List<String> privateTexts(int meetingId, String peerName) {
        List<String> texts = new ArrayList<>();
        for (ShadowLocalMeeting.User user : ShadowLocalMeeting.meetings.get(meetingId).users.values()) {
            if (user.name.equals(peerName)) {
                for (Message message : chat(meetingId).privateMessages.getOrDefault(user.id, new ArrayList<>())) {
                    texts.add(message.getContent());
                }
            }
        }
        return texts;
    }

    @Implementation
    protected static void addObserver(MeetingChatObserver observer) {
        observers.add(observer);
    }

    @Implementation
    protected static void removeObserver(MeetingChatObserver observer) {
        observers.remove(observer);
    }

    @Implementation
    protected static Response<Dialog> getPublicDialog(int meetingId) {
        if (self(meetingId) == null) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        int unread = 0;
        for (Message message : chat(meetingId).publicMessages) {
            unread += message.getIsRead() ? 0 : 1;
        }
        return new Response<>(new Dialog(true, unread, new DialogInfo()), ShadowLocalMeeting.SUCCESS, "");
    }

    @Implementation
    protected static Response<Dialog> getPrivateDialog(int meetingId, int pid) {
        ShadowLocalMeeting.User self = self(meetingId);
        ShadowLocalMeeting.User peer = member(meetingId, pid);
        if (self == null || peer == null || peer == self) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "no such member");
        }
        return new Response<>(dialog(meetingId, peer), ShadowLocalMeeting.SUCCESS, "");
    }

    private static Dialog dialog(int meetingId, ShadowLocalMeeting.User peer) {
        DialogInfo info = new DialogInfo();
        info.setUserId(peer.id);
        info.setDisplayName(peer.name);
        int unread = 0;
        for (Message message : chat(meetingId).privateMessages.getOrDefault(peer.id, new ArrayList<>())) {
            unread += message.getIsRead() ? 0 : 1;
        }
        return new Dialog(false, unread, info);
    }

    @Implementation
    protected static Response<ArrayList<Dialog>> getPrivateDialogs(int meetingId) {
        ArrayList<Dialog> dialogs = new ArrayList<>();
        for (Integer peer : chat(meetingId).privateMessages.keySet()) {
            ShadowLocalMeeting.User user = member(meetingId, peer);
            if (user != null) {
                dialogs.add(dialog(meetingId, user));
            }
        }
        return new Response<>(dialogs, ShadowLocalMeeting.SUCCESS, "");
    }

    @Implementation
    protected static Response<ArrayList<Message>> getPublicHistory(int meetingId) {
        return new Response<>(new ArrayList<>(chat(meetingId).publicMessages), ShadowLocalMeeting.SUCCESS, "");
    }

    @Implementation
    protected static Response<ArrayList<Message>> getPrivateHistory(int meetingId, int pid) {
        List<Message> messages = chat(meetingId).privateMessages.getOrDefault(pid, new ArrayList<>());
        return new Response<>(new ArrayList<>(messages), ShadowLocalMeeting.SUCCESS, "");
    }

    @Implementation
    protected static void sendPublicMessage(int meetingId, String message, Callback<Message> callback) {
        ShadowLocalMeeting.User self = self(meetingId);
        if (self == null) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "meeting not found");
            return;
        }
        Message sent = message(self, message, true, 0);
        chat(meetingId).publicMessages.add(sent);
        callback.onSuccess(sent);
        notifyNew(meetingId, sent);
    }

    @Implementation
    protected static void sendPrivateMessage(int meetingId, int userId, String message, Callback<Message> callback) {
        ShadowLocalMeeting.User self = self(meetingId);
        ShadowLocalMeeting.User peer = member(meetingId, userId);
        if (self == null || peer == null || peer == self) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "no such member");
            return;
        }
        Message sent = message(self, message, false, userId);
        chat(meetingId).privateMessages.computeIfAbsent(userId, id -> new ArrayList<>()).add(sent);
        callback.onSuccess(sent);
        notifyNew(meetingId, sent);
    }

    @Implementation
    protected static void resendMessage(int meetingId, String uid, Callback<Message> callback) {
        List<Message> all = new ArrayList<>(chat(meetingId).publicMessages);
        chat(meetingId).privateMessages.values().forEach(all::addAll);
        for (Message message : all) {
            if (message.getUid().equals(uid)) {
                message.setStatus(MessageStatus.Success);
                callback.onSuccess(message);
                return;
            }
        }
        callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "no such message");
    }

    @Implementation
    protected static Response<Void> setPublicDialogRead(int meetingId) {
        chat(meetingId).publicMessages.forEach(message -> message.setIsRead(true));
        return new Response<>(null, ShadowLocalMeeting.SUCCESS, "");
    }

    @Implementation
    protected static Response<Void> setPrivateDialogRead(int meetingId, int pid) {
        chat(meetingId).privateMessages.getOrDefault(pid, new ArrayList<>()).forEach(message -> message.setIsRead(true));
        return new Response<>(null, ShadowLocalMeeting.SUCCESS, "");
    }

    /** The members this device can chat with privately: the meeting's others. */
    @Implementation
    protected static Response<ArrayList<MemberSimpleInfo>> getAvailableUsers(int meetingId) {
        ShadowLocalMeeting.User self = self(meetingId);
        if (self == null) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        return new Response<>(others(meetingId, ""), ShadowLocalMeeting.SUCCESS, "");
    }

    /** The others whose names hold the key, in any case. */
    @Implementation
    protected static void searchAvailableUsers(int meetingId, String key, Callback<ArrayList<MemberSimpleInfo>> callback) {
        if (self(meetingId) == null) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "meeting not found");
            return;
        }
        callback.onSuccess(others(meetingId, key.toLowerCase()));
    }

    private static ArrayList<MemberSimpleInfo> others(int meetingId, String key) {
        ShadowLocalMeeting.Meeting meeting = ShadowLocalMeeting.meetings.get(meetingId);
        ArrayList<MemberSimpleInfo> users = new ArrayList<>();
        for (ShadowLocalMeeting.User user : meeting.users.values()) {
            if (user.id != meeting.selfId && user.name.toLowerCase().contains(key)) {
                users.add(new MemberSimpleInfo(user.id, user.name));
            }
        }
        return users;
    }

    /** The meeting's unread messages, public and private; a meeting that ShadowLocalMeeting does not hold is refused. */
    @Implementation
    protected static Response<Integer> getTotalUnreadCount(int meetingId) {
        if (!ShadowLocalMeeting.meetings.containsKey(meetingId)) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        List<Message> all = new ArrayList<>(chat(meetingId).publicMessages);
        chat(meetingId).privateMessages.values().forEach(all::addAll);
        int unread = 0;
        for (Message message : all) {
            unread += message.getIsRead() ? 0 : 1;
        }
        return new Response<>(unread, ShadowLocalMeeting.SUCCESS, "");
    }

    @Resetter
    public static void reset() {
        chats.clear();
        observers.clear();
        nextUid = 1;
    }
}
