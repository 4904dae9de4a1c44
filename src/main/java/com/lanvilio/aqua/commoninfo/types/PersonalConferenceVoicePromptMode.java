/*
 * Holds the same four levels as the text notification modes, coded 0 to 3, as a separate type with
 * its own swigValue and swigToEnum.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Values as in com.lanvilio.aqua.common_info.PersonalConferenceVoicePromptMode.
 */
public enum PersonalConferenceVoicePromptMode {
  Close(0),
  OnlyAttendee(1),
  AttendeeAndHost(2),
  All(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant whose code matches, such as All for 3. An unmatched code throws
   * IllegalArgumentException.
   */
  public static PersonalConferenceVoicePromptMode swigToEnum(int swigValue) {
    for (PersonalConferenceVoicePromptMode swigEnum : PersonalConferenceVoicePromptMode.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PersonalConferenceVoicePromptMode.class + " with value " + swigValue);
  }

  private PersonalConferenceVoicePromptMode(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
