/*
 * Translates between the native codes 0 to 2 and annotation permission constants in both
 * directions.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Values as in com.lanvilio.aqua.meeting_setting.AnnotationPermission.
 */
public enum AnnotationPermission {
  Invalid(0),
  All(1),
  SharerHost(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Each lookup walks the three constants; an unknown code such as 5 throws
   * IllegalArgumentException.
   */
  public static AnnotationPermission swigToEnum(int swigValue) {
    for (AnnotationPermission swigEnum : AnnotationPermission.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AnnotationPermission.class + " with value " + swigValue);
  }

  private AnnotationPermission(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
