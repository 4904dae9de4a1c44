package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylsettings.R;

import java.util.function.Consumer;

import callback.ResultCallback;

/** The service's web page for creating an enterprise; its address is asked of the service. */
public class CreateEnterpriseActivity extends SettingsWebActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CreateEnterpriseActivity.class));
    }

    /** The settings service's form; the page's address is the signed-in account's own, the number adds nothing to it. */
    public static void start(Activity activity, String phoneNum) {
        start(activity);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(R.string.settings_create_enterprise);
    }

    @Override
    protected void findUrl(Consumer<String> page) {
        IAccountServiceRouter router = accountRouter();
        if (router != null) {
            router.getMobileCreateEnterprise(new ResultCallback<String, ErrorInfo>() {
                @Override
                public void onSuccess(String url) {
                    page.accept(url);
                }
            });
        }
    }
}
