/*
 * Connects a native audio device manager, identified by a long handle, to Android audio services,
 * and lets callers query and change audio devices, focus, mode, ring mode and stream volumes. The
 * constructor builds the wired-headset, Bluetooth, system-event and volume sub-managers and
 * registers inner listener classes with them. Start and Stop start and stop those sub-managers as
 * a group, guarded by m_started. The listeners forward each status change to native methods
 * together with the stored handle. State is shared across calls: m_audioFocus is written by the
 * focus methods and by the focus listener, m_outputDevice by SelectOutputDevice and by the
 * Bluetooth listener, and the two device sets are reused on every query.
 */
package org.lanvilio.adm.voiceengine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.annotation.Keep;

import java.util.HashSet;

import v4.AppContextProvider;
import org.lanvilio.webrtc.Logging;
import permission.PermissionCompat;
import volume.AudioVolumeManager;

@Keep
public class AudioDeviceManager {

    private final static String TAG = "AudioDeviceManager";
    /**
     * Opaque handle that Java never interprets; it is passed unchanged to every native callback so
     * the native side can find its own object.
     */
    private final long m_nativeAudioDeviceManager;
    private final AudioManager m_audioManager;
    /**
     * Last output code chosen, starting at 0; it decides which route SelectOutputDevice tears down
     * before switching, and the Bluetooth listener can overwrite it with 4.
     */
    private int m_outputDevice;
    /**
     * Focus state read by RequestAudioFocus: 0 initially or for unknown listener codes, 1 held, 5
     * abandoned or denied, 7 as reported by the listener.
     */
    private int m_audioFocus = 0;
    /**
     * Starts at -1 so the first SetAudioMode call with any other value reaches AudioManager rather
     * than being skipped as a repeat.
     */
    private int m_audioMode = -1;
    /**
     * Makes repeated Start or Stop calls no-ops, so sub-managers are never started or stopped
     * twice in a row through this class.
     */
    private boolean m_started = false;

    private WiredHeadsetManager m_wiredHeadsetManager;
    private WiredHeadsetListener m_wiredHeadsetManagerListener;
    private BluetoothManager2 m_bluetoothManager;
    private BluetoothListener m_bluetoothManagerListener;
    private SystemEventManager m_systemEventManager;
    private AudioFocusListener m_audioFocusListener;
    private SystemCallListener m_systemCallListener;
    private SystemRingModeListener m_systemRingModeListener;
    private AudioVolumeManager m_audioVolumeManager;

    /**
     * The same set objects are returned by reference on every query, so a set a caller still holds
     * is cleared and refilled by the next call.
     */
    private HashSet<DeviceInfo> m_outputDeviceList;
    private HashSet<DeviceInfo> m_inputDeviceList;

    public AudioDeviceManager(long nativeAudioDeviceManager) {
        Logging.i(TAG, "init");

        m_nativeAudioDeviceManager = nativeAudioDeviceManager;

        // Fetched once from the application context and used for device enumeration, speakerphone
        // and mode changes.
        m_audioManager = (AudioManager) AppContextProvider.getContext().getSystemService(Context.AUDIO_SERVICE);

        m_wiredHeadsetManager = new WiredHeadsetManager();
        // The listeners are inner classes, so they can read the native handle and update
        // m_outputDevice and m_audioFocus of this instance.
        m_wiredHeadsetManagerListener = new WiredHeadsetListener();
        m_wiredHeadsetManager.setStatusListener(m_wiredHeadsetManagerListener);

        m_bluetoothManager = new BluetoothManager2();
        m_bluetoothManagerListener = new BluetoothListener();
        m_bluetoothManager.setBluetoothStatusListener(m_bluetoothManagerListener);

        m_systemEventManager = new SystemEventManager();
        m_audioFocusListener = new AudioFocusListener();
        m_systemEventManager.setAudioFocusChangeListener(m_audioFocusListener);
        m_systemCallListener = new SystemCallListener();
        m_systemEventManager.setCallStatusListener(m_systemCallListener);
        m_systemRingModeListener = new SystemRingModeListener();
        m_systemEventManager.setRingModeListener(m_systemRingModeListener);

        m_audioVolumeManager = new AudioVolumeManager();

        m_outputDeviceList = new HashSet<DeviceInfo>();
        m_inputDeviceList = new HashSet<DeviceInfo>();
    }

