package org.lanvilio.webrtc.voiceengine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanvilio.webrtc.ContextUtils;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.engine.ShadowAudioDeviceManager;

/** A wired headset plugged in and out reaches the engine through the audio device manager's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.lanvilio.webrtc.voiceengine", shadows = ShadowAudioDeviceManager.class)
public class AudioDeviceManagerTest {

    @Test
    public void headsetPlugAndUnplugReachTheEngine() {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.initialize(app);
        AudioDeviceManager manager = new AudioDeviceManager(42L);
        manager.Start();

        app.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, ShadowAudioDeviceManager.wiredHeadsetConnected(42L));

        app.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, ShadowAudioDeviceManager.wiredHeadsetConnected(42L));
        manager.Stop();
    }
}
