/*
 * Follows wired-headset plugging through the ACTION_HEADSET_PLUG broadcast and caches whether a
 * headset is connected, starting from Disconnected. Start registers the receiver and Stop
 * unregisters it with no check, so Stop has to follow Start. Each broadcast updates the cache and
 * passes it to the listener. Switching between speaker and headset output is left to the caller
 * through ConnectHeadsetDevice and DisconnectHeadsetDevice.
 */
package org.lanvilio.webrtc.voiceengine;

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

    /**
     * Connected is 0 and Disconnected is 1, the reverse of the broadcast's state extra, where 1
     * means plugged.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WiredHeadsetStatus {
        int Connected = 0;
        int Disconnected = 1;
    }

    private final AudioManager m_audioManager;

    private @WiredHeadsetStatus
    int m_wiredHeadsetStatus;

    private HeadsetReceiver m_headsetReceiver;

    private IntentFilter m_filter;

    private WireHeadsetStatusListener m_wireHeadsetStatusListener;

    public WiredHeadsetManager() {
        m_wiredHeadsetStatus = WiredHeadsetStatus.Disconnected;
        m_audioManager = (AudioManager) ContextUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        m_headsetReceiver = new HeadsetReceiver();
        m_filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
    }

    /**
     * Turns the speakerphone off so call audio is no longer forced to the speaker;
     * DisconnectHeadsetDevice turns it back on.
     */
    public void ConnectHeadsetDevice() {
        Logging.i(TAG, "ConnectHeadsetDevice");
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

    public class HeadsetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (null == intent || null == intent.getAction() || !intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                return;
            }

            int state;
            // State 0 means unplugged and 1 means plugged. A missing extra reads as -1, and any
            // value other than 0 or 1 keeps the old status, which is still sent to the listener.
            state = intent.getIntExtra("state",-1);
            if (state == 0) {
                Logging.i(TAG, "Headset unplugged.");
                m_wiredHeadsetStatus = WiredHeadsetStatus.Disconnected;
            } else if (state == 1) {
                Logging.i(TAG, "Headset plugged.");
                m_wiredHeadsetStatus = WiredHeadsetStatus.Connected;
            }

            if (null != m_wireHeadsetStatusListener) {
                m_wireHeadsetStatusListener.OnWireHeadsetStatusChanged(m_wiredHeadsetStatus);
            }
        }
    }

    /**
     * Reflects only broadcasts received since Start. Because ACTION_HEADSET_PLUG is sticky,
     * registering delivers the last known plug state right away.
     */
    public boolean HasWiredHeadset() {
        return m_wiredHeadsetStatus == WiredHeadsetStatus.Connected;
    }

    public void SetWireHeadsetStatusListener(WireHeadsetStatusListener listener) {
        m_wireHeadsetStatusListener = listener;
    }

    public void Start() {
        RegisterReceiver();
    }

    public void Stop() {
        UnregisterReceiver();
    }

    public interface WireHeadsetStatusListener {
        void OnWireHeadsetStatusChanged(@WiredHeadsetStatus int wiredHeadsetStatus);
    }
}
