/*
 * Exposes the native audio engine to Java as static methods, each passing its arguments unchanged
 * to the matching audio_ function on the audio class. Two calling styles sit side by side. Methods
 * that return a Result or a typed response give their outcome directly. Void methods take a
 * callback, release its ownership first, and get their outcome through that callback. The static
 * initializer loads the aqua native library before any of these methods can run.
 */
package com.lanvilio.aqua.audio;

import com.lanvilio.aqua.audio.callbacks.AudioBizCodeCallback;
import com.lanvilio.aqua.audio.callbacks.AudioBoolCallback;
import com.lanvilio.aqua.audio.callbacks.AudioCommonIntResponseCallback;
import com.lanvilio.aqua.audio.delegates.AudioDataObserver;
import com.lanvilio.aqua.audio.delegates.AudioObserver;
import com.lanvilio.aqua.audio.types.AudioStreamType;
import com.lanvilio.aqua.audio.types.CommonBoolResponse;
import com.lanvilio.aqua.audio.types.CommonIntResponse;
import com.lanvilio.aqua.audio.types.CommonVectorResponse;
import com.lanvilio.aqua.audio.types.EchoCancellation;
import com.lanvilio.aqua.audio.types.EchoCancellationResponse;
import com.lanvilio.aqua.audio.types.EncoderType;
import com.lanvilio.aqua.audio.types.MicCaptureRawTypeResponse;
import com.lanvilio.aqua.audio.types.MicCaptureType;
import com.lanvilio.aqua.audio.types.MicCaptureTypeResponse;
import com.lanvilio.aqua.audio.types.Mode;
import com.lanvilio.aqua.audio.types.NoiseBlockResponse;
import com.lanvilio.aqua.audio.types.Noiseblock;
import com.lanvilio.aqua.audio.types.SoundShareModeResponse;
import com.lanvilio.aqua.audio.types.SpeakerIdsResponse;
import com.lanvilio.aqua.audio.types.StatsResponse;
import com.lanvilio.aqua.audio.types.audio;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.Result;

/**
 * Has no fields and every member is static, so the Java side keeps no state between calls.
 */
public class Audio {
    public static void setAudioBypass(int bypass, AudioBizCodeCallback callback) {
        // swigReleaseOwnership stops the Java proxy from freeing the callback's native object when
        // it is garbage collected, so the native side can still call it after this method returns.
        // A null callback throws NullPointerException here, before the native call is reached.
        callback.swigReleaseOwnership();
        // Returns nothing; whether the bypass setting took effect is reported only through the
        // callback.
        audio.audio_setAudioBypass(bypass, callback);
    }

    public static Result addDataObserver(AudioDataObserver observer) {
        return audio.audio_addDataObserver(observer);
    }

    public static Result removeDataObserver(AudioDataObserver observer) {
        return audio.audio_removeDataObserver(observer);
    }

    public static Result updateFec() {
        return audio.audio_updateFec();
    }

    /**
     * Shares the exact signature of sendData; the bytes go to the channel picked by channelId.
     */
    public static Result sendSignal(int channelId, ListUnsignedChar data) {
        return audio.audio_sendSignal(channelId, data);
    }

    public static Result sendData(int channelId, ListUnsignedChar data) {
        return audio.audio_sendData(channelId, data);
    }

    static {
        // Runs once when Audio is first initialized, so before any of its static methods even
        // though it sits between them. If the library cannot be found, UnsatisfiedLinkError is
        // thrown, the class fails to initialize, and later uses of Audio throw
        // NoClassDefFoundError.
        System.loadLibrary("aqua");
    }

    public static void getSpkVolume(AudioCommonIntResponseCallback callback) {
        // Same ownership hand-off as setAudioBypass; the volume comes back as an integer response
        // on the callback, not as a return value.
        callback.swigReleaseOwnership();
        audio.audio_getSpkVolume(callback);
    }

    public static void isSpkAvaliable(AudioBoolCallback callback) {
        // Availability is delivered to the callback as a boolean, so callers must wait for it
        // rather than read a return value.
        callback.swigReleaseOwnership();
        audio.audio_isSpkAvaliable(callback);
    }

