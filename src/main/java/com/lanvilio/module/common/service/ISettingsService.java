/*
 * A router provider through which other modules open the settings module's about, feedback, help
 * centre and create-enterprise screens, each started from the caller's activity.
 */
package com.lanvilio.module.common.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The settings module's screens, opened through the router "/ylsettings/service". */
public interface ISettingsService extends IProvider {

    void startSettingAboutActivity(Activity activity);

    void startSettingFeedbackActivity(Activity activity);

    void startSettingsHelpCenterActivity(Activity activity);

    void startCreateEnterpriseActivity(Activity activity, String phoneNum);
}
