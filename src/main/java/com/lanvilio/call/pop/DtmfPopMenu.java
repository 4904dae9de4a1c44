package com.lanvilio.call.pop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanvilio.aqua.call.Call;
import com.lanvilio.base.view.DialView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

/**
 * The meeting's dial pad: each key pressed is sent to the meeting's call as a DTMF tone (to a
 * phone gateway's menu, say) and added to the digits shown above the pad.
 */
public class DtmfPopMenu extends DialogFragment {
    public static final String TAG = "DtmfPopMenu";

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        final TextView digits = new TextView(requireContext());
        digits.setGravity(Gravity.CENTER);
        digits.setTextSize(24);
        DialView dialView = new DialView(requireContext(), null);
        dialView.setListener((key, keyEvent) -> {
            digits.append(String.valueOf(key));
            Call.sendDtmf(ServiceManager.getCallService().getActiviteId(), (byte) key, null);
        });
        content.addView(digits);
        content.addView(dialView);
        return new AlertDialog.Builder(requireContext())
                .setView(content)
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
