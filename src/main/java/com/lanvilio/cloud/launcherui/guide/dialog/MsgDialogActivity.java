/*
 * Shows an error message in an activity with a transparent, undimmed window, so only the dialog
 * appears over whatever is beneath it. start packs an error code and a title into the intent.
 * onActivityCreate then calls showMessageDialog, which reads them back, maps the code to message
 * text and finishes the activity when the dialog is dismissed.
 */
package com.lanvilio.cloud.launcherui.guide.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.utils.ErrorCodeMapper;

import dialog.CommonDialog;
import dialog.DialogButtonListener;

import p5.BaseActivity;

import vk.AccountHistoryConfig;

public class MsgDialogActivity extends BaseActivity {
    public static void start(Context context, int errorCode, String Title) {
        // A zero code launches nothing. Any other value, including a negative one, starts the
        // activity.
        if (errorCode == 0) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, MsgDialogActivity.class);
        intent.putExtra("ERROR_CODE", errorCode);
        intent.putExtra("KEY_DIALOG_TITLE", Title);
        // NEW_TASK lets a non-activity context start it, and REORDER_TO_FRONT brings an existing
        // instance forward instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0.0f);
        showMessageDialog();
    }

    public final void showMessageDialog() {
        // -1 is used when the extra is missing; start never sends 0.
        int code = getIntent().getIntExtra("ERROR_CODE", -1);
        // When account history is disabled, a kick-off caused by a privacy policy update closes
        // the activity without showing any dialog.
        if (!AccountHistoryConfig.Companion.isAccountHistoryEnabled() && code == BizCode.KickOffLineByPrivacyPolicyUpdate) {
            finish();
            return;
        }
        String title = getIntent().getStringExtra("KEY_DIALOG_TITLE");
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                .setTitle(title)
                .setMessage(ErrorCodeMapper.getMessage(code))
                .setListener(new DialogButtonListener.Callback() {
                    @Override
                    public void onDialogDismiss(DialogInterface dialog) {
                        // Finishing on dismiss keeps the invisible activity from staying on top
                        // once the dialog is gone.
                        finish();
                    }
                })
                .create()
                .show();
    }
}
