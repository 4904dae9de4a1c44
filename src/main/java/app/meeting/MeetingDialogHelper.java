/*
 * Shows an AlertDialog chosen by Type; for PERMISSION_DENIED its positive button opens the app's
 * settings through PermissionManager, and cancel just closes it.
 */
package app.meeting;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvilio.yltalk.R;

import app.permission.PermissionManager;

/** The meeting screen's plain dialogs, one a type. */
public final class MeetingDialogHelper {

    public enum Type {
        /** The microphone's permission is refused: the way to the app's settings to grant it. */
        PERMISSION_DENIED
    }

    /**
     * The request code that the settings screen's result returns to the activity with.
     */
    private static final int REQUEST_APP_SETTINGS = 301;

    private MeetingDialogHelper() {
    }

    public static void show(Activity activity, Type type) {
        // A missing or finishing activity gets no dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (type == Type.PERMISSION_DENIED) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.tk_meeting_mic_permission_denied)
                    .setPositiveButton(R.string.tk_meeting_open_app_settings, (dialog, which) -> {
                        // The settings are opened only from an AppCompatActivity; from other
                        // activities the button only closes the dialog.
                        if (activity instanceof AppCompatActivity) {
                            PermissionManager.getInstance().openAppSettings((AppCompatActivity) activity, REQUEST_APP_SETTINGS);
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }
}
