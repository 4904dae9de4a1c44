/*
 * Log levels as int constants, rising from kFatal at 0 to kVerbose at 5.
 */
package com.lanvilio.naface.jni;

public final class Level {
  public final static int kFatal = 0;
  public final static int kError = 1;
  public final static int kWarn = 2;
  public final static int kInfo = 3;
  public final static int kDebug = 4;
  public final static int kVerbose = 5;
}
