/*
 * Tracks a Bluetooth headset's state for a voice engine and routes call audio over SCO through
 * AudioManager. Start checks permission, the adapter and off-call SCO support, requests the
 * HEADSET profile proxy, sets a first status from whether the adapter is enabled, then registers a
 * broadcast receiver. From then on the proxy listener and the receiver move one shared integer
 * status and pass each change, with the status before it, to an optional listener.
 * ConnectBluetoothDevice and DisconnectBluetoothDevice start and stop SCO and set the status
 * themselves. Stop undoes Start and returns the status to Uninitialized, which turns every later
 * callback into a no-op until the next Start.
 */
package org.lanvilio.adm.voiceengine;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;

import org.lanvilio.webrtc.ContextUtils;
import org.lanvilio.webrtc.Logging;

/**
 * The constructor only builds the listener, receiver and filter and makes no Bluetooth call. The
 * status stays Uninitialized (0) until Start gets through every check.
 */
public class BluetoothManager {
    private static final String m_tag = "BluetoothManager";

    /**
     * Fetched once in the constructor. Start returns early when it is null, but
     * ConnectBluetoothDevice, DisconnectBluetoothDevice and IsBluetoothScoOn use it without
     * checking.
     */
    private final AudioManager m_audioManager;

    /**
     * May be null. Each notification site checks for null first, and changes made before
     * SetBluetoothStatusListener are not replayed.
     */
    private BluetoothStatusListener m_bluetoothStatusListener;
    private BluetoothServiceListener m_bluetoothServiceListener;
    private BluetoothBroadcastReceiver m_bluetoothBroadcastReceiver;
    private IntentFilter m_bluetoothHeadsetFilter;
    private BluetoothAdapter m_bluetoothAdapter;
    private BluetoothDevice m_bluetoothDevice;
    /**
     * Set only by onServiceConnected. Stop closes it through the adapter, and
     * onServiceDisconnected drops it.
     */
    private BluetoothHeadset m_bluetoothHeadset;

    /**
     * True only after Start has passed every check and registered the receiver. Stop clears it
     * first, even when it then returns early.
     */
    private boolean m_started = false;
    /**
     * The one state value that the two inner classes and the public methods all read and write.
     * Uninitialized gates every callback.
     */
    private int m_bluetoothStatus = BluetoothStatus.Uninitialized;

    // A BluetoothHeadset is a proxy class that controls the Bluetooth Headset
    @SuppressLint("MissingPermission") public class BluetoothServiceListener implements BluetoothProfile.ServiceListener {
        private BluetoothServiceListener() {}

        @Override
        public void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
            Logging.i(m_tag, "onServiceConnected m_bluetoothStatus = " + m_bluetoothStatus);
            // Callbacks arriving while the status is Uninitialized (before Start sets it, or after
            // Stop) are ignored and their headset proxy is closed, so Start must assign a status
            // before the proxy reports back.
            if ((profile != BluetoothProfile.HEADSET) || (m_bluetoothStatus == BluetoothStatus.Uninitialized)) {
                Logging.i(m_tag, "onServiceConnected: profile=" + profile + " bluetoothState=" + m_bluetoothStatus);
                if (profile == BluetoothProfile.HEADSET) {
                    BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, bluetoothProfile);
                }
                return;
            }

