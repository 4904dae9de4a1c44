package g9;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lanvilio.vc.mobile.R;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;

import locale.LocaleHelper;

/**
 * Shows an updated privacy policy, in Chinese for a Chinese locale and in English otherwise, and
 * asks the user to accept or decline it. It cannot be cancelled: one of the two buttons closes it.
 */
public class PrivacyPolicyDialog extends Dialog {

    /** Hears the user's answer. */
    public interface PrivacyDialogListener {
        void onDecline();

        void onAccept();
    }

    private final TextView content;
    private PrivacyDialogListener listener;

    public PrivacyPolicyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy_policy);
        setCancelable(false);
        content = findViewById(R.id.tv_privacy_content);
        findViewById(R.id.tv_decline).setOnClickListener(v -> answer(false));
        findViewById(R.id.tv_accept).setOnClickListener(v -> answer(true));
    }

    public void bindModel(PrivacyPolicyModel model) {
        content.setText(LocaleHelper.isChineseLocale() ? model.getZh() : model.getEn());
    }

    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

    private void answer(boolean accepted) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (accepted) {
            listener.onAccept();
        } else {
            listener.onDecline();
        }
    }
}
