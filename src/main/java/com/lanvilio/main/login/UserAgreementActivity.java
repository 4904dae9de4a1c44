/*
 * Shows the mobile user agreement in the shared web view screen, titled login_user_agreement, with
 * the page address taken from the H5 service. Two start overloads open it: an Activity argument
 * selects the Activity one, which omits NEW_TASK, while other contexts get both flags.
 */
package com.lanvilio.main.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.main.R;
import com.lanvilio.module.common.web.WebViewActivity;
import com.lanvilio.ylservice.ServiceManager;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class UserAgreementActivity extends WebViewActivity {

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent();
        // NEW_TASK is needed when the caller is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, UserAgreementActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, UserAgreementActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        setTitle(R.string.login_user_agreement);
    }

    @Override
    public void registerJavaScript(WVJBWebView webView) {
        super.registerJavaScript(webView);
        // The page is loaded only after super.registerJavaScript has set up the bridge, so
        // handlers exist before the page runs.
        String userAgreementUrl = ServiceManager.getH5Service().getMobileUserAgreement();
        loadUrl(userAgreementUrl);
    }

}
