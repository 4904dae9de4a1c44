package com.lanvilio.service.meeting.ylservice.call.impl.chat;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.meeting_chat.Dialog;
import com.lanvilio.aqua.meeting_chat.MeetingChat;
import com.lanvilio.aqua.meeting_chat.MemberSimpleInfo;
import com.lanvilio.aqua.meeting_chat.Message;
import com.lanvilio.aqua.meeting_users.MeetingUsers;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.SimpleMember;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import chatmodel.ChatDialogInfo;
import chatmodel.ChatDialogWrapper;
import chat.ChatMessage;

import convert.ModelConverter;

import event.MeetingEventCenter;

import handler.BaseHandler;

import applog.AppLogger;

/**
 * Wraps MeetingChat calls for the bound session. Synchronous queries treat biz code 900200 as
 * success and otherwise return empty lists or 0.
 */
public class ChatHandler extends BaseHandler<Void> implements MemberView {
    public int lastChatMember;

    public ChatHandler( MeetingEventCenter controller) {
        super(controller);
    }

    /**
     * Fills in each message's sender from the meeting user list before forwarding the batch. A
     * sender that is not found keeps whatever sender info the converter produced.
     */
    public final ChatListener chatListener = new ChatListener() {
        @Override
        public void onMessagesReceived(ArrayList<Message> arrayList) {
            final List<ChatMessage> chatMessages = ModelConverter.toChatMessages(arrayList);

            for (ChatMessage chatMessage : chatMessages) {
                MeetingMember meetingMember;
                // One-element list holding the sender id, since findUsers takes a list. One lookup
                // runs per message, so ten messages mean ten findUsers calls.
                ArrayList<Integer> members = new ArrayList<Integer>() {{
                    add(chatMessage.getSenderId());
                }};
                final List<MeetingMember> list = ModelConverter.toMeetingMembers((ArrayList) MeetingUsers.findUsers(sessionId, members).getData());
                if (!list.isEmpty()) {
                    meetingMember = list.get(0);
                    chatMessage.getSenderInfo().setMember(meetingMember);
                }

            }

            // Listeners are notified once per batch, after every sender has been filled in.
            controller.notifyChatMessagesReceived(sessionId, chatMessages);
        }

        @Override
        public void onUnreadCountChanged(int total) {
            controller.notifyChatUnreadCountChanged(sessionId, total);
        }
    };


    @Override
    public void setLastChatMember(int chatMember) {
        logAction("setLastChatMember", chatMember);
        lastChatMember = chatMember;
    }

    @Override
    public int getLastChatMember() {
        logQueryWithArg("getPublicTotalUnReadCount", lastChatMember);
        return lastChatMember;
    }

    @Override
    public ChatDialogWrapper getPublicChatDialogWrapper() {
        final String tag = logQueryRequest("getPublicChatDialogWrapper");
        Response response = MeetingChat.getPublicDialog(sessionId);
        Response chatMessagesResponse = MeetingChat.getPublicHistory(sessionId);
        int dialogCode = response.getBizCode();
        int chatMessageCode = chatMessagesResponse.getBizCode();


        // Dialog and history are fetched independently. Each is set on the wrapper only when its
        // own code is 900200 and its data is non-null, so either part can be missing.
        final Dialog dialog = (Dialog) response.getData();
        final ArrayList<Message> messages = (ArrayList<Message>) chatMessagesResponse.getData();

        ChatDialogWrapper chatDialogWrapper = new ChatDialogWrapper();

        if (dialog != null) {

            ChatDialogInfo dialogInfo = ModelConverter.toChatDialogInfo(dialog);
            if (dialogCode == BizCode.Success) {
                chatDialogWrapper.setDialogInfo(dialogInfo);
            }
            logResult(response.getBizCode(), response.getMessage(), tag + "getDialog", dialogInfo);
        }

        if (messages != null) {
            List<ChatMessage> chatMessages = ModelConverter.toChatMessages(messages);
            if (chatMessageCode == BizCode.Success) {


                chatDialogWrapper.setMessages(chatMessages);
            }
            logResult(response.getBizCode(), response.getMessage(), tag + "getMessages", "message.size:" + chatMessages.size());
        }


        return chatDialogWrapper;
    }

    @Override
    public List<ChatDialogWrapper> getPrivateDialogWrapperList() {
        final String tag = logQueryRequest("getPrivateDialogWrapperList");
        List<ChatDialogWrapper> list = new ArrayList<>();
        Response<ArrayList<Dialog>> response = MeetingChat.getPrivateDialogs(sessionId);
        if (response.getBizCode() == BizCode.Success && response.getData() != null) {
            // Null dialogs are skipped, so the result can be shorter than the response list.
            for (Dialog dialog : response.getData()) {

                ChatDialogWrapper wrapper = new ChatDialogWrapper();
                if (dialog != null) {
                    wrapper.setDialogInfo(ModelConverter.toChatDialogInfo(dialog));
                    list.add(wrapper);
                }
            }
        }
        logResult(response.getBizCode(), response.getMessage(), tag, list.size());

        return list;
    }

