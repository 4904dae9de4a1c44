/*
 * Loads a help page: the address given to start, or the account service's help-center address when
 * none was given.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylsettings.R;

import java.util.function.Consumer;

/** The help center web page: the given address, or else the service's help center. */
public class SettingsHelpCenterActivity extends SettingsWebActivity {
    private static final String KEY_URL = "url";

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, SettingsHelpCenterActivity.class);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(R.string.settings_help_center);
    }

    @Override
    protected void findUrl(Consumer<String> page) {
        String url = getIntent().getStringExtra(KEY_URL);
        IAccountServiceRouter router = accountRouter();
        // A passed address always wins, even an empty one, which then loads nothing; with url null
        // and a router the service's address is used, and with neither null is passed and the page
        // stays empty.
        page.accept(url != null || router == null ? url : router.getMobileHelpCenter());
    }
}
