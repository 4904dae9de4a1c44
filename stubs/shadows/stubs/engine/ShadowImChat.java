// Engine stand-in (not the engine): a Robolectric shadow of the binding class ImChat, whose
// natives read, send and delete a chat's messages in the native engine's IM client that is not part of
// this tree. It keeps each chat's messages (by the session's number) that a run or test gives or the app sends, as
// the engine receives them, in the order they came, each with its own number, its sequence in the
// chat and its sender's name as the directory (ShadowContact2) has it, brings the chat to the top
// of the recent sessions (ShadowImSession), and tells the observers the app added of each message added. A file or picture message keeps where its file lies, for the file record asked by its number. Callbacks are answered at once, on the caller's thread.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.im_chat.DeleteInfo;
import com.lanvilio.aqua.im_chat.DeleteReason;
import com.lanvilio.aqua.im_chat.ImChat;
import com.lanvilio.aqua.im_chat.ImChatObserver;
import com.lanvilio.aqua.im_chat.ImFileInfo;
import com.lanvilio.aqua.im_chat.ImMessage;
import com.lanvilio.aqua.im_chat.ImMessageNotifyData;
import com.lanvilio.aqua.im_chat.ImMessagePageInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Implements(ImChat.class)
public class ShadowImChat {
    private static final Map<Long, List<ImMessage>> chats = new HashMap<>();
    private static long nextMsgId = 1;

    /** A message that the chat of this session number received from senderId; returns its number. */
    public static long addMessage(long chatId, String senderId, String content) {
        List<ImMessage> messages = chats.computeIfAbsent(chatId, id -> new ArrayList<>());
        long seq = messages.isEmpty() ? 1 : messages.get(messages.size() - 1).getMsgSeq() + 1;
        String senderName = ShadowImSession.nameOf(senderId);
        ImMessage message = new ImMessage().setMsgId(nextMsgId++).setMsgSeq(seq).setSid(chatId)
                .setSenderId(senderId).setSenderName(senderName).setContent(content).setBornTime(System.currentTimeMillis()).setIsVisible(true);
        messages.add(message);
        ShadowImSession.Session session = ShadowImSession.sessions.get(chatId);
        if (session != null) {
            session.displayTime = ++ShadowImSession.lastDisplayTime;
        }
        for (ImChatObserver observer : new ArrayList<>(observers)) {
            observer.onImMessageAdded(new ArrayList<>(List.of(new ImMessageNotifyData(chatId, new ArrayList<>(List.of(message))))));
        }
        return message.getMsgId();
    }

    /** Where each file message's file (by its number, which is its file's too) lies on this device. */
    private static final Map<Long, String> filePaths = new HashMap<>();

    /** A file or picture (msgType, ImMessageType) the chat received from senderId, kept at localPath; returns its number. */
    public static long addFile(long chatId, String senderId, int msgType, String localPath) {
        long msgId = addMessage(chatId, senderId, new java.io.File(localPath).getName());
        List<ImMessage> messages = chats.get(chatId);
        messages.get(messages.size() - 1).setMsgType(msgType);
        filePaths.put(msgId, localPath);
        return msgId;
    }

    /** The file of this number on this device; a number no file message has fails. */
    @Implementation
    protected static Response<ImFileInfo> getFileRecordByFileSeq(long fileSeq) {
        String path = filePaths.get(fileSeq);
        return path == null ? new Response<>(null, ShadowImSession.NOT_FOUND, "file not found")
                : new Response<>(new ImFileInfo().setFileSeq(fileSeq).setMsgId(fileSeq)
                        .setName(new java.io.File(path).getName()).setAbsoluteLocalPath(path), ShadowImSession.SUCCESS, "");
    }

    private static final List<ImChatObserver> observers = new ArrayList<>();

    @Implementation
    protected static void addObserver(ImChatObserver observer) {
        observers.add(observer);
    }

    @Implementation
    protected static void removeObserver(ImChatObserver observer) {
        observers.remove(observer);
    }

    /** The messages the chat holds, oldest first. */
    public static List<ImMessage> messages(long chatId) {
        List<ImMessage> messages = chats.get(chatId);
        return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    /** The last pageSize messages of the chat before the sequence endMsgSeq, oldest first. */
    @Implementation
    protected static Response<ImMessagePageInfo> getMoreImMessageListBeforeMsgSeq2(long requestId, long endMsgSeq, long chatId, int pageSize) {
        List<ImMessage> before = new ArrayList<>();
        for (ImMessage message : messages(chatId)) {
            if (message.getMsgSeq() < endMsgSeq) {
                before.add(message);
            }
        }
        int from = Math.max(0, before.size() - Math.max(pageSize, 0));
        return new Response<>(new ImMessagePageInfo(new ArrayList<>(before.subList(from, before.size())), from > 0),
                ShadowImSession.SUCCESS, "");
    }

    /** A text the signed-in user (ShadowGrandAccount) sends into the chat: the chat keeps it as that user's message; a session the IM does not hold fails. */
    @Implementation
    protected static void sendTextMessage3(long chatId, String text, String atGroup, long quoteMsgSeq, long quoteChatId,
                                           int filterFlags, Callback<Void> callback) {
        if (!ShadowImSession.sessions.containsKey(chatId)) {
            callback.onFailure(ShadowImSession.NOT_FOUND, "session not found");
            return;
        }
        addMessage(chatId, ShadowGrandAccount.getLoggedInAccount(), text);
        callback.onSuccess(null);
    }

    /** Deletes the chat's messages of these numbers; a number the chat does not hold fails. */
    @Implementation
    protected static void deleteMessage(long chatId, ArrayList<Long> msgIdList, Callback<DeleteInfo> callback) {
        ArrayList<DeleteReason> deleted = new ArrayList<>();
        ArrayList<DeleteReason> failed = new ArrayList<>();
        List<ImMessage> messages = chats.getOrDefault(chatId, new ArrayList<>());
        for (Long msgId : msgIdList) {
            ImMessage found = null;
            for (Iterator<ImMessage> it = messages.iterator(); it.hasNext() && found == null; ) {
                ImMessage message = it.next();
                if (message.getMsgId() == msgId) {
                    found = message;
                    it.remove();
                }
            }
            if (found != null) {
                deleted.add(new DeleteReason(ShadowImSession.SUCCESS, "", found.getMsgSeq()));
            } else {
                failed.add(new DeleteReason(ShadowImSession.NOT_FOUND, "message not found", 0));
            }
        }
        callback.onSuccess(new DeleteInfo(failed, deleted));
    }

    @Resetter
    public static void reset() {
        chats.clear();
        filePaths.clear();
        observers.clear();
        nextMsgId = 1;
    }
}
