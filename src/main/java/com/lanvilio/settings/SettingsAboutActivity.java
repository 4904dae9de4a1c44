/*
 * Shows the installed version name and two links, the user agreement and the privacy policy, both
 * opened through the main module's router.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.utils.AppUtils;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.ylsettings.R;

import lib.common.module.router.Router;

/** About: the installed version, and the user agreement and privacy policy. */
public class SettingsAboutActivity extends YlTitleBarActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsAboutActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.settings_about_activity);
        setTitle(R.string.settings_about);
        ((TextView) findViewById(R.id.settings_about_version)).setText(AppUtils.getVersionName(this));
        // The router is looked up once when the view is built; if it is missing, both links stay
        // tappable but do nothing.
        IMainRouter router = Router.getService("/ylmain/router");
        // Each tap hands this activity to the router, which opens the page itself.
        findViewById(R.id.settings_about_agreement).setOnClickListener(v -> {
            if (router != null) {
                router.openUserAgreement(this);
            }
        });
        findViewById(R.id.settings_about_policy).setOnClickListener(v -> {
            if (router != null) {
                router.openPolicy(this);
            }
        });
    }
}
