package com.lanvilio.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvilio.base.dialog.DialogType;

import dialog.CommonDialog;

/** Builds the small dialogs used everywhere: a loading spinner and a count tip. */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** A spinner with an optional text; the caller shows and dismisses it. */
    public static Dialog createLoadingDialog(Context context, String text, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setGravity(Gravity.CENTER);
            layout.addView(textView);
        }
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /** Shows a tip about a number of items; a content with a format takes the count. */
    public static Dialog showCountTip(Context context, int count, String title, String content) {
        String message = content != null && content.contains("%") ? String.format(content, count) : content;
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(context)
                .setType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                .setTitle(title)
                .setContent(message)
                .build();
        dialog.show();
        return dialog;
    }
}
