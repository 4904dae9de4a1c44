/*
 * A router provider through which other modules ask the main module to do work without depending
 * on it. It opens the main, login, guide, password, policy, agreement and enterprise-picking
 * screens, shares text or a link to other apps, and starts the SDK with a navigation domain.
 * Callers look the service up through the router and call the returned instance.
 */
package com.lanvilio.module.common.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The main part's service (route /ylmain/service): opens the main, login, guide and policy
 * screens for the other parts, shares links through other apps and starts the SDK.
 */
public interface IMainService extends IProvider {

    void startMainActivity(Context context, int tab, Bundle bundle);

    void startMainActivity(Context context, int tab);

    void startLoginActivityByLastLogin(Context context, Bundle bundle);

    void startLoginActivityByLocation(Context context, Bundle bundle);

    void startLoginActivity(Context context, Bundle bundle);

    void startEmailLoginActivity(Context context, Bundle bundle);

    void startSmsLoginActivity(Context context, Bundle bundle);

    void startGuideActivity(Context context);

    void startFindBackPwdActvity(Context context);

    void startPolicyActivity(Context context);

    void startUserAgreementActivity(Context context);

    void startPickEnterpriseActivity(Activity activity, Bundle bundle);

    /**
     * WeChat sharing takes a link with its title and description, and email takes a web address
     * and user id. The other share methods take one ready message.
     */
    void shareToWechat(Activity activity, String link, String title, String describe);

    void shareToQQ(Activity activity, String msg);

    void shareToEmail(Activity activity, String webUrl, String userId);

    void shareToWhatApp(Activity activity, String msg);

    void shareToSkype(Activity activity, String msg);

    void shareToMore(Activity activity, String msg);

    void shareToCopy(Activity activity, String msg);

    /**
     * isLanvilioSdkInit lets a caller check whether the SDK is started before asking for
     * initLanvilioSdk.
     */
    void initLanvilioSdk(String navDomain);

    boolean isLanvilioSdkInit();
}
