package com.lanvilio.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions a screen asks for by key (the platform's permission name), and the requester
 * that asks for a list of them at once. A key already granted is reported to the screen's
 * StatusListener at once; the others when the user grants them.
 */
public final class PermissionConfig {
    private static final int REQUEST_CODE = 3000;

    private PermissionConfig() {
    }

    public static class PermissionItem {
        public final String key;

        public PermissionItem(String key) {
            this.key = key;
        }
    }

    public static final class Permissions {
        public static final PermissionItem MICROPHONE = new PermissionItem(Manifest.permission.RECORD_AUDIO);
        public static final PermissionItem BLUETOOTH_CONNECT = new PermissionItem(Manifest.permission.BLUETOOTH_CONNECT);

        private Permissions() {
        }
    }

    /** Told the key of each permission that is granted. */
    public interface StatusListener {
        void onStatusChanged(String code);
    }

    /** A screen's permissions: its requester, and the answers it hands on to the screen. */
    public static class PermissionManager {
        private final Activity activity;
        private final StatusListener listener;

        public PermissionManager(Activity activity, StatusListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        public PermissionManager getPermissionRequester() {
            return this;
        }

        public void request(List<PermissionItem> items) {
            List<String> missing = new ArrayList<>();
            for (PermissionItem item : items) {
                if (ContextCompat.checkSelfPermission(activity, item.key) == PackageManager.PERMISSION_GRANTED) {
                    listener.onStatusChanged(item.key);
                } else {
                    missing.add(item.key);
                }
            }
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            }
        }

        /** Hands on each permission of a request of this requester that the user granted. */
        public void handleResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    listener.onStatusChanged(permissions[i]);
                }
            }
        }
    }
}
