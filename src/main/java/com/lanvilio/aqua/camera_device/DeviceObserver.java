package com.lanvilio.aqua.camera_device;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * These are events that can be observed by using
 * {@link Device#addObserver(DeviceObserver) addObserver}/
 * {@link Device#removeObserver(DeviceObserver) removeObserver}
 */
@Keep
public class DeviceObserver {
    /**
     * Callback to inform that new camera devices are added.
     *
     * @param devices The newly added camera devices.
     */
    @Keep
    public void onCamerasAdded(ArrayList<DeviceInfo> devices) {}

    /**
     * Callback to inform that the information of camera devices has
     * changed.
     *
     * @param devices The modified camera information.
     */
    @Keep
    public void onCamerasChanged(ArrayList<DeviceInfo> devices) {}

    /**
     * Callback to inform that camera devices have been removed.
     *
     * @param devices List of camera devices which had been removed.
     */
    @Keep
    public void onCamerasRemoved(ArrayList<DeviceInfo> devices) {}

    /**
     * Callback to inform that the current using camera has changed.
     *
     * @param old_camera_id A camera device ID.
     */
    @Keep
    public void onCurrentUsedCameraChanged(String old_camera_id) {}

    /**
     * Callback to inform that current using camera has been lost.
     *
     * @param old_camera_id A camera device ID.
     */
    @Keep
    public void onCurrentUsedCameraLost(String old_camera_id) {}

    /**
     * Callback to inform that the main camera has changed.
     *
     * @param old_camera The old camera device information.
     * @param new_camera The new camera device information.
     */
    @Keep
    public void onMainCameraChanged(
            DeviceInfo old_camera ,
            DeviceInfo new_camera) {}

}
