/*
 * Encodes participant roles as integer codes 0 to 4 for MeetingParticipant's native role field.
 * swigToEnum(3) gives Attendee, and any unlisted code throws IllegalArgumentException.
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Values as in com.lanvilio.aqua.meeting.MeetingParticipantRole.
 */
public enum MeetingParticipantRole {
  Invalid(0),
  Host(1),
  CoHost(2),
  Attendee(3),
  Audience(4);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans all five constants in declaration order.
   */
  public static MeetingParticipantRole swigToEnum(int swigValue) {
    for (MeetingParticipantRole swigEnum : MeetingParticipantRole.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MeetingParticipantRole.class + " with value " + swigValue);
  }

  private MeetingParticipantRole(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
