/*
 * Enumerates four touch modes, from NONE to annotation combined with smart page switching.
 */
package com.lanvilio.ylmodulemeetinglayout.touchmode;

public enum TouchMode {
    NONE,

    //标注
    ANNOTATE,

    //反控
    REVERSE_CONTROL,

    //标注+智能切页
    SMART_SWITCH
}