    /**
     * Takes a plain boolean, while getCaptureRawMode returns a MicCaptureRawTypeResponse instead
     * of a boolean.
     */
    public static Result setCaptureRawMode(boolean enable) {
        return audio.audio_setCaptureRawMode(enable);
    }

    public static Result startSoundShare(int channelId) {
        return audio.audio_startSoundShare(channelId);
    }

    public static Result setMicCaptureMode(MicCaptureType type) {
        return audio.audio_setMicCaptureMode(type);
    }

    public static void playTone(char tone, AudioBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_playTone(tone, callback);
    }

    public static MicCaptureRawTypeResponse getCaptureRawMode() {
        return audio.audio_getCaptureRawMode();
    }

    public static Result stopSoundShare(int channelId) {
        return audio.audio_stopSoundShare(channelId);
    }

    public static MicCaptureTypeResponse getMicCaptureMode() {
        return audio.audio_getMicCaptureMode();
    }

    /**
     * Reads the mode that setSingleChannelMode writes, but returns it as a SoundShareModeResponse.
     */
    public static SoundShareModeResponse getSingleChannelMode() {
        return audio.audio_getSingleChannelMode();
    }

    public static CommonBoolResponse setShareAudioDevice(String deviceName) {
        return audio.audio_setShareAudioDevice(deviceName);
    }

    public static void enableVtuner(boolean enable, AudioBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_enableVtuner(enable, callback);
    }

    public static void setMicVolume(int volume, AudioBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_setMicVolume(volume, callback);
    }

    public static CommonBoolResponse isCniEnabled() {
        return audio.audio_isCniEnabled();
    }

    public static Result setSingleChannelMode(boolean enable) {
        return audio.audio_setSingleChannelMode(enable);
    }

    public static StatsResponse getStats(int channelId) {
        return audio.audio_getStats(channelId);
    }

    public static CommonVectorResponse getAudioRecvChannel(int channelId) {
        return audio.audio_getAudioRecvChannel(channelId);
    }

    public static void setSpkVolume(int volume, AudioBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_setSpkVolume(volume, callback);
    }

    public static NoiseBlockResponse isAnsEnabled() {
        return audio.audio_isAnsEnabled();
    }

    public static SpeakerIdsResponse getSpeakerIds(int channelId) {
        return audio.audio_getSpeakerIds(channelId);
    }

    /**
     * Microphone and speaker noise suppression get separate levels in one call; isAnsEnabled
     * reports them back as a NoiseBlockResponse.
     */
    public static void enableAns(Noiseblock micAnsLevel, Noiseblock spkAnsLevel, AudioBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_enableAns(micAnsLevel, spkAnsLevel, callback);
    }

    public static CommonIntResponse getCurrentSpeakerEnergy() {
        return audio.audio_getCurrentSpeakerEnergy();
    }

    public static Result startRecordForMicrophoneTest() {
        return audio.audio_startRecordForMicrophoneTest();
    }

    public static void enableCni(boolean enable, AudioBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_enableCni(enable, callback);
    }

    public static CommonBoolResponse isShareSoundSharing() {
        return audio.audio_isShareSoundSharing();
    }

    public static CommonIntResponse getCurrentMicrophoneEnergy() {
        return audio.audio_getCurrentMicrophoneEnergy();
    }

    public static Result startPlayFile(String filePath, boolean isRepeat) {
        return audio.audio_startPlayFile(filePath, isRepeat);
    }

    public static EchoCancellationResponse isAecEnabled() {
        return audio.audio_isAecEnabled();
    }

    /**
     * Takes an EchoCancellation type instead of a flag; isAecEnabled returns the matching
     * EchoCancellationResponse.
     */
    public static void enableAec(EchoCancellation aecType, AudioBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_enableAec(aecType, callback);
    }

    /**
     * Reads synchronously, while setAudioStreamVolume, its counterpart, reports through a
     * callback.
     */
    public static CommonIntResponse getAudioStreamVolume(int channelId, AudioStreamType streamType) {
        return audio.audio_getAudioStreamVolume(channelId, streamType);
    }

    /**
     * The three strings are passed to the native side as given, with no checks here.
     */
    public static CommonBoolResponse prepareSoundShare(String format, String deviceName, String deviceOption) {
        return audio.audio_prepareSoundShare(format, deviceName, deviceOption);
    }

