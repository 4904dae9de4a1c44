/*
 * Exposes the meeting-profile settings of the native library "aqua" as static Java calls, each
 * passing its arguments straight to the matching static method of meetingprofile and returning
 * what that method returns. Reads come back as ProfileStringResponse or ProfileBoolResponse, and
 * writes come back as Result. Four queries return nothing and report through a callback instead,
 * which first gives up its Java-side ownership so the native layer holds it for the reply. The
 * class keeps no state of its own.
 */
package com.lanvilio.aqua.meetingprofile;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingprofile.callbacks.MeetingProfileRecordDirectorySizeCallback;
import com.lanvilio.aqua.meetingprofile.callbacks.MeetingProfileRecordDiskSpaceCallback;
import com.lanvilio.aqua.meetingprofile.callbacks.MeetingProfileRecordStorageInfoCallback;
import com.lanvilio.aqua.meetingprofile.callbacks.MeetingProfileVideoCodecConfigCallback;
import com.lanvilio.aqua.meetingprofile.types.ProfileBoolResponse;
import com.lanvilio.aqua.meetingprofile.types.ProfileStringResponse;
import com.lanvilio.aqua.meetingprofile.types.ResourceType;
import com.lanvilio.aqua.meetingprofile.types.meetingprofile;

public class MeetingProfile {
	
	static {
        // Runs once, when the class is first initialized. If the library cannot be found, the JVM
        // throws UnsatisfiedLinkError and the class fails to initialize, so none of the methods
        // below can run.
        System.loadLibrary("aqua");
    }
	
    /**
     * Returns a response wrapper rather than a bare String. As meetingprofile shows, that wrapper
     * is created as the owner of the native result.
     */
    public static ProfileStringResponse getDisplayNameByDefault() {
        return meetingprofile.meetingprofile_getDisplayNameByDefault();
    }
	
    public static void getLocalRecordDirectorySize(MeetingProfileRecordDirectorySizeCallback callback){
        // Releasing ownership first hands the callback's native counterpart to the native layer,
        // so a Java-side delete cannot free it before the reply. A null callback throws
        // NullPointerException here, before any native call is made.
        callback.swigReleaseOwnership();
        meetingprofile.meetingprofile_getLocalRecordDirectorySize(callback);
    }
	
    /**
     * Same release-then-forward order as getLocalRecordDirectorySize; the result can arrive only
     * through the callback, since the method returns nothing.
     */
    public static void getLocalRecordDiskSpace(MeetingProfileRecordDiskSpaceCallback callback){
        callback.swigReleaseOwnership();
        meetingprofile.meetingprofile_getLocalRecordDiskSpace(callback);
    }
	
    public static void getLocalRecordStorageInfo(MeetingProfileRecordStorageInfoCallback callback){
        callback.swigReleaseOwnership();
        meetingprofile.meetingprofile_getLocalRecordStorageInfo(callback);
    }
	
    public static ProfileStringResponse getMeetingFileSavePath() {
        return meetingprofile.meetingprofile_getMeetingFileSavePath();
    }
	
    public static ProfileBoolResponse getRandomNumberEnable() {
        return meetingprofile.meetingprofile_getRandomNumberEnable();
    }
	
    public static ProfileBoolResponse getRecordAttendeeVideoOnShare() {
        return meetingprofile.meetingprofile_getRecordAttendeeVideoOnShare();
    }
	
    /**
     * All four arguments pass through unchanged. meetingprofile turns type into its integer SWIG
     * value, so a null type throws NullPointerException there rather than here.
     */
    public static ProfileStringResponse getResourceSaveFileName(int resourceId, ResourceType type, boolean isTempVideo, String randomNum) {
        return meetingprofile.meetingprofile_getResourceSaveFileName(resourceId, type, isTempVideo, randomNum);
    }
	
    /**
     * resourceId is passed as-is into the first int parameter of
     * meetingprofile_getResourceSaveFilePath; no mapping happens in between.
     */
    public static ProfileStringResponse getResourceSaveFilePath(int resourceId, ResourceType type) {
        return meetingprofile.meetingprofile_getResourceSaveFilePath(resourceId, type);
    }
	
