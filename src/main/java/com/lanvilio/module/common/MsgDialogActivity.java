/*
 * Shows an error message as a dialog inside its own transparent activity, so it can be raised from
 * any Context. Callers pass a business error code and a title as intent extras; buildDialog turns
 * the code into text through ErrorUtils, and closing the dialog finishes the activity.
 */
package com.lanvilio.module.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.base.widget.DialogCallback;
import dialog.CommonDialog;
import app.error.ErrorUtils;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.module.common.utils.Oem;

public class MsgDialogActivity extends YlCompatActivity {

    /**
     * 显示错误弹窗
     */
    public static void showErrorDialog(Context context, int errBizCode) {
        // Passes an empty title, so the dialog shows only the error text under a blank title.
        MsgDialogActivity.showErrorDialogWithTitle(context, errBizCode, "");
    }

    /**
     * 显示带标题的错误弹窗
     */
    public static void showErrorDialogWithTitle(Context context, int errBizCode, String title) {

        // Code 0 opens nothing, so callers can pass a no-error code without checking it first.
        if (errBizCode == 0) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, MsgDialogActivity.class);
        intent.putExtra("ERROR_CODE", errBizCode);
        intent.putExtra("KEY_DIALOG_TITLE", title);
        // NEW_TASK lets a non-Activity context start this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // Removing the title, the background and the dim leaves only the dialog visible over the
        // screen below.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);
        buildDialog();
    }

    public final void buildDialog() {
        // A missing extra reads as -1.
        int errBizCode = getIntent().getIntExtra("ERROR_CODE", -1);
        // When the OEM policy setting is 0, a privacy-policy-update kick-off finishes at once and
        // shows no dialog.
        if (Oem.getInstance().getShowPolicy() == 0){
           if(errBizCode == BizCode.KickOffLineByPrivacyPolicyUpdate){
               finish();
               return;
           }
        }
        String title = getIntent().getStringExtra("KEY_DIALOG_TITLE");
        new CommonDialog.DialogBuilder(MsgDialogActivity.this)
                .setDialogType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                .setTitle(title)
                .setContent(ErrorUtils.getErrorMessage(errBizCode))
                .setCallback(new DialogCallback.DialogCallbackAdapter() {

                    @Override
                    public void onDialogDismiss(DialogInterface dialog) {
                        finish();
                    }
                }).create().show();
    }
}
