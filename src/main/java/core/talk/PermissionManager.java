package core.talk;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionHelper;

/**
 * The call screens' camera and microphone permissions: a call asks for the devices it sends with,
 * and its screen is told whether they were all granted, when the system's prompt answers or when
 * the screen comes back from a page opened with the same request code.
 */
public class PermissionManager {
    public static final int REQUEST_CALL_PERMISSIONS = 0x5301;
    private static PermissionManager instance;
    /** The permissions last asked for. */
    private String[] asked = new String[0];

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static synchronized PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    /** Asks for the microphone and the camera where the call sends with them and they are not granted. */
    public void checkCallPermissions(Activity activity, boolean cameraOn, boolean microphoneOn) {
        List<String> missing = new ArrayList<>();
        if (microphoneOn && !PermissionHelper.isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            missing.add(Manifest.permission.RECORD_AUDIO);
        }
        if (cameraOn && !PermissionHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            missing.add(Manifest.permission.CAMERA);
        }
        if (missing.isEmpty()) {
            return;
        }
        asked = missing.toArray(new String[0]);
        ActivityCompat.requestPermissions(activity, asked, REQUEST_CALL_PERMISSIONS);
    }

    public void handlePermissionsResult(Activity activity, String[] permissions, PermissionCallback callback) {
        tell(permissions, callback);
    }

    public void handleActivityResult(int requestCode, PermissionCallback callback) {
        if (requestCode == REQUEST_CALL_PERMISSIONS) {
            tell(asked, callback);
        }
    }

    private static void tell(String[] permissions, PermissionCallback callback) {
        for (String permission : permissions) {
            if (!PermissionHelper.isPermissionGranted(permission)) {
                callback.onPermissionDenied();
                return;
            }
        }
        callback.onPermissionGranted();
    }
}
