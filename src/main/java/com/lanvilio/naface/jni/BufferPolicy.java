package com.lanvilio.naface.jni;

/**
 * <p>Buffer updating policy. */
public final class BufferPolicy {
  /** <p>Reference the buffer object without copying. */
  public final static int Reference = 0;
  /** <p>Copy pixels to backing store. */
  public final static int Copy = 1;
}
