/*
 * Maps the native video event codes 0 to 20 to Java constants. swigValue gives the code to pass
 * down, and swigToEnum turns a received code back into a constant.
 */
package com.lanvilio.aqua.video.types;

/**
 * Values as in com.lanvilio.aqua.video.VideoEvent.
 */
public enum VideoEvent {
  Start(0),
  Stop(1),
  Recovering(2),
  Broken(3),
  DirectionUpdate(4),
  LackOfBandwidth(5),
  HighCpuState(6),
  SubscribeSuccess(7),
  SubscribeFail(8),
  DeviceOn(9),
  DeviceOff(10),
  MemoryFull(11),
  CaptureFailed(12),
  MssLoadLimit(13),
  SendBadNetwork(14),
  RecvBadNetwork(15),
  CaptureBlackFilter(16),
  KeyFrameApply(17),
  CaptureResume(18),
  CapturePause(19),
  CaptureMagFailed(20);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans all constants in turn: swigToEnum(13) returns MssLoadLimit, while a code with no
   * constant, such as 21, throws IllegalArgumentException.
   */
  public static VideoEvent swigToEnum(int swigValue) {
    for (VideoEvent swigEnum : VideoEvent.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VideoEvent.class + " with value " + swigValue);
  }

  private VideoEvent(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
