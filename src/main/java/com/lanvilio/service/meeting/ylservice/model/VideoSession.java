package com.lanvilio.service.meeting.ylservice.model;

/**
 * A video shown in the meeting, with the coding mode (VideoMode) it is received in.
 */
public abstract class VideoSession extends BaseVideoSession {

    /**
     * 视频模式
     */
    public enum VideoMode {
        //AVC模式
        AVC,
        //SVC模式
        SVC;
    }
}
