/*
 * Keeps one process-wide voice-call audio route (headset, speaker or Bluetooth SCO) and applies it
 * to both the platform AudioManager and the media service. init registers for Bluetooth
 * broadcasts, headset changes and system phone state, picks a starting device and forces it. After
 * that, route changes go through the private switchDevice, which touches hardware only when the
 * target differs or force is set, and tells listeners only when mCurDevice actually changes.
 * Bluetooth routing starts SCO and arms a 3-second timeout on the main-thread handler that retries
 * a bounded number of times. release undoes init and returns at once unless init has run.
 */
package com.lanvilio.call;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vc.sdk.AudioMode;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.notifier.BluetoothNotifier;
import com.lanvilio.base.notifier.HeadsetNotifier;
import com.lanvilio.base.utils.StringUtils;
import com.lanvilio.base.utils.TelephoneManager;
import com.lanvilio.call.utils.ActionLog;
import com.lanvilio.ylservice.ServiceManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Singleton; headset plug events arrive through onHeadsetChanged once init has registered this
 * instance with HeadsetNotifier.
 */
public class AudioDeviceManager implements HeadsetNotifier.HeadsetListener {

    /**
     * Device codes stored in mCurDevice, passed to switchDevice and reported to listeners;
     * AUDIO_DEVICE_NONE is only acted on as init's argument, where it lets init choose from what
     * is plugged in.
     */
    public static final int AUDIO_DEVICE_HEADSET = 0;
    public static final int AUDIO_DEVICE_SPEAKER = 1;
    public static final int AUDIO_DEVICE_BLUETOOTH = 2;
    public static final int AUDIO_DEVICE_NONE = -1;

    /**
     * Levels handed to the media service's setVolumn on each route switch; the speaker value is
     * also set once in initConfig before any route is applied.
     */
    public static final int AUDIO_HEADSET_VOLUME = 50;
    public static final int AUDIO_SPEAKER_VOLUME = 90;
    public static final int AUDIO_BLUETOOTH_VOLUME = 50;

    public static final int TAG_SEEKBAR = 0;
    public static final int TAG_VOLUMNKEY = 1;

    private String TAG = AudioDeviceManager.class.getSimpleName();
    /**
     * heasetPlugged follows HeadsetNotifier, while bluetoothPlugged is read from AudioManager at
     * init and then updated by the Bluetooth broadcasts; both steer the fallback when a device
     * goes away.
     */
    private boolean heasetPlugged = false;
    private boolean speakerEnable = false;
    private boolean bluetoothPlugged = false;

    private int mStreamType = AudioManager.STREAM_VOICE_CALL;
    private int mCurDevice = AUDIO_DEVICE_HEADSET;
    private AudioManager mAudioManager;
    /**
     * Iteration works on a snapshot, so a listener may add or remove listeners inside
     * onAudioDeviceChange without disturbing the dispatch loop.
     */
    private List<AudioDeviceListener> mListenerList = new CopyOnWriteArrayList<>();
    /**
     * The SCO timeout, the focus retries and the delayed speaker check all run on the main thread
     * through this handler.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Timeout-driven SCO retries since the last cancelTimer; bluetoothTimeout stops once this
     * reaches MAX_SCO_CONNECTION_ATTEMPTS.
     */
    private int mStartScoCount;
    private Runnable mBluetoothTimeoutRunnable;
    private static final int MAX_SCO_CONNECTION_ATTEMPTS = 2;
    private static final int BLUETOOTH_SCO_TIMEOUT_MS = 3 * 1000;
    /**
     * Profile id and headset proxy filled in by BluetoothServiceListener; bluetoothTimeout reads
     * the proxy and release closes it.
     */
    private int mBluetoothProfile;
    private BluetoothServiceListener mBluetoothServiceListener;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothHeadset bluetoothHeadset;
    /**
     * Last focus listener and, on API 26 and up, last focus request, kept so release abandons the
     * same focus that requestAudioFocus took.
     */
    private AudioManager.OnAudioFocusChangeListener mFocusChangeListener;
    private AudioFocusRequest mAudioFocusRequest;