    /**
     * Native callbacks into the owning native object; each one receives the handle stored in the
     * constructor.
     */
    private native void WiredHeadsetConnected(long nativeAudioDeviceManager);

    private native void WiredHeadsetDisconnected(long nativeAudioDeviceManager);

    private native void BluetoothDeviceConnected(long nativeAudioDeviceManager);

    private native void BluetoothDeviceDisconnected(long nativeAudioDeviceManager);

    private native void BluetoothDevicePaired(long nativeAudioDeviceManager);

    private native void AudioFocusChanged(int status, long nativeAudioDeviceManager);

    private native void SystemCallStatusChanged(int status, long nativeAudioDeviceManager);

    private native void SystemRingModeChanged(int status, long nativeAudioDeviceManager);

    public void AbandonAudioFocus() {
        Logging.i(TAG, "AbandonAudioFocus");

        if (m_systemEventManager != null) {
            // 5: focus abandoned
            m_audioFocus = 5;
            m_systemEventManager.abandonAudioFocus();
        }
    }

    public boolean BluetoothPermission() {
        Logging.i(TAG, "BluetoothPermission");

        boolean hasPermisson = false;
        // Reports false when no Bluetooth manager exists.
        if (m_bluetoothManager != null) {
            hasPermisson = m_bluetoothManager.hasBluetoothPermission();
        }

        return hasPermisson;
    }

    public HashSet<DeviceInfo> GetAudioInputDeviceList() {
        Logging.i(TAG, "GetAudioInputDeviceList");

        // Cleared first, so without RECORD_AUDIO the caller gets an empty set rather than stale
        // entries.
        if (m_inputDeviceList != null) {
            m_inputDeviceList.clear();
        }

        if (PackageManager.PERMISSION_GRANTED != PermissionCompat.checkSelfPermission(AppContextProvider.getContext(), android.Manifest.permission.RECORD_AUDIO)) {
            return m_inputDeviceList;
        }

        // Built-in mics, wired headsets or headphones, and A2DP or SCO devices are kept, and every
        // other type is skipped.
        AudioDeviceInfo[] deviceInfoList = m_audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
        boolean bluetoothDetected = false;
        boolean wiredheadsetDetected = false;
        for (AudioDeviceInfo deviceInfo : deviceInfoList) {
            DeviceInfo deviceInfoStruct = new DeviceInfo();
            int deviceType = deviceInfo.getType();
            if (deviceType == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                // Built-in mics are not deduplicated: DeviceInfo does not override equals or
                // hashCode, so two built-in mics give two separate entries in the set.
                deviceInfoStruct.deviceName = "Builtin";
            } else if (deviceType == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                    deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                deviceInfoStruct.deviceName = "WiredHeadset";
                // Only the first wired device is kept; for example, a headset reported as both
                // TYPE_WIRED_HEADSET and TYPE_WIRED_HEADPHONES yields one "WiredHeadset" entry.
                if (!wiredheadsetDetected) {
                    wiredheadsetDetected = true;
                } else {
                    continue;
                }
            } else if (deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                    deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                deviceInfoStruct.deviceName = "Bluetooth";
                if (!bluetoothDetected) {
                    bluetoothDetected = true;
                } else {
                    continue;
                }
            } else {
                continue;
            }

            deviceInfoStruct.deviceId = deviceInfo.getId();
            deviceInfoStruct.deviceType = deviceType;

            // The product name may be null, so "UnknownName" stands in for the description.
            CharSequence description = deviceInfo.getProductName();
            if (description != null) {
                deviceInfoStruct.deviceDescription = description.toString();
            } else {
                deviceInfoStruct.deviceDescription = "UnknownName";
            }

            m_inputDeviceList.add(deviceInfoStruct);
        }

        return m_inputDeviceList;
    }

