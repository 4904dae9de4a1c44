/*
 * Runs PermissionHelper on a Robolectric activity with the camera and record-audio app ops set to
 * ignored, and writes the listener's callbacks to events. applyPermission sends a request through
 * the activity with the model's request code. The test hands a denied result back through
 * onRequestPermissionsResult, which shows a dialog. Its positive button opens the app-details
 * settings screen for a result, and onActivityResult then reports failure once. With
 * setFinishActivityIfApplyFail(true), the negative button finishes the activity and no all-granted
 * callback is reported.
 */
package com.lanvilio.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A denied permission leads to the settings dialog, and back from settings still denied, to failure. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private Activity activity;
    private PermissionHelper helper;
    /**
     * Callback names in the order they come, so the size checks count callbacks.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AppWrapper.getInstance().init(RuntimeEnvironment.getApplication());
        // The manifest asks for these, so Robolectric grants them: the user's denial is the app op's.
        AppOpsManager appOps = (AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(Context.APP_OPS_SERVICE);
        // Both permissions that the tests ask for are set to ignored.
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            shadowOf(appOps).setMode(AppOpsManager.permissionToOp(permission), Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_IGNORED);
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener is in place before any apply, so no callback is missed.
        helper = new PermissionHelper(activity);
        helper.setOnApplyPermissionListener(new PermissionHelper.OnApplyPermissionListener() {
            @Override
            public void onAfterApplyAllPermission() {
                events.add("all granted");
            }

            @Override
            public void onAfterApplyPermission(String permission) {
                events.add("granted " + permission);
            }

            @Override
            public void onAfterApplyAllPermissionFail() {
                events.add("failed");
            }
        });
    }

    @Test
    public void deniedPermissionGoesToSettingsThenFails() {
        helper.applyPermission(PermissionHelper.PermissionModelFactory.CAMERA);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The denied result below is returned with this same request code, 102.
        assertEquals(102, request.requestCode);

        // The denial is handed back with the same code and permission as the request.
        helper.onRequestPermissionsResult(102, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView toSettings = dialog.findViewById(R.id.dialog_positive);
        assertEquals(activity.getString(R.string.bs_to_setting), toSettings.getText().toString());
        toSettings.performClick();

        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Coming back with request code 12345 and a cancelled result, while the camera op is still
        // ignored, ends in a single failure callback.
        helper.onActivityResult(12345, Activity.RESULT_CANCELED, null);
        // Exactly one event, so no grant callback came before the failure.
        assertEquals(1, events.size());
        assertEquals("failed", events.get(0));
    }

    @Test
    public void cancelClosesTheScreenWhenAskedTo() {
        helper.setFinishActivityIfApplyFail(true);
        // The audio model's result comes back with request code 103.
        helper.applyPermission(PermissionHelper.PermissionModelFactory.AUDIO);
        helper.onRequestPermissionsResult(103, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        // The negative button is the dialog's cancel, clicked instead of going to settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        assertFalse(events.contains("all granted"));
        // The screen finishes because setFinishActivityIfApplyFail(true) was set.
        assertTrue(activity.isFinishing());
    }
}