    public static void getVideoCodecConfig(MeetingProfileVideoCodecConfigCallback callback){
        callback.swigReleaseOwnership();
        meetingprofile.meetingprofile_getVideoCodecConfig(callback);
    }
	
    public static ProfileBoolResponse getWarningPreventFraud() {
        return meetingprofile.meetingprofile_getWarningPreventFraud();
    }
	
    public static ProfileBoolResponse isCamEnabledByDefault() {
        return meetingprofile.meetingprofile_isCamEnabledByDefault();
    }
	
    public static ProfileBoolResponse isEnableAutoJoinMultiStream() {
        return meetingprofile.meetingprofile_isEnableAutoJoinMultiStream();
    }
	
    public static ProfileBoolResponse isEnableHdVideoCodec() {
        return meetingprofile.meetingprofile_isEnableHdVideoCodec();
    }
	
    public static ProfileBoolResponse isEnableHdVideoDecode() {
        return meetingprofile.meetingprofile_isEnableHdVideoDecode();
    }
	
    public static ProfileBoolResponse isEnableHdVideoEncode() {
        return meetingprofile.meetingprofile_isEnableHdVideoEncode();
    }
	
    public static ProfileBoolResponse isMicEnabledByDefault() {
        return meetingprofile.meetingprofile_isMicEnabledByDefault();
    }
	
    public static ProfileBoolResponse isSkipMeetingNowInvitingView() {
        return meetingprofile.meetingprofile_isSkipMeetingNowInvitingView();
    }
	
    public static ProfileBoolResponse isSkipMeetingVideoPreview() {
        return meetingprofile.meetingprofile_isSkipMeetingVideoPreview();
    }
	
    /**
     * Each setter returns the native Result untouched. Nothing here inspects it, so callers must
     * check it to learn whether the change took effect.
     */
    public static Result setCamEnabledByDefault(boolean isCamEnabled) {
        return meetingprofile.meetingprofile_setCamEnabledByDefault(isCamEnabled);
    }
	
    public static Result setDisplayNameByDefault(String displayName) {
        return meetingprofile.meetingprofile_setDisplayNameByDefault(displayName);
    }
	
    public static Result setEnableAutoJoinMultiStream(boolean isAutoJoin) {
        return meetingprofile.meetingprofile_setEnableAutoJoinMultiStream(isAutoJoin);
    }
	
    public static Result setEnableHdVideoCodec(boolean isEnable) {
        return meetingprofile.meetingprofile_setEnableHdVideoCodec(isEnable);
    }
	
    public static Result setEnableHdVideoDecode(boolean isEnable) {
        return meetingprofile.meetingprofile_setEnableHdVideoDecode(isEnable);
    }
	
    public static Result setEnableHdVideoEncode(boolean isEnable) {
        return meetingprofile.meetingprofile_setEnableHdVideoEncode(isEnable);
    }
	
    /**
     * path is not checked on the Java side; an empty or null value is passed on as received.
     */
    public static Result setMeetingFileSavePath(String path) {
        return meetingprofile.meetingprofile_setMeetingFileSavePath(path);
    }
	
    public static Result setMicEnabledByDefault(boolean isMicEnabled) {
        return meetingprofile.meetingprofile_setMicEnabledByDefault(isMicEnabled);
    }
	
    public static Result setRandomNumberEnable(boolean isEnable) {
        return meetingprofile.meetingprofile_setRandomNumberEnable(isEnable);
    }
	
    public static Result setRecordAttendeeVideoOnShare(boolean isEnable) {
        return meetingprofile.meetingprofile_setRecordAttendeeVideoOnShare(isEnable);
    }
	
    public static Result setSkipMeetingNowInvitingView(boolean isSkip) {
        return meetingprofile.meetingprofile_setSkipMeetingNowInvitingView(isSkip);
    }
	
    public static Result setSkipMeetingVideoPreview(boolean isSkip) {
        return meetingprofile.meetingprofile_setSkipMeetingVideoPreview(isSkip);
    }
	
    /**
     * Like every setter above: one value in, one Result out, and no Java-side copy to keep in
     * step.
     */
    public static Result setWarningPreventFraud(boolean isEnable) {
        return meetingprofile.meetingprofile_setWarningPreventFraud(isEnable);
    }
	
}
