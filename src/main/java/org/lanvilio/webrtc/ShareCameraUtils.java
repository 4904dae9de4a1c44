/*
 * Decides whether a Camera2 camera id is a screen-share camera by reading a string characteristic
 * under any of three names and comparing it with "screen_share_internal". Candidate keys come from
 * getCameraCharacteristicKeys and are filtered by isSupportedCameraTypeCharacteristic.
 * isShareCameraId records matching ids in a static list and returns false on every failure path,
 * logging the collected reasons.
 */
package org.lanvilio.webrtc;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

public final class ShareCameraUtils {

    private static final String TAG = "ShareCameraUtils";

    private static final String CAMERA_TYPE_SCREEN_SHARE = "screen_share_internal";
    /**
     * Names used both to build keys directly and to filter the keys the device reports.
     */
    private static final String[] SUPPORTED_CAMERA_TYPE_CHARACTERISTIC_NAME = {"cameraType", "camera.type", "android.camera.type"};
    /**
     * Ids found to be share cameras; an id is added at most once.
     */
    private static final List<String> shareCameraIds = new ArrayList<>();

    /**
     * Returns key groups in search order. On Android Q and later, keys built directly from the
     * three names, typed as String, come first. The device's own reported keys always come last,
     * so on older versions only reported keys with a matching name are tried.
     */
    private static List<List<? extends CameraCharacteristics.Key<?>>> getCameraCharacteristicKeys(CameraCharacteristics cameraCharacteristics) {
        List<List<? extends CameraCharacteristics.Key<?>>> cameraCharacteristicKeys = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            List<CameraCharacteristics.Key<String>> cameraCharacteristicKeyList = new ArrayList<>();
            for (String supportedName : SUPPORTED_CAMERA_TYPE_CHARACTERISTIC_NAME) {
                cameraCharacteristicKeyList.add(new CameraCharacteristics.Key<>(supportedName, String.class));
            }
            cameraCharacteristicKeys.add(cameraCharacteristicKeyList);
        }
        cameraCharacteristicKeys.add(cameraCharacteristics.getKeys());
        return cameraCharacteristicKeys;
    }

    /**
     * Returns true at the first key whose value is exactly "screen_share_internal". An empty id, a
     * null manager, missing characteristics or an exception all give false. For example, a device
     * exposing "camera.type" with that value returns true and its id is recorded.
     */
    public static boolean isShareCameraId(CameraManager cameraManager, String cameraId) {
        StringBuilder logBuilder = new StringBuilder();
        if (TextUtils.isEmpty(cameraId)) {
            Logger2.info(TAG, cameraId + " is not share camera: null ");
            return false;
        }
        try {
            boolean isShareCamera = false;
            CameraCharacteristics cameraCharacteristics = null;
            if (null != cameraManager) {
                cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            }

            if (cameraCharacteristics != null) {
                List<List<? extends CameraCharacteristics.Key<?>>> cameraCharacteristicKeys = getCameraCharacteristicKeys(cameraCharacteristics);
                CameraCharacteristics.Key<?> cameraCharacteristicKey;
                String keyName;
                Object cameraTypeValue;
                String cameraTypeString;
                // The label lets a match stop both the group loop and the key loop at once.
                out:
                for (List<? extends CameraCharacteristics.Key<?>> keys : cameraCharacteristicKeys) {
                    for (int index = 0; index < keys.size(); index++) {
                        cameraCharacteristicKey = keys.get(index);
                        keyName = null;
                        // Reading a key the device does not define can throw; that key is then
                        // treated as having no value and the failure is logged.
                        try {
                            keyName = cameraCharacteristicKey != null ? cameraCharacteristicKey.getName() : null;
                            if (!isSupportedCameraTypeCharacteristic(keyName)) {
                                continue;
                            }
                            // The unchecked cast lets get accept a key of any value type; the
                            // result is checked for String below.
                            cameraTypeValue = cameraCharacteristics.get((CameraCharacteristics.Key<Object>) cameraCharacteristicKey);
                        } catch (Exception ex) {
                            logBuilder.append("get error keyName: ").append(ex.getMessage()).append(keyName);
                            cameraTypeValue = null;
                        }

                        if (cameraTypeValue == null) {
                            logBuilder.append("cameraTypeValue is null").append(keyName);
                            continue;
                        }

                        // getTypeName exists only from API 26, so the type is logged only there.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            logBuilder.append("cameraTypeValue type ").append(cameraTypeValue.getClass().getTypeName()).append("value: ").append(cameraTypeValue.toString());
                        }
                        cameraTypeString = cameraTypeValue instanceof String ? (String) cameraTypeValue : null;
                        if (CAMERA_TYPE_SCREEN_SHARE.equals(cameraTypeString)) {
                            isShareCamera = true;
                            if(!shareCameraIds.contains(cameraId)) {
                                shareCameraIds.add(cameraId);
                            }
                            Logger2.info(TAG, cameraId + " is share camera: cameraTypeString: " + cameraTypeString + ",  cos of " + logBuilder.toString());
                            break out;
                        }
                    }
                }
                if (isShareCamera) {
                    return true;
                }
            } else {
                Logger2.info(TAG, "cameraCharacteristics is null");
            }
        } catch (Exception ex) {
            Logger2.info(TAG, "Exception in isShareCameraId " + ex.getMessage());
        }
        Logger2.info(TAG, cameraId + " is not share camera:" + "cos of " + logBuilder.toString());
        return false;
    }

    /**
     * Exact, case-sensitive match against the three names; null or empty names never match.
     */
    private static boolean isSupportedCameraTypeCharacteristic(String characteristicName) {
        if (TextUtils.isEmpty(characteristicName)) return false;
        for (String supportedName : SUPPORTED_CAMERA_TYPE_CHARACTERISTIC_NAME) {
            if (characteristicName.equals(supportedName)) return true;
        }
        return false;
    }

    private ShareCameraUtils() {
    }
}
