/*
 * Pairs each of three constants with an integer code and converts a code back to its constant.
 */
package com.lanvilio.aqua.meetingusers.types;

public enum InterpretOperatedBy {
  Client(0),
  Server(1),
  Self(2);

  /**
   * Tries the code as an array index first, which works while codes match declaration order, then
   * scans all constants. For example, 1 finds Server at index 1 directly, while 5 fails the bounds
   * check, matches nothing in the loop and throws IllegalArgumentException.
   */
  public static InterpretOperatedBy swigToEnum(int swigValue) {
    InterpretOperatedBy[] swigValues = InterpretOperatedBy.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (InterpretOperatedBy swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + InterpretOperatedBy.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private InterpretOperatedBy() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private InterpretOperatedBy(int swigValue) {
    // Stores the explicit code and sets the counter to one past it, so a later constant declared
    // without a code would take the next number. After Self(2) the counter is 3.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private InterpretOperatedBy(InterpretOperatedBy swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  public final int swigValue() {
    return swigValue;
  }

  private final int swigValue;

  /**
   * The running counter lives in a nested class because an enum constructor cannot read a
   * non-constant static field of its own enum.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
