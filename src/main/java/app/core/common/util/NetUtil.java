package app.core.common.util;

import android.Manifest;

import app.permission.PermissionHelper;

/**
 * The permissions the meeting screens and the start screen ask for, the listener that hears them
 * granted, and the stored flags they read.
 */
public class NetUtil {

    public interface OnApplyPermissionListener {
        /** Every permission asked for is granted. */
        void onApplyPermissionSuccess();
    }

    /** A runtime permission and the request code its answer comes back with. */
    public static class PermissionItem extends PermissionHelper.PermissionItem {
        public PermissionItem(String permission, int requestCode) {
            super(permission, requestCode);
        }
    }

    /** What the start screen asks for in the builds that read the storage before the engine starts. */
    public static class Permission {
        public static final PermissionItem STORAGE = new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, 107);
    }

    public static class PermissionType {
        public static final PermissionHelper.PermissionItem microphone = PermissionHelper.PermissionItems.microphoneItem;
        public static final PermissionHelper.PermissionItem camera = PermissionHelper.PermissionItems.cameraItem;
    }

    public static class Keys {
        public static class Debug {
            public static final String ENABLED = "debug_enabled";
        }
    }

    /** A stored flag of PermissionPrefs; false when never set. */
    public static boolean getBoolean(String key) {
        return PermissionPrefs.getInstance().getBoolean(key);
    }
}
