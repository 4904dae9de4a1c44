/*
 * Empty callbacks for audio data, each tagged with an AudioDataType value; a subclass overrides
 * the ones it needs and the rest do nothing.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public class AudioDataObserver {
    @Keep
    public void onRecvSignal(@AudioDataType int recvAudioDataType, byte[] data) {
    }

    @Keep
    public void onRecvData(@AudioDataType int recvAudioDataType, int frequency, long duration, byte[] data) {
    }

    @Keep
    public void onSendAudioNetData(@AudioDataType int sendAudioDataType, byte[] data, int dataLength, AudioRtpExtendInfo rtpExtendInfo) {
    }

    /**
     * These two connect-status callbacks also appear in AudioObserver with the same signatures.
     */
    @Keep
    public void onAudioPlayOutConnectStatusChanged(@AudioDataType int audioDataType, boolean connecting) {
    }

    @Keep
    public void onAudioRecordConnectStatusChanged(@AudioDataType int audioDataType, boolean connecting) {
    }
}
