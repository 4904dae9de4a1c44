package org.lanvilio.webrtc;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Holds the application context that the media library's Java classes use, set once at start.
 */
public class ContextUtils {
  private static Context applicationContext;

  public static void initialize(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("Application context cannot be null for ContextUtils.initialize.");
    }
    applicationContext = context.getApplicationContext();
  }

  public static Context getApplicationContext() {
    return applicationContext;
  }

  /** The display's rotation in degrees: 0, 90, 180 or 270. */
  public static int getDeviceOrientation(Context context) {
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    switch (windowManager.getDefaultDisplay().getRotation()) {
      case Surface.ROTATION_90:
        return 90;
      case Surface.ROTATION_180:
        return 180;
      case Surface.ROTATION_270:
        return 270;
      default:
        return 0;
    }
  }
}
