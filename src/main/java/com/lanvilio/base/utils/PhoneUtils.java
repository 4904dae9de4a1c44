package com.lanvilio.base.utils;

import androidx.core.content.ContextCompat;

import android.content.pm.PackageManager;

import app.AppContext;

/** The runtime permissions a phone call needs, and whether the app holds them. */
public final class PhoneUtils {
    private PhoneUtils() {
    }

    /** A permission of a phone call: the platform's names and the message shown when it is missing. */
    public static class Permission {
        public final PermissionHelper.PermissionModel model;
        public final String[] permissions;
        public final String message;

        Permission(PermissionHelper.PermissionModel model) {
            this.model = model;
            this.permissions = new String[]{model.permission};
            this.message = model.explain;
        }
    }

    public static final class CallPermission {
        public static final Permission CALL_PHONE = new Permission(PermissionHelper.PermissionModelFactory.CALL_PHONE);
        public static final Permission MICROPHONE = new Permission(PermissionHelper.PermissionModelFactory.AUDIO);
        public static final Permission CAMERA = new Permission(PermissionHelper.PermissionModelFactory.CAMERA);

        private CallPermission() {
        }
    }

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppContext.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Permission permission) {
        return hasPermissions(permission.permissions);
    }
}