    public int GetAudioMode() {
        Logging.i(TAG, "GetAudioMode");

        // Returns 0 when there is no AudioManager.
        if (m_audioManager != null) {
            return m_audioManager.getMode();
        }

        return 0;
    }

    public HashSet<DeviceInfo> GetAudioOutputDeviceList() {
        Logging.i(TAG, "GetAudioOutputDeviceList");

        // Cleared at the start so that entries from a previous call never leak into this result.
        if (m_outputDeviceList != null) {
            m_outputDeviceList.clear();
        }

        if (m_audioManager != null) {
            AudioDeviceInfo[] deviceInfoList = m_audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            Logging.i(TAG, "GetAudioOutputDeviceList size = " + deviceInfoList.length);

            boolean bluetoothDetected = false;
            boolean wiredheadsetDetected = false;

            for (AudioDeviceInfo deviceInfo : deviceInfoList) {
                DeviceInfo deviceInfoStruct = new DeviceInfo();
                int deviceType = deviceInfo.getType();
                Logging.i(TAG, "GetAudioOutputDeviceList type = " + deviceType);
                if (deviceType == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) {
                    Logging.i(TAG, "GetAudioOutputDeviceList Earpiece");
                    deviceInfoStruct.deviceName = "Earpiece";
                    deviceType = AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
                } else if (deviceType == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                    Logging.i(TAG, "GetAudioOutputDeviceList SpeakerPhone");
                    deviceInfoStruct.deviceName = "SpeakerPhone";
                } else if (deviceType == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                        deviceType == AudioDeviceInfo.TYPE_USB_HEADSET ||
                        deviceType == AudioDeviceInfo.TYPE_USB_DEVICE
                ) {
                    Logging.i(TAG, "GetAudioOutputDeviceList WiredHeadset");
                    deviceInfoStruct.deviceName = "WiredHeadset";
                    if (!wiredheadsetDetected) {
                        // All four wired and USB types are reported under TYPE_WIRED_HEADSET, so
                        // callers see a single wired code and at most one wired entry.
                        deviceType = AudioDeviceInfo.TYPE_WIRED_HEADSET;
                        wiredheadsetDetected = true;
                    } else {
                        continue;
                    }
                } else if (deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                        deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    // bluetoothDetected is set only after an entry is accepted, so if A2DP is
                    // rejected as unpaired, a later SCO entry is checked again against the same
                    // status and rejected too.
                    if (bluetoothDetected) {
                        continue;
                    }
                    // Bluetooth outputs listed by the system are accepted only when the manager
                    // status is above 3 and the Bluetooth permission is held.
                    int status = m_bluetoothManager.getStatus();
                    if (status <= 3) { // unpaired
                        Logging.w(TAG, "GetAudioOutputDeviceList Bluetooth but unpaired, ignore");
                        continue;
                    }

                    if (!m_bluetoothManager.hasBluetoothPermission()) {
                        Logging.w(TAG, "GetAudioOutputDeviceList Bluetooth but no permission, ignore");
                        continue;
                    }

                    Logging.i(TAG, "GetAudioOutputDeviceList Bluetooth");
                    deviceInfoStruct.deviceName = "Bluetooth";
                    // reported with the bluetooth headset output device code
                    deviceType = 4;
                    bluetoothDetected = true;
                } else {
                    continue;
                }

                deviceInfoStruct.deviceId = deviceInfo.getId();
                deviceInfoStruct.deviceType = deviceType;

                CharSequence description = deviceInfo.getProductName();
                if (description != null) {
                    deviceInfoStruct.deviceDescription = description.toString();
                } else {
                    deviceInfoStruct.deviceDescription = "UnknownName";
                }

                m_outputDeviceList.add(deviceInfoStruct);
            }

            // Fallback entry when the system lists no accepted Bluetooth output but the manager
            // reports a device as available; its deviceId and deviceType stay at DeviceInfo's
            // default 0, and the status and permission checks above do not apply to it.
            if (!bluetoothDetected && m_bluetoothManager != null && m_bluetoothManager.isDeviceAvailable()) {
                DeviceInfo deviceInfoStruct = new DeviceInfo();
                deviceInfoStruct.deviceName = "Bluetooth";
                deviceInfoStruct.deviceDescription = "Bluetooth";
                m_outputDeviceList.add(deviceInfoStruct);
            }
        }

        return m_outputDeviceList;
    }

