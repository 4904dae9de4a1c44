/*
 * Builds on BaseDialog: getLayoutId names the layout, and initView finds the title, message and
 * two buttons in it and routes each button's tap to its own handler. The setters and getters use
 * the views found in initView, so they are null before it has run.
 */
package app.core.module.ui.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.R;
import com.lanvilio.base.dialog.BaseDialog;

/**
 * The dialog that tells why a permission is needed (layout bs_dialog_permission): a title, a
 * message, and cancel and confirm buttons. A button's listener returns whether the dialog closes.
 */
public class PermissionDialog extends BaseDialog {
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;
    private CancelListener cancelListener;
    private ConfirmListener confirmListener;

    public interface CancelListener {
        boolean onCancel();
    }

    public interface ConfirmListener {
        boolean onConfirm(Void unused);
    }

    public PermissionDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bs_dialog_permission;
    }

    @Override
    protected void initView(View rootView) {
        titleView = rootView.findViewById(R.id.permission_dialog_title);
        contentView = rootView.findViewById(R.id.permission_dialog_content);
        cancelView = rootView.findViewById(R.id.permission_dialog_cancel);
        confirmView = rootView.findViewById(R.id.permission_dialog_confirm);
        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    /**
     * With no listener set, a tap always closes the dialog; a listener that returns false keeps it
     * open.
     */
    private void onCancelClick(View v) {
        if (cancelListener == null || cancelListener.onCancel()) {
            dismiss();
        }
    }

    private void onConfirmClick(View v) {
        // The listener's Void parameter carries no value, so it is always given null.
        if (confirmListener == null || confirmListener.onConfirm(null)) {
            dismiss();
        }
    }

    /**
     * Sets the text in the layout's own title view.
     */
    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setMessage(int messageId) {
        contentView.setText(messageId);
    }

    /**
     * The getters let callers restyle or relabel the views after initView has found them.
     */
    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getConfirmView() {
        return confirmView;
    }

    /**
     * Passing null goes back to closing the dialog on every cancel tap.
     */
    public void setCancelListener(CancelListener listener) {
        cancelListener = listener;
    }

    public void setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }
}