            Logging.i(m_tag, "onServiceConnected: BT state=" + m_bluetoothStatus);
            // Captured before the connected-device check, which may raise the status.
            int preStatus = m_bluetoothStatus;
            m_bluetoothHeadset = (BluetoothHeadset) bluetoothProfile;
            if (m_bluetoothHeadset != null) {
                List<BluetoothDevice> connectedDevices = m_bluetoothHeadset.getConnectedDevices();
                if (connectedDevices.isEmpty()) {
                    Logging.i(m_tag, "no connected bluetooth dveice");
                } else {
                    // Only the first connected device is examined; any others are ignored.
                    BluetoothDevice bluetoothDevice = connectedDevices.get(0);

                    int connectState = m_bluetoothHeadset.getConnectionState(bluetoothDevice);
                    Logging.i(m_tag, "connected bluetooth device: name = " + bluetoothDevice.getName() + ", state = " + connectState + ", SCO audio = " + m_bluetoothHeadset.isAudioConnected(bluetoothDevice));

                    // Example: Start set BlueToothTurnedOn (2) and the first device reports
                    // connected, so the status becomes ScoDisconnected (5) and the listener gets
                    // (5, 2). With no connected device the listener still gets called, with equal
                    // values such as (2, 2).
                    if (connectState == BluetoothAdapter.STATE_CONNECTED) {
                        m_bluetoothStatus = BluetoothStatus.ScoDisconnected;
                    }
                }
            }

