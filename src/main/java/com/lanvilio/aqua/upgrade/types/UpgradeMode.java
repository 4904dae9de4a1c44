/*
 * Maps the native upgrade modes to Java constants and back by their integer codes.
 */
package com.lanvilio.aqua.upgrade.types;

/**
 * Values as in com.lanvilio.aqua.upgrade.UpgradeMode.
 */
public enum UpgradeMode {
  Domestic(0),
  AndroidGoogle(1),
  Ios(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * This is a linear scan over the constants. For example, 1 gives AndroidGoogle, and 3 throws
   * IllegalArgumentException.
   */
  public static UpgradeMode swigToEnum(int swigValue) {
    for (UpgradeMode swigEnum : UpgradeMode.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + UpgradeMode.class + " with value " + swigValue);
  }

  private UpgradeMode(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
