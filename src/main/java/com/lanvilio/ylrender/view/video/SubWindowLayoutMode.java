/*
 * Lists the three sub window layout modes: single, split and custom.
 */
package com.lanvilio.ylrender.view.video;

public enum SubWindowLayoutMode {
    SINGLE,
    SPLIT,
    CUSTOM,
}
