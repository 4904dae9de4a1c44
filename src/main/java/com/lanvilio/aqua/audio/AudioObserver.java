/*
 * Empty callbacks for audio device, volume, mute, stream and focus events; a subclass overrides
 * the ones it needs and the rest do nothing.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class AudioObserver {
    @Keep
    public void onSetRecvChannelFailed(int channel) {
    }

    @Keep
    public void onSpeakerIds(int channel, ArrayList<Integer> speakerIds) {
    }

    @Keep
    public void onMicDeviceOpenFailed(String errorMsg) {
    }

    @Keep
    public void onMicDeviceError(String errorMsg) {
    }

    @Keep
    public void onSpkDeviceOpenFailed(String errorMsg) {
    }

    @Keep
    public void onSpkDeviceError(String errorMsg) {
    }

    /**
     * Samples arrive as boxed Shorts in an ArrayList with a sample rate and a channels value, the
     * same three parts that AudioFrameData stores.
     */
    @Keep
    public void onMicData(int sampleRate, int channels, ArrayList<Short> data) {
    }

    @Keep
    public void onSpkData(int sampleRate, int channels, ArrayList<Short> data) {
    }

    @Keep
    public void onMute(boolean isMute) {
    }

    @Keep
    public void onMuteDetection() {
    }

    @Keep
    public void onNoMicPermission() {
    }

    @Keep
    public void onMicDeviceVolume(int volume) {
    }

    @Keep
    public void onDecoderVolumeChange(@AudioDataType int chl, int decoderMaxVolume) {
    }

    @Keep
    public void onDirectionUpdate(@AudioDataType int chl, int direction) {
    }

    @Keep
    public void onSpkMute(boolean mute) {
    }

    @Keep
    public void onMicrophoneNormal() {
    }

    @Keep
    public void onOutputDeviceVolumeTooLow(String deviceName, int volume) {
    }

    @Keep
    public void onSpeakerNormal() {
    }

    @Keep
    public void onNotifyWhetherStartSoundShare() {
    }

    /**
     * status is a plain int with no IntDef restricting it.
     */
    @Keep
    public void onRtspAudioStream(RtspAudioInfo audioInfo, int status) {
    }

    /**
     * Same connect-status callbacks, with identical signatures, as in AudioDataObserver.
     */
    @Keep
    public void onAudioPlayOutConnectStatusChanged(@AudioDataType int audioDataType, boolean connecting) {
    }

    @Keep
    public void onAudioRecordConnectStatusChanged(@AudioDataType int audioDataType, boolean connecting) {
    }

    @Keep
    public void onAudioFocusStatus(boolean hasFocus) {
    }

    @Keep
    public void onIncentiveId(int chl, int setIncentiveIdAudioId) {
    }

    @Keep
    public void onRenderDeviceSetDone() {
    }

    /**
     * reason is a long, the only long argument among these callbacks.
     */
    @Keep
    public void onIpvpSwitchToRns(int chl, long reason) {
    }

    /**
     * Carries two plain ints with no IntDef restricting either.
     */
    @Keep
    public void onEvent(int event, int param) {
    }

    @Keep
    public void onAudioOccupied(@AudioDataType int audioDataType) {
    }
}
