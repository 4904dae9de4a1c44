/*
 * Exposes a native per-user conference settings record through paired getters and setters. Each
 * one forwards the record's address and this wrapper to commoninfoJNI and reads or writes one
 * field in place. Nothing is cached in Java, so every getter sees the latest native value,
 * including changes made through another wrapper on the same address. Three fields are enums that
 * cross as integer codes through swigValue and swigToEnum; the rest are boolean switches, int
 * limits and strings passed through unchanged.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native PersonalConferenceConfig; its fields are those of com.lanvilio.aqua.common_info.PersonalConferenceConfig.
 */
public class PersonalConferenceConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PersonalConferenceConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PersonalConferenceConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_PersonalConferenceConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Sends the enum's integer code; a null value throws NullPointerException at value.swigValue()
   * before the native side is touched.
   */
  public void setCreateType(PersonalConferenceCreateType value) {
    commoninfoJNI.PersonalConferenceConfig_createType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts the stored code back with swigToEnum, which throws IllegalArgumentException if the
   * native field holds a code that no constant carries.
   */
  public PersonalConferenceCreateType getCreateType() {
    return PersonalConferenceCreateType.swigToEnum(commoninfoJNI.PersonalConferenceConfig_createType_get(swigCPtr, this));
  }

  /**
   * The resolution limit is kept as a string and passed through with no parsing or checks in Java.
   */
  public void setMaxVideoResolutionLimit(String value) {
    commoninfoJNI.PersonalConferenceConfig_maxVideoResolutionLimit_set(swigCPtr, this, value);
  }

  public String getMaxVideoResolutionLimit() {
    return commoninfoJNI.PersonalConferenceConfig_maxVideoResolutionLimit_get(swigCPtr, this);
  }

  /**
   * The Java side enforces no dependency between the boolean switches, so each one changes only
   * through its own setter.
   */
  public void setEnableMaxSecondaryFlowResolutionLimit(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableMaxSecondaryFlowResolutionLimit_set(swigCPtr, this, value);
  }

  public boolean getEnableMaxSecondaryFlowResolutionLimit() {
    return commoninfoJNI.PersonalConferenceConfig_enableMaxSecondaryFlowResolutionLimit_get(swigCPtr, this);
  }

  public void setEnableDeviceManage(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableDeviceManage_set(swigCPtr, this, value);
  }

  public boolean getEnableDeviceManage() {
    return commoninfoJNI.PersonalConferenceConfig_enableDeviceManage_get(swigCPtr, this);
  }

  public void setEnableCooperation(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableCooperation_set(swigCPtr, this, value);
  }

  public boolean getEnableCooperation() {
    return commoninfoJNI.PersonalConferenceConfig_enableCooperation_get(swigCPtr, this);
  }

  public void setEnableInspect(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableInspect_set(swigCPtr, this, value);
  }

  public boolean getEnableInspect() {
    return commoninfoJNI.PersonalConferenceConfig_enableInspect_get(swigCPtr, this);
  }

  public void setEnableSfb(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableSfb_set(swigCPtr, this, value);
  }

  public boolean getEnableSfb() {
    return commoninfoJNI.PersonalConferenceConfig_enableSfb_get(swigCPtr, this);
  }

  public void setEnableTeachingProfile(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableTeachingProfile_set(swigCPtr, this, value);
  }

  public boolean getEnableTeachingProfile() {
    return commoninfoJNI.PersonalConferenceConfig_enableTeachingProfile_get(swigCPtr, this);
  }

  public void setEnableOpenApi(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableOpenApi_set(swigCPtr, this, value);
  }

  public boolean getEnableOpenApi() {
    return commoninfoJNI.PersonalConferenceConfig_enableOpenApi_get(swigCPtr, this);
  }

  /**
   * The integer limits here and below are written as given, with no range check in Java, so zero
   * or negative values reach the native field unchanged.
   */
  public void setMaxScheduledConfDuration(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxScheduledConfDuration_set(swigCPtr, this, value);
  }

  public int getMaxScheduledConfDuration() {
    return commoninfoJNI.PersonalConferenceConfig_maxScheduledConfDuration_get(swigCPtr, this);
  }

  public void setMaxScheduledConfStartTime(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxScheduledConfStartTime_set(swigCPtr, this, value);
  }

  public int getMaxScheduledConfStartTime() {
    return commoninfoJNI.PersonalConferenceConfig_maxScheduledConfStartTime_get(swigCPtr, this);
  }

  public void setMaxRecurrenceConfAmount(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfAmount_set(swigCPtr, this, value);
  }

  /**
   * Reads the native field on every call, so a limit changed through another wrapper on the same
   * record shows up at once.
   */
  public int getMaxRecurrenceConfAmount() {
    return commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfAmount_get(swigCPtr, this);
  }

  public void setMaxRecurrenceConfEndTime(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfEndTime_set(swigCPtr, this, value);
  }

  public int getMaxRecurrenceConfEndTime() {
    return commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfEndTime_get(swigCPtr, this);
  }

  public void setMaxRecurrenceConfRemarkLength(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfRemarkLength_set(swigCPtr, this, value);
  }

  public int getMaxRecurrenceConfRemarkLength() {
    return commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfRemarkLength_get(swigCPtr, this);
  }

  public void setMaxRecurrenceConfParticipantAmount(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfParticipantAmount_set(swigCPtr, this, value);
  }

  public int getMaxRecurrenceConfParticipantAmount() {
    return commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfParticipantAmount_get(swigCPtr, this);
  }

  public void setEnableJoinAutoMute(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableJoinAutoMute_set(swigCPtr, this, value);
  }

  public boolean getEnableJoinAutoMute() {
    return commoninfoJNI.PersonalConferenceConfig_enableJoinAutoMute_get(swigCPtr, this);
  }

  /**
   * The mute mode is a raw int rather than an enum, so unlike createType any value is stored and
   * read back without validation.
   */
  public void setJoinAutoMuteMode(int value) {
    commoninfoJNI.PersonalConferenceConfig_joinAutoMuteMode_set(swigCPtr, this, value);
  }

  public int getJoinAutoMuteMode() {
    return commoninfoJNI.PersonalConferenceConfig_joinAutoMuteMode_get(swigCPtr, this);
  }

  /**
   * Uses the same enum round trip as createType: a null value throws NullPointerException here,
   * and an unknown stored code makes getTextNotificationMode throw IllegalArgumentException.
   */
  public void setTextNotificationMode(PersonalConferenceTextNotificationMode value) {
    commoninfoJNI.PersonalConferenceConfig_textNotificationMode_set(swigCPtr, this, value.swigValue());
  }

  public PersonalConferenceTextNotificationMode getTextNotificationMode() {
    return PersonalConferenceTextNotificationMode.swigToEnum(commoninfoJNI.PersonalConferenceConfig_textNotificationMode_get(swigCPtr, this));
  }

  /**
   * A null mode fails at swigValue() before any native call; the getter throws
   * IllegalArgumentException for a stored code outside the enum.
   */
  public void setVoicePromptMode(PersonalConferenceVoicePromptMode value) {
    commoninfoJNI.PersonalConferenceConfig_voicePromptMode_set(swigCPtr, this, value.swigValue());
  }

  public PersonalConferenceVoicePromptMode getVoicePromptMode() {
    return PersonalConferenceVoicePromptMode.swigToEnum(commoninfoJNI.PersonalConferenceConfig_voicePromptMode_get(swigCPtr, this));
  }

  public void setForwardMeetingTime(int value) {
    commoninfoJNI.PersonalConferenceConfig_forwardMeetingTime_set(swigCPtr, this, value);
  }

  public int getForwardMeetingTime() {
    return commoninfoJNI.PersonalConferenceConfig_forwardMeetingTime_get(swigCPtr, this);
  }

  /**
   * Password strings pass through unchanged, since Java checks neither their length nor their
   * content.
   */
  public void setMeetNowPassword(String value) {
    commoninfoJNI.PersonalConferenceConfig_meetNowPassword_set(swigCPtr, this, value);
  }

  public String getMeetNowPassword() {
    return commoninfoJNI.PersonalConferenceConfig_meetNowPassword_get(swigCPtr, this);
  }

  public void setScheduledPassword(String value) {
    commoninfoJNI.PersonalConferenceConfig_scheduledPassword_set(swigCPtr, this, value);
  }

  public String getScheduledPassword() {
    return commoninfoJNI.PersonalConferenceConfig_scheduledPassword_get(swigCPtr, this);
  }

  /**
   * Enabling a password does not set its text, and setting the text does not enable it; the two
   * fields change only through their own setters.
   */
  public void setEnableMeetNowPassword(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableMeetNowPassword_set(swigCPtr, this, value);
  }

  public boolean getEnableMeetNowPassword() {
    return commoninfoJNI.PersonalConferenceConfig_enableMeetNowPassword_get(swigCPtr, this);
  }

  public void setEnableScheduledPassword(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableScheduledPassword_set(swigCPtr, this, value);
  }

  public boolean getEnableScheduledPassword() {
    return commoninfoJNI.PersonalConferenceConfig_enableScheduledPassword_get(swigCPtr, this);
  }

  public void setEnableLoginOpt(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableLoginOpt_set(swigCPtr, this, value);
  }

  public boolean getEnableLoginOpt() {
    return commoninfoJNI.PersonalConferenceConfig_enableLoginOpt_get(swigCPtr, this);
  }

  public void setEnableDnd(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableDnd_set(swigCPtr, this, value);
  }

  public boolean getEnableDnd() {
    return commoninfoJNI.PersonalConferenceConfig_enableDnd_get(swigCPtr, this);
  }

  public void setEnableChatByWebrtc(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableChatByWebrtc_set(swigCPtr, this, value);
  }

  public boolean getEnableChatByWebrtc() {
    return commoninfoJNI.PersonalConferenceConfig_enableChatByWebrtc_get(swigCPtr, this);
  }

  public void setEnableAutoRecord(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableAutoRecord_set(swigCPtr, this, value);
  }

  public boolean getEnableAutoRecord() {
    return commoninfoJNI.PersonalConferenceConfig_enableAutoRecord_get(swigCPtr, this);
  }

  public void setEnableCloudRecording(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableCloudRecording_set(swigCPtr, this, value);
  }

  public boolean getEnableCloudRecording() {
    return commoninfoJNI.PersonalConferenceConfig_enableCloudRecording_get(swigCPtr, this);
  }

  /**
   * This is a field of this record alone; writing it does not touch the maxConferenceTime of a
   * FreeConferenceAbilityInfo.
   */
  public void setMaxConferenceTime(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxConferenceTime_set(swigCPtr, this, value);
  }

  public int getMaxConferenceTime() {
    return commoninfoJNI.PersonalConferenceConfig_maxConferenceTime_get(swigCPtr, this);
  }

  public void setEnableRealtimeSubtitle(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableRealtimeSubtitle_set(swigCPtr, this, value);
  }

  public boolean getEnableRealtimeSubtitle() {
    return commoninfoJNI.PersonalConferenceConfig_enableRealtimeSubtitle_get(swigCPtr, this);
  }

  public void setEnableIntelligentSummary(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableIntelligentSummary_set(swigCPtr, this, value);
  }

  public boolean getEnableIntelligentSummary() {
    return commoninfoJNI.PersonalConferenceConfig_enableIntelligentSummary_get(swigCPtr, this);
  }

  public void setEnableInterpretation(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableInterpretation_set(swigCPtr, this, value);
  }

  public boolean getEnableInterpretation() {
    return commoninfoJNI.PersonalConferenceConfig_enableInterpretation_get(swigCPtr, this);
  }

  /**
   * The interpretation switch and the interpretation ability switch are separate fields with their
   * own native accessors, so setting one leaves the other as it was.
   */
  public void setEnableInterpretationAbility(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableInterpretationAbility_set(swigCPtr, this, value);
  }

  public boolean getEnableInterpretationAbility() {
    return commoninfoJNI.PersonalConferenceConfig_enableInterpretationAbility_get(swigCPtr, this);
  }

  public void setEnableHostKey(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableHostKey_set(swigCPtr, this, value);
  }

  public boolean getEnableHostKey() {
    return commoninfoJNI.PersonalConferenceConfig_enableHostKey_get(swigCPtr, this);
  }

  /**
   * The host key text and its enable flag are independent, like the password pairs, and the text
   * is stored without checks.
   */
  public void setHostKey(String value) {
    commoninfoJNI.PersonalConferenceConfig_hostKey_set(swigCPtr, this, value);
  }

  public String getHostKey() {
    return commoninfoJNI.PersonalConferenceConfig_hostKey_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and owns it, so delete or the finalizer frees it; the initial
   * field values come from the native side.
   */
  public PersonalConferenceConfig() {
    this(commoninfoJNI.new_PersonalConferenceConfig(), true);
  }
}
