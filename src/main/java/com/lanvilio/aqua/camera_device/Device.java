package com.lanvilio.aqua.camera_device;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/**
 * Every method here is a static native call, and the class keeps no Java state. The mode passed to
 * setCameraMode is a CameraMode value. The deviceId arguments are the ids that
 * DeviceInfo.getDeviceId reports. Observers are added and removed only through addObserver and
 * removeObserver, each taking a DeviceObserver.
 */
@Keep
public class Device {

	/**
	 * Add listener to get device change
	 */
	@Keep
	public static native void addObserver(DeviceObserver observer);

	/**
	 * get active speaker camera device
	 */
	@Keep
	public static native Response<DeviceInfo> getActiveSpeakerCamera();

	/**
	 * get camera
	 */
	@Keep
	public static native Response<DeviceInfo> getCamera(String deviceId);

	/**
	 * get all cameras
	 */
	@Keep
	public static native Response<ArrayList<DeviceInfo>> getCameras();

	/**
	 * get the current actual used camera device
	 */
	@Keep
	public static native Response<DeviceInfo> getCurrentActualUsedCamera();

	/**
	 * get the current used camera
	 */
	@Keep
	public static native Response<String> getCurrentUsedCamera();

	/**
	 * get main camera device
	 */
	@Keep
	public static native Response<DeviceInfo> getMainCamera();

	/**
	 * Remove observer to remove this listener
	 */
	@Keep
	public static native void removeObserver(DeviceObserver observer);

	/**
	 * set active speaker camera
	 * @param deviceId
	 */
	@Keep
	public static native Response<Void> setActiveSpeakerCamera(String deviceId);

	/**
	 * set camera mode
	 * @param deviceId
	 * @param mode
	 */
	@Keep
	public static native Response<Void> setCameraMode(String deviceId, int mode);

	/**
	 * set Camera Name
	 * @param deviceId
	 * @param name
	 */
	@Keep
	public static native Response<Void> setCameraName(String deviceId, String name);

	/**
	 * set cameras
	 * @param cameras
	 */
	@Keep
	public static native Response<Void> setCameras(ArrayList<DeviceInfo> cameras);

	/**
	 * set use this camera
	 * @param deviceId
	 */
	@Keep
	public static native Response<Void> setCurrentUsedCamera(String deviceId);

	/**
	 * set main camera
	 * @param deviceId
	 */
	@Keep
	public static native Response<Void> setMainCamera(String deviceId);

	/**
	 * Enable camera ROI
	 * @param deviceId
	 * @param boEnable
	 */
	@Keep
	public static native Response<Void> setRoiEnableCamera(String deviceId, boolean boEnable);
}
