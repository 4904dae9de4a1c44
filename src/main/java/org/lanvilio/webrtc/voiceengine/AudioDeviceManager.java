/*
 * Bridges Android audio services to a native audio device manager. It lists input and output
 * devices, routes output among earpiece, speaker, wired headset and Bluetooth, caches audio focus
 * and audio mode, and forwards volume, call-state and ringer queries to helper managers. The
 * constructor builds the wired headset, Bluetooth, system event and volume managers, and registers
 * inner listener objects on the first three. Start and Stop then start or stop all four helpers
 * together, guarded by one started flag. Each listener callback turns a status change into a
 * native call that carries the handle given at construction, and may also update the shared
 * output-device field that public calls read.
 */
package org.lanvilio.webrtc.voiceengine;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;

import org.lanvilio.webrtc.ContextUtils;
import org.lanvilio.webrtc.Logging;
import org.lanvilio.adm.voiceengine.BluetoothManager;
import org.lanvilio.adm.voiceengine.DeviceInfo;

public class AudioDeviceManager {
	
	private static final String TAG = "AudioDeviceManager";

	/**
	 * Opaque handle from the native side, stored once and passed back unchanged as the last
	 * argument of every native callback.
	 */
	private final long m_nativeAudioDeviceManager;
	private final AudioManager m_audioManager;
	
	/**
	 * Guards Start and Stop so that repeated calls do not start or stop the helper managers twice.
	 */
	private boolean m_started = false;

	private WiredHeadsetManager m_wiredHeadsetManager;
	private WiredHeadsetManagerListener m_wiredHeadsetManagerListener;

	private BluetoothManager m_bluetoothManager;
	private BluetoothManagerListener m_bluetoothManagerListener;

	private SystemEventManager m_systemEventManager;
	private AudioFocusListener m_audioFocusListener;
	private SystemCallListener m_systemCallListener;
	private SystemRingModeListener m_systemRingModeListener;
	
	private AudioVolumeManager m_audioVolumeManager;
	
	/**
	 * Allocated once in the constructor and reused: each listing call clears and refills the same
	 * set and returns it, so a caller holding an earlier result sees it emptied by the next call.
	 */
	private HashSet<DeviceInfo> m_outputDeviceList;
	private HashSet<DeviceInfo> m_inputDeviceList;

	/**
	 * Last output device code chosen through SelectOutputDevice or set by a Bluetooth SCO
	 * callback. It starts at the int default, which equals AudioOutputDevice.None, and it is what
	 * SelectOutputDevice checks to decide which route to disconnect first.
	 */
	private int m_outputDevice;

	// Focus state in the codes reported by SystemEventManager; 0 means none
	private int m_audioFocus = SystemEventManager.AudioFocusStatus.Audio_Focus_None;

	/**
	 * Starts at -1 so that the first SetAudioMode call is never skipped by the same-mode check.
	 */
	private int m_audioMode = -1;
	
	/**
	 * Marks focus as lost before releasing it, so a later RequestAudioFocus does not take the
	 * cached-gain shortcut and asks the system again. With no event manager, the cached state is
	 * left as it was.
	 */
	public void AbandonAudioFocus(){
		
		Logging.i(TAG, "AbandonAudioFocus");
		
		if (m_systemEventManager != null) {
			
			m_audioFocus = SystemEventManager.AudioFocusStatus.Audio_Focus_Lost;
			
			m_systemEventManager.AbandonAudioFocus();
		}
	}
	
	/**
	 * Returns false when there is no Bluetooth manager instead of reporting a permission state.
	 */
	public boolean BluetoothPermission() {
		
		Logging.i(TAG, "BluetoothPermission");
		
		if (m_bluetoothManager != null) {

			return m_bluetoothManager.CheckBluetoothPermission();
		}

		return false;
	}

