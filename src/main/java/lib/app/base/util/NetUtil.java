package lib.app.base.util;

import android.Manifest;

/**
 * The permission request of the start screen in the builds that must read the storage before the
 * engine starts: the permission items it asks for and the listener that hears them granted.
 */
public final class NetUtil {

    private NetUtil() {
    }

    public interface OnApplyPermissionListener {
        /** Every permission asked for is granted. */
        void onApplyPermissionSuccess();
    }

    /** A runtime permission and the request code its answer comes back with. */
    public static class PermissionItem {
        public final String permission;
        public final int requestCode;

        public PermissionItem(String permission, int requestCode) {
            this.permission = permission;
            this.requestCode = requestCode;
        }
    }

    public static final class Permission {
        public static final PermissionItem STORAGE = new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, 107);

        private Permission() {
        }
    }
}
