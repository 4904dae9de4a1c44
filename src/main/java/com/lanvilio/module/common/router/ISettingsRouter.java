/*
 * ARouter provider for settings screens; every entry point takes an Activity except openPrivacy,
 * which accepts any Context.
 */
package com.lanvilio.module.common.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISettingsRouter extends IProvider {
    void openSettings(Activity activity);

    void openSettingsPage(Activity activity, String tag);

    void openAbout(Activity activity);

    void openPrivacy(Context context);

    void openAccountSettings(Activity activity);
}
