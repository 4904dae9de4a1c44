/*
 * Pairs a UserConfig with a MediaConfig for LocalMeeting.join. The no-argument constructor creates
 * a fresh instance of each, while the two-argument constructor and the setters store the given
 * objects as they are. Setters return this so calls chain.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meeting_common.MediaConfig;

@Keep
public final class LocalMeetingConfig {
    @Keep
    private UserConfig mUser = new UserConfig();
    @Keep
    private MediaConfig mMedia = new MediaConfig();

    public LocalMeetingConfig() {
    }

    @Keep
    public LocalMeetingConfig(final UserConfig user, final MediaConfig media) {
        this.mUser = user;
        this.mMedia = media;
    }

    public MediaConfig getMedia() {
        return mMedia;
    }

    public UserConfig getUser() {
        return mUser;
    }

    public LocalMeetingConfig setMedia(final MediaConfig value) {
        this.mMedia = value;
        return this;
    }

    public LocalMeetingConfig setUser(final UserConfig value) {
        this.mUser = value;
        return this;
    }

    /**
     * Prints both nested objects through their own toString, giving
     * "LocalMeetingConfig{user=...,media=...,}".
     */
    @Override
    public String toString() {
        return "LocalMeetingConfig{"
        +"user="+mUser+","
        +"media="+mMedia+","
        +"}";
    }
}
