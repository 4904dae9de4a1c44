/*
 * Wraps an AlertDialog whose three buttons each report to a single
 * ProgressDialogListener.Callback, plus a main-thread timer that dismisses the dialog after
 * timeoutMs and reports onCancel. show starts the timer; a button tap, hide or dismiss stops it.
 * setListener and setTimeout should come before show, because the timeout is read only when show
 * runs.
 */
package yh;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanvilio.yltalk.R;

/**
 * Asks whether to go on: confirm, cancel or try again. Left unanswered for its timeout, it
 * closes and counts as cancelled.
 */
public class ProgressDialog {
    private final AlertDialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks finds exactly the one that postDelayed
     * queued.
     */
    private final Runnable timeoutAction = this::timeOut;
    private ProgressDialogListener.Callback listener;
    /**
     * Zero (the default) or a negative value means the dialog never times out.
     */
    private long timeoutMs;

    public ProgressDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.tk_rejoin_meeting_tips)
                .setPositiveButton(R.string.bs_confirm, null)
                .setNeutralButton(R.string.tk_retry, null)
                .setNegativeButton(R.string.bs_cancel, null)
                .create();
        // The answers close nothing themselves: the listener closes the dialog where it should.
        dialog.setOnShowListener(d -> {
            // getButton returns buttons only once the dialog has been shown, so the handlers are
            // attached in the show listener rather than in the constructor.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> answer(() -> listener.onConfirm()));
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> answer(() -> listener.onRetry()));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> answer(() -> listener.onCancel()));
        });
    }

    public void setTimeout(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setListener(ProgressDialogListener.Callback listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
        // Any timer left from an earlier show is removed first, so a second show restarts the
        // countdown instead of running two.
        handler.removeCallbacks(timeoutAction);
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutAction, timeoutMs);
        }
    }

    public void hide() {
        handler.removeCallbacks(timeoutAction);
        // hide keeps the dialog for a later show, whereas dismiss ends it.
        dialog.hide();
    }

    public void dismiss() {
        handler.removeCallbacks(timeoutAction);
        dialog.dismiss();
    }

    private void answer(Runnable action) {
        // The timer stops even when no listener is set, so a dialog the user already answered
        // cannot later time out into a cancel.
        handler.removeCallbacks(timeoutAction);
        if (listener != null) {
            action.run();
        }
    }

    private void timeOut() {
        // A dialog already hidden or dismissed does not count as cancelled.
        if (dialog.isShowing()) {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        }
    }
}
