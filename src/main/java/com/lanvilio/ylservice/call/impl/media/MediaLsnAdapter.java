/*
 * Implements every IMediaListener callback with an empty body, so a listener can extend it and
 * override only the callbacks it cares about.
 */
package com.lanvilio.ylservice.call.impl.media;

import java.util.List;

/**
 * This class is concrete, so any method added to IMediaListener needs a body here too, or this
 * class stops compiling.
 */
public class MediaLsnAdapter implements IMediaListener {
    @Override
    public void onVideoStart(int cid) {

    }

    @Override
    public void onVideoBroken(int cid) {

    }

    @Override
    public void onAudioStart(int cid) {

    }

    @Override
    public void onAudioBroken(int cid) {

    }

    @Override
    public void onShareBroken(int cid) {

    }

    @Override
    public void onDecoderVolumeChange(int cid, int volume) {

    }


    @Override
    public void onIncentiveId(int incentiveId) {

    }

    @Override
    public void onVideoLackOfBandwidth() {

    }

    @Override
    public void onMediaTypeChange(int mediaType) {

    }

    @Override
    public void onSetRecvChannelFailed(int reason) {

    }

    @Override
    public void onAudioSpeakerId(int cid, List<Integer> speakerId) {

    }

    @Override
    public void onMuteDetection() {

    }


}
