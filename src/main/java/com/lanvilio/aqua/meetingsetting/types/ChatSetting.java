/*
 * Holds chat settings in a native record. There are separate chat permissions for attendees and
 * for the audience, plus flags for export, audience history, sensitive words and enabling chat,
 * and three int limits. Permissions cross the boundary as ChatPermission codes and are converted
 * back on every read. Booleans and ints go to their native fields without checks.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Java handle over a native ChatSetting; its fields are those of com.lanvilio.aqua.meeting_setting.ChatSetting.
 */
public class ChatSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ChatSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_ChatSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * A null permission throws NullPointerException before any native call, because swigValue is
   * read first.
   */
  public void setAttendeePermission(ChatPermission value) {
    meetingsettingJNI.ChatSetting_attendeePermission_set(swigCPtr, this, value.swigValue());
  }

  public ChatPermission getAttendeePermission() {
    // Throws IllegalArgumentException if the native field holds a code outside 0 to 4.
    return ChatPermission.swigToEnum(meetingsettingJNI.ChatSetting_attendeePermission_get(swigCPtr, this));
  }

  public void setAudiencePermission(ChatPermission value) {
    meetingsettingJNI.ChatSetting_audiencePermission_set(swigCPtr, this, value.swigValue());
  }

  public ChatPermission getAudiencePermission() {
    return ChatPermission.swigToEnum(meetingsettingJNI.ChatSetting_audiencePermission_get(swigCPtr, this));
  }

  public void setAllowExportHistory(boolean value) {
    meetingsettingJNI.ChatSetting_allowExportHistory_set(swigCPtr, this, value);
  }

  public boolean getAllowExportHistory() {
    return meetingsettingJNI.ChatSetting_allowExportHistory_get(swigCPtr, this);
  }

  public void setAllowAudienceViewHistory(boolean value) {
    meetingsettingJNI.ChatSetting_allowAudienceViewHistory_set(swigCPtr, this, value);
  }

  public boolean getAllowAudienceViewHistory() {
    return meetingsettingJNI.ChatSetting_allowAudienceViewHistory_get(swigCPtr, this);
  }

  public void setEnableSensitiveWord(boolean value) {
    meetingsettingJNI.ChatSetting_enableSensitiveWord_set(swigCPtr, this, value);
  }

  public boolean getEnableSensitiveWord() {
    return meetingsettingJNI.ChatSetting_enableSensitiveWord_get(swigCPtr, this);
  }

  /**
   * The Java side applies no range check, so a negative or zero limit reaches the native field
   * unchanged; the same holds for the other two limits below.
   */
  public void setTeamCapacityLimitGBytes(int value) {
    meetingsettingJNI.ChatSetting_teamCapacityLimitGBytes_set(swigCPtr, this, value);
  }

  public int getTeamCapacityLimitGBytes() {
    return meetingsettingJNI.ChatSetting_teamCapacityLimitGBytes_get(swigCPtr, this);
  }

  public void setFileTransferLimitMBytes(int value) {
    meetingsettingJNI.ChatSetting_fileTransferLimitMBytes_set(swigCPtr, this, value);
  }

  public int getFileTransferLimitMBytes() {
    return meetingsettingJNI.ChatSetting_fileTransferLimitMBytes_get(swigCPtr, this);
  }

  public void setWithdrawnSelfLimitSec(int value) {
    meetingsettingJNI.ChatSetting_withdrawnSelfLimitSec_set(swigCPtr, this, value);
  }

  public int getWithdrawnSelfLimitSec() {
    return meetingsettingJNI.ChatSetting_withdrawnSelfLimitSec_get(swigCPtr, this);
  }

  public void setEnabled(boolean value) {
    meetingsettingJNI.ChatSetting_enabled_set(swigCPtr, this, value);
  }

  public boolean getEnabled() {
    return meetingsettingJNI.ChatSetting_enabled_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and takes ownership of it, so delete or finalization frees it.
   */
  public ChatSetting() {
    this(meetingsettingJNI.new_ChatSetting(), true);
  }
}
