/*
 * Builds its whole layout in code: a vertical box, padded by 16dp, holding the message above a row
 * of Cancel and Create aligned to the end. The caller sets the confirm listener and then calls
 * showDialog. Create dismisses first and only then calls the listener, while Cancel only
 * dismisses.
 */
package com.lanvilio.module.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.StringRes;

/**
 * Asks a personal user whether to create an enterprise: a message, Cancel and Create. Create
 * closes the dialog and tells the confirm listener, which opens the create-enterprise screen.
 */
public class CreateEnterpriseDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener onConfirmListener;

    public CreateEnterpriseDialog(Context context) {
        super(context);
        // This must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This turns 16dp into pixels. At density 2.0 it gives 32 px, and the cast drops any
        // fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText(StringRes.create_enterprise_dialog_message);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(StringRes.create_enterprise_dialog_cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button create = new Button(context);
        create.setText(StringRes.create_enterprise_dialog_create);
        create.setOnClickListener(v -> {
            dismiss();
            // When no listener is set, Create only closes the dialog.
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
        buttons.addView(cancel);
        buttons.addView(create);
        root.addView(buttons);
        setContentView(root);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }

    public void showDialog() {
        show();
    }

    public boolean isDialogShowing() {
        return isShowing();
    }
}
