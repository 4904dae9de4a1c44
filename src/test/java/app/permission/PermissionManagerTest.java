/*
 * Runs PermissionManager through two camera requests on a Robolectric activity whose camera app op
 * is set to ignored. The first request turns the manager's cached camera flag and its stored
 * answer to denied and shows no dialog. The second request shows the settings dialog, and its
 * confirm button starts the app-details settings screen for a result and closes the dialog. The
 * two requests must come in this order, because the second one shows the dialog only after the
 * first has left a denial behind.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvilio.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.AppContext;

/** A camera permission that stays denied: the first ask marks it denied, the next shows the settings dialog. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    @Test
    public void deniedCameraLeadsToSettings() {
        // The application goes to AppContext before the activity or the manager is made, so both
        // start with it already set.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The manager is the process's: this test's starts again.
        PermissionManager.instance = null;
        PermissionManager manager = PermissionManager.getInstance();
        String camera = Manifest.permission.CAMERA;
        // The manifest asks for the camera, so Robolectric grants it: the user's denial is the app op's.
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.permissionToOp(camera), Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        // Before any request the cached flag still reads granted, so the false flag below comes
        // from the request itself.
        assertTrue(manager.cameraGranted);

        manager.requestPermissions(activity, new String[]{camera}, null);
        assertFalse(manager.cameraGranted);
        assertFalse(manager.permissionStore.getBoolean(camera));
        // The first denial is only recorded: no dialog has been shown yet.
        assertNull(ShadowDialog.getLatestDialog());

        manager.requestPermissions(activity, new String[]{camera}, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(com.lanvilio.module.common.R.string.can_not_access_camera),
                ((TextView) dialog.findViewById(R.id.permission_dialog_title)).getText().toString());
        dialog.findViewById(R.id.permission_dialog_confirm).performClick();

        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // The settings screen is started for a result with request code 256, which the test pins.
        assertEquals(256, settings.requestCode);
        assertFalse(dialog.isShowing());
    }
}
