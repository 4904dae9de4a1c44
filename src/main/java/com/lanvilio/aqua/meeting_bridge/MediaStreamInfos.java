/*
 * Wraps an ArrayList of MediaStreamInfo entries so the whole list travels as one object, with a
 * getter, a chainable setter and a debug toString.
 */
package com.lanvilio.aqua.meeting_bridge;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 媒体流信息列表
 */
@Keep
public final class MediaStreamInfos {

    /**
     * 媒体流列表
     */
    @Keep
    private ArrayList<MediaStreamInfo> mMediaStreamInfos;

    public MediaStreamInfos() {
        this.mMediaStreamInfos = new ArrayList<MediaStreamInfo>();
    }
    @Keep
    public MediaStreamInfos(ArrayList<MediaStreamInfo> mediaStreamInfos) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getMediaStreamInfos; a null list is stored as null.
        this.mMediaStreamInfos = mediaStreamInfos;
    }


    public ArrayList<MediaStreamInfo> getMediaStreamInfos() {
        return mMediaStreamInfos;
    }

    public MediaStreamInfos setMediaStreamInfos(ArrayList<MediaStreamInfo> mediaStreamInfos) {
        this.mMediaStreamInfos = mediaStreamInfos;
        return this;
    }

    /**
     * 调试用
     * @return toString
     */
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append("{");
        // ArrayList.toString prints each entry through its own toString, e.g.
        // mediaStreamInfos=[MediaStreamInfo{...}]; a null list prints as null.
        ret.append("mediaStreamInfos="+ mMediaStreamInfos);
        ret.append(",");
        ret.append("}");
        return "MediaStreamInfos" + ret.toString();
    }
};
