package com.lanvilio.base.util.helper;

/**
 * Helper state kept for the signed-in account's services. Logout resets it; this version keeps
 * none yet, so reset has nothing to drop.
 */
public final class ServiceHelper {
    private ServiceHelper() {
    }

    public static void reset() {
    }
}
