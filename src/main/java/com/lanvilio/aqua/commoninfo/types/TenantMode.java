/*
 * Three tenant modes coded 0, 1 and 2. ServiceFeature both sends and reads its tenant mode through
 * swigValue and swigToEnum.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * The tenant mode of the account's service, in the order of ServiceFeatureModel.TenantMode.
 */
public enum TenantMode {
  Invalid(0),
  Single(1),
  Multi(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For example, 2 gives Multi, and 3 throws IllegalArgumentException.
   */
  public static TenantMode swigToEnum(int swigValue) {
    for (TenantMode swigEnum : TenantMode.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TenantMode.class + " with value " + swigValue);
  }

  private TenantMode(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