    /**
     * setEnableAutoDump and getEnableAutoDump form a pair, and so do the two IpvpDumpToMemory
     * methods; each getter wraps its flag in a CommonBoolResponse.
     */
    public static Result setEnableAutoDump(boolean enable) {
        return audio.audio_setEnableAutoDump(enable);
    }
    public static CommonBoolResponse getEnableAutoDump() {
        return audio.audio_getEnableAutoDump();
    }

    public static Result setEnableIpvpDumpToMemory(boolean enable) {
        return audio.audio_setEnableIpvpDumpToMemory(enable);
    }
    public static CommonBoolResponse getEnableIpvpDumpToMemory() {
        return audio.audio_getEnableIpvpDumpToMemory();
    }

    public static CommonBoolResponse isVtunerEnabled() {
        return audio.audio_isVtunerEnabled();
    }

    /**
     * Same ownership hand-off as setAudioBypass; volume applies to one stream type on one channel.
     */
    public static void setAudioStreamVolume(int channelId, AudioStreamType streamType, int volume, AudioBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_setAudioStreamVolume(channelId, streamType, volume, callback);
    }

    public static Result restartAudioCapture() {
        return audio.audio_restartAudioCapture();
    }

    public static Result stopPlayFile() {
        return audio.audio_stopPlayFile();
    }

    public static Result restartAudioPlayout() {
        return audio.audio_restartAudioPlayout();
    }

    /**
     * The current value is keyed by both channel and encoder type, and setAudioSendChannel writes
     * it through a callback.
     */
    public static CommonIntResponse getAudioSendChannel(int channelId, EncoderType codecType) {
        return audio.audio_getAudioSendChannel(channelId, codecType);
    }

    public static void setAudioSendChannel(int channelId, EncoderType codecType, int value, AudioBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_setAudioSendChannel(channelId, codecType, value, callback);
    }

    /**
     * The two id lists are passed separately with no size check here. getAudioRecvChannel returns
     * the channel's setting as a CommonVectorResponse.
     */
    public static void setAudioRecvChannel(int channelId, ListInt audioMediaIds, ListInt streamIds, AudioBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_setAudioRecvChannel(channelId, audioMediaIds, streamIds, callback);
    }

    public static Result restartCaptureAndPlayout() {
        return audio.audio_restartCaptureAndPlayout();
    }

    /**
     * The same observer instance must be handed to removeObserver to unregister it, and the result
     * of each call is returned as given.
     */
    public static Result addObserver(AudioObserver observer) {
        return audio.audio_addObserver(observer);
    }

    /**
     * Unlike setMicVolume's sibling getters, this read is delivered through the callback as an
     * integer response.
     */
    public static void getMicVolume(AudioCommonIntResponseCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_getMicVolume(callback);
    }

    public static Result stopPlaybackForMicrophoneTest() {
        return audio.audio_stopPlaybackForMicrophoneTest();
    }

    /**
     * Ownership is released before the mode is handed over, so a null callback fails before the
     * mode reaches the native side.
     */
    public static void setAudioMode(Mode mode, AudioBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_setAudioMode(mode, callback);
    }

    public static CommonIntResponse getIncentiveId(int channelId) {
        return audio.audio_getIncentiveId(channelId);
    }

    public static CommonBoolResponse hasMicPermission() {
        return audio.audio_hasMicPermission();
    }

    /**
     * Toggles automatic gain control through a callback, while isAgcEnable reads it back
     * synchronously.
     */
    public static void enableAgc(boolean enable, AudioBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_enableAgc(enable, callback);
    }

    public static Result stopRecordForMicrophoneTest() {
        return audio.audio_stopRecordForMicrophoneTest();
    }

    public static Result removeObserver(AudioObserver observer) {
        return audio.audio_removeObserver(observer);
    }

    public static Result startPlaybackForMicrophoneTest() {
        return audio.audio_startPlaybackForMicrophoneTest();
    }

    public static CommonBoolResponse isAgcEnable() {
        return audio.audio_isAgcEnable();
    }

    /**
     * Same pattern as isSpkAvaliable: the boolean answer goes to the callback.
     */
    public static void isMicAvaliable(AudioBoolCallback callback) {
        callback.swigReleaseOwnership();
        audio.audio_isMicAvaliable(callback);
    }
}
