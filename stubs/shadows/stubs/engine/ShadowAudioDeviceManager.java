// Engine stand-in (not the engine): a Robolectric shadow of the binding class
// org.lanvilio.webrtc.voiceengine.AudioDeviceManager, whose natives tell the native audio engine
// (not part of this tree) that a wired headset came or went, or that a Bluetooth headset paired or went.
// It keeps, per native handle, whether the engine was last told that a headset is plugged, and
// what it was last told of Bluetooth.
package stubs.engine;

import org.lanvilio.webrtc.voiceengine.AudioDeviceManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

@Implements(value = AudioDeviceManager.class, isInAndroidSdk = false)
public class ShadowAudioDeviceManager {
    private static final Map<Long, Boolean> wiredHeadsetConnected = new HashMap<>();
    private static final Map<Long, String> bluetooth = new HashMap<>();

    @Resetter
    public static synchronized void reset() {
        wiredHeadsetConnected.clear();
        bluetooth.clear();
    }

    /** What the engine behind this handle was last told of Bluetooth: "paired" or "disconnected"; null if nothing. */
    public static synchronized String bluetooth(long nativeAudioDeviceManager) {
        return bluetooth.get(nativeAudioDeviceManager);
    }

    /** Whether the engine behind this handle was last told that a wired headset is plugged; null if never told. */
    public static synchronized Boolean wiredHeadsetConnected(long nativeAudioDeviceManager) {
        return wiredHeadsetConnected.get(nativeAudioDeviceManager);
    }

    @Implementation
    protected void WireHeadsetConnected(long nativeAudioDeviceManager) {
        synchronized (ShadowAudioDeviceManager.class) {
            wiredHeadsetConnected.put(nativeAudioDeviceManager, true);
        }
    }

    @Implementation
    protected void WireHeadsetDisconnected(long nativeAudioDeviceManager) {
        synchronized (ShadowAudioDeviceManager.class) {
            wiredHeadsetConnected.put(nativeAudioDeviceManager, false);
        }
    }

    @Implementation
    protected void BluetoothDevicePaired(long nativeAudioDeviceManager) {
        synchronized (ShadowAudioDeviceManager.class) {
            bluetooth.put(nativeAudioDeviceManager, "paired");
        }
    }

    @Implementation
    protected void BluetoothDeviceDisconnected(long nativeAudioDeviceManager) {
        synchronized (ShadowAudioDeviceManager.class) {
            bluetooth.put(nativeAudioDeviceManager, "disconnected");
        }
    }
}
