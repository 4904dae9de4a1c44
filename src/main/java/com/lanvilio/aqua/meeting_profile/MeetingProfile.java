/*
 * Static native accessors for per-user meeting preferences: device defaults, video quality, stream
 * mode, auto-join and auto-answer, and paths for saved files. Most getters and setters return a
 * Response synchronously. Storage queries, auto-share and the codec config answer through a
 * Callback. Enum-like results come wrapped in a Data object whose getData() is compared with the
 * matching constants. Changes are also reported to MeetingProfileObserver instances added with
 * addObserver.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import com.lanvilio.aqua.meetingprofile.types.VideoCodecConfig;
@Keep
public class MeetingProfile {

    /**
     * An observer stays registered until the same instance is passed to removeObserver.
     */
    @Keep
    public static native void addObserver(@NonNull MeetingProfileObserver observer);

    @Keep
    @NonNull
    public static native Response<AudioDeviceType.Data> getAudioDeviceType();

    @Keep
    @NonNull
    public static native Response<Boolean> getAutoAnswerEnable();

    /**
     * Unlike the other flag getters, this one delivers its value through a Callback instead of
     * returning a Response.
     */
    @Keep
    public static native void getAutoShareEnable(@NonNull Callback<Boolean> callback);

    @Keep
    @NonNull
    public static native Response<DevicePerformanceLevel.Data> getDevicePerformanceLevel();

    @Keep
    @NonNull
    public static native Response<String> getDisplayNameByDefault();

    @Keep
    @NonNull
    public static native Response<Boolean> getDnd();

    @Keep
    @NonNull
    public static native Response<Boolean> getFaceFocusEnable();

    @Keep
    @NonNull
    public static native Response<Boolean> getHideSelfViewEnable();

    @Keep
    @NonNull
    public static native Response<Boolean> getIncentivePreSubscribeEnable();

    /**
     * Used space, free space and both together are each fetched asynchronously, into
     * RecordDirectorySize, RecordDiskSpace and RecordStorageInfo.
     */
    @Keep
    public static native void getLocalRecordDirectorySize(@NonNull Callback<RecordDirectorySize> size);

    @Keep
    public static native void getLocalRecordDiskSpace(@NonNull Callback<RecordDiskSpace> capacity);

    @Keep
    public static native void getLocalRecordStorageInfo(@NonNull Callback<RecordStorageInfo> storageInfo);

    @Keep
    @NonNull
    public static native Response<Integer> getMaxVideoBandwidth();

    @Keep
    @NonNull
    public static native Response<String> getMeetingFileSavePath();

    @Keep
    @NonNull
    public static native Response<MeetingStreamMode.Data> getMeetingStreamMode();

    @Keep
    @NonNull
    public static native Response<Boolean> getMultiStreamEnable();

    @Keep
    @NonNull
    public static native Response<Boolean> getRandomNumberEnable();

    @Keep
    @NonNull
    public static native Response<Boolean> getRecordAttendeeVideoOnShare();

    @Keep
    @NonNull
    public static native Response<String> getResourceSaveFileName(@ResourceType int type, int fileType, boolean hasSuffix, @NonNull String customPath);

    @Keep
    @NonNull
    public static native Response<String> getResourceSaveFileName2(@NonNull ResourceFileNameParam resourceFileNameParam, @ResourceType int resourceType, boolean hasSuffix, @NonNull String customParam);

    @Keep
    @NonNull
    public static native Response<String> getResourceSaveFilePath(@ResourceType int type, int recordFileType);

    @Keep
    @NonNull
    public static native Response<String> getResourceSaveFilePath2(@NonNull ResourcePathParam resourcePathParam, @ResourceType int resourceType);

    @Keep
    @NonNull
    public static native Response<Boolean> getShowVoiceIncentiveEnable();

    @Keep
    @NonNull
    public static native Response<Boolean> getTransportStrategyEnable();

    /**
     * The codec config type comes from a different package than this class.
     */
    @Keep
    public static native void getVideoCodecConfig(@NonNull Callback<VideoCodecConfig> codecConfig);

    @Keep
    @NonNull
    public static native Response<Boolean> getVideoHdSubscribeEnable();

    @Keep
    @NonNull
    public static native Response<Boolean> getWarningPreventFraud();

    @Keep
    @NonNull
    public static native Response<Boolean> isAutoJoinMeeting();

    @Keep
    @NonNull
    public static native Response<Boolean> isCamEnabledByDefault();

    @Keep
    @NonNull
    public static native Response<Boolean> isEnableAutoJoinMultiStream();

    @Keep
    @NonNull
    public static native Response<Boolean> isEnableHdVideoCodec();

    @Keep
    @NonNull
    public static native Response<Boolean> isEnableHdVideoDecode();

    @Keep
    @NonNull
    public static native Response<Boolean> isEnableHdVideoEncode();

    @Keep
    @NonNull
    public static native Response<Boolean> isJoinAndLeaveMeetingHint();

    @Keep
    @NonNull
    public static native Response<Boolean> isMicEnabledByDefault();

    @Keep
    @NonNull
    public static native Response<Boolean> isSkipMeetingNowInvitingView();

    @Keep
    @NonNull
    public static native Response<Boolean> isSkipMeetingVideoPreview();

    @Keep
    public static native void removeObserver(@NonNull MeetingProfileObserver observer);

    @Keep
    @NonNull
    public static native Response<Void> setAudioDeviceType(@AudioDeviceType int deviceType);

    @Keep
    @NonNull
    public static native Response<Void> setAutoAnswerEnable(boolean enableAutoAnswer);

    @Keep
    @NonNull
    public static native Response<Void> setAutoJoinMeeting(boolean autoJoin);

    /**
     * Completion arrives on the Callback rather than as a returned Response.
     */
    @Keep
    public static native void setAutoShareEnable(boolean enable, @NonNull Callback<Void> callback);

    @Keep
    @NonNull
    public static native Response<Void> setAutoSyncHandUpStateEnable(boolean autoSync);

    @Keep
    @NonNull
    public static native Response<Void> setCamEnabledByDefault(boolean camEnabledByDefault);

    @Keep
    @NonNull
    public static native Response<Void> setDisplayNameByDefault(@NonNull String name);

    @Keep
    @NonNull
    public static native Response<Void> setDnd(boolean isOn);

    @Keep
    @NonNull
    public static native Response<Void> setEnableAutoJoinMultiStream(boolean autoJoin);

    @Keep
    @NonNull
    public static native Response<Void> setEnableHdVideoCodec(boolean enable);

    @Keep
    @NonNull
    public static native Response<Void> setEnableHdVideoDecode(boolean enable);

    @Keep
    @NonNull
    public static native Response<Void> setEnableHdVideoEncode(boolean enable);

    @Keep
    @NonNull
    public static native Response<Void> setFaceFocusEnable(boolean enable);

    @Keep
    @NonNull
    public static native Response<Void> setHideSelfViewEnable(boolean hide);

    @Keep
    @NonNull
    public static native Response<Void> setIncentivePreSubscribeEnable(boolean enable);

    @Keep
    @NonNull
    public static native Response<Void> setJoinAndLeaveMeetingHint(boolean isOn);

    @Keep
    @NonNull
    public static native Response<Void> setMaxLayoutSquare(int maxSquare);

    @Keep
    @NonNull
    public static native Response<Void> setMaxVideoBandwidth(int maxBandwidth);

    @Keep
    @NonNull
    public static native Response<Void> setMeetingEndpointType(@NonNull String endpointType);

    @Keep
    @NonNull
    public static native Response<Void> setMeetingFileSavePath(@NonNull String path);

    @Keep
    @NonNull
    public static native Response<Void> setMeetingMainStreamMode(@MeetingStreamMode int mode);

    @Keep
    @NonNull
    public static native Response<Void> setMicEnabledByDefault(boolean micEnabledByDefault);

    @Keep
    @NonNull
    public static native Response<Void> setMultiStreamEnable(boolean enable);

    @Keep
    @NonNull
    public static native Response<Void> setRandomNumberEnable(boolean enable);

    @Keep
    @NonNull
    public static native Response<Void> setRecordAttendeeVideoOnShare(boolean isOn);

    @Keep
    @NonNull
    public static native Response<Void> setShowVoiceIncentiveEnable(boolean enable);

    @Keep
    @NonNull
    public static native Response<Void> setSkipMeetingNowInvitingView(boolean skip);

    @Keep
    @NonNull
    public static native Response<Void> setSkipMeetingVideoPreview(boolean preview);

    @Keep
    @NonNull
    public static native Response<Void> setTransportStrategyEnable(boolean enable);

    @Keep
    @NonNull
    public static native Response<Void> setVideoHdSubscribeEnable(boolean enable);

    @Keep
    @NonNull
    public static native Response<Void> setWarningPreventFraud(boolean isWarning);

}
