package com.lanvilio.aqua.meeting_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 聊天消息观察者
 */
@Keep
public class MeetingChatObserver {
    // Callbacks
    /**
     * 聊天消息发生变化
     *
     * @param message
     */
    @Keep
    public void onChatMessageChanged(int unused, Message message) {
    };
    /**
     * 收到新的聊天消息
     *
     * @param messages
     */
    @Keep
    public void onNewChatMessages(int unused, ArrayList<Message> messages) {
    };
    /**
     * 私聊对话发生变化
     *
     * @param pid
     */
    @Keep
    public void onPrivateDialogChanged(int unused, int pid) {
    };

};
