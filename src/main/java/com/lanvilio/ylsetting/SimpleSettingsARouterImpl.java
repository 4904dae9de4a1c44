/*
 * Implements the settings router contract with every method body empty, so each navigation, update
 * or install request returns without doing anything. It extends BaseService and declares overloads
 * and extra entry points beyond ISettingsARouter. The interface's default methods are inherited
 * unchanged, so the menu fragment, config query and config update calls here give back a blank
 * Fragment, null or 0.
 */
package com.lanvilio.ylsetting;

import android.app.Activity;
import android.content.Context;

import com.lanvilio.yltvcommon.abs.arouters.ISettingsARouter;

import service.BaseService;

public class SimpleSettingsARouterImpl extends BaseService implements ISettingsARouter {
    /**
     * init from IProvider is where ARouter hands over a Context; it is ignored here and nothing is
     * stored, so no later call has a Context to work with.
     */
    @Override
    public void init(Context context) {

    }

    public void initialize() {

    }

    @Override
    public void startSettingAboutActivity(Activity activity) {

    }

    @Override
    public void startSettingFeedbackActivity(Context context) {

    }


    @Override
    public void startSettingsHelpCenterActivity(Activity activity) {

    }

    @Override
    public void startPersonalCenterActivity(Activity activity) {

    }

    @Override
    public void startModifyNameActivity(Activity activity, String name) {

    }

    public void startChosenSettingActivity(Activity activity, int type) {

    }

    public void startDeviceManagerActivity(Activity activity) {

    }

    public void startSettingActivity(Activity activity) {

    }

    public void startSettingActivity(Activity activity, int settingId) {

    }

    public void startSettingActivity(Activity activity, int settingId, boolean flag) {

    }

    public void startSettingFeedbackActivity(Activity activity, int settingType) {

    }

    public void installApkAtOnce(String filePath) {

    }

    public void startLogoutConfirmActivity(Activity activity) {

    }

    public void startUpdateActivity(Context context) {

    }

    public void startUpdateActivityWhenShowHomepage(Context context) {

    }

    @Override
    public void startCreateEnterpriseActivity(Activity activity) {

    }

    /**
     * Overload that also takes a phone number string; like the single-argument version, its body
     * does nothing.
     */
    public void startCreateEnterpriseActivity(Activity activity, String phoneNum) {

    }
}
