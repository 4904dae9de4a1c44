package com.lanvilio.ylservice.call.impl.meeting.entity;

/** The subtitles the meeting hands back for a history or a members' query. */
public class SubtitleResponseData {
}
