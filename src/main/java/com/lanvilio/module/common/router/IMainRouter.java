package com.lanvilio.module.common.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 功能：router for MainActivity
 */
public interface IMainRouter extends IProvider {

    /**
     * Only openServerSetting and openCountryList require an Activity; the other entry points
     * accept any Context.
     */
    void openUserAgreement(Context context);

    void openServerSetting(Activity activity);

    void startMain(Context context, int tab, Bundle bundle);

    void openGuide(Context context);

    void startMain(Context context, int tab);

    void openGuideWithBundle(Context context, Bundle bundle);

    void openCountryList(Activity activity, int requestCode);

    void startLoginActivityByLogout(Context context, int errBizCode, Bundle bundle);

    void openPolicy(Context context);
}