    public int GetBluetoothDeviceStatus() {
        Logging.i(TAG, "GetBluetoothStatus");

        // Returns 0 when no Bluetooth manager exists; the output list treats status values of 3 or
        // below as unpaired.
        if (m_bluetoothManager != null) {
            return m_bluetoothManager.getStatus();
        }

        return 0;
    }

    public int GetSystemCallStatus() {
        if (m_systemEventManager != null) {
            return m_systemEventManager.getCallStatus();
        }

        return 0;
    }

    public int GetSystemRingMode() {
        Logging.i(TAG, "GetSystemRingMode");

        // Falls back to RINGER_MODE_NORMAL when there is no event manager.
        if (m_systemEventManager != null) {
            return m_systemEventManager.getRingMode();
        }

        return AudioManager.RINGER_MODE_NORMAL;
    }

    public int GetSystemStreamMaxVolume(int streamType) {
        Logging.i(TAG, "GetSystemStreamMaxVolume type = " + streamType);

        // Each volume getter passes streamType through unchanged and returns 0 when no volume
        // manager exists.
        int volume = 0;

        if (m_audioVolumeManager != null) {
            volume = m_audioVolumeManager.getMaxVolume(streamType);
        }

        return volume;
    }

    public int GetSystemStreamMinVolume(int streamType) {
        Logging.i(TAG, "GetSystemStreamMinVolume type = " + streamType);

        int volume = 0;

        if (m_audioVolumeManager != null) {
            volume = m_audioVolumeManager.getMinVolume(streamType);
        }

        return volume;
    }

    public int GetSystemStreamVolume(int streamType) {
        Logging.i(TAG, "GetSystemStreamVolume type = " + streamType);

        int volume = 0;

        if (m_audioVolumeManager != null) {
            volume = m_audioVolumeManager.getVolume(streamType);
        }

        return volume;
    }

    public boolean RequestAudioFocus() {
        Logging.i(TAG, "RequestAudioFocus m_audioFocus = " + m_audioFocus);

        // 1: focus held, 5: focus abandoned
        if (m_audioFocus == 1) {
            return true;
        }

        boolean ret = false;

        if (m_systemEventManager != null) {
            ret = m_systemEventManager.requestAudioFocus();
        }

        // A failed request, or a missing event manager, records 5, so the next call tries again.
        if (ret) {
            m_audioFocus = 1;
        } else {
            m_audioFocus = 5;
        }
        return ret;
    }

    public void RestartBluetoothManager() {
        Logging.i(TAG, "RestartBluetoothManager");

        // Restarts only when the manager reports it is not started: it is stopped first, then
        // started.
        if ((m_bluetoothManager != null) && !m_bluetoothManager.isStarted()) {
            m_bluetoothManager.stop();
            m_bluetoothManager.start();
        }
    }

    public void RestartSystemCallManager() {
        Logging.i(TAG, "RestartSystemCallManager");

        if (m_systemEventManager != null) {
            m_systemEventManager.restart();
        }
    }

