package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.Result;

/**
 * Provide methods for Audio.
 */
public class audio {
  /**
   *
   * Add audio data related notification.
   * <p>
   * Register a `AudioDataObserver' object that listenes to events
   * related to voice data.
   *
   * <p>
   *
   * @param observer An observer object that listenes to audio data events. Owned by the caller.
   * @return audio-biz returns Success / Failed
   *
   */
  public static Result audio_addDataObserver(AudioDataObserver observer) {
    // The Result owns the new native object it wraps. The observer is passed only by address, so
    // keep a strong reference to it until it is removed. If it is collected, its finalizer deletes
    // the native object it owns.
    return new Result(audioJNI.audio_addDataObserver(AudioDataObserver.getCPtr(observer), observer), true);
  }

  /**
   *
   * Add audio notification.
   * <p>
   * Register a `AudioObserver' object that listenes to events
   * related to audio, such as the intensity of the microphone or loudspeaker.
   *
   * <p>
   *
   * @param observer An observer object that listenes to audio events. Owned by the caller.
   * @return audio-biz returns Success / Failed
   *
   */
  public static Result audio_addObserver(AudioObserver observer) {
    // Hold the observer until audio_removeObserver. Otherwise its finalizer may delete the native
    // observer while it is still registered.
    return new Result(audioJNI.audio_addObserver(AudioObserver.getCPtr(observer), observer), true);
  }

  /**
   *
   * Enable / Disable Echo cancellation.
   *
   * To enable AEC, please `enableAutoGainControl(false)` and `enableAudioBypass(0)` before.
   *
   * <p>
   *
   * @param mode echo cancellation mode.
   * @param cb referred to cb [method `AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_enableAec(EchoCancellation mode, AudioBizCodeCallbackClass cb) {
    // A null mode throws NullPointerException before anything reaches native code. Nothing here
    // stores cb, so keep a reference to it until the asynchronous answer arrives.
    audioJNI.audio_enableAec(mode.swigValue(), AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Enable / Disable automatically controlling of volume.
   *  * Need enabled for meeting party alignment
   * <p>
   *
   * @param enabled Enable / Disable
   * @param cb referred to cb [method `AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_enableAgc(boolean enabled, AudioBizCodeCallbackClass cb) {
    // The answer comes only through cb. Keep it referenced until then.
    audioJNI.audio_enableAgc(enabled, AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Enable / Disable ANS.
   *
   * InValidGetOrNot.
   *
   * <p>
   * @param noiseBlockHPF Noise high pass filter
   * @param noiseBlock Noise suppression level
   * @param cb referred to cb [method `AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_enableAns(Noiseblock noiseBlockHPF, Noiseblock noiseBlock, AudioBizCodeCallbackClass cb) {
    // Both enums must be non-null, and each is sent as its swigValue. The filter and the level are
    // separate arguments of the same type, so their order matters.
    audioJNI.audio_enableAns(noiseBlockHPF.swigValue(), noiseBlock.swigValue(), AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Turn on off CNI
   *
   * CNI takes effect when ANS enabled and set to the maximum level.
   *
   * <p>
   * @param enabled Enable / Disnable
   * @param cb referred to cb [method `AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_enableCni(boolean enabled, AudioBizCodeCallbackClass cb) {
    audioJNI.audio_enableCni(enabled, AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Turn on / Off VQE Tuner.
   *
   * Before the call, close the low pass filter.
   *
   * <p>
   * @param enabled Enable / Disable
   * @param cb referred to cb [method `AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_enableVtuner(boolean enabled, AudioBizCodeCallbackClass cb) {
    audioJNI.audio_enableVtuner(enabled, AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Get the audio receive channels.
   *
   * <p>
   *
   * @param account Account pointing to a call
   * @return {@link com.lanvilio.aqua.audio.types.CommonVectorResponse} Success: channel ~ Failure: -1
   *
   */
  public static CommonVectorResponse audio_getAudioRecvChannel(int account) {
    // The response owns a new native object. Call delete() to free it early, or the finalizer
    // will.
    return new CommonVectorResponse(audioJNI.audio_getAudioRecvChannel(account), true);
  }

