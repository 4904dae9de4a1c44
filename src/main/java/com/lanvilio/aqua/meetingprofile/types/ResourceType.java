/*
 * Maps each resource kind to its integer from 0 to 8 for the native boundary; swigToEnum scans the
 * constants in order, so swigToEnum(4) returns Transcript and a value outside that range, such as
 * 9, throws IllegalArgumentException.
 */
package com.lanvilio.aqua.meetingprofile.types;

/**
 * Values as in com.lanvilio.aqua.meeting_profile.ResourceType.
 */
public enum ResourceType {
  Annotate(0),
  Recording(1),
  ChatGroup(2),
  ChatPrivate(3),
  Transcript(4),
  Whiteboard(5),
  Im(6),
  Attendee(7),
  Attendance(8);

  public final int swigValue() {
    return swigValue;
  }

  public static ResourceType swigToEnum(int swigValue) {
    for (ResourceType swigEnum : ResourceType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ResourceType.class + " with value " + swigValue);
  }

  private ResourceType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
