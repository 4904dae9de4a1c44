package com.lanvilio.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.AppContext;

/** Whether the app holds the runtime permissions that its screens need. */
public final class PermissionUtils {
    /** Asked for when a screen needs storage and the app does not hold it yet. */
    public static final int REQUEST_STORAGE = 1001;

    private PermissionUtils() {
    }

    /** The runtime permissions that the screens ask for. */
    public enum Permission {
        CONTACTS(Manifest.permission.READ_CONTACTS),
        CAMERA(Manifest.permission.CAMERA),
        READ_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
        WRITE_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        public final String permisson;

        Permission(String permission) {
            this.permisson = permission;
        }
    }

    /** The permissions under the names some screens use. */
    public static final class Permissions {
        public static final Permission CAMERA = Permission.CAMERA;

        private Permissions() {
        }
    }

    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(AppContext.getContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Permission permission) {
        return isGranted(permission.permisson);
    }

    /** Whether the app may keep files in storage, where the screens keep what they download. */
    public static boolean isGranted() {
        return isStorageGranted();
    }

    public static boolean isStorageGranted() {
        return hasPermission(Permission.READ_STORAGE) && hasPermission(Permission.WRITE_STORAGE);
    }

    /** True when storage may be used; otherwise asks the user for it and returns false. */
    public static boolean checkStoragePermission(Activity activity) {
        if (isStorageGranted()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{
                Permission.READ_STORAGE.permisson, Permission.WRITE_STORAGE.permisson}, REQUEST_STORAGE);
        return false;
    }
}
