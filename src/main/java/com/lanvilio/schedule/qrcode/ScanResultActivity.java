/*
 * Displays decoded QR text that is not a web URL. startResultActivity passes the text in the
 * qrcode_result extra, and initActivity reads it into a scrollable text view. When the extra is
 * absent, the view keeps its layout default.
 */
package com.lanvilio.schedule.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylschedule.R;

public class ScanResultActivity extends YlTitleBarActivity {

    public TextView resultView;

    public String resultText = null;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState);
        setContentView(R.layout.schedule_qrcode_result);
        setTitle(R.string.schedule_scan_qrcode_result);
        resultView = (TextView)  findViewById(R.id.tv_qrcode_result);
        // ScrollingMovementMethod lets long decoded text scroll inside the TextView.
        resultView.setMovementMethod(ScrollingMovementMethod.getInstance());
        resultText = getIntent().getStringExtra("qrcode_result");
        if(resultText != null){
            resultView.setText(resultText);
        }
    }

    public static void startResultActivity(Activity activity,String result) {
        Intent intent = new Intent();
        // REORDER_TO_FRONT reuses an existing result activity, so a later scan brings it forward;
        // initActivity does not run again for it, so the new text is not shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(activity, ScanResultActivity.class);
        if(result != null){
            intent.putExtra("qrcode_result",result);
        }

        activity.startActivity(intent);
    }


}
