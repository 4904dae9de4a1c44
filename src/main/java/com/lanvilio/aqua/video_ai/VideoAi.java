/*
 * Declares an empty class that @Keep protects from removal during code shrinking.
 */
package com.lanvilio.aqua.video_ai;

import androidx.annotation.Keep;

@Keep
public class VideoAi {
}
