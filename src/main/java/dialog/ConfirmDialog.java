/*
 * Wraps a platform AlertDialog built once in the private constructor; the public constructor adds
 * a title, while the static create takes a custom confirm label. The confirm handler reads the
 * listener field when tapped, so a listener set any time before the tap is heard; cancel only
 * closes.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/** A question with a confirm and a cancel button; the listener hears the confirm. */
public class ConfirmDialog {
    private final AlertDialog dialog;
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm(View view, DialogInterface dialog, int which);
    }

    private ConfirmDialog(Activity activity, String message, int confirmTextRes) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(confirmTextRes, (dialogInterface, which) -> {
                    if (listener != null) {
                        // getButton(which) hands the listener the tapped positive button's view.
                        listener.onConfirm(((AlertDialog) dialogInterface).getButton(which), dialogInterface, which);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public static ConfirmDialog create(Activity activity, String message, int confirmTextRes) {
        return new ConfirmDialog(activity, message, confirmTextRes);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    /** A question with a title (none when empty) and the plain confirm text. */
    public ConfirmDialog(Activity activity, String message, String title) {
        // Chains to the private constructor with the platform OK label, then sets the title only
        // when one is given.
        this(activity, message, android.R.string.ok);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