    @Override
    public List<ChatMessage> getPrivateHistory(int memberId) {

        final String tag = logQueryWithArg("getPrivateHistory", memberId);

        Response<ArrayList<Message>> response = MeetingChat.getPrivateHistory(sessionId, memberId);

        ArrayList<Message> messages = response.getData();
        List<ChatMessage> chatMessages = new ArrayList<>();
        // On success it returns at once, without the result log. On any other code it returns the
        // empty list.
        if (response.getBizCode() == BizCode.Success) {

            return ModelConverter.toChatMessages(messages);

        }
        logResultWithArg(response.getBizCode(), response.getMessage(), tag, memberId, chatMessages.size());

        return chatMessages;
    }

    @Override
    public void setPublicDialogRead() {

        // The read notification is sent whatever MeetingChat returns, because that result is not
        // checked.
        MeetingChat.setPublicDialogRead(sessionId);
        controller.notifyPublicDialogRead(sessionId);
    }

    @Override
    public void setPrivateDialogRead(int memberId) {
        MeetingChat.setPrivateDialogRead(this.sessionId, memberId);
        controller.notifyPrivateDialogRead(sessionId, memberId);
    }

    @Override
    public void searchPrivateDialogWrapperList(final String keyText, final ResultCallback<List<ChatDialogWrapper>, ErrorInfo> callback) {
        final String tag = logSearchRequest("searchPrivateDialogWrapperList", keyText);
        MeetingChat.searchPrivateDialogs(sessionId, keyText, new Callback<ArrayList<Dialog>>() {
            @Override
            public void onSuccess(ArrayList<Dialog> dialogs) {
                List<ChatDialogWrapper> list = new ArrayList<>();
                for (Dialog dialog : dialogs) {

                    ChatDialogWrapper wrapper = new ChatDialogWrapper();
                    if (dialog != null) {
                        wrapper.setDialogInfo(ModelConverter.toChatDialogInfo(dialog));

                        list.add(wrapper);
                    }
                }

                // An asynchronous success is reported with 900200 and an empty message, matching
                // the code the synchronous queries treat as success.
                handleCallbackResult(BizCode.Success, "", tag, keyText, callback, list);
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure still hands the callback an empty list along with the error code.
                handleCallbackResult(code, message, tag, keyText, callback, new ArrayList<ChatDialogWrapper>());
            }
        });
    }

    @Override
    public List<SimpleMember> getAvailableChatMembers() {
        final String tag = logQueryRequest("getAvailableChatMembers");

        List<SimpleMember> list = new ArrayList<>();
        Response<ArrayList<MemberSimpleInfo>> response = MeetingChat.getAvailableUsers(sessionId);
        if (response.getBizCode() == BizCode.Success) {
            list.addAll(ModelConverter.toSimpleMembers(response.getData()));
        }
        logResult(response.getBizCode(), response.getMessage(), tag, list.size());

        return list;
    }

    @Override
    public void searchAvailableChatMembers(String keyText, final ResultCallback<List<SimpleMember>, ErrorInfo> callback) {
        final String tag = logSearchRequest("searchAvailableChatMembers", keyText);
        MeetingChat.searchAvailableUsers(sessionId, keyText, new Callback<ArrayList<MemberSimpleInfo>>() {
            @Override
            public void onSuccess(ArrayList<MemberSimpleInfo> memberSimpleInfos) {
                List<SimpleMember> list = ModelConverter.toSimpleMembers(memberSimpleInfos);
                handleCallbackResult(BizCode.Success, "", tag, keyText, callback, list);

            }

            @Override
            public void onFailure(int code, String message) {
                handleCallbackResult(code, message, tag, keyText, callback, new ArrayList<SimpleMember>());
            }
        });
    }

    @Override
    public int getTotalUnreadCount(ResultCallback<Integer, ErrorInfo> callback) {
        final String tag = logCountRequest("getTotalUnReadCount");
        Response<Integer> response = MeetingChat.getTotalUnreadCount(sessionId);
        // Returns 0 on failure. A non-null callback gets exactly one of onSuccess or onFailure.
        int value = 0;
        int code = response.getBizCode();
        if (code == BizCode.Success && response.getData() != null) {
            value = response.getData();
            if (callback != null) {
                callback.onSuccess(value);
            }
        } else {
            if (callback != null) {
                callback.onFailure(new ErrorInfo(code, response.getMessage()));
            }
        }
        logResult(response.getBizCode(), response.getMessage(), tag, value);


        return value;
    }

