package com.lanvilio.naface.jni;

/**
 * <p>Buffer additional information. */
public final class BufferAddition {
  /** <p>No specified. */
  public final static int Nothing = 0;
  /** <p>Cursor Position. */
  public final static int CursorPosition = 1;
}
