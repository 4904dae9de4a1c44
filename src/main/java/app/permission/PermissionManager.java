/*
 * Keeps camera and microphone permission state in a lazily created singleton and decides how each
 * one is requested. Besides the live grant, each permission has a boolean stored in
 * PermissionPrefs that means the system prompt may still be raised. It is seeded true the first
 * time it is read, and it is cleared when a prompt is raised while the system would show no
 * rationale. requestPermissions checks one or two permissions, reports the granted ones through
 * PermissionCallback and passes the rest to requestSinglePermission or showDoublePermissionDialog.
 * Those raise the system prompt while the flag is true and otherwise show a dialog that leads to
 * the app's settings page. Microphone requests use code 512 and all others use 256.
 */
package app.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;

import lib.common.base.log.Logger;
import app.core.common.util.NetUtil;
import app.core.common.util.PermissionPrefs;
import app.core.module.ui.widget.PermissionDialog;

import com.lanvilio.module.common.R;

public class PermissionManager {
    public static PermissionManager instance;
    /**
     * Must stay declared above the two flags, because field initializers run in textual order and
     * ensurePermission reads this store.
     */
    public PermissionPrefs permissionStore = PermissionPrefs.getInstance();

    /**
     * Cached copies of the stored flags, read once at construction. ensurePermission later writes
     * the store without touching these fields, and updatePermissionState compares against them.
     */
    public boolean cameraGranted = ensurePermission(PermissionHelper.PermissionItems.cameraItem.permission);
    public boolean microphoneGranted = ensurePermission(PermissionHelper.PermissionItems.microphoneItem.permission);

    public static synchronized PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    public final boolean ensurePermission(String permission) {
        // A missing key means the permission has not been seen yet. It is stored as true so that
        // the first request raises the system prompt, which gives a first read a write as a side
        // effect.
        if (permissionStore.contains(permission)) {
            return permissionStore.getBoolean(permission);
        }
        permissionStore.putBoolean(permission, true);
        return true;
    }

