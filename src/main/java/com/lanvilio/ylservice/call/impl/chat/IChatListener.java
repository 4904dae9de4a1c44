package com.lanvilio.ylservice.call.impl.chat;

import com.lanvilio.service.meeting.ylservice.call.impl.chat.entity.MeetingChatMessageStatus;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;

import java.util.List;

/** A meeting's chat, by call id: new messages, a message's state, unread counts, private chats. */
public interface IChatListener {

    void onGetNewChatMessages(int cid, List<MeetingChatMessage> chatMessages);

    void onChatMessageChanged(int cid, String msgId, MeetingChatMessageStatus status, long recentSeqId);

    void onCleanAllGroupUnreadMsg(int cid);

    void onCleanAllPrivateUnreadMsg(int cid, int userId);

    void onPrivateDialogChanged(int cid, int newCid);
}
