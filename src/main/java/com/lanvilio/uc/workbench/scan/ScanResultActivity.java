/*
 * Shows the text of a scan, or an error message, in a scrolling text view. startResult and
 * startErrorResult both pass the text as qrcode_result. Only the error starter adds the
 * qrcode_result_error flag, which switches the layout from the result text to the error panel.
 */
package com.lanvilio.uc.workbench.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.LayoutRes;
import res.StringRes;
import com.lanvilio.uc.workbench.ViewIds;

import baseui.BaseActivity2;

public class ScanResultActivity extends BaseActivity2 {
    public TextView resultText;
    public LinearLayout errorLayout;

    public TextView errorText;

    public String result = null;

    public static void startResult(Activity mContext, String targetUrl) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(mContext, ScanResultActivity.class);
        if (targetUrl != null) {
            intent.putExtra("qrcode_result", targetUrl);
        }
        mContext.startActivity(intent);
    }

    public static void startErrorResult(Activity mContext, String errorText) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(mContext, ScanResultActivity.class);
        // A null errorText sets neither extra, so the screen opens in normal mode with no text.
        if (errorText != null) {
            intent.putExtra("qrcode_result", errorText);
            intent.putExtra("qrcode_result_error", true);
        }
        mContext.startActivity(intent);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        setContentView(LayoutRes.ACTIVITY_SCAN_RESULT);
        setTitle(StringRes.TITLE_SCAN_RESULT);

        resultText = findViewById(ViewIds.RESULT_TEXT);
        errorLayout = findViewById(ViewIds.ERROR_LAYOUT);
        errorText = findViewById(ViewIds.ERROR_TEXT);

        // Lets long scanned text scroll inside the view.
        resultText.setMovementMethod(ScrollingMovementMethod.getInstance());

        result = getIntent().getStringExtra("qrcode_result");
        if (getIntent().getBooleanExtra("qrcode_result_error", false)) {
            resultText.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText(result);
        }
        // The text is also set on resultText in error mode, where that view is hidden.
        if (result != null) {
            resultText.setText(result);
        }
    }
}
