/*
 * Lists the sources, as ints 0 to 4, passed with a timestamp to Video.addFrameReference and
 * releaseFrameReference, and converts between constant and int.
 */
package com.lanvilio.aqua.video.types;

public enum UserSource {
  Ui(0),
  Render(1),
  Engine(2),
  Aqua(3),
  AquaAnnotation(4),
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For 4, swigValues[4] is AquaAnnotation with value 4 and returns on the index test. For 5, the
   * bounds test fails and the scan finds nothing, so it throws IllegalArgumentException.
   */
  public static UserSource swigToEnum(int swigValue) {
    UserSource[] swigValues = UserSource.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (UserSource swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + UserSource.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private UserSource() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Stores the given value and sets the counter one past it.
   */
  @SuppressWarnings("unused")
  private UserSource(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private UserSource(UserSource swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
