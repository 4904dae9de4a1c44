package com.lanvilio.window

import android.app.Activity
import android.os.Build

/** The state of the window a screen shows in. */
object WindowHelper {

    /** Whether the screen shares the display with another app (split screen or free-form). */
    fun isMultiWindow(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode
}
