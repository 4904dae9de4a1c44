/*
 * Opens a screen that shows a network notice: launch starts it, and initActivity sets the layout,
 * title and title bar style.
 */
package com.lanvilio.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylschedule.R;

public class NetworkNoticeActivity extends YlTitleBarActivity {

    public static void launch(Activity activity) {
        // With a null activity, nothing is started.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, NetworkNoticeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState);
        setContentView(R.layout.network_usless_activity);
        setupViews();
    }

    public final void setupViews() {
        setTitle(R.string.network_useless);
        setTitleBarStyle(0, 0);
    }
}
