/*
 * Gives each IChatListener callback an empty body. A listener can extend this class and override
 * only the chat events it needs; the events it does not override are received and dropped with no
 * effect.
 */
package com.lanvilio.ylservice.call.impl.chat;

import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.service.meeting.ylservice.call.impl.chat.entity.MeetingChatMessageStatus;

import java.util.List;

/** A meeting chat listener that ignores every event; override the ones to hear. */
public class ChatLsnAdapter implements IChatListener {
    @Override
    public void onGetNewChatMessages(int cid, List<MeetingChatMessage> chatMessages) {
    }

    @Override
    public void onChatMessageChanged(int cid, String msgId, MeetingChatMessageStatus status, long recentSeqId) {
    }

    @Override
    public void onCleanAllGroupUnreadMsg(int cid) {
    }

    @Override
    public void onCleanAllPrivateUnreadMsg(int cid, int userId) {
    }

    @Override
    public void onPrivateDialogChanged(int cid, int newCid) {
    }
}