    // Output device codes: 1 earpiece, 2 speakerphone, 3 wired headset, 4 bluetooth headset
    public boolean SelectOutputDevice(int outputDevice) {
        // Before switching, the old route is torn down: leaving 4 stops Bluetooth SCO and leaving
        // 3 stops the wired-headset route, while reselecting the same code skips teardown.
        Logging.i(TAG, "SelectOutputDevice = " + outputDevice + ", m_outputDevice = " + m_outputDevice);
        boolean ret = false;

        if (m_outputDevice == 4 &&
                outputDevice != m_outputDevice &&
                m_bluetoothManager != null) {
            m_bluetoothManager.stopBluetoothSco();
        } else if (m_outputDevice == 3 &&
                outputDevice != m_outputDevice) {
            if (m_wiredHeadsetManager != null) {
                m_wiredHeadsetManager.stopWiredHeadset();
            }
        }

        // Stored before the switch, so a failed or unknown selection is still remembered; for
        // example, SelectOutputDevice(4) returns false when SCO fails to start, but m_outputDevice
        // becomes 4, so the next switch still calls stopBluetoothSco.
        m_outputDevice = outputDevice;

        switch (outputDevice) {
            // Code 0 changes no route yet returns true, after the old route has already been torn
            // down above.
            case 0:
                ret = true;
                break;
            case 1:
                // The earpiece is chosen by turning speakerphone off; code 2 below turns it on.
                m_audioManager.setSpeakerphoneOn(false);
                ret = true;
                break;
            case 3:
                if (m_wiredHeadsetManager != null) {
                    m_wiredHeadsetManager.startWiredHeadset();
                    ret = true;
                }
                break;
            case 2:
                m_audioManager.setSpeakerphoneOn(true);
                ret = true;
                break;
            case 4:
                if (m_bluetoothManager != null) {
                    ret = m_bluetoothManager.startBluetoothSco();
                }
                break;
            // Any code outside 0 to 4 returns false with no route change.
            default:
                break;
        }

        return ret;
    }

    public void SetAudioMode(int audioMode) {
        Logging.i(TAG, "SetAudioMode = " + audioMode + ", old mode = " + m_audioMode);

        // Repeats of the last requested mode are skipped; m_audioMode is updated even when no
        // AudioManager exists.
        if (m_audioMode == audioMode) {
            return;
        }

        m_audioMode = audioMode;

        if (m_audioManager != null) {
            m_audioManager.setMode(audioMode);
        }
    }

    public void SetSystemStreamVolume(int streamType, int volume) {
        Logging.i(TAG, "SetSystemStreamVolume type = " + streamType + ", volume = " + volume);

        if (m_audioVolumeManager != null) {
            m_audioVolumeManager.setVolume(streamType, volume);
        }
    }

    public void Start() {
        Logging.i(TAG, "start");

        if (m_started) {
            Logging.i(TAG, "already started");
            return;
        }

        // Sub-managers start in the order wired, Bluetooth, system events, volume, and m_started
        // is set only after all of them have been started.
        if (m_wiredHeadsetManager != null) {
            m_wiredHeadsetManager.start();
        }
        if (m_bluetoothManager != null) {
            m_bluetoothManager.start();
        }
        if (m_systemEventManager != null) {
            m_systemEventManager.start();
        }
        if (m_audioVolumeManager != null) {
            m_audioVolumeManager.start();
        }
        m_started = true;
        Logging.i(TAG, "start end");
    }

    public void StartRingingVibration() {
        Logging.i(TAG, "StartRingingVibration");

        if (m_systemEventManager != null) {
            m_systemEventManager.startRingingVibration();
        }
    }

    public void Stop() {
        Logging.i(TAG, "stop");

        if (!m_started) {
            Logging.i(TAG, "already stopped");
            return;
        }

        // The flag is cleared before the sub-managers are stopped, in the same order in which they
        // were started.
        m_started = false;

        if (m_wiredHeadsetManager != null) {
            m_wiredHeadsetManager.stop();
        }
        if (m_bluetoothManager != null) {
            m_bluetoothManager.stop();
        }
        if (m_systemEventManager != null) {
            m_systemEventManager.stop();
        }
        if (m_audioVolumeManager != null) {
            m_audioVolumeManager.stop();
        }
        Logging.i(TAG, "stop end");
    }

