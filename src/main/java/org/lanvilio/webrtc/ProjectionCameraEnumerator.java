/*
 * Lists camera2 devices that serve as content-share or projection sources rather than physical
 * cameras. The virtual camera is the first id that ShareCameraUtils accepts. getProjectionDevices
 * also accepts ids held by ProjectionCameraRegistry. getSupportBestCaptureSize reads the virtual
 * camera's characteristics to pick a capture size near the requested one. Capturers get the stored
 * Context, plus either a fresh Camera2Enumerator or an enumerator supplied by the caller.
 */
package org.lanvilio.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;
import android.text.TextUtils;
import android.util.AndroidException;
import android.util.Range;

import projection.ProjectionCameraRegistry;

import java.util.ArrayList;
import java.util.List;

public class ProjectionCameraEnumerator implements CameraEnumerator {

    public static final String SHARE_CAMERA_HDMI = "teams-content-share-37";

    private static String TAG = "ProjectionCameraEnumerator";
    public final CameraManager cameraManager;
    private Context context;

    public ProjectionCameraEnumerator(Context context) {
        this.context = context;
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Returns false as soon as any camera reports the LEGACY hardware level, or when listing or
     * reading characteristics throws. It returns true only after every id passes, which includes a
     * device with no cameras at all.
     */
    public static boolean isSupported(Context context) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] cameraIdList;
            cameraIdList = cameraManager.getCameraIdList();
            for (String id : cameraIdList) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                if (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                    Logging.i(TAG, "[isSupported] cameraId: " + id + ": INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY, so not support camera2.");
                    return false;
                }
            }
        } catch (Exception ex) {
            Logging.e(TAG, "Camera access exception: " + ex.getLocalizedMessage());
            return false;
        }
        String mobilePhoneName = Build.BRAND + "/" + Build.MODEL;
        Logging.i(TAG, "[isSupported] mobilePhoneName:" + mobilePhoneName + " support Camera2");
        return true;
    }

    @Override
    public List<CameraInfo> getCameraDevices() {
        List<CameraInfo> cameraDevices = new ArrayList<>();
        // The list always holds exactly one entry. When no share camera is found, or listing
        // fails, that entry has an empty id rather than being left out.
        cameraDevices.add(getVirtualCameraDevice());
        return cameraDevices;
    }

    @Override
    public CameraInfo getFrontCamera() {
        return null;
    }

    @Override
    public CameraInfo getBackCamera() {
        return null;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return false;
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return false;
    }

    @Override
    public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        return null;
    }

    /**
     * Unlike getVirtualCameraDevice, this keeps every matching id, so the result may hold several
     * devices or none.
     */
    public List<CameraInfo> getProjectionDevices() {
        List<CameraInfo> cameraDevices = new ArrayList<>();
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            String id;
            for (int i = 0; i < cameraIdList.length; ++i) {
                id = cameraIdList[i];
                Logging.i(TAG, "cameraId " + id);
                if (id != null && (ShareCameraUtils.isShareCameraId(cameraManager, id)
                        || ProjectionCameraRegistry.getInstance().contains(id))) {
                    cameraDevices.add(new CameraInfo(id));
                }
            }
        } catch (AndroidException e) {
            // Camera access failed; return the devices found so far.
        }

        return cameraDevices;
    }

    /**
     * The preferred size is both the starting value and the fallback. It comes back unchanged when
     * the virtual device id is empty, when the device reports no sizes or no frame-rate ranges, or
     * when reading characteristics throws.
     */
    public Size getSupportBestCaptureSize(int preferredWidth, int preferredHeight) {
        Logging.d(TAG, "getSupportBestCaptureSize");
        Size bestSize = new Size(preferredWidth, preferredHeight);
        CameraInfo projectionDevice = getVirtualCameraDevice();
        // getVirtualCameraDevice never returns null, so this branch always runs; the empty-id case
        // is what actually signals that no device was found.
        if (projectionDevice != null) {
            try {
                if (TextUtils.isEmpty(projectionDevice.getId())) {
                    return bestSize;
                }
                CameraCharacteristics characteristics = cameraManager
                        .getCameraCharacteristics(projectionDevice.getId());
                List<Size> supportedSizes = Camera2Enumerator.getSupportedSizes(characteristics);
                // The frame-rate ranges are converted only to check that at least one exists; they
                // play no other part in choosing the size.
                Range[] fpsRanges = characteristics
                        .get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                double fpsUnitFactor = Camera2Enumerator.getFpsUnitFactor(fpsRanges);
                List<Range<Integer>> framerateRanges = Camera2Enumerator.convertFramerates(fpsRanges, fpsUnitFactor);
                if (!framerateRanges.isEmpty() && !supportedSizes.isEmpty()) {
                    // The choice is limited to sizes the device reports, so the returned size can
                    // differ from the requested one in either dimension.
                    bestSize = CameraEnumerationAndroid.getClosestSupportedSize(supportedSizes, preferredWidth, preferredHeight);
                } else {
                    Logging.d(TAG, "No supported capture formats");
                    return bestSize;
                }
            } catch (Exception e) {
                // After a failure, bestSize still holds the preferred size, and that value is
                // logged and returned.
                e.printStackTrace();
            }

            Logging.d(TAG, "getSupportCaptureSize:" + bestSize.width + "&" + bestSize.height);
        }

        return bestSize;
    }

    /**
     * Ids are checked in CameraManager order and the first match wins. An empty id stands for both
     * "none found" and "listing failed".
     */
    public CameraInfo getVirtualCameraDevice() {
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            int i = 0;
            String id;
            for (int length = cameraIdList.length; i < length; ++i) {
                id = cameraIdList[i];
                if (id != null && ShareCameraUtils.isShareCameraId(cameraManager, id)) {
                    return new CameraInfo(id);
                }
            }
        } catch (Exception e) {
            return new CameraInfo("");
        }
        return new CameraInfo("");
    }

    @Override
    public ProjectionCameraCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        // Uses a new Camera2Enumerator built from the stored Context as the original enumerator
        // handed to the capturer.
        return new ProjectionCameraCapturer(this.context, deviceName, eventsHandler, new Camera2Enumerator(this.context));
    }

    @Override
    public ProjectionCameraCapturer createCapturer(String deviceName, CameraEnumerator originCameraEnum, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        // Same as the other overload, except the caller chooses which enumerator the capturer
        // receives.
        return new ProjectionCameraCapturer(this.context, deviceName, eventsHandler, originCameraEnum);
    }

}
