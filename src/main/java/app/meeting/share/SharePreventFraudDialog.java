package app.meeting.share;

import android.app.AlertDialog;
import android.content.Context;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

/**
 * Warns of fraud before our screen is shared: the share starts only when the user goes on; the
 * second button goes on and turns the warning off for later shares (the setting the bar reads
 * before it shows the dialog).
 */
public class SharePreventFraudDialog extends AlertDialog {

    public interface ClickListener {
        void onConfirm();
    }

    private ClickListener clickListener;

    public SharePreventFraudDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.tk_share_prevent_fraud_tip));
        setButton(BUTTON_POSITIVE, context.getString(R.string.tk_share_prevent_fraud_continue), (dialog, which) -> confirm());
        setButton(BUTTON_NEUTRAL, context.getString(R.string.tk_prevent_fraud_no_remind), (dialog, which) -> {
            ServiceManager.getSettingsService().setShowSharePreventDefraud(false);
            confirm();
        });
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> dismiss());
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void confirm() {
        dismiss();
        if (clickListener != null) {
            clickListener.onConfirm();
        }
    }
}
