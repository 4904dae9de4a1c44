package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.call.impl.media.IMediaHandler;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;

/**
 * The handlers of one call: its meeting (members, roles, chat permissions, subtitles, ...) and
 * its media.
 */
public interface IHandlerGroup {

    IMeetingHandler getMeeting();

    IMediaHandler getMedia();
}
