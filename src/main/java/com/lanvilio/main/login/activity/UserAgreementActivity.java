/*
 * Shows the user agreement in a web view, choosing its source in registerJavaScript. For the YMS
 * version this is an OEM-configured URL or, without one, locally stored protocol HTML, and
 * otherwise the H5 service's mobile agreement URL. The two launchers differ only in the context
 * they start from.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import lib.common.base.log.Logger;

import com.lanvilio.main.R;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.web.WebViewActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.ytms.VersionHelper;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * 用户协议
 */
public class UserAgreementActivity extends WebViewActivity {

    public static void startUserAgreement(Activity activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, UserAgreementActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * For callers that have no Activity: Android needs FLAG_ACTIVITY_NEW_TASK to start an activity
     * from a non-Activity context, and setFlags replaces any flags already set.
     */
    public static void startUserAgreementWithContext( Context context,  Bundle bundle) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, UserAgreementActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setTitle(R.string.login_user_agreement);
    }

    @Override
    public void registerJavaScript(WVJBWebView v) {
        super.registerJavaScript(v);
        String url;
        if (VersionHelper.isYmsVersion()) {
            String hostUrl = Oem.getInstance().getUserAgreementUrl();
            // An empty OEM URL falls back to the local text, and empty local text closes the
            // screen instead.
            if (TextUtils.isEmpty(hostUrl)) {
                //使用本地
                String text = ServiceManager.getAccountService().getUserProtocolTextLocal();
                if (TextUtils.isEmpty(text)) {
                    finish();
                    Logger.e(logTag, "registerJavaScript: content is null");
                    return;
                }
                // A viewport meta header is prepended so the stored HTML fits the device width and
                // the user cannot zoom it; it is loaded with a null base URL.
                String content = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1, minimum-scale=0.8, user-scalable=no'></header>"
                        + text;
                v.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            } else {
                loadWebUrl(hostUrl);
            }
        } else {
            url = ServiceManager.getH5Service().getMobileUserAgreement();
            loadWebUrl(url);
        }
    }
}
