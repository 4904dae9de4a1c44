/*
 * Shows the signed-in user's name and enterprise, read from the account service in onResume rather
 * than initView so that a name changed on its page appears on return. Tapping the name row opens
 * ModifyNameActivity with the name just read; the logout button hands off to the settings router's
 * logout confirmation.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylsettings.R;
import com.lanvilio.ylsetting.SimpleSettingsARouterImpl;

import routing.RouterHelper;

/** The signed-in user's own details: the name, which opens its change page, and the enterprise; log out. */
public class PersonalInfoActivity extends YlTitleBarActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PersonalInfoActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.settings_personal_info_activity);
        setTitle(R.string.settings_personal_info);
        findViewById(R.id.settings_personal_logout).setOnClickListener(v -> RouterHelper.<SimpleSettingsARouterImpl>getService("/ylsettings/router").startLogoutConfirmActivity(this));
    }

    /** Read on each return, so a name changed on its page shows. */
    @Override
    public void onResume() {
        super.onResume();
        // Without the account service both fields show empty text and the name page opens with an
        // empty name.
        IAccountServiceRouter router = (IAccountServiceRouter) RouterHelper.getService("/account/service");
        String name = router == null ? "" : router.getCurUserName();
        ((TextView) findViewById(R.id.settings_personal_name)).setText(name);
        ((TextView) findViewById(R.id.settings_personal_enterprise)).setText(router == null ? "" : router.getCurPartyName());
        // The listener is set again on each resume so it captures the freshly read name.
        findViewById(R.id.settings_personal_name_row).setOnClickListener(v -> ModifyNameActivity.start(this, name));
    }
}
