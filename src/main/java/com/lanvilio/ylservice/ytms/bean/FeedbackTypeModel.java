package com.lanvilio.ylservice.ytms.bean;

/** The kind of a feedback report. */
public enum FeedbackTypeModel {
    Bug, Video, Audio, Suggestion, Other
}