    public void StopRingingVibration() {
        Logging.i(TAG, "StopRingingVibration");

        if (m_systemEventManager != null) {
            m_systemEventManager.stopRingingVibration();
        }
    }

    public boolean SystemCallStatusPermission() {
        Logging.i(TAG, "SystemCallStatusPermission");

        boolean hasPermisson = false;
        // Reports false when no event manager exists.
        if (m_systemEventManager != null) {
            hasPermisson = m_systemEventManager.hasCallStatusPermission();
        }

        return hasPermisson;
    }

    public class WiredHeadsetListener implements WiredHeadsetManager.WiredHeadsetStatusListener {

        @Override
        public void onWiredHeadsetStatusChanged(int status) {
            Logging.i(TAG, "wired headset status changed = " + status);

            // 0: connected, 1: disconnected
            switch (status) {
                case 0:
                    WiredHeadsetConnected(m_nativeAudioDeviceManager);
                    break;
                case 1:
                    WiredHeadsetDisconnected(m_nativeAudioDeviceManager);
                    break;
                default:
                    break;
            }
        }
    }

    public class BluetoothListener implements BluetoothManager2.BluetoothStatusListener {

        @Override
        public void onBluetoothStatusChanged(int status, int oldStatus) {
            Logging.i(TAG, "update bluetooth device new status = " + status + ", old status = " + oldStatus);

            // Statuses 1, 3 and 5 are reported as disconnected, 4 as paired and 7 as connected;
            // others are ignored.
            switch (status) {
                case 1:
                case 3:
                case 5:
                    BluetoothDeviceDisconnected(m_nativeAudioDeviceManager);
                    break;
                case 4:
                    BluetoothDevicePaired(m_nativeAudioDeviceManager);
                    break;
                case 7:
                    // Setting 4 here means a later SelectOutputDevice to another route stops SCO
                    // even if Bluetooth was never selected through it.
                    m_outputDevice = 4;
                    BluetoothDeviceConnected(m_nativeAudioDeviceManager);
                    break;
                default:
                    break;
            }
        }
    }

    public class AudioFocusListener implements SystemEventManager.AudioFocusChangeListener {

        @Override
        public void onAudioFocusChanged(int focusStatus) {
            Logging.i(TAG, "OnAudioFocusChange = " + focusStatus);

            // Focus codes are collapsed before reporting: 1 to 4 become 1, 5 and 6 become 5, 7
            // stays 7, and anything else becomes 0; native code receives the collapsed value, not
            // the raw code.
            switch (focusStatus) {
                case 1:
                case 2:
                case 3:
                case 4:
                    m_audioFocus = 1;
                    break;
                case 5:
                case 6:
                    m_audioFocus = 5;
                    break;
                case 7:
                    m_audioFocus = 7;
                    break;
                default:
                    m_audioFocus = 0;
                    break;
            }

            AudioFocusChanged(m_audioFocus, m_nativeAudioDeviceManager);
        }
    }

    public class SystemCallListener implements SystemEventManager.CallStatusListener {

        @Override
        public void onCallStatusChanged(int status) {
            Logging.i(TAG, "OnSystemCallStatusChange = " + status);

            // The raw status is passed through unchanged, and it is not cached in this class.
            SystemCallStatusChanged(status, m_nativeAudioDeviceManager);
        }
    }

    public class SystemRingModeListener implements SystemEventManager.RingModeListener {

        @Override
        public void onRingModeChanged(int status) {
            Logging.i(TAG, "OnSystemRingModeChanged = " + status);

            // The raw ring-mode value is forwarded unchanged.
            SystemRingModeChanged(status, m_nativeAudioDeviceManager);
        }
    }
}