  /**
   *
   * Get the audio send channel.
   *
   * <p>
   *
   * @param channel 1 : Main channel; 2 : Share channel
   * @param encoderType Codec type
   * @return {@link com.lanvilio.aqua.audio.types.CommonIntResponse} Success: > 0 ~ Failed: 0
   *
   */
  public static CommonIntResponse audio_getAudioSendChannel(int channel, EncoderType encoderType) {
    // encoderType must be non-null. A result of 0 means failure, not a channel.
    return new CommonIntResponse(audioJNI.audio_getAudioSendChannel(channel, encoderType.swigValue()), true);
  }

  /**
   *
   * Get audio stream volume.
   *
   * Get audio stream volume
   *
   * <p>
   *
   * @param channel 1 : Main channel; 2 : Share channel; 3 : Sub channel
   * @param streamType Type of audio stream
   * @return {@link com.lanvilio.aqua.audio.types.CommonIntResponse} Success: valid volume ~ Failed: -1
   *
   */
  public static CommonIntResponse audio_getAudioStreamVolume(int channel, AudioStreamType streamType) {
    // channel counts from 1 while AudioStreamType counts from 0, e.g. the sub stream is channel 3
    // but Sub has value 2. A result of -1 is failure, not a volume.
    return new CommonIntResponse(audioJNI.audio_getAudioStreamVolume(channel, streamType.swigValue()), true);
  }

  /**
   *
   * Gets the raw data type of microphone device.
   *
   * SDK is basing on the conclusion whether device supporting 48k to determine which data type MIC used. If user using a 48K microphone device, then it's obtained 48K raw data by using a PCM interface. Otherwise it's obtained by 16K raw data. Currently, microphone that is driven by the ASIOman and WASAPI device currently is deemed supporting 48K. OSX and all other device can only get 16K raw data.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.MicCaptureRawTypeResponse} Raw data type, for more information see type [`MicCaptureRawType`]
   *
   */
  public static MicCaptureRawTypeResponse audio_getCaptureRawMode() {
    return new MicCaptureRawTypeResponse(audioJNI.audio_getCaptureRawMode(), true);
  }

  /**
   *
   * Gets the current microphone signal intensity
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.CommonIntResponse} Microphone signal intensity
   *
   */
  public static CommonIntResponse audio_getCurrentMicrophoneEnergy() {
    return new CommonIntResponse(audioJNI.audio_getCurrentMicrophoneEnergy(), true);
  }

  /**
   *
   * Gets the current signal intensity of speaker.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.CommonIntResponse} Speaker signal intensity
   *
   */
  public static CommonIntResponse audio_getCurrentSpeakerEnergy() {
    return new CommonIntResponse(audioJNI.audio_getCurrentSpeakerEnergy(), true);
  }

  /**
   * Check if dump has been enabled or not.
   *
   * @return {@link CommonBoolResponse} type Enable / Disable
   */
  public static CommonBoolResponse audio_getEnableAutoDump() {
    return new CommonBoolResponse(audioJNI.audio_getEnableAutoDump(), true);
  }

  /**
   *
   * Returns whether the ipvp data dump callback to memory has been enabled or not.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.CommonBoolResponse} type Enable / Disable
   *
   */
  public static CommonBoolResponse audio_getEnableIpvpDumpToMemory() {
    return new CommonBoolResponse(audioJNI.audio_getEnableIpvpDumpToMemory(), true);
  }

