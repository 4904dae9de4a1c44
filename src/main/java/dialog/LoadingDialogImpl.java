/*
 * Builds its whole view in code in the constructor: a vertical column of title, spinner, message
 * and cancel text. Back does not close it; only the cancel text or a dismiss call does.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The loading dialog: title, spinner with its message, and a cancel button that closes it. */
public class LoadingDialogImpl extends Dialog implements LoadingDialog {
    private final TextView titleView;
    private final TextView messageView;
    private final TextView cancelView;

    public LoadingDialogImpl(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // 16 dp in pixels, rounded: at density 2.625 that is 42.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        messageView = new TextView(context);
        cancelView = new TextView(context);
        cancelView.setText(android.R.string.cancel);
        // Tapping cancel only dismisses; a caller that must react can set its own listener through
        // getCancelView, which replaces this one.
        cancelView.setOnClickListener(v -> dismiss());
        root.addView(titleView);
        root.addView(new ProgressBar(context));
        root.addView(messageView);
        root.addView(cancelView);
        setContentView(root);
        setCancelable(false);
    }

    @Override
    public void setMessage(int messageId) {
        // setText(int) resolves a string resource id; an id with no such resource throws
        // Resources.NotFoundException.
        messageView.setText(messageId);
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public TextView getCancelView() {
        return cancelView;
    }
}
