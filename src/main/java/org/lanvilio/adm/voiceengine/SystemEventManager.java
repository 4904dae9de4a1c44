/*
 * Watches the Android system events a voice engine must react to: audio focus, the phone's call
 * state and the ringer mode, and it also drives a ringing vibration. One outer object owns three
 * inner managers that share its AudioManager, and the public methods near the end forward to them,
 * returning fixed defaults if a manager is absent. Start registers the call-state and ringer-mode
 * broadcast receivers, while audio focus is taken only through RequestAudioFocus; Stop gives up
 * focus and unregisters both receivers. Each manager reports changes through its own listener
 * interface and keeps its last known status so it can also be polled.
 */
package org.lanvilio.adm.voiceengine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Process;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.lanvilio.webrtc.ContextUtils;
import org.lanvilio.webrtc.Logging;

import androidx.core.app.AppOpsManagerCompat;

public class SystemEventManager {
    private final AudioManager m_audioManager;
    private AudioFocusManager m_audioFocusManager = new AudioFocusManager();
    private SystemCallManager m_systemCallManager = new SystemCallManager();
    private SystemRingModeManager m_systemRingModeManager = new SystemRingModeManager();

    public SystemEventManager() {
        // Field initializers build the three managers before this assignment runs; none of their
        // constructors reads m_audioManager, and their methods reach it later through this outer
        // instance.
        m_audioManager = (AudioManager) ContextUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Source-only holder for this class's own focus codes; listeners and GetAudioFocusStatus
     * report these numbers, not AudioManager's, because onAudioFocusChange translates each system
     * value into one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioFocusStatus {
        int Audio_Focus_None = 0;

        int Audio_Focus_Gain = 1;

        int Audio_Focus_Gain_Transint = 2;

        int Audio_Focus_Gain_Transint_May_Duck = 3;

        int Audio_Focus_Gain_Transint_Exclusive = 4;

        int Audio_Focus_Lost = 5;

        int Audio_Focus_Lost_Transint = 6;

        int Audio_Focus_Lost_Transient_Can_Duck = 7;
    }

    /**
     * Codes for the phone call state, filled from TelephonyManager either by polling or by the
     * phone-state broadcast.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SystemCallStatus {

        int Idel = 0;

        int Ringing = 1;

        int OffHook = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AppStatus {

        int InFront = 0;

        int InBackground = 1;
    }

    /**
     * Requests and releases audio focus for voice communication, records the outcome and later
     * focus changes in m_audioFocusStatus, and passes each change to the listener.
     */
    public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
        private static final String TAG = "AudioFocusManager";
        private int m_audioFocusStatus = AudioFocusStatus.Audio_Focus_None;
        private AudioFocusChangeListener m_audioFocusChangeListener;
        /**
         * Built by RequestAudioFocus on API 26 and later and kept so that AbandonAudioFocus
         * releases the same request; it stays null until the first request.
         */
        private AudioFocusRequest m_audioFocusRequest;

        public void AbandonAudioFocus() {
            Logging.i(TAG, "AbandonAudioFocus");

            // Exceptions from the system call are logged instead of thrown, and the status is set
            // to Lost in either case, so GetAudioFocusStatus reports Lost after any abandon
            // attempt.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    m_audioManager.abandonAudioFocusRequest(m_audioFocusRequest);
                } else {
                    m_audioManager.abandonAudioFocus(this);
                }
            } catch (Exception e) {
                Logging.e(TAG, "abandon audio focus failed, exception: " + e.getLocalizedMessage());
            }
            m_audioFocusStatus = AudioFocusStatus.Audio_Focus_Lost;
        }

        public boolean RequestAudioFocus() {
            Logging.i(TAG, "RequestAudioFocus");

            int result = 0;
            // On API 26 and later the request carries voice-communication attributes and this
            // object as listener; accepting a delayed gain requires that listener, and pausing
            // when ducked means the system calls onAudioFocusChange instead of lowering the volume
            // itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .build();
                m_audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioAttributes)
                        .setWillPauseWhenDucked(true)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(this)
                        .build();
                result = m_audioManager.requestAudioFocus(m_audioFocusRequest);
            } else {
                // Before API 26 focus is requested for the voice-call stream with this object as
                // the listener.
                result = m_audioManager.requestAudioFocus(this, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
            }
            Logging.i(TAG, "requestFocus: result=" + result);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Logging.i(TAG, "Audio focus request granted for VOICE_CALL streams");
                m_audioFocusStatus = AudioFocusStatus.Audio_Focus_Gain;
                return true;
            } else if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                Logging.e(TAG, "Audio focus request failed");
                m_audioFocusStatus = AudioFocusStatus.Audio_Focus_None;
                return false;
            } else if (result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                // A delayed grant returns false and records Lost; the focus arrives later through
                // onAudioFocusChange with AUDIOFOCUS_GAIN, which moves the status to Gain.
                m_audioFocusStatus = AudioFocusStatus.Audio_Focus_Lost;
                return false;
            }

            // Any other result code leaves the status unchanged and reports failure.
            return false;
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            Logging.e(TAG, "onAudioFocusChange = " + focusChange);
            // All four gain kinds collapse to Gain and both plain and transient loss collapse to
            // Lost, so only the duckable loss keeps its own code; an unknown value leaves the
            // status as it was, but the listener is still called with it.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                    m_audioFocusStatus = AudioFocusStatus.Audio_Focus_Gain;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    m_audioFocusStatus = AudioFocusStatus.Audio_Focus_Lost;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    m_audioFocusStatus = AudioFocusStatus.Audio_Focus_Lost_Transient_Can_Duck;
                    break;
            }
            if (m_audioFocusChangeListener != null) {
                m_audioFocusChangeListener.OnAudioFocusChange(m_audioFocusStatus);
            }
        }

        private AudioFocusManager() {

        }

        public int GetAudioFocusStatus() {
            return m_audioFocusStatus;
        }

        public void SetAudioFocusChangeListener(AudioFocusChangeListener audioFocusChangeListener) {
            this.m_audioFocusChangeListener = audioFocusChangeListener;
        }

    }

    /**
     * Tracks the phone call state under READ_PHONE_STATE: it can poll TelephonyManager and, once
     * started, listens for the phone-state broadcast and forwards each recognised state to its
     * listener. Without the permission it reports Idel and stays unstarted.
     */
    public class SystemCallManager {
        private static final String TAG = "SystemCallManager";

        private TelephonyManager m_telephonyManager;
        private int m_systemCallStatus = SystemCallStatus.Idel;
        private boolean m_started = false;
        /**
         * True while the receiver is registered; it guards UnregisterReceiver so that
         * unregistering twice, or before any Start, does nothing.
         */
        private boolean m_register = false;

        private SystemCallReceiver m_systemCallReceiver = new SystemCallReceiver();
        private IntentFilter m_systemCallFilter = new IntentFilter();

        private SystemCallManager() {
            m_systemCallFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);//电话状态变更
        }

        private boolean IsGranted(String permission) {
            // An empty or null name is never granted; otherwise getGranted must return exactly 0.
            boolean result = TextUtils.isEmpty(permission) ? false : (getGranted(permission) == 0);
            Logging.i(TAG, "permission: " + permission + ", isGranted: " + result);
            return result;
        }

        private void RegisterReceiver() {
            Logging.i(TAG, "RegisterReceiver register = " + m_register);
            m_register = true;
            ContextUtils.getApplicationContext().registerReceiver(m_systemCallReceiver, m_systemCallFilter);
        }

        private void UnregisterReceiver() {
            Logging.i(TAG, "UnregisterReceiver register = " + m_register);

            if (!m_register) {
                return;
            }
            m_register = false;
            ContextUtils.getApplicationContext().unregisterReceiver(m_systemCallReceiver);
        }

        /**
         * Returns 0 when granted and -1 otherwise on API 23 and later, where the package grant and
         * the matching app-op must both allow it; for example a granted READ_PHONE_STATE whose op
         * is set to ignore gives -1. Before API 23 it returns PermissionChecker's result, whose
         * granted value is also 0.
         */
        private int getGranted(String permission) {
            int result = -1;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    result = ContextUtils.getApplicationContext().getPackageManager().checkPermission(permission,
                            ContextUtils.getApplicationContext().getPackageName());
                    AppOpsManager appOpsManager = (AppOpsManager) ContextUtils.getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);
                    // 0 equals AppOpsManager.MODE_ALLOWED, so a permission with no matching op, or
                    // a missing AppOpsManager, is judged by the package check alone.
                    int op = 0;
                    if (appOpsManager != null) {
                        String opSting = AppOpsManagerCompat.permissionToOp(permission);
                        if (!TextUtils.isEmpty(opSting)) {
                            op = appOpsManager.checkOpNoThrow(opSting, Process.myUid(),
                                    ContextUtils.getApplicationContext().getPackageName());
                        }
                    }
                    return (result == PackageManager.PERMISSION_GRANTED && op == AppOpsManager.MODE_ALLOWED)
                            ? 0 : -1;

                } else {
                    result = androidx.core.content.PermissionChecker.checkSelfPermission(ContextUtils.getApplicationContext(),
                            permission);
                }
            } catch (Exception e) {
                // The exception falls through to return result, which is -1 unless checkPermission
                // had already stored its answer.
                Logging.e(TAG, "getGranted " + permission + ",exception: " + e.getLocalizedMessage());
            }

            return result;
        }

        public int GetSystemCallStatus() {
            Logging.i(TAG, "GetSystemCallStatus");

            // Without READ_PHONE_STATE this reports Idel and does not touch the telephony manager,
            // which is assigned in Start or here on first use.
            if (!IsGranted(Manifest.permission.READ_PHONE_STATE)) {
                return SystemCallStatus.Idel;
            }
            if (m_telephonyManager == null) {
                m_telephonyManager = (TelephonyManager) ContextUtils.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            }
            // The three system call states map one to one; any other value keeps the last status,
            // which may have been set by the broadcast receiver.
            switch (m_telephonyManager.getCallState()) {
                case TelephonyManager.CALL_STATE_IDLE:
                    m_systemCallStatus = SystemCallStatus.Idel;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    m_systemCallStatus = SystemCallStatus.Ringing;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    m_systemCallStatus = SystemCallStatus.OffHook;
                    break;
            }

            return m_systemCallStatus;
        }

        public boolean IsStarted() {
            Logging.i(TAG, "started = " + m_started);
            return m_started;
        }

        /**
         * Without the permission this returns early with m_started still false, which is what lets
         * RestartSystemCallManager try again later; otherwise it caches the TelephonyManager,
         * registers the phone-state receiver and marks the manager started.
         */
        public void Start() {
            if (!IsGranted(Manifest.permission.READ_PHONE_STATE)) {
                return;
            }
            m_telephonyManager = (TelephonyManager) ContextUtils.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (m_systemCallReceiver != null) {
                RegisterReceiver();
            }
            m_started = true;
        }

        public void Stop() {
            m_started = false;
            // Stop can run without a prior Start, because UnregisterReceiver returns early when
            // nothing is registered.
            if (m_systemCallReceiver != null) {
                UnregisterReceiver();
            }
        }

        public void SetSystemCallListener(SystemCallListener systemCallListener) {
            this.m_systemCallListener = systemCallListener;

        }

        private SystemCallListener m_systemCallListener;

        /**
         * Receives phone-state broadcasts while registered; a missing or unrecognised EXTRA_STATE
         * is ignored without notifying anyone.
         */
        public class SystemCallReceiver extends BroadcastReceiver {

            @Override
            public void onReceive(Context context, Intent intent) {
                // With no listener the broadcast is dropped entirely, so m_systemCallStatus
                // changes only through GetSystemCallStatus until a listener is set.
                if (m_systemCallListener == null) {
                    return;
                }
                String action = intent.getAction();
                if (action != null) {
                    if (action.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
                        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                        Logging.i(TAG, "SystemCallReceiver onReceive state = " + state);
                        if (state != null && state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                            m_systemCallStatus = SystemCallStatus.Idel;
                            m_systemCallListener.OnSystemCallStatusChange(m_systemCallStatus);
                        } else if (state != null && state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                            m_systemCallStatus = SystemCallStatus.Ringing;
                            m_systemCallListener.OnSystemCallStatusChange(m_systemCallStatus);
                        } else if (state != null && state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                            m_systemCallStatus = SystemCallStatus.OffHook;
                            m_systemCallListener.OnSystemCallStatusChange(m_systemCallStatus);
                        }
                    }
                }
            }
        }


        /**
         * Exposes the same READ_PHONE_STATE check that Start and GetSystemCallStatus use.
         */
        public boolean SystemCallStatusPermission() {
            return IsGranted(Manifest.permission.READ_PHONE_STATE);
        }
    }

    /**
     * Reports ringer-mode changes as raw AudioManager ringer-mode values and plays a looping ring
     * vibration; receiver registration follows Start and Stop, and the vibrator is chosen once at
     * construction.
     */
    public class SystemRingModeManager {
        private static final String TAG = "SystemRingModeManager";
        private SystemRingModeListener m_systemRingModeListener;
        private RingerModeReceiver m_ringerModeReceiver = new RingerModeReceiver();
        private IntentFilter m_systemRingModeFilter = new IntentFilter();
        private boolean m_register = false;

        /**
         * Obtained in the constructor; starting and stopping the ring vibration both use this one
         * instance.
         */
        private Vibrator m_vibrator;

        // Alternating wait/vibrate durations in ms, repeated from index 0
        public final long[] RING_VIBRATE_PATTERN = {2000, 1000, 2000, 1000};

        public class RingerModeReceiver extends BroadcastReceiver {

            private RingerModeReceiver() {
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // A missing EXTRA_RINGER_MODE is reported as RINGER_MODE_NORMAL, and the value is
                // passed on unchanged, so listeners receive AudioManager ringer-mode constants.
                if (action.equals(AudioManager.RINGER_MODE_CHANGED_ACTION)) {
                    int state = intent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, AudioManager.RINGER_MODE_NORMAL);
                    Logging.i(TAG, "RingerModeReceiver onReceive state = " + state);
                    if (m_systemRingModeListener != null) {
                        m_systemRingModeListener.OnSystemRingModeChanged(state);
                    }
                }
            }
        }

        public int GetSystemRingMode() {
            Logging.i(TAG, "GetSystemRingMode");
            // Returned in the same AudioManager numbering that the receiver reports.
            int state = m_audioManager.getRingerMode();
            return state;
        }

        @SuppressLint("MissingPermission")
        public void StartRingingVibration() {
            Logging.i(TAG, "StartRingingVibration");
            // HasPermission checks only the manifest grant, and lint's missing-permission warning
            // is suppressed on this method.
            if (!HasPermission(Manifest.permission.VIBRATE)) {
                Logging.w(TAG, "no vibrate permission");
                return;
            }
            // Repeat index 0 loops the pattern until cancel: each 6000 ms cycle is 2 s still, 1 s
            // vibrating, 2 s still, 1 s vibrating.
            m_vibrator.vibrate(RING_VIBRATE_PATTERN, 0);
        }

        @SuppressLint("MissingPermission")
        public void StopRingingVibration() {
            Logging.i(TAG, "StopRingingVibration");
            if (!HasPermission(Manifest.permission.VIBRATE)) {
                Logging.w(TAG, "no vibrate permission");
                return;
            }
            if (m_vibrator != null) {
                // cancel ends the repeating pattern started by StartRingingVibration.
                m_vibrator.cancel();
            }
        }

        private SystemRingModeManager() {
            m_systemRingModeFilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
            // From API 31 the default vibrator comes from VibratorManager; older releases get the
            // Vibrator service directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vibratorManager = (VibratorManager) ContextUtils.getApplicationContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                m_vibrator = vibratorManager.getDefaultVibrator();
            } else {
                m_vibrator = (Vibrator) ContextUtils.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            }
        }

        /**
         * m_register is set only after registering, so a registerReceiver that throws leaves the
         * flag false and Stop then skips the unregister.
         */
        private void RegisterRecviver() {
            ContextUtils.getApplicationContext().registerReceiver(m_ringerModeReceiver, m_systemRingModeFilter);
            m_register = true;
        }

        /**
         * Does nothing unless registered, since unregisterReceiver throws
         * IllegalArgumentException for a receiver that is not registered.
         */
        private void UnregisterRecviver() {
            if (!m_register) {
                return;
            }
            m_register = false;
            ContextUtils.getApplicationContext().unregisterReceiver(m_ringerModeReceiver);
        }

        /**
         * Checks the grant for this process's pid and uid, without the app-op check that
         * SystemCallManager adds.
         */
        public boolean HasPermission(String permission) {
            return (ContextUtils.getApplicationContext().checkPermission(permission, Process.myPid(), Process.myUid())
                    == PackageManager.PERMISSION_GRANTED);
        }

        public void SetSystemRingModeListener(SystemRingModeListener systemRingModeListener) {
            this.m_systemRingModeListener = systemRingModeListener;
        }

        public void Start() {
            RegisterRecviver();
        }

        public void Stop() {
            UnregisterRecviver();
        }
    }

    /**
     * This and the following forwarding methods fall back to a neutral value (no focus, Idel,
     * normal ringer, false) if the manager field is null.
     */
    public void AbandonAudioFocus() {
        if (m_audioFocusManager != null) {
            m_audioFocusManager.AbandonAudioFocus();
        }
    }

    public boolean RequestAudioFocus() {
        if (m_audioFocusManager != null) {
            return m_audioFocusManager.RequestAudioFocus();
        }
        return false;
    }

    public int GetAudioFocusStatus() {
        if (m_audioFocusManager != null) {
            return m_audioFocusManager.GetAudioFocusStatus();
        }
        return AudioFocusStatus.Audio_Focus_None;
    }

    public int GetSystemCallStatus() {
        if (m_systemCallManager != null) {
            return m_systemCallManager.GetSystemCallStatus();
        }
        return SystemCallStatus.Idel;
    }

    public int GetSystemRingMode() {
        if (m_systemRingModeManager != null) {
            return m_systemRingModeManager.GetSystemRingMode();
        }
        return AudioManager.RINGER_MODE_NORMAL;
    }

    public void StartRingingVibration() {
        if (m_systemRingModeManager != null) {
            m_systemRingModeManager.StartRingingVibration();
        }
    }

    public void StopRingingVibration() {
        if (m_systemRingModeManager != null) {
            m_systemRingModeManager.StopRingingVibration();
        }
    }

    public void SetSystemCallListener(SystemCallListener systemCallListener) {
        if (m_systemCallManager != null) {
            m_systemCallManager.SetSystemCallListener(systemCallListener);
        }
    }

    public void SetAudioFocusChangeListener(AudioFocusChangeListener listener) {
        if (m_audioFocusManager != null) {
            m_audioFocusManager.SetAudioFocusChangeListener(listener);
        }
    }

    public void SetSystemRingModeListener(SystemRingModeListener systemRingModeListener) {
        if (m_systemRingModeManager != null) {
            m_systemRingModeManager.SetSystemRingModeListener(systemRingModeListener);
        }
    }

    /**
     * Starts call-state and ringer-mode monitoring only; audio focus is not requested here and
     * must be taken with RequestAudioFocus.
     */
    public void Start() {
        if (m_systemCallManager != null) {
            m_systemCallManager.Start();
        }
        if (m_systemRingModeManager != null) {
            m_systemRingModeManager.Start();
        }
    }

    /**
     * Releases audio focus first, then unregisters both receivers; each receiver step returns
     * early when nothing is registered, so Stop also runs after a partial Start.
     */
    public void Stop() {
        if (m_audioFocusManager != null) {
            m_audioFocusManager.AbandonAudioFocus();
        }
        if (m_systemCallManager != null) {
            m_systemCallManager.Stop();
        }
        if (m_systemRingModeManager != null) {
            m_systemRingModeManager.Stop();
        }
    }

    public boolean SystemCallStatusPermission() {
        if (m_systemCallManager != null) {
            return m_systemCallManager.SystemCallStatusPermission();
        }
        return false;
    }

    /**
     * Acts only when the call manager is not started, as after a Start without READ_PHONE_STATE;
     * Stop clears any leftover registration, and Start then succeeds if the permission has since
     * been granted.
     */
    public void RestartSystemCallManager() {
        if (m_systemCallManager != null && !m_systemCallManager.IsStarted()) {
            m_systemCallManager.Stop();
            m_systemCallManager.Start();
        }
    }

    public interface AudioFocusChangeListener {
        /**
         * Receives AudioFocusStatus codes as translated by onAudioFocusChange.
         */
        void OnAudioFocusChange(int focus);
    }

    public interface SystemCallListener {
        /**
         * Receives SystemCallStatus codes.
         */
        void OnSystemCallStatusChange(int state);
    }

    public interface SystemRingModeListener {
        /**
         * Receives the AudioManager ringer-mode value carried by the broadcast.
         */
        void OnSystemRingModeChanged(int state);
    }
}
