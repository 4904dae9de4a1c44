/*
 * Tests AudioDeviceManager under Robolectric, with ShadowAudioDeviceManager replacing the engine
 * calls and recording what each manager reports, keyed by the handle given to its constructor.
 * Each test initialises ContextUtils with the app, starts a manager, sends the system broadcasts a
 * device change produces, idles the main looper so the receivers run, then reads the shadow's
 * record and stops the manager.
 */
package org.lanvilio.webrtc.voiceengine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanvilio.webrtc.ContextUtils;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import stubs.engine.ShadowAudioDeviceManager;

/** A wired headset plugged in and out, and a Bluetooth audio link that fails, reach the engine through the audio device manager's listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.lanvilio.webrtc.voiceengine", shadows = ShadowAudioDeviceManager.class)
public class AudioDeviceManagerTest {

    @Test
    public void headsetPlugAndUnplugReachTheEngine() {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.initialize(app);
        // Each test uses its own handle, 42 here and 44 below, so what the shadow records for one
        // test is not read by the other.
        AudioDeviceManager manager = new AudioDeviceManager(42L);
        manager.Start();

        // The plug broadcast carries state 1 for plugged and 0 for unplugged; it is queued on the
        // paused main looper and only delivered by idle().
        app.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, ShadowAudioDeviceManager.wiredHeadsetConnected(42L));

        app.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, ShadowAudioDeviceManager.wiredHeadsetConnected(42L));
        manager.Stop();
    }

    /** A Bluetooth headset whose audio link fails to come up is reported gone, so the engine stops waiting for it. */
    @Test
    public void aBluetoothAudioLinkThatFailsToComeUpReachesTheEngine() {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.initialize(app);
        // The app gets BLUETOOTH_CONNECT, the audio service reports SCO usable off a call, and the
        // adapter returns a shadow headset proxy, all before Start so the manager finds them when
        // it begins.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(AudioManager.class)).setIsBluetoothScoAvailableOffCall(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        AudioDeviceManager manager = new AudioDeviceManager(44L);
        manager.Start();
        // A headset connection with no audio link yet is expected to be recorded as paired.
        app.sendBroadcast(new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("paired", ShadowAudioDeviceManager.bluetooth(44L));

        // Bluetooth is selected as output first; the audio state broadcast then says the link is
        // down, and the shadow must read disconnected.
        manager.SelectOutputDevice(AudioDeviceManager.AudioOutputDevice.Bluetooth);
        app.sendBroadcast(new Intent(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("disconnected", ShadowAudioDeviceManager.bluetooth(44L));
        manager.Stop();
    }
}
