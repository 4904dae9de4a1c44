/*
 * A web screen whose page address is fetched asynchronously once the web view is ready: the
 * account router returns an audit URL, a language parameter is appended, and the page is loaded. A
 * failed request or an empty URL closes the screen instead.
 */
package lanvilio.com.contact.kotlin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvilio.service.contact.ContactServiceOf10WManager;

import web.BaseWebActivity;

import res.StringRes;

import wendu.webviewjavascriptbridge.WVJBWebView;

import callback.ResultCallback;

import locale.LocaleHelper;

import com.lanvilio.base.utils.ErrorInfo;

public class ContactApplyActivity extends BaseWebActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, ContactApplyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onWebViewReady(WVJBWebView webView) {
        super.onWebViewReady(webView);

        ContactServiceOf10WManager.getInstance().getAccountRouter().getMobileEnterpriseadminAudit(new ResultCallback<String, ErrorInfo>(this.getCallbackHost()) {
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                ContactApplyActivity.this.finish();
            }

            @Override
            public void onSuccess(String url) {
                // Null or empty closes the screen rather than leaving a blank page.
                if (TextUtils.isEmpty(url)) {
                    ContactApplyActivity.this.finish();
                } else {
                    // For example, with language "en", a URL ending in "?id=1" loads as
                    // "?id=1&lang=en"; the '&' assumes the URL already has a query.
                    startWithUrl(ContactApplyActivity.this, url + "&lang=" + LocaleHelper.getLanguage());
                }
            }
        });
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        setTitle(StringRes.contact_apply_title);
    }

    /**
     * Static helper that loads the URL into the given activity's web view.
     */
    public static void startWithUrl(ContactApplyActivity activity, String url){
        activity.loadUrl(url);
    }
}
