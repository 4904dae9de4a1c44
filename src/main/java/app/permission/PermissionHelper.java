/*
 * Answers whether the app holds a runtime permission and raises the system prompt for one. On API
 * 23 and up, checkPermission needs both the package-manager grant and an allowed app-op for that
 * permission, so a permission revoked only through app ops reads as denied. Older releases defer
 * to PermissionChecker. isGranted and isPermissionGranted turn that int into a boolean.
 * PermissionItem pairs a permission name with the request code that the prompt reports back.
 */
package app.permission;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import androidx.core.app.AppOpsManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.PermissionChecker;
import android.text.TextUtils;

import app.AppContext;
import lib.common.base.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    public static final List<PermissionItem> registry = new ArrayList<>();


    /**
     * Does nothing below API 23. Otherwise the outcome arrives in the fragment's
     * onRequestPermissionsResult under item.requestCode.
     */
    public static void requestPermission(Fragment fragment, PermissionItem item) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragment.requestPermissions(new String[]{item.permission}, item.requestCode);
        }
    }

    public static int checkPermission(String permission) {
        // -1 equals PERMISSION_DENIED, so a failure before the package check returns denied. If an
        // exception comes after the package check, that check's own result is returned instead.
        int result = -1;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = AppContext.getContext().getPackageManager().checkPermission(permission, AppContext.getContext().getPackageName());
                AppOpsManager appOpsManager = (AppOpsManager) AppContext.getContext().getSystemService(Context.APP_OPS_SERVICE);
                String op;
                int status = AppOpsManager.MODE_ALLOWED;
                // Status stays MODE_ALLOWED when there is no AppOpsManager or when the permission
                // maps to no app op, so the package check alone decides.
                if (appOpsManager != null && !TextUtils.isEmpty(op = AppOpsManagerCompat.permissionToOp(permission))) {
                    status = appOpsManager.checkOpNoThrow(op, Process.myUid(), AppContext.getContext().getPackageName());
                }
                if (result == PackageManager.PERMISSION_GRANTED && status == AppOpsManager.MODE_ALLOWED) {
                    return PackageManager.PERMISSION_GRANTED;
                } else {
                    return PackageManager.PERMISSION_DENIED;
                }
            } else {
                result = PermissionChecker.checkSelfPermission(AppContext.getContext(), permission);
            }
        } catch (Exception e) {
            Logger.warn("PermissionHelper", "getGranted " + permission + ",exception:" + e.getLocalizedMessage());
        }
        return result;
    }

    public static boolean isGranted(PermissionItem item) {
        // A null item counts as granted.
        return item != null ? isPermissionGranted(item.permission) : true;
    }

    public static boolean isPermissionGranted(String permission) {
        // A null or empty name counts as granted, so callers need no guard.
        if (TextUtils.isEmpty(permission)) {
            return true;
        }
        boolean result = checkPermission(permission) == PackageManager.PERMISSION_GRANTED;
        Logger.debug("PermissionHelper", "permission:" + permission + ",isGranted:" + result);
        return result;
    }

    public static class PermissionItem {
        public PermissionItem(String permission, int requestCode) {
            this.permission = permission;
            this.requestCode = requestCode;
        }

        public String permission;
        public int requestCode;
    }

    public static class PermissionItems {

        /**
         * Codes 102 and 103 are what requestPermission hands back to the fragment for these two
         * items.
         */
        public static final PermissionItem cameraItem = new PermissionItem(Manifest.permission.CAMERA, 102);

        public static final PermissionItem microphoneItem = new PermissionItem(Manifest.permission.RECORD_AUDIO, 103);

    }
}
