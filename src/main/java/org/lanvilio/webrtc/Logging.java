package org.lanvilio.webrtc;

import android.util.Log;

/**
 * The media library's log: each line goes to the Android log under the caller's tag.
 */
public class Logging {
  public static void d(String tag, String message) {
    Log.d(tag, message);
  }

  public static void i(String tag, String message) {
    Log.i(tag, message);
  }

  public static void w(String tag, String message) {
    Log.w(tag, message);
  }

  public static void e(String tag, String message) {
    Log.e(tag, message);
  }
}
