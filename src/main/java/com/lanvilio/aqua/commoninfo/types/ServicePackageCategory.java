/*
 * Seventeen service package categories numbered 0 to 16 in declaration order, matching the native
 * codes. swigValue gives the code, and swigToEnum finds the constant for a code.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Values as in com.lanvilio.aqua.common_info.ServicePackageCategory.
 */
public enum ServicePackageCategory {
  CloudRegServie(0),
  HardwareConfPort(1),
  SoftwareConfPort(2),
  VirtualConf(3),
  Webinar(4),
  ThirdPartyTermial(5),
  Pstn(6),
  CloudStorage(7),
  Rtmp(8),
  Teams(9),
  WeChat(10),
  TerminalManage(11),
  Host(12),
  ConfRoomDevice(13),
  ConfPort(14),
  HardwareHost(15),
  WebcastPort(16);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans all constants on each call. For example, 9 gives Teams, 16 gives WebcastPort, and 17
   * throws IllegalArgumentException.
   */
  public static ServicePackageCategory swigToEnum(int swigValue) {
    for (ServicePackageCategory swigEnum : ServicePackageCategory.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ServicePackageCategory.class + " with value " + swigValue);
  }

  private ServicePackageCategory(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
