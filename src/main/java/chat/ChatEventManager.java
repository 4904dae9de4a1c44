/*
 * Wraps the IM engine for chat screens in two styles: send, resend and read-marking pass an engine
 * Callback built by codeOf, while the fetch and withdraw calls read the Response the engine
 * returns and answer the caller before returning. Engine responses become ApiResponse through
 * answer, and engine messages become ChatMessage through toMessages and toMessage. The only field
 * is the INSTANCE itself.
 */
package chat;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.im_chat.ImChat;
import com.lanvilio.aqua.im_chat.ImMessage;
import com.lanvilio.aqua.im_chat.ImMessageAroundPageInfo;
import com.lanvilio.aqua.im_chat.ImMessagePageInfo;
import com.lanvilio.aqua.im_session.ImSession;

import java.util.ArrayList;
import java.util.List;

import app.meeting.call.callback.ResultCallback;
import callback.ApiResponse;
import model.ChatMessageListResult;
import model.WithdrawResult;

/**
 * The chat service's message calls over the IM engine (ImChat, ImSession): sending, fetching a
 * chat's messages by sequence, reading, withdrawing and resending. The engine's messages come
 * back as ChatMessages; an answer with an engine code other than success is a failure.
 */
public class ChatEventManager {
    private static final ChatEventManager INSTANCE = new ChatEventManager();

    public static ChatEventManager getInstance() {
        return INSTANCE;
    }

    public void sendTextMsg(long sessionId, String text, String atGroup, long quoteMsgSeq, long quoteChatId, int filterFlags,
                            ResultCallback<Integer> callback) {
        // Completion, success or not, reaches callback.onSuccess with an Integer code (see
        // codeOf), so callers must compare it with ApiResponse.SUCCESS rather than wait for
        // onFailure.
        ImChat.sendTextMessage3(sessionId, text, atGroup, quoteMsgSeq, quoteChatId, filterFlags, codeOf(callback));
    }

    public void sendImgMsg(long sessionId, String path, boolean original, int width, int height, long quoteMsgSeq, long quoteChatId,
                           ResultCallback<Integer> callback) {
        ImChat.sendImageMessage2(sessionId, path, original, width, height, quoteMsgSeq, quoteChatId, codeOf(callback));
    }

    public void resendMsg(long sessionId, long msgId, ResultCallback<Integer> callback) {
        ImChat.resendMessage(sessionId, msgId, codeOf(callback));
    }

    public void setRead(long sessionId, long msgSeq, ResultCallback<Integer> callback) {
        ImSession.setRead(sessionId, msgSeq, codeOf(callback));
    }

    public void withdrawMsg(long sessionId, long msgId, boolean validTimeFlag, boolean withdrawFlag, long timeLimit,
                            ResultCallback<ApiResponse<WithdrawResult>> callback) {
        // The engine answers synchronously; the WithdrawResult built from the two ids becomes the
        // data only when the withdraw succeeded, and callback.onSuccess is reached either way.
        Response<Void> response = ImChat.withdrawMessage(sessionId, msgId);
        callback.onSuccess(answer(response, new WithdrawResult(sessionId, msgId)));
    }

    public void fetchBeforeMsgList(long endMsgSeq, long sessionId, long requestId, int pageSize,
                                   ResultCallback<ApiResponse<ChatMessageListResult>> callback) {
        // Fetches the page before endMsgSeq; a missing page gives null data, and answer also drops
        // the data on failure, so callers test both isSuccess and null.
        Response<ImMessagePageInfo> response = ImChat.getMoreImMessageListBeforeMsgSeq2(requestId, endMsgSeq, sessionId, pageSize);
        ImMessagePageInfo page = response.getData();
        callback.onSuccess(answer(response, page == null ? null : new ChatMessageListResult(toMessages(page.getImMessages()), page.getHasMore())));
    }

    public void fetchAfterMsgList(long sessionId, long beginMsgSeq, long requestId, int pageSize,
                                  ResultCallback<ApiResponse<ChatMessageListResult>> callback) {
        Response<ImMessagePageInfo> response = ImChat.getMoreImMessageListAfterMsgSeq2(requestId, beginMsgSeq, sessionId, pageSize);
        ImMessagePageInfo page = response.getData();
        callback.onSuccess(answer(response, page == null ? null : new ChatMessageListResult(toMessages(page.getImMessages()), page.getHasMore())));
    }

