package com.lanvilio.ylservice.model;

/** A video stream to receive, and the size wanted. */
public class VideoSubscribe {
    private int entity;
    private int width;
    private int height;

    public int getEntity() {
        return entity;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