	/**
	 * Builds the input list from AudioManager devices on API 23 and later. On older versions, the
	 * list stays empty.
	 */
	public HashSet<DeviceInfo> GetAudioInputDeviceList() {
		
		Logging.i(TAG, "GetAudioInputDeviceList");
		
		if (m_inputDeviceList != null) {
			
			m_inputDeviceList.clear();
		}
		
		// Without record-audio permission, the set that was just cleared is returned empty.
		if (ContextCompat
				.checkSelfPermission(ContextUtils.getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
			
			return m_inputDeviceList;
		}
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			
			boolean wiredHeadsetFound = false;
			boolean bluetoothFound = false;
		
			AudioDeviceInfo[] audioDevices = m_audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
		
			// Keeps every built-in mic, but only the first wired entry and the first Bluetooth
			// entry, tracked by the two flags. For example, inputs reported as SCO then A2DP give
			// one "Bluetooth" entry built from the SCO device. Any other type is skipped.
			for (AudioDeviceInfo audioDevice : audioDevices) {
				
				DeviceInfo deviceInfo = new DeviceInfo();
				
				int type = audioDevice.getType();

				if (type == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
					
					deviceInfo.deviceName = "Builtin";
				}
				else if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || 
						type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
					
					deviceInfo.deviceName = "WiredHeadset";
					
					if (wiredHeadsetFound) {
						
						continue;
					}
					
					wiredHeadsetFound = true;
				}
				else if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || 
						type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
					
					deviceInfo.deviceName = "Bluetooth";
					
					if (bluetoothFound) {
						
						continue;
					}
					
					bluetoothFound = true;
				}
				else {
					
					continue;
				}
				
				// Id, type and product name are copied only for devices that passed the type
				// filter above. A null product name becomes "UnknownName".
				deviceInfo.deviceId = audioDevice.getId();
				deviceInfo.deviceType = type;
				
				CharSequence productName = audioDevice.getProductName();

				if (null != productName) {

					deviceInfo.deviceDescription = productName.toString();
				}
				else {

					deviceInfo.deviceDescription = "UnknownName";
				}
			
				m_inputDeviceList.add(deviceInfo);
			}
		}
		
		return m_inputDeviceList;
	}

	/**
	 * Reads the live system mode rather than the value cached by SetAudioMode, and returns 0 when
	 * there is no AudioManager.
	 */
	public int GetAudioMode() {
		
		Logging.i(TAG, "GetAudioMode");
		
		if (m_audioManager != null) {
		
			return m_audioManager.getMode();
		}
		
		return 0;
	}

	/**
	 * On API 23 and later, the list comes from AudioManager output devices plus a Bluetooth
	 * fallback. On older versions, entries are built from the feature flag and the helper
	 * managers, without ids or types.
	 */
	public HashSet<DeviceInfo> GetAudioOutputDeviceList() {
		
		Logging.i(TAG, "GetAudioOutputDeviceList");
		
		if (m_outputDeviceList != null) {
			
			m_outputDeviceList.clear();
		}
		
		if (m_audioManager != null) {
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					
				boolean wiredHeadsetFound = false;
				boolean bluetoothFound = false;
			
				AudioDeviceInfo[] audioDevices = m_audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
			
				Logging.i(TAG, "GetAudioOutputDeviceList size = " + audioDevices.length);
			
				// Earpiece and speaker entries are kept for every matching device. USB headsets
				// and USB devices are grouped with wired headsets, and only the first of that
				// group is kept.
				for (AudioDeviceInfo audioDevice : audioDevices) {
					
					DeviceInfo deviceInfo = new DeviceInfo();
					
					int type = audioDevice.getType();
					
					Logging.i(TAG, "GetAudioOutputDeviceList type = " + type);

					if (type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) {
						
						Logging.i(TAG, "GetAudioOutputDeviceList Earpiece");
						
						deviceInfo.deviceName = "Earpiece";
					}
					else if (type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
						
						Logging.i(TAG, "GetAudioOutputDeviceList SpeakerPhone");
						
						deviceInfo.deviceName = "SpeakerPhone";
					}
					else if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || 
							type == AudioDeviceInfo.TYPE_WIRED_HEADSET || 
							type == AudioDeviceInfo.TYPE_USB_HEADSET || 
							type == AudioDeviceInfo.TYPE_USB_DEVICE) {
						
						Logging.i(TAG, "GetAudioOutputDeviceList WiredHeadset");
						
						deviceInfo.deviceName = "WiredHeadset";
						
						if (wiredHeadsetFound) {
							
							continue;
						}
						
						wiredHeadsetFound = true;
					}
					else if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || 
							type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
						
						// The found check comes first, so once one Bluetooth entry is accepted,
						// the rest are skipped. An entry rejected by the status or permission
						// checks leaves the flag unset, so a later Bluetooth device is checked
						// again.
						if (bluetoothFound) {
							
							continue;
						}
						
						// Statuses up to 3 mean the device is not paired
						if (m_bluetoothManager.GetBluetoothStatus() <= BluetoothManager.BluetoothStatus.BlueToothUnpaired) {
							
							Logging.w(TAG, "GetAudioOutputDeviceList Bluetooth but unpaired, ignore");
							
							continue;
						}
						
						if (!m_bluetoothManager.CheckBluetoothPermission()) {
							
							Logging.w(TAG, "GetAudioOutputDeviceList Bluetooth but no permission, ignore");
							
							continue;
						}
						
						Logging.i(TAG, "GetAudioOutputDeviceList Bluetooth");
						
						deviceInfo.deviceName = "Bluetooth";
						
						bluetoothFound = true;
					}
					else {
						
						continue;
					}
					
					deviceInfo.deviceId = audioDevice.getId();
					deviceInfo.deviceType = type;
					
					CharSequence productName = audioDevice.getProductName();
	
					if (null != productName) {
	
						deviceInfo.deviceDescription = productName.toString();
					}
					else {
	
						deviceInfo.deviceDescription = "UnknownName";
					}
				
					m_outputDeviceList.add(deviceInfo);
				}
			
				// When no Bluetooth output passed the checks but the Bluetooth manager still
				// reports a device, a placeholder named "Bluetooth" is added with no id or type
				// set.
				if (!bluetoothFound && m_bluetoothManager != null) {
					
					if (m_bluetoothManager.HasBluetoothDevice()) {
						
						DeviceInfo deviceInfo = new DeviceInfo();
						deviceInfo.deviceName = "Bluetooth";
						deviceInfo.deviceDescription = "Bluetooth";
						
						m_outputDeviceList.add(deviceInfo);
					}
				}
			}
			else {
				
				// Earpiece is listed only on devices with telephony, while the speaker entry is
				// always added in this branch.
				if (ContextUtils.getApplicationContext().getPackageManager()
						.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
					
					DeviceInfo deviceInfo = new DeviceInfo();
					deviceInfo.deviceName = "Earpiece";
					deviceInfo.deviceDescription = "Earpiece";
					
					m_outputDeviceList.add(deviceInfo);
				}

				DeviceInfo deviceInfoSpeakerPhone = new DeviceInfo();
				deviceInfoSpeakerPhone.deviceName = "SpeakerPhone";
				deviceInfoSpeakerPhone.deviceDescription = "SpeakerPhone";
				
				m_outputDeviceList.add(deviceInfoSpeakerPhone);

				if (m_wiredHeadsetManager != null) {
					
					if (m_wiredHeadsetManager.HasWiredHeadset()) {
						
						DeviceInfo deviceInfo = new DeviceInfo();
						deviceInfo.deviceName = "WiredHeadset";
						deviceInfo.deviceDescription = "WiredHeadset";
						
						m_outputDeviceList.add(deviceInfo);
					}
				}
				
				if (m_bluetoothManager != null) {
					
					if (m_bluetoothManager.HasBluetoothDevice()) {
						
						DeviceInfo deviceInfo = new DeviceInfo();
						deviceInfo.deviceName = "Bluetooth";
						deviceInfo.deviceDescription = "Bluetooth";
						
						m_outputDeviceList.add(deviceInfo);
					}
				}
			}
		}
		
		return m_outputDeviceList;
	}

	/**
	 * Returns 0 when there is no Bluetooth manager.
	 */
	public int GetBluetoothDeviceStatus() {
		
		Logging.i(TAG, "GetBluetoothStatus");
		
		if (m_bluetoothManager != null) {
		
			return m_bluetoothManager.GetBluetoothStatus();
		}
		
		return 0;
	}

	/**
	 * Falls back to idle when there is no event manager, so callers see no call in progress.
	 */
	public int GetSystemCallStatus() {
		
		if (m_systemEventManager != null) {
		
			return m_systemEventManager.GetSystemCallStatus();
		}
		
		return TelephonyManager.CALL_STATE_IDLE;
	}
	
	/**
	 * Falls back to normal ringer mode when there is no event manager.
	 */
	public int GetSystemRingMode() {
		
		Logging.i(TAG, "GetSystemRingMode");
		
		if (m_systemEventManager != null) {
			
			return m_systemEventManager.GetSystemRingMode();
		}
		
		return AudioManager.RINGER_MODE_NORMAL;
	}
	
	/**
	 * The min, max and current volume getters all delegate to the volume manager with the caller's
	 * stream type and return 0 without one.
	 */
	public int GetSystemStreamMaxVolume(int streamType) {

		Logging.i(TAG, "GetSystemStreamMaxVolume type = " + streamType);
		
		if (m_audioVolumeManager != null) {
			
			return m_audioVolumeManager.GetSystemStreamMaxVolume(streamType);
		}
		
		return 0;
	}

	public int GetSystemStreamMinVolume(int streamType) {

		Logging.i(TAG, "GetSystemStreamMinVolume type = " + streamType);
		
		if (m_audioVolumeManager != null) {
			
			return m_audioVolumeManager.GetSystemStreamMinVolume(streamType);
		}
		
		return 0;
	}

	public int GetSystemStreamVolume(int streamType) {

		Logging.i(TAG, "GetSystemStreamVolume type = " + streamType);
		
		if (m_audioVolumeManager != null) {
			
			return m_audioVolumeManager.GetSystemStreamVolume(streamType);
		}
		
		return 0;
	}

	/**
	 * Returns true at once when focus is already cached as gained, without asking the system.
	 * Otherwise, the request's outcome is cached as gain or loss. With no event manager, the
	 * result is false and focus is recorded as lost.
	 */
	public boolean RequestAudioFocus() {
		
		Logging.i(TAG, "RequestAudioFocus m_audioFocus = " + m_audioFocus);
		
		if (m_audioFocus == SystemEventManager.AudioFocusStatus.Audio_Focus_Gain) {
			
			return true;
		}
		
		boolean result = false;
		
		if (m_systemEventManager != null) {
			
			result = m_systemEventManager.RequestAudioFocus();
		}
		
		if (result) {
			
			m_audioFocus = SystemEventManager.AudioFocusStatus.Audio_Focus_Gain;
		}
		else {
			
			m_audioFocus = SystemEventManager.AudioFocusStatus.Audio_Focus_Lost;
		}
		
		return result;
	}

	/**
	 * Stops and starts the Bluetooth manager only when it reports that it is not started. A
	 * running manager is left untouched.
	 */
	public void RestartBluetoothManager() {
		
		Logging.i(TAG, "RestartBluetoothManager");
		
		if (m_bluetoothManager != null && !m_bluetoothManager.IsStarted()) {
		
			m_bluetoothManager.Stop();
			m_bluetoothManager.Start();
		}
	}

	public void RestartSystemCallManager() {
		
		Logging.i(TAG, "RestartSystemCallManager");
		
		if (m_systemEventManager != null) {
		
			m_systemEventManager.RestartSystemCallManager();
		}
	}
	
	/**
	 * Returns whether the route was applied. The stored device is updated before the switch, so
	 * even a failed or unknown code becomes the current device. For example, going from Bluetooth
	 * to SpeakerPhone disconnects Bluetooth, turns the speaker on, and returns true.
	 */
	public boolean SelectOutputDevice(int device) {
		
		Logging.i(TAG, "SelectOutputDevice = " + device + ", m_outputDevice = " + m_outputDevice);
		
		// Only the previous route is torn down, and only when the code actually changes. Selecting
		// Bluetooth again while on Bluetooth does not disconnect it first.
		if (m_outputDevice == AudioOutputDevice.Bluetooth && device != m_outputDevice) {
			
			if (m_bluetoothManager != null) {
				
				m_bluetoothManager.DisconnectBluetoothDevice();
			}
		}
		else if (m_outputDevice == AudioOutputDevice.WiredHeadset && device != m_outputDevice) {
			
			if (m_wiredHeadsetManager != null) {
				
				m_wiredHeadsetManager.DisconnectHeadsetDevice();
			}
		}
		
		m_outputDevice = device;
		
		boolean result = false;
		
		switch (device) {
		case AudioOutputDevice.Bluetooth:
			
			if (m_bluetoothManager != null) {
		
				// The Bluetooth result comes from the connect call, and is false when there is no
				// Bluetooth manager.
				result = m_bluetoothManager.ConnectBluetoothDevice();
			}
			
			break;
		case AudioOutputDevice.Earpiece:
			
			// Earpiece and speaker are chosen only by toggling speakerphone, so both report
			// success without checking the route.
			m_audioManager.setSpeakerphoneOn(false);
			
			result = true;
			
			break;
		case AudioOutputDevice.SpeakerPhone:
			
			m_audioManager.setSpeakerphoneOn(true);
			
			result = true;
			
			break;
		case AudioOutputDevice.WiredHeadset:
			
			if (m_wiredHeadsetManager != null) {
			
				// Wired headset success is reported whenever the manager exists, regardless of
				// what the connect call did.
				m_wiredHeadsetManager.ConnectHeadsetDevice();
			
				result = true;
			}
			
			break;
		case AudioOutputDevice.None:
			
			result = true;
			
			break;
		// Codes outside AudioOutputDevice fail, but they have still been stored as the current
		// device above.
		default:
			
			result = false;
			
			break;
		}
		
		return result;
	}
	
	/**
	 * Skips the system call when the mode equals the last mode set here. Because the cache is not
	 * refreshed from the system, a mode changed elsewhere is not reapplied by passing the same
	 * value again.
	 */
	public void SetAudioMode(int mode) {
		
		Logging.i(TAG, "SetAudioMode = " + mode + ", old mode = " + m_audioMode);
		
		if (m_audioMode == mode) {
			
			return;
		}
		
		m_audioMode = mode;
		
		if (m_audioManager != null) {
		
			m_audioManager.setMode(mode);
		}
	}

	public void SetSystemStreamVolume(int streamType, int volume) {

		Logging.i(TAG, "SetSystemStreamVolume type = " + streamType + ", volume = " + volume);
		
		if (m_audioVolumeManager != null) {
			
			m_audioVolumeManager.SetSystemStreamVolume(streamType, volume);
		}
	}

	/**
	 * Helpers start in a fixed order: wired headset, Bluetooth, system events, then volume. The
	 * flag is set only after all four have been started.
	 */
	public void Start() {
		
		Logging.i(TAG, "start");
		
		if (m_started) {
			
			Logging.i(TAG, "already started");
			
			return;
		}
		
		if (m_wiredHeadsetManager != null) {
		
			m_wiredHeadsetManager.Start();
		}

		if (m_bluetoothManager != null) {
		
			m_bluetoothManager.Start();
		}
		
		if (m_systemEventManager != null) {
		
			m_systemEventManager.Start();
		}
		
		if (m_audioVolumeManager != null) {
			
			m_audioVolumeManager.Start();
		}
		
		m_started = true;
		
		Logging.i(TAG, "start end");
	}

	public void StartRingingVibration() {
		
		Logging.i(TAG, "StartRingingVibration");
		
		if (m_systemEventManager != null) {
		
			m_systemEventManager.StartRingingVibration();
		}
	}
	
	/**
	 * The flag is cleared before the helpers are stopped, in the same order as Start.
	 */
	public void Stop() {
		
		Logging.i(TAG, "stop");
		
		if (!m_started) {
			
			Logging.i(TAG, "already stopped");
			
			return;
		}
		
		m_started = false;

		if (m_wiredHeadsetManager != null) {
		
			m_wiredHeadsetManager.Stop();
		}

		if (m_bluetoothManager != null) {
		
			m_bluetoothManager.Stop();
		}
		
		if (m_systemEventManager != null) {
		
			m_systemEventManager.Stop();
		}

		if (m_audioVolumeManager != null) {
			
			m_audioVolumeManager.Stop();
		}
		
		Logging.i(TAG, "stop end");
	}

	public void StopRingingVibration() {
		
		Logging.i(TAG, "StopRingingVibration");
		
		if (m_systemEventManager != null) {
		
			m_systemEventManager.StopRingingVibration();
		}
	}
	
	/**
	 * Returns false when there is no event manager.
	 */
	public boolean SystemCallStatusPermission() {
		
		Logging.i(TAG, "SystemCallStatusPermission");
		
		if (m_systemEventManager != null) {
		
			return m_systemEventManager.SystemCallStatusPermission();
		}
		
		return false;
	}
	
	/**
	 * Each listener is registered on its manager here, before Start, so no status change reported
	 * after the helpers start is missed. The two device sets are also created here, because the
	 * listing methods add to them without a null check.
	 */
	public AudioDeviceManager(long nativeAudioDeviceManager) {

		Logging.i(TAG, "init");

		m_nativeAudioDeviceManager = nativeAudioDeviceManager;
		
		// The AudioManager comes from the application context and is kept for the object's whole
		// lifetime.
		m_audioManager =
			    (AudioManager) ContextUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

		m_wiredHeadsetManager = new WiredHeadsetManager();

		m_wiredHeadsetManagerListener = new WiredHeadsetManagerListener();
		m_wiredHeadsetManager.SetWireHeadsetStatusListener(m_wiredHeadsetManagerListener);
		
		m_bluetoothManager = new BluetoothManager();
		
		m_bluetoothManagerListener = new BluetoothManagerListener();
		m_bluetoothManager.SetBluetoothStatusListener(m_bluetoothManagerListener);
		
		m_systemEventManager = new SystemEventManager();
		
		m_audioFocusListener = new AudioFocusListener();
		m_systemEventManager.SetAudioFocusChangeListener(m_audioFocusListener);

		m_systemCallListener = new SystemCallListener();
		m_systemEventManager.SetSystemCallListener(m_systemCallListener);

		m_systemRingModeListener = new SystemRingModeListener();
		m_systemEventManager.SetSystemRingModeListener(m_systemRingModeListener);
		
		m_audioVolumeManager = new AudioVolumeManager();
		
		m_outputDeviceList = new HashSet<DeviceInfo>();
		m_inputDeviceList = new HashSet<DeviceInfo>();
	}

	/**
	 * Non-static, so callbacks can write m_audioFocus and reach the native handle of the owning
	 * manager. The private constructor leaves creation to the outer class.
	 */
	public class AudioFocusListener implements SystemEventManager.AudioFocusChangeListener {

		@Override
		public void OnAudioFocusChange(int focusChange) {
			
			Logging.i(TAG, "OnAudioFocusChange = " + focusChange);
			
			// Collapse the reported focus change into gain (1), loss (5) or 7
			switch (focusChange) {
			// The four gain variants collapse to plain gain, and both loss variants collapse to
			// plain loss. Can-duck loss is kept as its own state, and any other code resets focus
			// to none. The collapsed value is both cached and sent to native code.
			case SystemEventManager.AudioFocusStatus.Audio_Focus_Gain:
			case SystemEventManager.AudioFocusStatus.Audio_Focus_Gain_Transint:
			case SystemEventManager.AudioFocusStatus.Audio_Focus_Gain_Transint_May_Duck:
			case SystemEventManager.AudioFocusStatus.Audio_Focus_Gain_Transint_Exclusive:
				
				m_audioFocus = SystemEventManager.AudioFocusStatus.Audio_Focus_Gain;
				
				break;
			case SystemEventManager.AudioFocusStatus.Audio_Focus_Lost:
			case SystemEventManager.AudioFocusStatus.Audio_Focus_Lost_Transint:
				
				m_audioFocus = SystemEventManager.AudioFocusStatus.Audio_Focus_Lost;
				
				break;

			case SystemEventManager.AudioFocusStatus.Audio_Focus_Lost_Transient_Can_Duck:
				
				m_audioFocus = SystemEventManager.AudioFocusStatus.Audio_Focus_Lost_Transient_Can_Duck;
				
				break;
			default:                                                 
				
				m_audioFocus = SystemEventManager.AudioFocusStatus.Audio_Focus_None;
			}
			
			AudioFocusChanged(m_audioFocus, m_nativeAudioDeviceManager);
		}
		
		private AudioFocusListener() {
		}
	}
	
	public class BluetoothManagerListener implements BluetoothManager.BluetoothStatusListener {

		@Override
		public void UpdateBluetoothStatus(int status, int previousStatus) {
			
			Logging.i(TAG, "update bluetooth device new status = " + status + ", old status = " + previousStatus);
			
			switch (status) {
			// Turned off, unpaired and SCO disconnected all report a disconnect to native code,
			// but none of them changes m_outputDevice.
			case BluetoothManager.BluetoothStatus.BlueToothTurnedOff:
			case BluetoothManager.BluetoothStatus.BlueToothUnpaired:
				
				BluetoothDeviceDisconnected(m_nativeAudioDeviceManager);
				
				break;
			case BluetoothManager.BluetoothStatus.BlueToothPaired:
				
				BluetoothDevicePaired(m_nativeAudioDeviceManager);
				
				break;
			case BluetoothManager.BluetoothStatus.ScoConnected:
				
				// Setting the output to Bluetooth before notifying means a later
				// SelectOutputDevice for another device will disconnect Bluetooth first.
				m_outputDevice = AudioOutputDevice.Bluetooth;
				
				BluetoothDeviceConnected(m_nativeAudioDeviceManager);
				
				break;
			case BluetoothManager.BluetoothStatus.ScoDisconnected:
				
				BluetoothDeviceDisconnected(m_nativeAudioDeviceManager);
				
				break;
			}
		}
		
		private BluetoothManagerListener() {
		}
	}

	public class SystemCallListener implements SystemEventManager.SystemCallListener {
		
		@Override
		public void OnSystemCallStatusChange(int state) {
				
			Logging.i(TAG, "OnSystemCallStatusChange = " + state);
			
			SystemCallStatusChanged(state, m_nativeAudioDeviceManager);
		}
		
		private SystemCallListener() {
		}
	}
	
	public class SystemRingModeListener implements SystemEventManager.SystemRingModeListener {

		@Override
		public void OnSystemRingModeChanged(int state) {
				
			Logging.i(TAG, "OnSystemRingModeChanged = " + state);
			
			SystemRingModeChanged(state, m_nativeAudioDeviceManager);
		}
		
		private SystemRingModeListener() {
		}
	}

	public class WiredHeadsetManagerListener implements WiredHeadsetManager.WireHeadsetStatusListener {

		@Override
		public void OnWireHeadsetStatusChanged(int status) {
			
			Logging.i(TAG, "wired headset status changed = " + status);
			
			// 0: connected, 1: disconnected
			switch (status) {
			case WiredHeadsetManager.WiredHeadsetStatus.Connected:
				
				WireHeadsetConnected(m_nativeAudioDeviceManager);
				
				break;
			case WiredHeadsetManager.WiredHeadsetStatus.Disconnected:
				
				WireHeadsetDisconnected(m_nativeAudioDeviceManager);
				
				break;
			}			
		}
		
		private WiredHeadsetManagerListener() {
		}
	}

	/**
	 * Source-retention int constants used as the device codes for SelectOutputDevice and
	 * m_outputDevice. Values outside this set are accepted at runtime but fail selection.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface AudioOutputDevice {
		
		int None = 0;
		int Earpiece = 1;
		int SpeakerPhone = 2;
		int WiredHeadset = 3;
		int Bluetooth = 4;
	}
	
	/**
	 * Implemented in native code. Every callback receives the handle given to the constructor so
	 * the native side can find its own manager object.
	 */
	private native void AudioFocusChanged(int state, long nativeAudioDeviceManager);
	private native void BluetoothDeviceConnected(long nativeAudioDeviceManager);
	private native void BluetoothDeviceDisconnected(long nativeAudioDeviceManager);
	private native void BluetoothDevicePaired(long nativeAudioDeviceManager);
	private native void SystemCallStatusChanged(int state, long nativeAudioDeviceManager);
	private native void SystemRingModeChanged(int state, long nativeAudioDeviceManager);
	private native void WireHeadsetConnected(long nativeAudioDeviceManager);
	private native void WireHeadsetDisconnected(long nativeAudioDeviceManager);
}
