/*
 * Gives each media fault kind a fixed int code, VideoStuck 0 through OutSync 7. swigValue()
 * returns the code, and swigToEnum maps a code back, throwing IllegalArgumentException for any
 * code without a constant.
 */
package com.lanvilio.aqua.feedback.types;

/**
 * Values as in com.lanvilio.aqua.feedback.MediaBugType.
 */
public enum MediaBugType {
  VideoStuck(0),
  AudioStuck(1),
  NoAudio(2),
  NoVideo(3),
  Mosaic(4),
  EchoNoise(5),
  AbnormalEnd(6),
  OutSync(7);

  public final int swigValue() {
    return swigValue;
  }

  public static MediaBugType swigToEnum(int swigValue) {
    for (MediaBugType swigEnum : MediaBugType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MediaBugType.class + " with value " + swigValue);
  }

  private MediaBugType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