  /**
   *
   * Get id or version related to audio.
   *
   * Gets the current VQE product version or server override the id.
   *
   * <p>
   *
   * @param account Account pointing to a call
   * @return {@link com.lanvilio.aqua.audio.types.CommonIntResponse} id or version related to audio.
   *
   */
  public static CommonIntResponse audio_getIncentiveId(int account) {
    return new CommonIntResponse(audioJNI.audio_getIncentiveId(account), true);
  }

  /**
   *
   * Gets the mode for microphone capture.
   *
   * Supports macOS.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.MicCaptureTypeResponse} Audio capture mode referred to `MicCaptureType`
   *
   */
  public static MicCaptureTypeResponse audio_getMicCaptureMode() {
    return new MicCaptureTypeResponse(audioJNI.audio_getMicCaptureMode(), true);
  }

  /**
   *
   * Returns the microphone volume level of current audio device.
   *
   * Make sure initialize done, otherwise return -1.
   *
   * <p>
   *
   * @param cb referred to cb [method `AudioCommonIntResponseCallbackClass`]
   *
   */
  public static void audio_getMicVolume(AudioCommonIntResponseCallbackClass cb) {
    // The volume arrives only through cb, not as a return value. Keep cb referenced until it
    // answers.
    audioJNI.audio_getMicVolume(AudioCommonIntResponseCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Gets the model sound sharing.
   *
   * Supports only macOS and Windows7+.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.SoundShareModeResponse}.
   *
   */
  public static SoundShareModeResponse audio_getSingleChannelMode() {
    return new SoundShareModeResponse(audioJNI.audio_getSingleChannelMode(), true);
  }

  /**
   *
   * Get speaker ids.
   *
   * <p>
   *
   * @param account Account pointing to a call.
   * @return {@link com.lanvilio.aqua.audio.types.SpeakerIdsResponse}
   *
   */
  public static SpeakerIdsResponse audio_getSpeakerIds(int account) {
    return new SpeakerIdsResponse(audioJNI.audio_getSpeakerIds(account), true);
  }

  /**
   *
   * Returns the speaker volume level of current audio device.
   *
   * Make sure initialize done, otherwise return -1.
   *
   * <p>
   *
   * @param cb referred to cb [method `AudioCommonIntResponseCallbackClass`]
   *
   */
  public static void audio_getSpkVolume(AudioCommonIntResponseCallbackClass cb) {
    // The volume arrives only through cb, not as a return value. Keep cb referenced until it
    // answers.
    audioJNI.audio_getSpkVolume(AudioCommonIntResponseCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Get audio statistics.
   *
   * <p>
   *
   * @param type media direction referred to `MediaDirection`
   * @return {@link com.lanvilio.aqua.audio.types.StatsResponse}
   *
   */
  public static StatsResponse audio_getStats(int type) {
    // type is a raw int, so pass a MediaDirection's swigValue(). No enum check happens here.
    return new StatsResponse(audioJNI.audio_getStats(type), true);
  }

  /**
   *
   * Get the permissions of the microphone.
   *
   * When the microphone permissions are disabled, the microphone device can still be used for sound sharing.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.CommonBoolResponse}
   *              - false: No permissions
   *              - true: Having microphone permissions.
   *
   */
  public static CommonBoolResponse audio_hasMicPermission() {
    return new CommonBoolResponse(audioJNI.audio_hasMicPermission(), true);
  }

  /**
   *
   * Get Whether Echo cancellation has been enabled.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.EchoCancellationResponse} Enable / Disable
   *
   */
  public static EchoCancellationResponse audio_isAecEnabled() {
    return new EchoCancellationResponse(audioJNI.audio_isAecEnabled(), true);
  }

  /**
   *
   * Check if agc is enabled.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.CommonBoolResponse} Enable / Disable
   *
   */
  public static CommonBoolResponse audio_isAgcEnable() {
    return new CommonBoolResponse(audioJNI.audio_isAgcEnable(), true);
  }

  /**
   *
   * Gets ANS switch situation.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.NoiseBlockResponse} ANS HPF and ANS Level
   *
   */
  public static NoiseBlockResponse audio_isAnsEnabled() {
    return new NoiseBlockResponse(audioJNI.audio_isAnsEnabled(), true);
  }

  /**
   *
   * Gets CNI switch status.
   *
   * Only valid when ANS is turned on.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.CommonBoolResponse} Enable / Disable
   *
   */
  public static CommonBoolResponse audio_isCniEnabled() {
    return new CommonBoolResponse(audioJNI.audio_isCniEnabled(), true);
  }

  /**
   *
   * Check if a microphone device is available.
   *
   * <p>
   *
   * @param cb Asynchronous callback, referred to method [`AudioBoolCallbackClass`]
   *
   */
  public static void audio_isMicAvaliable(AudioBoolCallbackClass cb) {
    // The answer arrives only through cb. Keep it referenced until then.
    audioJNI.audio_isMicAvaliable(AudioBoolCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Check if it is currently sound sharing.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.CommonBoolResponse} Returns false when failure.
   *
   */
  public static CommonBoolResponse audio_isShareSoundSharing() {
    return new CommonBoolResponse(audioJNI.audio_isShareSoundSharing(), true);
  }

  /**
   *
   * Returns if a speaker device is available.
   *
   * <p>
   *
   * @param cb Asynchronous callback, referred to method [`AudioBoolCallbackClass`]
   *
   */
  public static void audio_isSpkAvaliable(AudioBoolCallbackClass cb) {
    audioJNI.audio_isSpkAvaliable(AudioBoolCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Check whether VQE Tuner is turned on.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.audio.types.CommonBoolResponse} Enable / Disable
   *
   */
  public static CommonBoolResponse audio_isVtunerEnabled() {
    return new CommonBoolResponse(audioJNI.audio_isVtunerEnabled(), true);
  }

  /**
   *
   * Play test tone.
   *
   * Turn off MIC and play test tone; after playback, turn on MIC, not support share flow temporarily.
   *
   * <p>
   *
   * @param noteNumber Note number(1~3), 1,2,3 are different songs.
   * @param cb Asynchronous callback, referred to method [`AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_playTone(char noteNumber, AudioBizCodeCallbackClass cb) {
    // noteNumber is the number itself, not a digit character. Pass (char) 1, since '1' is 49.
    audioJNI.audio_playTone(noteNumber, AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Prepares the sound sharing.
   *
   * Support only macOS and Windows 7+.
   *
   * <p>
   *
   * @param lastShareCardId The share card id that obtained from the last sound sharing
   * @param lastAvaDisplayName The names of video devices that you want to use
   * @param lastspeakerDisplayName The names of speaker devices that you want to use
   * @return {@link com.lanvilio.aqua.audio.types.CommonBoolResponse} Returns false when failure.
   *
   */
  public static CommonBoolResponse audio_prepareSoundShare(String lastShareCardId, String lastAvaDisplayName, String lastspeakerDisplayName) {
    // The three strings go to native code unchanged. The card id needed later by
    // audio_startSoundShare comes from the native side.
    return new CommonBoolResponse(audioJNI.audio_prepareSoundShare(lastShareCardId, lastAvaDisplayName, lastspeakerDisplayName), true);
  }

  /**
   *
   * Remove audio data related notification.
   *
   * <p>
   *
   * @param observer An observer object that listenes to audio events. Owned by the caller.
   * @return audio-biz returns Success / Failed
   *
   */
  public static Result audio_removeDataObserver(AudioDataObserver observer) {
    // Only the address reaches native code, so pass the very wrapper that was added. A new
    // AudioDataObserver would stand for a different native object.
    return new Result(audioJNI.audio_removeDataObserver(AudioDataObserver.getCPtr(observer), observer), true);
  }

  /**
   *
   * Remove audio event notification.
   *
   * <p>
   *
   * @param observer An observer object that listenes to audio events. Owned by the caller.
   * @return audio-biz returns Success / Failed
   *
   */
  public static Result audio_removeObserver(AudioObserver observer) {
    // Pass the very wrapper given to audio_addObserver. A new AudioObserver() creates a different
    // native object, so removing it would not match.
    return new Result(audioJNI.audio_removeObserver(AudioObserver.getCPtr(observer), observer), true);
  }

  /**
   *
   * Restart audio capture.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_restartAudioCapture() {
    return new Result(audioJNI.audio_restartAudioCapture(), true);
  }

  /**
   *
   * Restart audio playout
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_restartAudioPlayout() {
    return new Result(audioJNI.audio_restartAudioPlayout(), true);
  }

  /**
   *
   * Restart speaker first and then microphone.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_restartCaptureAndPlayout() {
    return new Result(audioJNI.audio_restartCaptureAndPlayout(), true);
  }

  /**
   *
   * Send IPVP data.
   *
   * To send IPVP in main stream, share and letter-box flow.
   *
   * <p>
   *
   * @param type media direction referred to `MediaDirection`
   * @param data The data blocks that waiting for sending
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_sendData(int type, ListUnsignedChar data) {
    // data goes as address plus object, and a null list gives address 0. type is a raw
    // MediaDirection value.
    return new Result(audioJNI.audio_sendData(type, ListUnsignedChar.getCPtr(data), data), true);
  }

  /**
   *
   * Send audio signal to remote.
   *
   * Currently only prerequisite for this two above functions is that both sides have got their own SSRC, if A sends a RNS to B, B will receive A's audio signal and B should reply the audio signal, users don't need to know if reply action is success or not.
   *
   * <p>
   *
   * @param type media direction referred to `MediaDirection`
   * @param data Signal type: 1. SignalType.LossOfPacket(0); 2. SignalType.FullIntraRequest(1); 3. SignalType.ReferencePictureSelectionIndication(2); 4. SignalType.Nack(3); 5. SignalType.Pli(4); 6. SignalType.RequestNewEncoderStream(5);
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_sendSignal(int type, ListUnsignedChar data) {
    // type is a raw MediaDirection value, as in audio_sendData. The list goes over by address.
    return new Result(audioJNI.audio_sendSignal(type, ListUnsignedChar.getCPtr(data), data), true);
  }

  /**
   *
   * To set audio to pass-through mode.
   *
   * To open audio send encoder channel must set to be false
   *
   * <p>
   *
   * @param channel Audio bypass mode
   *                - 0 : Don't pass anything
   *                - 7 : All inputs are passed to all outputs
   * @param cb Asynchronous callback, referred to method [`AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_setAudioBypass(int channel, AudioBizCodeCallbackClass cb) {
    // Nothing here checks for 0 or 7. audio_enableAec expects 0 to have been set first.
    audioJNI.audio_setAudioBypass(channel, AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Set audio mode.
   *
   * <p>
   *
   * @param mode Audio mode referred to `Mode`
   * @param cb Asynchronous callback, referred to method [`AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_setAudioMode(Mode mode, AudioBizCodeCallbackClass cb) {
    // mode must be non-null.
    audioJNI.audio_setAudioMode(mode.swigValue(), AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Set the audio receive channel.
   *
   * Call before setting the channel parameter to false, ieaudio_setAudioSendChannel (channel, type, false, cb)
   *
   * <p>
   *
   * @param account Account pointing to a call.
   * @param pushMix Specified push media channel mask (1 ~ 3)
   * @param menuMix Specify pull mixed channel mask
   * @param cb Asynchronous callback, referred to method [`AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_setAudioRecvChannel(int account, ListInt pushMix, ListInt menuMix, AudioBizCodeCallbackClass cb) {
    // Both lists go over by address, and null gives 0. They hold channel masks rather than one
    // value each.
    audioJNI.audio_setAudioRecvChannel(account, ListInt.getCPtr(pushMix), pushMix, ListInt.getCPtr(menuMix), menuMix, AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Set/Close audio send encoder channel.
   *
   * <p>
   *
   * @param channel 1 : Main channel; 2 : Share channel;
   * @param encoderType Codec type
   * @param enabled To open / close
   * @param cb Asynchronous callback, referred to method [`AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_setAudioSendChannel(int channel, EncoderType encoderType, int enabled, AudioBizCodeCallbackClass cb) {
    // enabled is an int even though the receive-channel note writes false. Pass 0 to close.
    audioJNI.audio_setAudioSendChannel(channel, encoderType.swigValue(), enabled, AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Set the audio stream volume.
   *
   * <p>
   *
   * @param channel 1 : Main channel; 2 : Share channel; 3 : Sub channel;
   * @param streamType audio stream type AudioStreamType, Main = 0; Share = 1;
   * @param volume Target Volume
   * @param cb Asynchronous callback, referred to method [`AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_setAudioStreamVolume(int channel, AudioStreamType streamType, int volume, AudioBizCodeCallbackClass cb) {
    // channel counts from 1 and streamType from 0, e.g. the share stream is channel 2 but Share
    // has value 1. streamType must be non-null.
    audioJNI.audio_setAudioStreamVolume(channel, streamType.swigValue(), volume, AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Sets whether to turn on the original data from the microphone
   *
   * FEC and ANS settings will be reset.
   *
   * <p>
   *
   * @param enabled Whether to turn on microphone raw data callback
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_setCaptureRawMode(boolean enabled) {
    return new Result(audioJNI.audio_setCaptureRawMode(enabled), true);
  }

  /**
   *
   * Enable / Disable Dump.
   *
   * It'll be effective during the whole life cycle after opening. Dump configuration is dynamic, it can be recovered after restarting the applicaiton. Mainly dump all RTP packets and not decoded data.
   *
   * <p>
   *
   * @param enabled Default enable this function.
   *                - After enabling, dump file directory: RTPdumpFiles/YYYY-MM-DD-HH-MM-SS, files name: storageName_account_isTransmitter_ssrc.rtpdump
   *                - After disabling, delete all dumped files.
   *
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_setEnableAutoDump(boolean enabled) {
    return new Result(audioJNI.audio_setEnableAutoDump(enabled), true);
  }

  /**
   *
   * Set whether the ipvp data is dumped.
   *
   * <p>
   *
   * @param enable Whether to dump.
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_setEnableIpvpDumpToMemory(boolean enable) {
    return new Result(audioJNI.audio_setEnableIpvpDumpToMemory(enable), true);
  }

  /**
   *
   * Set the mode for microphone capture
   *
   * Only for macOS
   *
   * <p>
   *
   * @param type Audio capture mode referred to `MicCaptureType`:
   *                 1. MicCaptureType.RawAudio(0);
   *                 2. MicCaptureType.FecAudio(1);
   *                 3. MicCaptureType.DspAudio(2).
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_setMicCaptureMode(MicCaptureType type) {
    // type must be non-null and is sent as its swigValue, e.g. FecAudio as 1.
    return new Result(audioJNI.audio_setMicCaptureMode(type.swigValue()), true);
  }

  /**
   *
   * Sets the microphone volume level of current audio device.
   *
   * Make sure initialize done.
   *
   * <p>
   *
   * @param value Volume level, rangs from 0~255.
   * @param cb Asynchronous callback, referred to method [`AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_setMicVolume(int value, AudioBizCodeCallbackClass cb) {
    // The 0~255 range is not checked here, e.g. 300 is passed on unchanged.
    audioJNI.audio_setMicVolume(value, AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Sets the share audio device.
   *
   * Supports only macOS and Windows 7+.
   *
   * <p>
   *
   * @param name Microphone device name.
   * @return {@link com.lanvilio.aqua.audio.types.CommonBoolResponse} Returns false when failure.
   *
   */
  public static CommonBoolResponse audio_setShareAudioDevice(String name) {
    return new CommonBoolResponse(audioJNI.audio_setShareAudioDevice(name), true);
  }

  /**
   *
   * Sets the mode for sound sharing.
   *
   * Support macOS only.
   *
   * <p>
   *
   * @param mode true: To use a 2-channel mode; false: To use a 1-channel mode.
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_setSingleChannelMode(boolean mode) {
    return new Result(audioJNI.audio_setSingleChannelMode(mode), true);
  }

  /**
   *
   * Sets the speaker volume level of current audio device.
   *
   * Make sure initialize done.
   *
   * <p>
   *
   * @param value Volume level; rangs is 0~255
   * @param cb Asynchronous callback, referred to method [`AudioBizCodeCallbackClass`]
   *
   */
  public static void audio_setSpkVolume(int value, AudioBizCodeCallbackClass cb) {
    // The 0~255 range is not checked here, e.g. 300 is passed on unchanged.
    audioJNI.audio_setSpkVolume(value, AudioBizCodeCallbackClass.getCPtr(cb), cb);
  }

  /**
   *
   * Start playing a file.
   *
   * <p>
   *
   * @param filepath File path
   * @param loop Wether to replay or not.
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_startPlayFile(String filepath, boolean loop) {
    // filepath goes to native code as given. Nothing here checks that the file exists.
    return new Result(audioJNI.audio_startPlayFile(filepath, loop), true);
  }

  /**
   *
   * To start playing the audio device test.
   *
   * Call before audio_startRecordForMicrophoneTest, the sequence does not matter with joining room.
   * Do not collect or send data.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_startPlaybackForMicrophoneTest() {
    return new Result(audioJNI.audio_startPlaybackForMicrophoneTest(), true);
  }

  /**
   *
   * To start recording the audio device test; Local playing and recording.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_startRecordForMicrophoneTest() {
    return new Result(audioJNI.audio_startRecordForMicrophoneTest(), true);
  }

  /**
   *
   * Start sound sharing
   *
   * Support only macOS and Windows 7+.
   *
   * <p>
   *
   * @param shareCardModuleId The share card id that obtained while prepareSoundShare successfully.
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_startSoundShare(int shareCardModuleId) {
    // Use the card id from a successful audio_prepareSoundShare, and stop later with the same id.
    return new Result(audioJNI.audio_startSoundShare(shareCardModuleId), true);
  }

  /**
   *
   * Stop playing a file.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_stopPlayFile() {
    return new Result(audioJNI.audio_stopPlayFile(), true);
  }

  /**
   *
   * To stop playing the audio device testing.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_stopPlaybackForMicrophoneTest() {
    return new Result(audioJNI.audio_stopPlaybackForMicrophoneTest(), true);
  }

  /**
   *
   * To stop recording the audio device testing.
   *
   * Invoke before audio_stopPlaybackForMicrophoneTest to stop whiling loop, in order to stopping it after recording is completed, you can recollect the result.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_stopRecordForMicrophoneTest() {
    return new Result(audioJNI.audio_stopRecordForMicrophoneTest(), true);
  }

  /**
   *
   * Stops the sound sharing.
   *
   * Support only macOS and Windows 7+.
   *
   * <p>
   *
   * @param cardModuleId The share card id of the sound sharing to stop.
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_stopSoundShare(int cardModuleId) {
    // Pass the same id that was given to audio_startSoundShare.
    return new Result(audioJNI.audio_stopSoundShare(cardModuleId), true);
  }

  /**
   *
   * Update Fec settings from configuration centre.
   *
   * <p>
   *
   * @return {@link com.lanvilio.aqua.common.types.Result} Returns false when failure.
   *
   */
  public static Result audio_updateFec() {
    return new Result(audioJNI.audio_updateFec(), true);
  }

}