    public void fetchAroundMsgList(long sessionId, long aroundMsgSeq, long requestId, int pageSize,
                                   ResultCallback<ApiResponse<ChatMessageListResult>> callback) {
        Response<ImMessageAroundPageInfo> response = ImChat.getMoreImMessageListAroundMsgSeq2(requestId, aroundMsgSeq, sessionId, pageSize);
        ImMessageAroundPageInfo page = response.getData();
        // A page around a sequence has two directions: hasMore is true when either side has more
        // messages.
        callback.onSuccess(answer(response, page == null ? null
                : new ChatMessageListResult(toMessages(page.getImMessages()), page.getHasMoreBefore() || page.getHasMoreAfter())));
    }

    public void fetchUnreadAtImMessageList(long sessionId, long msgId, ResultCallback<ApiResponse<List<ChatMessage>>> callback) {
        Response<ArrayList<ImMessage>> response = ImChat.queryUnreadAtImMessageList(sessionId, msgId);
        callback.onSuccess(answer(response, toMessages(response.getData())));
    }

    public void getMsgListBySeqs(List<Long> msgSeqs, ResultCallback<List<ChatMessage>> callback) {
        // Copies the ids into an ArrayList for the engine; unlike the ApiResponse calls, a failed
        // answer goes to onFailure with the engine's business code.
        Response<ArrayList<ImMessage>> response = ImChat.getImMessageListByMsgSeq(new ArrayList<>(msgSeqs));
        if (response.isSuccess()) {
            callback.onSuccess(toMessages(response.getData()));
        } else {
            callback.onFailure(response.getBizCode());
        }
    }

    public void getMsgByMsgId(long sessionId, long msgId, ResultCallback<ChatMessage> callback) {
        deliver(ImChat.getImMessageByMsgId(sessionId, msgId), callback);
    }

    public void getLastReadMessageByMsgId(long sessionId, long msgId, ResultCallback<ChatMessage> callback) {
        deliver(ImChat.getLastReadMessageByMsgId(sessionId, msgId), callback);
    }

    /**
     * Shared by the two single-message lookups: success maps the message (a null message stays
     * null), and failure passes the business code to onFailure.
     */
    private static void deliver(Response<ImMessage> response, ResultCallback<ChatMessage> callback) {
        if (response.isSuccess()) {
            callback.onSuccess(toMessage(response.getData()));
        } else {
            callback.onFailure(response.getBizCode());
        }
    }

    private static <T> ApiResponse<T> answer(Response<?> response, T data) {
        ApiResponse<T> answer = new ApiResponse<>();
        // On failure, the engine's business code and message pass through and the data is replaced
        // by null, so a partly built result never reaches the caller.
        answer.setCode(response.isSuccess() ? ApiResponse.SUCCESS : response.getBizCode());
        answer.setMessage(response.getMessage());
        answer.setData(response.isSuccess() ? data : null);
        return answer;
    }

    /** The engine's answer as the chat's result code: ApiResponse.SUCCESS, or the engine's code. */
    private static <T> Callback<T> codeOf(ResultCallback<Integer> callback) {
        return new Callback<T>() {
            @Override
            public void onSuccess(T result) {
                callback.onSuccess(ApiResponse.SUCCESS);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                // A failure is reported through onSuccess as well, carrying the engine's error
                // code; errorDescription is dropped.
                callback.onSuccess(errorCode);
            }
        };
    }

    /**
     * Never returns null: a null engine list gives an empty list, and a null entry maps to a null
     * entry.
     */
    static List<ChatMessage> toMessages(List<ImMessage> imMessages) {
        List<ChatMessage> messages = new ArrayList<>();
        if (imMessages != null) {
            for (ImMessage imMessage : imMessages) {
                messages.add(toMessage(imMessage));
            }
        }
        return messages;
    }

    static ChatMessage toMessage(ImMessage imMessage) {
        if (imMessage == null) {
            return null;
        }
        // senderUserId, fileId, file, imageInfo, parentMsg and senderInfo are not filled here and
        // keep their defaults.
        ChatMessage message = new ChatMessage();
        message.setMsgId(imMessage.getMsgId());
        message.setMsgSeq(imMessage.getMsgSeq());
        // The engine's sid is the session id, and its born time is the send time.
        message.setSessionId(imMessage.getSid());
        message.setSendTime(imMessage.getBornTime());
        message.setMsgType(imMessage.getMsgType());
        message.setContent(imMessage.getContent());
        message.setSenderId(imMessage.getSenderId());
        message.setSenderName(imMessage.getSenderName());
        message.setSenderType(imMessage.getSenderType());
        message.setSending(imMessage.getIsSending());
        message.setSendFailed(imMessage.getIsSendFailed());
        message.setRemoved(imMessage.getIsDeleted());
        // A message counts as revoked once the engine records a non-empty withdraw user id; a null
        // or empty id means not revoked.
        message.setRevoked(imMessage.getWithdrawUserId() != null && !imMessage.getWithdrawUserId().isEmpty());
        return message;
    }
}
