package org.lanvilio.adm.voiceengine;

/**
 * Audio device settings that the engine's audio device module reads when it opens audio.
 */
public class AdmAudioManager {
    private static boolean blacklistDeviceForOpenSLESUsage;

    /** Whether this device is kept off OpenSL ES, so that audio goes through Java's AudioTrack. */
    public static synchronized void setBlacklistDeviceForOpenSLESUsage(boolean enable) {
        blacklistDeviceForOpenSLESUsage = enable;
    }
}