    /**
     * Mutes local camera and mic while a system phone call is off hook, and rebuilds call audio
     * when the phone returns to idle.
     */
    private TelephoneManager.PhoneStateChangeListener mPhoneStateChangeListener = new TelephoneManager.PhoneStateChangeListener() {
        private boolean mCameraMute = false;
        private boolean mMicMute = false;
        private boolean mOffHook = false;

        @Override
        public void onOffHook() {
            YLog.i(TAG, "system dial has established, audioMode : " + mAudioManager.getMode());
            // Current mute states are saved before muting so onIdle can restore the user's own
            // choices rather than simply unmuting.
            mCameraMute = ServiceManager.getMediaService().isCameraMute();
            mMicMute = ServiceManager.getMediaService().isMicMute();
            mOffHook = true;
            ServiceManager.getMediaService().setCameraMute(true);
            ServiceManager.getMediaService().setMicMute(true);
        }

        @Override
        public void onIdle() {
            YLog.i(TAG, "system dial , audioMode : " + mAudioManager.getMode());
            // Restores only if onOffHook ran first; an idle event without an earlier off-hook
            // leaves the mute states alone.
            if (mOffHook) {
                mOffHook = false;
                ServiceManager.getMediaService().setCameraMute(mCameraMute);
                ServiceManager.getMediaService().setMicMute(mMicMute);
            }
            // A system call can change the mode and take focus, so communication mode and focus
            // are taken back here; a later focus gain reaching the listener forces the current
            // device again.
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            requestAudioFocus();
            switchDevice(mCurDevice);
            // re-apply the speaker if it did not take effect after the system call
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs one second later and acts only when the speaker route is chosen but the
                    // platform reports the speakerphone off.
                    if (mCurDevice == AUDIO_DEVICE_SPEAKER && !mAudioManager.isSpeakerphoneOn()) {
                        switchDevice(mCurDevice);
                    }
                }
            }, 1000);
        }
    };


    /**
     * Follows adapter power and connection changes to move the route onto or off Bluetooth; SCO
     * audio updates are only logged.
     */
    private BroadcastReceiver mBloothReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            StringBuffer stringBuffer = new StringBuffer();
            if (intent.getAction().equals(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
                    || intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)
            ) {
                // The -1 defaults keep an intent that lacks one of the extras from matching any
                // state; an ACTION_STATE_CHANGED intent carries no connection state, so cState
                // stays -1 and neither connection branch fires.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                int cState = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
                stringBuffer.append("state:[").append(ActionLog.getBluetoothAdapterState(state)).append("]");
                stringBuffer.append(",connectionState:[").append(ActionLog.getBluetoothAdapterState(cState)).append("]");
                // Adapter switched off, or the link dropped: leave Bluetooth through
                // switchHeadsetOrSpeaker.
                if (state == BluetoothAdapter.STATE_OFF) {
                    switchHeadsetOrSpeaker();
                }

                if (cState == BluetoothProfile.STATE_DISCONNECTED) {
                    switchHeadsetOrSpeaker();
                } else if (cState == BluetoothProfile.STATE_CONNECTED) {
                    // The flag is set before switching so switchDevice does not log its
                    // not-plugged warning; force reapplies SCO even when Bluetooth is already
                    // current.
                    bluetoothPlugged = true;
                    switchDevice(AudioDeviceManager.AUDIO_DEVICE_BLUETOOTH, true);
                }
                YLog.i(TAG, "BloothReceiver#" + stringBuffer.toString());
            }


            if (intent.getAction().equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
                    || intent.getAction().equals("android.media.SCO_AUDIO_STATE_CHANGED")
            ) {

                int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
                int preState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_PREVIOUS_STATE, -1);
                stringBuffer.append("scoState:[").append(ActionLog.getScoAudioState(preState)).append("->").append(ActionLog.getScoAudioState(state)).append("]");
                stringBuffer.append(",isBluetoothScoOn:[").append(mAudioManager.isBluetoothScoOn()).append("]");
                YLog.i(TAG, "BloothReceiver#" + stringBuffer.toString());
            }
        }
    };

    /**
     * Receives the headset profile proxy requested in init; onServiceDisconnected only logs and
     * keeps the old proxy reference.
     */
    private class BluetoothServiceListener implements BluetoothProfile.ServiceListener {

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            mBluetoothProfile = profile;
            bluetoothHeadset = (BluetoothHeadset) proxy;
            YLog.i(TAG, "onServiceConnected: bluetoothHeadset:" + bluetoothHeadset + ",profile:" + profile);
        }

        @Override
        public void onServiceDisconnected(int profile) {
            boolean isBlueToothHeadsetDisconnected = profile == BluetoothProfile.HEADSET;
            YLog.i(TAG, "onServiceDisconnected: isBlueToothHeadsetDisconnected=" + isBlueToothHeadsetDisconnected);
        }
    }

    /**
     * Always clears bluetoothPlugged, but moves the route only when Bluetooth is current: to the
     * headset if one is plugged, otherwise to the speaker.
     */
    private void switchHeadsetOrSpeaker() {
        bluetoothPlugged = false;
        if (mCurDevice != AUDIO_DEVICE_BLUETOOTH) {
            return;
        }
        if (heasetPlugged) {
            switchDevice(AudioDeviceManager.AUDIO_DEVICE_HEADSET);
        } else {
            switchDevice(AudioDeviceManager.AUDIO_DEVICE_SPEAKER);
        }
    }

    /**
     * One instance is created in initConfig and reused, so removeCallbacks in cancelTimer can find
     * what startBlueToothSco posted.
     */
    private class BluetoothRunnable implements Runnable {

        @Override
        public void run() {
            bluetoothTimeout();
        }
    }

    /**
     * Undoes init: stops SCO and the timeout, drops every pending handler task (timeout, focus
     * retries, delayed speaker check), gives up focus, returns AudioManager and the media service
     * to idle, unregisters the three listeners and closes the headset proxy. isInit is cleared
     * first, so a second call returns at once and init can run again.
     */
    public void release() {
        if (!isInit) {
            return;
        }
        isInit = false;
        stopBlueToothSco();
        cancelTimer();
        mHandler.removeCallbacksAndMessages(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mAudioFocusRequest != null) {
                mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
            }
        } else if (mFocusChangeListener != null) {
            mAudioManager.abandonAudioFocus(mFocusChangeListener);
        }
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        ServiceManager.getMediaService().setAudioMode(AudioMode.IDLE);
        AppWrapper.getApp().unregisterReceiver(mBloothReceiver);
        HeadsetNotifier.getInstance().unregisterListener(this);
        TelephoneManager.getInstance().unregisterListener(mPhoneStateChangeListener);
        // A failure closing the proxy is logged instead of thrown, as the last step of release.
        try {
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter.closeProfileProxy(mBluetoothProfile, bluetoothHeadset);
            }
        } catch (Exception e) {
            YLog.e(TAG, "release " + StringUtils.getStackTraceDetail(e));
        }
    }

    /**
     * Private; callers go through getInstance, which creates the single instance lazily under the
     * class lock.
     */
    private AudioDeviceManager() {
        mAudioManager = (AudioManager) AppWrapper.getApp().getSystemService(Context.AUDIO_SERVICE);
    }

    private static AudioDeviceManager mInstance;

    public synchronized static AudioDeviceManager getInstance() {
        if (mInstance == null) {
            mInstance = new AudioDeviceManager();
        }
        return mInstance;
    }

    /**
     * Only records the value; no routing happens until a later switchDevice or init uses
     * mCurDevice.
     */
    public void setCurDevice(int device) {
        mCurDevice = device;
    }

    public int getCurrentDevice() {
        return mCurDevice;
    }

    public boolean headsetEnable() {
        return heasetPlugged;
    }

    public boolean bluetoothEnable() {
        return bluetoothPlugged;
    }

    /**
     * Non-forced: does nothing when audio_device already equals mCurDevice.
     */
    public void switchDevice(int audio_device) {
        switchDevice(audio_device, false);
    }


    private boolean isInit;

    /**
     * Runs once per release cycle. Listeners are registered before current state is read so that
     * changes made meanwhile are not missed; then the platform enters communication mode, the
     * headset profile proxy is requested and a starting device is chosen.
     */
    public synchronized void init(int targetDevice) {
        if (isInit) {
            return;
        }
        isInit = true;
        initConfig();
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mBluetoothServiceListener = new BluetoothServiceListener();
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.getProfileProxy(AppWrapper.getApp(), mBluetoothServiceListener, BluetoothProfile.HEADSET);
        }

        heasetPlugged = HeadsetNotifier.getInstance().isPlugged();
        // Bluetooth counts as plugged if either A2DP or SCO is on at this moment.
        bluetoothPlugged = mAudioManager.isBluetoothA2dpOn() || mAudioManager.isBluetoothScoOn();
        speakerEnable = mAudioManager.isSpeakerphoneOn();
        YLog.i(TAG, "init heasetPlugged=" + heasetPlugged + " bluetoothPlugged=" + bluetoothPlugged + " speakerEnable=" + speakerEnable);

        // Choice order: explicit target, then speaker when nothing is plugged, then the more
        // recently plugged of headset and Bluetooth, then whichever single one is plugged.
        // Example: headset tick 5000 against Bluetooth tick 4000 picks the headset; equal ticks
        // pick Bluetooth because the comparison is strict.
        if (targetDevice != AUDIO_DEVICE_NONE) {
            this.mCurDevice = targetDevice;
        } else if (!heasetPlugged && !bluetoothPlugged) {
            this.mCurDevice = AUDIO_DEVICE_SPEAKER;
        } else if (heasetPlugged && bluetoothPlugged) {
            long headsetTime = HeadsetNotifier.getInstance().getPluggedTick();
            long bluetoothTime = BluetoothNotifier.getInstance().getPluggedTick();
            if (headsetTime > bluetoothTime) {
                this.mCurDevice = AUDIO_DEVICE_HEADSET;
            } else {
                this.mCurDevice = AUDIO_DEVICE_BLUETOOTH;
            }
        } else if (bluetoothPlugged) {
            this.mCurDevice = AUDIO_DEVICE_BLUETOOTH;
        } else if(heasetPlugged){
            this.mCurDevice = AUDIO_DEVICE_HEADSET;
        }
        // Forced so hardware and the media service are set even when mCurDevice already held this
        // value.
        switchDevice(mCurDevice, true);
    }

    /**
     * mBluetoothTimeoutRunnable is created here, so the SCO timeout exists only after init.
     */
    private void initConfig() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        filter.addAction("android.media.SCO_AUDIO_STATE_CHANGED");
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        AppWrapper.getApp().registerReceiver(mBloothReceiver, filter);

        HeadsetNotifier.getInstance().registerListener(this);
        TelephoneManager.getInstance().registerListener(mPhoneStateChangeListener);

        YLog.i(TAG, "AudioDeviceManager: getVolumn=" + ServiceManager.getSettingsService().getVolumn());
        // The speaker volume is set before the route is chosen; switchDevice then sets the volume
        // for whichever route init picks.
        ServiceManager.getMediaService().setVolumn(AUDIO_SPEAKER_VOLUME);

        mBluetoothTimeoutRunnable = new BluetoothRunnable();
    }

    /**
     * Applies audio_device when it differs from mCurDevice or force is set, then stores it.
     * Listeners are told only when the stored value actually changed, so a forced reapply of the
     * same device notifies no one. An unknown code changes no hardware but is still stored.
     */
    private void switchDevice(int audio_device, boolean force) {

        YLog.i(TAG, "switchDevice: bluetoothPlugged=" + bluetoothPlugged + " mCurDevice=" + mCurDevice + " force=" + force
                + " getMode=" + mAudioManager.getMode());

        if (audio_device != mCurDevice || force) {
            switch (audio_device) {
                case AUDIO_DEVICE_HEADSET:
                    YLog.i(TAG, "switch AUDIO_DEVICE_HEADSET");
                    // Leaving Bluetooth here: speaker off, SCO stopped and its timeout cleared.
                    mAudioManager.setSpeakerphoneOn(false);
                    stopBlueToothSco();
                    cancelTimer();
                    mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    ServiceManager.getMediaService().setAudioMode(AudioMode.HANDSET);
                    ServiceManager.getMediaService().setVolumn(AUDIO_HEADSET_VOLUME);
                    break;
                case AUDIO_DEVICE_SPEAKER:
                    YLog.i(TAG, "switch AUDIO_DEVICE_SPEAKER");
                    mAudioManager.setSpeakerphoneOn(true);
                    stopBlueToothSco();
                    cancelTimer();
                    ServiceManager.getMediaService().setAudioMode(AudioMode.HANDSET_FREE);
                    ServiceManager.getMediaService().setVolumn(AUDIO_SPEAKER_VOLUME);
                    break;
                case AUDIO_DEVICE_BLUETOOTH:
                    YLog.i(TAG, "switch AUDIO_DEVICE_BLUETOOTH");
                    // The switch proceeds even when not plugged; the flag only decides whether a
                    // warning is logged.
                    if (!bluetoothPlugged) {
                        YLog.i(TAG, "switch bluetooth error not plugged");
                    }
                    // cancelTimer also resets the retry count, so each Bluetooth switch starts
                    // with the full number of retries.
                    cancelTimer();
                    startBlueToothSco();
                    ServiceManager.getMediaService().setAudioMode(AudioMode.HANDSET_FREE);
                    ServiceManager.getMediaService().setVolumn(AUDIO_BLUETOOTH_VOLUME);
                    break;
                default:
                    break;
            }

            int previousDevice = mCurDevice;
            mCurDevice = audio_device;
            if (previousDevice != mCurDevice) {
                for (AudioDeviceListener listener : mListenerList) {
                    if (listener != null) {
                        listener.onAudioDeviceChange(mCurDevice, previousDevice);
                    }
                }
            }

        }
    }

    /**
     * Builds a fresh listener on every call and stores it, plus the request on API 26 and up, for
     * release. A result of AUDIOFOCUS_NONE (0) schedules another call after 500 ms, repeating
     * until a non-zero result or until release clears the handler; a delayed grant is left to the
     * listener.
     */
    public int requestAudioFocus() {
        AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                YLog.i(TAG, "onAudioFocusChange: focusChange=" + focusChange + " SDK=" + Build.VERSION.SDK_INT);
                // Regaining focus forces the current route again, since the app that held focus
                // may have changed speaker or SCO state.
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    switchDevice(getCurrentDevice(), true);
                }
            }
        };

        mFocusChangeListener = onAudioFocusChangeListener;
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .build();
            AudioFocusRequest audioFocusRequest =
                    new AudioFocusRequest
                            .Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(playbackAttributes)
                            .setWillPauseWhenDucked(true)
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(onAudioFocusChangeListener)
                            .build();
            mAudioFocusRequest = audioFocusRequest;
            result = mAudioManager.requestAudioFocus(audioFocusRequest);
        } else {
            result = mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                    AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        }
        YLog.i(TAG, "requestFocus: result=" + result);
        if (result != AudioManager.AUDIOFOCUS_GAIN) {
            if (result == AudioManager.AUDIOFOCUS_NONE) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestAudioFocus();
                    }
                }, 500);
            }
        }
        return result;
    }

    /**
     * A listener already present is ignored, so each one is notified once per change.
     */
    public void addAudioDeviceListener(AudioDeviceListener listener) {
        if (!mListenerList.contains(listener)) {
            mListenerList.add(listener);
        }
    }

    public void removeAudioDeviceListener(AudioDeviceListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * 耳机发生变化的监听
     */
    @Override
    public void onHeadsetChanged(boolean isheasetOn) {
        // Plugging in always selects the headset; unplugging falls back to Bluetooth if plugged,
        // otherwise to getSpeakerOrHeadset. All three are non-forced, so nothing happens when that
        // device is already current.
        YLog.i(TAG, "onHeadsetChanged " + isheasetOn);
        heasetPlugged = isheasetOn;
        if (isheasetOn) {
            switchDevice(AUDIO_DEVICE_HEADSET);
        } else if (bluetoothPlugged) {
            switchDevice(AUDIO_DEVICE_BLUETOOTH);
        } else {
            switchDevice(getSpeakerOrHeadset());
        }
    }

    /**
     * Worked trace: a Bluetooth switch resets the count to 0 and posts this. After 3 s the count
     * goes to 1 and, if SCO is not up, SCO restarts and this is posted again; after another 3 s
     * the count goes to 2 with a second restart; the third run sees 2 and stops, so at most three
     * starts happen per switch.
     */
    private void bluetoothTimeout() {
        if (mStartScoCount >= MAX_SCO_CONNECTION_ATTEMPTS) {
            return;
        }
        mStartScoCount++;
        if (bluetoothHeadset != null) {
            List<BluetoothDevice> devices = bluetoothHeadset.getConnectedDevices();
            // With no connected device this returns without retrying, although the count has
            // already been bumped.
            if (com.lanvilio.ylservice.utils.StringUtils.isEmpty(devices)) {
                YLog.e(TAG, "bluetoothTimeout: devices is null");
                return;
            }
            if (devices.size() > 0) {
                BluetoothDevice bluetoothDevice = devices.get(0);

                // Only the first connected device is checked, and SCO counts as up only when the
                // headset profile and AudioManager both agree.
                if (bluetoothHeadset.isAudioConnected(bluetoothDevice) &&
                        mAudioManager.isBluetoothScoOn()) {
                    YLog.i(TAG, "bluetoothTimeout: cancel retry!");
                    cancelTimer();
                } else {
                    Log.i(TAG, "bluetoothTimeout: retry");
                    stopBlueToothSco();
                    startBlueToothSco();
                }
            }
        }
    }


    /**
     * Each call posts the timeout again, so every retry from bluetoothTimeout arms a new 3 s
     * check.
     */
    public void startBlueToothSco() {
        YLog.i(TAG, "startBlueToothSco: current retry count=" + mStartScoCount + " isBluetoothScoOn=" + mAudioManager.isBluetoothScoOn());
        mAudioManager.startBluetoothSco();
        mAudioManager.setBluetoothScoOn(true);
        mAudioManager.setSpeakerphoneOn(false);
        mHandler.postDelayed(mBluetoothTimeoutRunnable, BLUETOOTH_SCO_TIMEOUT_MS);
    }

    /**
     * Does not remove the pending timeout; callers leaving Bluetooth pair this with cancelTimer.
     */
    public void stopBlueToothSco() {
        boolean isBluetoothScoOn = mAudioManager.isBluetoothScoOn();
        YLog.i(TAG, "stopBlueToothSco: isBluetoothScoOn=" + isBluetoothScoOn);
        mAudioManager.stopBluetoothSco();
        mAudioManager.setBluetoothScoOn(false);
    }

    public void cancelTimer() {
        mHandler.removeCallbacks(mBluetoothTimeoutRunnable);
        mStartScoCount = 0;
    }

    /**
     * Receives the new and previous device codes, after mCurDevice already holds the new one.
     */
    public interface AudioDeviceListener {

        void onAudioDeviceChange(int current, int pre);

    }

    /**
     * Media type 0 selects the speaker; any other value selects the headset.
     */
    public int getSpeakerOrHeadset() {
        return (ServiceManager.getMediaService().getMediaType() == 0 ? AUDIO_DEVICE_SPEAKER : AUDIO_DEVICE_HEADSET);
    }

    /**
     * Reads the platform voice-call stream volume, not the value last sent to the media service.
     */
    public int getVoiceCallVolume() {
        return mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
    }

}
