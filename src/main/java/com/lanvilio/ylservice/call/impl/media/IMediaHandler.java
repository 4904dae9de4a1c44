package com.lanvilio.ylservice.call.impl.media;

/** A call's media: who speaks (the newest audio incentive's member id), its video and audio. */
public interface IMediaHandler {

    int getNewestAudioIncentiveId();

    /** The media type of the call; 0 for an ordinary call. */
    int getMediaType();
}
