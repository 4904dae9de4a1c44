package com.lanvilio.ylservice.call.impl.chat;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_chat.MeetingChat;
import com.lanvilio.ylservice.model.BizCodeModel;

import lib.common.base.callback.ApiCallback;

/**
 * The chat of one meeting call, as the engine keeps it (the engine's chat is the running
 * meeting's): how many of its messages are unread. A callback whose screen has gone is not called.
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
}
