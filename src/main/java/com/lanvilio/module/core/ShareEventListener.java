package com.lanvilio.module.core;

/**
 * The app's handler of share events, registered through the common router.
 */
public interface ShareEventListener {
}
