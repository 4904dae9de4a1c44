/*
 * Opens the name-change web page: start puts the current name in the intent, and once the base
 * class's bridge is ready findUrl hands that name to the account service, whose callback returns
 * the address to load.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylsettings.R;

import java.util.function.Consumer;

import callback.ResultCallback;

/** The service's web page for changing the user's name; its address is asked of the service. */
public class ModifyNameActivity extends SettingsWebActivity {
    private static final String KEY_NAME = "name";

    public static void start(Activity activity, String name) {
        Intent intent = new Intent(activity, ModifyNameActivity.class);
        intent.putExtra(KEY_NAME, name);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(R.string.settings_modify_name);
    }

    @Override
    protected void findUrl(Consumer<String> page) {
        IAccountServiceRouter router = accountRouter();
        if (router != null) {
            // Only onSuccess passes an address on; with no router nothing is asked, no address
            // ever arrives and the page stays empty.
            router.getEditName(getIntent().getStringExtra(KEY_NAME), new ResultCallback<String, ErrorInfo>() {
                @Override
                public void onSuccess(String url) {
                    page.accept(url);
                }
            });
        }
    }
}
