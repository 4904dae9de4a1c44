package com.lanvilio.module.core.utils;

import com.lanvilio.module.core.ShareEventListener;

/**
 * Holds the share event handler that the app registered through the common router.
 */
public class ShareManager {
    private static ShareEventListener sOnShareEvent;

    public static void setOnShareEvent(ShareEventListener shareEvent) {
        sOnShareEvent = shareEvent;
    }
}
