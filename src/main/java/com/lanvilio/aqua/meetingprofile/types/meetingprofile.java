/*
 * Forwards each profile call to meetingprofileJNI and wraps the raw native result in a Java
 * object. Getters wrap it in ProfileStringResponse or ProfileBoolResponse, and setters wrap it in
 * Result. Each wrapper is built with true as the second argument, which under SWIG's convention
 * makes the new wrapper the owner of the native object and responsible for freeing it. Enum
 * arguments are lowered to their SWIG integer values, and each callback is passed both as a native
 * pointer and as the Java object itself.
 */
package com.lanvilio.aqua.meetingprofile.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingprofile {
public static ProfileStringResponse meetingprofile_getDisplayNameByDefault() {
    // meetingprofileJNI hands back a native pointer. Wrapping it with true means this wrapper
    // frees the native response when deleted, so the same pointer must never end up in a second
    // owning wrapper.
    return new ProfileStringResponse(meetingprofileJNI.meetingprofile_getDisplayNameByDefault(), true);
  }

  public static void meetingprofile_getLocalRecordDirectorySize(MeetingProfileRecordDirectorySizeCallbackClass data) {
    // getCPtr extracts the callback's native address. The Java reference is passed alongside it,
    // as SWIG-generated code does, so the object stays reachable for the duration of the call.
    meetingprofileJNI.meetingprofile_getLocalRecordDirectorySize(MeetingProfileRecordDirectorySizeCallbackClass.getCPtr(data), data);
  }

  public static void meetingprofile_getLocalRecordDiskSpace(MeetingProfileRecordDiskSpaceCallbackClass data) {
    // Same pointer-plus-object pattern as meetingprofile_getLocalRecordDirectorySize.
    meetingprofileJNI.meetingprofile_getLocalRecordDiskSpace(MeetingProfileRecordDiskSpaceCallbackClass.getCPtr(data), data);
  }

  public static void meetingprofile_getLocalRecordStorageInfo(MeetingProfileRecordStorageInfoCallbackClass data) {
    meetingprofileJNI.meetingprofile_getLocalRecordStorageInfo(MeetingProfileRecordStorageInfoCallbackClass.getCPtr(data), data);
  }

  public static ProfileStringResponse meetingprofile_getMeetingFileSavePath() {
    return new ProfileStringResponse(meetingprofileJNI.meetingprofile_getMeetingFileSavePath(), true);
  }

  public static ProfileBoolResponse meetingprofile_getRandomNumberEnable() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_getRandomNumberEnable(), true);
  }

  public static ProfileBoolResponse meetingprofile_getRecordAttendeeVideoOnShare() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_getRecordAttendeeVideoOnShare(), true);
  }

  public static ProfileStringResponse meetingprofile_getResourceSaveFileName(int resourceId, ResourceType resType, boolean isTemp, String suffix) {
    // resType.swigValue() converts the enum to the integer the native call expects, so a null
    // resType throws NullPointerException before the native call. The boolean and the String pass
    // through unchanged.
    return new ProfileStringResponse(meetingprofileJNI.meetingprofile_getResourceSaveFileName(resourceId, resType.swigValue(), isTemp, suffix), true);
  }

  public static ProfileStringResponse meetingprofile_getResourceSaveFilePath(int iEngineType, ResourceType resType) {
    // Only the enum needs converting. iEngineType is passed as received, so the resourceId given
    // to MeetingProfile lands in this slot.
    return new ProfileStringResponse(meetingprofileJNI.meetingprofile_getResourceSaveFilePath(iEngineType, resType.swigValue()), true);
  }

  public static void meetingprofile_getVideoCodecConfig(MeetingProfileVideoCodecConfigCallbackClass data) {
    // Unlike the getters, this creates no wrapper and so takes no ownership; MeetingProfile has
    // already released the callback's ownership before calling here.
    meetingprofileJNI.meetingprofile_getVideoCodecConfig(MeetingProfileVideoCodecConfigCallbackClass.getCPtr(data), data);
  }

  public static ProfileBoolResponse meetingprofile_getWarningPreventFraud() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_getWarningPreventFraud(), true);
  }

  public static ProfileBoolResponse meetingprofile_isCamEnabledByDefault() {
    // Every boolean getter has this shape: a native pointer from meetingprofileJNI wrapped as an
    // owned ProfileBoolResponse.
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isCamEnabledByDefault(), true);
  }

  public static ProfileBoolResponse meetingprofile_isEnableAutoJoinMultiStream() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isEnableAutoJoinMultiStream(), true);
  }

  public static ProfileBoolResponse meetingprofile_isEnableHdVideoCodec() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isEnableHdVideoCodec(), true);
  }

  public static ProfileBoolResponse meetingprofile_isEnableHdVideoDecode() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isEnableHdVideoDecode(), true);
  }

  public static ProfileBoolResponse meetingprofile_isEnableHdVideoEncode() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isEnableHdVideoEncode(), true);
  }

  public static ProfileBoolResponse meetingprofile_isMicEnabledByDefault() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isMicEnabledByDefault(), true);
  }

  public static ProfileBoolResponse meetingprofile_isSkipMeetingNowInvitingView() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isSkipMeetingNowInvitingView(), true);
  }

  public static ProfileBoolResponse meetingprofile_isSkipMeetingVideoPreview() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isSkipMeetingVideoPreview(), true);
  }

  public static Result meetingprofile_setCamEnabledByDefault(boolean isCamEnable) {
    // The native call returns a pointer to its result, which becomes an owned Result; the boolean
    // reaches the JNI layer unchanged.
    return new Result(meetingprofileJNI.meetingprofile_setCamEnabledByDefault(isCamEnable), true);
  }

  public static Result meetingprofile_setDisplayNameByDefault(String displayName) {
    // displayName goes to the JNI layer as a Java String, without any length or content check on
    // this side.
    return new Result(meetingprofileJNI.meetingprofile_setDisplayNameByDefault(displayName), true);
  }

  public static Result meetingprofile_setEnableAutoJoinMultiStream(boolean isEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setEnableAutoJoinMultiStream(isEnable), true);
  }

  public static Result meetingprofile_setEnableHdVideoCodec(boolean isEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setEnableHdVideoCodec(isEnable), true);
  }

  public static Result meetingprofile_setEnableHdVideoDecode(boolean isEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setEnableHdVideoDecode(isEnable), true);
  }

  public static Result meetingprofile_setEnableHdVideoEncode(boolean isEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setEnableHdVideoEncode(isEnable), true);
  }

  public static Result meetingprofile_setMeetingFileSavePath(String path) {
    return new Result(meetingprofileJNI.meetingprofile_setMeetingFileSavePath(path), true);
  }

  public static Result meetingprofile_setMicEnabledByDefault(boolean isMicEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setMicEnabledByDefault(isMicEnable), true);
  }

  public static Result meetingprofile_setRandomNumberEnable(boolean isEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setRandomNumberEnable(isEnable), true);
  }

  public static Result meetingprofile_setRecordAttendeeVideoOnShare(boolean isEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setRecordAttendeeVideoOnShare(isEnable), true);
  }

  public static Result meetingprofile_setSkipMeetingNowInvitingView(boolean isSkip) {
    return new Result(meetingprofileJNI.meetingprofile_setSkipMeetingNowInvitingView(isSkip), true);
  }

  public static Result meetingprofile_setSkipMeetingVideoPreview(boolean isEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setSkipMeetingVideoPreview(isEnable), true);
  }

  public static Result meetingprofile_setWarningPreventFraud(boolean isEnable) {
    // Like every other setter here, this performs no check and returns whatever Result the native
    // call produced.
    return new Result(meetingprofileJNI.meetingprofile_setWarningPreventFraud(isEnable), true);
  }

} // class meetingprofile
