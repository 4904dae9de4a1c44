package app.core.common.util;

import app.permission.PermissionHelper;

/**
 * The permissions the meeting screens ask for, and the stored flags they read.
 */
public class NetUtil {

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
