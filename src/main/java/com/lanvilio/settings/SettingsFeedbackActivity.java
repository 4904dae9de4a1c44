/*
 * Loads the feedback page, whose address the account service returns directly rather than through
 * a callback; start works from any context.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.ylsettings.R;

import java.util.function.Consumer;

/** The service's feedback web page. */
public class SettingsFeedbackActivity extends SettingsWebActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsFeedbackActivity.class);
        // A context that is not an activity, such as the application, has no task to start into,
        // so Android needs the new-task flag for startActivity to succeed.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(R.string.settings_feedback);
    }

    @Override
    protected void findUrl(Consumer<String> page) {
        IAccountServiceRouter router = accountRouter();
        // A missing router passes null, which the base class treats as no address.
        page.accept(router == null ? null : router.getMobileFeedBackLink());
    }
}
