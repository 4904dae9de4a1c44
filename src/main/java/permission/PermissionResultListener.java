package permission;

/**
 * A screen that asks for runtime permissions and hears when the user has granted all of them.
 * Screens that need nothing further keep the empty answer.
 */
public interface PermissionResultListener {
    default void onAllPermissionsGranted() {
    }
}
