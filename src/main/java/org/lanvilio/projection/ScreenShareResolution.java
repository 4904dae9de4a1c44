/*
 * Ordered screen-share resolution levels, with INVALID first at ordinal 0.
 */
package org.lanvilio.projection;

public enum ScreenShareResolution {

    INVALID,
    PIXEL_720,
    PIXEL_1080,
    PIXEL_2K,
    PIXEL_4K

}
