package com.lanvilio.ylservice.call.impl.chat;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_chat.MeetingChat;
import com.lanvilio.aqua.meeting_chat.MeetingChatObserver;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.ArrayList;
import java.util.List;

import lib.common.base.callback.ApiCallback;

/**
 * The chat of one meeting call, as the engine keeps it (the engine's chat is the running
 * meeting's): how many of its messages are unread, sending to everyone, marking a chat read, and its
 * new messages and read chats told to the chat listeners. A callback whose screen has gone is not called.
 */
public class MeetingChatHandler {
    private static final int SUCCESS = 900200;

    private final int meetingId;

    public MeetingChatHandler(int meetingId) {
        this.meetingId = meetingId;
    }

    public void getTotalUnReadCount(ApiCallback<Integer, BizCodeModel> callback) {
        Response<Integer> response = MeetingChat.getTotalUnreadCount(meetingId);
        if (callback.getReleasable().isReleased()) {
            return;
        }
        if (response.getBizCode() == SUCCESS) {
            callback.onSuccess(response.getData());
        } else {
            callback.onFailure(new BizCodeModel(response.getBizCode(), response.getMessage()));
        }
    }

    public void getTotalUnReadCount(callback.ResultCallback<Integer, Object> callback) {
        Response<Integer> response = MeetingChat.getTotalUnreadCount(meetingId);
        if (callback.isReleased()) {
            return;
        }
        if (response.getBizCode() == SUCCESS) {
            callback.onSuccess(response.getData());
        } else {
            callback.onFailure(new BizCodeModel(response.getBizCode(), response.getMessage()));
        }
    }

    /** Sends a message to everyone in the meeting: text (content type 1) or an emoji's name (2). */
    public void sendPublicMessageEx(String content, int contentType, ApiCallback<MeetingChatMessage, BizCodeModel> callback) {
        MeetingChat.sendPublicMessageEx(meetingId, content, contentType, new com.lanvilio.aqua.Callback<com.lanvilio.aqua.meeting_chat.Message>() {
            @Override
            public void onSuccess(com.lanvilio.aqua.meeting_chat.Message message) {
                if (!callback.getReleasable().isReleased()) {
                    callback.onSuccess(toChatMessage(message));
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                if (!callback.getReleasable().isReleased()) {
                    callback.onFailure(new BizCodeModel(errorCode, errorDescription));
                }
            }
        });
    }

    /** Marks the public chat (userId 0) or the private chat with the member read, and tells the chat listeners, as their unread counts changed. */
    public void setDialogRead(int userId) {
        if (userId == 0) {
            MeetingChat.setPublicDialogRead(meetingId);
        } else {
            MeetingChat.setPrivateDialogRead(meetingId, userId);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IChatListener listener : listeners) {
                if (userId == 0) {
                    listener.onCleanAllGroupUnreadMsg(meetingId);
                } else {
                    listener.onCleanAllPrivateUnreadMsg(meetingId, userId);
                }
            }
        });
    }

    /** Hands the meeting's new messages, as the engine tells them, to the listeners on the main thread. */
    private final MeetingChatObserver observer = new MeetingChatObserver() {
        @Override
        public void onNewChatMessages(int unused, ArrayList<com.lanvilio.aqua.meeting_chat.Message> messages) {
            if (unused != meetingId) {
                return;
            }
            List<MeetingChatMessage> chatMessages = new ArrayList<>();
            for (com.lanvilio.aqua.meeting_chat.Message message : messages) {
                chatMessages.add(toChatMessage(message));
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                for (IChatListener listener : listeners) {
                    listener.onGetNewChatMessages(meetingId, chatMessages);
                }
            });
        }
    };
    private List<IChatListener> listeners = new ArrayList<>();

    /** Starts telling the listeners of the meeting's new messages, until release. */
    public void start(List<IChatListener> listeners) {
        this.listeners = listeners;
        MeetingChat.addObserver(observer);
    }

    public void release() {
        MeetingChat.removeObserver(observer);
    }

    /** The app's form of an engine message: who sent it, what, to whom and when. */
    private static MeetingChatMessage toChatMessage(com.lanvilio.aqua.meeting_chat.Message message) {
        MeetingChatMessage chatMessage = new MeetingChatMessage();
        chatMessage.setUid(message.getUid());
        chatMessage.setContent(message.getContent());
        chatMessage.setContentType(message.getContentType());
        chatMessage.setIsGroup(message.getIsPublic());
        chatMessage.setSenderInfo(ModelUtil.convert(message.getSender()));
        chatMessage.setReceiveUserId(message.getReceiverUserId());
        chatMessage.setTimeStamp(message.getTimestamp());
        chatMessage.setIsRead(message.getIsRead());
        return chatMessage;
    }
}