    /**
     * User has previously been prompted for permission, but has denied it.
     * This will return whether there is a reason to display UI explaining why the permission is needed
     *
     * @return to display UI explaining why the permission is needed
     */
    public final boolean shouldShowRationale(AppCompatActivity activity, String permission) {
        // ActivityCompat reports false below API 23, so there this always yields false.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return true;
        }
        return false;
    }

    /**
     * 打开本应用程序详细设置页面
     */
    public final boolean openAppSettings(AppCompatActivity activity, int requestCode) {
        try {
            // Opens the system details page for this package. The result comes back to the
            // activity's onActivityResult under requestCode.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Throwable e) {
            Logger.error("PermissionResultUtils", "", e);
            return false;
        }
    }

    /**
     * Checks one or two of the camera and microphone permissions, reports the granted ones
     * and prompts for the rest.
     */
    public void requestPermissions(AppCompatActivity activity, String[] permissions, PermissionCallback callback) {
        // Zero permissions, or more than two, are ignored without any callback.
        if (0 == permissions.length) {
            return;
        } else if (permissions.length > 2) {
            return;
        }

        if (1 == permissions.length) {
            // single permission is required
            if (PermissionHelper.isPermissionGranted(permissions[0])) {
                // if current permission is granted.
                updatePermissionState(permissions[0], true);
                // Only this single-permission path tolerates a null callback. The two-permission
                // branches call it directly, so callers passing two permissions must supply one.
                if (null != callback) {
                    // A permission that is neither the microphone nor the camera string is
                    // recorded nowhere and fires no callback.
                    if (NetUtil.PermissionType.microphone.permission.equals(permissions[0])) {
                        callback.onMicrophoneGranted();
                    } else if (NetUtil.PermissionType.camera.permission.equals(permissions[0])) {
                        callback.onCameraGranted();
                    }
                }
                return;
            }
            requestSinglePermission(activity, permissions[0]);
        } else if (permissions.length == 2) {
            // multi permission is required
            boolean isPermission0Granted = PermissionHelper.isPermissionGranted(permissions[0]);
            boolean isPermission1Granted = PermissionHelper.isPermissionGranted(permissions[1]);
            // only one of the two is granted
            if (isPermission0Granted != isPermission1Granted) {
                if (isPermission0Granted) {
                    updatePermissionState(permissions[0], true);
                    if (NetUtil.PermissionType.microphone.permission.equals(permissions[0])) {
                        callback.onMicrophoneGranted();
                    } else if (NetUtil.PermissionType.camera.permission.equals(permissions[0])) {
                        callback.onCameraGranted();
                    }
                    requestSinglePermission(activity, permissions[1]);
                } else {
                    updatePermissionState(permissions[1], true);
                    if (NetUtil.PermissionType.microphone.permission.equals(permissions[1])) {
                        callback.onMicrophoneGranted();
                    } else if (NetUtil.PermissionType.camera.permission.equals(permissions[1])) {
                        callback.onCameraGranted();
                    }
                    requestSinglePermission(activity, permissions[0]);
                }
            } else {
                //if two of permissions are granted.
                if (isPermission0Granted) {
                    // Both are granted, so both callbacks fire, microphone first, whatever order
                    // the array has. This branch treats the pair as microphone and camera.
                    updatePermissionState(permissions[0], true);
                    updatePermissionState(permissions[1], true);
                    callback.onMicrophoneGranted();
                    callback.onCameraGranted();
                } else {
                    // if current permission is not granted.
                    if (NetUtil.PermissionType.microphone.permission.equals(permissions[0])) {
                        showDoublePermissionDialog(activity, permissions[0], permissions[1]);
                    } else {
                        showDoublePermissionDialog(activity, permissions[1], permissions[0]);
                    }
                }
            }
        }
    }

    /**
     * The Void argument only matches the dialog listener's shape. This helper and the camera one
     * return true whatever openAppSettings reports.
     */
    private boolean openMicrophoneSettings(AppCompatActivity activity, Void v) {
        openAppSettings(activity, 512);
        return true;
    }

    private boolean openCameraSettings(AppCompatActivity activity, Void v) {
        openAppSettings(activity, 256);
        return true;
    }

    /**
     * A permission other than microphone or camera opens nothing but still returns true.
     */
    private boolean openSettingsForPermission(String permission, AppCompatActivity activity, Void v) {
        if (NetUtil.PermissionType.microphone.permission.equals(permission)) {
            openAppSettings(activity, 512);
        } else if (NetUtil.PermissionType.camera.permission.equals(permission)) {
            openAppSettings(activity, 256);
        }
        return true;
    }

    public final void showDoublePermissionDialog(AppCompatActivity activity, String microphonePermission, String cameraPermission) {
        // These reads also seed the store for a permission not seen before, so a first call with
        // both unseen takes the microphone-first prompt branch.
        boolean microPermissionNeverAsked = ensurePermission(microphonePermission);
        boolean cameraPermissionNeverAsked = ensurePermission(cameraPermission);

        // Both flags are cleared, so only the settings route is left. The microphone dialog shows
        // first. Cancelling it opens the camera dialog, while confirming it goes to settings with
        // code 512 and the camera dialog is not shown.
        if (!microPermissionNeverAsked && !cameraPermissionNeverAsked) {
            PermissionDialog cameraDialog = new PermissionDialog(activity);
            cameraDialog.setTitle(getTitleRes(cameraPermission));
            cameraDialog.getConfirmView().setTextColor(activity.getColor(R.color.app_primary));
            cameraDialog.getConfirmView().setText(R.string.permission_tips);
            cameraDialog.getContentView().setText(getTipContentRes(cameraPermission));
            cameraDialog.getCancelView().setText(R.string.dialog_cancel);
            cameraDialog.setCancelListener(() -> true);
            cameraDialog.setConfirmListener(v -> openCameraSettings(activity, v));

            PermissionDialog microphoneDialog = new PermissionDialog(activity);
            microphoneDialog.setTitle(getTitleRes(microphonePermission));
            microphoneDialog.getConfirmView().setTextColor(activity.getColor(R.color.app_primary));
            microphoneDialog.getConfirmView().setText(R.string.permission_tips);
            microphoneDialog.getContentView().setText(getTipContentRes(microphonePermission));
            microphoneDialog.getCancelView().setText(R.string.dialog_cancel);
            microphoneDialog.setConfirmListener(v -> openMicrophoneSettings(activity, v));
            microphoneDialog.setCancelListener(() -> {
                cameraDialog.show();
                return true;
            });


            microphoneDialog.show();
        } else if (microPermissionNeverAsked) {
            requestSinglePermission(activity, microphonePermission);
            requestSinglePermission(activity, cameraPermission);
        } else {
            requestSinglePermission(activity, cameraPermission);
            requestSinglePermission(activity, microphonePermission);
        }
    }

    /**
     * single permission is required.
     */
    public final void requestSinglePermission(AppCompatActivity activity, String permission) {
        // A stored false flag shows the settings dialog. With a true flag, the system prompt is
        // raised, and the flag is set to false only when the system would not show a rationale.
        if (!ensurePermission(permission)){
            //无权限时
            PermissionDialog dialog = new PermissionDialog(activity);
            dialog.setTitle(getTitleRes(permission));
            dialog.getConfirmView().setTextColor(activity.getColor(R.color.app_primary));
            dialog.getConfirmView().setText(R.string.permission_tips);
            dialog.getCancelView().setText(R.string.dialog_cancel);
            dialog.getContentView().setText(getTipContentRes(permission));
            // Confirming opens the settings page with the request code that matches this
            // permission.
            dialog.setConfirmListener(v -> openSettingsForPermission(permission, activity, v));

            dialog.show();
        }else {
            // Trace: the first request finds the seeded true flag and no rationale, so the flag
            // becomes false before the prompt. If the user then denies, the next call finds false
            // and shows the settings dialog instead of the prompt. When a rationale would show,
            // the flag stays true and the prompt can be raised again.
            if (!shouldShowRationale(activity, permission)) {
                updatePermissionState(permission, false);
            }
            // The grant outcome arrives in the activity's onRequestPermissionsResult. Any
            // non-microphone permission uses 256.
            ActivityCompat.requestPermissions(activity, new String[]{permission},
                    NetUtil.PermissionType.microphone.permission.equals(permission) ? 512 : 256);
        }
    }

    @StringRes
    public final int getTitleRes(String permission) {
        if (NetUtil.PermissionType.microphone.permission.equals(permission)) {
            return R.string.can_not_access_micro;
        } else if (NetUtil.PermissionType.camera.permission.equals(permission)) {
            return R.string.can_not_access_camera;
        }
        // 0 is not a valid resource id; it is returned for any permission other than microphone or
        // camera.
        return 0;
    }

    @StringRes
    public final int getTipContentRes(String permission) {
        if (NetUtil.PermissionType.microphone.permission.equals(permission)) {
            return R.string.can_not_access_micro_tip_content;
        } else if (NetUtil.PermissionType.camera.permission.equals(permission)) {
            return R.string.can_not_access_camera_tip_content;
        }
        // Same fallback of 0 as getTitleRes.
        return 0;
    }

    public void updatePermissionState(String permission, boolean isGranted) {
        // Only the microphone and camera permissions are tracked; any other string changes
        // nothing.
        if (NetUtil.PermissionType.microphone.permission.equals(permission)) {
            //如果跟原先权限状态一致，就返回，不用见面多余的了缓存操作。
            if (isGranted == microphoneGranted) {
                return;
            }
            // The cached field changes only if the store reports a successful write.
            if (permissionStore.putBoolean(permission, isGranted)) {
                microphoneGranted = isGranted;
            }
        } else if (NetUtil.PermissionType.camera.permission.equals(permission)) {
            if (isGranted == cameraGranted) {
                return;
            }
            if (permissionStore.putBoolean(permission, isGranted)) {
                cameraGranted = isGranted;
            }
        }
    }

    /**
     * Both methods may fire in one requestPermissions call, microphone before camera when both are
     * already granted.
     */
    public interface PermissionCallback {
        void onMicrophoneGranted();

        void onCameraGranted();
    }
}
