/*
 * Callers set the text, button label, margins and listener, then call show. onCreateDialog reads
 * those fields once, when the dialog is built: it inflates the tips layout and turns the dp
 * margins into pixel padding on the text view. Setter calls made after that do not change a dialog
 * already on screen, except the listener, which is read on each click.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.cloud.launcherui.R;

/**
 * A tip with one button: its text, the button's text and the margins of the text (in dp). The
 * listener hears the button; the tip stays until it is dismissed.
 */
public class TipsDialog extends DialogFragment {
    /**
     * May stay null; a click then does nothing.
     */
    private TipsDialogListener listener;
    /**
     * Empty until set, so a tip built without setContent or setButtonText shows blank text.
     */
    private String content = "";
    private String buttonText = "";
    /**
     * Both margins are in dp and default to 0, which means no padding.
     */
    private int horizontalMargin;
    private int verticalMargin;

    public interface TipsDialogListener {
        void onButtonClick(TipsDialog dialog);
    }

    public void setListener(TipsDialogListener listener) {
        this.listener = listener;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setContentMargin(int horizontalDp, int verticalDp) {
        this.horizontalMargin = horizontalDp;
        this.verticalMargin = verticalDp;
    }

    public void show(FragmentManager manager) {
        // Each instance uses the same fragment tag.
        show(manager, "TipsDialog");
    }

    public void dismissDialog() {
        // Unlike dismiss, this does not throw when the host's state has already been saved.
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        View view = View.inflate(requireContext(), R.layout.dialog_tips, null);
        TextView contentView = view.findViewById(R.id.tv_tips_content);
        contentView.setText(content);
        // The horizontal value pads both left and right, and the vertical value pads both top and
        // bottom.
        int horizontalPadding = DensityUtils.dp2px(requireContext(), horizontalMargin);
        int verticalPadding = DensityUtils.dp2px(requireContext(), verticalMargin);
        contentView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        TextView button = view.findViewById(R.id.tv_tips_button);
        button.setText(buttonText);
        // The field is read at click time, so a listener set after show still hears the click.
        button.setOnClickListener(b -> {
            if (listener != null) {
                // Passes the dialog itself so the listener can close it with dismissDialog.
                listener.onButtonClick(this);
            }
        });
        dialog.setContentView(view);
        return dialog;
    }
}
