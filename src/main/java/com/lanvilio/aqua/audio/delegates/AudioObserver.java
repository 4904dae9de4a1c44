/*
 * Gives applications an audio event listener whose hooks do nothing by default, so a subclass
 * overrides only the events it handles. Each capitalized On method is final and passes its
 * arguments, in the same order, to the lowercase hook for the same event. Subclasses can therefore
 * change how an event is handled but not the forwarding itself.
 */
package com.lanvilio.aqua.audio.delegates;

import com.lanvilio.aqua.audio.types.Event;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Instances of this type are what Audio.addObserver and Audio.removeObserver accept.
 */
public class AudioObserver extends com.lanvilio.aqua.audio.types.AudioObserver {

    /**
     * The default body is empty, so an event a subclass does not override is dropped.
     */
    public void onEvent(int channelId, Event event) {
    }

    public void onNoMicPermission() {
    }

    public void onSpkDeviceOpenFailed(String deviceName) {
    }

    public void onMicDeviceOpenFailed(String deviceName) {
    }

    public void onDecoderVolumeChange(int channelId, int volume) {
    }

    public void onMicrophoneNormal() {
    }

    public void onSpeakerNormal() {
    }

    public void onSetRecvChannelFailed(int channelId) {
    }

    public void onSpeakerIds(int channelId, ListInt speakers) {
    }

    public void onMute(boolean mute) {
    }

    public void onMuteDetection() {
    }

    public void onDirectionUpdate(int mediaId, MediaDirection direction) {
    }

    public void onIpvpSwitchToRns(int mediaId, long rtpTxFreq) {
    }

    public void onIncentiveId(int mediaId, int incentiveId) {
    }

    /**
     * It only delegates, with no catch, so an exception thrown by onEvent passes straight to
     * whoever called OnEvent.
     */
    public final void OnEvent(int channelId, Event event) {
        onEvent(channelId, event);
    };

    public final void OnNoMicPermission() {
        onNoMicPermission();
    };

    public final void OnSpkDeviceOpenFailed(String deviceName) {
        onSpkDeviceOpenFailed(deviceName);
    };

    public final void OnMicDeviceOpenFailed(String deviceName) {
        onMicDeviceOpenFailed(deviceName);
    };

    /**
     * Arguments go by position: the first parameter becomes onDecoderVolumeChange's channelId and
     * the second its volume.
     */
    public final void OnDecoderVolumeChange(int volume, int channels) {
        onDecoderVolumeChange(volume, channels);
    };

    public final void OnMicrophoneNormal() {
        onMicrophoneNormal();
    };

    public final void OnSpeakerNormal() {
        onSpeakerNormal();
    };

    public final void OnSetRecvChannelFailed(int channel) {
        onSetRecvChannelFailed(channel);
    };

    public final void OnSpeakerIds(int channel, ListInt speakerIds) {
        onSpeakerIds(channel, speakerIds);
    };

    /**
     * The speaker-mute flag reaches onMute as its mute parameter unchanged.
     */
    public final void OnMute(boolean isSpeakerMute) {
        onMute(isSpeakerMute);
    };

    public final void OnMuteDetection() {
        onMuteDetection();
    };

    public final void OnDirectionUpdate(int mediaId, MediaDirection mediaDirection) {
        onDirectionUpdate(mediaId, mediaDirection);
    };

    /**
     * rtpTxFreq stays a long all the way to the hook, with no narrowing.
     */
    public final void OnIpvpSwitchToRns(int mediaId, long rtpTxFreq) {
        onIpvpSwitchToRns(mediaId, rtpTxFreq);
    };

    public final void OnIncentiveId(int mediaId, int incentiveId) {
        onIncentiveId(mediaId, incentiveId);
    };
}
