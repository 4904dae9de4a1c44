/*
 * Video quality choices: automatic, HD or smooth playback.
 */
package com.lanvilio.core.data;

public enum VideoQuality {
    AUTO,
    HD,
    SMOOTH
}