    @Override
    public int getPublicTotalUnreadCount(ResultCallback<Integer, ErrorInfo> callback) {
        final String tag = logCountRequest("getPublicTotalUnReadCount");
        int value = 0;
        Response<Dialog> response = MeetingChat.getPublicDialog(sessionId);
        int code = response.getBizCode();
        // A 900200 reply with no dialog counts as success with 0 unread.
        if (code == BizCode.Success) {
            Dialog dialog = response.getData();
            if (dialog != null) {
                value = dialog.getUnreadCount();
            }
            if (callback != null) {
                callback.onSuccess(value);
            }

        } else {
            if (callback != null) {
                callback.onFailure(new ErrorInfo(response.getBizCode(), response.getMessage()));
            }
        }
        logResult(response.getBizCode(), response.getMessage(), tag, value);

        return value;
    }

    @Override
    public int getNotCurChatUnreadCount(ResultCallback<Integer, ErrorInfo> callback, int curChatterId) {
        // The same callback is passed on. When curChatterId is 0 it is called twice, once for the
        // total and once for the public count. For a private chat it is called only once.
        int totalChatCount = getTotalUnreadCount(callback);

        int reduceCount = 0;
        // An id of 0 stands for the public chat; any other value is a member id for a private
        // dialog.
        if (curChatterId == 0) { // 当前的是群聊，减去群聊的未读条数
            reduceCount = getPublicTotalUnreadCount(callback);
        } else { // 当前的是私聊，减去私聊的未读条数

            Response<Dialog> privateChatResponse = MeetingChat.getPrivateDialog(sessionId, curChatterId);
            // If the private dialog lookup fails, reduceCount stays 0 and the full total is
            // returned.
            if (privateChatResponse.getBizCode() == BizCode.Success) {
                if (privateChatResponse.getData() != null) {
                    reduceCount = privateChatResponse.getData().getUnreadCount();
                }
            }
        }
        // Example: total 7 with 3 unread in the current chat gives 4. The result is not clamped,
        // so a failed total (0) minus 3 gives -3.
        int resultCount = totalChatCount - reduceCount;
        logQueryWithArg("getNotCurChatUnReadCount", "curChatterId:" + curChatterId + " reduceCount:"
                + reduceCount + " resultCount:" + resultCount);
        return resultCount;
    }

    @Override
    public void sendMessageToAll(String text, ResultCallback<ChatMessage, ErrorInfo> callback) {
        Callback<Message> messageCallback = createMessageCallback("sendMessageToAll", text, callback);
        MeetingChat.sendPublicMessage(sessionId, text, messageCallback);
    }

    @Override
    public void sendMessageToMember(int userId, String text, ResultCallback<ChatMessage, ErrorInfo> callback) {
        Callback<Message> messageCallback = createMessageCallback("sendMessageToMember", text, callback);
        MeetingChat.sendPrivateMessage(sessionId, userId, text, messageCallback);
    }

    @Override
    public void sendPublicMessageEx(String text, int type, ResultCallback<ChatMessage, ErrorInfo> callback) {
        Callback<Message> messageCallback = createMessageCallback("sendPublicMessageEx", text, callback);
        MeetingChat.sendPublicMessageEx(sessionId, text, ModelConverter.toMessageType(type), messageCallback);
    }

    @Override
    public void retryMessage(ChatMessage chatMessage, ResultCallback<ChatMessage, ErrorInfo> callback) {
        // Content is used only for logging; the resend itself is keyed by messageId.
        Callback<Message> messageCallback = createMessageCallback("retryMessage", chatMessage.getContent(), callback);
        MeetingChat.resendMessage(sessionId, chatMessage.getMessageId(), messageCallback);
    }

    /**
     * The action is logged when the callback is created. Success converts the message and reports
     * 900200. Failure passes a null result with the error code.
     */
    public final Callback<Message> createMessageCallback(String tag, final Object params, final ResultCallback<ChatMessage, ErrorInfo> callback) {
        final String logTag = AppLogger.createTag(tag);
        logAction(tag, params);
        return new Callback<Message>() {
            @Override
            public void onSuccess(Message message) {

                ChatMessage chatMessage = ModelConverter.toChatMessage(message);
                handleCallbackResult(BizCode.Success, "", logTag, params, callback, chatMessage);
            }


            @Override
            public void onFailure(int errorCode, String errorMessage) {
                handleCallbackResult(errorCode, errorMessage, logTag, params, callback, null);
            }
        };
    }


    @Override
    public String getLogTag() {
        return "ChatHandler";
    }

    @Override
    public void start(Void initData) {
        super.start(initData);
        // The listener is registered only after the base start and unregistered after the base
        // stop.
        chatListener.register();
    }

    @Override
    public void stop(Void initData) {
        super.stop(initData);
        chatListener.unregister();
    }

    @Override
    public void bind(int sessionId) {
        super.bind(sessionId);
        // Reads the field, not the parameter, so the listener gets whatever session id super.bind
        // left stored.
        chatListener.setSessionId(this.sessionId);
    }
}
