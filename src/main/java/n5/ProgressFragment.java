/*
 * Shows a progress dialog built in code: a spinner and a line of text under a title. Title,
 * message and padding wait in fields and are read when the dialog is created, so they are set
 * before show. Only setMessage also updates a dialog already built, through the kept TextView. A
 * cancel reaches the ready listener through onCancel.
 */
package n5;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog with a spinner, a title and a message. The message may change while it shows; the
 * ready listener hears when the user is done with it and cancels it (back, or a tap outside).
 */
public class ProgressFragment extends DialogFragment {

    public interface OnReadyListener {
        void onReady(ProgressFragment dialog);
    }

    private OnReadyListener onReadyListener;
    private String title;
    private String message;
    private int marginHorizontalDp;
    private int marginVerticalDp;
    private TextView messageView;

    public void setOnReadyListener(OnReadyListener listener) {
        onReadyListener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
        // Before onCreateDialog the text is only stored, and it is applied when the view is built.
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /** The padding around the spinner and message, in dp. */
    public void setMargin(int horizontalDp, int verticalDp) {
        marginHorizontalDp = horizontalDp;
        marginVerticalDp = verticalDp;
    }

    public void show(FragmentManager manager) {
        show(manager, "ProgressFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        float density = requireContext().getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(requireContext());
        // Padding goes from dp to pixels, truncated: 16 dp at density 2.5 gives 40 px.
        layout.setPadding((int) (marginHorizontalDp * density), (int) (marginVerticalDp * density),
                (int) (marginHorizontalDp * density), (int) (marginVerticalDp * density));
        layout.addView(new ProgressBar(requireContext()));
        messageView = new TextView(requireContext());
        messageView.setText(message);
        layout.addView(messageView);
        return new AlertDialog.Builder(requireContext()).setTitle(title).setView(layout).create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Only a cancel reaches the listener; closing through dismiss does not call onCancel.
        if (onReadyListener != null) {
            onReadyListener.onReady(this);
        }
    }
}
