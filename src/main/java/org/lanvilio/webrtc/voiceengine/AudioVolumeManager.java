/*
 * The AudioManager is looked up through the context given to ContextUtils.initialize on Start and
 * dropped on Stop. Between Stop and the next Start, every getter returns 0 and setting does
 * nothing.
 */
package org.lanvilio.webrtc.voiceengine;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import org.lanvilio.webrtc.ContextUtils;

/**
 * Reads and sets the system volume of an audio stream (AudioManager.STREAM_*) for the audio device
 * manager while it runs.
 */
public class AudioVolumeManager {
    private AudioManager m_audioManager;

    public void Start() {
        m_audioManager = (AudioManager) ContextUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void Stop() {
        m_audioManager = null;
    }

    public int GetSystemStreamMaxVolume(int streamType) {
        return m_audioManager == null ? 0 : m_audioManager.getStreamMaxVolume(streamType);
    }

    public int GetSystemStreamMinVolume(int streamType) {
        // getStreamMinVolume exists only from Android P, so earlier releases report 0 as the
        // minimum.
        if (m_audioManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        return m_audioManager.getStreamMinVolume(streamType);
    }

    public int GetSystemStreamVolume(int streamType) {
        return m_audioManager == null ? 0 : m_audioManager.getStreamVolume(streamType);
    }

    public void SetSystemStreamVolume(int streamType, int volume) {
        if (m_audioManager != null) {
            // Flags 0 change the volume without showing the system volume panel or playing a
            // sound.
            m_audioManager.setStreamVolume(streamType, volume, 0);
        }
    }
}
