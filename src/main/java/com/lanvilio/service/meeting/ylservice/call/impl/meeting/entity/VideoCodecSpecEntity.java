package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/**
 * One video codec capability (local encode or decode) of a VideoCodecConfigEntity. Serializable,
 * as the config that holds it is.
 */
public class VideoCodecSpecEntity implements Serializable {
    private int fps;
    private int height;
    private int width;

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
