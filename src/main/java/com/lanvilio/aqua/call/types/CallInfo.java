/*
 * Exposes one native call record to Java. Every getter and setter reads or writes its field in
 * native memory through callJNI, and the only Java state is the pointer and the ownership flag, so
 * nothing is cached. Most fields cross as plain ints, booleans, longs or strings. Only type and
 * direction are turned into enums, through CallType.swigToEnum and CallDirection.swigToEnum. The
 * no-argument constructor allocates a record this object owns, the pointer constructor wraps one
 * with the ownership the caller gives, and delete, called directly or from finalize, frees only an
 * owned record.
 */
package com.lanvilio.aqua.call.types;

/**
 * Java handle over a native CallInfo; its fields are those of com.lanvilio.aqua.call.CallInfo.
 */
public class CallInfo {
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native record. A wrapper made with false just forgets the
   * pointer.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer. With cMemoryOwn true this object frees it on delete; with
   * false it never does.
   */
  public CallInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallInfo obj) {
    // Null maps to 0, so native code receives a null pointer for a missing CallInfo.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // The zero check turns a second delete, such as finalize after an explicit call, into a no-op.
    // Every accessor passes swigCPtr unchecked, so none may be called after delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership is cleared before the native free, so the flag never claims memory that is
        // already gone.
        callJNI.delete_CallInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    // finalize relies on the zero check in delete, so an object already deleted by hand is not
    // freed again when it is collected.
    delete();
  }

  /**
   * talkId is a raw int, with no conversion in either direction.
   */
  public void setTalkId(int value) {
    callJNI.CallInfo_talkId_set(swigCPtr, this, value);
  }

  public int getTalkId() {
    return callJNI.CallInfo_talkId_get(swigCPtr, this);
  }

  /**
   * callDirection is a raw int, read and written through a different native entry from the one
   * getDirection uses, callJNI.CallInfo_direction_get.
   */
  public void setCallDirection(int value) {
    callJNI.CallInfo_callDirection_set(swigCPtr, this, value);
  }

  public int getCallDirection() {
    return callJNI.CallInfo_callDirection_get(swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException from swigValue() before any native call is made.
   */
  public void setType(CallType value) {
    callJNI.CallInfo_type_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Decoding goes through CallType.swigToEnum, so the native int has to be one of CallType's
   * values.
   */
  public CallType getType() {
    return CallType.swigToEnum(callJNI.CallInfo_type_get(swigCPtr, this));
  }

  /**
   * transferState, callMode and audioRecordStatus cross as plain ints, with no enum mapping in
   * this class.
   */
  public void setTransferState(int value) {
    callJNI.CallInfo_transferState_set(swigCPtr, this, value);
  }

  public int getTransferState() {
    return callJNI.CallInfo_transferState_get(swigCPtr, this);
  }

  public void setCallMode(int value) {
    callJNI.CallInfo_callMode_set(swigCPtr, this, value);
  }

  public int getCallMode() {
    return callJNI.CallInfo_callMode_get(swigCPtr, this);
  }

  public void setAudioRecordStatus(int value) {
    callJNI.CallInfo_audioRecordStatus_set(swigCPtr, this, value);
  }

  public int getAudioRecordStatus() {
    return callJNI.CallInfo_audioRecordStatus_get(swigCPtr, this);
  }

  public void setSupportAudio(boolean value) {
    callJNI.CallInfo_supportAudio_set(swigCPtr, this, value);
  }

  public boolean getSupportAudio() {
    return callJNI.CallInfo_supportAudio_get(swigCPtr, this);
  }

  public void setSupportVideo(boolean value) {
    callJNI.CallInfo_supportVideo_set(swigCPtr, this, value);
  }

  public boolean getSupportVideo() {
    return callJNI.CallInfo_supportVideo_get(swigCPtr, this);
  }

  public void setSupportShare(boolean value) {
    callJNI.CallInfo_supportShare_set(swigCPtr, this, value);
  }

  public boolean getSupportShare() {
    return callJNI.CallInfo_supportShare_get(swigCPtr, this);
  }

  public void setSupportAudioRecord(boolean value) {
    callJNI.CallInfo_supportAudioRecord_set(swigCPtr, this, value);
  }

  public boolean getSupportAudioRecord() {
    return callJNI.CallInfo_supportAudioRecord_get(swigCPtr, this);
  }

  public void setSupportAutoAudioRecord(boolean value) {
    callJNI.CallInfo_supportAutoAudioRecord_set(swigCPtr, this, value);
  }

  public boolean getSupportAutoAudioRecord() {
    return callJNI.CallInfo_supportAutoAudioRecord_get(swigCPtr, this);
  }

  public void setSupportAnnotation(boolean value) {
    callJNI.CallInfo_supportAnnotation_set(swigCPtr, this, value);
  }

  public boolean getSupportAnnotation() {
    return callJNI.CallInfo_supportAnnotation_get(swigCPtr, this);
  }

  public void setAudioEncrypted(boolean value) {
    callJNI.CallInfo_audioEncrypted_set(swigCPtr, this, value);
  }

  public boolean getAudioEncrypted() {
    return callJNI.CallInfo_audioEncrypted_get(swigCPtr, this);
  }

  public void setVideoEncrypted(boolean value) {
    callJNI.CallInfo_videoEncrypted_set(swigCPtr, this, value);
  }

  public boolean getVideoEncrypted() {
    return callJNI.CallInfo_videoEncrypted_get(swigCPtr, this);
  }

  /**
   * localHold, remoteHold and localHoldCache are separate booleans, and this class keeps no link
   * between them.
   */
  public void setLocalHold(boolean value) {
    callJNI.CallInfo_localHold_set(swigCPtr, this, value);
  }

  public boolean getLocalHold() {
    return callJNI.CallInfo_localHold_get(swigCPtr, this);
  }

  public void setRemoteHold(boolean value) {
    callJNI.CallInfo_remoteHold_set(swigCPtr, this, value);
  }

  public boolean getRemoteHold() {
    return callJNI.CallInfo_remoteHold_get(swigCPtr, this);
  }

  public void setLocalHoldCache(boolean value) {
    callJNI.CallInfo_localHoldCache_set(swigCPtr, this, value);
  }

  public boolean getLocalHoldCache() {
    return callJNI.CallInfo_localHoldCache_get(swigCPtr, this);
  }

  /**
   * The string fields from number to redirectContact, and meta, remoteTag and localTag further
   * down, are passed to native as given, with no checks in this class. Null or empty values
   * therefore reach the native setter unchanged.
   */
  public void setNumber(String value) {
    callJNI.CallInfo_number_set(swigCPtr, this, value);
  }

  public String getNumber() {
    return callJNI.CallInfo_number_get(swigCPtr, this);
  }

  public void setPeerSubjectId(String value) {
    callJNI.CallInfo_peerSubjectId_set(swigCPtr, this, value);
  }

  public String getPeerSubjectId() {
    return callJNI.CallInfo_peerSubjectId_get(swigCPtr, this);
  }

  public void setPeerIsSenior(boolean value) {
    callJNI.CallInfo_peerIsSenior_set(swigCPtr, this, value);
  }

  public boolean getPeerIsSenior() {
    return callJNI.CallInfo_peerIsSenior_get(swigCPtr, this);
  }

  public void setServer(String value) {
    callJNI.CallInfo_server_set(swigCPtr, this, value);
  }

  public String getServer() {
    return callJNI.CallInfo_server_get(swigCPtr, this);
  }

  public void setInviteUri(String value) {
    callJNI.CallInfo_inviteUri_set(swigCPtr, this, value);
  }

  public String getInviteUri() {
    return callJNI.CallInfo_inviteUri_get(swigCPtr, this);
  }

  public void setRemoteFullUri(String value) {
    callJNI.CallInfo_remoteFullUri_set(swigCPtr, this, value);
  }

  public String getRemoteFullUri() {
    return callJNI.CallInfo_remoteFullUri_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    callJNI.CallInfo_displayName_set(swigCPtr, this, value);
  }

  public String getDisplayName() {
    return callJNI.CallInfo_displayName_get(swigCPtr, this);
  }

  public void setUserAgent(String value) {
    callJNI.CallInfo_userAgent_set(swigCPtr, this, value);
  }

  public String getUserAgent() {
    return callJNI.CallInfo_userAgent_get(swigCPtr, this);
  }

  public void setReferTo(String value) {
    callJNI.CallInfo_referTo_set(swigCPtr, this, value);
  }

  public String getReferTo() {
    return callJNI.CallInfo_referTo_get(swigCPtr, this);
  }

  public void setRedirectContact(String value) {
    callJNI.CallInfo_redirectContact_set(swigCPtr, this, value);
  }

  public String getRedirectContact() {
    return callJNI.CallInfo_redirectContact_get(swigCPtr, this);
  }

  /**
   * startTimestamp is the only field here carried as a Java long, so the Java side does not cut it
   * to 32 bits.
   */
  public void setStartTimestamp(long value) {
    callJNI.CallInfo_startTimestamp_set(swigCPtr, this, value);
  }

  public long getStartTimestamp() {
    return callJNI.CallInfo_startTimestamp_get(swigCPtr, this);
  }

  public void setShareCoop(boolean value) {
    callJNI.CallInfo_shareCoop_set(swigCPtr, this, value);
  }

  public boolean getShareCoop() {
    return callJNI.CallInfo_shareCoop_get(swigCPtr, this);
  }

  /**
   * phoneVolume and associateVolume are plain ints. No range check happens on the Java side, so
   * any int is forwarded.
   */
  public void setPhoneVolume(int value) {
    callJNI.CallInfo_phoneVolume_set(swigCPtr, this, value);
  }

  public int getPhoneVolume() {
    return callJNI.CallInfo_phoneVolume_get(swigCPtr, this);
  }

  public void setAssociateVolume(int value) {
    callJNI.CallInfo_associateVolume_set(swigCPtr, this, value);
  }

  public int getAssociateVolume() {
    return callJNI.CallInfo_associateVolume_get(swigCPtr, this);
  }

  /**
   * phoneInvite and softwareInvite are two independent booleans, and nothing in this class keeps
   * them exclusive.
   */
  public void setPhoneInvite(boolean value) {
    callJNI.CallInfo_phoneInvite_set(swigCPtr, this, value);
  }

  public boolean getPhoneInvite() {
    return callJNI.CallInfo_phoneInvite_get(swigCPtr, this);
  }

  public void setSoftwareInvite(boolean value) {
    callJNI.CallInfo_softwareInvite_set(swigCPtr, this, value);
  }

  public boolean getSoftwareInvite() {
    return callJNI.CallInfo_softwareInvite_get(swigCPtr, this);
  }

  public void setIsMeeting(boolean value) {
    callJNI.CallInfo_isMeeting_set(swigCPtr, this, value);
  }

  public boolean getIsMeeting() {
    return callJNI.CallInfo_isMeeting_get(swigCPtr, this);
  }

  /**
   * inviteType and aplInviteType are separate int fields, with no enum mapping here.
   */
  public void setInviteType(int value) {
    callJNI.CallInfo_inviteType_set(swigCPtr, this, value);
  }

  public int getInviteType() {
    return callJNI.CallInfo_inviteType_get(swigCPtr, this);
  }

  public void setSwitchTalk(boolean value) {
    callJNI.CallInfo_switchTalk_set(swigCPtr, this, value);
  }

  public boolean getSwitchTalk() {
    return callJNI.CallInfo_switchTalk_get(swigCPtr, this);
  }

  public void setCtiMute(boolean value) {
    callJNI.CallInfo_ctiMute_set(swigCPtr, this, value);
  }

  public boolean getCtiMute() {
    return callJNI.CallInfo_ctiMute_get(swigCPtr, this);
  }

  public void setVideoCapture(boolean value) {
    callJNI.CallInfo_videoCapture_set(swigCPtr, this, value);
  }

  public boolean getVideoCapture() {
    return callJNI.CallInfo_videoCapture_get(swigCPtr, this);
  }

  /**
   * phoneVersion is a raw int, so this class does no version parsing or comparison.
   */
  public void setPhoneVersion(int value) {
    callJNI.CallInfo_phoneVersion_set(swigCPtr, this, value);
  }

  public int getPhoneVersion() {
    return callJNI.CallInfo_phoneVersion_get(swigCPtr, this);
  }

  /**
   * audioOccupancy is a raw int, passed through without any range check.
   */
  public void setAudioOccupancy(int value) {
    callJNI.CallInfo_audioOccupancy_set(swigCPtr, this, value);
  }

  public int getAudioOccupancy() {
    return callJNI.CallInfo_audioOccupancy_get(swigCPtr, this);
  }

  public void setAplInviteType(int value) {
    callJNI.CallInfo_aplInviteType_set(swigCPtr, this, value);
  }

  public int getAplInviteType() {
    return callJNI.CallInfo_aplInviteType_get(swigCPtr, this);
  }

  /**
   * meta is an opaque string to this class, which never parses it.
   */
  public void setMeta(String value) {
    callJNI.CallInfo_meta_set(swigCPtr, this, value);
  }

  public String getMeta() {
    return callJNI.CallInfo_meta_get(swigCPtr, this);
  }

  public void setRemoteTag(String value) {
    callJNI.CallInfo_remoteTag_set(swigCPtr, this, value);
  }

  public String getRemoteTag() {
    return callJNI.CallInfo_remoteTag_get(swigCPtr, this);
  }

  public void setLocalTag(String value) {
    callJNI.CallInfo_localTag_set(swigCPtr, this, value);
  }

  public String getLocalTag() {
    return callJNI.CallInfo_localTag_get(swigCPtr, this);
  }


  public void setSupportUpdateMeeting(boolean value) {
    callJNI.CallInfo_supportUpdateMeeting_set(swigCPtr, this, value);
  }

  public boolean getSupportUpdateMeeting() {
    return callJNI.CallInfo_supportUpdateMeeting_get(swigCPtr, this);
  }

  /**
   * peerUserRoleType and selfUserRoleType are raw ints, with no enum in this class.
   */
  public void setPeerUserRoleType(int value) {
    callJNI.CallInfo_peerUserRoleType_set(swigCPtr, this, value);
  }

  public int getPeerUserRoleType() {
    return callJNI.CallInfo_peerUserRoleType_get(swigCPtr, this);
  }

  public void setSelfUserRoleType(int value) {
    callJNI.CallInfo_selfUserRoleType_set(swigCPtr, this, value);
  }

  public int getSelfUserRoleType() {
    return callJNI.CallInfo_selfUserRoleType_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and owns it, so delete or finalize frees it.
   */
  public CallInfo() {
    this(callJNI.new_CallInfo(), true);
  }

  /**
   * This field is read-only here because the class has no matching setter. The native int is
   * decoded through CallDirection.swigToEnum, unlike getCallDirection, which returns its own field
   * as a raw int.
   */
  public com.lanvilio.aqua.common.types.CallDirection getDirection() {
    return com.lanvilio.aqua.common.types.CallDirection.swigToEnum(callJNI.CallInfo_direction_get(swigCPtr, this));
  }
}
