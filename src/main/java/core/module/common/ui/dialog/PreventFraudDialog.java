package core.module.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

/**
 * Warns of fraud as a meeting opens. Its second button turns the warning off for later meetings
 * (the setting the meeting screen reads before it shows the dialog).
 */
public class PreventFraudDialog extends AlertDialog {

    public PreventFraudDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.tk_prevent_fraud_tip));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> dismiss());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.tk_prevent_fraud_no_remind), (dialog, which) -> {
            ServiceManager.getSettingsService().setShowPreventDefraudAgain(false);
            dismiss();
        });
    }
}
