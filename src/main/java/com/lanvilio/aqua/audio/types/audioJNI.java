/*
 * Declares the native bindings between the audio module's Java proxy types and a native audio
 * library, plus the static entry points that native code calls back into. Native objects cross the
 * boundary as a long address, usually followed by the Java proxy that holds it, and each
 * struct-like type gets new_, delete_ and per-field _set/_get functions. Callback and observer
 * types follow SWIG's director pattern: a Java object is attached through director_connect, and
 * native code later calls the static SwigDirector_ methods at the end of the class. Those methods
 * wrap raw addresses and ints into list, response or enum objects, then forward to the Java
 * object's overridable method. The static initializer calls swig_module_init when the class is
 * first initialized, and Java runs that before any of these static methods can execute.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Every member is static, so the class only groups native functions and director entry points and
 * keeps no per-instance state.
 */
public class audioJNI {
  /**
   * Unlike the void operations further down that report through a callback object, this pair and
   * the other long-returning audio_ functions answer synchronously. The caller receives the native
   * long result unconverted, so its meaning is settled by the Java code that calls it.
   */
  public final static native long audio_getEnableAutoDump();
  public final static native long audio_setEnableAutoDump(boolean jarg1);
  /**
   * Each new_ function allocates a native object and returns its address. The matching delete_
   * function takes that same address, so an address from one type must never be passed to another
   * type's delete_.
   */
  public final static native long new_AudioObserver();
  public final static native void delete_AudioObserver(long jarg1);
  public final static native long new_AudioDataObserver();
  public final static native void delete_AudioDataObserver(long jarg1);
  /**
   * The SwigExplicit variants call the native base-class implementation directly instead of
   * dispatching virtually. A Java default method can therefore reach the native behaviour without
   * being routed back into its own Java override.
   */
  public final static native void AudioBizCodeCallbackExClass_OnAudioBizCodeCallbackExSwigExplicitAudioBizCodeCallbackExClass(long jarg1, AudioBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void AudioBizCodeCallbackClass_OnAudioBizCodeCallbackSwigExplicitAudioBizCodeCallbackClass(long jarg1, AudioBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void AudioBoolCallbackClass_OnAudioBoolCallbackSwigExplicitAudioBoolCallbackClass(long jarg1, AudioBoolCallbackClass jarg1_, int jarg2, String jarg3, boolean jarg4);
  /**
   * Wherever a struct or list is passed, it appears twice: its native address as a long, then the
   * Java proxy. In SWIG's convention the proxy goes along so it stays reachable and is not
   * collected while native code uses the address.
   */
  public final static native void AudioCommonIntResponseCallbackClass_OnAudioCommonIntResponseCallbackSwigExplicitAudioCommonIntResponseCallbackClass(long jarg1, AudioCommonIntResponseCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, CommonIntResponse jarg4_);
  /**
   * OnRecvData receives its size as a separate long ahead of the byte list's address and proxy, so
   * the count and the list travel as two independent arguments.
   */
  public final static native void AudioDataObserver_OnRecvDataSwigExplicitAudioDataObserver(long jarg1, AudioDataObserver jarg1_, int jarg2, int jarg3, long jarg4, long jarg5, ListUnsignedChar jarg5_);
  public final static native void AudioDataObserver_OnRecvSignalSwigExplicitAudioDataObserver(long jarg1, AudioDataObserver jarg1_, int jarg2, long jarg3, ListUnsignedChar jarg3_);
  public final static native void AudioObserver_OnSpkDeviceOpenFailedSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, String jarg2);
  public final static native void AudioObserver_OnMicDeviceOpenFailedSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, String jarg2);
  public final static native void AudioObserver_OnNoMicPermissionSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnSetRecvChannelFailedSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2);
  public final static native void AudioObserver_OnMicrophoneNormalSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnSpeakerNormalSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnMuteDetectionSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnMuteSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, boolean jarg2);
  /**
   * The speaker-id list follows an int and is passed as address plus proxy, matching the shape
   * that the director entry at the end of the class unwraps.
   */
  public final static native void AudioObserver_OnSpeakerIdsSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, long jarg3, ListInt jarg3_);
  public final static native void AudioObserver_OnIncentiveIdSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnDirectionUpdateSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnEventSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnIpvpSwitchToRnsSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, long jarg3);
  public final static native void AudioObserver_OnDecoderVolumeChangeSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  /**
   * CommonIntResponse and the response types after it share one layout: an int bizCode, a String
   * message and a data field whose type varies by response. Each field can be reached only through
   * its _set/_get pair on the object's native address.
   */
  public final static native long new_CommonIntResponse();
  public final static native void delete_CommonIntResponse(long jarg1);
  public final static native void CommonIntResponse_bizCode_set(long jarg1, CommonIntResponse jarg1_, int jarg2);
  public final static native int CommonIntResponse_bizCode_get(long jarg1, CommonIntResponse jarg1_);
  public final static native void CommonIntResponse_message_set(long jarg1, CommonIntResponse jarg1_, String jarg2);
  public final static native String CommonIntResponse_message_get(long jarg1, CommonIntResponse jarg1_);
  public final static native void CommonIntResponse_data_set(long jarg1, CommonIntResponse jarg1_, int jarg2);
  public final static native int CommonIntResponse_data_get(long jarg1, CommonIntResponse jarg1_);
  public final static native long new_CommonVectorResponse();
  public final static native void delete_CommonVectorResponse(long jarg1);
  public final static native void CommonVectorResponse_bizCode_set(long jarg1, CommonVectorResponse jarg1_, int jarg2);
  public final static native int CommonVectorResponse_bizCode_get(long jarg1, CommonVectorResponse jarg1_);
  public final static native void CommonVectorResponse_message_set(long jarg1, CommonVectorResponse jarg1_, String jarg2);
  public final static native String CommonVectorResponse_message_get(long jarg1, CommonVectorResponse jarg1_);
  /**
   * For a list-valued data field, the setter takes the list's address and proxy.
   */
  public final static native void CommonVectorResponse_data_set(long jarg1, CommonVectorResponse jarg1_, long jarg2, ListInt jarg2_);
  /**
   * The getter returns only a native address, not a ListInt, so the caller must wrap that address
   * in a list proxy before reading any elements.
   */
  public final static native long CommonVectorResponse_data_get(long jarg1, CommonVectorResponse jarg1_);
  public final static native long new_MicCaptureRawTypeResponse();
  public final static native void delete_MicCaptureRawTypeResponse(long jarg1);
  public final static native void MicCaptureRawTypeResponse_bizCode_set(long jarg1, MicCaptureRawTypeResponse jarg1_, int jarg2);
  public final static native int MicCaptureRawTypeResponse_bizCode_get(long jarg1, MicCaptureRawTypeResponse jarg1_);
  public final static native void MicCaptureRawTypeResponse_message_set(long jarg1, MicCaptureRawTypeResponse jarg1_, String jarg2);
  public final static native String MicCaptureRawTypeResponse_message_get(long jarg1, MicCaptureRawTypeResponse jarg1_);
  public final static native void MicCaptureRawTypeResponse_data_set(long jarg1, MicCaptureRawTypeResponse jarg1_, boolean jarg2);
  public final static native boolean MicCaptureRawTypeResponse_data_get(long jarg1, MicCaptureRawTypeResponse jarg1_);
  public final static native long new_MicCaptureTypeResponse();
  public final static native void delete_MicCaptureTypeResponse(long jarg1);
  public final static native void MicCaptureTypeResponse_bizCode_set(long jarg1, MicCaptureTypeResponse jarg1_, int jarg2);
  public final static native int MicCaptureTypeResponse_bizCode_get(long jarg1, MicCaptureTypeResponse jarg1_);
  public final static native void MicCaptureTypeResponse_message_set(long jarg1, MicCaptureTypeResponse jarg1_, String jarg2);
  public final static native String MicCaptureTypeResponse_message_get(long jarg1, MicCaptureTypeResponse jarg1_);
  public final static native void MicCaptureTypeResponse_data_set(long jarg1, MicCaptureTypeResponse jarg1_, int jarg2);
  public final static native int MicCaptureTypeResponse_data_get(long jarg1, MicCaptureTypeResponse jarg1_);
  public final static native long new_EchoCancellationResponse();
  public final static native void delete_EchoCancellationResponse(long jarg1);
  public final static native void EchoCancellationResponse_bizCode_set(long jarg1, EchoCancellationResponse jarg1_, int jarg2);
  public final static native int EchoCancellationResponse_bizCode_get(long jarg1, EchoCancellationResponse jarg1_);
  public final static native void EchoCancellationResponse_message_set(long jarg1, EchoCancellationResponse jarg1_, String jarg2);
  public final static native String EchoCancellationResponse_message_get(long jarg1, EchoCancellationResponse jarg1_);
  public final static native void EchoCancellationResponse_data_set(long jarg1, EchoCancellationResponse jarg1_, int jarg2);
  public final static native int EchoCancellationResponse_data_get(long jarg1, EchoCancellationResponse jarg1_);
  public final static native long new_SoundShareModeResponse();
  public final static native void delete_SoundShareModeResponse(long jarg1);
  public final static native void SoundShareModeResponse_bizCode_set(long jarg1, SoundShareModeResponse jarg1_, int jarg2);
  public final static native int SoundShareModeResponse_bizCode_get(long jarg1, SoundShareModeResponse jarg1_);
  public final static native void SoundShareModeResponse_message_set(long jarg1, SoundShareModeResponse jarg1_, String jarg2);
  public final static native String SoundShareModeResponse_message_get(long jarg1, SoundShareModeResponse jarg1_);
  public final static native void SoundShareModeResponse_data_set(long jarg1, SoundShareModeResponse jarg1_, boolean jarg2);
  public final static native boolean SoundShareModeResponse_data_get(long jarg1, SoundShareModeResponse jarg1_);
  public final static native long new_CommonBoolResponse();
  public final static native void delete_CommonBoolResponse(long jarg1);
  public final static native void CommonBoolResponse_bizCode_set(long jarg1, CommonBoolResponse jarg1_, int jarg2);
  public final static native int CommonBoolResponse_bizCode_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_message_set(long jarg1, CommonBoolResponse jarg1_, String jarg2);
  public final static native String CommonBoolResponse_message_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_data_set(long jarg1, CommonBoolResponse jarg1_, boolean jarg2);
  public final static native boolean CommonBoolResponse_data_get(long jarg1, CommonBoolResponse jarg1_);
  /**
   * change_ownership moves responsibility for the native director object between the Java and
   * native sides, with the boolean choosing the direction. director_connect binds a freshly
   * created native director to this Java object; in SWIG's convention its two booleans say whether
   * Java owns the native memory and whether the back-reference is weak.
   */
  public final static native void AudioBizCodeCallbackExClass_change_ownership(AudioBizCodeCallbackExClass jarg1, long jarg2, boolean jarg3);
  public final static native void AudioBizCodeCallbackExClass_director_connect(AudioBizCodeCallbackExClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * These new_/delete_ pairs for callback classes create the native half of a director.
   * director_connect has to run on the result before native code can call back into Java through
   * it.
   */
  public final static native long new_AudioBizCodeCallbackExClass();
  public final static native void delete_AudioBizCodeCallbackExClass(long jarg1);
  /**
   * This entry point goes through normal native virtual dispatch. When a Java subclass overrides
   * the callback, the call returns to Java through the matching SwigDirector_ method below.
   */
  public final static native void AudioBizCodeCallbackExClass_OnAudioBizCodeCallbackEx(long jarg1, AudioBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void AudioBizCodeCallbackClass_change_ownership(AudioBizCodeCallbackClass jarg1, long jarg2, boolean jarg3);
  public final static native void AudioBizCodeCallbackClass_director_connect(AudioBizCodeCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long new_AudioBizCodeCallbackClass();
  public final static native void delete_AudioBizCodeCallbackClass(long jarg1);
  public final static native void AudioBizCodeCallbackClass_OnAudioBizCodeCallback(long jarg1, AudioBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void AudioBoolCallbackClass_change_ownership(AudioBoolCallbackClass jarg1, long jarg2, boolean jarg3);
  public final static native void AudioBoolCallbackClass_director_connect(AudioBoolCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long new_AudioBoolCallbackClass();
  public final static native void delete_AudioBoolCallbackClass(long jarg1);
  public final static native void AudioBoolCallbackClass_OnAudioBoolCallback(long jarg1, AudioBoolCallbackClass jarg1_, int jarg2, String jarg3, boolean jarg4);
  public final static native void AudioCommonIntResponseCallbackClass_change_ownership(AudioCommonIntResponseCallbackClass jarg1, long jarg2, boolean jarg3);
  public final static native void AudioCommonIntResponseCallbackClass_director_connect(AudioCommonIntResponseCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long new_AudioCommonIntResponseCallbackClass();
  public final static native void delete_AudioCommonIntResponseCallbackClass(long jarg1);
  /**
   * The response argument is passed by address plus proxy, like the list arguments. The director
   * entry for this callback instead receives only an address and builds the proxy itself.
   */
  public final static native void AudioCommonIntResponseCallbackClass_OnAudioCommonIntResponseCallback(long jarg1, AudioCommonIntResponseCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, CommonIntResponse jarg4_);
  public final static native void AudioDataObserver_change_ownership(AudioDataObserver jarg1, long jarg2, boolean jarg3);
  public final static native void AudioDataObserver_director_connect(AudioDataObserver jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void AudioDataObserver_OnRecvData(long jarg1, AudioDataObserver jarg1_, int jarg2, int jarg3, long jarg4, long jarg5, ListUnsignedChar jarg5_);
  public final static native void AudioDataObserver_OnRecvSignal(long jarg1, AudioDataObserver jarg1_, int jarg2, long jarg3, ListUnsignedChar jarg3_);
  public final static native void AudioObserver_change_ownership(AudioObserver jarg1, long jarg2, boolean jarg3);
  public final static native void AudioObserver_director_connect(AudioObserver jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void AudioObserver_OnSpkDeviceOpenFailed(long jarg1, AudioObserver jarg1_, String jarg2);
  public final static native void AudioObserver_OnMicDeviceOpenFailed(long jarg1, AudioObserver jarg1_, String jarg2);
  public final static native void AudioObserver_OnNoMicPermission(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnSetRecvChannelFailed(long jarg1, AudioObserver jarg1_, int jarg2);
  public final static native void AudioObserver_OnMicrophoneNormal(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnSpeakerNormal(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnMuteDetection(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnMute(long jarg1, AudioObserver jarg1_, boolean jarg2);
  public final static native void AudioObserver_OnSpeakerIds(long jarg1, AudioObserver jarg1_, int jarg2, long jarg3, ListInt jarg3_);
  public final static native void AudioObserver_OnIncentiveId(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnDirectionUpdate(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnEvent(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnIpvpSwitchToRns(long jarg1, AudioObserver jarg1_, int jarg2, long jarg3);
  public final static native void AudioObserver_OnDecoderVolumeChange(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  /**
   * Add and remove each take the observer's address and proxy, so removal must be passed the same
   * observer object that was added. Each call returns a long result to its caller.
   */
  public final static native long audio_addObserver(long jarg1, AudioObserver jarg1_);
  public final static native long audio_removeObserver(long jarg1, AudioObserver jarg1_);
  /**
   * The data-observer registration works like the observer registration above, but for
   * AudioDataObserver, which receives OnRecvData and OnRecvSignal.
   */
  public final static native long audio_addDataObserver(long jarg1, AudioDataObserver jarg1_);
  public final static native long audio_removeDataObserver(long jarg1, AudioDataObserver jarg1_);
  /**
   * The void operations from here on return nothing themselves and report their outcome through
   * the callback object passed last. That object's OnAudioBizCodeCallback later receives an int
   * bizCode and a string through the director entry near the end of the class.
   */
  public final static native void audio_enableAec(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native void audio_enableVtuner(boolean jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native void audio_enableAgc(boolean jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  /**
   * enableAns takes two ints before its callback, while the neighbouring enable calls take a
   * single int or boolean.
   */
  public final static native void audio_enableAns(int jarg1, int jarg2, long jarg3, AudioBizCodeCallbackClass jarg3_);
  public final static native void audio_enableCni(boolean jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  /**
   * Volume reads answer through AudioCommonIntResponseCallbackClass. Its director entry wraps the
   * native response address into a CommonIntResponse before handing it to Java.
   */
  public final static native void audio_getMicVolume(long jarg1, AudioCommonIntResponseCallbackClass jarg1_);
  public final static native void audio_setMicVolume(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native void audio_getSpkVolume(long jarg1, AudioCommonIntResponseCallbackClass jarg1_);
  public final static native void audio_setSpkVolume(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  /**
   * hasMicPermission returns synchronously. The availability checks just below instead deliver
   * their answer through a boolean callback.
   */
  public final static native long audio_hasMicPermission();
  /**
   * AudioBoolCallbackClass delivers the result as the third argument of OnAudioBoolCallback, after
   * the bizCode and message strings.
   */
  public final static native void audio_isMicAvaliable(long jarg1, AudioBoolCallbackClass jarg1_);
  public final static native void audio_isSpkAvaliable(long jarg1, AudioBoolCallbackClass jarg1_);
  /**
   * The argument is a Java char, a 16-bit value, passed straight to native code without conversion
   * here.
   */
  public final static native void audio_playTone(char jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native void audio_setAudioBypass(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native void audio_setAudioMode(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native long audio_isAecEnabled();
  public final static native long audio_isVtunerEnabled();
  public final static native long audio_isAgcEnable();
  public final static native long audio_isAnsEnabled();
  public final static native long audio_isCniEnabled();
  /**
   * Beyond the leading int, the receive channel takes two independent ListInt arguments, each as
   * address plus proxy, before its callback.
   */
  public final static native void audio_setAudioRecvChannel(int jarg1, long jarg2, ListInt jarg2_, long jarg3, ListInt jarg3_, long jarg4, AudioBizCodeCallbackClass jarg4_);
  /**
   * The send-channel setter takes three ints, while the getter takes two ints and returns
   * synchronously instead of going through a callback.
   */
  public final static native void audio_setAudioSendChannel(int jarg1, int jarg2, int jarg3, long jarg4, AudioBizCodeCallbackClass jarg4_);
  public final static native long audio_getCurrentSpeakerEnergy();
  public final static native long audio_getCurrentMicrophoneEnergy();
  /**
   * The microphone-test record and playback calls take no arguments and return a long. Their names
   * pair each start with a stop, but nothing in this class enforces that order.
   */
  public final static native long audio_startRecordForMicrophoneTest();
  public final static native long audio_stopRecordForMicrophoneTest();
  public final static native long audio_startPlaybackForMicrophoneTest();
  public final static native long audio_stopPlaybackForMicrophoneTest();
  /**
   * Takes a String and a boolean and returns a long synchronously. JNI converts the String into a
   * native string for the duration of the call.
   */
  public final static native long audio_startPlayFile(String jarg1, boolean jarg2);
  public final static native long audio_stopPlayFile();
  public final static native long audio_restartAudioPlayout();
  public final static native long audio_restartAudioCapture();
  public final static native long audio_restartCaptureAndPlayout();
  /**
   * Each capture and channel mode setter takes one argument, while its getter takes none. Both
   * return a long rather than the plain mode value.
   */
  public final static native long audio_setMicCaptureMode(int jarg1);
  public final static native long audio_getMicCaptureMode();
  public final static native long audio_setCaptureRawMode(boolean jarg1);
  public final static native long audio_getCaptureRawMode();
  public final static native long audio_setSingleChannelMode(boolean jarg1);
  public final static native long audio_getSingleChannelMode();
  public final static native long audio_setEnableIpvpDumpToMemory(boolean jarg1);
  public final static native long audio_getEnableIpvpDumpToMemory();
  /**
   * sendData and sendSignal take an int and a byte list, the same shape the receive side gets
   * through OnRecvData and OnRecvSignal on AudioDataObserver.
   */
  public final static native long audio_sendData(int jarg1, long jarg2, ListUnsignedChar jarg2_);
  public final static native long audio_sendSignal(int jarg1, long jarg2, ListUnsignedChar jarg2_);
  public final static native long audio_getAudioRecvChannel(int jarg1);
  public final static native long audio_getAudioSendChannel(int jarg1, int jarg2);
  /**
   * Statistics and speaker queries take an int and return a long, while StatsResponse and
   * SpeakerIdsResponse further down expose the matching field accessors.
   */
  public final static native long audio_getStats(int jarg1);
  public final static native long audio_isShareSoundSharing();
  public final static native long audio_getSpeakerIds(int jarg1);
  public final static native long audio_getIncentiveId(int jarg1);
  /**
   * These sound-share bindings keep their parameter names. Each returns a long to the caller, and
   * any String is passed as a Java string.
   */
  public final static native long audio_prepareSoundShare(String host, String url, String extra);
  public final static native long audio_startSoundShare(int channel);
  public final static native long audio_stopSoundShare(int channel);
  public final static native long audio_setShareAudioDevice(String audioDevice);
  public final static native long audio_getAudioStreamVolume(int jarg1, int jarg2);
  public final static native long audio_updateFec();
  /**
   * setAudioStreamVolume takes the two ints that getAudioStreamVolume takes plus a third, and it
   * reports through a callback instead of returning a value.
   */
  public final static native void audio_setAudioStreamVolume(int jarg1, int jarg2, int jarg3, long jarg4, AudioBizCodeCallbackClass jarg4_);
  /**
   * NoiseBlockConfig holds two int fields. NoiseBlockResponse embeds it by address in its data
   * field, so reading it means following that address.
   */
  public final static native long new_NoiseBlockConfig();
  public final static native void delete_NoiseBlockConfig(long jarg1);
  public final static native void NoiseBlockConfig_tns_set(long jarg1, NoiseBlockConfig jarg1_, int jarg2);
  public final static native int NoiseBlockConfig_tns_get(long jarg1, NoiseBlockConfig jarg1_);
  public final static native void NoiseBlockConfig_ansNb_set(long jarg1, NoiseBlockConfig jarg1_, int jarg2);
  public final static native int NoiseBlockConfig_ansNb_get(long jarg1, NoiseBlockConfig jarg1_);
  public final static native long new_NoiseBlockResponse();
  public final static native void delete_NoiseBlockResponse(long jarg1);
  public final static native void NoiseBlockResponse_bizCode_set(long jarg1, NoiseBlockResponse jarg1_, int jarg2);
  public final static native int NoiseBlockResponse_bizCode_get(long jarg1, NoiseBlockResponse jarg1_);
  public final static native void NoiseBlockResponse_message_set(long jarg1, NoiseBlockResponse jarg1_, String jarg2);
  public final static native String NoiseBlockResponse_message_get(long jarg1, NoiseBlockResponse jarg1_);
  public final static native void NoiseBlockResponse_data_set(long jarg1, NoiseBlockResponse jarg1_, long jarg2, NoiseBlockConfig jarg2_);
  public final static native long NoiseBlockResponse_data_get(long jarg1, NoiseBlockResponse jarg1_);
  /**
   * CodecStats holds int metrics and a boolean valid flag. mos is the only field whose accessors
   * pass a long instead of an int.
   */
  public final static native long new_CodecStats();
  public final static native void delete_CodecStats(long jarg1);
  public final static native void CodecStats_delay_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_delay_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_jitter_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_jitter_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_lossRate_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_lossRate_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_totalLostPackets_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_totalLostPackets_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_mos_set(long jarg1, CodecStats jarg1_, long jarg2);
  public final static native long CodecStats_mos_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_codec_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_codec_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_bitrate_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_bitrate_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_samplerate_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_samplerate_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_valid_set(long jarg1, CodecStats jarg1_, boolean jarg2);
  public final static native boolean CodecStats_valid_get(long jarg1, CodecStats jarg1_);
  /**
   * Stats nests two CodecStats objects by address, for send and receive, alongside one int.
   */
  public final static native long new_Stats();
  public final static native void delete_Stats(long jarg1);
  public final static native void Stats_send_set(long jarg1, Stats jarg1_, long jarg2, CodecStats jarg2_);
  public final static native long Stats_send_get(long jarg1, Stats jarg1_);
  public final static native void Stats_receive_set(long jarg1, Stats jarg1_, long jarg2, CodecStats jarg2_);
  public final static native long Stats_receive_get(long jarg1, Stats jarg1_);
  public final static native void Stats_statisticsValue_set(long jarg1, Stats jarg1_, int jarg2);
  public final static native int Stats_statisticsValue_get(long jarg1, Stats jarg1_);
  /**
   * Reaching a single codec metric from a StatsResponse takes three native steps:
   * StatsResponse_data_get, then Stats_send_get or Stats_receive_get, then a CodecStats getter.
   * Each step yields an address that has to be wrapped before the next.
   */
  public final static native long new_StatsResponse();
  public final static native void delete_StatsResponse(long jarg1);
  public final static native void StatsResponse_bizCode_set(long jarg1, StatsResponse jarg1_, int jarg2);
  public final static native int StatsResponse_bizCode_get(long jarg1, StatsResponse jarg1_);
  public final static native void StatsResponse_message_set(long jarg1, StatsResponse jarg1_, String jarg2);
  public final static native String StatsResponse_message_get(long jarg1, StatsResponse jarg1_);
  public final static native void StatsResponse_data_set(long jarg1, StatsResponse jarg1_, long jarg2, Stats jarg2_);
  public final static native long StatsResponse_data_get(long jarg1, StatsResponse jarg1_);
  /**
   * DumpUserIdResponse and SpeakerIdsResponse differ only in name. Both carry a ListInt as data
   * through the address-returning getter shape described above.
   */
  public final static native long new_DumpUserIdResponse();
  public final static native void delete_DumpUserIdResponse(long jarg1);
  public final static native void DumpUserIdResponse_bizCode_set(long jarg1, DumpUserIdResponse jarg1_, int jarg2);
  public final static native int DumpUserIdResponse_bizCode_get(long jarg1, DumpUserIdResponse jarg1_);
  public final static native void DumpUserIdResponse_message_set(long jarg1, DumpUserIdResponse jarg1_, String jarg2);
  public final static native String DumpUserIdResponse_message_get(long jarg1, DumpUserIdResponse jarg1_);
  public final static native void DumpUserIdResponse_data_set(long jarg1, DumpUserIdResponse jarg1_, long jarg2, ListInt jarg2_);
  public final static native long DumpUserIdResponse_data_get(long jarg1, DumpUserIdResponse jarg1_);
  public final static native long new_SpeakerIdsResponse();
  public final static native void delete_SpeakerIdsResponse(long jarg1);
  public final static native void SpeakerIdsResponse_bizCode_set(long jarg1, SpeakerIdsResponse jarg1_, int jarg2);
  public final static native int SpeakerIdsResponse_bizCode_get(long jarg1, SpeakerIdsResponse jarg1_);
  public final static native void SpeakerIdsResponse_message_set(long jarg1, SpeakerIdsResponse jarg1_, String jarg2);
  public final static native String SpeakerIdsResponse_message_get(long jarg1, SpeakerIdsResponse jarg1_);
  public final static native void SpeakerIdsResponse_data_set(long jarg1, SpeakerIdsResponse jarg1_, long jarg2, ListInt jarg2_);
  public final static native long SpeakerIdsResponse_data_get(long jarg1, SpeakerIdsResponse jarg1_);
  /**
   * Private so that only this class's static initializer can call it.
   */
  private final static native void swig_module_init();
  static {
    // Because this runs inside static initialization, a missing native library makes the call
    // throw UnsatisfiedLinkError. The class is then marked erroneous, and every later use of it
    // throws NoClassDefFoundError.
    swig_module_init();
  }

  /**
   * Native code calls this with the Java callback object as self. The plain virtual call runs a
   * subclass override if there is one, and both strings arrive as ordinary Java strings.
   */
  public static void SwigDirector_AudioBizCodeCallbackExClass_OnAudioBizCodeCallbackEx(AudioBizCodeCallbackExClass self, int bizCode, String messageId, String callInfo) {
    self.OnAudioBizCodeCallbackEx(bizCode, messageId, callInfo);
  }

  /**
   * Forwards the int and string unchanged to the overridable callback method.
   */
  public static void SwigDirector_AudioBizCodeCallbackClass_OnAudioBizCodeCallback(AudioBizCodeCallbackClass self, int bizCode, String audioObjId) {
    self.OnAudioBizCodeCallback(bizCode, audioObjId);
  }

  /**
   * The boolean result is passed through directly, with no wrapping.
   */
  public static void SwigDirector_AudioBoolCallbackClass_OnAudioBoolCallback(AudioBoolCallbackClass self, int bizCode, String errorMsg, boolean data) {
    self.OnAudioBoolCallback(bizCode, errorMsg, data);
  }

  /**
   * The response is built with true as the second constructor argument, unlike the list wrappers
   * below that get false. Under SWIG's proxy convention that flag means this Java object owns the
   * native response and frees it when deleted.
   */
  public static void SwigDirector_AudioCommonIntResponseCallbackClass_OnAudioCommonIntResponseCallback(AudioCommonIntResponseCallbackClass self, int bizCode, String errorMsg, long responsePtr) {
    self.OnAudioCommonIntResponseCallback(bizCode, errorMsg, new CommonIntResponse(responsePtr, true));
  }

  /**
   * The byte list is wrapped with false, so the wrapper does not own the native buffer and
   * deleting it frees nothing. Keeping the list past the callback relies on native code keeping
   * that buffer alive.
   */
  public static void SwigDirector_AudioDataObserver_OnRecvData(AudioDataObserver self, int tag, int index, long size, long dataPtr) {
    self.OnRecvData(tag, index, size, new ListUnsignedChar(dataPtr, false));
  }

  /**
   * The signal payload is wrapped the same non-owning way as in OnRecvData, but without a separate
   * size argument.
   */
  public static void SwigDirector_AudioDataObserver_OnRecvSignal(AudioDataObserver self, int tag, long dataPtr) {
    self.OnRecvSignal(tag, new ListUnsignedChar(dataPtr, false));
  }

  /**
   * The device-open failure entries forward their String unchanged to the observer.
   */
  public static void SwigDirector_AudioObserver_OnSpkDeviceOpenFailed(AudioObserver self, String deviceId) {
    self.OnSpkDeviceOpenFailed(deviceId);
  }

  public static void SwigDirector_AudioObserver_OnMicDeviceOpenFailed(AudioObserver self, String deviceId) {
    self.OnMicDeviceOpenFailed(deviceId);
  }

  /**
   * Parameterless notifications forward directly, so any threading or reentrancy handling belongs
   * to the observer implementation.
   */
  public static void SwigDirector_AudioObserver_OnNoMicPermission(AudioObserver self) {
    self.OnNoMicPermission();
  }

  /**
   * Passes the int through to the observer exactly as received.
   */
  public static void SwigDirector_AudioObserver_OnSetRecvChannelFailed(AudioObserver self, int respones) {
    self.OnSetRecvChannelFailed(respones);
  }

  public static void SwigDirector_AudioObserver_OnMicrophoneNormal(AudioObserver self) {
    self.OnMicrophoneNormal();
  }

  public static void SwigDirector_AudioObserver_OnSpeakerNormal(AudioObserver self) {
    self.OnSpeakerNormal();
  }

  public static void SwigDirector_AudioObserver_OnMuteDetection(AudioObserver self) {
    self.OnMuteDetection();
  }

  /**
   * The mute state arrives as a plain boolean and is forwarded unchanged.
   */
  public static void SwigDirector_AudioObserver_OnMute(AudioObserver self, boolean isMuted) {
    self.OnMute(isMuted);
  }

  /**
   * The id list is wrapped without ownership, like the data-observer payloads, so it refers to
   * native memory for the duration of the call.
   */
  public static void SwigDirector_AudioObserver_OnSpeakerIds(AudioObserver self, int timestamp, long idsPtr) {
    self.OnSpeakerIds(timestamp, new ListInt(idsPtr, false));
  }

  /**
   * Both ints are forwarded unchanged, in the same order.
   */
  public static void SwigDirector_AudioObserver_OnIncentiveId(AudioObserver self, int incentiveId, int timestamp) {
    self.OnIncentiveId(incentiveId, timestamp);
  }

  /**
   * The raw int is converted with MediaDirection.swigToEnum before the observer is called, so
   * observers see an enum constant rather than a number.
   */
  public static void SwigDirector_AudioObserver_OnDirectionUpdate(AudioObserver self, int sourceId, int direction) {
    self.OnDirectionUpdate(sourceId, MediaDirection.swigToEnum(direction));
  }

  /**
   * Event is resolved from this package, unlike MediaDirection, which is imported from the common
   * types package. Its int is converted the same way before forwarding.
   */
  public static void SwigDirector_AudioObserver_OnEvent(AudioObserver self, int timestamp, int event) {
    self.OnEvent(timestamp, Event.swigToEnum(event));
  }

  /**
   * sessionId is a plain long value and is passed on unchanged, unlike the long addresses that
   * other entries wrap into proxies.
   */
  public static void SwigDirector_AudioObserver_OnIpvpSwitchToRns(AudioObserver self, int timestamp, long sessionId) {
    self.OnIpvpSwitchToRns(timestamp, sessionId);
  }

  /**
   * Source id and volume are forwarded as plain ints, with no conversion or range check here.
   */
  public static void SwigDirector_AudioObserver_OnDecoderVolumeChange(AudioObserver self, int sourceId, int volume) {
    self.OnDecoderVolumeChange(sourceId, volume);
  }

}
