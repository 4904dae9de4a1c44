/*
 * Collects the Android system events that affect a voice call (audio focus, the phone's own call
 * state and the ringer mode) behind one object that forwards each getter, setter and lifecycle
 * call to one of three inner managers. The inner classes are non-static, so they share the outer
 * AudioManager. Each manager keeps its own status and listener. The call and ringer managers
 * register broadcast receivers on the application context. Start registers both receivers, Stop
 * abandons focus and unregisters them, and focus is requested separately through
 * RequestAudioFocus.
 */
package org.lanvilio.webrtc.voiceengine;

import androidx.core.content.PermissionChecker;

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
    /**
     * Source-retained annotation that groups foreground (0) and background (1) as int constants,
     * so they are checked by tooling and do not exist at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppStatus {
        /**
         * 前台
         */
        int InFront = 0;

        /**
         * 后台
         */
        int InBackground = 1;
    }

    /**
     * Read by AudioFocusManager and SystemRingModeManager through their implicit reference to this
     * outer instance.
     */
    private final AudioManager m_audioManager;
    /**
     * All three managers are built in the constructor; each forwarding method below falls back to
     * a fixed default when its manager is null.
     */
    private AudioFocusManager m_audioFocusManager;
    private SystemCallManager m_systemCallManager;
    private SystemRingModeManager m_systemRingModeManager;

    /**
     * ContextUtils must already hold the application context, because this constructor and all
     * three inner constructors read it, and the ring-mode manager fetches the vibrator service
     * here.
     */
    public SystemEventManager() {
        m_audioManager = (AudioManager) ContextUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        m_audioFocusManager = new AudioFocusManager();
        m_systemCallManager = new SystemCallManager();
        m_systemRingModeManager = new SystemRingModeManager();
    }

    public void AbandonAudioFocus() {
        if (null != m_audioFocusManager) {
            m_audioFocusManager.AbandonAudioFocus();
        }
    }

    /**
     * Returns the status cached by the focus manager rather than asking the system, so it reflects
     * the last request, abandon or focus callback.
     */
    public @AudioFocusStatus
    int GetAudioFocusStatus() {
        if (null != m_audioFocusManager) {
            return m_audioFocusManager.GetAudioFocusStatus();
        }
        return AudioFocusStatus.Audio_Focus_None;
    }

    /**
     * When READ_PHONE_STATE is granted, each call queries TelephonyManager afresh; without it the
     * answer is always Idel.
     */
    public @SystemCallStatus
    int GetSystemCallStatus() {
        if (null != m_systemCallManager) {
            return m_systemCallManager.GetSystemCallStatus();
        }
        return SystemCallStatus.Idel;
    }

    /**
     * Not cached: the ring-mode manager reads AudioManager on every call, and RINGER_MODE_NORMAL
     * is only the fallback for a null manager.
     */
    public int GetSystemRingMode() {
        if (null != m_systemRingModeManager) {
            return m_systemRingModeManager.GetSystemRingMode();
        }
        return AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * True only when focus is granted at once; a delayed grant returns false and the later grant
     * arrives through the focus callback instead.
     */
    public boolean RequestAudioFocus() {
        if (null != m_audioFocusManager) {
            return m_audioFocusManager.RequestAudioFocus();
        }
        return false;
    }

    /**
     * Acts only while the call manager reports it is not started. Stop then unregisters any
     * receiver still flagged as registered, and Start registers again if READ_PHONE_STATE has been
     * granted since, so a Start that returned early for lack of permission can be retried.
     */
    public void RestartSystemCallManager() {
        if (null != m_systemCallManager && !m_systemCallManager.IsStarted()) {
            m_systemCallManager.Stop();
            m_systemCallManager.Start();
        }
    }

    public void SetAudioFocusChangeListener(AudioFocusChangeListener listener) {
        if (null != m_audioFocusManager) {
            m_audioFocusManager.SetAudioFocusChangeListener(listener);
        }
    }

    public void SetSystemCallListener(SystemCallListener listener) {
        if (null != m_systemCallManager) {
            m_systemCallManager.SetSystemCallListener(listener);
        }
    }

    public void SetSystemRingModeListener(SystemRingModeListener listener) {
        if (null != m_systemRingModeManager) {
            m_systemRingModeManager.SetSystemRingModeListener(listener);
        }
    }

    /**
     * Registers the call-state receiver (only with READ_PHONE_STATE) and the ringer-mode receiver;
     * it does not touch audio focus.
     */
    public void Start() {
        if (null != m_systemCallManager) {
            m_systemCallManager.Start();
        }

        if (null != m_systemRingModeManager) {
            m_systemRingModeManager.Start();
        }
    }

    public void StartRingingVibration() {
        if (null != m_systemRingModeManager) {
            m_systemRingModeManager.StartRingingVibration();
        }
    }

    /**
     * Abandons focus whether or not it was requested, then unregisters the receivers. The
     * ringer-mode receiver is unregistered with no registration check, so Stop has to follow a
     * Start.
     */
    public void Stop() {
        if (null != m_audioFocusManager) {
            m_audioFocusManager.AbandonAudioFocus();
        }
        if (null != m_systemCallManager) {
            m_systemCallManager.Stop();
        }

        if (null != m_systemRingModeManager) {
            m_systemRingModeManager.Stop();
        }
    }

    public void StopRingingVibration() {
        if (null != m_systemRingModeManager) {
            m_systemRingModeManager.StopRingingVibration();
        }
    }

    /**
     * True only when READ_PHONE_STATE passes both the package-manager check and, where one exists,
     * its app-op check.
     */
    public boolean SystemCallStatusPermission() {
        if (null != m_systemCallManager) {
            return m_systemCallManager.SystemCallStatusPermission();
        }
        return false;
    }

    /**
     * Receives the cached AudioFocusStatus after every system focus callback, including codes that
     * left the status unchanged.
     */
    public interface AudioFocusChangeListener {
        void OnAudioFocusChange(@AudioFocusStatus int audioFocusStatus);
    }

    /**
     * Called only from the call-state broadcast receiver, with Idel, Ringing or OffHook.
     */
    public interface SystemCallListener {
        void OnSystemCallStatusChange(@SystemCallStatus int systemCallStatus);
    }

    /**
     * Receives the raw AudioManager ringer mode taken from the broadcast extra.
     */
    public interface SystemRingModeListener {
        void OnSystemRingModeChanged(int systemRingerMode);
    }

    /**
     * The manager below assigns only None, Gain, Lost and Lost_Transient_Can_Duck. Every kind of
     * gain collapses into Gain, and transient and permanent losses both become Lost.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioFocusStatus {
        /**
         * 音频焦点无效
         */
        int Audio_Focus_None = 0;

        /**
         * 获得音频焦点
         */
        int Audio_Focus_Gain = 1;

        /**
         * 暂时获得焦点
         */
        int Audio_Focus_Gain_Transint = 2;

        /**
         * 暂时获得焦点允许其他App混音
         */
        int Audio_Focus_Gain_Transint_May_Duck = 3;

        /**
         * 暂时获得焦点且没有其他App会获得焦点
         */
        int Audio_Focus_Gain_Transint_Exclusive = 4;

        /**
         * 失去焦点
         */
        int Audio_Focus_Lost = 5;

        /**
         * 暂时失去焦点
         */
        int Audio_Focus_Lost_Transint = 6;

        /**
         * 暂时失去焦点且可以混音
         */
        int Audio_Focus_Lost_Transient_Can_Duck = 7;
    }

    /**
     * Each value equals its TelephonyManager call-state constant, so platform states can be stored
     * unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SystemCallStatus {
        /**
         * 空闲中
         */
        int Idel = TelephonyManager.CALL_STATE_IDLE;

        /**
         * 响铃中
         */
        int Ringing = TelephonyManager.CALL_STATE_RINGING;

        /**
         * 接通通话中
         */
        int OffHook = TelephonyManager.CALL_STATE_OFFHOOK;
    }

    /**
     * Requests and abandons voice-communication focus and registers itself as the system's
     * focus-change listener, caching the latest result for GetAudioFocusStatus.
     */
    public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
        private static final String TAG = "AudioFocusManager";

        /**
         * Assigned only on API 26+ by RequestAudioFocus; abandonAudioFocusRequest has to be given
         * this same object.
         */
        private AudioFocusRequest m_audioFocusRequest;

        private @AudioFocusStatus
        int m_audioFocusStatus;

        private AudioFocusChangeListener m_audioFocusChangeListener;

        private AudioFocusManager() {
            m_audioFocusStatus = AudioFocusStatus.Audio_Focus_None;
        }

        /**
         * The status is set to Audio_Focus_Lost after the try block even when the platform call
         * threw, and the listener is not notified of it.
         */
        public void AbandonAudioFocus() {
            Logging.i(TAG, "AbandonAudioFocus");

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

        public @AudioFocusStatus
        int GetAudioFocusStatus() {
            return m_audioFocusStatus;
        }

        /**
         * On API 26+ a delayed grant is accepted, so the system may answer
         * AUDIOFOCUS_REQUEST_DELAYED and grant focus later through onAudioFocusChange. Older
         * releases request permanent focus on STREAM_VOICE_CALL with no delay option.
         */
        public boolean RequestAudioFocus() {

            Logging.i(TAG, "RequestAudioFocus");

            int ret;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .build();
                // With setWillPauseWhenDucked(true) the system does not lower this app's volume on
                // a duck; it sends AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK to onAudioFocusChange
                // instead.
                m_audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(attributes)
                        .setWillPauseWhenDucked(true)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(this)
                        .build();
                ret = m_audioManager.requestAudioFocus(m_audioFocusRequest);
            } else {
                ret = m_audioManager.requestAudioFocus(this,
                        AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
            }

            Logging.i(TAG, "requestFocus: result=" + ret);
            if (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Logging.i(TAG, "Audio focus request granted for VOICE_CALL streams");

                m_audioFocusStatus = AudioFocusStatus.Audio_Focus_Gain;

                return true;
            } else if (ret == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                Logging.e(TAG, "Audio focus request failed");

                m_audioFocusStatus = AudioFocusStatus.Audio_Focus_None;

                return false;
            } else if (ret == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                m_audioFocusStatus = AudioFocusStatus.Audio_Focus_Lost;
                return false;
            }

            // Any other result code returns false and leaves the cached status as it was.
            return false;
        }

        /**
         * Maps the system's change code onto the cached status and then always notifies the
         * listener. For example AUDIOFOCUS_GAIN_TRANSIENT becomes Audio_Focus_Gain, while
         * AUDIOFOCUS_LOSS_TRANSIENT and AUDIOFOCUS_LOSS both become Audio_Focus_Lost; an unlisted
         * code keeps the previous status.
         */
        @Override
        public void onAudioFocusChange(int focusChange) {
            Logging.e(TAG, "onAudioFocusChange = " + focusChange);

            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                    m_audioFocusStatus = AudioFocusStatus.Audio_Focus_Gain;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    m_audioFocusStatus = AudioFocusStatus.Audio_Focus_Lost_Transient_Can_Duck;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS:
                    m_audioFocusStatus = AudioFocusStatus.Audio_Focus_Lost;
                    break;
            }

            if (null != m_audioFocusChangeListener) {
                m_audioFocusChangeListener.OnAudioFocusChange(m_audioFocusStatus);
            }
        }

        public void SetAudioFocusChangeListener(AudioFocusChangeListener listener) {
            m_audioFocusChangeListener = listener;
        }
    }

    /**
     * Follows the phone's call state in two ways: a PHONE_STATE_CHANGED broadcast receiver and
     * on-demand TelephonyManager queries, both gated on READ_PHONE_STATE. m_systemCallStatus is
     * written by both paths.
     */
    public class SystemCallManager {
        private static final String TAG = "SystemCallManager";
        private TelephonyManager m_telephonyManager;
        private @SystemCallStatus
        int m_systemCallStatus;
        private SystemCallListener m_systemCallListener;
        /**
         * m_started records a Start that got past the permission check. m_register records whether
         * the receiver is currently registered and is what UnregisterReceiver consults.
         */
        private boolean m_started;
        private boolean m_register;

        private SystemCallReceiver m_systemCallReceiver;
        private IntentFilter m_systemCallFilter;

        private SystemCallManager() {
            m_systemCallStatus = SystemCallStatus.Idel;
            m_started = false;
            m_register = false;

            m_systemCallReceiver = new SystemCallReceiver();
            m_systemCallFilter = new IntentFilter();
            m_systemCallFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        }

        /**
         * A null or empty name counts as not granted without any system lookup.
         */
        private boolean IsGranted(String permission) {
            if (TextUtils.isEmpty(permission)) {
                return false;
            }

            boolean isGranted = getGranted(permission) == PackageManager.PERMISSION_GRANTED;
            Logging.i(TAG, "permission: " + permission + ", isGranted: " + isGranted);

            return isGranted;
        }

        /**
         * Sets the flag that UnregisterReceiver checks before the receiver is handed to the
         * context.
         */
        private void RegisterReceiver() {
            Logging.i(TAG, "RegisterReceiver register = " + m_register);

            m_register = true;

            ContextUtils.getApplicationContext().registerReceiver(m_systemCallReceiver, m_systemCallFilter);

        }

        /**
         * Returns early when no receiver is flagged, so Stop is harmless before Start or after a
         * Start that lacked permission.
         */
        private void UnregisterReceiver() {
            Logging.i(TAG, "UnregisterReceiver register = " + m_register);

            if (false == m_register) {
                return;
            }

            m_register = false;

            ContextUtils.getApplicationContext().unregisterReceiver(m_systemCallReceiver);
        }

        /**
         * 判断该权限是否被授予了
         */
        private int getGranted(String permission) {
            // Starts from denied, so an exception anywhere in the lookup is logged and reported as
            // denied.
            int granted = PackageManager.PERMISSION_DENIED;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    //获取应用的权限
                    granted = ContextUtils.getApplicationContext()
                            .getPackageManager()
                            .checkPermission(permission,
                                    ContextUtils.getApplicationContext().getPackageName());

                    // Stays MODE_ALLOWED when there is no AppOpsManager or the permission has no
                    // matching op, so only the package-manager result then counts.
                    int appOpsPermission = AppOpsManager.MODE_ALLOWED;
                    //AppOpsManager.MODE_ALLOWED为授权状态
                    AppOpsManager appOpsManager = (AppOpsManager) ContextUtils.getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);

                    //权限对应的AppOps操作名
                    String permissionToOp;

                    if (appOpsManager != null && !TextUtils.isEmpty(permissionToOp = AppOpsManagerCompat.permissionToOp(permission))) {
                        appOpsPermission = appOpsManager.checkOpNoThrow(permissionToOp, android.os.Process.myUid(), ContextUtils.getApplicationContext().getPackageName());
                    }

                    // Both checks must agree. A permission granted in the manifest but set to
                    // MODE_IGNORED in app ops therefore comes out as PERMISSION_DENIED.
                    if (granted == PackageManager.PERMISSION_GRANTED && appOpsPermission == AppOpsManager.MODE_ALLOWED) {
                        granted = PackageManager.PERMISSION_GRANTED;
                    } else {
                        granted = PackageManager.PERMISSION_DENIED;
                    }
                } else {
                    // Below API 23 the support library's PermissionChecker decides alone, and
                    // IsGranted accepts only PERMISSION_GRANTED from it.
                    granted = PermissionChecker.checkSelfPermission(ContextUtils.getApplicationContext(), permission);
                }
            } catch (Exception e) {
                Logging.e(TAG, "getGranted " + permission + ",exception: " + e.getLocalizedMessage());
            }
            return granted;
        }

        /**
         * Without the permission this returns Idel and leaves the cached value untouched.
         * m_telephonyManager is fetched here when Start has not yet assigned it. An unrecognised
         * call state returns the previously cached value.
         */
        public @SystemCallStatus
        int GetSystemCallStatus() {
            Logging.i(TAG, "GetSystemCallStatus");

            if (false == IsGranted(Manifest.permission.READ_PHONE_STATE)) {
                return SystemCallStatus.Idel;
            }

            if (null == m_telephonyManager) {
                m_telephonyManager = (TelephonyManager) ContextUtils.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            }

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

                default:
                    break;
            }

            return m_systemCallStatus;
        }

        public boolean IsStarted() {
            Logging.i(TAG, "started = " + m_started);
            return m_started;
        }

        /**
         * Without READ_PHONE_STATE it returns with m_started still false, which is what lets
         * RestartSystemCallManager try again later.
         */
        public void Start() {
            if (!IsGranted(Manifest.permission.READ_PHONE_STATE)) {
                return;
            }

            m_telephonyManager = (TelephonyManager) ContextUtils.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

            if (null != m_systemCallReceiver) {
                RegisterReceiver();
            }

            m_started = true;
        }

        /**
         * Clears m_started first; unregistering is skipped when no receiver is flagged as
         * registered.
         */
        public void Stop() {
            m_started = false;

            if (null != m_systemCallReceiver) {
                UnregisterReceiver();
            }
        }

        public void SetSystemCallListener(SystemCallListener listener) {
            m_systemCallListener = listener;
        }

        public boolean SystemCallStatusPermission() {
            return IsGranted(Manifest.permission.READ_PHONE_STATE);
        }

        /**
         * While no listener is set, broadcasts are dropped before m_systemCallStatus is touched. A
         * missing or unrecognised EXTRA_STATE changes nothing and notifies no one.
         */
        public class SystemCallReceiver extends BroadcastReceiver {

            @Override
            public void onReceive(Context context, Intent intent) {

                if (null == m_systemCallListener) {
                    return;
                }

                String action = intent.getAction();
                if (null != action && action.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
                    String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                    Logging.i(TAG, "SystemCallReceiver onReceive state = " + state);

                    if (null != state && state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                        m_systemCallStatus = SystemCallStatus.Idel;

                        m_systemCallListener.OnSystemCallStatusChange(SystemCallStatus.Idel);
                    } else if (null != state && state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                        m_systemCallStatus = SystemCallStatus.Ringing;

                        m_systemCallListener.OnSystemCallStatusChange(SystemCallStatus.Ringing);
                    } else if (null != state && state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                        m_systemCallStatus = SystemCallStatus.OffHook;

                        m_systemCallListener.OnSystemCallStatusChange(SystemCallStatus.OffHook);
                    }
                }
            }
        }
    }

    /**
     * Forwards ringer-mode broadcasts to its listener and drives a looping vibration. It caches no
     * mode and reads AudioManager each time it is asked.
     */
    public class SystemRingModeManager {
        private static final String TAG = "SystemRingModeManager";

        /**
         * Alternating off and on durations in milliseconds as Vibrator.vibrate(long[], int)
         * expects them, starting with a delay: wait 2 s, vibrate 1 s, wait 2 s, vibrate 1 s.
         */
        public final long[] RING_VIBRATE_PATTERN = {2 * 1000, 1 * 1000, 2 * 1000, 1 * 1000};

        private RingerModeReceiver m_ringerModeReceiver;
        private IntentFilter m_systemRingModeFilter;
        private SystemRingModeListener m_systemRingModeListener;
        private Vibrator m_vibrator;

        private SystemRingModeManager() {
            m_ringerModeReceiver = new RingerModeReceiver();
            m_systemRingModeFilter = new IntentFilter();
            m_systemRingModeFilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);

            // On API 31+ the default vibrator comes from VibratorManager; older releases use the
            // single vibrator service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vibratorManager = (VibratorManager) ContextUtils.getApplicationContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                m_vibrator = vibratorManager.getDefaultVibrator();
            } else {
                m_vibrator = (Vibrator) ContextUtils.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            }
        }

        public int GetSystemRingMode() {
            Logging.i(TAG, "GetSystemRingMode");
            return m_audioManager.getRingerMode();
        }

        @SuppressLint("MissingPermission")
        public void StartRingingVibration() {

            Logging.i(TAG, "StartRingingVibration");

            if (!HasPermission(Manifest.permission.VIBRATE)) {
                Logging.w(TAG, "no vibrate permission");
                return;
            }

            // Repeat index 0 loops the whole pattern from its start, so the vibration continues
            // until StopRingingVibration cancels it.
            m_vibrator.vibrate(RING_VIBRATE_PATTERN, 0);
        }

        @SuppressLint("MissingPermission")
        public void StopRingingVibration() {

            Logging.i(TAG, "StopRingingVibration");

            if (!HasPermission(Manifest.permission.VIBRATE)) {
                Logging.w(TAG, "no vibrate permission");
                return;
            }

            if (null != m_vibrator) {
                m_vibrator.cancel();
            }
        }

        /**
         * Keeps no registered flag, so registration and unregistration depend on Start and Stop
         * being called in pairs.
         */
        private void RegisterRecviver() {
            ContextUtils.getApplicationContext().registerReceiver(m_ringerModeReceiver, m_systemRingModeFilter);
        }

        private void UnregisterRecviver() {
            ContextUtils.getApplicationContext().unregisterReceiver(m_ringerModeReceiver);
        }

        /**
         * Checks the permission for this process's own pid and uid through the application
         * context.
         */
        public boolean HasPermission(String permission) {
            return ContextUtils.getApplicationContext().checkPermission(
                    permission, Process.myPid(), Process.myUid())
                    == PackageManager.PERMISSION_GRANTED;
        }

        public void SetSystemRingModeListener(SystemRingModeListener listener) {
            m_systemRingModeListener = listener;
        }

        public void Start() {
            RegisterRecviver();
        }

        public void Stop() {
            UnregisterRecviver();
        }

        /**
         * Passes EXTRA_RINGER_MODE to the listener, with RINGER_MODE_NORMAL when the extra is
         * absent, and keeps no copy of it.
         */
        public class RingerModeReceiver extends BroadcastReceiver {

            private RingerModeReceiver() {
            }

            @Override
            public void onReceive(Context context, Intent intent) {

                String action = intent.getAction();

                if (action.equals(AudioManager.RINGER_MODE_CHANGED_ACTION)) {

                    int state = intent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, AudioManager.RINGER_MODE_NORMAL);
                    Logging.i(TAG, "RingerModeReceiver onReceive state = " + state);
                    if (null != m_systemRingModeListener) {
                        m_systemRingModeListener.OnSystemRingModeChanged(state);
                    }
                }

            }
        }
    }
}
