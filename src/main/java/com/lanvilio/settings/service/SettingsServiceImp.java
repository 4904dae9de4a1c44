/*
 * Exposes the settings module's screens through ISettingsService, registered under an ARouter path
 * so callers can obtain it from the router. Each start method forwards the caller's Activity to
 * the matching screen's static start helper, and init does nothing.
 */
package com.lanvilio.settings.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.module.common.service.ISettingsService;
import com.lanvilio.settings.CreateEnterpriseActivity;
import com.lanvilio.settings.SettingsAboutActivity;
import com.lanvilio.settings.SettingsFeedbackActivity;
import com.lanvilio.settings.SettingsHelpCenterActivity;

/**
 * This path is the lookup key, so callers resolving the service must use the same string.
 */
@Route(path = "/ylsettings/service")
public class SettingsServiceImp implements ISettingsService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void startSettingAboutActivity(Activity activity) {
        SettingsAboutActivity.start(activity);
    }

    @Override
    public void startSettingFeedbackActivity(Activity activity) {
        SettingsFeedbackActivity.start(activity);
    }

    @Override
    public void startSettingsHelpCenterActivity(Activity activity) {
        SettingsHelpCenterActivity.start(activity, null);
    }

    @Override
    public void startCreateEnterpriseActivity(Activity activity, String phoneNum) {
        // phoneNum is passed through unchanged to the create-enterprise screen.
        CreateEnterpriseActivity.start(activity, phoneNum);
    }
}
