/*
 * Tracks whether a wired headset is plugged in by listening for the headset-plug broadcast between
 * Start and Stop, keeps the last state and passes each change to a listener. HasWiredHeadset reads
 * that stored state, and the two connect methods switch the speakerphone off for a headset or back
 * on without one. The status is Disconnected until the first broadcast arrives; because the plug
 * broadcast is sticky, registering usually delivers the current state at once.
 */
package org.lanvilio.adm.voiceengine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.lanvilio.webrtc.ContextUtils;
import org.lanvilio.webrtc.Logging;

public class WiredHeadsetManager {
    private static final String TAG = "WiredHeadsetManager";
    private final AudioManager m_audioManager;

    private int m_wiredHeadsetStatus = WiredHeadsetStatus.Disconnected;
    private WireHeadsetStatusListener m_wireHeadsetStatusListener;
    private HeadsetReceiver m_headsetReceiver;
    private IntentFilter m_filter;

    @Retention(RetentionPolicy.SOURCE)
    public @interface WiredHeadsetStatus {

        int Connected = 0;

        int Disconnected = 1;
    }

    public WiredHeadsetManager() {
        m_headsetReceiver = new HeadsetReceiver();
        m_filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        m_audioManager = (AudioManager) ContextUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void ConnectHeadsetDevice() {
        Logging.i(TAG, "ConnectHeadsetDevice");
        // Turning the speakerphone off sends call audio away from the loudspeaker toward the
        // plugged headset.
        m_audioManager.setSpeakerphoneOn(false);
    }

    public void DisconnectHeadsetDevice() {
        Logging.i(TAG, "DisconnectHeadsetDevice");
        m_audioManager.setSpeakerphoneOn(true);
    }

    private void RegisterReceiver() {
        ContextUtils.getApplicationContext().registerReceiver(m_headsetReceiver, m_filter);
    }

    private void UnregisterReceiver() {
        ContextUtils.getApplicationContext().unregisterReceiver(m_headsetReceiver);
    }

    public boolean HasWiredHeadset() {
        return m_wiredHeadsetStatus == WiredHeadsetStatus.Connected;
    }

    public void SetWireHeadsetStatusListener(WireHeadsetStatusListener wireHeadsetStatusListener) {
        this.m_wireHeadsetStatusListener = wireHeadsetStatusListener;
    }

    public void Start() {
        RegisterReceiver();
    }

    public void Stop() {
        UnregisterReceiver();
    }

    public class HeadsetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                // The extra is 1 when plugged and 0 when unplugged; a missing extra gives -1, and
                // any value other than 0 or 1 leaves the status unchanged while the listener is
                // still called with the previous status.
                int state = intent.getIntExtra("state", -1);
                if (state == 0) {
                    Logging.i(TAG, "Headset unplugged.");
                    m_wiredHeadsetStatus = WiredHeadsetStatus.Disconnected;
                } else if (state == 1) {
                    Logging.i(TAG, "Headset plugged.");
                    m_wiredHeadsetStatus = WiredHeadsetStatus.Connected;
                }
                if (m_wireHeadsetStatusListener != null) {
                    m_wireHeadsetStatusListener.OnWireHeadsetStatusChanged(m_wiredHeadsetStatus);
                }
            }
        }
    }

    public interface WireHeadsetStatusListener {
        void OnWireHeadsetStatusChanged(int state);
    }
}
