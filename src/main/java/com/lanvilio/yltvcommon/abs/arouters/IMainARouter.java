/*
 * Navigation contract, looked up as an ARouter IProvider, for launching the main, guide, login,
 * country list, two-factor, server setting, agreement and policy screens. Implementations decide
 * how each screen is started, and callers pass a Context, Activity or Bundle as each method
 * requires.
 */
package com.lanvilio.yltvcommon.abs.arouters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

import auth.TwoFactorInfo;

import java.util.List;

public interface IMainARouter extends IProvider {

    void startMainActivity(Context context, int from);

    void startGuideActivity(Context context);

    void startEmailLoginActivity(Context context, Bundle bundle);

    void startPhoneLoginActivity(Context context, Bundle bundle);

    /**
     * Takes an Activity and a requestCode rather than a plain Context, so an implementation can
     * start the list for a result that comes back to that Activity.
     */
    void startCountryListActivity(Activity activity, int requestCode);

    /**
     * Overload of startGuideActivity that also passes a Bundle of extras along.
     */
    void startGuideActivity(Context context, Bundle bundle);

    void startTwoFactorAuthActivity(Activity activity, List<TwoFactorInfo> twoFactorTypes, boolean callInFlag);

    void startServerSettingActivity(Activity activity);

    void startUserAgreementActivity(Context context);

    void startPolicyActivity(Context context);
}
