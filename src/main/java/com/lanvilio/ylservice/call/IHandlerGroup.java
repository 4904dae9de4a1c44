package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.call.impl.chat.MeetingChatHandler;
import com.lanvilio.ylservice.call.impl.media.IMediaHandler;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.qa.QAHandler;

/**
 * The handlers of one call: its meeting (members, roles, chat permissions, subtitles, ...), its
 * media, and its questions and answers.
 */
public interface IHandlerGroup {

    IMeetingHandler getMeeting();

    IMediaHandler getMedia();

    QAHandler getQA();

    MeetingChatHandler getChat();
}