            if (m_bluetoothStatusListener != null) {
                // preStatus is the status held before the proxy reported its connected devices.
                m_bluetoothStatusListener.UpdateBluetoothStatus(m_bluetoothStatus, preStatus);
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            Logging.i(m_tag, "onServiceDisconnected m_bluetoothStatus = " + m_bluetoothStatus);
            if ((profile != BluetoothProfile.HEADSET) || (m_bluetoothStatus == BluetoothStatus.Uninitialized)) {
                return;
            }

            // Captured before DisconnectBluetoothDevice, which may move ScoConnecting or
            // ScoConnected to ScoDisconnected.
            int preState = m_bluetoothStatus;
            // Called when the proxy object has been disconnected from the service.
            DisconnectBluetoothDevice();

            // Whatever the status was, a lost proxy ends at BlueToothTurnedOff (1). Example: from
            // ScoConnected (7) the listener receives (1, 7).
            m_bluetoothHeadset = null;
            m_bluetoothDevice = null;
            m_bluetoothStatus = BluetoothStatus.BlueToothTurnedOff;
            Logging.i(m_tag, "onServiceDisconnected done: BT state=" + m_bluetoothStatus);

            if (m_bluetoothStatusListener != null) {
                m_bluetoothStatusListener.UpdateBluetoothStatus(m_bluetoothStatus, preState);
            }
        }
    }

    // Intercepts bluetooth remote devices status
    public class BluetoothBroadcastReceiver extends BroadcastReceiver {
        private BluetoothBroadcastReceiver() {}

        @SuppressLint("MissingPermission") @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered only after Start assigns a status, so this guard mainly
            // catches broadcasts that arrive after Stop.
            if (m_bluetoothStatus == BluetoothStatus.Uninitialized) {
                return;
            }

            String action = intent.getAction();
            // One previous value per broadcast, so each notification pairs the new status with the
            // status held when this broadcast arrived.
            int preBluetoothStatus = m_bluetoothStatus;

            if (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
                // A missing extra reads as STATE_DISCONNECTED and so becomes BlueToothUnpaired.
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED);
                Logging.i(m_tag, "BluetoothHeadsetBroadcastReceiver.onReceive: " + "action = ACTION_CONNECTION_STATE_CHANGED, " + "state = " + BluetooStateToString(state) + ", bluetooth state: " + m_bluetoothStatus);
                // This overwrites whatever status was held, including the SCO states 5–7. The
                // CONNECTING and DISCONNECTING states fall through and leave the status unchanged.
                if (state == BluetoothHeadset.STATE_CONNECTED) {
                    m_bluetoothStatus = BluetoothStatus.BlueToothPaired;

                    if (m_bluetoothStatusListener != null) {
                        m_bluetoothStatusListener.UpdateBluetoothStatus(m_bluetoothStatus, preBluetoothStatus);
                    }
                } else if (state == BluetoothHeadset.STATE_DISCONNECTED) {
                    m_bluetoothStatus = BluetoothStatus.BlueToothUnpaired;

                    if (m_bluetoothStatusListener != null) {
                        m_bluetoothStatusListener.UpdateBluetoothStatus(m_bluetoothStatus, preBluetoothStatus);
                    }
                }
            } else if (action.equals(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)) {
                // A missing extra reads as audio-disconnected.
                int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_DISCONNECTED);
                Logging.i(m_tag, "BluetoothHeadsetBroadcastReceiver.onReceive: " + "action = ACTION_AUDIO_STATE_CHANGED, " + "state = " + BluetooStateToString(state) + ", bluetooth state: " + m_bluetoothStatus);
                if (state == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
                    Logging.i(m_tag, "Bluetooth audio SCO is now connected");
                    m_bluetoothStatus = BluetoothStatus.ScoConnected;

                    if (m_bluetoothStatusListener != null) {
                        m_bluetoothStatusListener.UpdateBluetoothStatus(m_bluetoothStatus, preBluetoothStatus);
                    }
                } else if (state == BluetoothHeadset.STATE_AUDIO_CONNECTING) {
                    Logging.i(m_tag, "Bluetooth audio SCO is now connecting...");
                } else if (state == BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
                    Logging.i(m_tag, "Bluetooth audio SCO is now disconnected");
                    // Registering for a sticky broadcast replays the last one at once.
                    // isInitialStickyBroadcast marks that replay, so an old disconnected state
                    // cannot overwrite the status Start just set.
                    if (isInitialStickyBroadcast()) {
                        Logging.i(m_tag, "Ignore STATE_AUDIO_DISCONNECTED initial sticky broadcast.");
                        return;
                    }

                    m_bluetoothStatus = BluetoothStatus.ScoDisconnected;

                    if (m_bluetoothStatusListener != null) {
                        // Only a drop from ScoConnecting (6) or ScoConnected (7) is reported; leaving
                        // a lower status updates the field silently.
                        if (preBluetoothStatus >= BluetoothStatus.ScoConnecting) {
                            m_bluetoothStatusListener.UpdateBluetoothStatus(m_bluetoothStatus, preBluetoothStatus);
                        }
                    }
                }
            }

            Logging.i(m_tag, "onReceive done: BT state=" + m_bluetoothStatus);
        }
    }

    /**
     * The numeric order is load-bearing: code compares with >= BlueToothPaired (4) and >=
     * ScoConnecting (6), so reordering or inserting values changes which states may start SCO and
     * which disconnects reach the listener.
     */
    @Retention(RetentionPolicy.SOURCE) public @interface BluetoothStatus {
        int Uninitialized = 0;
        int BlueToothTurnedOff = 1;
        int BlueToothTurnedOn = 2;  // no connected bluetooth device
        int BlueToothUnpaired = 3;
        int BlueToothPaired = 4;
        int ScoDisconnected = 5;
        int ScoConnecting = 6;
        int ScoConnected = 7;
    }

    /**
     * Called synchronously from inside the proxy callbacks and the receiver. The first argument is
     * the new status and the second is the status before it.
     */
    public interface BluetoothStatusListener {

        void UpdateBluetoothStatus(@BluetoothStatus int currentStatus, @BluetoothStatus int preStatus);
    }

    /**
     * The profile connection constants (0–3) and the adapter power-state constants (10–13) are
     * distinct ints, so one switch covers both. Any other value prints as INVALID.
     */
    private String BluetooStateToString(int state) {
        switch (state) {
            case BluetoothProfile.STATE_DISCONNECTED:
                return "DISCONNECTED";

            case BluetoothProfile.STATE_CONNECTING:
                return "CONNECTING";

            case BluetoothProfile.STATE_CONNECTED:
                return "CONNECTED";

            case BluetoothProfile.STATE_DISCONNECTING:
                return "DISCONNECTING";

            case BluetoothAdapter.STATE_OFF:
                return "OFF";

            case BluetoothAdapter.STATE_TURNING_ON:
                return "TURNING_ON";

            case BluetoothAdapter.STATE_ON:
                return "ON";

            case BluetoothAdapter.STATE_TURNING_OFF:
                return "TURNING_OFF";

            default:
                return "INVALID";
        }
    }

    public BluetoothManager() {
        Logging.i(m_tag, "init");
        m_audioManager = (AudioManager) ContextUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        m_bluetoothServiceListener = new BluetoothServiceListener();
        m_bluetoothBroadcastReceiver = new BluetoothBroadcastReceiver();

        // The filter holds the two headset actions that onReceive handles. Start registers it and
        // Stop unregisters it.
        m_bluetoothHeadsetFilter = new IntentFilter();
        // Register receivers for BluetoothHeadset change notifications.
        m_bluetoothHeadsetFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);

        // Register receiver for change in audio connection state of the Headset profile.
        m_bluetoothHeadsetFilter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
    }

    private void RegisterReceiver() {
        ContextUtils.getApplicationContext().registerReceiver(m_bluetoothBroadcastReceiver, m_bluetoothHeadsetFilter);
    }

    private void UnregisterReceiver() {
        ContextUtils.getApplicationContext().unregisterReceiver(m_bluetoothBroadcastReceiver);
    }

    /**
     * Diagnostic only; it changes no state. It returns without logging when permission is missing.
     */
    @SuppressLint("MissingPermission") private void LogBluetoothAdapterInfo(BluetoothAdapter bluetoothAdapter) {
        if (!CheckBluetoothPermission()) {
            Logging.e(m_tag, "has no bluetooth permission, can not log info");
            return;
        }

        boolean enabled = bluetoothAdapter.isEnabled();
        int state = bluetoothAdapter.getState();
        String name = "";

        // This gate reads the app's targetSdkVersion, whereas CheckBluetoothPermission branches on
        // the device's SDK_INT.
        if (ContextUtils.getApplicationContext().getApplicationInfo().targetSdkVersion >= android.os.Build.VERSION_CODES.S) {
            name = bluetoothAdapter.getName();
        }

        Logging.i(m_tag, "BluetoothAdapter info: enabled=" + enabled + ", state=" + BluetooStateToString(state) + ", name=" + name);

        Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
        if (!devices.isEmpty()) {
            for (BluetoothDevice d : devices) {
                Logging.i(m_tag, "paired devices: name = " + d.getName());
            }
        }
    }

    /**
     * Returns false without calling the system when the adapter is null, that is before Start
     * assigns it or after Stop clears it. A true result only means the request went out; the proxy
     * arrives later through listener.onServiceConnected.
     */
    public boolean GetBluetoothProfileProxy(Context context, BluetoothProfile.ServiceListener listener, int profile) {
        return (m_bluetoothAdapter != null && m_bluetoothAdapter.getProfileProxy(context, listener, profile));
    }

    /**
     * Checks the permission for this process's own pid and uid.
     */
    public boolean HasPermission(String permission) {
        return ContextUtils.getApplicationContext().checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * With the eight defined values, this is the same as status >= BlueToothPaired (4), the range
     * in which ConnectBluetoothDevice is allowed.
     */
    public boolean HasBluetoothDevice() {
        Logging.i(m_tag, "HasBluetoothDevice status = " + m_bluetoothStatus);
        return m_bluetoothStatus == BluetoothStatus.ScoConnected || m_bluetoothStatus == BluetoothStatus.ScoConnecting || m_bluetoothStatus == BluetoothStatus.ScoDisconnected || m_bluetoothStatus == BluetoothStatus.BlueToothPaired;
    }

    /**
     * Reads AudioManager directly rather than m_bluetoothStatus. Because SCO starts and stops
     * asynchronously, the two can briefly disagree.
     */
    public boolean IsBluetoothScoOn() {
        return m_audioManager.isBluetoothScoOn();
    }

    public int GetBluetoothStatus() {
        Logging.i(m_tag, "GetBluetoothStatus = " + m_bluetoothStatus);
        return m_bluetoothStatus;
    }

    public boolean IsStarted() {
        Logging.i(m_tag, "started = " + m_started);
        return m_started;
    }

    /**
     * Replaces any earlier listener. Passing null silences notifications.
     */
    public void SetBluetoothStatusListener(BluetoothStatusListener listener) {
        m_bluetoothStatusListener = listener;
    }

    @SuppressLint("MissingPermission") public void Start() {
        Logging.i(m_tag, "start");

        if (!CheckBluetoothPermission()) {
            Logging.e(m_tag, "No Bluetooth permission, Bluetooth device module initialization failed");
            return;
        }

        // Clears references left from an earlier run before any early return.
        m_bluetoothHeadset = null;
        m_bluetoothDevice = null;
        m_bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (m_bluetoothAdapter == null) {
            // Device does not support Bluetooth
            Logging.e(m_tag, "Device does not support Bluetooth ");
            return;
        }

        // Every early return above and here leaves the status Uninitialized and m_started false,
        // so a later Stop only clears m_started.
        if (m_audioManager == null || !m_audioManager.isBluetoothScoAvailableOffCall()) {
            Logging.e(m_tag, "Bluetooth sco audio is not available for voip calls");
            return;
        }

        LogBluetoothAdapterInfo(m_bluetoothAdapter);
        // Establish a connection to the HEADSET profile (includes both Bluetooth Headset and Hands-Free) proxy object and install a listener.

        if (!GetBluetoothProfileProxy(ContextUtils.getApplicationContext(), m_bluetoothServiceListener, BluetoothProfile.HEADSET)) {
            Logging.e(m_tag, "BluetoothAdapter.getProfileProxy(HEADSET) failed");
            return;
        }

        int profileConnectionState = m_bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        Logging.i(m_tag, "HEADSET profile state: " + BluetooStateToString(profileConnectionState));
        Logging.i(m_tag, "Bluetooth proxy for headset profile has started");

        // The status is assigned after the proxy request and before the receiver registers. A
        // proxy callback that arrives before this line is therefore dropped by the Uninitialized
        // check.
        if (m_bluetoothAdapter.isEnabled()) {
            m_bluetoothStatus = BluetoothStatus.BlueToothTurnedOn;
        } else {
            m_bluetoothStatus = BluetoothStatus.BlueToothTurnedOff;
        }

        // Registration comes after the status leaves Uninitialized, so the sticky replay and later
        // broadcasts are processed rather than ignored.
        RegisterReceiver();
        Logging.i(m_tag, "start done: BT state=" + m_bluetoothStatus);
        m_started = true;
    }

    /**
     * Branches on the device's runtime SDK. From API 31 only BLUETOOTH_CONNECT counts, and below
     * it only BLUETOOTH.
     */
    public boolean CheckBluetoothPermission() {
        Logging.i(m_tag, "CheckBluetoothPermission target sdk version = " + ContextUtils.getApplicationContext().getApplicationInfo().targetSdkVersion);
        boolean result = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 (API level 31) or higher
            // Check if the application has the BLUETOOTH_CONNECT
            result = HasPermission("android.permission.BLUETOOTH_CONNECT");
            Logging.e(m_tag, "CheckBluetoothPermission system sdk version >= 31, result = " + result);
        } else {
            // Lower than Android 12 (API level 31)
            // Check if the application has the BLUETOOTH
            result = HasPermission("android.permission.BLUETOOTH");
            Logging.i(m_tag, "CheckBluetoothPermission system sdk version < 31, result = " + result);
        }

        return result;
    }

    private boolean EnableConnectBluetoothDevice() {
        Logging.i(m_tag, "EnableUseBluetoothDevice bluetooth status = " + m_bluetoothStatus);
        // True for statuses 4 to 7, so SCO can start only once a headset is paired or already
        // known to be connected.
        return m_bluetoothStatus >= BluetoothStatus.BlueToothPaired;
    }

    /**
     * Returns false, changing nothing, when permission is missing or the status is below
     * BlueToothPaired. Otherwise it returns true once the SCO request is issued, not once audio is
     * connected.
     */
    public boolean ConnectBluetoothDevice() {
        Logging.i(m_tag, "ConnectBluetoothDevice m_bluetoothStatus = " + m_bluetoothStatus);
        if (!CheckBluetoothPermission() || !EnableConnectBluetoothDevice()) {
            return false;
        }

        // Set before SCO is actually up, and no listener is called here. Example: from
        // BlueToothPaired (4) the status becomes 6 at once, and the listener later learns (7, 6)
        // from the audio-connected broadcast.
        m_bluetoothStatus = BluetoothStatus.ScoConnecting;
        // Speakerphone is turned off so call audio is not routed to the loudspeaker while SCO
        // comes up.
        m_audioManager.setSpeakerphoneOn(false);

        // startBluetoothSco() initiates a request to connect to Bluetooth SCO
        // audio (asynchronous)
        m_audioManager.startBluetoothSco();
        m_audioManager.setBluetoothScoOn(true);
        Logging.i(m_tag, "ConnectBluetoothDevice state = " + m_bluetoothStatus + ", SCO is on: " + IsBluetoothScoOn());
        return true;
    }

    /**
     * Does nothing unless the status is ScoConnecting (6) or ScoConnected (7). It never notifies
     * the listener itself; only onServiceDisconnected reports the change after calling it.
     */
    @SuppressLint("MissingPermission") public void DisconnectBluetoothDevice() {
        Logging.i(m_tag, "DisconnectBluetoothDevice begin: state = " + m_bluetoothStatus + ", SCO is on: " + IsBluetoothScoOn());
        if (m_bluetoothStatus != BluetoothStatus.ScoConnecting && m_bluetoothStatus != BluetoothStatus.ScoConnected) {
            return;
        }

        // Status drops to ScoDisconnected (5) before SCO is stopped, so the audio-disconnected
        // broadcast that follows sees a previous status below ScoConnecting (6) and does not notify
        // the listener a second time.
        m_bluetoothStatus = BluetoothStatus.ScoDisconnected;
        // stopBluetoothSco() initiates a request to disconnect Bluetooth SCO audio (asynchronous)
        m_audioManager.stopBluetoothSco();
        // The SCO routing flag is cleared right after the stop request, without waiting for the
        // asynchronous disconnect.
        m_audioManager.setBluetoothScoOn(false);

        Logging.i(m_tag, "DisconnectBluetoothDevice done: state = " + m_bluetoothStatus + ", SCO is on: " + IsBluetoothScoOn());
    }

    public void Stop() {
        Logging.i(m_tag, "stop");

        m_started = false;
        // Only Start's final steps move the status out of Uninitialized, and it stays there
        // otherwise. So a status other than Uninitialized means the receiver is registered, and
        // the unregister call below has something to remove.
        if (m_bluetoothStatus == BluetoothStatus.Uninitialized) {
            return;
        }

        // This runs before the receiver is unregistered and before the status is reset, so SCO is
        // stopped while the status still shows 6 or 7.
        DisconnectBluetoothDevice();
        UnregisterReceiver();

        if (m_bluetoothHeadset != null) {
            // The proxy is closed here only if onServiceConnected stored it; a proxy still
            // connecting is closed when its callback arrives.
            m_bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, m_bluetoothHeadset);
            m_bluetoothHeadset = null;
        }
        m_bluetoothDevice = null;
        m_bluetoothAdapter = null;
        // The reset comes last, so any proxy callback or broadcast that arrives afterwards is
        // ignored.
        m_bluetoothStatus = BluetoothStatus.Uninitialized;
    }
}
